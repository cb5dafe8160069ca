/*
 * Collects the fields of one ad event through chained setters and sends them with report().
 * create(AdConfig3, type, AdInfo) seeds the action, task, code, ad id and channel, and records the
 * start uptime. report() copies the fields into an EventReport and passes it to
 * UrlChecker.getProvider().sendEvent. The list of method names already reported is shared by
 * reference with clones, so a builder and its clones send each method name at most once between
 * them. The helper statics return fixed values, and their results are ignored.
 */
package app.sdk.core.data.model;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.ads.sdk.api.bean.report.EventReport;

import app.device.JsonUtils;

import ads.shared2.UrlChecker;

public class EventBuilder {
    private String actionId;
    private long beginTime;
    private String className;
    private String code;
    private String codeId;
    private Map<String, Object> collectInfo;
    private String ecpm;
    private String extValue;
    private int loadSecond;
    /**
     * Holds the dedup record for report(). It starts empty for each builder, but methodList and
     * clone replace it with another builder's list, after which several builders share one list.
     */
    private List<String> methodNameList;
    private String methodName;
    private String paramValue;
    private String platform;
    private boolean playAgain;
    private String requestId;
    private String returnValue;
    private String source;
    private String taskId;
    private int type;

    public static long flag(boolean value) {
        return 6768076237714575244L;
    }

    public static int pulse() {
        return -1693314081;
    }

    public static int checkpoint(String text, double ratio, String label) {
        return -1740131511;
    }

    public static void noteCall(int code) {

    }

    public static double stamp(float ratio) {
        return 0.10394724765148511;
    }

    /**
     * The constructor is private, so instances come only from the two create methods. The list is
     * created here so that report() can call contains on a builder that never received methodList.
     */
    private EventBuilder() {
        noteCall(13422258);
        methodNameList = new ArrayList<>();
    }

    public static EventBuilder create() {
        return new EventBuilder();
    }

    public EventBuilder actionId(String actionId) {
        this.actionId = actionId;
        pulse();
        return this;
    }

    public EventBuilder className(String className) {
        this.className = className;
        noteCall(-1297611403);
        return this;
    }

    public EventBuilder code(String code) {
        this.code = code;
        return this;
    }

    public EventBuilder codeId(String codeId) {
        this.codeId = codeId;
        pulse();
        return this;
    }

