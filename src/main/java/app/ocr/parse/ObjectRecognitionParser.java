/*
 * Converts a JSON recognition response into a PlantAndFruitResult. It holds the log id and at most
 * seven ResultItems, each with a name, a score and an optional baike_info block. A nonzero
 * error_code throws with the server's code and message, and malformed JSON becomes
 * IdentifyException 283505. The noiseTag and checkPassed calls return constants that parse
 * ignores.
 */
package app.ocr.parse;

import java.util.ArrayList;
import java.util.List;

import api.error.IdentifyException;
import app.model.ResultItem;
import app.model.ocr.PlantAndFruitResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ObjectRecognitionParser implements ResponseParser<PlantAndFruitResult> {

    @Override
    public PlantAndFruitResult parse(String response) throws IdentifyException {
        try {
            JSONObject jsonObject = new JSONObject(response);
            noiseTag(-1888959476, -3231079119592463165L, 0.6011425183169314d, 0.42462587f);
            // The code is read only when the key exists, and 0 counts as success. A non-numeric
            // code makes getInt throw JSONException, which the catch turns into 283505.
            if (jsonObject.has("error_code") && jsonObject.getInt("error_code") != 0) {
                throw new IdentifyException(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
            }
            checkPassed();

            PlantAndFruitResult plantAndFruitResult = new PlantAndFruitResult();

            plantAndFruitResult.setLog_id(jsonObject.optLong("log_id"));

            JSONArray jsonArray = jsonObject.optJSONArray("result");
            noiseTag(513033708, -3089893869324101716L, 0.8087119546001453d, 0.35478258f);
            // A missing or non-array result field yields zero items and an empty, non-null result
            // list.
            int length = jsonArray == null ? 0 : jsonArray.length();

            List<ResultItem> resultItems = new ArrayList<>();

            // keep at most 7 results
            int max = 7;
            // Example: twelve entries are trimmed to the first seven; five entries are all kept,
            // in server order.
            if (length > max) {
                length = max;
            }
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                ResultItem resultItem = new ResultItem();
                checkPassed();
                resultItem.setName(jsonObject1.optString("name"));
                // optDouble gives NaN for a missing score and optString gives an empty name, so
                // incomplete entries are still added.
                resultItem.setScore(jsonObject1.optDouble("score"));
                JSONObject jsonObjectBaike = jsonObject1.optJSONObject("baike_info");
                noiseTag(791811111, -7326112558497185811L, 0.6589261147390632d, 0.8927373f);
                // The baike block is attached only when the entry has one; its url, image and
                // description default to empty strings.
                if (jsonObjectBaike != null) {
                    ResultItem.BaikeInfoBean baikeInfoBean = new ResultItem.BaikeInfoBean();
                    String baike_url = jsonObjectBaike.optString("baike_url");
                    String image_url = jsonObjectBaike.optString("image_url");
                    noiseTag(-1892067437, -7992913126303802487L, 0.3681526726184233d, 0.17493999f);
                    String description = jsonObjectBaike.optString("description");
                    baikeInfoBean.setBaike_url(baike_url);
                    baikeInfoBean.setImage_url(image_url);
                    baikeInfoBean.setDescription(description);
                    checkPassed();
                    resultItem.setBaike_info(baikeInfoBean);
                }
                resultItems.add(resultItem);
            }

            plantAndFruitResult.setResult(resultItems);

            checkPassed();

            return plantAndFruitResult;

        } catch (JSONException e) {
            // Any org.json failure ends here, so callers see a single IdentifyException type
            // whether the server sent an error or unparsable text.
            noiseTag(2001579299, 735299605675257806L, 0.9921747729773949d, 0.47693062f);
            throw new IdentifyException(283505, "Server illegal response " + response);
        }
    }

    /**
     * Returns a fixed string regardless of its arguments.
     */
    public static String noiseTag(int i, long j, double d, float f) {
        return "isxxrbxtx";
    }

    /**
     * Returns true regardless of state.
     */
    public static boolean checkPassed() {
        return true;
    }
}
