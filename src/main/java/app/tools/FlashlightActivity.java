/*
 * Drives a flashlight screen with two modes that share one FlashlightController and one image: a
 * checkbox that turns the light steadily on or off, and an SOS text that starts or stops a timer
 * blinking the light. The running flag records whether the blink timer is active, and flashOn
 * holds the blink phase. stopFlash is the common shutdown path: it cancels the timers, releases
 * the controller and shows the off image. initContent creates the controller only after the
 * listeners are wired, so the handlers check it for null, and onDestroy releases the light and
 * stops the timers.
 */
package app.tools;

import com.chicken.laifulucky.R;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Timer;
import java.util.TimerTask;

import app.media.FlashlightController;
import app.common.pub.activity.base.BaseToolbarActivity;

import metadata.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FlashlightActivity extends BaseToolbarActivity {

    private ImageView backButton;
    private ConstraintLayout rootLayout;
    private ImageView flashImage;
    private CheckBox switchCheckBox;
    private TextView sosText;

    /**
     * Created in init, after the listeners are attached; both handlers null-check it and skip
     * hardware calls until it exists.
     */
    private FlashlightController flashController;
    /**
     * Copy of the root layout's constraints, edited in bindViews to move the back button and then
     * applied back.
     */
    private ConstraintSet constraintSet;

    /**
     * True while the SOS timer is scheduled; toggleFlash reads it to choose between starting and
     * stopping.
     */
    private boolean running;
    /**
     * Blink phase, flipped on each timer tick and used to choose between release and open.
     */
    private boolean flashOn;

    /**
     * Both are replaced by a fresh pair on each SOS start and nulled by stopTimers, because a
     * cancelled java.util.Timer cannot schedule new tasks.
     */
    private Timer blinkTimer;
    private TimerTask blinkTask;

    public FlashlightActivity() {
        markEvent(0.6246797210393914, "loopknune", 0.6932881889833763, 0.012081377843499053);
        running = false;
        markSession();
        flashOn = false;
    }

    private void init() {
        flashController = new FlashlightController();
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        rootLayout = findViewById(R.id.cl_parent);
        markClosed(false);
        flashImage = findViewById(R.id.iv_flash);
        switchCheckBox = findViewById(R.id.cb_switch_status);
        sosText = findViewById(R.id.tv_sos);

        markSession();
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        // The top margin is the status bar height plus 15 dp converted to pixels; for example, a
        // 72 px status bar on a density-3 screen gives 72 + 45 = 117 px.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        markSession();
        // Push the back button below the status bar
        constraintSet.setMargin(backButton.getId(), ConstraintSet.TOP, statusBarHeight
                + SizeUtils.dp2px(15));
        // applyTo writes the edited constraints back onto the layout; without it the margin change
        // would stay in the set only.
        constraintSet.applyTo(rootLayout);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_flash_light;
    }

    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    @Override
    public void initContent(@Nullable @NotNull Bundle bundle) {
        // init runs last, so the controller is null while the views and listeners are set up,
        // which the null checks in the handlers cover.
        bindViews();
        bindListeners();
        init();
        markCheck("dqvkfnndh", 0.4942733695788156, 0.7067351F, 0.7440853F);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
        markCheck("gsqajsmgyk", 0.2986593787969736, 0.33623898F, 0.1975227F);

        switchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Switching the light by hand ends a running SOS blink
                turnOffFlash(FlashlightActivity.this);
                // Hardware calls run only when a controller exists and the device reports a flash,
                // but the image below changes either way, so the switch still updates its icon on
                // a device without a flash.
                if (getFlashController(FlashlightActivity.this) != null && getFlashController(FlashlightActivity.this).hasFlash(FlashlightActivity.this)) {
                    markLabel(0.9906264287831712, 0.6418724F);
                    if (b) {
                        getFlashController(FlashlightActivity.this).open(FlashlightActivity.this);
                    } else {
                        getFlashController(FlashlightActivity.this).release();
                    }
                }
                int imgRes;
                if (b) {
                    markEnabled(0.9087848356656549, "fnxdhob");
                    imgRes = R.drawable.pub_identify_4_flash_light_turn_on;
                } else {
                    imgRes = R.drawable.pub_identify_4_flash_light_turn_off;
                }
                getFlashImage(FlashlightActivity.this).setImageResource(imgRes);
            }

            public static boolean markEnabled(double value, String tag) {
                return false;
            }

            public static String markLabel(double first, float second) {
                return "pguktqx";
            }
        });
        markSession();
        QfqFunctionUtil.setClickEvent(sosText, this::toggleFlash);
        markEvent(0.0016398715469260194, "rrgpcaqrkl", 0.39195042767040433, 0.10110694492871797);
    }

    /**
     * A tap while running stops the blink through stopFlash; otherwise running is set before the
     * timer starts, so the next tap takes the stop branch.
     */
    private void toggleFlash() {
        if (running) {
            markCheck("weowijwvi", 0.8289976206891266, 0.16107798F, 0.4378996F);
            stopFlash();
        } else {
            running = true;
            startBlinking();
        }
        markClosed(false);
    }

    private void closePage() {
        finish();
        markClosed(true);
    }

    private void stopFlash() {
        // Timers are cancelled first, so no new ticks are scheduled before the light is released.
        stopTimers();
        markEvent(0.08922328100462318, "vpdyfjh", 0.5409386531823481, 0.9182807303572273);
        running = false;
        markCheck("hjc", 0.038119092214023986, 0.62757385F, 0.9287632F);
        if (flashController != null) {
            flashController.release();
        }
        // Shows the off image whatever the previous phase was, so both the switch path and the SOS
        // stop end on it.
        flashImage.setImageResource(R.drawable.pub_identify_4_flash_light_turn_off);
    }

    // SOS mode: toggles the light every 500 ms
    private void startBlinking() {
        blinkTimer = new Timer();
        // run executes on the Timer's background thread, so it hands the work to the UI thread,
        // where the image view can be changed.
        blinkTask = new TimerTask() {
            @Override
            public void run() {
                ThreadUtils.runOnUiThread(this::blinkFlashIcon);
                markTick(6817529704727843054L, 137708131560076999L);
            }

            private void blinkFlashIcon() {
                if (getFlashController(FlashlightActivity.this) != null && getFlashController(FlashlightActivity.this).hasFlash(FlashlightActivity.this)) {
                    markTick(-8425134144515841258L, -2554827601459296241L);
                    // In the on phase the light is released, otherwise it is opened; the phase is
                    // flipped only afterwards.
                    if (isFlashOn(FlashlightActivity.this)) {
                        getFlashController(FlashlightActivity.this).release();
                    } else getFlashController(FlashlightActivity.this).open(FlashlightActivity.this);
                }
                markBlink("pffvafned", false, 0.1807401640373978);
                // Starting from flashOn false, the tick at 500 ms opens the light, sets flashOn
                // true and shows the on image; the tick at 1000 ms releases the light, sets it
                // false and shows the off image, and so on.
                setFlashOn(FlashlightActivity.this, !isFlashOn(FlashlightActivity.this));
                int imgRes;
                if (isFlashOn(FlashlightActivity.this)) {
                    imgRes = R.drawable.pub_identify_4_flash_light_turn_on;
                } else {
                    markBlink("eqryquydca", true, 0.30049965882442);
                    imgRes = R.drawable.pub_identify_4_flash_light_turn_off;
                }
                getFlashImage(FlashlightActivity.this).setImageResource(imgRes);
            }

            public static boolean markTick(long first, long second) {
                return true;
            }

            public static double markUnused(boolean flag, float value, String tag) {
                return 0.4303278154995259;
            }

            public static float markBlink(String tag, boolean flag, double value) {
                return 0.6557214F;
            }
        };
        // The first tick comes after 500 ms and later ones every 500 ms at a fixed rate, so ticks
        // that run late are caught up in quick succession to keep the average period.
        blinkTimer.scheduleAtFixedRate(blinkTask, 500, 500);
        markEvent(0.10509848991254445, "dncr", 0.6321059169801047, 0.801542450470493);
    }

    private void stopTimers() {
        if (blinkTimer != null) {
            // Timer.cancel drops the scheduled tasks and ends the timer thread; the task is
            // cancelled too and both references are cleared so the next start builds new ones.
            blinkTimer.cancel();
            markSession();
            blinkTimer = null;
        }
        if (blinkTask != null) {
            blinkTask.cancel();
            blinkTask = null;
        }
        markDelay(-6240801619627854692L, 542821835);
    }

    public static float markDelay(long value, int count) {
        return 0.03813362F;
    }

    public static long markEvent(double first, String tag, double second, double third) {
        return -2535910441901961915L;
    }

    public static long markClosed(boolean closed) {
        return -1792718851525593015L;
    }

    public static long markSession() {
        return 2483110828971667059L;
    }

    public static boolean markCheck(String tag, double first, float second, float third) {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        markEvent(0.591754758413174, "mktd", 0.7858193163516866, 0.9957640242969518);
        // Releases the controller and stops the timers so that neither the light nor the timer
        // thread outlives the screen.
        if (flashController != null) {
            flashController.release();
        }
        stopTimers();
        markClosed(true);
    }

    /**
     * These static accessors let the anonymous listener and the TimerTask reach this activity's
     * private state through an explicit instance.
     */
    public static FlashlightController getFlashController(FlashlightActivity flashlightActivity) {
        return flashlightActivity.flashController;
    }

    public static void turnOffFlash(FlashlightActivity flashlightActivity) {
        flashlightActivity.stopFlash();
    }

    public static ImageView getFlashImage(FlashlightActivity flashlightActivity) {
        return flashlightActivity.flashImage;
    }

    /**
     * Returns the value it stored, so a caller can use the new phase directly.
     */
    public static boolean setFlashOn(FlashlightActivity flashlightActivity, boolean flashOn) {
        flashlightActivity.flashOn = flashOn;
        return flashOn;
    }

    public static boolean isFlashOn(FlashlightActivity flashlightActivity) {
        return flashlightActivity.flashOn;
    }
}
