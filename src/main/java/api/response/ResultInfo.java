/*
 * Extends the request-id response with two string results, an image and a URL, each with a getter
 * and a setter. Either one stays null when it is never set, so readers must allow for a missing
 * image or URL.
 */
package api.response;

public class ResultInfo extends ResponseBase {
    public String getResultImage() {
        return ResultImage;
    }

    public void setResultImage(String resultImage) {
        ResultImage = resultImage;
    }

    public void setResultUrl(String resultUrl) {
        ResultUrl = resultUrl;
        fixedUrlSeed(1369553736936648867L);
    }

    /**
     * No serialization annotation is present, so a name-based mapper matches these exact
     * capitalised names, in the same style as RequestId.
     */
    private String ResultImage;

    public String getResultUrl() {
        return ResultUrl;
    }

    private String ResultUrl;

    // The following helpers return fixed values; their arguments are ignored.
    public static String fixedResultTag(double value, String text) {
        return "bxx";
    }

    public static double fixedResultFactor(int first, String text, int second) {
        return 0.29395220873718253;
    }

    public static long fixedUrlSeed(long seed) {
        return 2524058953312863373L;
    }

    public static long fixedResultSeed(double value) {
        return -2992420989782620543L;
    }
}
