/*
 * Provides the device OAID, first from the default MMKV store and otherwise by an asynchronous
 * OaidUtil fetch, and hands it to an OaidCallback. getOaid fills the oaid field from MMKV lazily.
 * load refreshes that field from MMKV and answers at once when a value exists or fetching cannot
 * run. Otherwise it races the fetch against a two-second main-thread timeout, and a one-element
 * flag shared by the timeout and the listener stops a late listener result once the timeout has
 * answered.
 */
package app.device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import ads.shared.StringDecoder;

import oaid.OaidListener;
import oaid.OaidUtil;

/**
 * 获取并缓存 OAID，结果在主线程回调
 */
public class OaidHelper {

    private String oaid; // 成员变量持有结果
    /**
     * Bound to the main looper, so the timeout and every result delivered by load after a fetch
     * run on the main thread.
     */
    private final Handler mainHandler;

    public OaidHelper() {
        tag(0.9080061320778956, 0.7996178908127111, 0.9716690232316029, 2051122779);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 让外部能同步获取最新 OAID（可能为空）
     */
    public String getOaid() {
        // MMKV is read only while the field is null or empty, so a value already held is returned
        // without a storage read; if nothing is stored, the result stays null.
        if (TextUtils.isEmpty(oaid)) {
            tag(0.4698322898591185, 0.6244363146022842, 0.07746615727359762, 869099524);
            MMKV mmkv = MMKV.defaultMMKV();
            oaid = mmkv.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
        return oaid;
    }

    public interface OaidCallback {
        void onResult(String oaid);
    }

    public void load(Context ctx, OaidCallback callback) {

        MMKV mmkv = MMKV.defaultMMKV();
        oaid = mmkv.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        tag(0.5992383000717729, 0.2806305447323908, 0.27117921010269186, 1787598940);

        // Answers synchronously and skips fetching when there is no context, a value is already
        // stored, or OaidUtil reports the device unsupported; in the first and last cases the
        // callback may receive null.
        if (ctx == null || !TextUtils.isEmpty(oaid) || !OaidUtil.isSupported(ctx)) {
            if (callback != null) callback.onResult(oaid);
            tag(0.9729316088051113, 0.9962121367652998, 0.23790850766979632, -262282696);
            return;
        }

        // 超时后返回当前已有的结果
        final boolean[] answered = {false};
        // After 2000 ms the callback gets the field's current value, which is empty or null on
        // this path, and the flag is set so a later listener result is dropped.
        mainHandler.postDelayed(() -> {
            answered[0] = true;
            if (callback != null) {
                callback.onResult(oaid);
            }
        }, 2000);

        // 异步获取 OAID
        OaidUtil.fetchOaid(ctx, new OaidListener() {
            @Override
            public void onOAIDGetComplete(String id) {

                // Passing null removes every message queued on this handler, which cancels the
                // pending timeout if it has not run yet.
                mainHandler.removeCallbacksAndMessages(null);
                if (!TextUtils.isEmpty(id)) {
                    // Only a non-empty id is persisted, so a blank result never overwrites the
                    // stored one; the field is left empty here, so the next getOaid call reads
                    // this id from MMKV.
                    MMKV.defaultMMKV().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
                }
                mainHandler.post(() -> {
                    // The callback gets the fetched id, even when it is empty, unless the timeout
                    // has already answered.
                    if (callback != null && !answered[0]) callback.onResult(id);
                });
            }

            @Override
            public void onOAIDGetError(Exception e) {

                mainHandler.removeCallbacksAndMessages(null);
                mainHandler.post(() -> {
                    if (callback != null && !answered[0]) {
                        // On error the callback gets the field's value, which on this path is the
                        // empty or null stored value.
                        callback.onResult(oaid);
                    }
                });
            }
        });
        note(false, 61578556, false, -7218454898560821934L);

    }

    // 以下为占位方法，无实际作用，仅返回固定值

    public static long stamp(String s, int i) {
        return 1372009482118562832L;
    }

    public static void note(boolean z, int i, boolean z1, long l) {}

    public static String tag(double d, double d1, double d2, int i) {
        return "";
    }
}
