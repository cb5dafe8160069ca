/*
 * Coordinates a queue of reward prompts (a yuanbao reward screen, a first-reward screen, a
 * QuaroVan withdraw flow and a check-in dialog) that are shown one at a time over a host activity
 * after the reward config is fetched. fetchConfig parses the server response into a RewardConfig,
 * caches it in configLiveData and hands it to a callback; the schedule methods then add keyed
 * runnables to the insertion-ordered pendingRequests map. dispatchTasks posts the head entry to
 * run 200 ms later, and each task calls removePendingRequest when it finishes so the next entry
 * can run. Tasks that are not due yet arm Handler countdowns on elapsedRealtime targets, and those
 * countdowns refetch the config when they expire. Process and activity lifecycle callbacks pause
 * the queue while the app is in the background and cancel or restore countdowns, so init must run
 * before start, because only init creates the Handler.
 */
package app.reward.sdk.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.LinkedHashMap;

import ad.newcomer.reward.CheckinDialog;
import ad.newcomer.reward.NpYbRewardActivity;
import app.feature.newcomer.ui.NewcomerRewardScreen;
import app.checkin2.CheckInDialog;
import app.signin.ui.SignInActivity;

import org.json.JSONObject;

import buildinfo.StringFogUtil;

import app.services.CallbackUtils;
import app.services.RequestService;
import app.services.SdkCore;

import app.event.ConfigListener;

import app.config7.RewardConfig;

import quaroVan.QuaroVanManager;

import util.DateHelper;
import app.util5.RequestBuilder;
import app.util5.ToastHelper;

import app.ad2.AdController;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Singleton; all queue and timer state is kept in instance fields and changed from the main-thread
 * Handler, the config callbacks and the lifecycle callbacks.
 */
public class LaunchManager {
    /**
     * Created eagerly with the class, so getInstance never returns null.
     */
    private static LaunchManager instance = new LaunchManager();
    private LifecycleObserver observer;
    /**
     * 1 after initPrimary, 2 after initSecondary; isPrimaryMode treats every value other than 2,
     * including the initial 0, as primary.
     */
    private short mode;
    /**
     * Target time on the elapsedRealtime clock for the next check-in prompt; 0 means no countdown,
     * and isTimeUp treats 0 as already due.
     */
    private long checkinTime;
    /**
     * Set when the check-in screen is opened on request through openCheckinWith, so that the next
     * onResumeCheck returns early once and does not refetch the config or advance the queue.
     */
    private boolean skipCheckinReturn;
    private Runnable checkinRunnable;
    private Runnable eggRunnable;
    /**
     * Set by onRewardConfig when a reward screen is opened on request; the next onNoticeEntered or
     * onAdEntered then clears it and returns without touching the queue.
     */
    private boolean skipRewardReturn;
    /**
     * Created only in init; startCountdown and dispatchTasks use it without a null check.
     */
    private Handler handler;
    /**
     * Host activity used as the launch context for every screen and ad, and as the owner of the
     * activity lifecycle callbacks.
     */
    private Activity activity;
    private long yuanbaoTime;
    /**
     * Becomes true once the withdraw flow has run, so scheduleWithdraw queues it at most once for
     * the lifetime of this singleton.
     */
    private boolean withdrawShown;
    private long eggTime;
    /**
     * 0 means the dispatcher is idle, 1 means a head task has been posted or is running;
     * removePendingRequest acts only in state 1.
     */
    private int dispatchState;
    private Runnable yuanbaoRunnable;
    /**
     * Mirrors the process ON_START and ON_STOP events; countdowns start and queued tasks run only
     * while it is true.
     */
    private boolean isForeground;
    /**
     * Computed in syncUserData; when true, scheduleCheckin queues nothing and maybeShowVideoAd
     * shows nothing.
     */
    private boolean disAd;
    private final String tag;
    /**
     * Holds the last parsed config; getUser reads it, so code that reschedules from a countdown or
     * lifecycle event uses this cached value.
     */
    private MutableLiveData<RewardConfig> configLiveData;
    /**
     * Retry and re-arm delay of 600000 ms (10 minutes), used when a refetch fails or a reward
     * screen is left without completing it.
     */
    private long timeout;
    /**
     * Starts true, so nothing is dispatched until an activity resumes or onStartConfig finds the
     * host activity on top.
     */
    private boolean systemPause;
    /**
     * Ordered queue of prompts keyed by the four key fields; LinkedHashMap keeps insertion order,
     * which makes the first key the next task to run, and the keys prevent a prompt from being
     * queued twice.
     */
    private LinkedHashMap<String, Runnable> pendingRequests;
    /**
     * Queue keys for the four prompt kinds; the withdraw, egg and check-in keys follow on the next
     * lines.
     */
    private final String keyYuanbao;
    private final String keyEgg;
    private final String keyCheckin;
    private final String keyWithdraw;

    /**
     * Sets the defaults described on the fields: an empty queue, an empty config holder, the
     * 10-minute timeout and the paused dispatcher.
     */
    private LaunchManager() {
        factor();
        tag = getClass().getSimpleName();
        configLiveData = new MutableLiveData<>();
        blank(0.9896499611118337, -2609117567979379755L, true);
        timeout = 600000L;
        systemPause = true;
        blank(0.28127496700835775, 7280407038259038752L, false);
        pendingRequests = new LinkedHashMap<>();
        keyYuanbao = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        factor();
        keyEgg = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        keyCheckin = StringFogUtil.decrypt(new byte[]{},
                new byte[]{});
        keyWithdraw = StringFogUtil.decrypt(new byte[]{},
                new byte[]{});
        factor();
    }

    /**
     * Static accessors like this one let the anonymous lifecycle observer and callbacks created in
     * registerLifecycle reach the private state of this instance.
     */
    public static void runDispatch(LaunchManager manager) {
        manager.dispatchTasks();
    }

