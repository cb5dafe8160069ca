package com.ads.sdk.api.bean.report;

import app.ads.AdHelper;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AnalyticsHelper;

import ads.AdConfigManager;

import app.device.JsonUtils;

import ads.shared.StringDecoder;

/**
 * Builds an event report. Preset analytics properties are extended with the app id, app key and
 * current user, then merged with the caller's sensorData without overwriting existing keys. The
 * result is stored in jsObj as a JSON string together with the event name. Set sensorData and
 * eventName before calling toJsonObj.
 */
public class SensorEventJson extends BaseJsonPayload {
    private JSONObject sensorData;
    private String eventName;

    // Copies the entries of sensorData whose keys obj does not have yet
    private JSONObject writeToJson(JSONObject obj, JSONObject sensorData) {
        try {
            // A null sensorData leaves obj unchanged.
            if (null != sensorData) {
                Iterator<String> ite = sensorData.keys();

                while (ite.hasNext()) {
                    String key = ite.next();
                    Object val = sensorData.opt(key);

                    // Keys already in obj win; for example, if sensorData also holds the app-id
                    // key, the value toJsonObj put earlier stays.
                    if (!obj.has(key))
                        obj.put(key, val);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Returns the same obj it was given, changed in place, which is why toJsonObj can ignore
        // the return value.
        return obj;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject properties = AnalyticsHelper.getPresetProperties2();

            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigManager.getInstance().getAppId());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigManager.getInstance().getAppKey());

            String strUserInfo = AdHelper.getCurrentUser();

            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(strUserInfo) ? "" : strUserInfo);

            // Runs after the app id, app key and user fields are put, so sensorData can add keys
            // but cannot replace those three.
            writeToJson(properties, sensorData);

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), properties.toString());

            // A null eventName removes this key instead of storing null.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
        } catch (Throwable throwable) {
            // A failure at any step leaves jsObj partly filled, and it is still returned.
            throwable.printStackTrace();
        }

        return jsObj;
    }
}
