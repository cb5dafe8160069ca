/*
 * These tests check how the face-change reply parser turns failures into ServiceException codes.
 * Each test starts a local face-change server and points both the Robolectric application and the
 * utility library's app at it. A signed request then goes through SignedRequestClient with a
 * JsonResponseParser, and its success or failure is collected in one list. The parser is also fed
 * raw reply strings directly, and the expected codes are 5000 for a JSON reply without Response
 * and 5001 for text that is not JSON. A server that is stopped before the request leads to code
 * -1.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import api.error.ServiceException;
import api.response.RequestHeader;
import api.response.ResultInfo;
import app.callback2.DataCallback;
import app.history.SignedRequestClient;
import app.response.JsonResponseParser;
import facechange.FaceChangeServer;

/**
 * The face-change reply parser (app.response.JsonResponseParser) on its error paths, as the transform screen
 * uses it through SignedRequestClient: an Error object in the reply, no Response, and a reply that is no JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceChangeReplyTest {

    private FaceChangeServer faces;

    @Before
    public void setUp() throws Exception {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        faces = FaceChangeServer.start();
        faces.pointApp(RuntimeEnvironment.getApplication());
        faces.pointApp(com.blankj.utilcode.util.Utils.getApp());
    }

    @After
    public void tearDown() {
        faces.stop();
    }

    @Test
    public void errorRepliesBecomeServiceExceptionsWithTheirCodes() throws Exception {
        // a signed request whose picture the service cannot decode answers {"Response": {"Error": {...}}}
        List<Object> results = sendUndecodablePicture();
        assertEquals(1, results.size());
        ServiceException error = (ServiceException) results.get(0);
        // The code and message come from the Error object that the local server returns for this
        // payload.
        assertEquals("FailedOperation.ImageDecodeFailed", error.getCode());
        assertEquals("The picture could not be decoded.", error.getMessage());

        // The reply is valid JSON but has no Response object.
        assertCode("5000", "{\"RequestId\":\"r-1\"}");
        assertCode("5001", "<html>Bad Gateway</html>");
    }

    /** A signed request that cannot reach the service reports a failure, so the screen closes its loading. */
    @Test
    public void anUnreachableServiceReachesTheFailureCallback() throws Exception {
        // With the server stopped, the request cannot connect, so the failure callback gets code
        // "-1" instead of a parsed reply.
        faces.stop();
        List<Object> results = sendUndecodablePicture();
        assertEquals(1, results.size());
        assertEquals("-1", ((ServiceException) results.get(0)).getCode());
    }

    private static List<Object> sendUndecodablePicture() throws Exception {
        String payload = new JSONObject().put("Image", "bm90IGEgcGljdHVyZQ==").toString();
        // The time is in seconds and the same value is both signed and sent in the header, so the
        // signature matches the header.
        long now = System.currentTimeMillis() / 1000;
        // The signature comes from the server's own sign helper, over the payload and that time,
        // so the request passes signing and fails only on the picture.
        RequestHeader header = new RequestHeader(FaceChangeServer.sign("ft", payload, now), FaceChangeServer.HOST,
                "application/json; charset=utf-8", String.valueOf(now), "2020-03-04", "FaceCartoonPic", "ap-guangzhou");
        List<Object> results = new ArrayList<>();
        SignedRequestClient.getInstance().fetchSignedResponse(header, payload, new JsonResponseParser(),
                new DataCallback<ResultInfo>() {
                    @Override
                    public void onSuccess(ResultInfo data) {
                        results.add(data);
                    }

                    @Override
                    public void onFailure(ServiceException e) {
                        results.add(e);
                    }
                });
        // Polls for up to 10 s, idling the main looper so that callbacks posted there run. It
        // returns at the first result, and the callers then assert exactly one.
        long end = System.currentTimeMillis() + 10_000;
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results;
    }

    private static void assertCode(String code, String reply) {
        try {
            new JsonResponseParser().parse(reply);
            // Reached only if parse returns normally, which fails the test.
            fail("no ServiceException for " + reply);
        } catch (ServiceException e) {
            assertEquals(code, e.getCode());
        }
    }
}
