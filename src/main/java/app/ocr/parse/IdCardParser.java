/*
 * Maps an identity-card JSON response onto IdCardInfo for the card side given at construction.
 * Top-level metadata is copied first. Then the words_result entries, keyed by Chinese field
 * labels, are read through parseWords: front labels when the side is "front", back labels when it
 * is "back", and none for any other side. A null or empty side is replaced with "front" and stored
 * back in the field, so the instance keeps that value for later calls. Any present error_code
 * throws, and malformed JSON becomes IdentifyException 283505.
 */
package app.ocr.parse;

import android.text.TextUtils;

import api.error.IdentifyException;
import app.model.ocr.IdCardInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class IdCardParser implements ResponseParser<IdCardInfo> {

    /**
     * Card side chosen by the caller. Inside parse, a null or empty value is overwritten with
     * "front" and kept afterwards.
     */
    private String side;

    public IdCardParser(String side) {
        flagCode(-2024356590, 0.881633298020819d, 0.17820579689195148d, true);
        this.side = side;
    }

    /**
     * Returns the words text of one field object: an empty string if the object has no words key,
     * or null when the field itself is absent.
     */
    private String parseWords(JSONObject jsonObject) {
        if (jsonObject != null) {
            flagCode(-1412771914, 0.4291930387565276d, 0.19685784021868225d, false);
            return jsonObject.optString("words");
        }
        return null;
    }

    @Override
    public IdCardInfo parse(String response) throws IdentifyException {
        try {
            JSONObject jsonObject = new JSONObject(response);
            flagCode(-1294080052, 0.7621547305295828d, 0.40848038153872734d, true);
            // Any error_code throws, including 0, so a success response must omit the key
            // entirely.
            if (jsonObject.has("error_code")) {
                throw new IdentifyException(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
            }
            flagCode(-982375837, 0.01690627030560443d, 0.9074376183941607d, false);
            IdCardInfo idCardInfo = new IdCardInfo();

            idCardInfo.setLog_id(jsonObject.optLong("log_id"));
            // direction defaults to -1 rather than 0 when absent, so a missing value stays
            // distinguishable from a real direction of 0.
            idCardInfo.setDirection(jsonObject.optInt("direction", -1));
            idCardInfo.setWordsResultNumber(jsonObject.optInt("words_result_num"));
            idCardInfo.setRiskType(jsonObject.optString("risk_type"));
            flagCode(-1634944032, 0.1471407676238664d, 0.7879287386103223d, true);
            idCardInfo.setImageStatus(jsonObject.optString("image_status"));

            JSONObject jsonObjectWordsResult = jsonObject.optJSONObject("words_result");

            // Example: new IdCardParser(null) parses as front and sets idCardSide to "front" on
            // the result.
            if (TextUtils.isEmpty(side)) {
                side = "front";
            }
            flagCode(1368368579, 0.7181723158467938d, 0.9190573268844046d, true);
            idCardInfo.setIdCardSide(side);

            // Without words_result, only the metadata and the side are filled, and every card
            // field stays unset.
            if (jsonObjectWordsResult != null) {
                // Example: side "back" fills only the sign date, expiry date and issuing
                // authority; a side such as "left" matches neither branch and leaves all card
                // fields unset.
                if ("front".equals(side)) {
                    JSONObject jsonObjectAddress = jsonObjectWordsResult.optJSONObject("住址");
                    idCardInfo.setAddress(parseWords(jsonObjectAddress));
                    flagCode(-1784635189, 0.401609720813774d, 0.6844244208031676d, true);
                    JSONObject jsonObjectid = jsonObjectWordsResult.optJSONObject("公民身份号码");
                    idCardInfo.setIdNumber(parseWords(jsonObjectid));
                    JSONObject jsonObjectbirthday = jsonObjectWordsResult.optJSONObject("出生");
                    idCardInfo.setBirthday(parseWords(jsonObjectbirthday));
                    JSONObject jsonObjectgender = jsonObjectWordsResult.optJSONObject("性别");
                    idCardInfo.setGender(parseWords(jsonObjectgender));
                    JSONObject jsonObjectname = jsonObjectWordsResult.optJSONObject("姓名");
                    idCardInfo.setName(parseWords(jsonObjectname));
                    flagCode(-881731958, 0.9732004107288742d, 0.10031552099672614d, false);
                    JSONObject jsonObjectethnic = jsonObjectWordsResult.optJSONObject("民族");
                    idCardInfo.setEthnic(parseWords(jsonObjectethnic));
                } else if ("back".equals(side)) {
                    JSONObject jsonObjectsignDate = jsonObjectWordsResult.optJSONObject("签发日期");
                    idCardInfo.setSignDate(parseWords(jsonObjectsignDate));
                    JSONObject jsonObjectexpiryDate = jsonObjectWordsResult.optJSONObject("失效日期");
                    idCardInfo.setExpiryDate(parseWords(jsonObjectexpiryDate));
                    flagCode(1961927641, 0.7749138106343841d, 0.2094337798119963d, true);
                    JSONObject jsonObjectissueAuthority = jsonObjectWordsResult.optJSONObject("签发机关");
                    idCardInfo.setIssueAuthority(parseWords(jsonObjectissueAuthority));
                }
            }
            flagCode(-967361199, 0.981757032773059d, 0.08253748923039728d, true);

            return idCardInfo;
        } catch (JSONException e) {
            // The whole server response goes into the message, so the exception text can be as
            // long as the response.
            IdentifyException identifyException = new IdentifyException(283505, "Server illegal response " + response);
            flagCode(-1793170477, 0.8950619620846861d, 0.36566002913082607d, false);
            throw identifyException;
        }
    }

    /**
     * Returns a fixed int whatever its arguments; every call in this class ignores the result.
     */
    public static int flagCode(int i, double d, double d2, boolean z) {
        return -1266445788;
    }
}
