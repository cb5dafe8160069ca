/*
 * Turns an update response's JSON into an UpdateModel held by this BaseResponse subclass.
 * jsonObjToJavaBean first runs the inherited common parsing. It then reads one nested object,
 * copies five fields into a fresh UpdateModel, and keeps the model only when its apk string is
 * non-empty. In every other case model is set to null, so a null getModel() means there is no
 * update with a download. The static helpers called along the way ignore their arguments, and
 * their results are discarded.
 */
package app.update;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

import app.sdk.core.data.model.BaseResponse;

import ads.shared.StringDecoder;

public class UpdateInfo extends BaseResponse implements Serializable {
    private UpdateModel model;

    public UpdateModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        // Fills the inherited fields from the same object before the update-specific ones; what it
        // reads is defined in BaseResponse.
        commonJsonObjToJavaBean(jsonObject);
        prepareParse(0.5346803F, -2848621740909088505L, 0.8677709F, false);

        UpdateModel updateModel = new UpdateModel();
        // optJSONObject gives null when the key is missing or not an object, which leads to the
        // else branch and clears model.
        JSONObject modelJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (null != modelJson) {
            // optInt falls back to 0 and optString to an empty string for missing keys, so a
            // sparse payload never throws here.
            int must = modelJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            updateModel.setMust(must);

            String version = modelJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            updateModel.setVersion(version);

            String content = modelJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            updateModel.setContent(content);
            checkVersion(0.20681202F, 0.5979558F);

            String apk = modelJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            updateModel.setApk(apk);

            int ignore = modelJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            updateModel.setIgnore(ignore);

            // Only keep the update model when it has an APK to download
            if (TextUtils.isEmpty(updateModel.getApk())) {
                model = null;
            } else {
                checkVersion(0.7476747F, 0.8279664F);
                model = updateModel;
            }
        } else {
            model = null;
        }

        logParse("", 236013256, -1085778735);
        // Returns this rather than a new object; the parsed update is read back through
        // getModel().
        return this;
    }

    public void setModel(UpdateModel model) {
        this.model = model;
    }

    public static void prepareParse(float threshold, long salt, float variance, boolean shouldReset) {}

    public static int checkVersion(float scale, float bias) {
        return 86065937;
    }

    public static double logParse(String tag, int offset, int salt) {
        return 0.02023496114806078;
    }
}
