/*
 * Shows a face-transform result next to its source image and lets the user save the result to the
 * photo album. The images come either from bundled sample drawables or from a downloaded result
 * URL plus a local original file. initContent reads the launch extras, then runs findViews,
 * setListeners and init in that order, because the touch listener edits the ConstraintSet that
 * findViews clones. Holding the original icon or label shows the original in place of the result
 * until release. Saving passes through trySave, the permission dialog, saveImage and saveBitmap,
 * which share the saved flag and the loading indicator.
 */
package app.changeface.result;

import com.chicken.laifulucky.R;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;

import ui.permission.dialog.StoragePermissionDialog;
import app.common.pub.activity.base.BaseToolbarActivity;

import app.ads2.AdCallbackListener;

import app.history.VipManager;
import app.history.UsageCounter;

import app.services.SdkCore;


import app.ad.ActivityConfig;

import app.provider.ImageLoader;

import app.media.BitmapDownloader;

import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ChangeFaceResultActivity extends BaseToolbarActivity {

    private ImageView backIcon;
    private PhotoView originalPhotoView;
    private PhotoView resultPhotoView;
    private ImageView retakeIcon;
    private TextView saveText;
    private ConstraintLayout parentLayout;
    /**
     * Snapshot of parentLayout's constraints taken in findViews; the touch listener changes only
     * the two photo views' visibility in it and reapplies the whole set.
     */
    private ConstraintSet constraintSet;
    /**
     * Both this and originalFilePath stay null on sample launches, because startSample does not
     * put them.
     */
    private String resultUrl;
    private boolean isSample;
    private TextView retakeText;
    private TextView originalText;
    /**
     * A value of -1 means the extra was absent and makes initContent finish; 10 and 9 are the
     * values init and reportInteraction branch on.
     */
    private int typeId;
    private ImageView originalIcon;
    private int cartoonSampleId;
    private String originalFilePath;
    private StoragePermissionDialog interactionDialog;
    /**
     * Set only after save2Album returns a file, so later taps show the already-saved toast instead
     * of writing another copy.
     */
    private boolean saved = false;
    /**
     * These stay 0 unless init matches a sample case; cartoonResId is also the drawable that
     * saveImage writes out in sample mode.
     */
    private int originalResId = 0, cartoonResId = 0;

    @Override
    public void initContent(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            resultUrl = getIntent().getStringExtra("resultUrl");
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            typeId = getIntent().getIntExtra("typeId", -1);
            cartoonSampleId = getIntent().getIntExtra("cartoonSampleId", -1);
            isSample = getIntent().getBooleanExtra("isSample", false);
        }
        // Returning right after finish keeps findViews and init from running for a launch without
        // a type.
        if (typeId == -1) {
            finish();
            return;
        }
        findViews();
        setListeners();
        init();
    }

    @Override
    public int getThemeColor() {
        return getColor(R.color.pub_identify_ff151515);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_transform_result;
    }

    private void findViews() {
        backIcon = findViewById(R.id.iv_back);
        originalPhotoView = findViewById(R.id.iv_original);
        resultPhotoView = findViewById(R.id.iv_result);
        retakeIcon = findViewById(R.id.iv_re_take_pic);
        originalIcon = findViewById(R.id.iv_original_icon);
        saveText = findViewById(R.id.tv_save);
        parentLayout = findViewById(R.id.cl_parent);
        originalText = findViewById(R.id.tv_original);
        retakeText = findViewById(R.id.tv_retake);
        // Cloning needs parentLayout, so this must come after its findViewById.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        // With zoom off on both views, the two compared images keep the same unzoomed scale.
        originalPhotoView.setZoomable(false);
        resultPhotoView.setZoomable(false);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backIcon, this::exitPage);
        QfqFunctionUtil.setClickEvent(retakeIcon, this::closePage);
        QfqFunctionUtil.setClickEvent(saveText, this::trySave);
        // The same listener sits on both the icon and the label, so pressing either one reveals
        // the original.
        TouchUtils.setOnTouchListener(originalIcon, touchListener);
        TouchUtils.setOnTouchListener(originalText, touchListener);
    }

    private void init() {
        // Sample mode picks a fixed drawable pair. For example, startSample(ctx, 10, 3) gives
        // typeId 10 and cartoonSampleId 3, which selects pub_identify_4_sample_3 and
        // pub_identify_4_sample_cartoon_3. A sample id outside 1 to 5, or a typeId other than 9 or
        // 10, leaves both ids at 0.
        if (isSample) {
            switch (typeId) {
                case 10:
                    switch (cartoonSampleId) {
                        case 1:
                            originalResId = R.drawable.pub_identify_4_sample_1;
                            cartoonResId = R.drawable.pub_identify_4_sample_cartoon_1;
                            break;
                        case 2:
                            originalResId = R.drawable.pub_identify_4_sample_2;
                            cartoonResId = R.drawable.pub_identify_4_sample_cartoon_2;
                            break;
                        case 3:
                            originalResId = R.drawable.pub_identify_4_sample_3;
                            cartoonResId = R.drawable.pub_identify_4_sample_cartoon_3;
                            break;
                        case 4:
                            originalResId = R.drawable.pub_identify_4_sample_4;
                            cartoonResId = R.drawable.pub_identify_4_sample_cartoon_4;
                            break;
                        case 5:
                            originalResId = R.drawable.pub_identify_4_sample_5;
                            cartoonResId = R.drawable.pub_identify_4_sample_cartoon_5;
                            break;
                    }
                    break;
                case 9:
                    // For type 9 the pair is the 20-years-old and 60-years-old sample results, so
                    // the original view shows the younger image.
                    originalResId = R.drawable.pub_identify_4_20_years_old_sample_result;
                    cartoonResId = R.drawable.pub_identify_4_60_years_old_sample_result;
                    break;
            }
            originalPhotoView.setImageResource(originalResId);
            resultPhotoView.setImageResource(cartoonResId);
        } else {
            // The original is decoded only when the path is non-empty and decoding yields a
            // bitmap; otherwise that view keeps whatever the layout gives it.
            ImageLoader.with(this).load(resultUrl).into(resultPhotoView);
            if (!StringUtils.isEmpty(originalFilePath)) {
                Bitmap b = ImageUtils.getBitmap(originalFilePath);
                if (b != null) {
                    originalPhotoView.setImageBitmap(b);
                }
            }
        }
        // The interstitial appears only when the usage counter approves these two keys, and it is
        // passed a null callback.
        if (UsageCounter.getInstance().shouldPrompt("special_effects_number_of_use", "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK")) {
            ActivityConfig unitConfig = new ActivityConfig(this);
            unitConfig.setDescription("changeface_result_interaction");
            SdkCore.getAdService().showInterstitialAd(unitConfig, null);
        }
    }

    private void exitPage() {
        finish();
    }

    private void closePage() {
        finish();
    }

    /**
     * Permission is checked on each tap. Without it, a positive dialog result later calls
     * saveImage directly.
     */
    private void trySave() {
        if (hasStoragePermission()) {
            saveImage();
        } else {
            showDialog();
        }
    }

    private void saveImage() {
        if (saved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        // saveBitmap hides this loading indicator on both paths: synchronously for samples, and
        // for URL results in SimpleTask's onSuccess after the download on an IO thread.
        showLoading();
        if (isSample) {
            // Decodes the sample's cartoon drawable resource into a bitmap.
            saveBitmap(ImageUtils.getBitmap(cartoonResId));
        } else {
            if (!StringUtils.isEmpty(resultUrl)) {
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
                    @Override
                    public Bitmap doInBackground() throws Throwable {
                        return BitmapDownloader.downloadBitmap(resultUrl);
                    }

                    @Override
                    public void onSuccess(Bitmap result) {
                        saveBitmap(result);
                    }
                });
            }
        }
    }

    /**
     * A null bitmap shows a missing-image toast. If the album save returns null, no toast appears
     * and saved stays false, so a retry writes again. hideLoading runs in every case.
     */
    private void saveBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            File f = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
            if (f != null) {
                saved = true;
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show("已保存图片到相册");
            }
        } else {
            ToastUtils.showShort("图片不存在");
        }
        hideLoading();
    }

    private boolean hasStoragePermission() {
        String[] permissions;
        // On API 33 and later only READ_MEDIA_IMAGES is checked; earlier versions use the
        // library's storage group. A null or empty group counts as not granted, which sends
        // trySave to the dialog.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        if (permissions == null || permissions.length == 0) {
            return false;
        } else {
            return PermissionUtils.isGranted(permissions);
        }
    }

    public TouchUtils.OnTouchUtilsListener touchListener = new TouchUtils.OnTouchUtilsListener() {
        @Override
        public boolean onDown(View v, int x, int y, MotionEvent event) {
            // Pressing hides the result and shows the original in the same place.
            constraintSet.setVisibility(originalPhotoView.getId(), View.VISIBLE);
            constraintSet.setVisibility(resultPhotoView.getId(), View.INVISIBLE);
            constraintSet.applyTo(parentLayout);
            return true;
        }

        @Override
        public boolean onMove(View v, int direction, int x, int y, int dx, int dy, int totalX, int totalY, MotionEvent event) {
            // Returning false leaves move events unconsumed; the swap happens only on down and on
            // stop.
            return false;
        }

        @Override
        public boolean onStop(View v, int direction, int x, int y, int totalX, int totalY, int vx, int vy, MotionEvent event) {
            // Release restores the result view, undoing onDown.
            constraintSet.setVisibility(originalPhotoView.getId(), View.INVISIBLE);
            constraintSet.setVisibility(resultPhotoView.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
            return true;
        }
    };

    /**
     * isSample is not put and reads as false on arrival, and a typeId of -1 would close the page
     * at once. The originalFileUrl argument is stored under the originalFilePath key, and init
     * decodes it as a local file path.
     */
    public static void start(Context context, String resultUrl, String originalFileUrl, int typeId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ChangeFaceResultActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("resultUrl", resultUrl);
        intent.putExtra("originalFilePath", originalFileUrl);
        context.startActivity(intent);
    }

    /**
     * No URL or path is carried, so init falls back to bundled drawables chosen by typeId and
     * sampleId.
     */
    public static void startSample(Context context, int typeId, int sampleId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ChangeFaceResultActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("isSample", true);
        intent.putExtra("cartoonSampleId", sampleId);
        context.startActivity(intent);
    }

    /** The interstitial's completion (app.ads2.AdCallbackListener); the page does nothing on it, as CountResultActivity.onAdComplete. */
    public static void onAdComplete(boolean state) { }

    private void reportInteraction() {
        // 会员不展示广告
        if (VipManager.getInstance().checkVipValid()) {
            return;
        }
        // The description depends on the type: 10 gives back_interaction and 9 gives
        // changeface_result_interaction. Any other type leaves desc null, so the empty check below
        // shows nothing.
        String desc = null;
        if (typeId == 10) {
            desc = "back_interaction";
        } else if (typeId == 9) {
            desc = "changeface_result_interaction";
        }
        // This also requires the device service to be ready. Unlike the ad in init, it passes
        // AdCallbackListener.INSTANCE as the callback.
        if (SdkCore.getDeviceService().isReady() && !StringUtils.isEmpty(desc)) {
            ActivityConfig unitConfig = new ActivityConfig(this);
            unitConfig.setDescription(desc);
            SdkCore.getAdService().showInterstitialAd(unitConfig, AdCallbackListener.INSTANCE);
        }
    }

    private void showDialog() {
        // The dialog and its callback are created once and reused on later taps.
        if (interactionDialog == null) {
            interactionDialog = new StoragePermissionDialog();
            interactionDialog.setCallback(new StoragePermissionDialog.Callback2() {
                @Override
                public void onResult(boolean value) {
                    if (value) {
                        // A true result goes straight to saveImage without rechecking the
                        // permission.
                        saveImage();
                    }
                }
            });
        }
        // Skipping the show when the manager is destroyed or the dialog is already added keeps
        // repeated taps from stacking dialogs.
        if (!getSupportFragmentManager().isDestroyed()
                && !interactionDialog.isAdded()) {
            interactionDialog.showDialog(getSupportFragmentManager());
        }
    }
}
