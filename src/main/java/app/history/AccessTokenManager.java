/*
 * Fetches access tokens for three numbered types from the login service's auth host, stores each
 * one as JSON in the default MMKV store, and reads them back. fetchAccessToken writes the cache
 * that getAccessToken and isTokenExpired read, so getAccessToken returns null until a fetch for
 * that type has succeeded. Types 1, 2 and 3 each select their own storage key. Any other type has
 * no key, so it is never stored and always reads as empty.
 */
package app.history;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.model.ocr.AccessToken;
import app.services.RequestService;
import app.services.SdkCore;
import app.callback2.SimpleCallback;
import app.util5.RequestBuilder;

import org.json.JSONObject;

/**
 * Holds no fields of its own, so every token lives in MMKV and survives a restart of the process.
 */
public class AccessTokenManager {

    private AccessTokenManager() {
    }

    /**
     * The holder class defers creating the instance until getInstance first loads it. JVM class
     * initialization makes that creation happen exactly once.
     */
    private static class InstanceHolder {
        private static AccessTokenManager INSTANCE = new AccessTokenManager();

        public static AccessTokenManager getInstance() {
            return INSTANCE;
        }
    }

    public static AccessTokenManager getInstance() {
        return InstanceHolder.getInstance();
    }


    /**
     * Requests a token of the given type asynchronously. Success is reported only after the token
     * JSON has been written, so a getAccessToken call made from callback.success sees the new
     * value.
     */
    public void fetchAccessToken(final int type, final SimpleCallback callback) {
        RequestBuilder.createWithUrl(SdkCore.getLoginService().getAuthUrl(), "Baidu/GetAccessToken")
                .addParam("type", type)
                .execute(new RequestService.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null response calls neither callback.success nor callback.error.
                        if (response != null) {
                            // Missing fields become 0 and an empty string through optInt and
                            // optString. They are stored as they are, not rejected.
                            int expiresIn = response.optInt("expires_in");
                            String accessToken = response.optString("access_token");
                            AccessToken token = new AccessToken();
                            token.setExpiresIn(expiresIn);
                            token.setAccess_token(accessToken);
                            String dataJsonStr = GsonUtils.toJson(token);

                            // A type outside 1–3 leaves key null, so nothing is stored, yet
                            // callback.success still runs.
                            String key = null;
                            if (type == 1) {
                                key = "OCR_TOKEN_KEY";
                            } else if (type == 2) {
                                key = "IMG_TOKEN_KEY";
                            } else if (type == 3) {
                                key = "COUNT_OBJECT_TOKEN_KEY";
                            }
                            if (!StringUtils.isEmpty(key)) {
                                MMKV.defaultMMKV().encode(key, dataJsonStr);
                            }
                            if (callback != null) {
                                callback.success();
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // The server message is shown when present. Otherwise a fixed fallback
                        // toast appears before callback.error runs.
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        } else {
                            ToastUtils.showShort("获取token失败");
                        }
                        if (callback != null) {
                            callback.error();
                        }

                    }
                });
    }

    /**
     * Returns the access_token from the cached JSON for the type. It returns null for an unknown
     * type, an empty cache or JSON that fails to parse. It does not check expiry, so
     * isTokenExpired has to be consulted separately.
     */
    public String getAccessToken(int type) {
        String dataJsonStr = null;
        if (type == 1) {
            dataJsonStr = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");
        } else if (type == 2) {
            dataJsonStr = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");
        } else if (type == 3) {
            dataJsonStr = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");
        }
        try {
            if (!StringUtils.isEmpty(dataJsonStr)) {
                AccessToken token = GsonUtils.fromJson(dataJsonStr, AccessToken.class);
                if (token != null) {
                    return token.getAccess_token();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }


    /**
     * Returns false only when a stored token parses and hasExpired reports false. An unknown type
     * or an empty cache counts as expired, so true also covers the case where nothing is cached.
     */
    public boolean isTokenExpired(int type) {
        String dataJsonStr = null;
        if (type == 1) {
            dataJsonStr = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");
        } else if (type == 2) {
            dataJsonStr = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");
        } else if (type == 3) {
            dataJsonStr = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");
        }
        if (!StringUtils.isEmpty(dataJsonStr)) {
            AccessToken token = GsonUtils.fromJson(dataJsonStr, AccessToken.class);
            if (token != null) {
                if (!token.hasExpired()) {
                    return false;
                }
            }
        }
        return true;
    }
}
