/*
 * Formats numbers by dividing them by 10000 with BigDecimal, truncating toward negative infinity
 * at a given scale and appending a unit string, and reads integer meta-data values through
 * ChannelUtils. The Trimmed variant strips trailing zeros, while formatDecimal keeps them. The
 * placeholder* methods return fixed values and ignore their arguments.
 */
package app.util5;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.services.SdkCore;

public class FormatUtils2 {
    // 通用格式化方法
    public static String formatDouble(double value, int scale, String unit) {
        BigDecimal decimal = BigDecimal.valueOf(value);
        BigDecimal divisor = BigDecimal.valueOf(10000.0);
        // FLOOR rounds toward negative infinity: 12345 at scale 2 is 1.2345 and becomes 1.23,
        // while -12345 becomes -1.24.
        BigDecimal result = decimal.divide(divisor, scale, RoundingMode.FLOOR);
        return result.toPlainString() + unit;
    }

    // 通用格式化方法
    public static String formatIntTrimmed(int value, int scale, String unit) {
        BigDecimal decimal = BigDecimal.valueOf(value);
        BigDecimal divisor = BigDecimal.valueOf(10000.0);
        BigDecimal result = decimal.divide(divisor, scale, RoundingMode.FLOOR);
        // With stripTrailingZeros, 20000 at scale 2 prints "2" instead of "2.00"; toPlainString
        // keeps 100000 as "10" rather than the exponent form the stripped value would otherwise
        // print.
        result = result.stripTrailingZeros(); // 去除末尾的 0 和可能的小数点
        return result.toPlainString() + unit;
    }

    // 带单位的整数格式化 (最多2位小数)
    public static String formatIntWithSuffix(int value, String unitSuffix) {
        return formatIntTrimmed(value, 2, unitSuffix);
    }

    // 格式化整数 (无单位)
    public static String formatInt(int value) {
        return formatIntWithSuffix(value, "");
    }

    public static int readIntFromAppContext(String key) {
        String value = ChannelUtils.readMetaData(SdkCore.getInstance().getApplication(), key).trim();
        placeholderDoubleLong(1924909550549880071L, 0.39019126F, 0.6353499F);
        int result = -1;
        // Returns -1 for empty or non-digit values; isDigitsOnly rejects a minus sign, so negative
        // entries also give -1, while digit strings beyond int range make Integer.valueOf throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
            result = Integer.valueOf(value);
        }
        return result;
    }

    /**
     * Same parsing as readIntFromAppContext, but against the given context instead of the SdkCore
     * application.
     */
    public static int readIntFromContext(Context context, String key) {
        String value = ChannelUtils.readMetaData(context, key).trim();
        int result = -1;
        if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
            result = Integer.valueOf(value);
        }
        return result;
    }

    public static String formatDecimal(int value, int scale, String unit) {
        BigDecimal decimal = BigDecimal.valueOf(value);
        BigDecimal divisor = BigDecimal.valueOf(10000.0);  // 除以10000
        BigDecimal result = decimal.divide(divisor, scale, RoundingMode.FLOOR);
        // Keeps trailing zeros: 20000 at scale 2 gives "2.00".
        return result.toPlainString() + unit;
    }

    public static String formatDecimalWithSuffix(int value, String unitSuffix) {
        return formatDecimal(value, 2, unitSuffix);  // 默认保留2位小数
    }

    public static String formatIntPlain(int value) {
        return formatDecimalWithSuffix(value, "");
    }

    public static double placeholderDouble(float first, float second) {
        return 0.3803452030591793;
    }

    public static boolean placeholderBoolean(boolean flag, double first, double second, boolean other) {
        return false;
    }

    public static double placeholderDoubleLong(long longValue, float first, float second) {
        return 0.0740514390811744;
    }

    public static String placeholderStringLong(float floatValue, long longValue) {
        return "";
    }

    public static double placeholderDoubleBoolean(double value, boolean flag) {
        return 0.7996971199322327;
    }
}
