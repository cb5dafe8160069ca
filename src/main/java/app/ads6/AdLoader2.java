/*
 * Implements the AccountManager interface on top of ad loading. Each boolean query looks up the ad
 * slot registered for an account id and business type through AdDispatcher, then asks AdLoader
 * whether that slot can be shown; getAccountInfo does the same lookup but asks for its eCPM. Each
 * action method builds an AdConfig3 for the id, has AdLoaderFactory or AdFacade's configuration
 * create a format-specific loader, and wires the caller's AccountListener to it. The only state is
 * the Activity passed at construction, which supplies display metrics and is handed to every
 * loader. Action methods report outcomes only through the listener and return this so calls can be
 * chained.
 */
package app.ads6;

import android.app.Activity;

import app.sdk.core.data.model.AdConfig3;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.EcpmResult;

import app.adsdk.LoadCallback;

import app.device.AdDispatcher;

import ad.splash.AdLoaderFactory;

import ads.shared.StringDecoder;

import ads2.AccountManager;
import ads2.AdFacade;
import ads2.BannerController;
import ads2.FullscreenAdController;
import ads2.InterstitialLoader;
import ads2.ListenerRegistry;
import ads2.NativeAdBinder;
import ads2.RewardAdLoader;
import ads2.RewardVideoController;
import ads2.SplashAdLoader;

public class AdLoader2 implements AccountManager {

    /**
     * Host activity; its resources give the screen width for the width-based configs, and it is
     * passed to each loader the factories create.
     */
    private final Activity activity;

