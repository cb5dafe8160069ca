/*
 * Turns a JSON recognition response into a SearchResult. A nonzero error_code becomes an
 * IdentifyException with the service's code and message. Otherwise log_id and up to seven entries
 * are copied, each with a name, a score and an optional baike_info (link, image and description).
 * Any JSONException while reading, including text that is not a JSON object, is rethrown as
 * IdentifyException 283505 with the raw text appended.
 */
package app.ocr.parse;

import java.util.ArrayList;
import java.util.List;

import api.error.IdentifyException;
import app.model.ResultItem;
import app.model.ocr.SearchResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaikeResultParser implements ResponseParser<SearchResult> {

    @Override
    public SearchResult parse(String json) throws IdentifyException {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // has() guards the check, so a response with no error_code counts as success. A
            // non-numeric error_code makes getInt throw JSONException, which ends in the 283505
            // path.
            if (jsonObject.has("error_code") && jsonObject.getInt("error_code") != 0) {
                throw new IdentifyException(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
            }
            SearchResult searchResult = new SearchResult();
            searchResult.setLog_id(jsonObject.optLong("log_id"));

            JSONArray resultArray = jsonObject.optJSONArray("result");
            int resultSize = resultArray == null ? 0 : resultArray.length();
            List<ResultItem> resultItemList = new ArrayList<>();
            // Only the first seven entries are kept: ten items yield seven, and a missing result
            // array yields an empty list.
            if (resultSize > 7) resultSize = 7;
            for (int i = 0; i < resultSize; i++) {
                JSONObject itemObj = resultArray.optJSONObject(i);
                ResultItem resultItem = new ResultItem();
                resultItem.setName(itemObj.optString("name"));
                resultItem.setScore(itemObj.optDouble("score"));
                JSONObject baike_info = itemObj.optJSONObject("baike_info");
                // Items without a baike_info object get no baike info set.
                if (baike_info != null) {
                    ResultItem.BaikeInfoBean baike_infoBean = new ResultItem.BaikeInfoBean();
                    String baike_url = baike_info.optString("baike_url");
                    String image_url = baike_info.optString("image_url");
                    String description = baike_info.optString("description");
                    baike_infoBean.setBaike_url(baike_url);
                    baike_infoBean.setImage_url(image_url);
                    baike_infoBean.setDescription(description);
                    resultItem.setBaike_info(baike_infoBean);
                }
                resultItemList.add(resultItem);
            }
            searchResult.setResult(resultItemList);
            return searchResult;
        } catch (JSONException e) {
            throw new IdentifyException(283505, "Server illegal response " + json);
        }
    }
}
