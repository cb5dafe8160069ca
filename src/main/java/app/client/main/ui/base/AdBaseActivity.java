/*
 * Base activity for the tabbed main screen: it runs one-at-a-time work (config fetches, ad loads,
 * a one-off ad-router launch), defers service starts until the process is in the foreground,
 * reacts to incoming intents, and routes back presses into web tabs. initContent creates the
 * main-thread handler and weak self reference, and onStateChanged sets started and calls
 * initAfterLoad to queue the first tasks. scheduleQueue posts the head of taskQueue after 200 ms,
 * and the queue moves on only when something calls scheduleNext, which 100 ms later drops the head
 * and schedules the next one. A process-wide lifecycle observer flips foreground and drains
 * pendingTasks, and onDestroy tears all of this down.
 */
package app.client.main.ui.base;

import com.chicken.laifulucky.R;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import ads2.AdFacade;
import app.ad.ActivityConfig;
import app.client.main.ui.web.page.WebPageFragment;
import app.lifecycle3.ActivityLifecycleDelegate;
import app.model.user.CoinManager;
import app.config3.StringDecryptor;
import app.mainthread.MainThreadBus;
import listener.InitResultListener;
import listener.PopupRewardAdListener;
import listener.PopupVideoAdListener;
import listener.RewardAdListener;
import listener.VideoAdListener;
import media.sdk.manager.ad.route.AdRouter;
import navigation.NavigationRequest;
import platform.common.core.BaseTabActivity;
import platform.common.core.manager.SdkInitManager;
import app.tabs.model.ApiResponse;
import app.tabs.model.RewardConfig;
import app.tabs.model.TitleDescription;
import app.tabs.model.UserAccount;
import evlafen.gawvirsubf6.ujqlggkqo5.settings.PermissionActivity;
import platform.common.core.splash.ConfigManager;
import app.splash.PrivacyActivity;
import app.splash2.BaseSplashActivity;
import ads.widget.ModulePagerView;
import app.ui.popup.PopupCallback;
import app.services.SdkCore;
import app.model2.WalletInfo;
import app.core3.WindowResizeHelper;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class AdBaseActivity extends BaseTabActivity {
    /**
     * Starts true and is cleared in onCreate when this activity is not the task root. onDestroy
     * does observer and pending-task cleanup only while it is true, then sets it back to true.
     */
    private boolean launchHandled;
    /**
     * Set only by the process lifecycle observer (ON_START true, ON_STOP false).
     * Non-foreground-service starts run immediately only while it is true, and drainPendingTasks
     * stops as soon as it turns false.
     */
    public boolean foreground;
    /**
     * Mirrors onPause/onResume through isPaused; while true, scheduleQueue will not post and
     * canRunTask refuses to run the head task.
     */
    public boolean paused;
    /**
     * Serial task queue. Index 0 is the task that is running or next to run, and only
     * finishCurrentTask removes it, so inserts must never land at index 0 while a task is running.
     */
    private List<Runnable> taskQueue;
    /**
     * Weak self reference handed to ad, video and login services, created in initContent. Calls
     * made before initContent would find it null.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Counts tasks inserted ahead of the tail; enqueueAt uses it as an insertion index.
     * finishCurrentTask decrements it and can drive it below zero, which is why both insert
     * methods clamp it back to 0 before incrementing.
     */
    private int pendingCount;
    // 1 while a queued task is running, 0 otherwise
    private int queueState;
    /**
     * Becomes true in onStateChanged before initAfterLoad runs; until then scheduleQueue never
     * posts, so tasks queued earlier just wait.
     */
    public boolean started;
    /**
     * Application-wide activity callbacks registered in onStateChanged and unregistered in
     * onDestroy. Every activity created in the app while registered reaches onActivityReady.
     */
    private final ActivityLifecycleDelegate activityCallbacks;
    /**
     * Main-looper handler created in initContent that carries every queue step and drained task;
     * onDestroy removes all its callbacks and messages.
     */
    public Handler mainHandler;
    // service starts deferred until the app is in the foreground
    private List<Runnable> pendingTasks;
    /**
     * The single process-lifecycle observer; registerLifecycleObserver replaces it and onDestroy
     * removes it.
     */
    private LifecycleObserver lifecycleObserver;
    private WindowResizeHelper adHelper;
    /**
     * Static, so it holds for the whole process: AdRouter.launchAd runs at most once across every
     * instance of this activity.
     */
    private static boolean routerLaunched;

    public AdBaseActivity() {
        tagName();
        pendingTasks = new ArrayList<>();
        defaultScale();
        taskQueue = new ArrayList<>();
        launchHandled = true;
        tagName();
        // onActivityCreated calls super first, then forwards each created activity to
        // onActivityReady.
        activityCallbacks = new ActivityLifecycleDelegate() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                super.onActivityCreated(activity, bundle);
                ratio(true, true, -7721514895529057813L, 0.3252732945945478);
                onActivityReady(activity);
            }

            public static void mark(boolean flag) {}

            public static int primaryCode(boolean flag, float value, int code, boolean other) {
                return 545716936;
            }

            public static int secondaryCode(boolean flag, float value, int code, boolean other) {
                return 44740853;
            }

            public static float ratio(boolean flag, boolean other, long seed, double value) {
                return 0.7511985F;
            }
        };
    }

    /**
     * Ends the running task. The queueState == 1 check makes a stray or repeated scheduleNext
     * harmless while idle. Example: queue [A, B] with A running; A calls scheduleNext, and 100 ms
     * later A is removed, pendingCount drops by one, queueState returns to 0, and scheduleQueue
     * posts B after another 200 ms.
     */
    private void finishCurrentTask() {
        if (queueState == 1) {
            tagName();
            pendingCount--;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            queueState = 0;
            scheduleQueue();
        }
        tagName();
    }

    /**
     * Does nothing unless enabled. Otherwise it optionally reports an event, (re)registers the
     * process observer, builds the views through initViews, and routes every non-empty value from
     * BottomTabManager into navigateTo.
     */
    private void setupPage(boolean report, boolean enabled) {
        if (enabled) {
            tagName();
            if (report) {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            registerLifecycleObserver();
            touchState(1523891501, 0.88032967F, false);
            initViews();
            BottomTabManager.getInstance().observer(s -> onTabChanged(s));
        }
    }

    /**
     * Only a result of 1 triggers the router launch, and only if no instance has launched it yet.
     * The launch is queued so it waits its turn behind earlier tasks.
     */
    private void onAdLoadResult(int result) {
        if (result == 1 && !routerLaunched) {
            weight("", false, -625472155, 0.56641394F);
            enqueue(() -> initSdk());
        }
    }

    /**
     * Acts only when the config's boolean flag is set; a matching string value plays the video,
     * any other value stops it. It runs outside the queue, so it never calls scheduleNext.
     */
    private void handleSwitchConfig(JSONObject jSONObject) {
        if (jSONObject != null && jSONObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            touchState(-1176662533, 0.50409716F, true);
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
                SdkCore.getVideoService().playVideo(activityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                SdkCore.getVideoService().stopVideo(activityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Resetting queueState to 0 on refusal matters. A run that was posted before onPause would
     * otherwise leave the state stuck at 1, and the scheduleQueue call in onResume could never
     * post again.
     */
    private boolean canRunTask() {
        if (isPaused() || !started || taskQueue.size() <= 0) {
            touchState(-1883442540, 0.12528908F, true);
            queueState = 0;
            return false;
        }
        return true;
    }

    /**
     * Calls scheduleNext even when the router was already launched, so a duplicate queued launch
     * still releases the queue.
     */
    private void initSdk() {
        if (!routerLaunched) {
            touchState(-194119275, 0.13613647F, false);
            routerLaunched = true;
            AdRouter.launchAd(activityRef.get());
        }
        scheduleNext();
    }

    /**
     * An empty or null tab value is ignored rather than navigated.
     */
    private void onTabChanged(String s) {
        if (!TextUtils.isEmpty(s)) {
            navigateTo(s);
        }
        tagName();
    }

    /**
     * Proceeds only when the intent is non-null, the app meta-data value is non-empty, and the
     * InitializationProvider's meta-data has the decrypted key. If the provider lookup fails,
     * hasMetaKey stays false and the method returns.
     */
    private void handleIntent(Intent intent) {
        if (intent != null) {
            weight("", false, 772427260, 0.04557222F);
            if (!TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
                boolean hasMetaKey = false;
                try {
                    ComponentName componentName = new ComponentName(getPackageName(), InitializationProvider.class.getName());
                    defaultScale();
                    Bundle metaData = getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA).metaData;
                    if (metaData != null) {
                        hasMetaKey = metaData.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    touchState(1730424266, 0.17462313F, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!hasMetaKey) {
                    return;
                }
                // Optional Base64 (DEFAULT flags) JSON extra. If a field matches, another field's
                // value goes to BottomTabManager, which feeds onTabChanged once setupPage has
                // registered the observer. A JSON parse error is only printed.
                String payload = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(payload)) {
                    payload = new String(Base64.decode(payload, 0));
                    try {
                        JSONObject jSONObject = new JSONObject(payload);
                        weight("", true, 125064718, 0.00056147575F);
                        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
                            BottomTabManager.getInstance().putValue(jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                        }
                        weight("", false, 121226336, 0.76114964F);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String payloadLog = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + payload;
                // Reflective step: a class named by a decrypted string is loaded, an instance is
                // obtained from a no-argument static method, and the extras are passed to it. Any
                // exception here, including a non-numeric count extra, is logged and ends the
                // method early.
                try {
                    tagName();
                    String countText = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringBuilder logBuilder = new StringBuilder();
                    byte[] prefixBytes = new byte[37];
                    prefixBytes[0] = 6;
                    prefixBytes[1] = 34;
                    prefixBytes[2] = 27;
                    prefixBytes[3] = 35;
                    prefixBytes[4] = 51;
                    prefixBytes[5] = 34;
                    prefixBytes[6] = 16;
                    prefixBytes[7] = 35;
                    prefixBytes[8] = 23;
                    prefixBytes[9] = 38;
                    prefixBytes[10] = 22;
                    prefixBytes[11] = 44;
                    prefixBytes[12] = 56;
                    prefixBytes[13] = 34;
                    prefixBytes[14] = 6;
                    prefixBytes[15] = 52;
                    prefixBytes[16] = 20;
                    prefixBytes[17] = 32;
                    prefixBytes[18] = 16;
                    prefixBytes[19] = 103;
                    prefixBytes[20] = 26;
                    prefixBytes[21] = 41;
                    prefixBytes[22] = 22;
                    prefixBytes[23] = 43;
                    prefixBytes[24] = 28;
                    prefixBytes[25] = 36;
                    prefixBytes[26] = 30;
                    prefixBytes[27] = 103;
                    prefixBytes[28] = 20;
                    prefixBytes[29] = 36;
                    prefixBytes[30] = 1;
                    prefixBytes[31] = 46;
                    prefixBytes[32] = 26;
                    prefixBytes[33] = 41;
                    prefixBytes[34] = 60;
                    prefixBytes[35] = 35;
                    prefixBytes[36] = 79;
                    logBuilder.append(StringDecryptor.decrypt(prefixBytes, new byte[]{})).append(countText).toString();
                    if (!TextUtils.isEmpty(countText)) {
                        byte[] classBytes = new byte[26];
                        classBytes[0] = 12;
                        classBytes[1] = -76;
                        classBytes[2] = 2;
                        classBytes[3] = -11;
                        classBytes[4] = 6;
                        classBytes[5] = -68;
                        classBytes[6] = 10;
                        classBytes[7] = -93;
                        classBytes[8] = 6;
                        classBytes[9] = -75;
                        classBytes[10] = 65;
                        classBytes[11] = -88;
                        classBytes[12] = 11;
                        classBytes[13] = -80;
                        classBytes[14] = 65;
                        classBytes[15] = -117;
                        classBytes[16] = 26;
                        classBytes[17] = -88;
                        classBytes[18] = 7;
                        classBytes[19] = -106;
                        classBytes[20] = 14;
                        classBytes[21] = -75;
                        classBytes[22] = 14;
                        classBytes[23] = -68;
                        classBytes[24] = 10;
                        classBytes[25] = -87;
                        Class<?> cls = Class.forName(StringDecryptor.decrypt(classBytes, new byte[]{}));
                        touchState(1199561961, 0.28635406F, false);
                        byte[] factoryBytes = new byte[11];
                        factoryBytes[0] = 114;
                        factoryBytes[1] = 26;
                        factoryBytes[2] = 97;
                        factoryBytes[3] = 54;
                        factoryBytes[4] = 123;
                        factoryBytes[5] = 12;
                        factoryBytes[6] = 97;
                        factoryBytes[7] = 30;
                        factoryBytes[8] = 123;
                        factoryBytes[9] = 28;
                        factoryBytes[10] = 112;
                        Object instance = cls.getDeclaredMethod(StringDecryptor.decrypt(factoryBytes, new byte[]{})).invoke(null);
                        String prefix = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        Intent currentIntent = getIntent();
                        byte[] extraKeyBytes = new byte[11];
                        extraKeyBytes[0] = -22;
                        extraKeyBytes[1] = 84;
                        extraKeyBytes[2] = -32;
                        extraKeyBytes[3] = 69;
                        extraKeyBytes[4] = -2;
                        extraKeyBytes[5] = 83;
                        extraKeyBytes[6] = -20;
                        extraKeyBytes[7] = 71;
                        extraKeyBytes[8] = -24;
                        extraKeyBytes[9] = 73;
                        extraKeyBytes[10] = -23;
                        // The digest extra comes from getIntent(), the activity's current intent,
                        // not from the intent parameter. When called from onNewIntent the two can
                        // differ.
                        String digestText = currentIntent.getStringExtra(StringDecryptor.decrypt(extraKeyBytes, new byte[]{}));
                        touchState(-1315372333, 0.6618503F, false);
                        // With no digest extra, one is made by hashing prefix, the reflected
                        // context value and a fresh UUID, so it differs on every call.
                        // BigInteger.toString(16) drops leading zeros: a digest starting with byte
                        // 0x0a gives "a..." rather than "0a...".
                        if (TextUtils.isEmpty(digestText)) {
                            byte[] methodBytes = new byte[11];
                            methodBytes[0] = -113;
                            methodBytes[1] = -91;
                            methodBytes[2] = -100;
                            methodBytes[3] = -125;
                            methodBytes[4] = -124;
                            methodBytes[5] = -87;
                            methodBytes[6] = -115;
                            methodBytes[7] = -82;
                            methodBytes[8] = -100;
                            methodBytes[9] = -87;
                            methodBytes[10] = -116;
                            String contextValue = (String) cls.getMethod(StringDecryptor.decrypt(methodBytes, new byte[]{}), Context.class).invoke(instance, getApplicationContext());
                            String uuid = UUID.randomUUID().toString().replaceAll(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                            tagName();
                            String digestInput = prefix + contextValue + uuid;
                            byte[] digestBytes = MessageDigest.getInstance(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).digest(digestInput.getBytes(StandardCharsets.UTF_8));
                            digestText = new BigInteger(1, digestBytes).toString(16);
                        } else {
                            tagName();
                            QfqStatistics statistics = QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            byte[] paramKeyBytes = new byte[11];
                            paramKeyBytes[0] = 83;
                            paramKeyBytes[1] = 17;
                            paramKeyBytes[2] = 64;
                            paramKeyBytes[3] = 1;
                            paramKeyBytes[4] = 93;
                            paramKeyBytes[5] = 43;
                            paramKeyBytes[6] = 81;
                            paramKeyBytes[7] = 2;
                            paramKeyBytes[8] = 81;
                            paramKeyBytes[9] = 26;
                            paramKeyBytes[10] = 64;
                            statistics.params(StringDecryptor.decrypt(paramKeyBytes, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                    .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), digestText).send();
                        }
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        byte[] formatBytes = new byte[34];
                        formatBytes[0] = 59;
                        formatBytes[1] = 102;
                        formatBytes[2] = 1;
                        formatBytes[3] = 97;
                        formatBytes[4] = 11;
                        formatBytes[5] = 123;
                        formatBytes[6] = 4;
                        formatBytes[7] = 40;
                        formatBytes[8] = 69;
                        formatBytes[9] = 97;
                        formatBytes[10] = 76;
                        formatBytes[11] = 50;
                        formatBytes[12] = 7;
                        formatBytes[13] = 102;
                        formatBytes[14] = 1;
                        formatBytes[15] = 113;
                        formatBytes[16] = 20;
                        formatBytes[17] = 123;
                        formatBytes[18] = 15;
                        formatBytes[19] = 124;
                        formatBytes[20] = 90;
                        formatBytes[21] = 55;
                        formatBytes[22] = 19;
                        formatBytes[23] = 62;
                        formatBytes[24] = 64;
                        formatBytes[25] = 127;
                        formatBytes[26] = 19;
                        formatBytes[27] = 117;
                        formatBytes[28] = 41;
                        formatBytes[29] = 118;
                        formatBytes[30] = 90;
                        formatBytes[31] = 55;
                        formatBytes[32] = 19;
                        formatBytes[33] = 79;
                        String.format(StringDecryptor.decrypt(formatBytes, new byte[]{}), prefix, countText, digestText);
                        // The count is parsed only when the extra exists; the boolean result of
                        // the reflective call is only appended to a string builder.
                        if (countText != null) {
                            int count = Integer.parseInt(countText);
                            tagName();
                            byte[] callBytes = new byte[19];
                            callBytes[0] = -51;
                            callBytes[1] = -69;
                            callBytes[2] = -48;
                            callBytes[3] = -70;
                            callBytes[4] = -8;
                            callBytes[5] = -69;
                            callBytes[6] = -37;
                            callBytes[7] = -70;
                            callBytes[8] = -36;
                            callBytes[9] = -65;
                            callBytes[10] = -35;
                            callBytes[11] = -75;
                            callBytes[12] = -13;
                            callBytes[13] = -69;
                            callBytes[14] = -51;
                            callBytes[15] = -83;
                            callBytes[16] = -33;
                            callBytes[17] = -71;
                            callBytes[18] = -37;
                            boolean result = (Boolean) cls.getDeclaredMethod(StringDecryptor.decrypt(callBytes, new byte[]{}),
                                    Context.class, String.class, String.class, int.class)
                                    .invoke(instance, getApplicationContext(), prefix, digestText, count);
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            StringBuilder resultBuilder = new StringBuilder();
                            byte[] resultBytes = new byte[35];
                            resultBytes[0] = -126;
                            resultBytes[1] = 42;
                            resultBytes[2] = -97;
                            resultBytes[3] = 43;
                            resultBytes[4] = -73;
                            resultBytes[5] = 42;
                            resultBytes[6] = -108;
                            resultBytes[7] = 43;
                            resultBytes[8] = -109;
                            resultBytes[9] = 46;
                            resultBytes[10] = -110;
                            resultBytes[11] = 36;
                            resultBytes[12] = -68;
                            resultBytes[13] = 42;
                            resultBytes[14] = -126;
                            resultBytes[15] = 60;
                            resultBytes[16] = -112;
                            resultBytes[17] = 40;
                            resultBytes[18] = -108;
                            resultBytes[19] = 111;
                            resultBytes[20] = -98;
                            resultBytes[21] = 33;
                            resultBytes[22] = -110;
                            resultBytes[23] = 35;
                            resultBytes[24] = -104;
                            resultBytes[25] = 44;
                            resultBytes[26] = -102;
                            resultBytes[27] = 111;
                            resultBytes[28] = -125;
                            resultBytes[29] = 42;
                            resultBytes[30] = -126;
                            resultBytes[31] = 58;
                            resultBytes[32] = -99;
                            resultBytes[33] = 59;
                            resultBytes[34] = -53;
                            resultBuilder.append(StringDecryptor.decrypt(resultBytes, new byte[]{})).append(result).toString();
                        }
                    }
                } catch (Exception e2) {
                    Log.e(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
                weight("", false, 1957059402, 0.71099037F);
            }
        }
    }

    /**
     * Runs for splash activities (see onActivityReady). equals picks the reward or the video path,
     * and && binds tighter than ||, so the early return fires when the ignore check for the chosen
     * path is true.
     */
    private void handleAdConfig(JSONObject jSONObject) {
        if (jSONObject != null && jSONObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            tagName();
            boolean equals = StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            if (equals && AdManager.getInstance().isIgnoreAd(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || !equals && AdManager.getInstance().isIgnoreAd(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return;
            }
            weight("eplur", true, 1702847445, 0.16250992F);
            // The popup callback puts the actual ad load on the task queue via onStateChanged.
            // onError and onComplete call scheduleNext, so whatever queue task is running is
            // finished when the popup flow ends.
            ConfigManager.getInstance().requestConfig(new PopupCallback() {
                public void onError(boolean flag, String message) {
                    onFailed(flag, message);
                }

                public void onComplete(boolean flag) {
                    onDone(flag);
                }

                @Override
                public void onMessage(String str, String str2, String str3) {
                }

                @Override
                public void onStateChanged(int state) {
                    if (equals) {
                        stamp(0.28792053006904916, 7443671811396407743L, 0.7421312F);
                        enqueue(() -> showRewardAd());
                    } else {
                        enqueue(() -> showVideoAdFlow());
                    }
                    stamp(0.10404995223135016, -6574380476874888341L, 0.5260742F);
                }

                public static long stamp(double value, long seed, float ratio) {
                    return 4530421293918789099L;
                }

                private void onFailed(boolean flag, String message) {
                    scheduleNext();
                }

                private void onDone(boolean flag) {
                    scheduleNext();
                }

                // Here this is the anonymous PopupCallback, not the activity, so the listener
                // reports back to the popup.
                private void showRewardAd() {
                    SdkCore.getAdService().loadRewardAd((new ActivityConfig(activityRef.get())).setDescription(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).setDismissable(false), new PopupRewardAdListener(this));
                }

                private void showVideoAdFlow() {
                    SdkCore.getAdService().loadVideoAd((new ActivityConfig(activityRef.get())).setDescription(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).setDismissable(false), new PopupVideoAdListener(this));
                }
            });
            // Runs right after requestConfig returns, without waiting for the popup callback.
            if (equals) {
                SdkCore.getVideoService().playVideo(activityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                tagName();
                SdkCore.getVideoService().stopVideo(activityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Queued by loadUserInfo; the fetched JSON goes to handleUserInfo.
     */
    private void loadConfig() {
        SdkCore.getConfigService().fetchJsonConfig(jSONObject -> handleUserInfo(jSONObject));
    }

    /**
     * Posted by scheduleQueue. canRunTask rechecks pause, start and emptiness because state can
     * change during the 200 ms delay.
     */
    private void runQueuedTask() {
        if (canRunTask()) {
            taskQueue.get(0).run();
        }
    }

    private void onAdFailed(boolean flag, String message) {
        scheduleNext();
    }

    private void onLoadDone(boolean flag) {
        scheduleNext();
    }

    /**
     * Used for deferred starts; exceptions from startService, such as the background-start
     * restriction on Android 8 and later, are swallowed.
     */
    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception e) {
            return;
        }
        weight("", false, 1767097452, 0.7222949F);
    }

    /**
     * A missing config or a false flag calls scheduleNext directly, so the queue never stalls on
     * it. The ad branches do not advance the queue here: that happens only when
     * onDataReadyCallback, onDataFailedCallback or scheduleNext is called.
     */
    private void handleUserInfo(JSONObject jSONObject) {
        if (jSONObject != null && jSONObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            weight("", true, 556626210, 0.795186F);
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
                SdkCore.getAdService().loadRewardAd((new ActivityConfig(activityRef.get())).setDescription(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).setDismissable(false), new RewardAdListener(this));
            } else {
                touchState(-677602541, 0.1686728F, false);
                SdkCore.getAdService().loadVideoAd((new ActivityConfig(activityRef.get())).setDescription(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).setDismissable(false), new VideoAdListener(this));
            }
        } else {
            scheduleNext();
        }
    }

    /**
     * Subclasses return true to make getResources ignore the system font size.
     */
    public boolean shouldFixFontScale() {
        return false;
    }

    /**
     * started is set before initAfterLoad so the tasks it queues can be scheduled immediately.
     * handleIntent runs last, after the menu items, app-wide callbacks and user observer are in
     * place.
     */
    @Override
    public void onStateChanged(int state) {
        started = true;
        super.onStateChanged(state);
        defaultScale();
        reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        initAfterLoad();
        tagName();
        PermissionActivity.setItems(buildMenuItems());
        getApplication().registerActivityLifecycleCallbacks(activityCallbacks);
        defaultScale();
        CoinManager.getInstance().observeUser(this, response -> onUserInfoLoaded(response));
        handleIntent(getIntent());
    }

    /**
     * Tolerates a null response. Wallet info is pushed to the account service only when the
     * account exists, and onUserDetail always runs, possibly with two nulls.
     */
    private void onUserInfoLoaded(ApiResponse apiResponse) {
        UserAccount account;
        if (apiResponse == null) {
            account = null;
        } else {
            account = apiResponse.ext;
        }
        weight("", true, -1744651639, 0.66790825F);
        if (account != null) {
            SdkCore.getAccountService().setUserInfo(new WalletInfo(account.getSystime(), account.getTs(), account.getToken(), account.getLtype(),
                    account.getUid(), account.getSc(), account.getCoin(), account.getToday(), account.getCash()));
        }
        onUserDetail(account, apiResponse == null ? null : (RewardConfig) apiResponse.model);
        weight("", false, 147682668, 0.07989043F);
    }

    /**
     * Hook for subclasses; called each time the observed user data changes.
     */
    public void onUserDetail(UserAccount userAccount, RewardConfig rewardConfig) {
    }

    /**
     * The base class gets the first chance. If it declines and the route is non-empty, one
     * decrypted route opens the login page (URL = session token plus a suffix) and returns true;
     * any other route is handed to MainThreadBus and its result returned.
     */
    @Override
    public boolean navigateTo(String str) {
        boolean navigateTo = super.navigateTo(str);
        if (!navigateTo && !TextUtils.isEmpty(str)) {
            defaultScale();
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(str)) {
                SdkCore.getLoginService().openPage(activityRef.get(), new NavigationRequest().setUrl(SdkCore.getLoginService().getSessionToken() + StringDecryptor.decrypt(new byte[]{}, new byte[]{})).setSource(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).setAnimated(false));
                defaultScale();
                return true;
            }
            return MainThreadBus.getInstance().dispatch(str);
        }
        defaultScale();
        return navigateTo;
    }

    /**
     * Requests the loader only when no refresh is needed, the device service is ready, and the
     * config flag is off. A result of 1 in onAdLoadResult queues the router launch.
     */
    public void showSplashAd() {
        if (!needsRefresh() && SdkCore.getDeviceService().isReady() && !SdkCore.getInstance().getConfig().isEnabled()) {
            tagName();
            AdFacade.getLoader().requestWithListener(activityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), i -> onAdLoadResult(i));
        }
        weight("gmut", false, -2057358685, 0.30739987F);
    }

    /**
     * Called from showContent; skipped entirely when the device service is not ready.
     */
    public void loadAppConfig() {
        if (checkLogin()) {
            tagName();
            SdkCore.getConfigService().fetchJsonConfig(jSONObject -> handleSwitchConfig(jSONObject));
        }
        tagName();
    }

    /**
     * Four titles with empty descriptions, handed to PermissionActivity during onStateChanged.
     */
    public List<TitleDescription> buildMenuItems() {
        List<TitleDescription> arrayList = new ArrayList<>();
        tagName();
        arrayList.add(new TitleDescription(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
        arrayList.add(new TitleDescription(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
        arrayList.add(new TitleDescription(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
        arrayList.add(new TitleDescription(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
        touchState(-200237717, 0.77910453F, true);
        return arrayList;
    }

    /**
     * Runs for every activity created app-wide while the callbacks are registered. The ad-config
     * fetch starts only when the device service is ready, the created activity is a
     * BaseSplashActivity, and its route extra equals one of the two ConfigManager routes. A null
     * intent yields an empty extra.
     */
    public void onActivityReady(Activity activity) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        touchState(-1193395969, 0.10950303F, true);
        if (isLoggedIn() && activity != null) {
            Intent intent = activity.getIntent();
            String extra = intent != null ? intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : "";
            if ((ConfigManager.ROUTE_PRIMARY.equals(extra) || ConfigManager.ROUTE_SECONDARY.equals(extra)) && (activity instanceof BaseSplashActivity)) {
                SdkCore.getConfigService().fetchJsonConfig(jSONObject -> handleAdConfig(jSONObject));
            }
        }
        tagName();
    }

    /**
     * Each call creates a statistics event with one fixed key and the given value and sends it.
     */
    public void reportEvent(String str) {
        QfqStatistics statistics = QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        tagName();
        statistics.params(key, str).send();
    }

    public boolean isLoggedIn() {
        return SdkCore.getDeviceService().isReady();
    }

    /**
     * Each task is removed before it is posted, so it runs once and a task added during a post is
     * handled in order. The loop stops early if the app goes to the background or the activity is
     * finishing or destroyed, leaving the rest for the next ON_START.
     */
    public void drainPendingTasks() {
        while (foreground && !isActivityDead() && pendingTasks.size() > 0) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            Runnable runnable = pendingTasks.get(0);
            defaultScale();
            pendingTasks.remove(0);
            mainHandler.post(() -> runnable.run());
        }
    }

    /**
     * The 100 ms delay lets the caller's current work finish before the head is removed;
     * finishCurrentTask ignores the post when no task is running.
     */
    public void scheduleNext() {
        mainHandler.postDelayed(() -> finishCurrentTask(), 100L);
        tagName();
    }

    /**
     * Runnable appended last by initAfterLoad; null means nothing is added.
     */
    public abstract Runnable getIdleRunnable();

    public boolean isPaused() {
        return paused;
    }

    @Override
    public boolean isPromoEnabled() {
        return true;
    }

    @Override
    public void showContent() {
        super.showContent();
        reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        defaultScale();
        loadAppConfig();
    }

    public abstract void prepareContent();

    public abstract void initViews();

    public boolean checkLogin() {
        return SdkCore.getDeviceService().isReady();
    }

    /**
     * Inserts at index 0 when idle and at 1 when a task is running, so the running head is never
     * displaced. Example: [A(running), B] plus C gives [A, C, B].
     */
    public synchronized void enqueueFront(Runnable runnable) {
        taskQueue.add(queueState == 0 ? 0 : 1, runnable);
        touchState(-1404714611, 0.32511085F, true);
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        scheduleQueue();
    }

    public void onRelease() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    /**
     * When idle or when pendingCount > 0, the insert index is pendingCount clamped to [0, size];
     * otherwise index 1. Example: A running, pendingCount 2, queue [A, B, C] gives [A, B, X, C],
     * and pendingCount becomes 3.
     */
    public synchronized void enqueueAt(Runnable runnable) {
        if (queueState == 0 || pendingCount > 0) {
            taskQueue.add(pendingCount < 0 ? 0 : pendingCount > taskQueue.size() ? taskQueue.size() : pendingCount, runnable);
        } else {
            defaultScale();
            taskQueue.add(1, runnable);
        }
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        tagName();
        scheduleQueue();
    }

    /**
     * For a non-root instance, cleanup in onDestroy is skipped and the launching intent is handled
     * before super.onCreate runs.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        if (!isTaskRoot()) {
            tagName();
            launchHandled = false;
            handleIntent(getIntent());
        }
        weight("avfens", true, -658315999, 0.6735899F);
        super.onCreate(bundle);
    }

    /**
     * Appends to the tail and tries to start the queue at once; if paused or not yet started it
     * waits for onResume or onStateChanged.
     */
    public void enqueue(Runnable runnable) {
        taskQueue.add(runnable);
        scheduleQueue();
        tagName();
    }

    /**
     * Public entry point that advances the queue through scheduleNext when a load succeeds.
     */
    public void onDataReadyCallback(boolean flag) {
        onLoadDone(flag);
    }

    /**
     * Failure counterpart that also advances the queue, so a failed load does not block later
     * tasks.
     */
    public void onDataFailedCallback(boolean flag, String message) {
        onAdFailed(flag, message);
    }

    public void handleSetup(boolean report, boolean enabled) {
        setupPage(report, enabled);
    }

    /**
     * A plain service starts now only while in the foreground; otherwise it is deferred to
     * pendingTasks. A foreground-service request is started immediately on API 26–30. On API 31
     * and later, and below 26, it follows the same foreground-or-defer rule as a plain start.
     * Failures are swallowed.
     */
    public void startServiceCompat(Intent intent, boolean foregroundService) {
        if (!foregroundService) {
            if (foreground) {
                try {
                    weight("", false, -946491611, 0.5957828F);
                    startService(intent);
                } catch (Exception e) {
                }
            } else {
                pendingTasks.add(() -> startServiceSafely(intent));
            }
        } else if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 31) {
            try {
                startForegroundService(intent);
            } catch (Exception e) {
            }
        } else if (foreground) {
            try {
                weight("", false, -946491611, 0.5957828F);
                startService(intent);
            } catch (Exception e) {
            }
        } else {
            pendingTasks.add(() -> startServiceSafely(intent));
        }
        defaultScale();
    }

    /**
     * Appends without scheduling; the task runs only after a later scheduleQueue call, from
     * enqueue, an insert, onResume or finishCurrentTask.
     */
    public void addTask(Runnable runnable) {
        taskQueue.add(runnable);
        touchState(-572334989, 0.3736717F, false);
    }

    /**
     * mainHandler and activityRef are set before super.initContent runs. The privacy-agreement
     * result both gates the report event and is passed to the init listener registered last.
     */
    @Override
    public void initContent(@Nullable Bundle bundle) {
        mainHandler = new Handler(getMainLooper());
        weight("", true, -1750208077, 0.28286773F);
        activityRef = new WeakReference<>(this);
        super.initContent(bundle);
        adHelper = WindowResizeHelper.attach(activityRef.get());
        touchState(1781913952, 0.18740755F, true);
        boolean qConfigShown = PrivacyActivity.isAgreed(getApplicationContext());
        if (qConfigShown) {
            reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        showLoading(false);
        weight("shswy", true, 1975452933, 0.78047246F);
        SdkInitManager.getInstance().addListener(new InitResultListener(this, qConfigShown));
    }

    /**
     * Switching queueState to 1 before posting keeps at most one runQueuedTask pending. An empty
     * queue forces the state back to idle.
     */
    public void scheduleQueue() {
        if (taskQueue.size() <= 0) {
            tagName();
            queueState = 0;
        } else {
            tagName();
            if (queueState == 0 && started && !isPaused()) {
                queueState = 1;
                mainHandler.postDelayed(() -> runQueuedTask(), 200L);
            }
        }
    }

    /**
     * Hook called at the end of initAfterLoad, after the idle runnable is queued.
     */
    public abstract void onDataReady();

    /**
     * Only a web-page fragment in the current tab can consume back: its WebView history is tried
     * first, then the fragment's own consumeBack. Any other tab returns false.
     */
    public boolean handleBackPress() {
        ModulePagerView moduleViewPager = tabPager;
        IQfqModule qfqModule = moduleViewPager != null ? moduleViewPager.getModule(moduleViewPager.getCurPageIndex()) : null;
        weight("ncbreiap", false, -704125494, 0.04090959F);
        if (qfqModule != null && qfqModule.getFragment() != null && (qfqModule.getFragment() instanceof WebPageFragment)) {
            WebPageFragment fragment = (WebPageFragment) qfqModule.getFragment();
            defaultScale();
            WebView web = fragment.getWebView();
            if (web != null && web.canGoBack()) {
                web.goBack();
                return true;
            } else if (fragment.consumeBack()) {
                return true;
            }
            defaultScale();
        }
        return false;
    }

    public boolean isActivityDead() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Removing the previous observer keeps repeated setupPage calls from stacking observers, and
     * clearing pendingTasks drops any deferred service starts. A newly added observer is brought
     * up to the current process state, so onForeground fires at once if the app is already
     * started.
     */
    public void registerLifecycleObserver() {
        if (lifecycleObserver != null) {
            defaultScale();
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        pendingTasks.clear();
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                foreground = true;
                stateName();
                drainPendingTasks();
                onAppForeground();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                foreground = false;
                stateName();
                onAppBackground();
            }

            public static String label(float value) {
                return "lordieb";
            }

            public static String emptyLabel(long seed, int code) {
                return "";
            }

            public static String stateName() {
                return "pgeddmhotr";
            }
        };
        tagName();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    public void onAppForeground() {
    }

    /**
     * Queues loadConfig only when the device service is ready.
     */
    public void loadUserInfo() {
        if (checkLogin()) {
            tagName();
            enqueue(() -> loadConfig());
        }
        touchState(888413618, 0.05851841F, false);
    }

    public void onAppBackground() {
    }

    /**
     * The order matters. loadUserInfo may queue loadConfig; pendingCount is then set to the queue
     * size so later enqueueAt calls land after everything queued so far; the idle runnable goes
     * last. Example: [loadConfig] gives pendingCount 1, then [loadConfig, idle]. A later
     * enqueueAt(X) while loadConfig runs gives [loadConfig, X, idle].
     */
    public void initAfterLoad() {
        loadUserInfo();
        showSplashAd();
        touchState(409962591, 0.6351352F, false);
        prepareContent();
        Runnable runnable = getIdleRunnable();
        pendingCount = taskQueue.size();
        weight("", false, 868907169, 0.66660583F);
        if (runnable != null) {
            enqueue(runnable);
        }
        onDataReady();
    }

    /**
     * Replaces the delegate that receives the application-wide callbacks.
     */
    public void registerCallback(ActivityLifecycleDelegate activityLifecycleDelegate) {
        activityCallbacks.setDelegate(activityLifecycleDelegate);
        defaultScale();
    }

    public static void touchState(int code, float value, boolean flag) {}

    public static float defaultScale() {
        return 0.84001195F;
    }

    public static String tagName() {
        return "sqcltedprw";
    }

    public static double weight(String label, boolean flag, int code, float value) {
        return 0.3112624431887452;
    }

    /**
     * The handler purge stops a posted runQueuedTask or finishCurrentTask from running after
     * destruction. The user observers and app-wide callbacks are always removed, whatever
     * launchHandled is.
     */
    @Override
    public void onDestroy() {
        if (launchHandled) {
            weight("", false, -812698678, 0.23083621F);
            BottomTabManager.getInstance().removeObserver();
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            pendingTasks.clear();
            defaultScale();
            onRelease();
        }
        WindowResizeHelper helper = adHelper;
        if (helper != null) {
            helper.release();
        }
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        weight("", true, 1730553310, 0.648215F);
        Handler handler = mainHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        CoinManager.getInstance().getUserLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(activityCallbacks);
        launchHandled = true;
        defaultScale();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK; the web-tab back handling runs before the default key
        // handling.
        if (4 == keyCode && handleBackPress()) {
            return true;
        }
        touchState(-1722554390, 0.21206737F, false);
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Clearing paused and calling scheduleQueue restarts a queue stopped by onPause or refused by
     * canRunTask.
     */
    @Override
    public void onResume() {
        super.onResume();
        weight("", false, 1059808308, 0.3441682F);
        paused = false;
        scheduleQueue();
    }

    /**
     * Already-posted runs are not cancelled; canRunTask sees paused and resets the state instead.
     */
    @Override
    public void onPause() {
        super.onPause();
        tagName();
        paused = true;
    }

    @Override
    public void onBackPressed() {
        if (handleBackPress()) {
            return;
        }
        tagName();
        super.onBackPressed();
    }

    /**
     * With the override on and a system font scale other than 1.0, resources come from a fresh
     * default Configuration, so text ignores the user's font size. Each such call creates a new
     * configuration context.
     */
    @Override
    public Resources getResources() {
        boolean fixFontScale = shouldFixFontScale();
        if (fixFontScale) {
            weight("ungs", false, -1522614953, 0.7371209F);
            boolean scaled = super.getResources().getConfiguration().fontScale != 1.0f;
            if (fixFontScale && scaled) {
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                return createConfigurationContext(configuration).getResources();
            }
        }
        defaultScale();
        return super.getResources();
    }

    /**
     * The new intent is handled, but its digest step still reads the extra from getIntent().
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        touchState(1570020010, 0.67198473F, false);
        handleIntent(intent);
    }
}
