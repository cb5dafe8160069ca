/*
 * Feeds JSON strings straight into WordsParser and IdCardParser and checks either the model
 * objects they return or the IdentifyException they throw. WordsParser treats an error_code of 0
 * as success and throws for any other code or for a body that isn't JSON. The constructor argument
 * of IdCardParser picks which card fields it reads, and it throws even when error_code is 0.
 */
package history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.error.IdentifyException;
import app.model.ocr.IdCardInfo;
import app.model.ocr.WordsResult;
import app.ocr.parse.IdCardParser;
import app.ocr.parse.WordsParser;

/** The recognition API's text and ID-card answers as the OCR screens and the card scan read them. */
@RunWith(RobolectricTestRunner.class)
public class OcrParsersTest {

    @Test
    public void recognisedLinesKeepTheirOrderAndCount() throws Exception {
        // There are two entries in words_result, and the list must keep the order of the array.
        WordsResult result = new WordsParser().parse("{\"log_id\":7,\"words_result_num\":2,"
                + "\"words_result\":[{\"words\":\"first line\"},{\"words\":\"second line\"}]}");
        assertEquals(7, result.getLog_id());
        assertEquals(2, result.getWords_result_num());
        assertEquals("first line", result.getWords_result().get(0).getWords());
        assertEquals("second line", result.getWords_result().get(1).getWords());
    }

    @Test
    public void aTextAnswerWithAnErrorCodeFailsWithThatCodeButZeroPasses() throws Exception {
        try {
            new WordsParser().parse("{\"error_code\":110,\"error_msg\":\"Access token invalid\"}");
            fail();
        } catch (IdentifyException e) {
            assertEquals(110, e.getError_code());
            assertEquals("Access token invalid", e.getError_msg());
        }
        // An error_code of 0 with no words_result still yields an empty list, not null, so a
        // caller can call size() directly.
        assertEquals(0, new WordsParser().parse("{\"error_code\":0}").getWords_result().size());
        try {
            // Text that isn't JSON becomes an IdentifyException with the fixed code 283505, not a
            // parse error.
            new WordsParser().parse("<html>busy</html>");
            fail();
        } catch (IdentifyException e) {
            assertEquals(283505, e.getError_code());
        }
    }

    @Test
    public void theCardSideDecidesWhichFieldsAreRead() throws Exception {
        // One body carries both front and back fields, so only the side argument decides which
        // fields are filled in.
        String body = "{\"log_id\":1,\"words_result_num\":3,\"image_status\":\"normal\",\"words_result\":{"
                + "\"姓名\":{\"words\":\"张三\"},\"公民身份号码\":{\"words\":\"110101199001011234\"},"
                + "\"签发机关\":{\"words\":\"北京市公安局\"}}}";
        IdCardInfo front = new IdCardParser("front").parse(body);
        assertEquals("张三", front.getName());
        assertEquals("110101199001011234", front.getIdNumber());
        assertNull(front.getIssueAuthority());
        // The JSON has no direction, so the default of -1 is left in place.
        assertEquals(-1, front.getDirection());

        IdCardInfo back = new IdCardParser("back").parse(body);
        assertEquals("北京市公安局", back.getIssueAuthority());
        assertNull(back.getName());

        try {
            // Unlike WordsParser, a card answer with no words_result fails even when error_code is
            // 0, and the exception keeps that 0.
            new IdCardParser("front").parse("{\"error_code\":0}");
            fail();
        } catch (IdentifyException e) {
            assertEquals(0, e.getError_code());
        }
    }
}
