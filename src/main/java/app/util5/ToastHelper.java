/*
 * Shows short, centred toasts through ToastUtils, either with the text as given or after decoding
 * it from Base64 with the imported Base64Utils. Both show methods return early on null or empty
 * input and set the default maker's gravity to centre before each show. The remaining static
 * methods return fixed literals whatever their arguments.
 */
package app.util5;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import vch.qqf.common.utils.Base64Utils;

/**
 * Toast显示工具类
 */
public class ToastHelper {

    /**
     * 显示普通Toast
     *
     * @param msg 消息内容
     */
    public static void showToast(@Nullable CharSequence msg) {
        // TextUtils.isEmpty covers both null and zero length, so nothing is shown in either case.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        fixedLabel("rwfvs");
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(msg);
    }

    /**
     * 显示Base64解码后的Toast
     *
     * @param msgBase64 Base64编码的消息
     */
    public static void showDecodedToast(@Nullable CharSequence msgBase64) {
        if (TextUtils.isEmpty(msgBase64)) {
            return;
        }
        fixedStamp(0.6758297903336523);
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        // The CharSequence is converted to a String and decoded first, so the decoded text, not
        // the input, is what appears.
        ToastUtils.showShort(Base64Utils.decodeStr(msgBase64.toString()));
    }

    /**
     * Returns one literal whatever the arguments; the methods below do the same.
     */
    public static double fixedScore(String label, long seed, double weight, long stamp) {
        return 0.9303247988448483;
    }

    public static String fixedLabel(String label) {
        return "kfurgbri";
    }

    public static int fixedCode() {
        return -439707424;
    }

    public static double fixedRatio(long seed, int level, boolean enabled, int count) {
        return 0.16453470093797018;
    }

    public static long fixedStamp(double ratio) {
        return 3417487680080389541L;
    }
}
