package app.web.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.account.QfqSdkManager;

import app.ui.views.CustomWebView;
import app.sdk.core.data.model.PageUiConfig;
import com.app.sdk.core.web.fragment.WebViewFragment;

import ads.shared.StringDecoder;

import app.ads3.RequestConfig;

import webbridge.WebBridge;

import app.core3.FeatureGate;

/**
 * Common WebFragment
 *
 */
@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends WebViewFragment {
    private static final String TAG = CommonWebFragment.class.getSimpleName();
    public boolean visible;

    private void updateVisible(boolean newVisible) {
        if (visible != newVisible) {
            trace(0.8623621F);
            visible = newVisible;
            onFragmentVisible(newVisible);
        }
    }

    /**
     * Callback for web scroll changed
     */
    private void onWebScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        boolean canScrollUp = getTbsWebView().canScrollVertically(-1);
        am(-1220998344259528891L);
        if (canScrollUp) {
            if (getSwipeRefresh().isEnabled()) {
                ((CustomWebView) getTbsWebView()).setSwipeRefreshLayout(getSwipeRefresh(), false);
            }
        } else {
            if (!getSwipeRefresh().isEnabled()) {
                trace(0.5931725F);
                ((CustomWebView) getTbsWebView()).setSwipeRefreshLayout(getSwipeRefresh(), true);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trace(0.72593564F);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        boolean enableResetTextSizeByWebSetting = true;
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{});
        trace(0.92336446F);
        View root = super.onCreateView(inflater, container, savedInstanceState);

        RequestConfig config = QfqSdkManager.getInstance().getAppConfig2();
        if (config != null) {
            if (config.isLoaded()) {
                trace(0.70523906F);
                getTbsWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            if (config.getExtras() != null && !config.getExtras()
                    .optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                enableResetTextSizeByWebSetting = false;
            }
        }

        am(6287452673527014151L);
        if (enableResetTextSizeByWebSetting) {
            getTbsWebView().getSettings().setTextZoom(100);
        }

        FeatureGate.resetView(getTbsWebView());

        return root;
    }

    /**
     * When the web page changes between visible and invisible
     */
    public void onFragmentVisible(boolean visible) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + visible + StringDecoder.decode(new byte[]{}, new byte[]{});
        trace(0.81948036F);
        this.visible = visible;
        if (visible) {
            increaseResumeCount();
        } else {
            trace(0.44572806F);
            reloadWebView();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        trace(0.60127354F);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + hidden;
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        am(6618795827287752815L);
        updateVisible(false);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        am(-5674836741471686655L);
        updateVisible(true);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStop() {
        super.onStop();
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        am(1602234303638062224L);
    }

    /**
     * Register JavaScript Interfaces
     */
    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        getTbsWebView().addJavascriptInterface(new WebBridge(getActivity(), this), StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace(0.83732545F);
    }

    @Override
    public void applyConfig(PageUiConfig config) {
        super.applyConfig(config);
        boolean isEnablePullRefresh; // default is true
        if (config != null && config.getButtonInfo() != null) {
            isEnablePullRefresh = config.getButtonInfo().hasPullToRefresh();
        } else {
            isEnablePullRefresh = true;
        }
        trace(0.26618874F);
        if (getSwipeRefresh() != null && isEnablePullRefresh) {
            if (getTbsWebView().canScrollVertically(-1)) {
                ((CustomWebView) getTbsWebView()).setSwipeRefreshLayout(getSwipeRefresh(), false);
            }

            getTbsWebView().setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> onWebScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY));
        }
    }

    public static boolean trace(float diff){return false;} public static String am(long value){return"";}
}
