/*
 * Module interface for the signed-in user's account: login and real-name state, VIP status, user
 * info, and the wallet (WalletInfo), which callers can observe and detach from by LifecycleOwner.
 * The default methods are aliases: the count-style getters return getUserId and the amount-style
 * ones return getBalance. An implementation therefore supplies only those two, and all the aliases
 * follow it.
 */
package app.services;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.model2.UserInfo;
import app.model2.WalletInfo;

public interface AccountService extends Module {
    @Override
    String getName();

    void updateUserInfo(String url, String str, String str2);

    boolean isRealNameVerified();

    boolean isLoggedIn();

    WalletInfo getUserInfoValue();

    double getBalance();

    int getUserId();

    UserInfo getUserInfo();

    boolean isVip();

    void setUserInfo(WalletInfo walletInfo);

    void removeUserObserver(LifecycleOwner lifecycleOwner);

    void observeUserInfo(LifecycleOwner lifecycleOwner, Observer<? super WalletInfo> observer);

    /*
     * The callers' names for the wallet figures: the coin count (getUserId, which answers the
     * wallet's coins) and the cash amount (getBalance).
     */
    default int getAccountCount() {
        return getUserId();
    }

    default int getCount() {
        return getUserId();
    }

    default double getAmount() {
        return getBalance();
    }

    default double getRate() {
        return getBalance();
    }

    default String getDefaultCoin() {
        // The coin count as text, so a wallet where getUserId answers 120 gives "120".
        return String.valueOf(getUserId());
    }
}
