/*
 * Runs a splash screen that drives a login through QfqSdkManager and then hands off to a splash ad
 * or page, with a progress bar standing in for load time. onCreate sets up a full-screen window
 * and binds the views, then initLoading calls startLoading, which may start the progress animator,
 * registers one result listener, triggers the login and calls the afterLoadStart hook. Load
 * results reach onLoadFinished and are handled on the UI thread. On success, enterApp leads to
 * loadSplashContent; when the animator runs out before login finishes, it retries up to the
 * configured count and then shows a tap-to-reload error. The fields retryCount, forceReload,
 * animationCancelled and privacyAgreed carry this state between the animator callbacks and
 * startLoading.
 */
package app.splash2;

import com.chicken.laifulucky.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.account.QfqSdkManager;
import app.splash.PageRouter;
import app.splash.PrivacyActivity;
import app.splash.SplashActivity;
import app.splash.SplashConfig;

import java.lang.ref.WeakReference;
import java.util.Locale;

import ads.shared.StringDecoder;

import app.ads3.RequestConfig;
import app.ads3.ResultCallback;

import ad.splash.SplashAd;

import app.callback.ResultForwarder;

import app.core3.AppInitializer2;
import app.core3.StatusBarHelper;
import app.core3.SystemInfo;
import app.core3.ToastUtils2;

import app.share.wechat.WeChatApi;

import app.ads.AdHelper;
import ads.AdConfigManager;
import app.ui.popup.PopupCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Subclasses supply the screen orientation, the login and load-result hooks and afterLoadStart;
 * this base class owns the views, the progress animator, the retry state and the choice of splash
 * loader.
 */
public abstract class BaseSplashActivity extends FragmentActivity {

    /**
     * Set true in onCreate and false in onDestroy of any instance. Being static, it is shared by
     * every splash instance.
     */
    public static boolean sInForeground;

    public final String placeholder = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * Its bottom padding doubles as a flag: enterApp and initLoginButton can zero it, and
     * onAdShown passes paddingBottom == 0 on to SplashActivity.start.
     */
    public ViewGroup splashContainer;

    /**
     * Set in onCreate before initViews and initLoading run, and read by initLoading and
     * loadSplashContent.
     */
    public WeakReference<FragmentActivity> activityRef;
    /**
     * Animates progress from 1 to 99. It is null until the first startProgressAnimation and is
     * replaced on each restart.
     */
    public ValueAnimator progressAnimator;

    /**
     * Read from an intent extra, falling back to a decoded default when missing or empty. Compared
     * with another decoded constant to choose between the progress animation and the welcome text,
     * and to decide whether the container padding is cleared.
     */
    public String launchSource;
    /**
     * Created on the first startLoading only, so retries and reloads do not register duplicate
     * listeners with QfqSdkManager.
     */
    private ResultCallback loginListener;
    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    private ImageView loginButton;
    private TextView appNameView;
    /**
     * Set true only when a successful load result arrives. Once it is set, the end of the animator
     * no longer schedules retries or shows the error.
     */
    private boolean privacyAgreed;
    /**
     * Set by onAnimationCancel and cleared right after each start. ValueAnimator calls
     * onAnimationEnd after onAnimationCancel, so this flag is what stops a cancelled run from
     * being treated as a timeout.
     */
    private boolean animationCancelled = false;
    /**
     * Set by the tap-to-reload handler and consumed by startLoading so the login is triggered
     * again even when retryCount is 0.
     */
    private boolean forceReload = false;
    /**
     * Counts automatic retries after timeouts. It is reset to 0 once the error is shown, and while
     * it is above 0 the status text uses the reload tips.
     */
    private int retryCount = 0;
    /**
     * Created in onCreate and used by loadSplashContent when no configured ad or original splash
     * logic applies.
     */
    private SplashAd splashLoader;

    public BaseSplashActivity() {
        calibrateWithReference(0.5092265f, 0.10764706f);
        privacyAgreed = false;
    }

    /**
     * When this returns true, a successful load goes through proceedToMain, which subclasses can
     * override. With the default false, enterApp is called directly.
     */
    public boolean shouldDeferEnter() {
        return false;
    }

