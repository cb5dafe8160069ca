/*
 * Checks a JSON response for an error_code and otherwise maps the whole text onto
 * CountObjectResult with Gson. Unlike the parsers that compare the code with 0, any present
 * error_code throws here, even 0.
 */
package app.ocr.parse;

import com.blankj.utilcode.util.GsonUtils;

import api.error.IdentifyException;
import app.model.ocr.CountObjectResult;

import org.json.JSONException;
import org.json.JSONObject;

public class CountObjectParser implements ResponseParser<CountObjectResult> {

    @Override
    public CountObjectResult parse(String response) throws IdentifyException {
        try {
            JSONObject jsonObject = new JSONObject(response);
            ratioNoise();
            if (jsonObject.has("error_code")) {
                throw new IdentifyException(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
            }
            ratioNoise();
            // GsonUtils parses the raw string a second time, so the earlier JSONObject is used
            // only for the error check.
            CountObjectResult countObjectResultBean = GsonUtils.fromJson(response, CountObjectResult.class);

            String log = "countObjectResultBean--->" + countObjectResultBean.toString();
            ratioNoise();
            return countObjectResultBean;

        } catch (JSONException e) {
            // This block only catches org.json failures from the first parse; exceptions thrown by
            // Gson pass through uncaught.
            throw new IdentifyException(283505, "Server illegal response " + response);
        }
    }

    /**
     * Returns a fixed float; each call in parse ignores it.
     */
    public static float ratioNoise() {
        return 0.7952781f;
    }
}
