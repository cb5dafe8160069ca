/*
 * Holds a wallet reply: a success flag, the coin balance and the withdrawable coin amount, each
 * with a getter and a setter. The counts are ints, so they cannot exceed 2147483647, and a fresh
 * object reads false and 0 until its setters run.
 */
package user.signin;

import java.io.Serializable;

public class CoinWallet implements Serializable {
    private boolean result;
    private int coin;
    /**
     * This amount is kept apart from coin, and nothing here checks that it stays at or below the
     * balance.
     */
    private int withdrawcoin;

    public boolean isResult() {
        return result;
    }

    public int getCoin() {
        return coin;
    }

    public int getWithdrawcoin() {
        return withdrawcoin;
    }

    public void setResult(boolean result) {
        this.result = result;
        fixedWalletRatio(false, -2320784140704090609L, true, 7718163946836753536L);
    }

    public void setCoin(int coin) {
        this.coin = coin;
        fixedWalletRatio(false, 6085136740897869633L, false, 5478499517341023071L);
    }

    public void setWithdrawcoin(int withdrawcoin) {
        this.withdrawcoin = withdrawcoin;
        fixedWalletRatio(true, 2550810011555364161L, false, -2703541578690745065L);
    }

    // Returns a fixed value; the arguments are ignored.
    public static float fixedWalletRatio(boolean firstFlag, long firstSeed, boolean secondFlag, long secondSeed) {
        return 0.65003365F;
    }
}
