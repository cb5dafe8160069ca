/*
 * Collects a reward report through chained setters and turns it into a JSON object string for the
 * dialog. Each setter stores one field and returns the same builder, so calls chain in any order,
 * and no field is required or checked. mode has no setter, so getMode always returns 0.
 */
package ad.feed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The content of a reward-report dialog (AdLauncher.showDialogForParam): the reward, the ad
 * position it came from and the texts. toString gives the JSON the dialog shows.
 */
public class AdReportBuilder {
    private int mode;
    private String adId;
    private int score;
    private String sessionId;
    private String category;
    private String tag;
    private String label;
    private int count;
    private boolean clickable;
    private boolean autoShow;

    public AdReportBuilder setAdId(String adId) {
        this.adId = adId;
        return this;
    }

    public AdReportBuilder setScore(int score) {
        this.score = score;
        return this;
    }

    public AdReportBuilder setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public AdReportBuilder setCategory(String category) {
        this.category = category;
        return this;
    }

    public AdReportBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public AdReportBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public AdReportBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public AdReportBuilder setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public AdReportBuilder setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
        return this;
    }

    /** The dialog type the report is shown in. */
    public int getMode() {
        return mode;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        // JSONObject.put only throws for non-finite numbers, which these ints and booleans cannot
        // be. A null String field is left out of the output, because put with a null value removes
        // the key.
        try {
            json.put("adId", adId);
            json.put("score", score);
            // sessionId is written under the key position, so readers of the JSON must look for
            // position rather than sessionId.
            json.put("position", sessionId);
            json.put("category", category);
            json.put("tag", tag);
            json.put("label", label);
            json.put("count", count);
            json.put("clickable", clickable);
            json.put("autoShow", autoShow);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
