/*
 * Builder-style holder for page-opening options, in which every setter returns this so calls can
 * be chained. toString serializes every option except targetClass into a JSON object string. The
 * target class is kept only as a field, so whoever opens the page reads it through getTargetClass
 * rather than from the JSON.
 */
package navigation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request to open a page of the app (LoginService.initLogin / openPage): its address, the page
 * class that shows it, and how the page is shown. toString gives the options as JSON, the form
 * in which they travel to the page.
 */
public class NavigationRequest {
    private String url;
    private String source;
    private Class<?> targetClass;
    /**
     * Defaults: animated, showTitleBar, needLogin and shareEnabled start true, while fullScreen,
     * newTask and finish start false until a setter changes them.
     */
    private boolean animated = true;
    private boolean showTitleBar = true;
    private boolean fullScreen;
    private boolean newTask;
    private boolean needLogin = true;
    private boolean finish;
    private String title;
    private boolean shareEnabled = true;

    public NavigationRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Alias of setUrl; both write the same field, so the last call of either wins.
     */
    public NavigationRequest withUrl(String url) {
        return setUrl(url);
    }

    /** Ends the building; the flag tells whether the page opens full screen. */
    public NavigationRequest build(boolean fullScreen) {
        // This overwrites any value given earlier through setFullScreen, so when build is called
        // last its flag alone decides full screen.
        this.fullScreen = fullScreen;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public NavigationRequest setSource(String source) {
        this.source = source;
        return this;
    }

    public String getSource() {
        return source;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public NavigationRequest setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public NavigationRequest setAnimated(boolean animated) {
        this.animated = animated;
        return this;
    }

    public boolean isAnimated() {
        return animated;
    }

    public NavigationRequest setShowTitleBar(boolean showTitleBar) {
        this.showTitleBar = showTitleBar;
        return this;
    }

    public boolean isShowTitleBar() {
        return showTitleBar;
    }

    public NavigationRequest setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public NavigationRequest setNewTask(boolean newTask) {
        this.newTask = newTask;
        return this;
    }

    public boolean isNewTask() {
        return newTask;
    }

    public NavigationRequest setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
        return this;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public NavigationRequest setFinish(boolean finish) {
        this.finish = finish;
        return this;
    }

    public boolean isFinish() {
        return finish;
    }

    /** The page title (the farm-record articles show "详情"). */
    public NavigationRequest setTitle(String title) {
        this.title = title;
        return this;
    }

    public NavigationRequest setShareEnabled(boolean shareEnabled) {
        this.shareEnabled = shareEnabled;
        return this;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            // In org.json, put with a null value removes the key, so a null url, source or title
            // leaves its key out of the JSON rather than writing null.
            json.put("url", url);
            json.put("source", source);
            json.put("animated", animated);
            json.put("showTitleBar", showTitleBar);
            json.put("fullScreen", fullScreen);
            json.put("newTask", newTask);
            json.put("needLogin", needLogin);
            json.put("finish", finish);
            json.put("title", title);
            json.put("shareEnabled", shareEnabled);
        } catch (JSONException ignored) {
        }
        // A JSONException from any put is swallowed, so the keys put before it still come back;
        // targetClass is never part of the string.
        return json.toString();
    }
}