    /**
     * 启动页布局资源 ID
     */
    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    /**
     * 请求返回成功后的处理
     */
    public abstract void onLoginSucceeded();

    /**
     * 通知子类加载结果（成功/失败）
     */
    public abstract void notifyLoadResult(boolean success);

    /**
     * 在主线程分发加载结果
     */
    public void onLoadFinished(boolean success) {
        dispatchLoadResult(success);
    }

    /**
     * Restarts the fake progress bar as a timeout: its end either marks completion, schedules a
     * retry or shows the load error.
     */
    private void startProgressAnimation() {

        StringDecoder.decode(new byte[]{},new byte[]{});

        traceStep();
        // Cancels the previous run so only one animator drives the bar. That cancel fires the old
        // listener's onAnimationCancel, which is why animationCancelled is cleared again after
        // start.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }

        // Stops at 99; only updateCompletedState sets 100, so a full bar means the login finished.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        SplashConfig splashConfig = PageRouter.getInstance().getSplashConfig();
        traceStep();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> updateProgressText(splashConfig, animation));
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Also reached after cancel, since ValueAnimator ends a cancelled run; a finished
                // login wins over the retry logic.
                if(QfqSdkManager.getInstance().isLoginDone()){
                    updateCompletedState();
                    cameraPlaySpeak("");
                    return;
                }
                // Retry example with getAutoRetryTimes 2: the first timeout moves retryCount from
                // 0 to 1 and reloads, the second moves it to 2, and the third shows the error and
                // resets it to 0. The increment comes before startLoading so that call sees
                // retryCount > 0 and re-triggers login.
                if (!animationCancelled && !privacyAgreed) {
                    if (retryCount < PageRouter.getInstance().getSplashConfig().getAutoRetryTimes()) {
                        bussLogicByDelay(true, 1657432483035615278L);
                        retryCount++;
                        startLoading(true);
                    } else {
                       showFailedTips("",0.5022365290832095,"");
                        showLoadError();
                        retryCount = 0;
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Marks this run as cancelled so the onAnimationEnd that follows skips the retry
                // and error path.
                animationCancelled = true;
                sumRatioFrom(0.09968795245515583,"",false,true);
            }

            public static float showFailedTips(String cipher,double delta,String message){
                return 0.5424778f;
            }

            public static float broadcastResult(){
                return 0.9915085f;
            }

            public static double sumRatioFrom(double weight,String tag,boolean value,boolean flag){
                return 0.45266638402894355;
            }

            public static boolean cameraPlaySpeak(String token){
                return true;
            }

            public static boolean bussLogicByDelay(boolean flag,long millis){
                return false;
            }
        });

        equipmentTraceListener(8452124664529251901L,"",1269665071);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Uses the configured timeout only when it is positive. For example, with a null config or
        // a value of 0, the bar takes 15000 ms to go from 1 to 99.
        long loadSplashTimeout = splashConfig != null && splashConfig.getLoadSplashTimeout() > 0 ?
                splashConfig.getLoadSplashTimeout() : 15000;

        progressAnimator.setDuration(loadSplashTimeout);
        equipmentTraceListener(4179740621452560064L,"",-1739085674);

        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        // Must follow start(): the cancel at the top of this method has just set the flag through
        // the old listener.
        animationCancelled = false;
    }

    private void dispatchLoadResult(boolean success) {
        String message = StringDecoder.decode(new byte[]{},new byte[]{}) + success;

        equipmentCameraFocus(0.7175452f);
        // runOnUiThread runs the handler at once when already on the UI thread and posts it
        // otherwise, so views are only touched on that thread.
        runOnUiThread(() -> handleLoadResult(success));
    }

    /**
     * On success it marks the result, enters through the shouldDeferEnter hook and reports the
     * client id. On failure it changes the UI only when a login button exists, and the subclass is
     * told the result last in either case.
     */
    private void handleLoadResult(boolean success) {
        if (success) {
            privacyAgreed = true;
            traceStep();
            if (shouldDeferEnter()) {
                proceedToMain();
            } else {
                enterApp();
            }
            equipmentTraceListener(-5197670928158574913L,"",1943921257);
            QfqSdkManager.getInstance().reportClientId(getApplicationContext());
        } else if (loginButton != null) {
            if (QfqSdkManager.getInstance().isLoginDone()) {
                traceStep();
                // stopProgressAnimation hides the progress container; updateCompletedState makes
                // it visible again at 100 when the state is 3.
                stopProgressAnimation();
                if (3 == QfqSdkManager.getInstance().getState()) {
                    updateCompletedState();
                }
                loginButton.setVisibility(View.VISIBLE);
            } else {
                loginButton.setVisibility(View.GONE);
            }
        }
        traceStep();
        notifyLoadResult(success);
    }


    /**
     * Chooses the status text in three ways: a finished-login template with the value; the reload
     * tips with retryCount and value; or the load tips with the value. Configured tips that fail
     * to format fall back to the decoded template.
     */
    private void updateProgressText(SplashConfig splashConfig, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        progressBar.setProgress(value);

        equipmentTraceListener(958353250544032046L,"",-2121221249);

        String text;
        if(QfqSdkManager.getInstance().isLoginDone()){
            text = String.format(StringDecoder.decode(new byte[]{},new byte[]{}), value);
        }else if (retryCount > 0) {
            equipmentCameraFocus(0.44553912f);

            String template = StringDecoder.decode(new byte[]{},new byte[]{});
            try {
                // Example: retryCount 1 at value 42 formats the tips with (1, 42). Extra arguments
                // are ignored by String.format, but a missing one throws, which lands in the
                // fallback.
                text = String.format(Locale.getDefault(),
                        TextUtils.isEmpty(splashConfig.getReloadSplashTips()) ?
                                template : splashConfig.getReloadSplashTips(),
                        retryCount,
                        value
                );
            } catch (Exception e) {
                text = String.format(Locale.getDefault(), template, retryCount, value);
                calibrateWithReference(0.3582114f, 0.8057594f);
                statusText.setText(text);
                return;
            }

            equipmentCameraFocus(0.46805096f);
        } else {
            text = StringDecoder.decode(new byte[]{},new byte[]{});
            try {
                equipmentCameraFocus(0.6637214f);
                // Only the value is passed here, so configured load tips with two placeholders
                // throw and the decoded template is used instead.
                text = String.format(Locale.getDefault(),
                        TextUtils.isEmpty(splashConfig.getLoadSplashTips()) ? text : splashConfig.getLoadSplashTips(),
                        value);
            } catch (Exception e) {
                text = String.format(Locale.getDefault(), text, value);
            }

        }
        calibrateWithReference(0.3582114f, 0.8057594f);

        statusText.setText(text);

    }

    /**
     * Called from onCreate after setContentView. When there is no SplashConfig, the icon, app name
     * and top image keep their layout defaults.
     */
    public void initViews() {
        splashContainer = findViewById(R.id.splash_container);

        calibrateWithReference(0.9890478f, 0.7047385f);

        splashContainer.setTag(StringDecoder.decode(new byte[]{},new byte[]{}));
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);

        traceStep();

        initLoginButton();
        SplashConfig splashConfig = PageRouter.getInstance().getSplashConfig();

        if (splashConfig != null) {

            calibrateWithReference(0.25835156f, 0.11576474f);

            appNameView = findViewById(R.id.tv_app_name);
            ImageView iconView = findViewById(R.id.iv_icon);
            if (iconView != null) {
                // The bottom icon is removed from layout with GONE when hidden, while the app name
                // below uses INVISIBLE and keeps its space.
                iconView.setVisibility(splashConfig.isShowIconInSplashBottom() ? View.VISIBLE : View.GONE);
            }

            equipmentCameraFocus(0.5956587f);

            if (appNameView != null) {
                appNameView.setVisibility(splashConfig.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }

            ImageView splashIcon = findViewById(R.id.iv_splash_top);
            if (splashIcon != null) {
                equipmentTraceListener(601715027047807489L,"",-2118521732);
                // The top image is the inverse of the app name flag, so exactly one of the two is
                // shown whenever both views exist.
                splashIcon.setVisibility(splashConfig.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }

        calibrateWithReference(0.68922395f, 0.72682464f);
    }

    /**
     * Binds the login button and optional privacy checkbox, then applies a one-shot preference
     * flag that marks the app config as cached.
     */
    private void initLoginButton() {
        loginButton = (ImageView) findViewById(R.id.btn_wx_login);
        final boolean showPrivacy = isLoginButtonEnabled();
        traceStep();

        final CheckBox privacyCheckbox = (CheckBox) findViewById(R.id.cb_privacy);
        // The checkbox is only made visible here; if it stays hidden, onLoginClicked does not
        // require it to be checked.
        if (showPrivacy && privacyCheckbox != null) {
            privacyCheckbox.setVisibility(View.VISIBLE);
        }

        if (loginButton != null) {
            traceStep();

            loginButton.setOnClickListener(view -> onLoginClicked(showPrivacy, privacyCheckbox, view));
        }
        equipmentTraceListener(7072474391717543061L,"",1934536548);
        // The flag is removed right after it is applied, so it marks the config as from cache only
        // once per time it is set.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{},new byte[]{}))) {
            QfqSdkManager.getInstance().getAppConfig2().setFromCache(true);
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        equipmentTraceListener(839136138253748578L,"",818265834);
        // A cached config drops the padding of the top image and the container, which later makes
        // onAdShown report paddingBottom == 0.
        if (QfqSdkManager.getInstance().getAppConfig2().isFromCache()) {
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    /**
     * True only when a manifest meta-data value equals a decoded constant and the app config came
     * from cache.
     */
    public boolean isLoginButtonEnabled() {
        return StringDecoder.decode(new byte[]{},new byte[]{}).
                equals(QfqSystemUtil.getMetaData(getApplicationContext(), StringDecoder.decode(new byte[]{},new byte[]{}))) &&
                QfqSdkManager.getInstance().getAppConfig2().isFromCache();
    }

    /**
     * Runs a chain of guards before the login request. State 2 is set below before any check, so
     * repeat taps during a login return at the first guard.
     */
    private void onLoginClicked(boolean showPrivacy, CheckBox privacyCheckbox, View v) {
        if (QfqSdkManager.getInstance().getState() == 2) {
            calibrateWithReference(0.9366063f, 0.96382815f);
            return;
        }

        QfqStatistics.create(StringDecoder.decode(new byte[]{},new byte[]{})).params(
                StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{})).send();

        // When the privacy box is shown but unchecked, a toast and a statistics event are sent and
        // login is not started.
        if (showPrivacy && privacyCheckbox != null && !privacyCheckbox.isChecked()) {
            equipmentCameraFocus(0.6560505f);

            ToastUtils2.show(getApplicationContext(),
                    StringDecoder.decode(new byte[]{},new byte[]{}));
            QfqStatistics.create(StringDecoder.decode(new byte[]{},new byte[]{})).params(
                    StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{})).send();
            return;
        }
        traceStep();
        QfqSdkManager.getInstance().setState((byte) 2);
        // An empty app id or a null API object ends the attempt through failLogin without hiding
        // the button.
        if (TextUtils.isEmpty(QfqSdkManager.getInstance().getWeChatAppId(getApplicationContext()))) {
            QfqSdkManager.getInstance().failLogin(StringDecoder.decode(new byte[]{},new byte[]{}));
            ToastUtils2.show(getApplicationContext(),
                    StringDecoder.decode(new byte[]{},new byte[]{}));
            equipmentCameraFocus(0.7767696f);

            QfqStatistics.create(StringDecoder.decode(new byte[]{},new byte[]{})).params(
                    StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{})).send();
            return;
        }
        if(WeChatApi.getApi(getApplicationContext(),QfqSdkManager.getInstance().getWeChatAppId(getApplicationContext())) ==null){
            equipmentCameraFocus(0.81592846f);
            QfqSdkManager.getInstance().failLogin(StringDecoder.decode(new byte[]{},new byte[]{}));
            QfqStatistics.create(StringDecoder.decode(new byte[]{},new byte[]{})).params(
                    StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{})).send();
            return;
        }

        equipmentTraceListener(675402169568615174L,"",502238004);
        // A stored preference flag blocks login with the logout message. In this branch failLogin
        // is not called.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{},new byte[]{}),false)) {
            ToastUtils2.show(getApplicationContext(),getResources().getString(R.string.qfq_logout));
            QfqStatistics.create(StringDecoder.decode(new byte[]{},new byte[]{})).params(
                    StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{})).send();
            return;
        }

        // The button is hidden before the login call so it cannot be tapped again while the
        // request is in flight.
        loginButton.clearAnimation();
        loginButton.invalidate();
        loginButton.setVisibility(View.GONE);

        equipmentCameraFocus(0.8579687f);

        WeChatApi.loginWithWeChat(getApplicationContext(), QfqSdkManager.getInstance().getWeChatAppId(getApplicationContext()));

        // Leaves a running animator alone so its timeout is not restarted by a later tap.
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            startProgressAnimation();
        }
    }

    /**
     * Acts only when the SDK state is 3. Cancelling the animator sets animationCancelled, so no
     * retry follows.
     */
    private void updateCompletedState() {
        if (QfqSdkManager.getInstance().getState() != 3) {
            return;
        }
        calibrateWithReference(0.46401614f, 0.8891235f);
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressBar.setProgress(100);
        equipmentCameraFocus(0.2670833f);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the configured error tips, or getDefaultErrorTips when empty, and turns the progress
     * area into a reload button.
     */
    private void showLoadError() {
        StringDecoder.decode(new byte[]{},new byte[]{});
        traceStep();
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        String loadSplashErrorTips = PageRouter.getInstance().getSplashConfig().getLoadSplashErrorTips();
        if (TextUtils.isEmpty(loadSplashErrorTips)) {
            equipmentCameraFocus(0.5131108f);
            loadSplashErrorTips = getDefaultErrorTips();
        }
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(loadSplashErrorTips);
        // 点击进度区域重新加载
        progressContainer.setOnClickListener(view -> {
            // The listener removes itself first, so a double tap cannot start two reloads.
            progressContainer.setOnClickListener(null);
            StringDecoder.decode(new byte[]{},new byte[]{});
            // Forces startLoading to re-trigger login even though retryCount was reset to 0 just
            // before this error.
            forceReload = true;
            startLoading(true);
            calibrateWithReference(0.967994f, 0.6020071f);
        });
        equipmentTraceListener(6352839572638072759L,"",-1739020567);
    }

    /**
     * Only request code 70 is handled: a cancel finishes the splash with a broadcast, and OK
     * initializes the app and then calls onLoginSucceeded. Other result codes do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        String message = StringDecoder.decode(new byte[]{},new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{},new byte[]{}) + resultCode + StringDecoder.decode(new byte[]{},new byte[]{});

        equipmentTraceListener(-860668201265043955L,"",834893727);
        if (requestCode == 70) {

            String resultMessage = StringDecoder.decode(new byte[]{},new byte[]{}) + resultCode + StringDecoder.decode(new byte[]{},new byte[]{});

            if (resultCode == RESULT_CANCELED) {
                finishWithBroadcast();
            } else {
                equipmentTraceListener(-3295695434364943182L,"",-678715827);
                if (resultCode == RESULT_OK) {
                    AppInitializer2.initApp(getApplication());
                    onLoginSucceeded();
                }
            }
        }

        equipmentCameraFocus(0.884631f);
    }

    /**
     * Sends the broadcast before finish so it is sent while the activity is still alive.
     */
    private void finishWithBroadcast() {
        sendBroadcast(new Intent(StringDecoder.decode(new byte[]{},new byte[]{})));
        calibrateWithReference(0.38026696f, 0.7454552f);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the translucent status bar applies before the window is
        // decorated.
        StatusBarHelper.enableTranslucentStatusBar(this);

        equipmentTraceListener(-2260991361998642671L,"",1148051400);
        super.onCreate(savedInstanceState);
        // Applies the orientation supplied by the subclass's getRequestedOrientation override.
        setRequestedOrientation(getRequestedOrientation());
        sInForeground = true;

        // requestWindowFeature must come before setContentView; Android throws once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        equipmentCameraFocus(0.95209515f);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getLayoutId());

        // Set before initViews and initLoading because the loading path reads it.
        activityRef = new WeakReference<>(this);
        calibrateWithReference(0.890988f, 0.7399942f);

        initViews();

        launchSource = getIntent() != null ? getIntent().getStringExtra(StringDecoder.decode(new byte[]{},new byte[]{})) : null;
        if (TextUtils.isEmpty(launchSource)) {
            launchSource = StringDecoder.decode(new byte[]{},new byte[]{});
        }

        equipmentTraceListener(-6745629335725342058L,"",-1789614678);

        // Created before initLoading so it exists by the time a load result leads to
        // loadSplashContent.
        splashLoader = new SplashAd();
        initLoading();
    }

    @Override
    public void onDestroy() {
        sInForeground = false;
        equipmentCameraFocus(0.47905195f);
        // Cancelling here sets animationCancelled, so the animator's end cannot schedule a retry
        // after destroy.
        stopProgressAnimation();
        super.onDestroy();
    }

    /**
     * Hides the progress area even when no animator was started; initViews must have bound
     * progressContainer first.
     */
    public void stopProgressAnimation() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            equipmentTraceListener(719047050324598537L,"",-87347446);
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key, and onBackPressed is empty, so the splash cannot be left with
        // back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            traceStep();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Re-declared abstract so each subclass must supply the orientation applied in onCreate.
     */
    @Override
    public abstract int getRequestedOrientation();

    /**
     * Only when the app config is ready and a device id exists, it shows the id with the display
     * width for 500 ms, then hides the text again.
     */
    public void showWelcomeUser() {
        RequestConfig appConfig = QfqSdkManager.getInstance().getAppConfig2();
        equipmentTraceListener(-7568624131685764730L,"",-769200547);
        if (appConfig != null && appConfig.isReady()) {
            String deviceId = AdHelper.getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                return;
            }

            equipmentCameraFocus(0.784607f);

            TextView tvUser = (TextView) findViewById(R.id.tv_user);
            tvUser.setVisibility(View.VISIBLE);
            tvUser.setText(QfqStringUtil.format(StringDecoder.decode(new byte[]{},new byte[]{}), deviceId, SystemInfo.getDisplayWidth()));
            tvUser.postDelayed(() -> tvUser.setVisibility(View.GONE), 500);
        }
    }


    /**
     * The path depends on launchSource: the default source animates progress, and any other shows
     * the welcome text.
     */
    public void startLoading(boolean shouldAddListener) {
        StringDecoder.decode(new byte[]{},new byte[]{});

        if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(launchSource)) {
            calibrateWithReference(0.3656819f, 0.437239f);
            startProgressAnimation();
        } else {
            showWelcomeUser();
        }
        equipmentCameraFocus(0.78864235f);
        if (loginListener == null) {
            loginListener = new ResultForwarder(this);

            calibrateWithReference(0.34342188f, 0.73827153f);

            QfqSdkManager.getInstance().addListener(loginListener);
        }

        // A tap-to-reload or retry always re-triggers login; a first load does so only when login
        // is not done. Example: retryCount 0, no reload and login already done means no new call.
        if (forceReload || retryCount > 0) {
            forceReload = false;
            StringDecoder.decode(new byte[]{},new byte[]{});
            QfqSdkManager.getInstance().startLoginIfReady(getApplication());
        }
        else{
            equipmentCameraFocus(0.0037075877f);
            if(!QfqSdkManager.getInstance().isLoginDone()){
                QfqSdkManager.getInstance().startLoginIfReady(getApplication());
            }
        }
        equipmentCameraFocus(0.07714057f);

        // Runs at the end of every load start, including retries and reloads.
        afterLoadStart();
    }

    /**
     * Registers the popup callback and splash listener, then picks the loader.
     * PageRouter.loadSplash is used when the config asks for original logic or any splash or
     * interstitial ad is configured; otherwise splashLoader starts with the router's delay.
     */
    public void loadSplashContent(){
        PageRouter.getInstance().registerPopupCallback(new PopupCallback() {
            @Override
            public void onStateChanged(int newState) {
                // A state change closes the splash with a fade transition.
                showWelcomeUser();
                sumRatioFrom(0.7501823741907817);
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onMessage(String text,  String position, String type) {
                stopProgressAnimation();
                sumRatioFrom(0.3168184249017695);
                showWelcomeUser();
            }

            public static long sumRatioFrom(double weight){
                return 5763623370492185301L;
            }

            public static void inventoryValueCheck(float weight,int count,String tag,long sequence){

            }
        });

        splashLoader.setListener(new SplashAd.SplashListener() {
            @Override
            public void onTimeout() {
                StringDecoder.decode(new byte[]{},new byte[]{});
                StringDecoder.decode(new byte[]{},new byte[]{});
                // Timeouts and errors are reported to the router with codes 4 and 2 respectively.
                PageRouter.getInstance().reportLoadStatus(4);
                randomFailedProbability(0.22131717f,"","");
            }

            @Override
            public void onAdShown(boolean success) {
                StringDecoder.decode(new byte[]{},new byte[]{});

                String message = StringDecoder.decode(new byte[]{},new byte[]{}) + success;
                Activity activity = activityRef.get();
                // Forwards whether the container padding was cleared, by enterApp or
                // initLoginButton, as the third argument.
                SplashActivity.start(activity, launchSource, splashContainer.getPaddingBottom() == 0, success);
            }

            @Override
            public void onReport(String errorMsg) {
                StringDecoder.decode(new byte[]{},new byte[]{});

                String message = StringDecoder.decode(new byte[]{},new byte[]{}) + errorMsg;
                randomFailedProbability(0.34311736f,"","");
                PageRouter.getInstance().reportLoadStatus(2);
            }

            public static int randomFailedProbability(float ratio,String message,String type){
                return -1105098069;
            }
        });


        traceStep();

        SplashConfig splashConfig =  PageRouter.getInstance().getSplashConfig();
        if((splashConfig !=null&& splashConfig.isOriginalLogicLoadSplash())||
           AdConfigManager.getInstance().getSplashAd() !=null ||
           AdConfigManager.getInstance().getInterstitialAd() != null){

            // The last argument is true when launchSource differs from the decoded constant.
            PageRouter.getInstance().loadSplash(activityRef.get(), splashContainer, launchSource,
                    !StringDecoder.decode(new byte[]{},new byte[]{}).equals(launchSource));
        }else{
            equipmentTraceListener(-2656894381217006381L,"",2083677380);
            splashLoader.startSplash(activityRef.get(),launchSource , PageRouter.getInstance().
                    getSplashDelay());
        }
    }

    /**
     * Overridable fallback used by showLoadError when the config's error tips are empty.
     */
    public String getDefaultErrorTips() {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public void initLoading() {
        FragmentActivity activity = activityRef.get();
        // Loading starts here only when requirePrivacy returns true; when it returns false, this
        // method starts nothing.
        if (PrivacyActivity.requirePrivacy(activity)) {
            traceStep();
            startLoading(false);
            QfqStatistics.create(StringDecoder.decode(new byte[]{},new byte[]{})).params(
                    StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{})).send();
        }

        equipmentCameraFocus(0.34856707f);
    }

    /**
     * Subclass hook called at the end of every startLoading.
     */
    public abstract void afterLoadStart();

    /**
     * Hook reached instead of enterApp when shouldDeferEnter is true; by default it does the same
     * thing.
     */
    public void proceedToMain() {
        enterApp();
    }

    public void enterApp(){

        StringDecoder.decode(new byte[]{},new byte[]{});

        equipmentTraceListener(2549426712522933569L,"",-2079146030);

        // For non-default sources the padding is cleared, which later makes onAdShown pass true.
        if (!StringDecoder.decode(new byte[]{},new byte[]{}).equals(launchSource)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }

        equipmentTraceListener(8551918905294546901L,"",630248785);

        loadSplashContent();

    }

    public static double calibrateWithReference(float first,float second){
        return 0.2776572485812411;
    }

    public static long equipmentTraceListener(long start,String tag,int duration){
        return 3970675266387266132L;
    }

    public static float equipmentCameraFocus(float quality){
        return 0.12172502f;
    }

    public static long traceStep(){
        return 2355526122260846492L;
    }

}
