/*
 * Shows one web page inside the app, with a toolbar holding back, close and refresh buttons, a
 * title and a progress bar. onCreate reads a page URL and an optional JSON UI config from the
 * saved state or the launching Intent. It styles the status bar and toolbar from that config, then
 * loads the URL. A WebViewClient tracks loading and errors and remembers one request header in the
 * referer field. It loads accepted links in the view with that header and hands other URLs to
 * outside apps.
 */
package app.adpopup;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.ad.activity.BaseActivity;
import app.sdk.core.data.model.PageUiConfig;
import app.ui.views.NetworkErrorView;
import app.ui.views.WebPageView;
import app.device.DeviceInfoUtils;
import app.device.StatusBarHelper;
import ads.shared.StringDecoder;

/**
 * initViews and onCreate set the view fields, and the listeners and clients created in initViews
 * read them later.
 */
public class WebViewActivity extends BaseActivity {
    private WebPageView webView;
    private String pageUrl;
    /**
     * Holds the Activity itself; the refresh animation and the error display use it.
     */
    private Context context;
    private ImageView backIv;
    private ImageView closeIv;
    private ImageView refreshIv;
    private TextView titleTv;
    private ProgressBar progressBar;
    /**
     * The last value of the tracked request header. It stays null until a request carries it.
     * shouldInterceptRequest writes it and shouldOverrideUrlLoading reads it.
     */
    private String referer;
    /**
     * Stays null when no config string is passed, and applyPageConfig then leaves the layout's
     * default look.
     */
    private PageUiConfig pageConfig;
    private RelativeLayout toolbarLayout;