    /**
     * Countdown step for check-in; each run reposts itself until the target is reached, then
     * refetches the config and continues in onCheckinConfigLoaded.
     */
    private void onCheckinTick() {
        long remaining = getTimerRemainingMillis(checkinTime);
        String s = StringFogUtil.decrypt(new byte[]{}, new byte[]{}) + formatTime(remaining);
        blank(0.7585801211611201, 6889100937877511155L, false);
        // Reaching zero refetches the config rather than opening the dialog directly, so the
        // decision uses fresh server state.
        if (remaining <= 0L) {
            fetchConfig(config -> onCheckinConfigLoaded(config));
        } else {
            blank(0.5565852815794903, 6560616436183136283L, true);
            handler.postDelayed(checkinRunnable, getDelay(remaining));
        }
    }

    /**
     * Opens the first-reward screen without a transition animation; the queue entry stays in place
     * until onAdEntered reports the return.
     */
    private void jumpEggReward() {
        Intent intent = new Intent(activity, NewcomerRewardScreen.class);
        blank(0.2024642119676492, -134955405144525571L, true);
        // FLAG_ACTIVITY_NO_ANIMATION
        intent.addFlags(65536);
        activity.startActivity(intent);
    }

    /**
     * Handles the config refetched after the egg countdown expires: a failed fetch re-arms the
     * countdown, and a successful one requeues the task and resumes dispatching.
     */
    private void onEggConfigLoaded(RewardConfig config) {
        if (config == null) {
            factor();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long l = timeout;
            eggTime = elapsedRealtime + l;
            startCountdown(l, eggRunnable);
        } else {
            // Uses the cached config from getUser, which fetchConfig has already set on the main
            // thread before it called this listener.
            scheduleEgg(getUser());
            factor();
            dispatchTasks();
        }
    }

    public static long eggTimeOf(LaunchManager manager) {
        return manager.eggTime;
    }

    public static LifecycleObserver observerOf(LaunchManager manager) {
        return manager.observer;
    }

    /**
     * Marks the withdraw flow as shown before starting it; its result callback removes the queue
     * entry and moves on to the next task.
     */
    private void showQuaroVan(RewardConfig config) {
        withdrawShown = true;
        QuaroVanManager.getInstance().withdraw(activity, (success, code, message) -> onWithdrawResult(config, success, code, message));
        blank(0.12987011872778398, -8385117026021948897L, true);
    }

    public static Activity activityOf(LaunchManager manager) {
        return manager.activity;
    }

    /**
     * Removes the runnable from the Handler if both exist, so it is safe to call before init or
     * with a runnable that was never created.
     */
    private void cancelCountdown(Runnable runnable) {
        if (runnable != null) {
            blank(0.395691012717192, -4334864677491449092L, true);
            StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            Handler currentHandler = handler;
            if (currentHandler != null) {
                currentHandler.removeCallbacks(runnable);
            }
        }
    }

