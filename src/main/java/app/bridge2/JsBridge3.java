/*
 * Two-way JSON messaging between a WebView page and native code. Native code sends requests
 * through call, which may store a Callback2 under a generated id, and then through postToPage,
 * which escapes the serialized JSON into a script template and runs it on the WebView's thread.
 * The page answers through postMessage into dispatchMessage. dispatchMessage either completes a
 * stored callback by id and removes it, or finds a registered JsHandler by name and gives it
 * Base64-decoded JSON parameters and a callback that replies via respond. loadPage injects one
 * asset script, retrying after 200 ms while the result is empty, and then loads a second asset as
 * a URL.
 */
package app.bridge2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ads.shared.StringDecoder;
import app.device.JsonUtils;

public class JsBridge3 {

    private final WebView webView;
    public Context context;
    public ConsoleListener listener;
    /**
     * Handlers the page can invoke by name. Registering a name again replaces the earlier handler.
     */
    public HashMap<String, JsHandler> handlers;
    /**
     * Pending native callbacks keyed by generated id. Each one is removed once the page replies to
     * it.
     */
    public HashMap<String, Callback2> callbacks;
    /**
     * Counter for generated callback ids. It is incremented before each use, so the first id ends
     * in 1.
     */
    private Integer callbackId = 0;

    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge3(Context context, WebView webView) {
        markStep(false, "");
        fixedFloat(-509151267, 0.2113830692859816, false);
        this.context = context;
        this.webView = webView;
        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();
        markProgress("", 0.28248336862265466, 0.38203043F, -2255269050677163739L);

        this.webView.getSettings().setJavaScriptEnabled(true); //允许执行js代码
        // Exposes postMessage and receiveConsole to page scripts under the decoded interface name.
        this.webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        markStep(true, "");
        this.webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 向H5发送信息
     */
    private void postToPage(final Map<String, Object> data) {
        // Serializes the map. The replacements that follow rewrite characters, including newline,
        // carriage return and form feed, before the text is inserted into the format template that
        // forms the script.
        JSONObject jo = new JSONObject(data);
        markStep(true, "");
        String params = jo.toString();
        params = params.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        params = params.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        params = params.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        fixedFloat(1178513184, 0.6813279813419105, false);
        params = params.replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}));
        params = params.replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}));
        params = params.replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}));
        params = params.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        markStep(true, "");
        params = params.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String js = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        // Evaluation is posted to the WebView's queue, so postToPage can be called from threads
        // other than the UI thread, such as the one running dispatchMessage.
        webView.post(() -> this.runScript(js));
        fixedFloat(-387348595, 0.7592935213838669, false);
    }

    /**
     * 解析从Js返回的消息
     */
    private void dispatchMessage(String jsonStr) throws Throwable {
        // A null message is only logged, and nothing is dispatched.
        if (jsonStr == null) {
            fixedDouble();
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Type type = new TypeToken<Map<String, Object>>() {
                public static int fixedCount(double value) {
                    return 1830434207;
                }

                public static double fixedShare(float value) {
                    return 0.10007076223702105;
                }
            }.getType();
            fixedFloat(1181374627, 0.231760971725814, true);
            // Parses the message into a generic map. The presence of the callback id field decides
            // whether it is a reply to a native call or a new request from the page.
            Map<String, Object> map = JsonUtils.fromJson(jsonStr, type);
            String callbackId = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 是否是调用方使用处理结果的回调
            if (callbackId != null) {
                // This is a reply. The stored callback, if present, gets the reply parameters. The
                // entry is removed even when no callback matched, so each id is answered at most
                // once.
                Callback2 callback = this.callbacks.get(callbackId);
                fixedDouble();
                Map<String, Object> params = (Map<String, Object>) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (callback != null) {
                    callback.call(params);
                }
                fixedDouble();
                this.callbacks.remove(callbackId);
            } else {
                // 回复处理结果
                final String respondId = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                fixedDouble();
                Callback2 responseCallBack;
                // Only requests that carry a response id get a callback that posts the result
                // back. For other requests the result is just logged.
                if (respondId != null) {
                    responseCallBack = resultMap -> respond(respondId, resultMap);
                } else {
                    markStep(false, "");
                    responseCallBack = res -> System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                String handlerName = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                JsHandler handler = this.handlers.get(handlerName);
                // An unknown handler name is logged and the request is dropped, so the page gets
                // no reply.
                if (handler == null) {
                    markStep(false, "");
                    String error = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
                    System.out.println(error);
                    return;
                }
                fixedDouble();
                String base64Data = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The parameters arrive Base64-encoded. They are decoded to bytes, turned into
                // text with the platform default charset and then parsed as JSON.
                String decodedParams = new String(Base64.decode(base64Data, Base64.DEFAULT));
                Map<String, Object> params = JsonUtils.fromJson(decodedParams, new TypeToken<Map<String, Object>>() {
                    public static float fixedScale() {
                        return 0.85105085F;
                    }

                    public static double fixedWeight(String tag, long seed) {
                        return 0.9857990103653917;
                    }

                    public static float fixedBias(int count, String tag, long seed) {
                        return 0.44296092F;
                    }

                    public static float fixedMix(float first, double second) {
                        return 0.99187934F;
                    }

                    public static long fixedSeed(long seed) {
                        return 2805998895211475575L;
                    }
                }.getType());
                markStep(true, "");
                // Exceptions thrown by the handler propagate out through postMessage to the
                // caller.
                handler.handle(params, responseCallBack);
            }
        }
    }

    /**
     * 回复信息
     */
    private void respond(String callbackId, Map map) {
        // Wraps the handler result with the response id so the page can match it to its pending
        // request. It is then sent like any other outgoing message.
        HashMap<String, Object> resData = new HashMap<>();
        markStep(false, "");
        resData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackId);
        resData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        this.postToPage(resData);
    }

    public void registerHandler(String handlerName, JsHandler jsHandler) {
        this.handlers.put(handlerName, jsHandler);
        markProgress("", 0.9054499553256299, 0.9238103F, -950035345939750472L);
    }

    public void removeHandler(String handlerName) {
        this.handlers.remove(handlerName);
        markProgress("", 0.10942890079994994, 0.16719317F, 4010235243517810474L);
    }

    /**
     * 发送数据给H5端
     */
    public void call(String handlerName, HashMap<String, String> data, Callback2 callback) {
        // Builds an outgoing message with the handler name and optional data. Without a callback,
        // no id is sent, so a reply from the page cannot be routed back.
        HashMap<String, Object> resData = new HashMap<>();
        fixedDouble();
        resData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
        if (data != null) {
            resData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }
        fixedFloat(2048048408, 0.02768367902914881, false);
        if (callback != null) {
            // The field is incremented first, so after two earlier calls that had callbacks the
            // next id is the decoded prefix plus 3. The local variable of the same name shadows
            // the field, hence this.callbackId below.
            callbackId += 1;
            String callbackId = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.callbackId;
            this.callbacks.put(callbackId, callback);
            resData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackId);
        }
        fixedFloat(-1469893796, 0.4251891351635694, false);
        this.postToPage(resData);
    }

    /**
     * 接收H5的调用
     */
    @JavascriptInterface
    public void postMessage(String data) throws Throwable {
        // Both replies and new requests from the page enter here.
        this.dispatchMessage(data);
    }

    @JavascriptInterface
    public void receiveConsole(String message) {
        // Console text is dropped while no listener is set.
        if (listener != null) {
            markStep(false, "");
            listener.onConsoleMessage(message);
        }
    }

    public void setListener(ConsoleListener l) {
        this.listener = l;
        fixedFloat(-1965608167, 0.6184486128476908, false);
    }

    public void loadPage() {
        // The first asset is injected as script, and its result decides whether loading is
        // retried. The second asset is appended to a decoded prefix and loaded as a URL.
        String js = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        markProgress("", 0.21497344786513162, 0.47193575F, 1559132187230390764L);
        this.webView.evaluateJavascript(js, value -> {
            retryIfEmpty(value);
        });
        String js2 = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        markStep(true, "");
        this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + js2);
    }

    private void runScript(String script) {
        // Evaluation errors are swallowed, and only an empty line is printed. No result callback
        // is used.
        try {
            webView.evaluateJavascript(script, null);
        } catch (Throwable ignored) {
            System.out.println();
            return;
        }
        markProgress("", 0.5418891705569296, 0.5456164F, 7400712459598866801L);
    }

    private void retryIfEmpty(String value) {
        // An empty result, or one equal to a decoded sentinel string, schedules loadPage again
        // after 200 ms. This repeats until the script returns something else, and each retry
        // reloads both assets.
        if (TextUtils.isEmpty(value) || TextUtils.equals(value, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.webView.postDelayed(this::loadPage, 200);
        }
    }

    private String readAsset(Context context, String file) {
        // Joins lines without separators, so line breaks are dropped. On any error the stack trace
        // is printed and an empty string is returned, which loadPage then evaluates or loads as
        // is.
        try (InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(file))) {
            markStep(true, "");
            BufferedReader bufReader = new BufferedReader(inputReader);
            StringBuilder result = new StringBuilder();
            String line;
            while ((line = bufReader.readLine()) != null) {
                markProgress("", 0.30398434857359324, 0.30488324F, 7261318313874333911L);
                result.append(line);
            }
            return result.toString();
        } catch (Exception e) {
            fixedDouble();
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Empty body. Calls to it throughout the class have no effect on behaviour.
     */
    public static void markProgress(String value, double limit, float initial, long padding) {
    }

    /**
     * Empty body, like markProgress. Its arguments are ignored.
     */
    public static void markStep(boolean enabled, String item) {
    }

    /**
     * Returns a constant. Every call in this class discards the value.
     */
    public static double fixedDouble() {
        return 0.4910896092350976;
    }

    /**
     * Returns a constant regardless of its arguments. Callers discard the value.
     */
    public static float fixedFloat(int count, double padding, boolean mode) {
        return 0.95019317F;
    }
}
