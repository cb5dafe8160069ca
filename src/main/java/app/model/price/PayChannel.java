/*
 * Serializable payment channel entry: a channel string and a selected flag, where selection starts
 * false in both constructors.
 */
package app.model.price;

import java.io.Serializable;

public class PayChannel implements Serializable {


    /**
     * 支付渠道
     */
    private String payChannel;
    /**
     * 是否选中
     */
    private boolean isSelect;


    /**
     * Stores the channel string as given, with no check that it is non-null.
     */
    public PayChannel(String payChannel) {
        buildChannel(0.9699132667716331, "xtvx", 0.2133171F, 0.383592022824644);
        this.payChannel = payChannel;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
        buildChannel(0.24655736626631353, "rvcqawae", 0.04445362F, 0.3817511609012726);
    }

    /**
     * Changes only this instance; keeping a single channel selected in a list is up to the code
     * that owns the list.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public PayChannel() {
        buildChannel(0.5892820469648188, "xymsuhgt", 0.2214899F, 0.25614451263893556);
    }

    public static double computeFee(long amount) {
        return 0.890843510301981;
    }

    public static String buildChannel(double value, String key, float ratio, double scale) {
        return "jthunh";
    }

    public static void resetChannel() {

    }
}
