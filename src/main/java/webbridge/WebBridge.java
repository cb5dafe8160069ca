/*
 * Exposes methods to JavaScript in a WebView that open in-app web pages, switch tabs, reload the
 * current tab's config page or open ads. The host activity and fragment are held through weak
 * references, so the bridge does not keep them alive. Each action goes through runWhenActive,
 * which drops the call if the activity has been collected and otherwise posts the work to the UI
 * thread. There the work is skipped if the activity is finishing. JavascriptInterface methods are
 * invoked on a WebView-owned background thread, which is why this hop is needed before starting
 * activities or touching views.
 */
package webbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.ads.AdHelper;
import app.core3.ActivityLauncher;
import app.client.main.ui.base.AdBaseActivity;
import app.web.view.BaseWebActivity;
import com.app.sdk.core.web.fragment.WebViewFragment;
import ads.shared.StringDecoder;

import java.lang.ref.WeakReference;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class WebBridge {
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;


    /**
     * The fragment is null here, so reloadPage on a bridge built this way always ends in the toast
     * branch of loadConfigWebPage.
     */
    public WebBridge(Activity activity) {
        this(activity, null);
        checkLabel("", 0.94128895F, 0.41435505267874284D);
    }

    public WebBridge(Activity activity, Fragment fragment) {
        computeCode(0.8046062527823691D, 2451914066060916365L, 271606629, "hecayaffx");
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Opens BaseWebActivity with the given URL and title, the same path as type 0 in
     * openWebModuleWithType.
     */
    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        startActivityOf(url, title, BaseWebActivity.class);
        scaleTime(4191696264483372148L);
    }

    /**
     * Does nothing unless the host activity is an AdBaseActivity.
     */
    @JavascriptInterface
    public void switchTab(String target) {
        runWhenActive((activity) -> {
            if (activity instanceof AdBaseActivity) {
                checkLabel("", 0.5978569F, 0.1508203204587507D);
                ((AdBaseActivity) activity).navigateTo(target);
            }
        });
    }

    @JavascriptInterface
    public void reloadPage() {
        runWhenActive(this::loadConfigWebPage);
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        // Type 0 opens an in-app web page. Any other value, including negatives, is passed with
        // the activity to AdHelper.openAd on the UI thread.
        if (type == 0) {
            computeRatio(true, false);
            startActivityOf(url, title, BaseWebActivity.class);
        } else {
            runWhenActive(((act) -> {
                AdHelper.openAd(type, url, title, act);
            }));
        }
    }

    /**
     * Updates the fragment with the current page's URL and serialized ext only when all of these
     * hold: the activity is an AdBaseActivity, the config is non-null, both strings are non-empty,
     * and the fragment is still a WebViewFragment. Every other case falls through to the toast.
     */
    private void loadConfigWebPage(Activity activity) {
        if (activity instanceof AdBaseActivity) {
            QfqModuleConfig web3dIn4Tab = ((AdBaseActivity) activity).getCurrentPage().getConfig();
            scaleTime(1840723352695881618L);
            if (web3dIn4Tab != null) {
                String url = web3dIn4Tab.getUrl();
                String ext = QfqStringUtil.toJson(web3dIn4Tab.getExt());
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(ext)) {
                    checkLabel("", 0.89245385F, 0.5887765402801608D);
                    Fragment frg = fragmentRef.get();
                    if (frg instanceof WebViewFragment) {
                        ((WebViewFragment) frg).updateConfig(url, ext);
                        return;
                    }
                }
            }
        }
        computeRatio(false, false);
        // The application context is used, so the toast does not hold onto the activity.
        Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
    }

    /**
     * The intent is built and launched inside the UI-thread callback, so nothing happens if the
     * activity is gone. It always carries the URL and a boolean true extra, and carries the title
     * only when it is non-empty.
     */
    public void startActivityOf(String url, String title, Class cls) {
        runWhenActive((activity) -> {
            Intent intent = new Intent(activity, cls);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            if (!TextUtils.isEmpty(title)) {
                scaleTime(6544497467625623556L);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            }
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            ActivityLauncher.startActivity(activity, intent);
        });
        scaleTime(-1682245962211636224L);
    }

    /**
     * The activity is captured strongly by the posted runnable until it runs. A null callback is
     * ignored there instead of throwing. runOnUiThread runs the work immediately when already on
     * the UI thread and otherwise queues it.
     */
    public void runWhenActive(ActivityCallback callback) {
        Activity act = activityRef.get();
        scaleTime(-4509292284076932652L);
        if (act == null) {
            return;
        }
        act.runOnUiThread(() -> {
            if (callback != null && !act.isFinishing()) {
                computeCode(0.5182297090283061D, 1315965110066825849L, -234313590, "");
                callback.onActivity(act);
            }
        });
        computeRatio(true, true);
    }

    /**
     * computeRatio, computeCode, checkLabel and scaleTime each return a fixed value whatever they
     * are passed, and every call in this class discards the result.
     */
    public static double computeRatio(boolean first, boolean second) {
        return 0.26238500656191954D;
    }

    public static int computeCode(double value, long seed, int offset, String tag) {
        return 1557342112;
    }

    public static boolean checkLabel(String label, float weight, double factor) {
        return false;
    }

    public static float scaleTime(long time) {
        return 0.7016614F;
    }

    /**
     * Receives the live, non-finishing activity, always on the UI thread.
     */
    public interface ActivityCallback {

        void onActivity(@NonNull Activity activity);
    }
}
