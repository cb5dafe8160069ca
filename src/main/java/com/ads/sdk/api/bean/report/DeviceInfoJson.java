package com.ads.sdk.api.bean.report;

import app.ads.AdHelper;
import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import app.ads.AnalyticsHelper;

import ads.AdConfigManager;

import app.device.AppInfoHelper;
import app.device.DeviceInfoUtils;
import app.device.DeviceInspector;
import app.device.DisplayUtil;
import app.device.JsonUtils;
import app.device.NetworkInfoHelper;
import app.device.PrefsHelper;

import ads.shared.StringDecoder;

/**
 * Builds a device report by filling the inherited jsObj with platform, screen, device-id, network,
 * install and user-agent fields. Extra device details are added only when the device is not on the
 * configured block list. Caller-supplied ext entries are then added only for keys not already
 * present. Preset analytics properties, extended with the app id, app key and current user, are
 * nested as a JSON string. Set oaid and ext before calling toJsonObj, since both are read there.
 */
public class DeviceInfoJson extends BaseJsonPayload {
	private String oaid;
	private Map<String, Object> ext;

	public Map<String, Object> getExt() {
		return ext;
	}

	public String getOaid() {
		return oaid;
	}

	public void setExt(Map<String, Object> ext) {
		this.ext = ext;
	}

	public void setOaid(String oaid) {
		this.oaid = oaid;
	}

	@Override
	public JSONObject toJsonObj() {
		try {
			Context context = AdConfigManager.getInstance().getContext();

			jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getPlaceholder(context));
			jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
			jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
			jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtil.getScreenHeight(context) + "");
			jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtil.getScreenWidth(context) + "");

			jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
			jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
			jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getAndroidId(context));
			// oaid is put as is; with Android's JSONObject a null value removes the key rather
			// than storing null.
			jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);

			// Both stored counters fall back to 0 when the preference is missing.
			jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsHelper.getIntValue(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
			jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsHelper.getIntValue(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
			NetworkInfoHelper.putLinkProperties(context, jsObj);

			AppInfoHelper.putInstallInfo(context, jsObj);

			// Creating a WebView can throw on some devices or threads. The catch keeps the rest of
			// the report and only leaves out the user-agent key.
			try {
				WebView wv = new WebView(context);
				WebSettings ws = wv.getSettings();
				jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ws.getUserAgentString());

				// destroy() runs only after the user agent was read, releasing the throwaway view.
				wv.destroy();
			} catch (Throwable ignore) {
			}

			// The extra device details are collected only when the block-list check returns false
			// for the configured key.
			if (!DeviceInfoUtils
					.isInBlockList(
							context,
							AdConfigManager.getInstance().getBlockListKey())) {
				DeviceInspector.putDeviceInfo(context, jsObj);
			}

			// Keys already in jsObj are skipped, so ext can add fields but never overwrite
			// collected ones; for example, ext {"a":1} against a jsObj already holding "a" keeps
			// the original value.
			if (ext != null) {
				Set<Map.Entry<String, Object>> entrys = ext.entrySet();
				for (Map.Entry<String, Object> entry : entrys) {
					if (!jsObj.has(entry.getKey())) {
						jsObj.put(entry.getKey(), entry.getValue());
					}
				}
			}

			JSONObject properties2 = AnalyticsHelper.getPresetProperties2();

			properties2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigManager.getInstance().getAppId());
			properties2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigManager.getInstance().getAppKey());
			String strUserInfo = AdHelper.getCurrentUser();

			properties2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(strUserInfo) ? "" : strUserInfo);
			// The properties are stored as a string, not a nested object, so readers must parse
			// that value again.
			jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), properties2.toString());
		} catch (Throwable throwable) {
			// Any failure stops filling midway, and the partly filled jsObj is still returned
			// below.
			throwable.printStackTrace();
		}

		return jsObj;
	}
}
