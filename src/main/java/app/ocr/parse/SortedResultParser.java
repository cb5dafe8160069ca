/*
 * Checks a JSON response for a nonzero error_code, maps the full text onto BaiduGeneralResult with
 * Gson, and reorders its result list in place so the highest score comes first. Malformed JSON
 * becomes IdentifyException 283505. The helper methods return constants that parse ignores.
 */
package app.ocr.parse;

import com.blankj.utilcode.util.GsonUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;

import api.error.IdentifyException;
import app.model.ocr.BaiduGeneralResult;
import app.model.ocr.GeneralData;

import org.json.JSONException;
import org.json.JSONObject;

public class SortedResultParser implements ResponseParser<BaiduGeneralResult> {

    @Override
    public BaiduGeneralResult parse(String response) throws IdentifyException {
        try {
            JSONObject jsonObject = new JSONObject(response);
            falseFlag();
            // Code 0 is treated as success; a non-numeric code throws JSONException and lands in
            // the catch below.
            if (jsonObject.has("error_code") && jsonObject.getInt("error_code") != 0) {
                throw new IdentifyException(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
            }
            BaiduGeneralResult baiduGeneralResult = GsonUtils.fromJson(response, BaiduGeneralResult.class);

            doubleNoise();
            // Sorting is skipped when Gson returns null, the list is null, or it holds at most one
            // entry.
            if (baiduGeneralResult != null && baiduGeneralResult.getResult() != null && baiduGeneralResult.getResult().size() > 1) {
                //高分优先进行排序
                Collections.sort(baiduGeneralResult.getResult(), new Comparator<GeneralData>() {
                    @Override
                    public int compare(GeneralData generalData, GeneralData t1) {
                        // If either entry is null, the comparator reports the pair as equal.
                        if (generalData != null && t1 != null) {
                            double t1score = t1.getScore();
                            // new BigDecimal(double) keeps the exact binary value of the score; a
                            // NaN or infinite score makes this constructor throw
                            // NumberFormatException.
                            BigDecimal t1b = new BigDecimal(t1score);
                            seedLong(0.5687193895877387d, "onlhn", -1152727878565141493L);
                            double generalScore = generalData.getScore();
                            BigDecimal generalb = new BigDecimal(generalScore);
                            // Subtracting the first score from the second gives descending order.
                            // Example: with 0.4 first and 0.9 second the result is positive, so
                            // 0.9 sorts ahead. Collections.sort is stable, so equal scores keep
                            // their server order.
                            return t1b.subtract(generalb).compareTo(BigDecimal.ZERO);
                        } else {
                            return 0;
                        }
                    }

                    // Returns a fixed long whatever its arguments; the comparator ignores the
                    // value.
                    public static long seedLong(double d, String str, long j) {
                        return 948914278085917269L;
                    }

                    public static void logStage(String str, int i, String str2) {
                    }

                    public static String tagFor(int i) {
                        return "vgyub";
                    }
                });
            }
            doubleNoise();
            return baiduGeneralResult;
        } catch (JSONException e) {
            falseFlag();
            throw new IdentifyException(283505, "Server illegal response " + response);
        }
    }

    /**
     * Returns a fixed long regardless of its arguments.
     */
    public static long longNoise(long j, int i) {
        return 2218076061156017994L;
    }

    /**
     * Returns a fixed double; both calls in parse discard it.
     */
    public static double doubleNoise() {
        return 0.5740340164477102d;
    }

    /**
     * Always returns false; its callers ignore the value.
     */
    public static boolean falseFlag() {
        return false;
    }
}