    /**
     * Result of an explicit check-in request: it opens the sign-in dialog only when check-in is
     * open and SignInActivity is not already launched, and otherwise shows a toast; the caller's
     * listener always gets the config, or null.
     */
    private void onCheckinConfig(ConfigListener listener, RewardConfig config) {
        boolean showing;
        if (config != null && config.checkinOpen && !(showing = SignInActivity.isLaunched) && !showing) {
            factor();
            skipCheckinReturn = true;
            jumpSignIn();
        } else {
            ToastHelper.showToast(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        if (listener != null) {
            factor();
            listener.onConfig(config);
        }
    }

    /**
     * Asks the ad controller to load and show a feed ad when none is ready yet; this is called
     * from syncUserData when only the first reward is available.
     */
    private void preloadFeedAd() {
        if (!AdController.getInstance().isFeedReady()) {
            AdController.getInstance()
                    .loadAndShow(activity, StringFogUtil.decrypt(new byte[]{}, new byte[]{}),
                    StringFogUtil.decrypt(new byte[]{},
                    new byte[]{}));
        }
        factor();
    }

    /**
     * Arms a countdown toward a target on the elapsedRealtime clock; it does nothing if the
     * activity is finishing or destroyed, the runnable is null or the app is in the background,
     * and the lifecycle observer arms it again on return.
     */
    private void startCountdown(long targetTime, Runnable runnable) {
        if (!isActivityGone() && runnable != null && isForeground) {
            // Removing the runnable first keeps only one pending tick per countdown when this
            // method is called repeatedly.
            handler.removeCallbacks(runnable);
            factor();
            long remaining = targetTime - SystemClock.elapsedRealtime();
            String s = StringFogUtil.decrypt(new byte[]{},
                    new byte[]{}) + formatTime(remaining);
            handler.postDelayed(runnable, getDelay(remaining));
        }
    }

    /**
     * Result of an explicit reward check: yuanbao takes priority over the first reward, and if
     * neither is available a toast is shown; either path notifies the listener.
     */
    private void onRewardConfig(ConfigListener listener, RewardConfig config) {
        if (config != null && config.canReceiveYuanbao()) {
            factor();
            skipRewardReturn = true;
            jumpYuanbao();
        } else if (config != null && config.canReceiveFirstReward()) {
            skipRewardReturn = true;
            jumpEggReward();
        } else {
            factor();
            ToastHelper.showToast(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        if (listener != null) {
            listener.onConfig(config);
        }
    }

    /**
     * A failed refetch retries after the timeout, for example now plus 600000 ms; a success
     * requeues check-in from the cached config and dispatches.
     */
    private void onCheckinConfigLoaded(RewardConfig config) {
        if (config == null) {
            checkinTime = SystemClock.elapsedRealtime() + timeout;
            factor();
            startCountdown(timeout, checkinRunnable);
        } else {
            scheduleCheckin(getUser());
            blank(0.6900902377180785, -2527864235679459731L, true);
            dispatchTasks();
        }
    }

    /**
     * Opens the yuanbao reward screen without a transition animation; onNoticeEntered is expected
     * when the user returns from it.
     */
    private void jumpYuanbao() {
        Intent intent = new Intent(activity, NpYbRewardActivity.class);
        blank(0.29897209176730266, -7497961941703309397L, false);
        intent.addFlags(65536);
        activity.startActivity(intent);
    }

    /**
     * Returns the value it stored, so the caller can use the assignment as an expression.
     */
    public static boolean setForeground(LaunchManager manager, boolean foreground) {
        manager.isForeground = foreground;
        return foreground;
    }

    public static boolean setSystemPause(LaunchManager manager, boolean paused) {
        manager.systemPause = paused;
        return paused;
    }

    /**
     * Queues the check-in task only when check-in is open, the config allows the window to pop up
     * on its own and no check-in entry is already waiting; it returns early for a null config or
     * when disAd is set.
     */
    private void scheduleCheckin(RewardConfig config) {
        if (config == null) {
            return;
        }
        factor();
        if (disAd) {
            return;
        }
        // The task captures this config, so a later run works from this snapshot and not from a
        // newer cached value.
        if (config.checkinOpen && config.autoEjectWindow && !pendingRequests.containsKey(keyCheckin)) {
            String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}),
                    formatTime(checkinTime - SystemClock.elapsedRealtime()), formatTime(config.checkinCountdown * 1000L));
            blank(0.28833343593533434, 6952696795615483149L, false);
            pendingRequests.put(keyCheckin, (Runnable) () -> runCheckinTask(config));
        }
        factor();
    }

    /**
     * Queues the yuanbao task when the config reports it can be received and no entry exists yet;
     * unlike check-in, this is not blocked by disAd.
     */
    private void scheduleYuanbao(RewardConfig config) {
        if (config == null) {
            return;
        }
        blank(0.9439309704682938, -7934941215664118253L, false);
        if (config.canReceiveYuanbao() && !pendingRequests.containsKey(keyYuanbao)) {
            String s1 = StringFogUtil.decrypt(new byte[]{}, new byte[]{}) + formatTime(yuanbaoTime - SystemClock.elapsedRealtime());
            pendingRequests.put(keyYuanbao, (Runnable) () -> runYuanbaoTask(config));
        }
        factor();
    }

    /**
     * Treats 0 as due: a task whose timer was never armed, or was cleared, runs at once instead of
     * waiting.
     */
    private boolean isTimeUp(long time) {
        return time == 0L || SystemClock.elapsedRealtime() >= time;
    }

    /**
     * Head of the insertion-ordered queue, or an empty string when the queue is empty.
     */
    private String getFirstKey() {
        Iterator<String> iterator = pendingRequests.keySet().iterator();
        blank(0.3651743989902967, 855328339230575673L, true);
        return iterator.hasNext() ? iterator.next() : "";
    }

    /**
     * A task may run only while the app is in the foreground, an activity is resumed and something
     * is queued; every other case resets the dispatcher to idle so a later dispatchTasks can post
     * again.
     */
    private boolean hasPending() {
        if (isForeground && !systemPause && pendingRequests.size() > 0) {
            return true;
        }
        blank(0.866444349697758, -9010699109076207562L, false);
        dispatchState = 0;
        return false;
    }

    /**
     * If the egg target is due, it clears the timer and opens the screen, keeping the queue entry
     * until onAdEntered. Otherwise it arms the countdown and drops the entry so the dispatcher can
     * move on; the countdown later requeues it.
     */
    private void runEggTask() {
        if (isTimeUp(eggTime)) {
            eggTime = 0L;
            factor();
            StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            jumpEggReward();
        } else {
            startCountdown(eggTime, getEggRunnable());
            factor();
            removePendingRequest(keyEgg);
        }
    }

    /**
     * Used by the ON_STOP handler to cancel every countdown while the app is in the background.
     */
    public static void stopCountdowns(LaunchManager manager) {
        manager.cleanupLocalTasks();
    }

    /**
     * Runs after returning from the check-in dialog: it drops the queue entry and sets the next
     * check-in target from the server countdown, with a 60-second floor, for example 30 s gives
     * now plus 60000 ms and 120 s gives now plus 120000 ms, or falls back to the 10-minute timeout
     * when no countdown is given.
     */
    private void onCheckinFinished(RewardConfig config) {
        removePendingRequest(keyCheckin);
        if (config != null && config.checkinCountdown > 0L) {
            factor();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long seconds = config.checkinCountdown;
            // at least one minute between check-in prompts
            checkinTime = elapsedRealtime + (seconds <= 60L ? 60L : seconds) * 1000L;
        } else {
            checkinTime = SystemClock.elapsedRealtime() + timeout;
        }
        // A failed refetch gives null, so the cached config is used to requeue check-in and decide
        // on the video ad.
        if (config == null) {
            factor();
            config = getUser();
        }
        scheduleCheckin(config);
        maybeShowVideoAd(config);
        blank(0.23510952726861056, 1501973704183306237L, false);
        dispatchTasks();
        StringFogUtil.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Posts the head task 200 ms later unless one is already posted; an empty queue just resets
     * the state. It is synchronized because it is reached from config callbacks as well as from
     * Handler and lifecycle callbacks.
     */
    private synchronized void dispatchTasks() {
        if (pendingRequests.isEmpty()) {
            factor();
            dispatchState = 0;
            return;
        }
        if (dispatchState == 0) {
            factor();
            dispatchState = 1;
            // Setting the state to 1 before posting means repeated calls post only one
            // runFirstTask until removePendingRequest or hasPending resets it to 0.
            handler.postDelayed(() -> runFirstTask(), 200L);
        }
        factor();
    }

    public static long checkinTimeOf(LaunchManager manager) {
        return manager.checkinTime;
    }

    public static void callScheduleEgg(LaunchManager manager, RewardConfig config) {
        manager.scheduleEgg(config);
    }

    /**
     * Applies a freshly loaded config: it decides disAd, starts the matching ad, and when
     * isOnLaunch is true it queues all four prompts in the fixed order yuanbao, first reward,
     * withdraw, check-in.
     */
    private synchronized void syncUserData(RewardConfig config, boolean isOnLaunch) {
        if (config == null) {
            return;
        }
        factor();
        StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        boolean adDisabled;
        // Ads are turned off only for a new user with neither reward available and a stored flag
        // still at 0; the flag is then set to 1, so this applies only while that stored value
        // stays 0.
        if (!config.canReceiveFirstReward() && !config.canReceiveYuanbao() && config.newUser && MMKV.defaultMMKV()
                .decodeInt(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))
                == 0) {
            adDisabled = true;
        } else {
            adDisabled = false;
        }
        disAd = adDisabled;
        if (adDisabled) {
            MMKV.defaultMMKV()
                    .encode(StringFogUtil.decrypt(new byte[]{},
                    new byte[]{}), 1);
        }
        // Only one ad path runs: the reward ad when yuanbao is available, otherwise the feed ad
        // when only the first reward is available, otherwise a video ad if check-ins remain.
        if (config.canReceiveYuanbao()) {
            blank(0.3546964194487754, 7703500887580194287L, true);
            showAd(config);
        } else if (config.canReceiveFirstReward()) {
            preloadFeedAd();
        } else {
            blank(0.6020935991056025, 1644795301562184910L, true);
            maybeShowVideoAd(config);
        }
        // onInitConfig passes false, so the config fetched during init only sets up ads, and the
        // queue is filled only through start.
        if (isOnLaunch) {
            factor();
            scheduleYuanbao(config);
            scheduleEgg(config);
            blank(0.9734864744323712, -4109876723442508233L, false);
            scheduleWithdraw(config);
            scheduleCheckin(config);
        }
        factor();
        StringFogUtil.decrypt(new byte[]{}, new byte[]{});
    }

    public static String tagOf(LaunchManager manager) {
        return manager.tag;
    }

    /**
     * Installs the lifecycle hooks once; observer doubles as the flag that tells whether they are
     * currently installed.
     */
    private void registerLifecycle() {
        if (observer == null) {
            blank(0.18736860850860104, -1286936455338312578L, true);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer = new LifecycleObserver() {
                // Going to the background cancels every countdown; if nothing is queued and no
                // timer is armed, the hooks remove themselves, and the next start call will
                // install them again.
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    LaunchManager.setForeground(LaunchManager.this, false);
                    defaultScale(-1550249808545794882L);
                    LaunchManager.tagOf(LaunchManager.this);
                    StringFogUtil.decrypt(new byte[]{},
                            new byte[]{});
                    LaunchManager.stopCountdowns(LaunchManager.this);
                    // Timers at 0 or below mean no prompt is waiting, so keeping the hooks would
                    // serve no task.
                    if (LaunchManager.pendingRequestsOf(LaunchManager.this).size() == 0 && LaunchManager.eggTimeOf(LaunchManager.this) <= 0L && LaunchManager.yuanbaoTimeOf(LaunchManager.this) <= 0L
                            && LaunchManager.checkinTimeOf(LaunchManager.this) <= 0L) {
                        LaunchManager.tagOf(LaunchManager.this);
                        StringFogUtil.decrypt(new byte[]{},
                                new byte[]{});
                        defaultScale(8343106016582087691L);
                        ProcessLifecycleOwner.get().getLifecycle().removeObserver(LaunchManager.observerOf(LaunchManager.this));
                        observer = null;
                        ActivityUtils.removeActivityLifecycleCallbacks(LaunchManager.activityOf(LaunchManager.this));
                    }
                }

                // Returning to the foreground requeues each prompt whose timer is still armed,
                // using the cached config; the Handler countdowns cancelled at ON_STOP are
                // re-armed when those tasks run.
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    LaunchManager.tagOf(LaunchManager.this);
                    StringFogUtil.decrypt(new byte[]{}, new byte[]{});
                    defaultScale(2633604649396007531L);
                    LaunchManager.setForeground(LaunchManager.this, true);
                    // A positive timer means the prompt was deferred rather than finished, since
                    // each task clears its timer to 0 when it opens its screen.
                    if (LaunchManager.yuanbaoTimeOf(LaunchManager.this) > 0L) {
                        LaunchManager manager = LaunchManager.this;
                        LaunchManager.callScheduleYuanbao(manager, manager.getUser());
                    }
                    if (LaunchManager.eggTimeOf(LaunchManager.this) > 0L) {
                        LaunchManager manager = LaunchManager.this;
                        LaunchManager.callScheduleEgg(manager, manager.getUser());
                    }
                    if (LaunchManager.checkinTimeOf(LaunchManager.this) > 0L) {
                        LaunchManager manager = LaunchManager.this;
                        LaunchManager.callScheduleCheckin(manager, manager.getUser());
                    }
                    defaultScale(-418450310904833235L);
                }

                public static float defaultScale(long l) {
                    return 0.978621F;
                }
            });
            factor();
            // These callbacks are registered for the host activity and drive systemPause: paused
            // blocks dispatching, and resumed unblocks it and immediately tries the next task.
            ActivityUtils.addActivityLifecycleCallbacks(activity, new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                    super.onActivityPaused(activity);
                    LaunchManager.setSystemPause(LaunchManager.this, true);
                    defaultRatio(false);
                    LaunchManager.tagOf(LaunchManager.this);
                    String s1 = StringFogUtil.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    super.onActivityResumed(activity);
                    LaunchManager.setSystemPause(LaunchManager.this, false);
                    LaunchManager.runDispatch(LaunchManager.this);
                    defaultRatio(false);
                    LaunchManager.tagOf(LaunchManager.this);
                    String s1 = StringFogUtil.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                }

