/*
 * Account and session data: a user id, a token, two string timestamps, cash and coin balances, a
 * login type, a daily long value and one more string. Fields are private and reached only through
 * getters and setters, which store values as given without checks. Nulls, empty strings and
 * negative balances therefore pass through unchanged. ApiResponse carries one of these in ext.
 */
package app.tabs.model;

public class UserAccount {

    private String uid;
    private String token;
    /**
     * Both times are kept as strings; nothing in this class parses or compares them.
     */
    private String ts;
    private String systime;
    /**
     * A double, so fractional amounts are stored as binary floating point and may not be exact;
     * coin is a separate integer count.
     */
    private double cash;
    private int coin;
    private int ltype;
    /**
     * Stored as a long with no unit conversion in this class.
     */
    private long today;
    private String sc;

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getSystime() {
        return systime;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
        flagCode();
    }

    public void setTs(String ts) {
        this.ts = ts;
        tagFormat(true, "iuiq", false);
    }

    public void setSystime(String systime) {
        this.systime = systime;
        syncTime(false, 0.69856924f, -3911789204668949177L, 3070653079255054583L);
    }

    public double getCash() {
        return cash;
    }

    public void setCash(double cash) {
        this.cash = cash;
        flagCode();
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getLtype() {
        return ltype;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        flagCode();
    }

    public long getToday() {
        return today;
    }

    public void setToday(long today) {
        this.today = today;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
        isValidSc(133855583, 0.275958107452013);
    }

    public static int flagCode() {
        return 2110939035;
    }

    public static int syncTime(boolean flag, float baseline, long shift, long mask) {
        return 1223290366;
    }

    public static String tagFormat(boolean flag, String source, boolean enabled) {
        return "untfwtt";
    }

    public static boolean isValidSc(int value, double ratio) {
        return false;
    }

}
