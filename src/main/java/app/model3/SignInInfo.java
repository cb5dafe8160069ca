package app.model3;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson-mapped sign-in state: a list of per-day CoinWithdrawInfo entries, a flag read from key
 * "rtanoad", and the current day.
 */
public class SignInInfo implements java.io.Serializable {
    @SerializedName("list")
    public List<CoinWithdrawInfo> dayList;
    @SerializedName("rtanoad")
    public boolean rewardEnabled;
    @SerializedName("currentDay")
    public int currentDay;


	public static void applyFlags(boolean first, boolean second) {}
	/**
	 * Returns false whatever the input is.
	 */
	public static boolean isDisabled(boolean input) {
		boolean result = false;
		return result;
	}
}
