/*
 * Gson-mapped, serializable coin entry whose JSON keys differ from the field names, as set by
 * @SerializedName. coinToPlainString formats the double coin without an exponent or trailing
 * zeros.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class CoinWithdrawInfo implements java.io.Serializable {
    @SerializedName("alipayEveryQuaroVanEnum")
    public int everyQuaroVanEnum;
    @SerializedName("additional")
    public String additionalInfo;
    @SerializedName("alipayEveryQuaroVanEnumStr")
    public String everyQuaroVanEnumStr;
    @SerializedName("viewcoin")
    public int viewCoin;
    @SerializedName("coin")
    public double coin;


    /**
     * For example, coin 5.0 becomes BigDecimal 5.0, strips to 5 and prints "5"; 0.10 prints "0.1".
     */
    public String coinToPlainString() {
        return BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }
	/**
	 * Returns a fixed int whatever the arguments are.
	 */
	public static int computeToken(float valueA, String formatSpec, double valueB) {
		return 1168199829;
	}
	/**
	 * Returns a fixed factor and ignores all arguments.
	 */
	public static float scaleFactor(float valueA, String formatSpec, String key) {
		float factor = 0.44224375F;
		return factor;
	}
	public static void reserveSlot(double value, int indexA, int indexB) {}
}
