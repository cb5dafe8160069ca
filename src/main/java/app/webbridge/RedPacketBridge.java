/*
 * Exposes methods to JavaScript in a red-packet web page that is hosted by either a fragment or an
 * activity. Each constructor sets only its own weak reference, so exactly one host is known. Most
 * entry points first call isUnavailable, so a destroyed or detached host is never touched, and
 * then reach Context or Activity through getContext or getActivity, which try the fragment first.
 * Advert show and close are posted to the UI thread, because JavaScript interface calls arrive off
 * the main thread. Calendar and location features request runtime permissions and finish their
 * work in callbacks. The static checkpoint calls return a constant and change nothing.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.account.QfqSdkManager;
import app.ads.AdHelper;
import app.calendar.CalendarHelper;
import app.location.LocationHelper;
import app.reward2.BaseJsBridge;
import app.share.wechat.WeChatShareManager;
import app.util7.EventListener;
import app.webdata.AdvertConfig;
import app.reminder.CalendarEvent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewActivity;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewFragment;
import com.evrizo.lucky_group.share.ShareBoardActivity;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqPreferencesUtil;

@Deprecated
public class RedPacketBridge extends BaseJsBridge {

    /**
     * Weak references keep the bridge, which the WebView holds, from keeping a finished host
     * alive. get() can return null once the host is collected.
     */
    private WeakReference<RedPacketGroupWebViewActivity> activityRef;
    private WeakReference<RedPacketGroupWebViewFragment> fragmentRef;
    /**
     * Holds the event while the calendar permission request is pending. The grant callback reads
     * it and both callbacks clear it. Because it is a single shared field, a second
     * addCalendarSchedule before the first callback fires replaces it, and the first grant then
     * adds the newer event.
     */
    public CalendarEvent pendingEvent;

    /**
     * Fragment-hosted bridge: only fragmentRef is set.
     */
    public RedPacketBridge(RedPacketGroupWebViewFragment fragment, EventListener eventListener) {
        super(fragment, eventListener);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Activity-hosted bridge: only activityRef is set.
     */
    public RedPacketBridge(RedPacketGroupWebViewActivity activity, EventListener eventListener) {
        super(activity, eventListener);
        checkpoint();
        activityRef = new WeakReference<>(activity);
    }

    @JavascriptInterface
    public void addFeedCount(int number) {
    }

    @JavascriptInterface
    public void addCalendarSchedule(String summary, final long startTime, final long endTime) {
        if (TextUtils.isEmpty(summary) || isUnavailable()) {
            return;
        }
        // Clears any event left over from an earlier request before choosing a path.
        pendingEvent = null;
        checkpoint();
        if (CalendarHelper.hasCalendarPermission(getContext())) {
            CalendarHelper.addEventWithReminder(getContext(), new CalendarEvent(summary, startTime, endTime));
        } else {
            pendingEvent = new CalendarEvent(summary, startTime, endTime);
            checkpoint();
            // The callbacks read the field rather than a captured local, so they use whatever
            // pendingEvent holds when they fire. The grant path passes getActivity(), while the
            // direct path passes getContext().
            PermissionUtils.permission("CALENDAR").callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    CalendarHelper.addEventWithReminder(getActivity(), pendingEvent);
                    pendingEvent = null;
                }

                @Override
                public void onDenied() {
                    pendingEvent = null;
                }
            }).request();
        }
        checkpoint();
    }

    @JavascriptInterface
    public void closeAdvertView() {
        // Uses the default position "feed".
        closeAdvertView2("feed");
    }

    @JavascriptInterface
    public void closeAdvertView2(String position) {
        // closeAdvert touches the host's views, so it is posted to the UI thread, and this method
        // returns before the advert is closed.
        ThreadUtils.runOnUiThread(() -> closeAdvert(position));
        checkpoint();
    }

    @Override
    public Activity getActivity() {
        if (fragmentRef != null) {
            return fragmentRef.get().getActivity();
        }
        checkpoint();
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    @Override
    public Context getContext() {
        if (fragmentRef != null) {
            return fragmentRef.get().getContext();
        }
        checkpoint();
        if (activityRef != null) {
            return activityRef.get().getApplicationContext();
        }
        return null;
    }

    @JavascriptInterface
    public boolean getRaiseChickenFlag() {
        return true;
    }

    @JavascriptInterface
    public String getFlavorName() {
      return null;
    }

    @JavascriptInterface
    public String getLocationAddress() {
        if (isUnavailable()) {
            return "";
        }
        checkpoint();
        String result = QfqPreferencesUtil.getString(getContext(), "first_location_address");
        if (TextUtils.isEmpty(result)) {
            result = LocationHelper.getInstance().fetchLocation(getContext());
        }
        checkpoint();
        // An empty result or either status string means no address was obtained. The live fragment
        // is then asked to ensure its URL observer, and the status string itself is returned to
        // the page.
        if (TextUtils.isEmpty(result) || "NO_PERMISSION".equals(result) || "NO_GPS".equals(result)) {
            try {
                checkpoint();
                if (fragmentRef != null && fragmentRef.get() != null) {
                    fragmentRef.get().ensureUrlObserver();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return result;
            }
            checkpoint();
        }
        return result;
    }

    @JavascriptInterface
    public void navToWithdraw() {
    }

    @JavascriptInterface
    public void onKeyBackPress(String isNeedInterceptStr) {
        if (isUnavailable()) {
            return;
        }
        boolean isNeedIntercept = "1".equals(isNeedInterceptStr);
        checkpoint();
        if (activityRef != null && isNeedIntercept) {
            activityRef.get().scheduleBackPress();
        }
        checkpoint();
    }

    @Override
    @JavascriptInterface
    public void openActivity(String name, String params) {
        if (isUnavailable() || TextUtils.isEmpty(name)) {
            return;
        }
        try {
            checkpoint();
            switch (name) {
                case "moneybox":
                    startActivity(new Intent(getContext(), MoneyBoxActivity.class));
            }
        } catch (Exception e) {
            return;
        }
        checkpoint();
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String pageConfig) {
        if (isUnavailable()) {
            return;
        }
        checkpoint();
        if (type == 0) {
            Intent intent = new Intent(getContext(), RedPacketGroupWebViewActivity.class);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(pageConfig)) {
                checkpoint();
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            intent.putExtra("fromweb", true);
            ActivityUtils.startActivity(getActivity(), intent);
        } else {
            AdHelper.openAd(type, url, pageConfig, getActivity());
        }
        checkpoint();
    }

    @JavascriptInterface
    public void openPermission(String type) {
        if (isUnavailable()) {
            return;
        }
        checkpoint();
        // type must be non-null, because a switch on a null String throws NullPointerException.
        switch (type) {
            case "location":
                if (fragmentRef != null && fragmentRef.get() != null) {
                    // On a grant the location is fetched at once. A denial is reported to
                    // LocationHelper as "PERMISSION_DENIED".
                    LocationHelper.getInstance().requestPermission(fragmentRef.get(), 10010, new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // The callback reads the reference through the static accessor when it
                            // fires, not when it was registered.
                            LocationHelper.getInstance().fetchLocation(getFragmentRef(RedPacketBridge.this).get().getContext());
                        }

                        @Override
                        public void onDenied() {
                            LocationHelper.getInstance().reportStatus("PERMISSION_DENIED");
                        }
                    });
                } else {
                    checkpoint();
                    if (activityRef != null && activityRef.get() != null) {
                        LocationHelper.getInstance().requestPermission(activityRef.get(), 10010, new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                LocationHelper.getInstance().fetchLocation(getActivityRef(RedPacketBridge.this).get());
                            }

                            @Override
                            public void onDenied() {
                                LocationHelper.getInstance().reportStatus("PERMISSION_DENIED");
                            }
                        });
                    }
                }
                break;

            case "gps":
                checkpoint();
                if (fragmentRef != null && fragmentRef.get() != null) {
                    // No callback is passed for gps, so nothing in this class runs on the result.
                    LocationHelper.getInstance().requestPermission(fragmentRef.get(), 10011);
                } else if (activityRef != null && activityRef.get() != null) {
                    LocationHelper.getInstance().requestPermission(activityRef.get(), 10011);
                }
                break;

            case "locationAndGps":
                checkpoint();
                if (fragmentRef != null && fragmentRef.get() != null) {
                    LocationHelper.getInstance().requestPermission(fragmentRef.get(), 10012, new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // Even after the combined request is granted, location permission is
                            // checked again. If it is still missing, the 10011 request is issued
                            // instead of fetching.
                            if (!LocationHelper.getInstance().hasLocationPermission(getFragmentRef(RedPacketBridge.this).get().getContext())) {
                                LocationHelper.getInstance().requestPermission(getFragmentRef(RedPacketBridge.this).get(), 10011);
                                return;
                            }
                            LocationHelper.getInstance().fetchLocation(getFragmentRef(RedPacketBridge.this).get().getContext());
                        }

                        @Override
                        public void onDenied() {
                            LocationHelper.getInstance().reportStatus("PERMISSION_DENIED");
                        }
                    });
                } else {
                    checkpoint();
                    if (activityRef != null && activityRef.get() != null) {
                        LocationHelper.getInstance().requestPermission(activityRef.get(), 10012, new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                if (!LocationHelper.getInstance().hasLocationPermission(getActivityRef(RedPacketBridge.this).get())) {
                                    LocationHelper.getInstance().requestPermission(getActivityRef(RedPacketBridge.this).get(), 10011);
                                    return;
                                }
                                LocationHelper.getInstance().fetchLocation(getActivityRef(RedPacketBridge.this).get());
                            }

                            @Override
                            public void onDenied() {
                                LocationHelper.getInstance().reportStatus("PERMISSION_DENIED");
                            }
                        });
                    }
                }
                break;
        }
        checkpoint();
    }

    @JavascriptInterface
    public void share(String channel, String content, String linkUrl, String linkTitle, String linkIcon, String imageUrl, String miniPath) {
        switch (channel) {
            case "wechat":
            case "moment":
                WeChatShareManager.getInstance().shareContent(getContext(), QfqSdkManager.getInstance().getWeChatAppId(getContext()), "wechat".equals(channel) ? 100 : "moment".equals(channel) ? 200 : 0, content, linkUrl, linkTitle, linkIcon);
                checkpoint();
                break;
            default:
                // Every other channel opens ShareBoardActivity with four of the arguments as
                // extras.
                Intent shareIntent = new Intent(getContext(), ShareBoardActivity.class);
                shareIntent.putExtra("SHARE_MSG", linkUrl);
                checkpoint();
                shareIntent.putExtra("SHARE_TITLE", content);
                shareIntent.putExtra("SHARE_URL", linkTitle);
                shareIntent.putExtra("SHARE_CoinUrl", linkIcon);
                startActivity(shareIntent);
        }
        checkpoint();
    }

    @JavascriptInterface
    public void showAdverView2(String accordStr, String appId, String position) {
        ThreadUtils.runOnUiThread(() -> showAdvert(accordStr, appId, position));
        checkpoint();
    }

    @JavascriptInterface
    public void showAdvertView(String accordStr, String appId) {
        showAdverView2(accordStr, appId, "feed");
        checkpoint();
    }

    /**
     * @param accordStr maxCount | showIntervalHour | clickAndContinueShow
     */
    private void showAdvert(String accordStr, String appId, String position) {
        // All three strings must be non-empty, otherwise no config is sent.
        if (TextUtils.isEmpty(accordStr) || TextUtils.isEmpty(appId) || TextUtils.isEmpty(position)) {
            checkpoint();
            return;
        }
        if (TextUtils.isEmpty(accordStr) || TextUtils.isEmpty(appId) || TextUtils.isEmpty(position)) {
            return;
        }
        // Splits on a literal pipe, because split takes a regex and a bare | would match the empty
        // string. For example, "3|2.5|1" gives maxCount 3, showIntervalHour 2 (the float is
        // truncated by intValue) and clickAndContinueShow 1.
        String[] ss = accordStr.split("\\|");
        checkpoint();
        int maxCount = 0;
        int showIntervalHour = 0;
        int clickAndContinueShow = 0;
        // Each part is parsed on its own, so a missing or non-numeric part leaves only that value
        // at 0. For example, "5" alone gives 5, 0, 0, because ss[1] throws
        // ArrayIndexOutOfBoundsException, which is caught.
        try {
            maxCount = Float.valueOf(ss[0]).intValue();
        } catch (Exception e) {
        }
        try {
            checkpoint();
            showIntervalHour = Float.valueOf(ss[1]).intValue();
        } catch (Exception e) {
        }
        try {
            checkpoint();
            clickAndContinueShow = Float.valueOf(ss[2]).intValue();
        } catch (Exception e) {
        }

        // A live fragment host wins, and the activity host receives the same config through its
        // own method.
        if (fragmentRef != null && fragmentRef.get() != null) {
            checkpoint();
            fragmentRef.get().updateAdvertView(new AdvertConfig(maxCount, showIntervalHour, clickAndContinueShow, appId, position));
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().updateAdvert(new AdvertConfig(maxCount, showIntervalHour, clickAndContinueShow, appId, position));
        }
        checkpoint();
    }

    private void closeAdvert(String position) {
        // Sends the two-argument AdvertConfig (true and the position) to whichever host is live,
        // and does nothing when neither is.
        if (fragmentRef != null && fragmentRef.get() != null) {
            checkpoint();
            fragmentRef.get().updateAdvertView(new AdvertConfig(true, position));
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().updateAdvert(new AdvertConfig(true, position));
        }
        checkpoint();
    }

    /**
     * Static accessors that the anonymous permission callbacks in openPermission use to reach this
     * bridge's references when they fire.
     */
    public static WeakReference<RedPacketGroupWebViewActivity> getActivityRef(RedPacketBridge bridge) {
        return bridge.activityRef;
    }

    public static WeakReference<RedPacketGroupWebViewFragment> getFragmentRef(RedPacketBridge bridge) {
        return bridge.fragmentRef;
    }

    @Override
    public void startActivity(Intent intent) {
        if (activityRef != null) {
            checkpoint();
            activityRef.get().startActivity(intent);
        } else if (fragmentRef != null) {
            fragmentRef.get().startActivity(intent);
        }
    }

    @Override
    public boolean isUnavailable() {
        if (fragmentRef == null && activityRef == null) {
            return true;
        }
        checkpoint();
        if (fragmentRef != null && (fragmentRef.get() == null || fragmentRef.get().getActivity() == null || fragmentRef.get().isDetached() || fragmentRef.get().isRemoving())) {
            return true;
        } else if (activityRef != null && (activityRef.get() == null || activityRef.get().isDestroyed() || activityRef.get().isFinishing())) {
            return true;
        }
        checkpoint();
        return false;
    }

    /**
     * Returns a fixed float and has no side effects, so calling it does not change behaviour.
     */
    public static float checkpoint() {
        return 0.43117756F;
    }
}
