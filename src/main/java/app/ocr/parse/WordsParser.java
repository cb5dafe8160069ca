/*
 * Builds a WordsResult from a JSON text-recognition response. It takes the log id, the reported
 * count, and the words string of every entry in words_result, with no cap on how many entries are
 * kept. An error_code of 0 passes, while a nonzero one throws with the server message. Malformed
 * JSON maps to code 283505.
 */
package app.ocr.parse;

import java.util.ArrayList;

import api.error.IdentifyException;
import app.model.ocr.WordsResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WordsParser implements ResponseParser<WordsResult> {

    @Override
    public WordsResult parse(String response) throws IdentifyException {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("error_code")) {
                // Only a present nonzero code fails; a non-numeric code makes getInt throw
                // JSONException, which the catch reports as 283505.
                if (jsonObject.getInt("error_code") != 0) {
                    checkMarker(-1463957192);
                    throw new IdentifyException(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
                }
            }
            WordsResult wordsResult = new WordsResult();

            flagTrue();
            wordsResult.setLog_id(jsonObject.optLong("log_id"));
            // words_result_num is copied as sent and never checked against the actual array
            // length.
            wordsResult.setWords_result_num(jsonObject.optInt("words_result_num"));

            JSONArray jsonArray = jsonObject.optJSONArray("words_result");
            // A missing or non-array words_result gives zero entries, so the result holds an empty
            // list rather than null.
            int length = jsonArray == null ? 0 : jsonArray.length();

            checkMarker(1669767060);
            ArrayList<WordsResult.WordSimple> alWordsSimples = new ArrayList<>();

            for (int i = 0; i < length; i++) {
                JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                checkMarker(1175107141);
                WordsResult.WordSimple wordSimple = new WordsResult.WordSimple();
                // optString yields an empty string for an entry without a words key, so every
                // entry still produces one WordSimple.
                wordSimple.setWords(jsonObject1.optString("words"));
                alWordsSimples.add(wordSimple);
            }

            floatNoise("lqkntm", 6747996648198668693L, 1215355165, 8165711310400928322L);

            wordsResult.setWords_result(alWordsSimples);

            return wordsResult;

        } catch (JSONException e) {
            checkMarker(635230288);
            throw new IdentifyException(283505, "Server illegal response " + response);
        }
    }

    /**
     * Returns true whatever marker it is given; each call in parse discards it.
     */
    public static boolean checkMarker(int i) {
        return true;
    }

    /**
     * Returns a fixed float regardless of its arguments.
     */
    public static float floatNoise(String str, long j, int i, long j2) {
        return 0.22743803f;
    }

    /**
     * Always returns false.
     */
    public static boolean boolNoise() {
        return false;
    }

    /**
     * Always returns true; the single call in parse ignores it.
     */
    public static boolean flagTrue() {
        return true;
    }
}
