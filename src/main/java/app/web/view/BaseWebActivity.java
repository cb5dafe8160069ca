package app.web.view;

import android.os.Bundle;
import com.tencent.smtt.sdk.WebView;

import androidx.annotation.Nullable;

import app.account.QfqSdkManager;

import app.adpopup.BrowserActivity;

import ads.shared.StringDecoder;

import app.ads3.RequestConfig;

import webbridge.WebBridge;

import app.core3.WindowResizeHelper;

import app.core3.FeatureGate;

/**
 * WebView base activity
 *
 */
public class BaseWebActivity extends BrowserActivity {
    private WindowResizeHelper webHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webHelper = WindowResizeHelper.attach(this);
        amonMsg("", true);

        WebView webView = getWebViewInstance();
        if (webView != null) {
            RequestConfig config = QfqSdkManager.getInstance().getAppConfig2();
            if (config == null || config.getExtras() == null ||
                    config.getExtras().optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                log("clcu", -1333590841, -505058047, 0.6271329763928506);
                webView.getSettings().setTextZoom(100);
            }
            FeatureGate.resetView(webView);
        }
        amonMsg("laiao", true);
    }

    @Override
    public void onDestroy() {
        if (webHelper != null) {
            cast();
            webHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        cast();
        getWebViewInstance().addJavascriptInterface(new WebBridge(BaseWebActivity.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String inject(int id){return "";} public static float cast(){return 0.28896725F;} public static void log(String key, int time, int amount, double expectLoss){} public static double amonMsg(String suffixMethod, boolean start){return 0.9911424706780789;}
}
