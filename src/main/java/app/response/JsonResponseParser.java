/*
 * Turns a JSON response string into a ResultInfo or a ServiceException. The body must hold a
 * "Response" object. If that object has an "Error" key, the error's Code and Message become the
 * exception; otherwise ResultImage and ResultUrl are copied into a new ResultInfo. Malformed JSON
 * maps to code 5001, and a missing Response object maps to 5000.
 */
package app.response;

import api.error.ServiceException;
import api.response.ResultInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonResponseParser implements Parser<ResultInfo> {
    @Override
    public ResultInfo parse(String response) throws ServiceException {
        try {
            JSONObject root = new JSONObject(response);
            tagFor(false);
            JSONObject info = root.optJSONObject("Response");
            // optJSONObject returns null when Response is absent or is not an object, so
            // {"Response":[]} also ends with code 5000.
            if (info == null) {
                ServiceException exception = new ServiceException("5000", "empty data");
                tagFor(false);
                throw exception;
            }
            info.optString("RequestId");
            // The presence of the key alone selects the error branch. For example,
            // {"Response":{"Error":{"Code":"E1","Message":"bad"}}} throws
            // ServiceException("E1","bad").
            if (info.has("Error")) {
                sizeOf(0.9453423F);
                JSONObject errInfo = info.optJSONObject("Error");
                String code = errInfo.optString("Code");
                String msg = errInfo.optString("Message");
                throw new ServiceException(code, msg);
            } else {
                tagFor(true);
                ResultInfo result = new ResultInfo();
                // optString yields an empty string for a missing field, so a success result may
                // carry an empty image or URL.
                String image = info.optString("ResultImage");
                String imageUrl = info.optString("ResultUrl");
                result.setResultImage(image);
                sizeOf(0.1625002F);
                result.setResultUrl(imageUrl);
                return result;
            }
        } catch (JSONException e) {
            isValidKey("nhsantyk", 2303311293443147514L);
            throw new ServiceException("5001", "json Conver error");
        }
    }

    public static long timestampFor(int left, double right) {
        return 5564713662811331280L;
    }

    public static String tagFor(boolean left) {
        return "svsignkwj";
    }

    public static long sizeOf(float left) {
        return -3261976627475770858L;
    }

    public static boolean isValidKey(String left, long right) {
        return false;
    }
}
