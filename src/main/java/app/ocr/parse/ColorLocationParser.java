/*
 * Turns a JSON recognition response into a CarResult. It first rejects a nonzero error_code, then
 * copies the log id and colour, an optional location box, and up to seven result items, each with
 * an optional baike_info block. Each markStage call returns a constant that is discarded, so it
 * does not affect parsing. Malformed JSON is rethrown as an IdentifyException with code 283505
 * that carries the raw response.
 */
package app.ocr.parse;

import java.util.ArrayList;
import java.util.List;

import api.error.IdentifyException;
import app.model.ResultItem;
import app.model.ocr.CarResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ColorLocationParser implements ResponseParser<CarResult> {

    @Override
    public CarResult parse(String response) throws IdentifyException {
        try {
            JSONObject jsonObject = new JSONObject(response);
            markStage("stxsaphakm");
            // An error_code of 0 counts as success, and only a present nonzero code throws with
            // the server's code and message. A non-numeric error_code makes getInt throw
            // JSONException, which the catch below turns into code 283505.
            if (jsonObject.has("error_code")) {
                if (jsonObject.getInt("error_code") != 0) {
                    throw new IdentifyException(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
                }
            }
            markStage("wsucpcoa");
            CarResult carResult = new CarResult();

            // The opt getters return defaults for missing keys (0 for log_id, an empty string for
            // color_result), so absent fields never throw here.
            carResult.setLog_id(jsonObject.optLong("log_id"));
            carResult.setColor_result(jsonObject.optString("color_result"));
            markStage("tjhwy");
            JSONArray jsonArray = jsonObject.optJSONArray("result");
            // A missing or non-array result field counts as zero items instead of failing, so the
            // loop below is skipped and the list stays empty.
            int length = jsonArray == null ? 0 : jsonArray.length();

            List<ResultItem> resultItems = new ArrayList<>();
            markStage("gyfpi");
            JSONObject jsonObjectLocation = jsonObject.optJSONObject("location_result");
            // location_result is optional. Without it the CarResult location stays unset, and any
            // missing width, height, left or top inside it defaults to 0.
            if (jsonObjectLocation != null) {
                CarResult.LocationResultBean locationResultBean = new CarResult.LocationResultBean();
                int width = jsonObjectLocation.optInt("width");
                int height = jsonObjectLocation.optInt("height");
                markStage("tvmdyp");
                int left = jsonObjectLocation.optInt("left");
                int top = jsonObjectLocation.optInt("top");
                locationResultBean.setWidth(width);
                locationResultBean.setHeight(height);
                markStage("nrkbujm");
                locationResultBean.setLeft(left);
                locationResultBean.setTop(top);
                carResult.setLocation_result(locationResultBean);
            }
            markStage("eidm");
            // keep at most 7 results
            int max = 7;
            // Example: ten results give length 7, so entries 7 to 9 are dropped; three results are
            // all kept, in server order.
            if (length > max) {
                length = max;
            }
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                ResultItem resultItem = new ResultItem();
                markStage("utxp");
                resultItem.setName(jsonObject1.optString("name"));
                // optDouble yields NaN when score is missing or not numeric, and year falls back
                // to an empty string.
                resultItem.setScore(jsonObject1.optDouble("score"));
                resultItem.setYear(jsonObject1.optString("year"));
                JSONObject jsonObjectBaike = jsonObject1.optJSONObject("baike_info");
                markStage("lqjwesrg");
                // The baike block is attached only when present; its three strings default to
                // empty.
                if (jsonObjectBaike != null) {
                    ResultItem.BaikeInfoBean baikeInfoBean = new ResultItem.BaikeInfoBean();
                    String baike_url = jsonObjectBaike.optString("baike_url");
                    String image_url = jsonObjectBaike.optString("image_url");
                    markStage("rltvh");
                    String description = jsonObjectBaike.optString("description");
                    baikeInfoBean.setBaike_url(baike_url);
                    baikeInfoBean.setImage_url(image_url);
                    baikeInfoBean.setDescription(description);
                    markStage("wrjlhee");
                    resultItem.setBaike_info(baikeInfoBean);
                }

                resultItems.add(resultItem);
            }
            markStage("xxmd");
            carResult.setResult(resultItems);

            return carResult;

        } catch (JSONException e) {
            // Any JSONException, whether from unparsable text or a non-numeric error_code, is
            // mapped to code 283505 with the whole response appended to the message.
            markStage("cpytdp");
            throw new IdentifyException(283505, "Server illegal response " + response);
        }
    }

    /**
     * Returns a fixed long whatever label it gets; every call in parse discards the result.
     */
    public static long markStage(String value) {
        return 3683001297454378472L;
    }
}
