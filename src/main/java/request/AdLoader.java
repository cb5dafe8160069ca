/*
 * Turns the JSON text of a bank-card recognition reply into a BankCardInfo, or throws
 * IdentifyException for an error reply or unparseable text.
 */
package request;

import org.json.JSONException;
import org.json.JSONObject;

import api.error.IdentifyException;
import app.certificate.scan.BankCardInfo;
import app.ocr.parse.ResponseParser;

/**
 * Parser of the bank-card OCR answer: {result{bank_card_number, valid_date, bank_card_type,
 * bank_name, holder_name}}, or {error_code, error_msg}.
 */
public class AdLoader implements ResponseParser<BankCardInfo> {

    @Override
    public BankCardInfo parse(String json) throws IdentifyException {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // An error_code of 0 counts as success, so a reply with error_code 0 and a result
            // still parses.
            if (jsonObject.has("error_code") && jsonObject.optInt("error_code") != 0) {
                throw new IdentifyException(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
            }
            JSONObject result = jsonObject.optJSONObject("result");
            // A reply with neither a nonzero error_code nor a result object yields null, not an
            // exception.
            if (result == null) {
                return null;
            }
            BankCardInfo info = new BankCardInfo();
            info.setBankCardNumber(result.optString("bank_card_number"));
            info.setValidDate(result.optString("valid_date"));
            // The numeric card type is mapped through BankCardType.fromCode; missing fields read
            // as an empty string or 0 through the opt getters.
            info.setBankCardType(BankCardInfo.BankCardType.fromCode(result.optInt("bank_card_type")));
            info.setBankName(result.optString("bank_name"));
            info.setHolderHame(result.optString("holder_name"));
            return info;
        } catch (JSONException e) {
            // Malformed JSON becomes an IdentifyException carrying the raw reply text.
            throw new IdentifyException(283505, "Server illegal response " + json);
        }
    }
}
