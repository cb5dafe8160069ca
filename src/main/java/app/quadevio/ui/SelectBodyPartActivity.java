/*
 * Offers the left hand, right hand and right foot as scan targets plus a back button, and on
 * creation asks the ad service for an interstitial ad. Each target tap goes through
 * navigateToScan, which first logs a "scanbone_function" event carrying the part's position label
 * and then starts the scan screen. The back button logs its own event under the same event name
 * before closing.
 */
package app.quadevio.ui;

import com.chicken.laifulucky.R;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.common.pub.activity.base.BaseToolbarActivity;

import metadata.annotations.NotNull;

import ads.api.AdListeners;
import ads.api.AdCallbackHelper;

import app.ad.ActivityConfig;

import app.history.IdentifyManager2;

import app.services.SdkCore;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Screen for picking a body part to scan. Each choice opens ScanBodyActivity with the part
 * name in the "bodyPart" extra.
 */
public class SelectBodyPartActivity extends BaseToolbarActivity {

	private TextView tvLeftHand;
	private TextView tvRightHand;
	private ImageView ivBack;
	private TextView tvRightFoot;

	@Override
	public void initContent(@Nullable @NotNull Bundle bundle) {
		initViews();
		bindClickListeners();
		init();
	}

	@Override
	public int getLayoutId() {
		return R.layout.pub_identify_4_activity_select_body_part;
	}


	@Override
	public int getThemeColor() {
		return Color.BLACK;
	}

	private void initViews() {
		 tvLeftHand = findViewById(R.id.tv_left_hand);
		 tvRightHand = findViewById(R.id.tv_right_hand);
		 ivBack = findViewById(R.id.iv_back);
		 tvRightFoot = findViewById(R.id.tv_right_foot);

	}

	private void bindClickListeners() {
		QfqFunctionUtil.setClickEvent(ivBack, () ->{onBackClick();});

		QfqFunctionUtil.setClickEvent(tvLeftHand, () ->{onLeftHandClick(); });
		QfqFunctionUtil.setClickEvent(tvRightHand, () ->{onRightHandClick(); });



		QfqFunctionUtil.setClickEvent(tvRightFoot, () ->{onRightFootClick(); });

	}

	private void onBackClick() {
		// Back taps are logged with the fixed "backBtn" description, separate from the beginscan
		// parameter used for scan choices.
		QfqStatistics.create("scanbone_function").params("scanbone_function_desc", "backBtn").send();
		finish();
	}

	private void onRightFootClick() {
		navigateToScan("RIGHT_FOOT");
	}

	private void onLeftHandClick() {
		navigateToScan("LEFT_HAND");
	}

	private void onRightHandClick() {
		navigateToScan("RIGHT_HAND");
	}

	/**
	 * The activity is not finished after starting the scan, so returning from the scan lands back
	 * on this selection screen.
	 */
	private void navigateToScan(String bodyPart) {
		sendScanStatistics(bodyPart);
		Intent intent = new Intent(this, ScanBodyActivity.class);
		intent.putExtra("bodyPart", bodyPart);
		startActivity(intent);
	}

	private void sendScanStatistics(String bodyPart) {
		// The label is looked up by the part key, such as "LEFT_HAND"; an empty or null result
		// sends no event, but navigation still happens afterwards.
		String positionLabel = IdentifyManager2.getInstance().getPositionLabel(this, bodyPart);
		if (!StringUtils.isEmpty(positionLabel)) {
			QfqStatistics.create("scanbone_function").params("beginscan_function_type", positionLabel).send();
		}
	}

	private void init() {
		// Load the interstitial ad for this screen only when the SDK is ready and an ad service exists
		if (SdkCore.getDeviceService().isReady()) {
			if (SdkCore.getAdService() != null) {
				// The config ties the ad to this activity and tags the placement with a fixed
				// description string.
				ActivityConfig activityConfig = new ActivityConfig(this);
				activityConfig.setDescription("selectposition_interaction");
				// Each callback forwards to AdCallbackHelper; inside this anonymous listener, this
				// refers to the listener object, not the activity.
				SdkCore.getAdService().showInterstitialAd(activityConfig, new AdListeners.SplashListener() {
					@Override
					public void onResponse(boolean hasAd, String errorMsg) {
						AdCallbackHelper.onResponse(this, hasAd, errorMsg);
					}

					@Override
					public void onAdShow() {
						AdCallbackHelper.onAdShow(this);
					}

					@Override
					public void onAdClicked() {
						AdCallbackHelper.onAdClicked(this);
					}

					@Override
					public void onSkip() {
						AdCallbackHelper.onSkip(this);
					}

					@Override
					public void onComplete(boolean isTimeOut) {

					}

					@Override
					public void onError(int code, String message) {
						AdCallbackHelper.onAdError(this, code, message);
					}
				});
			}
		}
	}
}