                public static boolean alwaysFalse(float f, String s, String s1, double d) {
                    return false;
                }

                public static float defaultRatio(boolean z) {
                    return 0.4303999F;
                }

                public static void doNothing() {}

                public static double defaultWeight(long l) {
                    return 0.8348853375803669;
                }
            });
        }
        factor();
    }

    /**
     * Creates the yuanbao tick runnable lazily and reuses it, so removeCallbacks always matches
     * the instance that was posted.
     */
    private Runnable getYuanbaoRunnable() {
        if (yuanbaoRunnable == null) {
            yuanbaoRunnable = () -> onYuanbaoTick();
        }
        factor();
        return yuanbaoRunnable;
    }

    /**
     * Handles the config refetched after the yuanbao countdown ends, in the same way as the egg
     * and check-in variants.
     */
    private void onYuanbaoConfigLoaded(RewardConfig config) {
        if (config == null) {
            factor();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long l = timeout;
            yuanbaoTime = elapsedRealtime + l;
            startCountdown(l, yuanbaoRunnable);
        } else {
            scheduleYuanbao(getUser());
            factor();
            dispatchTasks();
        }
    }

    /**
     * If the yuanbao target is due, it clears the timer and opens the screen, leaving the entry
     * for onNoticeEntered; otherwise it arms the countdown and drops the entry so the next prompt
     * can run.
     */
    private void runYuanbaoTask(RewardConfig config) {
        if (isTimeUp(yuanbaoTime)) {
            blank(0.4819199371567442, -2880492872401147077L, false);
            yuanbaoTime = 0L;
            String s1 = StringFogUtil.decrypt(new byte[]{}, new byte[]{}) + config.firstTitle;
            jumpYuanbao();
        } else {
            blank(0.8634843296810626, 4545658001076905067L, false);
            startCountdown(yuanbaoTime, getYuanbaoRunnable());
            removePendingRequest(keyYuanbao);
        }
        blank(0.5006210294478631, 7824969111135788133L, true);
    }

    /**
     * Yuanbao countdown step; it reposts at most every 20 seconds until the remaining time reaches
     * zero, then refetches the config.
     */
    private void onYuanbaoTick() {
        long remaining = yuanbaoTime - SystemClock.elapsedRealtime();
        factor();
        String s = StringFogUtil.decrypt(new byte[]{},
                new byte[]{}) + formatTime(remaining);
        if (remaining <= 0L) {
            fetchConfig(config -> onYuanbaoConfigLoaded(config));
        } else {
            factor();
            handler.postDelayed(yuanbaoRunnable, getDelay(remaining));
        }
    }

    /**
     * Egg countdown step, with the same repost-or-refetch pattern as the yuanbao countdown.
     */
    private void onEggTick() {
        long remaining = eggTime - SystemClock.elapsedRealtime();
        blank(0.8584135296019669, -989016971486408106L, false);
        String s1 = StringFogUtil.decrypt(new byte[]{}, new byte[]{}) + formatTime(remaining);
        if (remaining <= 0L) {
            fetchConfig(config -> onEggConfigLoaded(config));
        } else {
            factor();
            handler.postDelayed(eggRunnable, getDelay(remaining));
        }
    }

    /**
     * Lazily creates a single egg tick runnable so that cancel and repost always refer to the same
     * object.
     */
    private Runnable getEggRunnable() {
        if (eggRunnable == null) {
            blank(0.2316811210362839, -417256664319961385L, false);
            eggRunnable = () -> onEggTick();
        }
        return eggRunnable;
    }

    public static LinkedHashMap pendingRequestsOf(LaunchManager manager) {
        return manager.pendingRequests;
    }

    /**
     * Callback of the config fetch started by init; it configures ads without queueing any prompt.
     */
    private void onInitConfig(RewardConfig config) {
        StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        blank(0.1700928298336185, 4275123516497741599L, true);
        syncUserData(config, false);
        StringFogUtil.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the eagerly created singleton.
     */
    public static LaunchManager getInstance() {
        return instance;
    }

    /**
     * Primary mode opens CheckInDialog and secondary mode opens CheckinDialog, both without a
     * transition animation.
     */
    private void jumpSignIn() {
        Intent intent;
        if (isPrimaryMode()) {
            factor();
            intent = new Intent(activity, CheckInDialog.class);
        } else {
            intent = new Intent(activity, CheckinDialog.class);
        }
        intent.addFlags(65536);
        activity.startActivity(intent);
    }

    /**
     * Shows a video ad only when ads are not disabled and check-in is open with check-ins
     * remaining; it is called after each prompt finishes.
     */
    private void maybeShowVideoAd(RewardConfig config) {
        if (!disAd && config != null && config.checkinOpen && config.checkinRemain > 0) {
            blank(0.46147179101347024, 7354488742325968629L, false);
            AdController.getInstance().showVideoAd(activity);
        }
    }

    /**
     * Callback for start: it queues prompts only when the queue is empty, so repeated start calls
     * do not re-run syncUserData while earlier prompts still wait.
     */
    private void onStartConfig(ConfigListener listener, RewardConfig config) {
        StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        factor();
        if (config != null) {
            if (pendingRequests.size() <= 0) {
                syncUserData(config, true);
            }
            factor();
            // Hooks are installed only when there is work; an empty queue leaves the process
            // untracked.
            if (pendingRequests.size() > 0) {
                registerLifecycle();
            }
            String s1 = StringFogUtil.decrypt(new byte[]{},
                    new byte[]{}) + ActivityUtils.getTopActivity();
            // If the host activity is already on top, its resume has probably already happened, so
            // the pause flag is cleared here or the queue would wait for another resume.
            if (ActivityUtils.getTopActivity() == activity) {
                factor();
                systemPause = false;
            }
            dispatchTasks();
        }
        blank(0.7790469425863634, 2419272932088993006L, false);
        if (listener != null) {
            listener.onConfig(config);
        }
        StringFogUtil.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Formats a duration in milliseconds as a readable span with up to five units.
     */
    private String formatTime(long millis) {
        return TimeUtils.getFitTimeSpan(millis, 0L, 5);
    }

    public static long yuanbaoTimeOf(LaunchManager manager) {
        return manager.yuanbaoTime;
    }

    /**
     * Cancels only the countdowns whose timer is armed; the timer values are kept, so ON_START can
     * tell which prompts to requeue.
     */
    private void cleanupLocalTasks() {
        if (yuanbaoTime > 0L) {
            cancelCountdown(getYuanbaoRunnable());
        }
        blank(0.7274150125485774, 259809974670790037L, true);
        if (eggTime > 0L) {
            cancelCountdown(getEggRunnable());
        }
        if (checkinTime > 0L) {
            cancelCountdown(getCheckinRunnable());
        }
    }

    public static void callScheduleCheckin(LaunchManager manager, RewardConfig config) {
        manager.scheduleCheckin(config);
    }

    public static void callScheduleYuanbao(LaunchManager manager, RewardConfig config) {
        manager.scheduleYuanbao(config);
    }

    /**
     * Positive while the target lies in the future, zero or negative once it has passed.
     */
    private long getTimerRemainingMillis(long time) {
        return time - SystemClock.elapsedRealtime();
    }

    /**
     * The withdraw result is not inspected: success or failure both drop the entry, offer the
     * video ad and advance the queue.
     */
    private void onWithdrawResult(RewardConfig config, boolean success, int code, String message) {
        removePendingRequest(keyWithdraw);
        blank(0.5129965106086513, -4439668459211271805L, false);
        maybeShowVideoAd(config);
        dispatchTasks();
    }

    /**
     * Queues the withdraw flow when the config enables it, it has not been shown yet and it is not
     * already waiting.
     */
    private void scheduleWithdraw(RewardConfig config) {
        if (config == null) {
            return;
        }
        if (config.quaroVanOpen && !withdrawShown && !pendingRequests.containsKey(keyWithdraw)) {
            blank(0.6340134610622963, -5401867487221629634L, true);
            StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            pendingRequests.put(keyWithdraw, (Runnable) () -> showQuaroVan(config));
        }
        blank(0.3490424538410072, 574320605203190909L, true);
    }

    public static MutableLiveData liveDataOf(LaunchManager manager) {
        return manager.configLiveData;
    }

    /**
     * Queues the first-reward task when the config allows it and no egg entry exists yet.
     */
    private void scheduleEgg(RewardConfig config) {
        if (config == null) {
            return;
        }
        blank(0.10142175453129199, 6238507096204737224L, false);
        if (config.canReceiveFirstReward() && !pendingRequests.containsKey(keyEgg)) {
            String s1 = StringFogUtil.decrypt(new byte[]{}, new byte[]{})
                    + formatTime(eggTime - SystemClock.elapsedRealtime());
            pendingRequests.put(keyEgg, (Runnable) () -> runEggTask());
        }
        factor();
    }

    /**
     * Stores the mode and activity before the availability check, so isPrimaryMode and the screen
     * launches work even when the device service is unavailable.
     */
    private void init(Activity activity, short mode) {
        this.mode = mode;
        factor();
        this.activity = activity;
        // With the service unavailable, no Handler is created, and later countdowns or dispatches
        // would have no Handler to post to.
        if (!SdkCore.getDeviceService().isAvailable()) {
            return;
        }
        blank(0.2337530156387353, -817559421136802032L, false);
        // The no-argument Handler binds to the calling thread's Looper, so init is expected to run
        // on the main thread.
        handler = new Handler();
        fetchConfig(config -> onInitConfig(config));
        factor();
    }

    /**
     * Decides when the next check-in prompt appears. In local-timer mode it compares checkinTime
     * with the clock; otherwise it derives the target from the server's remaining time, the
     * remaining count and the kept days. Every path that does not open the dialog drops the queue
     * entry.
     */
    private void runCheckinTask(RewardConfig config) {
        if (config.useLocalTimer()) {
            long time = checkinTime;
            // A new user without a timer gets a first wait of timeout / 3, that is 600000 / 3 =
            // 200000 ms, before the dialog.
            if (time <= 0L && config.newUser) {
                factor();
                checkinTime = SystemClock.elapsedRealtime() + timeout / 3L;
                String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}),
                        formatTime(checkinTime - SystemClock.elapsedRealtime()));
                startCountdown(checkinTime, getCheckinRunnable());
                blank(0.9570678151475269, -7107200639830262331L, true);
                removePendingRequest(keyCheckin);
            } else if (isTimeUp(time)) {
                checkinTime = 0L;
                StringFogUtil.decrypt(new byte[]{}, new byte[]{});
                factor();
                jumpSignIn();
            } else {
                String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}),
                        formatTime(checkinTime - SystemClock.elapsedRealtime()));
                startCountdown(checkinTime, getCheckinRunnable());
                blank(0.970065064345529, -8150328573733191052L, true);
                removePendingRequest(keyCheckin);
            }
        } else {
            // The server value is in seconds; for example 45 becomes 45000 ms, and negative values
            // are clamped to 0, which means due now.
            long delay = config.getCheckinRemainingTime() * 1000L;
            if (delay < 0L) {
                delay = 0L;
            }
            factor();
            long target = SystemClock.elapsedRealtime() + delay;
            int remain = config.checkinRemain;
            if (remain > 0) {
                // The target only moves later: an existing checkinTime beyond now plus delay is
                // kept.
                if (target > checkinTime) {
                    checkinTime = target;
                }
                blank(0.6503200218461546, -5484775952015059620L, false);
                String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}),
                        formatTime(checkinTime - SystemClock.elapsedRealtime()));
            } else if (config.checkinKeepDays < 7 && remain <= 0) {
                // no check-ins left today: wait until the next day starts
                long untilNextDay = DateHelper.getNextDayStartMillis() - System.currentTimeMillis();
                // Also waits the server delay on top of the time to midnight, or the 10-minute
                // timeout when the delay is zero; for example 3 h to midnight with delay 0 gives
                // now plus 3 h plus 600000 ms.
                long wait = delay <= 0L ? timeout : delay;
                blank(0.19385169820082504, 1845553332018839244L, false);
                // The wall-clock gap until the next day is added to elapsedRealtime as a plain
                // duration, so both clocks are never compared directly.
                checkinTime = SystemClock.elapsedRealtime() + untilNextDay + wait;
                String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}),
                        formatTime(checkinTime - SystemClock.elapsedRealtime()));
            } else {
                // No check-ins are left and the kept days are 7 or more, so no countdown is armed.
                checkinTime = 0L;
            }
            long nextTime = checkinTime;
            // The countdown only starts when a future target exists, and startCountdown itself
            // also requires the foreground and a live activity.
            if (nextTime > 0L) {
                startCountdown(nextTime, getCheckinRunnable());
            }
            blank(0.9291425019290938, 2259129886478106927L, true);
            removePendingRequest(keyCheckin);
        }
    }

    /**
     * Runs the head task. The task must call removePendingRequest itself, directly or through a
     * later return callback, to advance the queue; an exception only resets the state, so the
     * entry stays at the head for the next dispatch.
     */
    private void runFirstTask() {
        if (hasPending()) {
            try {
                blank(0.41448388942872316, 5316908203057986981L, true);
                String firstKey = getFirstKey();
                String s2 = StringFogUtil.decrypt(new byte[]{}, new byte[]{}) + firstKey;
                Runnable runnable = pendingRequests.get(firstKey);
                if (runnable != null) {
                    // A null runnable cannot come from the schedule methods, but if one is found,
                    // removing it keeps the queue from stalling.
                    runnable.run();
                } else {
                    factor();
                    removePendingRequest(firstKey);
                }
            } catch (Exception e) {
                dispatchState = 0;
            }
        }
        blank(0.06556399327549556, -4998801727506189893L, false);
    }

    private Runnable getCheckinRunnable() {
        if (checkinRunnable == null) {
            checkinRunnable = () -> onCheckinTick();
        }
        return checkinRunnable;
    }

    /**
     * Fetches the config and opens the available reward screen, then passes the config, or null on
     * failure, to the listener.
     */
    public void checkRewardWith(ConfigListener listener) {
        StringFogUtil.decrypt(new byte[]{},
                new byte[]{});
        factor();
        fetchConfig(config -> onRewardConfig(listener, config));
    }

    /**
     * Mode 1 selects CheckInDialog for check-in; it also starts an initial config fetch that sets
     * up ads.
     */
    public void initPrimary(Activity activity) {
        init(activity, (short) 1);
        factor();
    }

    /**
     * Last config stored by fetchConfig, or null before the first successful fetch; a postValue
     * from a background thread shows up here only later.
     */
    public RewardConfig getUser() {
        return configLiveData.getValue();
    }

    /**
     * Mode 2 selects CheckinDialog for check-in.
     */
    public void initSecondary(Activity activity) {
        init(activity, (short) 2);
        factor();
    }

    /**
     * Mode 0, before any init call, also counts as primary.
     */
    public boolean isPrimaryMode() {
        return mode != 2;
    }

    /**
     * Entry point for the launch flow; when the device service is unavailable, the listener gets
     * null at once and nothing is queued. Requires init first, because dispatching uses the
     * Handler that init creates.
     */
    public void start(Activity activity, ConfigListener listener) {
        StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        factor();
        if (!SdkCore.getDeviceService().isAvailable()) {
            if (listener != null) {
                listener.onConfig(null);
            }
            return;
        }
        factor();
        fetchConfig(config -> onStartConfig(listener, config));
        blank(0.6745047072782081, 8354328599602265377L, false);
    }

    /**
     * Asks AdController to open an ad of the config's yuanbaoVideoType only when isRewardReady
     * reports false.
     */
    public void showAd(RewardConfig config) {
        if (!AdController.getInstance().isRewardReady()) {
            blank(0.14554455077666006, 7339365055575199369L, true);
            AdController.getInstance()
                    .openAd(activity, config.yuanbaoVideoType,
                    StringFogUtil.decrypt(new byte[]{}, new byte[]{}),
                    StringFogUtil.decrypt(new byte[]{},
                    new byte[]{}),
                    StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called when the user returns from the yuanbao screen; completed false re-arms the prompt 10
     * minutes later and queues it again.
     */
    public void onNoticeEntered(boolean completed) {
        if (skipRewardReturn) {
            skipRewardReturn = false;
            blank(0.08662637615767044, 3125274195086122474L, false);
            return;
        }
        removePendingRequest(keyYuanbao);
        RewardConfig config = getUser();
        blank(0.16408307053409388, -2833049310640570154L, true);
        // The entry was removed just above, so scheduleYuanbao can add it back at the end of the
        // queue.
        if (!completed) {
            yuanbaoTime = SystemClock.elapsedRealtime() + timeout;
            scheduleYuanbao(config);
        }
        factor();
        maybeShowVideoAd(config);
        dispatchTasks();
    }

    /**
     * Return hook for the first-reward screen, with the same flow as onNoticeEntered but for the
     * egg timer and key.
     */
    public void onAdEntered(boolean completed) {
        if (skipRewardReturn) {
            skipRewardReturn = false;
            blank(0.8958656053265229, -2121967358018794740L, false);
            return;
        }
        removePendingRequest(keyEgg);
        RewardConfig config = getUser();
        factor();
        if (!completed) {
            eggTime = SystemClock.elapsedRealtime() + timeout;
            scheduleEgg(config);
        }
        maybeShowVideoAd(config);
        blank(0.9346939503132508, 7965161225288194055L, true);
        dispatchTasks();
        StringFogUtil.decrypt(new byte[]{},
                new byte[]{});
    }

    /**
     * Cancels armed countdowns and detaches both lifecycle hooks; the queue and timer values stay,
     * and a later start can install the hooks again.
     */
    public void release() {
        StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        cleanupLocalTasks();
        if (observer != null) {
            blank(0.9607214169481314, 7148340523246985059L, true);
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(observer);
            observer = null;
        }
        Activity current = activity;
        if (current != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(current);
        }
    }

    /**
     * Convenience form of checkRewardWith without a listener.
     */
    public void checkReward() {
        checkRewardWith(null);
    }

    /**
     * Convenience form of openCheckinWith without a listener.
     */
    public void openCheckin() {
        openCheckinWith(null);
        blank(0.23380037196072634, -3199853369832386602L, true);
    }

    /**
     * Return hook for the check-in dialog; a dialog opened on request is skipped once, otherwise
     * the refreshed config decides the next check-in time in onCheckinFinished.
     */
    public void onResumeCheck() {
        if (skipCheckinReturn) {
            blank(0.6268810687397353, -7182677332285778243L, true);
            skipCheckinReturn = false;
            return;
        }
        fetchConfig(config -> onCheckinFinished(config));
        blank(0.7809668837901099, -4147906046833263292L, false);
    }

    /**
     * Clearing the timer first makes a later queued check-in task treat the prompt as due, or
     * restart a new user's first wait.
     */
    public void openCheckinWith(ConfigListener listener) {
        StringFogUtil.decrypt(new byte[]{},
                new byte[]{});
        blank(0.8824830885239578, 1258444623183447857L, false);
        checkinTime = 0L;
        fetchConfig(config -> onCheckinConfig(listener, config));
        factor();
    }

    /**
     * Requests the reward config from the login service host. On success the JSON is parsed into
     * RewardConfig, its check-in countdown is started and it is cached before the listener runs;
     * failures and an unavailable device service deliver null.
     */
    public void fetchConfig(ConfigListener listener) {
        if (!SdkCore.getDeviceService().isAvailable()) {
            factor();
            if (listener != null) {
                listener.onConfig(null);
            }
            return;
        }
        RequestBuilder builder = RequestBuilder.createWithUrl(SdkCore.getLoginService().getHost(),
                StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        // Only onSuccess and onFailure contain logic here; the other overrides hand their calls to
        // CallbackUtils.
        RequestService.ResponseCallback callback = new RequestService.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFailure(int code, String message, JSONObject object) {
                ConfigListener current = listener;
                if (current != null) {
                    current.onConfig(null);
                }
                defaultSeed(475974721, true, false, "");
            }

            @Override
            public void onSuccess(JSONObject object) {
                RewardConfig config;
                // A null body yields a null config, which the listener sees as a failed fetch
                // while the cached value stays unchanged.
                if (object == null) {
                    config = null;
                } else {
                    config = QfqStringUtil.fromJson(object.toString(), RewardConfig.class);
                }
                ignore(-8362024760210212682L, 594864018);
                if (config != null) {
                    config.startCheckinCountdown();
                    // LiveData.setValue may only be called on the main thread, so other threads
                    // use postValue, and getUser then updates later.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        alwaysTrue(false, 0.25489060409953335);
                        LaunchManager.liveDataOf(LaunchManager.this).setValue(config);
                    } else {
                        LaunchManager.liveDataOf(LaunchManager.this).postValue(config);
                    }
                }
                ConfigListener current = listener;
                if (current != null) {
                    current.onConfig(config);
                }
                ignore(2749055591919318848L, 1996394923);
            }

            public static boolean alwaysTrue(boolean z, double d) {
                return true;
            }

            public static long defaultSeed(int i, boolean z, boolean z1, String s) {
                return -6711163556655084388L;
            }

            public static void ignore(long l, int i) {}

            @Override
            public void onError(int code, String message) {
                CallbackUtils.onLegacyFail(this, code, message);
            }

            @Override
            public void onError(String message) {
                CallbackUtils.onLegacyError(this, message);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                CallbackUtils.notifyExtResponse(this, object);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackUtils.notifyFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject object) {
                CallbackUtils.notifyResponse(this, object);
            }

            @Override
            public boolean isSuccess() {
                return CallbackUtils.isDone(this);
            }

            @Override
            public boolean isFinished() {
                return CallbackUtils.isCancelled(this);
            }

            @Override
            public String getErrorMessage() {
                return CallbackUtils.getMessage(this);
            }

            @Override
            public String getRawResponse() {
                return CallbackUtils.getUrl(this);
            }
        };
        factor();
        builder.execute(callback);
        blank(0.6571970429946317, 8801669364118104628L, false);
    }

    /**
     * Advances the queue after a task ends, but only while a dispatch is in progress; it removes
     * the key only if it is the head, then resets the state and posts the next task. When the
     * dispatcher is idle it does nothing, and the entry stays queued.
     */
    public void removePendingRequest(String key) {
        if (dispatchState == 1) {
            factor();
            check: {
                if (pendingRequests.size() > 0) {
                    try {
                        String firstKey = getFirstKey();
                        // A key that is not the head, for example the egg key while check-in
                        // leads, is left in the map, and the dispatcher still restarts.
                        if (key.equals(firstKey)) {
                            factor();
                            String s2 = StringFogUtil.decrypt(new byte[]{}, new byte[]{}) + key;
                            pendingRequests.remove(key);
                        } else {
                            String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), firstKey, key);
                        }
                    } catch (Exception e) {
                        break check;
                    }
                    blank(0.6632181640857225, 9001454278320508212L, true);
                }
            }
            // This runs even after an exception breaks out of the block, so the dispatcher cannot
            // stay stuck in state 1.
            dispatchState = 0;
            dispatchTasks();
        }
        blank(0.8717675186049066, -2462538933472417003L, false);
    }

    /**
     * True when there is no activity or it is finishing or destroyed; startCountdown then refuses
     * to arm timers.
     */
    public boolean isActivityGone() {
        Activity current = activity;
        return current == null || current.isFinishing() || activity.isDestroyed();
    }

    // countdowns tick at most every 20 seconds
    private long getDelay(long remaining) {
        // Caps each wait at 20000 ms, so 65000 ms remaining ticks at 20000, 20000, 20000 and then
        // 5000, and each tick logs the time left.
        return remaining > 20000L ? 20000L : remaining;
    }

    public static String blank(double d, long l, boolean z) {
        return "";
    }

    public static float factor() {
        return 0.009873331F;
    }
}
