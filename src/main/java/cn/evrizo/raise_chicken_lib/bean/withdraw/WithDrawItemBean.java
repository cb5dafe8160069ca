/*
 * Mutable card data with a getter and a setter for each field; every field defaults to 0, false or
 * null until set.
 */
package cn.evrizo.raise_chicken_lib.bean.withdraw;

/**
 * One card of the withdraw sheet: type 1 newcomer withdrawal, 2 red-envelope withdrawal, 3 the
 * chicken's prize; the amount in coin, the balance toward it, the expiry countdown and the flag
 * sent with the withdrawal.
 */
public class WithDrawItemBean {
    private int type;
    private int minCoin;
    private int currentCoin;
    private int awardWeight;
    /**
     * A count in seconds as a long; the bean does not count down, so it holds whatever value was
     * last set.
     */
    private long remainTimeSeconds;
    private String flag;
    private boolean select;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMinCoin() {
        return minCoin;
    }

    public void setMinCoin(int minCoin) {
        this.minCoin = minCoin;
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
    }

    public int getAwardWeight() {
        return awardWeight;
    }

    public void setAwardWeight(int awardWeight) {
        this.awardWeight = awardWeight;
    }

    public long getRemainTimeSeconds() {
        return remainTimeSeconds;
    }

    public void setRemainTimeSeconds(long remainTimeSeconds) {
        this.remainTimeSeconds = remainTimeSeconds;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