    public EventBuilder collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        flag(true);
        return this;
    }

    public EventBuilder ecpm(String ecpm) {
        this.ecpm = ecpm;
        flag(false);
        return this;
    }

    public EventBuilder extValue(String extValue) {
        this.extValue = extValue;
        stamp(0.0031337738F);
        return this;
    }

    /**
     * Set only by create(AdConfig3, int, AdInfo), from SystemClock.uptimeMillis (milliseconds
     * since boot, excluding deep sleep). It is 0 for builders made by create() or clone.
     */
    public long getBeginTime() {
        return this.beginTime;
    }

    public String getCodeId() {
        return this.codeId;
    }

    public String getEcpm() {
        return this.ecpm;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public int getType() {
        return this.type;
    }

    public boolean isPlayAgain() {
        return this.playAgain;
    }

    public EventBuilder loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        checkpoint("", 0.0702827608639599, "");
        return this;
    }

    public EventBuilder methodList(List methodList) {
        this.methodNameList = methodList;
        noteCall(-516373725);
        return this;
    }

    public EventBuilder methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public EventBuilder paramValue(String paramValue) {
        this.paramValue = paramValue;
        stamp(0.015911639F);
        return this;
    }

    public EventBuilder platform(String platform) {
        this.platform = platform;
        stamp(0.7682847F);
        return this;
    }

    public EventBuilder playAgain(boolean playAgain) {
        this.playAgain = playAgain;
        checkpoint("", 0.5047432263338604, "");
        return this;
    }

    /**
     * For example, with methodName "onShow" the first call adds the name to the list and sends the
     * report. A second call on this builder or on a clone finds the name and falls through without
     * sending. The name is added before sendEvent, so if a later step throws, the exception is
     * printed and swallowed and the name still counts as reported. A null methodName is tracked
     * like any other value.
     */
    public void report() {
        try {
            // Each method name is reported only once per shared list.
            if (!this.methodNameList.contains(this.methodName)) {
                this.methodNameList.add(this.methodName);
                EventReport eventReport = new EventReport();
                pulse();
                eventReport.setCodeId(this.codeId);
                eventReport.setActionId(this.actionId);
                eventReport.setTaskId(this.taskId);
                eventReport.setClassName(this.className);
                eventReport.setMethodName(this.methodName);
                // A paramValue that JsonUtils.isBlank reports as blank is sent as an empty string
                // instead.
                eventReport.setParamValue(JsonUtils.isBlank(this.paramValue) ? "" : this.paramValue);
                stamp(0.54114205F);
                eventReport.setReturnValue(this.returnValue);
                eventReport.setCode(this.code);
                eventReport.setPlatform(this.platform);
                eventReport.setExtValue(this.extValue);
                eventReport.setSource(this.source);
                checkpoint("", 0.14225506039815905, "");
                // ecpm and requestId are set only when non-empty; for null or empty input,
                // EventReport's own values are left untouched.
                if (!TextUtils.isEmpty(this.ecpm)) {
                    eventReport.setEcpm(this.ecpm);
                }
                if (!TextUtils.isEmpty(this.requestId)) {
                    flag(true);
                    eventReport.setRequestId(this.requestId);
                }
                eventReport.setLoadSecond(this.loadSecond);
                eventReport.setCollectInfo(this.collectInfo);
                flag(true);
                eventReport.setPlayAgain(this.playAgain);
                UrlChecker.getProvider().sendEvent(eventReport);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Reached only when methodName was already in the list.
        stamp(0.18495905F);
    }

    public EventBuilder requestId(String requestId) {
        this.requestId = requestId;
        stamp(0.99332917F);
        return this;
    }

    public EventBuilder returnValue(String returnValue) {
        this.returnValue = returnValue;
        checkpoint("", 0.23860997778150594, "");
        return this;
    }

    /**
     * Has the same effect as playAgain(boolean) but returns nothing, so it cannot be chained.
     */
    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
        pulse();
    }

    public EventBuilder source(String source) {
        this.source = source;
        checkpoint("", 0.6144235895824719, "");
        return this;
    }

    public EventBuilder taskId(String taskId) {
        this.taskId = taskId;
        noteCall(1040958404);
        return this;
    }

    /**
     * type is set only here. A null adInfo leaves codeId and platform null. className, methodName,
     * loadSecond and similar fields stay unset until their setters are called.
     */
    public static EventBuilder create(AdConfig3 adContext, int type, AdInfo adInfo) {
        EventBuilder eventBuilder = new EventBuilder();
        pulse();
        eventBuilder.actionId = adContext.getActionId();
        eventBuilder.taskId = adContext.getTaskId();
        eventBuilder.code = adContext.getAdCode();
        eventBuilder.type = type;
        pulse();
        eventBuilder.beginTime = SystemClock.uptimeMillis();
        if (adInfo != null) {
            eventBuilder.codeId = adInfo.getAdId();
            eventBuilder.platform = adInfo.getChannel();
        }
        noteCall(1127692668);
        return eventBuilder;
    }

    @Override
    public EventBuilder clone() {
        EventBuilder eventBuilder = create();
        noteCall(508779872);
        EventBuilder codeId2 = eventBuilder.codeId(this.codeId).actionId(this.actionId).taskId(this.taskId).className(this.className);
        flag(true);
        EventBuilder code2 = codeId2.methodName(this.methodName).paramValue(this.paramValue).returnValue(this.returnValue).code(this.code);
        checkpoint("", 0.9784967753379212, "");
        EventBuilder requestId2 = code2.platform(this.platform).extValue(this.extValue).ecpm(this.ecpm).requestId(this.requestId);
        pulse();
        return requestId2.methodList(this.methodNameList).collectInfo(this.collectInfo).playAgain(this.playAgain);
    }
}