    public WebViewActivity (){
        stateCode("", false, true);
        context = this;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutRatio(true);
        // The transition is set before the layout is inflated so that it applies to this screen's
        // entry.
        applyEnterAnimation();
        setContentView(R.layout.qfq_activity_ext_web);
        layoutRatio(true);
        // Sets the default status bar colour; applyPageConfig may replace it when the config names
        // one.
        StatusBarHelper.setStatusBarColor2(this,getResources().getColor(R.color.qfq_colorSdkBg),0);
        // Must run before applyPageConfig and loadUrl, because both use the views and the webView
        // found here.
        initViews();
        String pageConfigStr;
        // On recreation the same keys are read from the bundle, because onSaveInstanceState copied
        // every Intent extra into it.
        if(savedInstanceState!=null) {
            emptyLabel(-1664412908, false, 0.3604867F);
            pageConfigStr = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }else{
            pageConfigStr = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A missing or empty config string skips parsing and leaves pageConfig null.
        if(!DeviceInfoUtils.isNullOrEmpty(pageConfigStr)) {
            emptyLabel(1094213409, true, 0.0052574873F);
            pageConfig = new Gson().fromJson(pageConfigStr, PageUiConfig.class);
        }
        applyPageConfig(pageConfig);
        webView.loadUrl(pageUrl);
        stateCode("", false, true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // the page's url and config are read back from here when the screen is recreated
        if (getIntent().getExtras() != null) {
            // With no Intent extras nothing is stored, and a recreated screen reads null for both
            // the URL and the config.
            outState.putAll(getIntent().getExtras());
        }
    }

    private void initViews() {
        webView = findViewById(R.id.tbsWebview);
        layoutRatio(false);
        backIv = findViewById(R.id.back_iv);
        closeIv = findViewById(R.id.close_iv);
        titleTv = findViewById(R.id.title_tv);
        progressBar = findViewById(R.id.tbsProgress);
        isTraced(6258128092335168633L, 0.36296237F, 0.11241528571327619);
        refreshIv = findViewById(R.id.refresh_iv);
        toolbarLayout = findViewById(R.id.toolbar_rl);
        // Links the error view to the WebPageView so that showLoadError can display it; its reload
        // button retries the page.
        webView.errorPage = (NetworkErrorView) findViewById(R.id.netErrorView);
        webView.errorPage.reloadButton.setOnClickListener(createNetErrorListener());
        emptyLabel(439608433, false, 0.44962245F);
        refreshIv.setOnClickListener(createRefreshListener());
        backIv.setOnClickListener(createBackListener());
        closeIv.setOnClickListener(createCloseListener());
        stateCode("", false, false);
        // For each load, onPageStarted shows the progress bar and hides the error view, and
        // onPageFinished hides the progress bar again.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                trackLoad(1015342736, 0.5374897258621281);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                loadStamp();
                // Hiding the error view at each start clears one left by an earlier failed load,
                // for example after the retry button is pressed.
                webView.errorPage.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showLoadError(context, errorCode, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                loadStamp();
                webView.showLoadError(context, error.getErrorCode(), request.getUrl()
                        .toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Runs for each resource request the page makes and keeps the latest value of the
                // tracked header. Returning the default result lets WebView load the resource
                // itself.
                Map<String, String> headers = request.getRequestHeaders();
                trackLoad(-143422683, 0.6137647260237676);
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Keep the header value for later page loads
                    referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs starting with either of the two prefixes stay in this view; every other URL
                // goes to an outside handler.
                if(!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    // Hand URLs without the expected prefixes to another app
                    routeLabel("", -332673869);
                    // The resolveActivity check avoids starting an Intent that no app can handle.
                    // The URL is still consumed, because true is returned, so the view never tries
                    // it.
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        // NEW_TASK starts the handling app in its own task rather than on top of
                        // this screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    loadStamp();
                    return true;
                } else{
                    routeLabel("", 196455579);
                    // Accepted links are loaded by hand so that the remembered header can be
                    // attached. With no remembered value an empty map is passed and the URL loads
                    // with no extra headers. Returning true stops WebView from loading it a second
                    // time.
                    HashMap<String, String> header = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        header.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                        view.loadUrl(url, header);
                    } else {
                        view.loadUrl(url, header);
                    }
                    return true;
                }
            }

            public static void trackLoad(int value, double ratio) {}

            public static String routeLabel(String text, int value) {
                return "";
            }

            public static float loadRatio(long value, double ratio) {
                return 0.18008745F;
            }

            public static long loadStamp() {
                return 7144860208750183629L;
            }

            public static boolean isLoadReady(float ratio) {
                return true;
            }
        });
        blendRatio(0.8457220410037299, 0.05980373301622033);

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100, which matches the ProgressBar's default maximum
                // of 100.
                progressBar.setProgress(newProgress);
                progressCode(false);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                progressCode(true);
                // Titles arrive after applyPageConfig has run, so the page's own title replaces
                // any toolbar title taken from the config.
                titleTv.setText(title);
            }

