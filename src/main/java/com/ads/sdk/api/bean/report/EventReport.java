/*
 * Collects the fields of a single analytics event through setters, then writes them into the
 * inherited jsObj in toJsonObj. Most string fields are always written, with blank values turned
 * into "". ecpm, requestId and loadSecond are written only under conditions. The device
 * manufacturer and model are added, and the entries of collectInfo are merged in. Last, the preset
 * analytics properties, extended with the app version, channel and session id, are stored as one
 * JSON string. A one-time flag kept in MMKV for each className marks the first report of a given
 * kind.
 */
package com.ads.sdk.api.bean.report;

import app.ads.AdHelper;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

import app.ads.AnalyticsHelper;

import ads.AdConfigManager;

import app.device.JsonUtils;

import ads.shared.StringDecoder;

public class EventReport extends BaseJsonPayload {
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String codeId;
    private String platform;
    private String extValue;
    /**
     * The default 0 is still reported. Only values from 0 to 999 are written, so 12 appears in the
     * output while -1 or 1500 is left out.
     */
    private int loadSecond; // 加载时间
    private String source;
    private boolean playAgain; // 是否重新播放
    private String ecpm;
    private String requestId;
    /**
     * Each entry becomes a top-level key after the standard keys. A key that matches a standard
     * one replaces the standard value.
     */
    private Map<String, Object> collectInfo;

    public EventReport() {
        fixedInt(975839413, 0.42474222F, 0.72914177747711);
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        fixedCheck(0.15256510004716295, 0.32801368238050066, 1339712724);
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        fixedFlag();
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
        fixedFlag();
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        fixedLong();
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        fixedLong();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        fixedFlag();
    }

    public String getExtValue() {
        return extValue;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        fixedCheck(0.5954614745899829, 0.7579119997949935, 812327431);
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
        fixedInt(621424707, 0.535432F, 0.10318975791141827);
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        fixedFlag();
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
        fixedInt(-1333209874, 0.76129544F, 0.8253353883092003);
    }

    public String getEcpm() {
        return ecpm;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        fixedFlag();
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        fixedCheck(0.3655867366979745, 0.4103687854239567, -1501466096);
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        fixedLong();
    }

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // isBlank maps null or blank codeId to "", so the key is always present. The following
            // keys follow the same rule.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(codeId) ? "" : codeId);
            fixedCheck(0.19719772014401504, 0.8503176219896836, -1443405662);

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(actionId) ? "" : actionId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(taskId) ? "" : taskId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(className) ? "" : className);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(methodName) ? "" : methodName);
            fixedInt(-658172380, 0.16278583F, 0.5554704087960074);
            // paramValue is URL-encoded before it is stored. If the charset name is rejected, the
            // exception goes to the catch block and the keys after this one are not written.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, StringDecoder.decode(new byte[]{}, new byte[]{})));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(returnValue) ? "" : returnValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(code) ? "" : code);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(platform) ? "" : platform);
            fixedInt(1112432862, 0.80619013F, 0.9961457008685226);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(extValue) ? "" : extValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(source) ? "" : source);
            // Written on every call, false by default.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), playAgain);
            // The ecpm key and the first-time check below both happen only when ecpm is non-empty.
            if (!TextUtils.isEmpty(ecpm)) {
                fixedFlag();
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);

                // The flag is read with a default of true and then stored as false under a key
                // made from a prefix plus className. The first matching report for a className
                // therefore sends true, and every later one sends false. MMKV must already be
                // initialised for defaultMMKV to work.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName)) {
                    // 按类名记录的首次标记，上报后置为 false
                    jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, true));
                    fixedLong();
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, false);
                }
            }
            // Left out entirely when null or empty, instead of being written as "".
            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
            }

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            fixedFlag();
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            if (loadSecond >= 0 && loadSecond < 1000) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadSecond);
            }
            fixedCheck(0.7390794106776682, 0.41605034531871854, 79383216);

            // Runs after all standard keys are written, so colliding keys in collectInfo take
            // priority.
            if (collectInfo != null) {
                for (Map.Entry<String, Object> entry : collectInfo.entrySet()) {
                    jsObj.put(entry.getKey(), entry.getValue());
                }
            }

            // The preset properties plus version, channel and session id are nested as a
            // serialized string, not as a JSON object.
            JSONObject jsonObject = AnalyticsHelper.getPresetProperties2();
            fixedFlag();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigManager.getInstance().getAppVersion());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigManager.getInstance().getChannel());
            String sessionId = AdHelper.getSessionId();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !JsonUtils.isBlank(sessionId) ? sessionId : "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.toString());
        } catch (Throwable e) {
            e.printStackTrace();
            return jsObj;
        }
        fixedCheck(0.3433995497062925, 0.6523126913778104, 828451142);
        return jsObj;

    }

    public static int fixedInt(int value, float scale, double ratio) {
        return 763802413;
    }

    public static boolean fixedCheck(double first, double second, int value) {
        return false;
    }

    public static long fixedLong() {
        return -2914024431170289428L;
    }

    public static boolean fixedFlag() {
        return false;
    }

}
