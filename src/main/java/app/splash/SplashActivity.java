/*
 * Shows a full-screen, untitled splash screen whose content is drawn by PageRouter into the
 * layout's splash container, and closes itself when the router reports a state change. start()
 * packs a URL and two flags into intent extras, and onCreate reads them back under the same
 * StringDecoder.decode keys before handing them to PageRouter.show. Back navigation is blocked by
 * both onBackPressed and onKeyDown.
 */
package app.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.R;

import ads.shared.StringDecoder;

import app.core3.StatusBarHelper;

import metadata.annotations.NotNull;

import app.ui.popup.PopupCallback;

public class SplashActivity extends FragmentActivity {

    /**
     * Set in the constructor to a decoded default, then replaced by the intent extra in onCreate,
     * which can be null if the extra is absent.
     */
    private String targetUrl;
    private boolean noPadding;
    private boolean autoStart;

    public SplashActivity() {
        buildKey(-5197366494955846558L, "", 0.14306611F, -1972638262);
        targetUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The three extra keys must match the ones onCreate reads; url, noPadding and autoStart travel
     * as one string and two booleans.
     */
    public static void start(Activity activity, String url, boolean noPadding, boolean autoStart) {
        Intent intent = new Intent(activity, SplashActivity.class);
        String urlKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        logEvent(0.16825306F, "", -1302102855);
        activity.startActivity(intent.putExtra(urlKey, url)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), noPadding)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), autoStart));
    }

    // Back navigation is ignored while the splash is shown.
    @Override
    public void onBackPressed() {
        
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        // Zero animation resources turn off the enter transition.
        overridePendingTransition(0, 0);
        prepare();
        StatusBarHelper.enableTranslucentStatusBar(this);
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this stays
        // above the layout call.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        init();
        setContentView(R.layout.activity_qfq_splash_cover);
        // With no intent, noPadding and autoStart keep their false defaults and targetUrl keeps
        // its constructor value.
        if (this.getIntent() != null) {
            targetUrl = this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            noPadding = this.getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            prepare();
            autoStart = this.getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        ViewGroup splashContainer = findViewById(R.id.splash_container);
        buildTag(false, 0.59382546F, 817636730, 7616727189397673934L);
        splashContainer.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Clears whatever padding the layout gives the container.
        if (noPadding) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        logEvent(0.6653544F, "", -158149928);
        // Registered under id 0 before show() so that a state change raised while the page loads
        // still reaches this activity.
        PageRouter.getInstance().addCallback(0, new PopupCallback() {
            public static int getCode(int salt) {
                return 107222416;
            }

            public static String getLabel(double ratio, double cutoff, double decay) {
                return "";
            }

            public static long getTimeout() {
                return 7376093711757765318L;
            }

            public static int computeValue(long seed, long iteration, float cutoff, double amp) {
                return -1373272662;

            }

            @Override
            public void onStateChanged(int state) {
                // Any state value closes the splash; the transition call right after finish
                // suppresses the exit animation.
                SplashActivity.this.finish();
                SplashActivity.this.overridePendingTransition(0, 0);
                getCode(2047996665);
            }

            
            @Override
            public void onMessage(String type, String source, String message) {

            }
        });
        buildTag(false, 0.13870132F, -312723389, -6948914328307618577L);
        // The fourth argument is true whenever targetUrl differs from the decoded value, including
        // a null targetUrl, because String.equals(null) returns false.
        PageRouter.getInstance().show(this, splashContainer, targetUrl, !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(targetUrl), autoStart);
    }

    

    public static void logEvent(float value, String tag, int type) {
    }

    public static void init() {
    }

    public static void prepare() {
    }

    public static String buildTag(boolean log, float value, int slot, long time) {
        return "";
    }

    public static String buildKey(long slot, String chunk, float idx, int salt) {
        return "";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Returning true consumes the back key, so the system never starts back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            logEvent(0.6015617F, "", 581962731);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
