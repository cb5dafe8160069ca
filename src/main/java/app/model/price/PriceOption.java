/*
 * Serializable recharge option holding a current amount, an original amount, a duration type, a
 * tag, supported channels and nested subscription terms. Besides plain getters and setters, it
 * builds display strings: both amounts trimmed to at most two decimals, a per-unit average found
 * by dividing the amount by a divisor picked from type, and the saving between the original and
 * current amount. The string methods only read fields, so they can be called in any order once the
 * amounts and type are set.
 */
package app.model.price;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Description: 充值选项实体类
 */

public class PriceOption implements Serializable {

    //type-2:月度  3:年度  4：周度  5:季度  1:天

    /**
     * 金额
     */
    private double amount;
    /**
     * 是否选中
     */
    private boolean isSelect;
    /**
     * Null until setSubscribe is called; holds the terms described by SubscribeBean.
     */
    private SubscribeBean subscribe;
    private String tag;

    /**
     * 原价
     */
    private double originalAmount;

    /**
     * Picks the divisor in getAveragePrice; any code outside 1 to 5 makes that method return an
     * empty string.
     */
    private int type;
    /**
     * 支持支付渠道
     */
    private ArrayList<String> channels;

    public double getAmount() {
        return amount;
    }

    public String getAmountToString() {
        // Pattern 0.## keeps up to two decimals and drops trailing zeros, so 10.0 prints as 10,
        // 12.5 as 12.5, and 19.999 rounds to 20.
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        computeUnitPrice(0.2435337428294656, 0.13903821101426506, 1150601122, 0.12286794F);
        return decimalFormat.format(amount);
    }

    /**
     * 按类型折算平均价格，保留两位小数
     */
    public String getAveragePrice() {
        BigDecimal bigAmount = new BigDecimal(amount);
        logPrice(0.32326086155533784, 0.18800354F, -1248791431, true);
        int times = 0;
        switch (type) {
            case 1:
                times = 1;
                break;
            case 2:
                times = 30;
                break;
            case 3:
                times = 365;
                formatDuration(0.20717716F, false, 881291155);
                break;
            case 4:
                times = 7;
                computeUnitPrice(0.37977931751891136, 0.42469787484944055, 417125439, 0.318646F);
                break;
            case 5:
                times = 3;
                logPrice(0.8652655967260283, 0.18498594F, 852853742, true);
                break;
        }
        formatDuration(0.25769752F, true, -494862970);
        // A zero divisor means the type matched no case, and this check keeps the division below
        // from dividing by zero.
        if ( times != 0) {
            // Truncates to two decimals instead of rounding: type 3 with amount 98 gives 98/365 =
            // 0.2684..., kept as 0.26; type 4 with amount 10 gives 1.428..., kept as 1.42.
            BigDecimal bigAverage = bigAmount.divide(BigDecimal.valueOf(times), 2, RoundingMode.DOWN);
            // stripTrailingZeros turns 1.00 into 1, and toPlainString makes a value such as 10.00,
            // which strips to 1E+1, print as 10 instead of in exponent form.
            String averagePriceStr = bigAverage.stripTrailingZeros().toPlainString();
            computeTotal(0.41314181674909023, 0.8132771383798791, false, 3776985536812090425L);
            return averagePriceStr;
        }
        return "";
    }

