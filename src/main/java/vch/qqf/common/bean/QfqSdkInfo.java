/*
 * Mutable bean the app fills and hands to the SDK. Plain fields carry ids, names, counters and
 * switches. Transient fields hold the custom config JSON and the four loader objects. Because of
 * the modifier, those fields are skipped by Java serialization and by serializers such as Gson, so
 * a serialized copy keeps only the plain values.
 */
package vch.qqf.common.bean;

import org.json.JSONObject;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;
import vch.qqf.common.loader.QfqDataLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * What the app hands the SDK at start: ids, names, switches and its loaders. The loaders are not
 * written to JSON.
 */
public class QfqSdkInfo {
    private String appId;
    private String appName;
    private String appChannel;
    private String memberId;
    private String csjId;
    private int turn;
    private int adTurn;
    private boolean appOpen;
    private boolean adPopConfirm;
    /**
     * Gates AdManager.isIgnoreAd: only when this is true can the custom config's ignoreAdOnDebug
     * key make ads be skipped.
     */
    private boolean debug;
    private boolean logEnabled;
    /**
     * Read by AdManager for the ignoreAdOnDebug key; it may be null, which AdManager treats as no
     * skipping.
     */
    private transient JSONObject customConfig;
    private transient QfqAdLoader qfqAdLoader;
    private transient QfqNetworkLoader qfqNetworkLoader;
    private transient QfqDataLoader qfqDataLoader;
    private transient QfqConfigInterfaceLoader qfqConfigInterfaceLoader;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setCsjId(String csjId) {
        this.csjId = csjId;
    }

    public void setTurn(int turn) {
        this.turn = turn;
    }

    public void setAdTurn(int adTurn) {
        this.adTurn = adTurn;
    }

    public void setAppOpen(boolean appOpen) {
        this.appOpen = appOpen;
    }

    public void setAdPopConfirm(boolean adPopConfirm) {
        this.adPopConfirm = adPopConfirm;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public JSONObject getCustomConfig() {
        return customConfig;
    }

    public void setCustomConfig(JSONObject customConfig) {
        this.customConfig = customConfig;
    }

    public void setQfqAdLoader(QfqAdLoader qfqAdLoader) {
        this.qfqAdLoader = qfqAdLoader;
    }

    public QfqNetworkLoader getQfqNetworkLoader() {
        return qfqNetworkLoader;
    }

    public void setQfqNetworkLoader(QfqNetworkLoader qfqNetworkLoader) {
        this.qfqNetworkLoader = qfqNetworkLoader;
    }

    public void setQfqDataLoader(QfqDataLoader qfqDataLoader) {
        this.qfqDataLoader = qfqDataLoader;
    }

    public void setQfqConfigInterfaceLoader(QfqConfigInterfaceLoader qfqConfigInterfaceLoader) {
        this.qfqConfigInterfaceLoader = qfqConfigInterfaceLoader;
    }
}
