package com.ads.sdk.api.bean.report;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdConfigManager;

import app.device.DeviceInfoUtils;
import app.device.JsonUtils;

import ads.shared.StringDecoder;

/**
 * Base for report payloads. Each instance starts with a JSONObject that the constructor seeds with
 * the default locale's country and language. Subclasses add their own fields to that same object
 * in toJsonObj and return it, so calling toJsonObj again writes into the same object. A private
 * helper builds a separate object from AdConfigManager and DeviceInfoUtils values plus the locale,
 * mapping blank values to empty strings.
 */
public abstract class BaseJsonPayload {
	public JSONObject jsObj = new JSONObject();

	public BaseJsonPayload() {
		// If either put throws, the constructor returns with whatever was added so far, so a
		// payload may lack the locale fields.
		try {
			jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
			jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
		} catch (Exception e) {
			return;
		}
	}

	private JSONObject toGenernalJsonObj() {
		JSONObject jsonObject = new JSONObject();
		try {
			// A blank vendor becomes an empty string, so this key is present in the result even
			// when no vendor is configured.
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdConfigManager.getInstance().getVendor()) ? "" : AdConfigManager.getInstance().getVendor());
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdConfigManager.getInstance().getOsVersion()) ? "" : AdConfigManager.getInstance().getOsVersion());
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdConfigManager.getInstance().getDeviceName()) ? "" : AdConfigManager.getInstance().getDeviceName());
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(DeviceInfoUtils.getAppVersionName(AdConfigManager.getInstance().getContext())) ? "" : DeviceInfoUtils.getAppVersionName(AdConfigManager.getInstance().getContext()));
			// The app id is put as returned, without the blank check used for its neighbours;
			// Android's JSONObject drops the key when the value is null.
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigManager.getInstance().getAppId());
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !JsonUtils.isBlank(AdConfigManager.getInstance().getDeviceBrand()) ? AdConfigManager.getInstance().getDeviceBrand() : "");
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
		} catch (JSONException e) {

			// On a JSONException the partly filled object is returned, holding only the keys put
			// before the failure.
			return jsonObject;
		}

		return jsonObject;
	}

	public abstract JSONObject toJsonObj();
}
