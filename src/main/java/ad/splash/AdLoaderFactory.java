/*
 * Builds ad adapter objects for one Activity, choosing the concrete class from the channel of an
 * AdInfo. The public from-code and from-source entry points get the AdInfo from AdDispatcher,
 * either by the config's ad code plus a numeric slot or through buildSwitchAd or
 * buildAdForPosition. They then pass it to a matching create...Adapter method. Most of those
 * methods apply the same guards in order: a null activity, the AdConfigManager enabled flag, the
 * AdFacade loader state, and DeviceInfoUtils.hasAdId. Only then do they compare the channel
 * against decoded names. A failed guard or an unmatched channel yields null, so callers must check
 * for null. logTrace has an empty body.
 */
package ad.splash;

import android.app.Activity;

import app.sdk.core.data.model.AdConfig3;
import app.sdk.core.data.model.AdInfo;

import ads.AdConfigManager;
import ads.shared.StringDecoder;

import app.device.AdBridge;
import app.device.AdDispatcher;
import app.device.DeviceInfoUtils;

import app.ads6.AdLoader2;
import app.ads6.BannerAd;
import app.ads6.DualSourceAdLoader;
import app.ads6.TtFeedAdView;
import app.ads6.FullScreenVideoAdapter;
import app.ads6.FullscreenAdapter;
import app.ads6.InterstitialAdapter;
import app.ads6.NativeAdAdapter;
import app.ads6.AnythinkInterstitialAdapter;
import app.ads6.RewardVideoAdapter;
import app.ads6.RewardVideoAdapter2;
import app.ads6.RewardVideoAdController;
import app.ads6.SplashAdAdapter;
import app.ads6.SplashAdapter;
import app.ads6.VivoSplashAdapter;
import app.ads6.SplashSourceAdapter;
import app.ads6.StandardAdAdapter;

import ads2.AccountManager;
import ads2.AdFacade;
import ads2.BannerAdLoader;
import ads2.BannerController;
import ads2.RewardVideoAd;
import ads2.FullscreenAdController;
import ads2.InterstitialLoader;
import ads2.NativeAdBinder;
import ads2.RewardAdLoader;
import ads2.RewardVideoController;
import ads2.SplashAdLoader;

