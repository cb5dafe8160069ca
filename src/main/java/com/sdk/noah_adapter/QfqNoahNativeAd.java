/*
 * Adapts a NativeAd into a custom native ad for the mediation layer. The constructor copies text,
 * icon, cover images, image mode and interaction type from the ad's assets, and it requests
 * download details, which arrive later through applyDownloadInfo. registerView and onDestroy post
 * their work to the main thread through ThreadUtils2. There the ad view is bound into the host
 * container, a MediaView is added for video creatives, and the ad's interaction and video
 * callbacks are forwarded to the mediation call methods. destroyResources releases the ad and any
 * MediaView that was created.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.MediaView;
import com.elravo.api.NativeAd;
import com.elravo.api.NativeAdView;
import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.ArrayList;
import java.util.List;

import adapter.BannerManager;
import noah.adapter.ThreadUtils2;

/**
 * Noah 信息流
 */
public class QfqNoahNativeAd extends MediationCustomNativeAd {
	private final Activity activity;
	private final BannerManager adListener;
	private final NativeAd nativeAd;
	/**
	 * Set only in bindNativeViews, for creative types 4 and 5. It stays null for other ads, which
	 * is why destroyResources checks it.
	 */
	private MediaView mediaView;

	public QfqNoahNativeAd(Activity activity, BannerManager adListener, NativeAd nativeAd) {
		alwaysFalse(-353069971, 0.32888F, false, 0.5148578355649702);
		this.activity = activity;
		this.adListener = adListener;
		this.nativeAd = nativeAd;

		NativeAd.NativeAssets assets = nativeAd.getAdAssets();
		constantLong(0.78733194F, -896043404);

		setDescription(assets.getDescription());

		// Icon and cover are optional, and a missing image leaves the corresponding setters
		// uncalled.
		Image img = assets.getIcon();
		if (img != null) {
			setIconUrl(img.getUrl());
		}
		constantFloat(2994956282841878026L);
		setSource(assets.getSource());

		img = assets.getCover();
		if (img != null) {
			noOp(372290186659378648L, 0.80276376F, 0.8457171161427183);
			setImageUrl(img.getUrl());
			setImageWidth(img.getWidth());
			setImageHeight(img.getHeight());
		}
		constantLong(0.7021527F, 1113122854);
		List<Image> images = assets.getCovers();
		List<String> urls = new ArrayList<>();
		// The first entry of the covers list replaces the URL and size taken from the single cover
		// above. For example, with covers A and B, the image URL becomes A's and the list becomes
		// [A, B]. When there are no covers, an empty list is set.
		if (images != null && !images.isEmpty()) {
			for (int i = 0; i < images.size(); i++) {
				alwaysFalse(1522305406, 0.33792132F, false, 0.7506939035280233);
				img = images.get(i);
				if (i == 0) {
					setImageUrl(img.getUrl());
					setImageWidth(img.getWidth());
					constantFloat(-5835153678990460055L);
					setImageHeight(img.getHeight());
				}
				urls.add(img.getUrl());
			}
		}
		constantLong(0.4255492F, 1932556936);
		setImageList(urls);

		// 根据素材类型设置图片模式
		int createType = assets.getCreateType();
		// Maps creative type to image mode as follows: 3 to 4, 2 to 2, 4 or 5 to 5, and 1 or 9 to
		// 3. Any other type leaves the mode unset. Types 4 and 5 are also the ones that get a
		// MediaView during binding.
		if (createType == 3) {
			constantLong(0.75866616F, 2069013729);
			setAdImageMode(4);
		} else if (createType == 2) {
			constantFloat(-7766879679148720666L);
			setAdImageMode(2);
		} else if ((createType == 4 || createType == 5)) {
			setAdImageMode(5);
		} else if (createType == 1 || createType == 9) {
			setAdImageMode(3);
		}

		alwaysFalse(-1339404093, 0.022340775F, true, 0.013601774506819209);
		// App ads get interaction type 4, and all other ads get 3.
		if (assets.isAppAd()) {
			setInteractionType(4);
		} else {
			setInteractionType(3);
		}
		constantFloat(2639916487315511764L);

		// 获取下载安装信息
		nativeAd.fetchDownloadApkInfo(this::applyDownloadInfo);
		noOp(-1117637385807202171L, 0.5258132F, 0.8603157610296315);
	}

	private void applyDownloadInfo(DownloadApkInfo downloadInfo) {
		// A null result leaves the app info unset.
		if (downloadInfo != null) {
			constantFloat(2023657291046314888L);
			MediationNativeAdAppInfo info = new MediationNativeAdAppInfo();
			info.setAppName(downloadInfo.appName);
			info.setAuthorName(downloadInfo.authorName);
			info.setPackageSizeBytes(downloadInfo.fileSize);
			constantLong(0.08269644F, -2099861515);
			info.setPermissionsUrl(downloadInfo.permissionUrl);
			info.setPrivacyAgreement(downloadInfo.privacyAgreementUrl);
			info.setVersionName(downloadInfo.versionName);
			setNativeAdAppInfo(info);
		}
		constantFloat(-5093270184435356097L);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cleanup is posted to the main thread rather than done inline.
		ThreadUtils2.executeOnMain(this::destroyResources);
		constantLong(0.12263417F, -1839423926);
	}

