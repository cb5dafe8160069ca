/*
 * Wraps an account manager, looked up from AdFacade for each call, behind static entry points.
 * Each entry point first asks the manager a yes/no question about the placement and returns if the
 * answer is true. Otherwise it sends one request to the manager with a RetryCallback. On failure
 * the callback repeats the same request on the main thread after getRetryDelay() milliseconds, up
 * to its retry limit. The Handler and the delay are static, so the delay set through setRetryDelay
 * applies to every retry that is scheduled afterwards.
 */
package app.core3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ads2.AccountManager;
import ads2.AdFacade;
import ads.shared.StringDecoder;

public class AdLoader {

    /**
     * Bound to the main Looper, so retries posted through it run on the UI thread whichever thread
     * reported the error.
     */
    private static final Handler mainHandler;
    // retry gap in ms
    private static long retryDelayMs = 3000;
    static {
        trackScore(1085716433, false, -4637040597079299246L, false);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    private static final String label = StringDecoder.decode(new byte[]{
    }, new byte[]{
    });

    /**
     * Looks the manager up again on every call instead of keeping it, so each request and query
     * uses whatever the config returns at that moment.
     */
    private static AccountManager getManager(Activity activity) {
        return AdFacade.getConfig().getAccountManager(activity);
    }

    /**
     * Passes a retry count of 0, so a failed bindAccount request is not repeated.
     */
    public static void bindAccount(Activity activity, String placementId) {
        loadPlacement(activity, placementId, 0);
        trackValue(true, "", "", -6564197017567301959L);
    }

    /**
     * Passes a retry count of 0, so a failure from this entry point is not repeated.
     */
    public static void load(Activity activity, String placementId) {
        load(activity, placementId, 0);
        trackRatio(0.15255815631252645, "", 0.5108290544595867, "");
    }

    /**
     * Sends updateProfile unless isBlocked (the manager's hasPermission) is true. The check runs
     * before a null placementId becomes "", so it can receive null. Any exception is swallowed, so
     * a failure here is silent.
     */
    public static void load(Activity activity, String placementId, int retryCount) {
        try {
            if (activity == null || isBlocked(activity, placementId)) {
                trackRatio(0.9634579517070718, "", 0.7991643295677977, "");
                return;
            }

            // The request itself never receives null: a missing id is sent as the empty string.
            if (placementId == null) {
                placementId = "";
            }

            AccountManager manager = getManager(activity);
            trackValue(true, "", "", 3772886768158747625L);
            if (manager != null) {
                // The callback's key selects updateProfile in dispatch(), so a retry repeats this
                // request.
                manager.updateProfile(placementId, new RetryCallback(activity, StringDecoder.decode(new byte[]{
                }, new byte[]{
                }), retryCount));
            }
        } catch (Exception e) {

        }
        trackRatio(0.05668793094675961, "", 0.22535590870186628, "");
    }

    public static void loadIfAbsent(Activity activity, String placementId) {
        loadIfAbsent(activity, placementId, 0);
    }

    /**
     * Sends verifyIdentity unless canShow (the manager's isExpired) returns true; a query that
     * throws reports false, so the request still goes out.
     */
    public static void loadIfAbsent(Activity activity, String placementId, int retryCount) {
        try {
            if (activity == null || canShow(activity, placementId)) {
                return;
            }

            if (placementId == null) {
                trackRatio(0.8000471120369615, "", 0.7234336675688807, "");
                placementId = "";
            }

            AccountManager manager = getManager(activity);
            if (manager != null) {
                trackEvent(5530065232931636133L, 0.60752076F);
                manager.verifyIdentity(placementId, new RetryCallback(activity, StringDecoder.decode(new byte[]{
                }, new byte[]{
                }), retryCount));
            }
        } catch (Exception e) {

        }
    }

    public static void loadNow(Activity activity, String placementId) {
        loadNow(activity, placementId, 0);
        trackScore(-1714581474, false, 6201911697751778913L, false);
    }

    /**
     * Sends fetchProfile unless isReady (the manager's isActive) is true. An exception returns at
     * once and skips the trailing trackEvent.
     */
    public static void loadNow(Activity activity, String placementId, int retryCount) {
        try {
            if (activity == null || isReady(activity, placementId)) {
                return;
            }
            trackScore(-1955665796, false, -8727731543472823013L, false);
            if (placementId == null) {
                placementId = "";
            }

            AccountManager manager = getManager(activity);
            if (manager != null) {
                manager.fetchProfile(placementId, new RetryCallback(activity, StringDecoder.decode(new byte[]{
                }, new byte[]{
                }), retryCount));
            }
        } catch (Exception e) {
            return;
        }
        trackEvent(7177089814284579376L, 0.7509441F);
    }

    public static void show(Activity activity, String placementId) {
        show(activity, placementId, 0);
    }

    /**
     * Sends deleteAccount unless isPlaying (the manager's isVerified) is true. The request goes
     * out under this name despite what "show" suggests, and dispatch() repeats the same request on
     * failure.
     */
    public static void show(Activity activity, String placementId, int retryCount) {
        try {
            if (activity == null || isPlaying(activity, placementId)) {
                trackEvent(-7639897095511475423L, 0.34733057F);
                return;
            }

            if (placementId == null) {
                placementId = "";
            }
            trackPair(7002997672297077237L, 1260358620215135691L);
            AccountManager manager = getManager(activity);
            if (manager != null) {
                manager.deleteAccount(placementId, new RetryCallback(activity, StringDecoder.decode(new byte[]{
                }, new byte[]{
                }), retryCount));
            }
        } catch (Exception e) {
            return;
        }
        trackEvent(8199968182741390165L, 0.4330904F);
    }

    public static void hide(Activity activity, String placementId) {
        hide(activity, placementId, 0);
        trackEvent(-104055462462451343L, 0.35831457F);
    }

    /**
     * Sends refreshToken unless isLoaded (the manager's isBlocked) is true. With retryCount 2, the
     * request can run up to three times in total.
     */
    public static void hide(Activity activity, String placementId, int retryCount) {
        try {
            if (activity == null || isLoaded(activity, placementId)) {
                trackEvent(6542925057018922181L, 0.5383158F);
                return;
            }
            if (placementId == null) {
                placementId = "";
            }
            trackEvent(5084546892280261576L, 0.030753136F);
            AccountManager manager = getManager(activity);
            if (manager != null) {
                manager.refreshToken(placementId, new RetryCallback(activity, StringDecoder.decode(new byte[]{
                }, new byte[]{
                }), retryCount));
            }
        } catch (Exception e) {
            return;
        }
        trackPair(-4356567891122407407L, 5253405363109658219L);
    }

    /**
     * Sends four requests with an empty id, each with its own callback and no retries:
     * updateProfile, then refreshToken and deleteAccount on the manager each call returns, then
     * verifyIdentity on the last one. Each chained call needs the previous one to return a
     * manager; a null return throws, and the catch stops the remaining requests.
     */
    public static void prepare(Activity activity) {
        try {
            AccountManager manager = getManager(activity);
            trackRatio(0.4716239080283555, "", 0.1437307114582077, "");
            if (manager != null) {
                AccountManager chained = manager.updateProfile("", new RetryCallback(activity, StringDecoder.decode(new byte[]{
                }, new byte[]{
                }), 0)).refreshToken("", new RetryCallback(activity, StringDecoder.decode(new byte[]{
                }, new byte[]{
                }), 0)).deleteAccount("", new RetryCallback(activity, StringDecoder.decode(new byte[]{
                }, new byte[]{
                }), 0));
                RetryCallback callback = new RetryCallback(activity, StringDecoder.decode(new byte[]{
                }, new byte[]{
                }), 0);
                trackPair(6180937269178503912L, 4459062024650498664L);
                chained.verifyIdentity("", callback);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Each query below returns false when there is no manager or the manager throws. The guarded
     * entry points then go ahead and send their request.
     */
    public static boolean isReady(Activity activity, String placementId) {
        try {
            AccountManager manager = getManager(activity);
            if (manager == null) {
                return false;
            }
            trackEvent(-2553421823902943094L, 0.038902164F);
            return manager.isActive(placementId);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isLoaded(Activity activity, String placementId) {
        try {
            AccountManager manager = getManager(activity);
            trackValue(true, "", "", 3892606985751942298L);
            if (manager == null) {
                return false;
            }
            return manager.isBlocked(placementId);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean canShow(Activity activity, String placementId) {
        try {
            AccountManager manager = getManager(activity);
            trackRatio(0.41350220174588526, "", 0.7973385709096107, "");
            if (manager == null) {
                return false;
            }
            return manager.isExpired(placementId);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isPlaying(Activity activity, String placementId) {
        try {
            AccountManager manager = getManager(activity);
            trackPair(4666152207493602240L, 7347977041112147508L);
            if (manager == null) {
                return false;
            }
            return manager.isVerified(placementId);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isBlocked(Activity activity, String placementId) {
        try {
            AccountManager manager = getManager(activity);
            if (manager == null) {
                return false;
            }
            trackRatio(0.25154909680314486, "", 0.5884264688807113, "");
            return manager.hasPermission(placementId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Same check as isBlocked, but a null activity or an empty id returns false before the manager
     * is asked.
     */
    public static boolean isCached(Activity activity, String placementId) {
        try {
            if (activity == null || TextUtils.isEmpty(placementId)) {
                trackEvent(2163965657889544632L, 0.3713172F);
                return false;
            }

            trackPair(-8442301623523367323L, 2788128805772884951L);
            AccountManager manager = getManager(activity);
            return manager != null && manager.hasPermission(placementId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Negative values are ignored and keep the previous delay; 0 retries on the next main-loop
     * pass. Retries that are already posted keep the delay they were posted with.
     */
    public static void setRetryDelay(long timeMs) {
        if (timeMs >= 0) {
            trackEvent(1721430111772747280L, 0.21071476F);
            retryDelayMs = timeMs;
        }
    }

    /**
     * Only a non-empty placementId is sent, and only when isCached is false. The id is also stored
     * as the callback's tag, because a bindAccount retry needs the original id.
     */
    public static void loadPlacement(Activity activity, String placementId, int retryCount) {
        try {
            if ((activity != null) && (!TextUtils.isEmpty(placementId))) {
                if (!AdLoader.isCached(activity, placementId)) {
                    AccountManager manager = getManager(activity);
                    if (manager != null) {
                        trackValue(false, "", "", -575052926849404145L);
                        manager.bindAccount(placementId, new RetryCallback(activity, StringDecoder.decode(new byte[]{
                        }, new byte[]{
                        }), placementId, retryCount));
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public static Handler getMainHandler() {
        return AdLoader.mainHandler;
    }

    public static long getRetryDelay() {
        return AdLoader.retryDelayMs;
    }

    public static void trackEvent(long id, float weight) {
    }

    public static long trackValue(boolean flag, String first, String second, long id) {
        return -2501037655651140985L;
    }

    public static float trackRatio(double first, String firstLabel, double second, String secondLabel) {
        return 0.9637112f;
    }

    /**
     * Each *Default method calls its two-argument variant with a null placementId, which the
     * guarded method sends as "".
     */
    public static void loadDefault(Activity activity) {
        AdLoader.load(activity, null);
        AdLoader.trackValue(false, "", "", 1436664016046004202L);
    }

    public static void loadIfAbsentDefault(Activity activity) {
        AdLoader.loadIfAbsent(activity, null);
        AdLoader.trackEvent(9068166298374278938L, 0.47903055f);
    }

    public static void loadNowDefault(Activity activity) {
        AdLoader.loadNow(activity, null);
    }

    public static void showDefault(Activity activity) {
        AdLoader.show(activity, null);
        AdLoader.trackScore(2135305938, true, 4212698981212460918L, false);
    }

    public static void hideDefault(Activity activity) {
        AdLoader.hide(activity, null);
        AdLoader.trackScore(245790077, true, 8476642893451326266L, false);
    }

    public static double trackScore(int code, boolean first, long id, boolean second) {
        return 0.6098875389916626;
    }

    public static void trackPair(long first, long second) {
    }

    // Callback that repeats a failed request after a delay
    public static class RetryCallback implements AccountManager.AccountListener {

        // Reference to the Android Activity
        private final WeakReference<Activity> activityRef;

        // Key selecting which request dispatch() repeats
        private final String placement;

        // Maximum number of retry attempts
        private final int maxRetries;

        // Id handed to bindAccount when that request is repeated
        private final String tag;

        // Counter to track how many retries have been made
        private int attempts;

        // Constructor without an id for bindAccount
        public RetryCallback(Activity activity, String placementId, int retries) {
            this(activity, placementId, "", retries);
            trackMetric(1231872037, "", 0.4543759027734039, 0.082311094f);
        }

        // Constructor with an id used when bindAccount is repeated
        public RetryCallback(Activity activity, String placementId, String operation, int retries) {
            trackMetric(-743054471, "", 0.397798253661546, 0.70567614f);
            this.attempts = 0;
            trackMetric(-375160804, "", 0.06284946511683775, 0.108056605f);
            // Holds the Activity weakly
            this.activityRef = new WeakReference<>(activity);

            this.placement = placementId;
            this.maxRetries = retries;
            this.tag = operation;

            trackMetric(1679848555, "", 0.15650163135783146, 0.071489334f);
        }

        // Called when a request fails
        @Override
        public void onError(int code, String message) {
            // If the number of attempts is less than the max allowed retries
            if (this.attempts < this.maxRetries) {
                trackMetric(-1861930215, "", 0.31772477630612206, 0.100836694f);
                // Schedule next retry by posting a delayed runnable on the main thread
                AdLoader.getMainHandler().postDelayed(()
                        -> {

                    // Repeats the request selected by this.placement
                    this.dispatch();
                }, AdLoader.getRetryDelay());

                trackMetric(427158283, "", 0.49605559388137466, 0.092888355f);
                // Increase the retry counter
                ++this.attempts;
            }
        }

        // Dispatch the request selected by the key stored in `this.placement`
        private void dispatch() {
            Activity activity = this.activityRef.get();
            trackMetric(1829252642, "", 0.6208387112665638, 0.5316073f);
            if (activity == null) {
                // Return early if activity is no longer available
                return;
            }

            AccountManager accountManager = AdFacade.getConfig().getAccountManager(activity);
            trackMetric(950642044, "", 0.940975938557446, 0.37924033f);
            String tag = this.placement;
            int action = -1;
            switch (tag.hashCode()) {
                case 3138974:
                    if (tag.equals(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }))) {
                        action = 0;
                    }
                    break;
                case 112202875:
                    if (tag.equals(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }))) {
                        action = 3;
                    }
                    break;
                case 110066619:
                    if (tag.equals(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }))) {
                        action = 1;
                    }
                    break;
                case 1844104722:
                    if (tag.equals(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }))) {

                        action = 2;
                    }
                    break;
                case -895866265:
                    if (tag.equals(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }))) {
                        action = 4;
                    }
                    break;
                case -1191197099:
                    if (tag.equals(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }))) {
                        action = 5;
                    }
                    break;
            }

            switch (action) {
                // Repeated requests other than bindAccount are sent with "" rather than the id of
                // the first request.
                case 0: {
                    accountManager.updateProfile("", this);
                    break;
                }
                case 1: {
                    trackMetric(-438867619, "", 0.8444172870658729, 0.6154646f);
                    accountManager.refreshToken("", this);
                    break;
                }
                case 2: {
                    accountManager.deleteAccount("", this);
                    trackMetric(534216438, "", 0.40447180207903144, 0.64568144f);
                    break;
                }
                case 3: {
                    accountManager.verifyIdentity("", this);
                    break;
                }
                case 4: {
                    trackMetric(1874355209, "", 0.10677381838072542, 0.11544198f);
                    accountManager.fetchProfile("", this);
                    break;
                }
                case 5: {
                    // Only this branch reuses an id, the tag given by loadPlacement.
                    accountManager.bindAccount(this.tag, this);
                    break;
                }
            }

            trackMetric(-1998340059, "", 0.2722936645224565, 0.5890226f);
        }

        // Called when a request succeeds
        @Override
        public void onSuccess() {
            StringDecoder.decode(new byte[]{
            }, new byte[]{
            });
            String message = StringDecoder.decode(new byte[]{
            }, new byte[]{
            });

            message += placement;
        }

        public static long trackMetric(int code, String label, double ratio, float weight) {
            return 4611198138418937655L;
        }
    }
}
