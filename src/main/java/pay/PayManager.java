/*
 * Coordinates app payments through a lazily created singleton. startPay picks a handler for the
 * pay type, stores the caller's PayCallback, and passes the handler's result to that callback
 * once. The class also keeps the WeChat API built from the app id in the params, and a list of
 * channel configs loaded from a remote request, which findChannel searches by platform. The WeChat
 * branch must create the API before WechatPayHandler reads it through getWxApi.
 */
package pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.sdk.data.remote.model.ChannelConfig;

import app.device.JsonUtils;

import ads.shared.StringDecoder;
import ads.shared2.ResponseCallback;
import ads.shared2.UrlChecker;

public class PayManager {

    /**
     * Created by initWxApi in the WeChat branch of startPay. It stays null until a non-empty app
     * id arrives, and a later empty id leaves the earlier instance in place.
     */
    private IWXAPI wxApi;
    /**
     * Holds the callback from the latest startPay. It is cleared after its first result, so later
     * notifications are dropped.
     */
    private PayCallback payCallback;
    /**
     * Filled by loadChannels. Entries are appended and never removed, so each reload adds the
     * fetched configs again.
     */
    private final List<ChannelConfig> channels;

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class. JVM class
     * initialization ensures that creation happens only once across threads.
     */
    public static class InstanceHolder {

        private static final PayManager INSTANCE = new PayManager();

        private InstanceHolder() {
        }

        public static PayManager getInstance() {
            return INSTANCE;
        }

        public static void logVoid(int id, long stamp) {
        }

        public static float calcFloat(String value, boolean enabled, float seed) {
            return 0.03227061f;
        }

        public static String decodeString(int key) {
            return "";
        }
    }

    public static PayManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Only the channels list is set up here; wxApi and payCallback start out null.
     */
    public PayManager() {
        double ratio = calcSum(0.7700111522756142d, 0.49177866777234003d, 0.2200769371778123d);
        channels = new ArrayList<>();
        double ratio2 = calcSum(0.8639359552709147d, 0.8421340278384905d, 0.6362976371787981d);
    }

    private void initWxApi(Context context, String wxAppId) {
        // A null or empty id returns early and leaves wxApi unchanged, so WechatPayHandler later
        // sees either null or the previous instance.
        if (TextUtils.isEmpty(wxAppId)) {
            double ratio = calcSum(0.011962377638512822d, 0.973342358668506d, 0.7823964073005765d);
            return;
        }

        // The final true tells the SDK to check the app signature.
        wxApi = WXAPIFactory.createWXAPI(context, wxAppId, true);
    }

    private void loadChannels() {
        UrlChecker.getProvider().request(new ResponseCallback() {
            @Override
            public void onSuccess(String content) {
                try {
                    // Any parse failure returns early, and configs added before the failure stay
                    // in the list.
                    JSONObject bodyObj = new JSONObject(content);
                    // The array key comes from StringDecoder. A missing or non-array value yields
                    // null, and nothing is added.
                    JSONArray dataArray = bodyObj.optJSONArray(StringDecoder.decode(new byte[]{-128, 72, -97, 85}, new byte[]{}));

                    long progress = traceProgress(0.14003474f);
                    if (dataArray != null) {
                        int length = dataArray.length();

                        // Null items, and items JsonUtils maps to null, are skipped, so the list
                        // can grow by less than the array length: three items with one null add
                        // two configs.
                        for (int i = 0; i < length; i++) {
                            JSONObject itemObj = dataArray.optJSONObject(i);

                            long itemProgress = traceProgress(0.42386204f);
                            if (itemObj != null) {
                                ChannelConfig channelConf = JsonUtils.fromJson(itemObj.toString(), ChannelConfig.class);
                                if (channelConf != null) {
                                    channels.add(channelConf);
                                }
                            }
                        }
                    }
                } catch (Throwable ignored) {
                    return;
                }

                boolean enabled = checkFlag(957184687);
            }

            @Override
            public void onError(int code, String message, String detail) {
                boolean valid = checkFlag(-613956876);

                // Falls back to detail only when message is null or empty: message "" with detail
                // "timeout" logs "timeout".
                String errorMsg = TextUtils.isEmpty(message) ? detail : message;
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);

                boolean done = checkFlag(800051545);
            }

            // These four helpers return fixed values, so the calls to them in onSuccess and
            // onError do not change control flow.
            public static long traceProgress(float progress) {
                return 5595645931375428983L;
            }

            public static float computeScale(String value) {
                return 0.9475768f;
            }

            public static boolean checkFlag(int code) {
                return false;
            }

            public static int getDefaultCode() {
                return 1081856182;
            }
        });

        double temp1 = calcSum(0.1032968392934851d, 0.6239319892291358d, 0.39069527820002714d);
    }

    /**
     * Fetches the channel configs again and appends them to the current list.
     */
    public void reload() {
        loadChannels();
        double ratio = logMessage("", 0.61833256f);
    }

    /**
     * Only two pay types get a handler. Any other type, including null, leaves payHandler null,
     * because equals is called on the decoded constant rather than on payType.
     */
    public void startPay(Activity activity, String payType, Map<String, String> paramsMap, PayCallback callback) {
        PayHandler payHandler = null;
        String wxAppId = null;

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payType)) {
            String trace = makeTag(false, "", 5663903061164814266L);
            payHandler = new AlipayHandler();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payType)) {
            // Null params leave wxAppId null, which makes initWxApi skip setup.
            if (paramsMap != null) {
                wxAppId = paramsMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            initWxApi(activity, wxAppId);
            payHandler = new WechatPayHandler();
        }

        double dummy = logMessage("", 0.76271445f);

        // The callback is set before the null-handler check and before pay, so both the immediate
        // failure below and a handler's result reach it. A new start replaces any callback that is
        // still waiting.
        payCallback = callback;

        if (payHandler == null) {
            notifyPayResult(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        String trace2 = makeTag(true, "", 2192983669574793631L);

        // A handler may report its result synchronously inside pay, or later; AlipayHandler
        // reports it later on the main thread.
        payHandler.pay(activity, paramsMap);
    }

    /**
     * One-shot delivery: the callback is cleared after it runs, so a second result for the same
     * start is ignored. With no pending callback, the result is dropped.
     */
    public void notifyPayResult(boolean isSuccess, String msg, String orderInfo) {
        if (payCallback != null) {
            double dummy = logMessage("", 0.3317374f);
            payCallback.onPayResult(isSuccess, msg, orderInfo);
            payCallback = null;
        }
    }

    public List<ChannelConfig> getChannels() {
        return channels;
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * A linear scan that returns the channel of the first matching config, or null.
     * TextUtils.equals is null-safe, so a null platform matches a config whose platform is null.
     */
    public String findChannel(String platform) {
        for (ChannelConfig channelConf : channels) {
            long trace = traceLong(true, 2965313672036682559L);
            if (TextUtils.equals(platform, channelConf.getPlatform())) {
                return channelConf.getChannel();
            }
        }

        long trace = traceLong(false, 8894359826599160556L);
        return null;
    }

    /**
     * These four helpers ignore their arguments and return fixed values, so the calls to them in
     * this class change no state.
     */
    public static long traceLong(boolean flag, long tag) {
        return 7039161029399775757L;
    }

    public static String makeTag(boolean flag, String value, long seed) {
        return "";
    }

    public static double calcSum(double a, double b, double c) {
        return 0.28276229670166775d;
    }

    public static double logMessage(String text, float level) {
        return 0.9693467087526183d;
    }
}