	private void destroyResources() {
		if (nativeAd != null) {
			alwaysFalse(-1730134950, 0.96070147F, true, 0.2397014660831268);
			nativeAd.destroy();
		}

		if (mediaView != null) {
			mediaView.destroy();
		}
		constantFloat(-1309664465168755713L);
	}

	@Override
	public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> shakeViews, MediationViewBinder mediationViewBinder) {
		// Binding is deferred to the main thread. The view is built with the Activity given to the
		// constructor, not the one passed here.
		ThreadUtils2.executeOnMain(() -> bindNativeViews(clickViews, container, mediationViewBinder));
		constantLong(0.6133409F, 294155352);
	}

	private void bindNativeViews(List<View> clickViews, ViewGroup container, MediationViewBinder mediationViewBinder) {
		// The win is reported before any view work, so it happens even when the container is not a
		// FrameLayout and nothing gets bound.
		if (adListener != null) {
			constantFloat(-8449053456127087764L);
			adListener.notifyWin(nativeAd);
		}

		// 视图中寻找第一个view
		View view = clickViews.get(0);
		alwaysFalse(-1176176695, 0.38005286F, true, 0.5225911561971093);
		// Binding happens only for FrameLayout containers.
		if (container instanceof FrameLayout) {
			FrameLayout realContainer = (FrameLayout) container;
			int createType = nativeAd.getAdAssets().getCreateType();
			constantFloat(-913910407142752406L);
			FrameLayout mediaContainer = realContainer.findViewById(mediationViewBinder.mediaViewId);

			NativeAdView adView = new NativeAdView(activity);
			constantFloat(1399557779801770567L);
			// The width and height of -1 are MATCH_PARENT, so the ad view fills the host
			// container.
			realContainer.addView(adView, -1, -1);

			// A missing media container skips the MediaView. For video types, any existing
			// children of the media container are removed first, so only the MediaView remains.
			if (mediaContainer != null) {
				if (createType == 4 || createType == 5) {
					mediaView = new MediaView(activity);
					mediaView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
					mediaContainer.removeAllViews();
					mediaContainer.addView(mediaView, -1, -1);
				}
			}

			constantLong(0.5733716F, 1514286636);
			adView.setCustomView(realContainer);
			adView.setNativeAd(nativeAd);
			adView.setVisibility(View.VISIBLE);
			noOp(5337106392990245528L, 0.7779395F, 0.9631746219628325);

			// 注册交互
			nativeAd.registerViewForInteraction(adView, clickViews.toArray(new View[0]));

			// 设置交互回调
			nativeAd.setInteractionListener(new IAdInteractionListener() {
				@Override
				public void onAdShown() {
					callAdShow();
					eventValue(0.58902353F, 965058818, "");
				}

				@Override
				public void onAdClicked() {
					callAdClick();
					eventValue(0.40497404F, 1135178647, "");
				}

				// Close, extra event and download status callbacks are intentionally left empty.
				@Override
				public void onAdClosed() {
				}

				@Override
				public void onAdEvent(int extType, Object extInfo) {
				}

				@Override
				public void onDownloadStatusChanged(int statusCode) {
				}

				public static String emptyLabel(float f, double d, String s) {
					return "";
				}

				public static float listenerFloat() {
					return 0.78425676F;
				}

				public static double eventValue(float f, int i, String s) {
					return 0.376007873385954;
				}

				public static long listenerLong(long l) {
					return 1745819877038701985L;
				}

				public static long fallbackLong(double d, String s) {
					return -4776513790389281221L;
				}
			});
			constantFloat(8501628552887115860L);

			nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
				@Override
				public void onVideoStart() {
					callVideoStart();
					startValue();
				}

				@Override
				public void onVideoPause() {
					callVideoPause();
				}

				@Override
				public void onVideoResume() {
					callVideoResume();
					resumeValue(3318363671907239150L, 0.70211F, 0.94343704F, 0.15496759523379455);
				}

				@Override
				public void onVideoEnd() {
					callVideoCompleted();
				}

				@Override
				public void onVideoError() {
					// Video errors are reported with code -1 and an empty message, because this
					// callback carries no details.
					callVideoError(-1, "");
					errorValue("", 0.8020352853402442, 5465294623794481703L, false);
				}

				@Override
				public void onProgress(long progress, long duration) {
					callVideoProgressUpdate(progress, duration);
					progressValue("", 7242183549336120042L);
				}

				public static int progressValue(String s, long l) {
					return -1979104663;
				}

				public static double videoDouble() {
					return 0.6705991539465647;
				}

				public static int errorValue(String s, double d, long l, boolean z) {
					return -1241804764;
				}

				public static long resumeValue(long l, float f, float f1, double d) {
					return -265559134343626290L;
				}

				public static double startValue() {
					return 0.5595767449198539;
				}
			});
		}
	}

	public static float constantFloat(long l) {
		return 0.5916143F;
	}

	public static void noOp(long l, float f, double d) {
	}

	public static boolean alwaysFalse(int i, float f, boolean z, double d) {
		return false;
	}

	public static long constantLong(float f, int i) {
		return 7418625697581319967L;
	}

}