    public AdLoader2(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shared check behind the boolean queries. A missing AdInfo for the id/type pair yields false
     * without consulting AdLoader, and a null ad id is sent as an empty string so canShow never
     * receives null.
     */
    private boolean isAdReady(String accountId, int bizType) {
        AdInfo info = AdDispatcher.getAd(accountId, bizType);
        if (info == null) {
            return false;
        }
        String channel = info.getChannel();
        String adId = info.getAdId();
        return AdLoader.canShow(
                channel,
                bizType,
                adId != null ? adId : ""
        );
    }

    @Override
    public boolean isLoggedIn(String accountId) {
        return isAdReady(accountId, 7);
    }

    @Override
    public boolean hasPermission(String accountId) {
        return isAdReady(accountId, 0);
    }

    @Override
    public boolean isVerified(String accountId) {
        return isAdReady(accountId, 3);
    }

    @Override
    public boolean isBlocked(String accountId) {
        return isAdReady(accountId, 5);
    }

    @Override
    public boolean isActive(String accountId) {
        return isAdReady(accountId, 1);
    }

    @Override
    public boolean isExpired(String accountId) {
        return isAdReady(accountId, 4);
    }

    @Override
    public boolean canWithdraw(String accountId) {
        // Uses the same business type 5 as isBlocked, so both answer identically for any given id.
        return isAdReady(accountId, 5);
    }

    @Override
    public EcpmResult getAccountInfo(int bizType, String accountId) {
        // Same lookup as isAdReady, but it returns the eCPM query result. An unregistered id/type
        // pair gives an EcpmResult built with false and null rather than calling AdLoader.
        AdInfo info = AdDispatcher.getAd(accountId, bizType);
        if (info == null) {
            return new EcpmResult(false, null);
        }
        String channel = info.getChannel();
        String adId = info.getAdId();
        return AdLoader.queryEcpm(
                channel,
                bizType,
                adId != null ? adId : ""
        );
    }

    @Override
    public AccountManager bindAccount(String accountId, AccountListener listener) {
        // The listener only hears from the loader's callbacks or from the 500 fallback. Any
        // Throwable thrown while measuring, building the config, creating the adapter or
        // registering is swallowed, and the caller then gets no callback at all.
        try {
            // screen width minus a 76dp margin
            int width = activity.getResources().getDisplayMetrics().widthPixels
                    - (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);

            AdConfig3 config = new AdConfig3.Builder()
                    .adCode(accountId)
                    .adViewAcceptedSize(width, 0)
                    .build();

            NativeAdBinder controller = AdLoaderFactory
                    .createRewardAdapter(config, activity);

            // Only loaders that also implement ListenerRegistry can report load outcomes. For any
            // other type the listener receives code 500 at once and nothing further.
            if (controller instanceof ListenerRegistry) {
                ((ListenerRegistry) controller).registerListener(new LoadCallback() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) listener.onSuccess();
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) listener.onError(code, message);
                    }
                });
            } else {
                if (listener != null) {
                    listener.onError(500, StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
            }
        } catch (Throwable ignored) {
        }
        return this;
    }

    @Override
    public AccountManager unbindAccount(String accountId, AccountListener listener) {
        // Unlike bindAccount, this path uses a fixed 1080x1920 size and has no try/catch, so
        // exceptions from the builder, factory or registration propagate to the caller.
        AdConfig3 config = new AdConfig3.Builder()
                .adCode(accountId)
                .adViewAcceptedSize(1080, 1920)
                .build();
        InterstitialLoader controller = AdLoaderFactory
                .createNativeFromSource(config, activity);
        if (controller instanceof ListenerRegistry) {
            ((ListenerRegistry) controller).registerListener(new LoadCallback() {
                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) listener.onError(code, message);
                }
            });
        } else {
            if (listener != null) listener.onError(500, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return this;
    }

    @Override
    public AccountManager refreshToken(String accountId, AccountListener listener) {
        AdConfig3 config = new AdConfig3.Builder()
                .adCode(accountId)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // Same fixed-size flow as unbindAccount, but the loader comes from createFeedFromCode.
        RewardAdLoader controller = AdLoaderFactory
                .createFeedFromCode(config, activity);
        if (controller instanceof ListenerRegistry) {
            ((ListenerRegistry) controller).registerListener(new LoadCallback() {
                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) listener.onError(code, message);
                }
            });
        } else {
            if (listener != null) listener.onError(500, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return this;
    }

    @Override
    public AccountManager fetchProfile(String accountId, AccountListener listener) {
        // Equivalent to setNotifications with enable false, so it always goes through the splash
        // preloader.
        return setNotifications(accountId, false, listener);
    }

    @Override
    public AccountManager updateProfile(String accountId, AccountListener listener) {
        // Mirrors bindAccount's width calculation and Throwable handling, but obtains its loader
        // from createVideoFromCode.
        try {
            // screen width minus a 76dp margin
            int width = activity.getResources().getDisplayMetrics().widthPixels
                    - (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);
            AdConfig3 config = new AdConfig3.Builder().adCode(accountId).adViewAcceptedSize(width, 0).build();
            BannerController controller = AdLoaderFactory
                    .createVideoFromCode(config, activity);
            if (controller instanceof ListenerRegistry) {
                ((ListenerRegistry) controller).registerListener(new LoadCallback() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) listener.onSuccess();
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) listener.onError(code, message);
                    }
                });
            } else {
                if (listener != null) listener.onError(500, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        } catch (Throwable ignored) {}
        return this;
    }

    @Override
    public AccountManager deleteAccount(String accountId, AccountListener listener) {
        // Sets interaction type 1 and no accepted size, unlike the other action methods, and has
        // no exception handling around creation or registration.
        AdConfig3 config = new AdConfig3.Builder()
                .adCode(accountId)
                .interactionType(1)
                .build();
        FullscreenAdController controller = AdLoaderFactory
                .createFullScreenFromCode(config, activity);
        if (controller instanceof ListenerRegistry) {
            ((ListenerRegistry) controller).registerListener(new LoadCallback() {
                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) listener.onError(code, message);
                }
            });
        } else {
            if (listener != null) listener.onError(500, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return this;
    }

    @Override
    public AccountManager verifyIdentity(String accountId, AccountListener listener) {
        // Fixed-size config with the loader from createInterstitialFromCode. Exceptions from
        // building or registering propagate, as in unbindAccount.
        AdConfig3 config = new AdConfig3.Builder()
                .adCode(accountId)
                .adViewAcceptedSize(1080, 1920)
                .build();
        RewardVideoController controller = AdLoaderFactory
                .createInterstitialFromCode(config, activity);
        if (controller instanceof ListenerRegistry) {
            ((ListenerRegistry) controller).registerListener(new LoadCallback() {
                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) listener.onError(code, message);
                }
            });
        } else {
            if (listener != null) listener.onError(500, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return this;
    }

    @Override
    public AccountManager setNotifications(String accountId, boolean enable, AccountListener listener) {
        AdConfig3 config = new AdConfig3.Builder()
                .adCode(accountId)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // enable picks the loader: true creates a splash loader with null as its second argument,
        // and false creates a splash preloader. Both come from the configuration AdFacade returns
        // rather than from AdLoaderFactory.
        SplashAdLoader controller = enable
                ? AdFacade.getConfig().createSplashLoader(config, null, activity)
                : AdFacade.getConfig().createSplashPreloader(config, activity);
        if (controller instanceof ListenerRegistry) {
            ((ListenerRegistry) controller).registerListener(new LoadCallback() {
                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) listener.onError(code, message);
                }
            });
        } else {
            if (listener != null) listener.onError(500, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return this;
    }
}