public class AdLoaderFactory {
	/**
	 * The str argument is not read. The adapter is built only when toggle(true) and isSupported
	 * both return false and the ad has an id. Channel branches are tried in order, and the first
	 * equal name wins.
	 */
	public static RewardVideoController createInterstitialAdapter(AdInfo adInfo, AdConfig3 context, String str, Activity act) {
		if (act == null) {
			return null;
		}
		logTrace(-310953711, -7865857424481370114L, 0.4836455F, "");
		if(!isSdkReady()) {
			return null;
		}

		if (!AdFacade.getLoader().toggle(true)) {
			logTrace(617986281, 5994633750254821301L, 0.74636436F, "");
			if (!AdFacade.getLoader().isSupported()) {
				if (DeviceInfoUtils.hasAdId(adInfo)) {
					// Pick the adapter that matches the ad's channel
					String channel = adInfo.getChannel();
					if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						logTrace(-1250672449, 6542508566032214905L, 0.50214756F, "");
						return new RewardVideoAdController(context, adInfo, act);
					} else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						return new RewardVideoAdapter2(context, adInfo, act);
					} else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						logTrace(-918124116, 9084809434679912405L, 0.12101674F, "");
						return new app.ads6.RewardVideoAd(context, adInfo, act);
					}
				}
				// Reached when there is no ad id or no channel matches; a true isSupported instead
				// falls through to the final null.
				logTrace(-1678507058, -1443175343214472105L, 0.7959367F, "");
				return null;
			}
		}
		return null;
	}

	/**
	 * Takes its AdInfo from buildSwitchAd slot 3 and then applies every guard of
	 * createFullScreenAdapter.
	 */
	public static FullscreenAdController createSplashAdapter(AdConfig3 context, Activity act) {
		AdInfo adInfo = AdDispatcher.buildSwitchAd(3);
		logTrace(-3075469, 2762739869950870338L, 0.558127F, "");
		return createFullScreenAdapter(adInfo, context, act);
	}

	/**
	 * Uses the same guard order as createInterstitialAdapter but recognises two channels,
	 * returning RewardVideoAdapter or AnythinkInterstitialAdapter.
	 */
	private static RewardAdLoader createNativeAdapter(AdInfo adInfo, AdConfig3 context, Activity act) {
		if (act == null) {
			logTrace(-821345972, 7574123627788689758L, 0.50358045F, "");
			return null;
		}
		if(!isSdkReady()) {
			return null;
		}

		if (!AdFacade.getLoader().toggle(true)) {
			logTrace(-2102081777, 1793032781353793039L, 0.53787965F, "");
			if (!AdFacade.getLoader().isSupported()) {
				if (DeviceInfoUtils.hasAdId(adInfo)) {
					logTrace(-1000251893, 4001618990705022235L, 0.1924929F, "");
					String channel = adInfo.getChannel();
					if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						return new RewardVideoAdapter(context, adInfo, act);
					} else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						logTrace(1390506482, -1753049921732500840L, 0.110580266F, "");
						return new AnythinkInterstitialAdapter(context, adInfo, act);
					}
				}
				logTrace(-1330907000, 2054016537279079395L, 0.61854714F, "");
			}
		}
		return null;
	}

	/**
	 * Unlike the other creators, it skips the AdFacade loader checks. It needs only an activity,
	 * the enabled flag, an ad id and one channel name. str is not read.
	 */
	public static InterstitialLoader createBannerAdapter(AdInfo adInfo, AdConfig3 context, String str, Activity act) {
		if (act == null) {
			logTrace(493044400, -4027901533019112483L, 0.31832004F, "");
			return null;
		}
		if(!isSdkReady()) {
			return null;
		}

		logTrace(575645359, -5333964957766470019L, 0.067086875F, "");
		if (DeviceInfoUtils.hasAdId(adInfo)
				&& adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			logTrace(1862929091, 6427475650343033402L, 0.018333137F, "");
			return new FullScreenVideoAdapter(context, adInfo, act, true);
		}
		return null;
	}

	/**
	 * Looks up slot 4 by ad code. The decoded string goes in as str, which
	 * createInterstitialAdapter ignores.
	 */
	public static RewardVideoController createInterstitialFromCode(AdConfig3 context, Activity act) {
		AdInfo adInfo = AdDispatcher.getAd(context.getAdCode(), 4);
		logTrace(-1329169841, 3458548871362207686L, 0.03635615F, "");
		return createInterstitialAdapter(adInfo, context, StringDecoder.decode(new byte[]{}, new byte[]{}), act);
	}

	/**
	 * Both toggle(true) and isSupported must return false. Because && short-circuits, isSupported
	 * is not called when toggle returns true.
	 */
	public static FullscreenAdController createFullScreenAdapter(AdInfo adInfo, AdConfig3 context,
			Activity act) {
		if (act == null) {
			logTrace(-2093252259, 7103024010430662329L, 0.25591254F, "");
			return null;
		}
		if(!isSdkReady()) {
			return null;
		}

		logTrace(1941598680, 1885486239774858391L, 0.7269328F, "");
		if (!AdFacade.getLoader().toggle(true) && !AdFacade.getLoader().isSupported()) {
			logTrace(-216932060, 3032282090656536735L, 0.90065074F, "");
			if (DeviceInfoUtils.hasAdId(adInfo)) {
				String channel = adInfo.getChannel();
				if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					return new InterstitialAdapter(context, adInfo, act);
				} else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					logTrace(1425726681, 6480352689543058993L, 0.2381075F, "");
					return new FullscreenAdapter(context, adInfo,act);
				}
			}
		}
		return null;
	}

	/**
	 * Reads the singleton's enabled flag on each call, so a config change takes effect on the next
	 * adapter request.
	 */
	private static boolean isSdkReady() {
		return AdConfigManager.getInstance().isEnabled();
	}

	/**
	 * This creator also requires isGranted to be false. It recognises four channels, and only
	 * SplashSourceAdapter receives str.
	 */
	private static SplashAdLoader createDrawAdapter(AdInfo adInfo, AdConfig3 context, String str, Activity act) {
		if (act == null) {
			logTrace(-1448709876, -4091581310537167680L, 0.31169927F, "");
			return null;
		}
		if(!isSdkReady()) {
			return null;
		}

		if (!AdFacade.getLoader().toggle(true)) {
			logTrace(1380965615, -6400660881576752489L, 0.13877773F, "");
			if (!AdFacade.getLoader().isSupported() && !AdFacade.getLoader().isGranted()) {
				logTrace(997589531, -3777743107775260422L, 0.3276314F, "");
				if (DeviceInfoUtils.hasAdId(adInfo)) {
					String channel = adInfo.getChannel();
					if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						return new SplashAdAdapter(context, adInfo, act);
					} else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						return new SplashSourceAdapter(context, adInfo, str, act);
					} else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						logTrace(-760404395, 5661644649014192883L, 0.97850454F, "");
						return new VivoSplashAdapter(context, adInfo, act);
					} else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						return new SplashAdapter(context, adInfo, act);
					}
				}
				logTrace(-708541633, -5487567065706494955L, 0.9837884F, "");
			}
		}
		return null;
	}

	/**
	 * Follows the same path as createSplashAdapter, except that the AdInfo comes from getAd with
	 * the ad code and slot 3.
	 */
	public static FullscreenAdController createFullScreenFromCode(AdConfig3 context, Activity act) {
		AdInfo adInfo = AdDispatcher.getAd(context.getAdCode(), 3);
		logTrace(-1304473986, -6777664567709588450L, 0.22855341F, "");
		return createFullScreenAdapter(adInfo, context, act);
	}

	/**
	 * Runs no guards and constructs a DualSourceAdLoader from the given values.
	 */
	public static RewardVideoAd createWebAdapter(Activity act, String str,String name) {
		return new DualSourceAdLoader(act, str,name);
	}

	/**
	 * Fetches its own AdInfo, from getPositionAd with the ad code and slot 0, only after toggle,
	 * isSupported and isDenied all return false. No channel is compared, so any AdInfo with an ad
	 * id gets a StandardAdAdapter.
	 */
	public static NativeAdBinder createRewardAdapter(AdConfig3 context, Activity act) {
		if (act == null) {
			logTrace(-574189684, 3571789897898012266L, 0.29976183F, "");
			return null;
		}
		if(!isSdkReady()) {
			return null;
		}

		logTrace(-780630155, 793944105145677899L, 0.34297484F, "");
		if (!AdFacade.getLoader().toggle(true) && !AdFacade.getLoader().isSupported() && !AdFacade.getLoader().isDenied()) {
			logTrace(-1898388614, -3758409392731954247L, 0.644553F, "");
			AdInfo adInfo = AdDispatcher.getPositionAd(context.getAdCode(), 0);
			if (DeviceInfoUtils.hasAdId(adInfo)) {
				logTrace(292634906, -7784860013808298695L, 0.97568613F, "");
				return new StandardAdAdapter(context, adInfo, act);
			}
		}
		return null;
	}

	/**
	 * The AdInfo for slot 2 is fetched only after the loader checks pass, and a single channel
	 * name leads to BannerAd.
	 */
	public static BannerAdLoader createFeedAdapter(AdConfig3 context, Activity act) {
		if (act == null) {
			return null;
		}
		if(!isSdkReady()) {
			logTrace(-1924105698, 5488438248126086167L, 0.47962105F, "");
			return null;
		}

		if (!AdFacade.getLoader().toggle(true) && !AdFacade.getLoader().isSupported()) {
			AdInfo adInfo = AdDispatcher.getAd(context.getAdCode(), 2);
			if (DeviceInfoUtils.hasAdId(adInfo)) {
				logTrace(2084579802, 3587270853050155484L, 0.6529953F, "");
				if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					return new BannerAd(context, adInfo, act);
				}
			}
			logTrace(555962217, -239369794242207174L, 0.16258246F, "");
			return null;
		}
		logTrace(-669778960, -4344718406460537216L, 0.89206296F, "");
		return null;
	}

	/**
	 * When buildSwitchAd(1) gives null, an AdInfo is built for the ad code and str, and its source
	 * is set to a decoded name. If both are null, the null AdInfo is still passed on and hasAdId
	 * decides. str reaches createDrawAdapter as null.
	 */
	public static SplashAdLoader createDrawFromSource(AdConfig3 context, String str, Activity act) {
		AdInfo adInfo = AdDispatcher.buildSwitchAd(1);
		logTrace(247296889, 4576446022007369351L, 0.86440265F, "");
		if (adInfo == null) {
			adInfo = AdDispatcher.buildAdForPosition(context.getAdCode(), str, 1);
			if (adInfo != null) {
				adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
		logTrace(1576279213, 5859906350079229025L, 0.08712F, "");
		return createDrawAdapter(adInfo, context, null, act);
	}

	/**
	 * Rejects a null or empty str before building the slot-7 AdInfo. The ad-id check runs here and
	 * again inside createBannerAdapter, which also repeats the activity and enabled checks.
	 */
	public static InterstitialLoader createBannerFromSource(AdConfig3 context, String str, Activity act) {
		if (act == null) {
			logTrace(-1294624820, -6072538714097159133L, 0.7902095F, "");
			return null;
		}
		if(!isSdkReady()) {
			return null;
		}
		logTrace(1009431847, 2735562799482739519L, 0.89226097F, "");
		if (DeviceInfoUtils.isNullOrEmpty(str)) {
			return null;
		}
		AdInfo adInfo = AdDispatcher.buildAdForPosition(context.getAdCode(), str, 7);
		logTrace(951173449, -7975586137242726966L, 0.05025947F, "");
		InterstitialLoader loader = DeviceInfoUtils.hasAdId(adInfo) ?
				createBannerAdapter(adInfo, context, null, act) :
				null;
		logTrace(-593263689, -4841866661527391010L, 0.74416745F, "");
		return loader;
	}

	/**
	 * Requires toggle(true), isSupported and isDenied all to return false before checking the ad
	 * id, then maps two channels to TtFeedAdView or NativeAdAdapter.
	 */
	public static BannerController createVideoAdapter(AdConfig3 context, AdInfo adInfo, Activity act) {
		if (act == null) {
			logTrace(35239553, -1337079810715455990L, 0.9447101F, "");
			return null;
		}
		if(!isSdkReady()) {
			return null;
		}

		logTrace(840764834, 4099127755019122033L, 0.27095544F, "");
		if (!AdFacade.getLoader().toggle(true)
				&& !AdFacade.getLoader().isSupported()
				&& !AdFacade.getLoader().isDenied()
				) {
			logTrace(-1581017860, -5020813586095568676L, 0.8013229F, "");
			if (DeviceInfoUtils.hasAdId(adInfo)) {
				String channel = adInfo.getChannel();
				if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					return new TtFeedAdView(context, adInfo, act);
				} else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					return new NativeAdAdapter(context, adInfo,act);
				}
			}
			logTrace(521310680, 2695806620152008269L, 0.7528074F, "");
		}
		return null;
	}

	/**
	 * Uses slot 0 looked up by ad code.
	 */
	public static BannerController createVideoFromCode(AdConfig3 context, Activity act) {
		return createVideoAdapter(context, AdDispatcher.getAd(context.getAdCode(), 0), act);
	}

	/**
	 * Uses slot 1 by ad code and passes a decoded string, which createDrawAdapter forwards only to
	 * SplashSourceAdapter.
	 */
	public static SplashAdLoader createSplashFromSource(AdConfig3 context, Activity act) {
		AdInfo adInfo = AdDispatcher.getAd(context.getAdCode(), 1);
		logTrace(-573362398, -3494282431065740649L, 0.52336717F, "");
		return createDrawAdapter(adInfo, context, StringDecoder.decode(new byte[]{}, new byte[]{}), act);
	}

	/**
	 * Uses buildSwitchAd slot 0 instead of the ad code.
	 */
	public static BannerController createRewardFromCode(AdConfig3 context, Activity act) {
		return createVideoAdapter(context, AdDispatcher.buildSwitchAd(0), act);
	}

	/**
	 * Uses buildSwitchAd slot 4 with a null str.
	 */
	public static RewardVideoController createSplashFromCode(AdConfig3 context, Activity act) {
		AdInfo adInfo = AdDispatcher.buildSwitchAd(4);
		logTrace(415462647, -3913295081237860718L, 0.21354711F, "");
		return createInterstitialAdapter(adInfo, context, null, act);
	}

	/**
	 * Uses buildSwitchAd slot 5.
	 */
	public static RewardAdLoader createNativeFromCode(AdConfig3 context, Activity act) {
		AdInfo adInfo = AdDispatcher.buildSwitchAd(5);
		return createNativeAdapter(adInfo, context, act);
	}

	/**
	 * Uses slot 5 by ad code.
	 */
	public static RewardAdLoader createFeedFromCode(AdConfig3 context, Activity act) {
		AdInfo adInfo = AdDispatcher.getAd(context.getAdCode(), 5);
		logTrace(-1919818881, 8723391739832070474L, 0.9724875F, "");
		return createNativeAdapter(adInfo, context, act);
	}


    /**
     * Runs no guards and wraps the activity in an AdLoader2.
     */
    public static AccountManager createSettingsAdapter(Activity act) {
        return new AdLoader2(act);
    }

	/**
	 * position stays null when AdBridge.isBlocked is true; otherwise it is a channel picked by
	 * pickRandomChannel. It is passed as str, which createBannerAdapter does not read. The result
	 * can still be null after that method's own guards.
	 */
	public static InterstitialLoader createNativeFromSource(AdConfig3 context, Activity act) {
		if (act == null) {
			logTrace(-574906120, 1260186319514378601L, 0.3101499F, "");
			return null;
		}
		if(!isSdkReady()) {
			return null;
		}
		logTrace(250597804, -7753571185738895930L, 0.7649274F, "");
		AdInfo adInfo = AdDispatcher.getAd(context.getAdCode(), 7);
		String position = null;
		if (DeviceInfoUtils.hasAdId(adInfo)) {
			logTrace(-1086401226, -7035573336205617087L, 0.52539015F, "");
			if (!AdBridge.isBlocked())
				position = AdDispatcher.pickRandomChannel(adInfo.getChannel());
			return createBannerAdapter(adInfo, context, position, act);
		}
		return null;
	}

	/**
	 * Empty body, so every call to it has no effect.
	 */
	public static void logTrace(int i, long j, float f, String s) {

	}
}
