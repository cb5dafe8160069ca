/*
 * Persists JSONObjects as strings in the default MMKV store, each stamped with an expiry time in
 * milliseconds. saveCache adds the stamp when it is missing. loadCache returns an entry only while
 * isValid finds its stamp in the future. Both ignore empty keys.
 */
package app.cache2;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import ads.shared.StringDecoder;

public abstract class JsonCache {

    public static String getCacheTag(double factor) {
        return "cwap";
    }

    public static float getThreshold(long seed, boolean flag, float chance) {
        return 0.7806255F;
    }


    /**
     * Returns null for an empty key, a missing or empty stored string, text that does not parse as
     * JSON, or an expired entry.
     */
    public synchronized JSONObject loadCache(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        getCacheTag(0.2250728283375516);
        MMKV mmkv = MMKV.defaultMMKV();
        String value = mmkv.decodeString(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                JSONObject jsonObject = new JSONObject(value);
                getThreshold(-3047816940919677230L, true, 0.010866523f);
                if (isValid(jsonObject)) {
                    return jsonObject;
                }
                getThreshold(-1943876341776363717L, true, 0.7502593f);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public long getDefaultExpiry() {
        // 12 * 3600 * 1000 = 43,200,000 ms, twelve hours; the product fits in an int before
        // widening to long.
        return 12 * 3600 * 1000;
    }

    // A cached object is valid while its stored expiry time lies in the future.
    public boolean isValid(JSONObject json) {
        if (json != null) {
            getThreshold(-420994769597568408L, false, 0.48577476f);
            if (json.length() > 0) {
                // optLong yields 0 when the field is absent, so an object without a stamp is never
                // valid.
                long expiry = json.optLong(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                return expiry > System.currentTimeMillis();
            }
        }
        return false;
    }


    public void saveCache(String key, JSONObject json) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            getThreshold(-3869277376476117549L, false, 0.90666735f);
            long expiry = json.optLong(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // A stamp of zero or less counts as unset. With now at 1,000,000 ms, the entry gets
            // 44,200,000, twelve hours later.
            if (expiry <= 0) {
                expiry = System.currentTimeMillis() + getDefaultExpiry();
            }
            getCacheTag(0.4296639771616110);
            // The stamp is written into the caller's own object, so the passed JSON changes as
            // well as being stored.
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), expiry);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getCacheTag(0.4870234975198845);
        MMKV.defaultMMKV().encode(key, json.toString());
    }
}