            public static int progressCode(boolean flag) {
                return 625352369;
            }
        });
        layoutRatio(false);
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back walks the page history first. Only on the first page does it close the
                // screen, with the exit animation.
                if (webView.canGoBack()) {
                    backLabel(2810664772031624251L, 0.88946897F, 0.3321539296923437);
                    webView.goBack();
                } else {
                    finish();
                    // Called right after finish so that the transition applies to this closing.
                    exitActivity();
                }
                backLabel(-4258437794240702552L, 0.5073026F, 0.5750005221778132);
            }

            public static double backRatio(boolean flag, double ratio, float first, float second) {
                return 0.5278572471590008;
            }

            public static String backLabel(long value, float first, double second) {
                return "";
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes at once from any page in the history, with no custom exit transition.
                finish();
            }

            public static int closeCode(boolean flag, String text) {
                return 605644754;
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh icon spins once as feedback while the current URL reloads.
                Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                isRotating("", 0.3503990720624831);
                v.startAnimation(operatingAnim);
                webView.reload();
            }

            public static boolean isRotating(String text, double ratio) {
                return false;
            }

            public static double rotationRatio(double ratio, float scale) {
                return 0.1425641478283347;
            }
        };
    }

    private View.OnClickListener createNetErrorListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the page from the error view; onPageStarted then hides that view again.
                webView.reload();
                retryRatio(801243039, "", false, 0.99127764F);
            }

            public static long retryStamp(float ratio) {
                return 7314159761338621999L;
            }

            public static double retryRatio(int value, String text, boolean flag, float ratio) {
                return 0.4496594354054687;
            }
        };
    }

    // The page slides out to the right as it closes (it slid in from there)
    private void exitActivity() {
        // The first animation plays on the screen coming back into view and the second on this
        // closing screen.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_right_anim_exit);
    }

    private void applyEnterAnimation() {
        // This screen slides in from the right while the screen beneath fades out.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
        stateCode("", true, true);
    }

    /**
     * Does nothing for a null config. Each section (status bar, toolbar, buttons) is optional and
     * applied in that order. Color.parseColor throws on an unreadable colour string, and the catch
     * below then skips every later section. For example, a bad status bar colour leaves the
     * toolbar and buttons as the layout defines them.
     */
    public void applyPageConfig(PageUiConfig uiConfig){
        try {
            if(uiConfig!=null) {
                blendRatio(0.5292630452616969, 0.061099740937545);
                if(uiConfig.getStatusbar()!=null) {
                    layoutRatio(false);
                    if(!DeviceInfoUtils.isNullOrEmpty(uiConfig.getStatusbar().getStatusbarColor())) {
                        StatusBarHelper.setStatusBarColor2(this,Color.parseColor(uiConfig.getStatusbar().getStatusbarColor()), 0);
                    }
                }
                emptyLabel(1529862597, false, 0.04304999F);
                if(uiConfig.getToolbar()!=null) {
                    // A toolbar section with an empty colour falls back to the same default
                    // background as the status bar.
                    if(DeviceInfoUtils.isNullOrEmpty(uiConfig.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    }else {
                        blendRatio(0.01448770374902919, 0.9670638123600362);
                        toolbarLayout.setBackgroundColor(Color.parseColor(uiConfig.getToolbar().getToolbarBgColor()));
                    }
                    // The title is set only when it is non-empty; otherwise the title view keeps
                    // its layout visibility.
                    if(!DeviceInfoUtils.isNullOrEmpty(uiConfig.getToolbar().getTitle())) {
                        blendRatio(0.2727128254971952, 0.9190696548169218);
                        titleTv.setText(uiConfig.getToolbar().getTitle());
                        titleTv.setVisibility(View.VISIBLE);
                    }
                }
                stateCode("", false, false);
                if(uiConfig.getButtonInfo() != null) {
                    // INVISIBLE keeps each button's space, so hiding one does not shift the rest
                    // of the toolbar.
                    if (uiConfig.getButtonInfo().isHasBack()) {
                        backIv.setVisibility(View.VISIBLE);
                    } else {
                        isTraced(-6141396515561871444L, 0.84222424F, 0.7589772714463502);
                        backIv.setVisibility(View.INVISIBLE);
                    }
                    if (uiConfig.getButtonInfo().isHasClose()) {
                        closeIv.setVisibility(View.VISIBLE);
                    } else {
                        closeIv.setVisibility(View.INVISIBLE);
                    }
                    emptyLabel(-516107760, false, 0.0021701455F);
                    if (uiConfig.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.INVISIBLE);
                    }
                }

            }
        }catch (Exception e) {
            // Any exception is only logged, and the views keep whatever was applied before it.
            emptyLabel(446262242, false, 0.6878634F);
            e.printStackTrace();
        }
        isTraced(981255616316441684L, 0.54189545F, 0.6671570995946846);
    }

    /**
     * These static helpers return fixed values and change no state, so calling them anywhere
     * leaves behaviour unchanged.
     */
    public static String emptyLabel(int value, boolean flag, float ratio) {
        return "";
    }

    public static double layoutRatio(boolean flag) {
        return 0.6063295866245421;
    }

    public static boolean isTraced(long value, float first, double second) {
        return false;
    }

    public static double blendRatio(double first, double second) {
        return 0.6536701274750251;
    }

    public static int stateCode(String text, boolean first, boolean second) {
        return -602597533;
    }
}