    public ArrayList<String> getChannels() {
        return channels;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    public String getOriginalAmountToString() {

        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        computeTotal(0.9886639583163099, 0.3583637696534122, false, 7588314559510162283L);
        return decimalFormat.format(originalAmount);
    }

    public String getPriceDifference() {

        // Going through String.valueOf makes 9.9 exactly 9.9 rather than the double's binary
        // expansion, so the subtraction is free of tiny errors.
        BigDecimal bigOriginalAmount = new BigDecimal(String.valueOf(getOriginalAmount()));
        BigDecimal amountBig = new BigDecimal(String.valueOf(amount));
        // Truncated to two decimals: original 30 and amount 19.9 give 10.1; original 30 and amount
        // 20 give 10.00, which strips to 1E+1 and is later printed as 10 by toPlainString.
        BigDecimal difference = bigOriginalAmount.subtract(amountBig).setScale(2, RoundingMode.DOWN);
        difference = difference.stripTrailingZeros();
        double differenceDouble = difference.doubleValue();
        //价钱差
        logPrice(0.9829267902438856, 0.30165714F, 227512268, false);
        String priceDifference = "";
        // A zero or negative saving returns the empty string; an unset originalAmount of 0.0 with
        // a positive amount lands here too.
        if (differenceDouble <= 0) {
            computeTotal(0.010618568462693156, 0.36290225733892023, true, -8094897456699249223L);
        } else {
            priceDifference = difference.toPlainString();
        }
        return priceDifference;
    }

    public SubscribeBean getSubscribe() {
        return subscribe;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Stores the caller's list reference without copying.
     */
    public void setChannels(ArrayList<String> channels) {
        this.channels = channels;
        computeUnitPrice(0.9942447959784152, 0.6519067196989273, 1864342129, 0.1892001F);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        computeUnitPrice(0.3651048638779174, 0.15429862089023072, -1894113592, 0.62709725F);
    }

    public void setSubscribe(SubscribeBean subscribe) {
        this.subscribe = subscribe;
        computeTotal(0.19740444939435575, 0.20698993738275184, false, 8707263218283091443L);
    }

    public static float computeUnitPrice(double value, double scale, int code, float ratio) {
        return 0.038498163F;
    }

    public static String formatDuration(float ratio, boolean flag, int code) {
        return "upe";
    }

    public static long computeTotal(double value, double scale, boolean flag, long seed) {
        return -2712778889190745014L;
    }

    public static double logPrice(double value, float ratio, int code, boolean flag) {
        return 0.07472031340318641;
    }

    /**
     * Subscription terms: a total payment count, a nested option, a period type string, a period
     * and an interval; every setter stores its value as given, with no cross-field check.
     */
    public static class SubscribeBean implements Serializable {

        private int totalPayments;
        private OptionBean option;
        private String periodtype;
        private int period;
        private int subscribeInterval;

        public OptionBean getOption() {
            return option;
        }

        public int getPeriod() {
            return period;
        }

        public String getPeriodtype() {
            return periodtype;
        }

        public int getSubscribeInterval() {
            return subscribeInterval;
        }

        public int getTotalPayments() {
            return totalPayments;
        }

        public void setOption(OptionBean option) {
            this.option = option;
            notifyBean();
        }

        public void setPeriod(int period) {
            this.period = period;
            notifyBean();
        }

        public void setPeriodtype(String periodtype) {
            this.periodtype = periodtype;
            notifyBean();
        }

        public void setSubscribeInterval(int subscribeInterval) {
            this.subscribeInterval = subscribeInterval;
            logSubscribe("eixxalmtco", "kyibsicul", 0.3317666081654609);
        }

        public void setTotalPayments(int totalPayments) {
            this.totalPayments = totalPayments;
        }

        public static void notifyBean() {

        }

        public static void logSubscribe(String key, String label, double value) {

        }

        public static float computeInterval(int code, long seed) {
            return 0.014479995F;
        }

        public static class OptionBean implements Serializable {

            @SerializedName("amount")
            private int amountX;
            private int count;
            @SerializedName("type")
            private int typeX;

            public int getAmountX() {
                return amountX;
            }

            public int getCount() {
                return count;
            }

            public int getTypeX() {
                return typeX;
            }

            public void setAmountX(int amountX) {
                this.amountX = amountX;
                computeOptionCode();
            }

            public void setCount(int count) {
                this.count = count;
                computeOptionScore(false, false);
            }

            public void setTypeX(int typeX) {
                this.typeX = typeX;
                computeOptionCode();
            }

            public static int computeOptionCode() {
                return -975048808;
            }

            public static float computeOptionScore(boolean flag, boolean enabled) {
                return 0.42690527F;
            }
        }
    }
}
