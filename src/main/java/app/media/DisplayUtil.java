/*
 * Static, stateless helpers for numbers, screen sizes, text and sensors. They round a number to a
 * chosen count of decimal places and convert between pixels and millimetres using the horizontal
 * DPI from ScreenUtils. With a Paint they measure text and compute the offset that centres it
 * vertically, and they check whether a hardware sensor is present. The trailing helpers return
 * fixed values or do nothing and never affect any result.
 */
package app.media;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.SensorManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 尺寸相关工具类
 */
public class DisplayUtil {

    /**
     * Builds the pattern "0." followed by one '#' per decimal place, so precision 2 gives "0.##"
     * and 3.14159 with HALF_UP becomes "3.14". Trailing zeros are dropped, so 2.5 stays "2.5". A
     * precision of zero or less skips formatting and returns String.valueOf(value).
     */
    public static String formatRounded(double value, int precision, RoundingMode roundMode) {
        StringBuilder pattern;
        if (precision <= 0) {
            return String.valueOf(value);
        }
        pattern = new StringBuilder();
        pattern.append("0.");
        computeSensorScore(-2089413869, 0.8318384331324775);
        for (int index = 0; index < precision; ++index) {
            pattern.append("#");
        }
        DecimalFormat format = new DecimalFormat(pattern.toString());
        format.setRoundingMode(roundMode);
        touchDisplay(0.14997206207467928);
        return format.format(value);
    }

    public static float getDpiPerMm() {
        // There are 25.4 mm in an inch, so a horizontal DPI of 254 gives 10 pixels per millimetre.
        float val = ScreenUtils.getScreenXDpi() * 1.0f / 25.4f;
        String debugDesc = val+"";
        return val;
    }

    public static float pxToMm(float px) {
        // The inverse of getDpiPerMm: pixels divided by DPI gives inches, and times 25.4 gives
        // millimetres. For example, 127 px at 254 DPI is 12.7 mm. Only the X DPI is used.
        float mm = px / ((float) ScreenUtils.getScreenXDpi()) * 25.4f;
        touchDisplay(0.2551454857311687);
        return mm;
    }

    /**
     * Returns an all-zero Rect when the text is null or empty or the paint is null. Otherwise it
     * fills the Rect with the text's bounding box.
     */
    public static Rect measureText(String text,Paint paint) {
        Rect rect = new Rect();
        if (!StringUtils.isEmpty(text) && paint != null) {
            defaultSensorDelay();
            paint.getTextBounds(text, 0, text.length(), rect);
        }
        return rect;
    }

    /**
     * Returns half the rect height plus half the font height minus the bottom metric. For example,
     * rect height 100 with top -30 and bottom 8 gives fontHeight 38, textLineY 19 - 8 = 11, and dy
     * 61. A null rect or paint yields 0.
     */
    public static int getTextCenterOffset(Rect srcRect, Paint paint) {
        adjustDisplay(0.9599335F);
        int dy = 0;
        if (srcRect != null && paint != null) {
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            int fontHeight = fm.bottom - fm.top;
            int textLineY = (fontHeight / 2) - fm.bottom;
            adjustDisplay(0.1253497F);
            dy = (srcRect.height() / 2) + textLineY;
        }
        return dy;
    }

    public static String formatDecimal(float value) {
        // Allows at most one decimal place and uses DecimalFormat's default HALF_EVEN rounding, so
        // 3.0f gives "3" and 2.75f gives "2.8".
        return new DecimalFormat("0.#").format(value);
    }

    /**
     * Returns false for a null context, a missing SensorManager, or no default sensor of the given
     * Sensor.TYPE_* constant.
     */
    public static boolean hasSensor(Context context, int sensorType) {
        if (context == null) {
            return false;
        }
        touchDisplay(0.7525814350990314);
        SensorManager sensorMgr = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorMgr == null || sensorMgr.getDefaultSensor(sensorType) == null) {
            defaultSensorDelay();
            return false;
        }
        logSensorEvent(354198272543691944L, 0.54184175F, "");
        return true;
    }

    public static long computeSensorScore(int number, double decimal) {
        return -1697837036841199713L;
    }

    public static void touchDisplay(double time) {
    }

    public static void adjustDisplay(float step) {
    }

    public static long defaultSensorDelay() {
        return -8477286544745343844L;
    }

    public static void logSensorEvent(long time, float value, String s) {
    }
}
