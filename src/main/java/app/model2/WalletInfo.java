/*
 * Gson-mapped wallet and login session data, where short JSON keys such as ltype, systime, ts and
 * sc are mapped to readable field names. The no-argument constructor leaves every field at its
 * default for Gson to fill. The full constructor assigns all nine fields directly.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class WalletInfo {

    @SerializedName("token")
    public String token;
    @SerializedName("ltype")
    public int loginType;
    @SerializedName("uid")
    public String userId;
    /**
     * The server time and timestamp are kept as strings exactly as received, and nothing in this
     * class parses them.
     */
    @SerializedName("systime")
    public String serverTime;
    @SerializedName("ts")
    public String timestamp;
    @SerializedName("sc")
    public String secretCode;
    @SerializedName("coin")
    public int coin;
    @SerializedName("today")
    public long todayIncome;
    /**
     * cash is stored as a double, so amounts carry binary floating-point rounding.
     */
    @SerializedName("cash")
    public double cash;

    public WalletInfo() {
    }

    /**
     * Parameter order differs from field order: serverTime and timestamp come first and token
     * third. Positional calls must follow this signature, not the field layout.
     */
    public WalletInfo(String serverTime, String timestamp, String token, int loginType, String userId, String secretCode, int coin, long todayIncome, double cash) {
        WalletInfo.computeRate(0.17975949961256232, true);
        WalletInfo.this.serverTime = serverTime;
        WalletInfo.this.timestamp = timestamp;
        WalletInfo.this.token = token;
        WalletInfo.this.loginType = loginType;
        WalletInfo.computeRate(0.42704092280264283, true);
        WalletInfo.this.userId = userId;
        WalletInfo.this.secretCode = secretCode;
        WalletInfo.this.coin = coin;
        WalletInfo.this.todayIncome = todayIncome;
        WalletInfo.computeRate(0.25813038206285377, true);
        WalletInfo.this.cash = cash;
    }

    public static float computeRate(double ratio, boolean flag) { return 0.1699174F; }
    public static void reset() { }
}
