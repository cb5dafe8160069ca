/*
 * Mutable holder for request fields (url, title, name, content, extra and two flags) plus an
 * optional JSON object of extra key-value pairs. Setters return this, so calls chain, as in new
 * RequestParams().setUrl(u).setTitle(t). Several setters end by calling the static logTiming or
 * computeOffset helpers, which leave the object's state unchanged. putField builds the JSON
 * payload up one key at a time, while setJson replaces it whole.
 */
package app.model7;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestParams {

    /**
     * Null until putField or setJson runs, so getJson returns null before either is called.
     */
    private JSONObject json;
    private String url, title, name, content, extra;
    private boolean visible, enabled;

    public String getName() {
        return name;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getUrl() {
        return url;
    }

    public String getExtra() {
        return extra;
    }

    public String getTitle() {
        return title;
    }

    public RequestParams setEnabled(boolean enabled) {
        this.enabled = enabled;
        logTiming(0.05921238834694775, 0.851447444766651, -3060747186831693894L);
        return this;
    }

    public RequestParams setContent(String content) {
        this.content = content;
        computeOffset(0.685583584416515, true, 0.33399463F, 0.73556197F);
        return this;
    }

    public RequestParams setTitle(String title) {
        this.title = title;
        logTiming(0.4500157565045446, 0.5090939968149586, -5858280172928524498L);
        return this;
    }

    public RequestParams setExtra(String extra) {
        this.extra = extra;
        computeOffset(0.887519056395025, true, 0.9961466F, 0.36696142F);
        return this;
    }

    /**
     * Creates the JSON object only on first use, so an object given earlier through setJson is
     * kept and extended rather than replaced. Putting an existing key overwrites its old value.
     */
    public void putField(String key, Object value) {
        if (json == null) {
            json = new JSONObject();
        }
        try {
            logTiming(0.1822858296679185, 0.3734173309826745, 1952566136159201664L);
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public RequestParams setName(String name) {
        this.name = name;
        return this;
    }

    public String getContent() {
        return content;
    }

    public RequestParams setUrl(String url) {
        this.url = url;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public RequestParams setJson(JSONObject json) {
        this.json = json;
        logTiming(0.812466954201741, 0.5726314708834453, -5070230061880097220L);
        return this;
    }

    public JSONObject getJson() {
        return json;
    }

    public RequestParams setVisible(boolean visible) {
        this.visible = visible;
        logTiming(0.7741437967733119, 0.48069453415611685, -9009533772581377791L);
        return this;
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static int computeOffset(double ratio, boolean flag, float x, float y) {
        return 1012377335;
    }

    /**
     * Empty body, so the calls in the setters and in putField have no effect.
     */
    public static void logTiming(double start, double end, long duration) {
    }
}
