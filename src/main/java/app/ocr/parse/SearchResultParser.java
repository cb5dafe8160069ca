/*
 * Parses a JSON recognition response into a FruitResultBean holding log_id, result_num and at most
 * seven name/score items. A nonzero error_code is raised as IdentifyException with the service's
 * code and message. Any JSONException becomes IdentifyException 283505 carrying the raw text.
 */
package app.ocr.parse;

import java.util.ArrayList;
import java.util.List;

import api.error.IdentifyException;
import app.model.ResultItem;
import app.model.ocr.FruitResultBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultParser implements ResponseParser<FruitResultBean> {
    @Override
    public FruitResultBean parse(String json) throws IdentifyException {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("error_code") && jsonObject.getInt("error_code") != 0) {
                throw new IdentifyException(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
            }
            FruitResultBean result = new FruitResultBean();
            result.setLog_id(jsonObject.optLong("log_id"));
            JSONArray resultArray = jsonObject.optJSONArray("result");
            int itemSize = resultArray == null ? 0 : resultArray.length();
            List<ResultItem> resultItemList = new ArrayList<>();
            // result_num is copied as sent, not counted from the list, so it can exceed the seven
            // items actually kept.
            result.setResult_num(jsonObject.optInt("result_num"));
            if (itemSize > 7) itemSize = 7;//重新调整size
            for (int i = 0; i < itemSize; i++) {
                JSONObject itemResultObj = resultArray.optJSONObject(i);
                ResultItem singleItem = new ResultItem();
                singleItem.setName(itemResultObj.optString("name"));
                // A missing score reads as NaN through optDouble, and a missing name reads as an
                // empty string.
                singleItem.setScore(itemResultObj.optDouble("score"));
                resultItemList.add(singleItem);
            }
            result.setResult(resultItemList);
            return result;
        } catch (JSONException e) {
            throw new IdentifyException(283505, "Server illegal response " + json);
        }
    }
}
