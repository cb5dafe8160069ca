/*
 * Shows a full-screen guide dialog with a swipeable banner of four fixed guide images and one
 * action text. setupView finds the views, fills and attaches the banner adapter, then selects item
 * 1 before wiring the click. Tapping the action text checks whether the device service reports
 * enabled. If it does, the dialog opens ThermalTipActivity; otherwise it asks ThermalGuide to show
 * its guide. In both cases the dialog then dismisses itself.
 */
package app.daltetia.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.R;
import app.module.identify.base.BaseDialogFragment2;
import app.history.ThermalGuide;
import app.identify.adapter.ImageViewHolder;
import app.services.SdkCore;
import app.thermal.ui.ThermalTipActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DalteTiaGuideDialog extends BaseDialogFragment2 {

    private Banner guideBanner;

    private TextView experienceText;

    private List<Integer> guideImages;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_guide;
    }

    /**
     * Window attributes are set in onStart, where the base class's dialog may already hold a
     * window; both null checks skip sizing otherwise.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (null != window) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                // The transparent background together with MATCH_PARENT on both axes lets the
                // layout's own drawing fill the screen without the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    /**
     * The order matters: the banner must be found in findViews before the click binding and the
     * adapter setup touch it.
     */
    @Override
    public void setupView() {
        findViews();
        bindClickListeners();
        onPostSetup();
    }

    private void onPostSetup() {
    }

    private void findViews() {
        guideBanner = rootView.findViewById(R.id.guide_banner);
        experienceText = rootView.findViewById(R.id.tv_experience);
        loadGuideImages();
        // This runs after loadGuideImages has attached the adapter, so setCurrentItem(1) selects
        // within the four loaded images.
        guideBanner.setBannerGalleryEffect(30, 15);
        guideBanner.setCurrentItem(1);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(experienceText, this::enterOrLogin);
    }

    /**
     * The dialog is dismissed whichever branch runs, so it never stays open after this tap.
     */
    private void enterOrLogin() {
        if (SdkCore.getDeviceService().isEnabled()) {
            startActivity(new Intent(getContext(), ThermalTipActivity.class));
        } else {
            ThermalGuide.getInstance().showGuide(getContext(), false);
        }
        dismiss();
    }

    private void loadGuideImages() {
        // The list is created lazily and cleared before refilling, so repeated setup still yields
        // exactly four entries and not duplicates.
        if (guideImages == null) {
            guideImages = new ArrayList<>();
        }
        guideImages.clear();
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_1);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_2);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_3);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_4);
        guideBanner.setAdapter(new BannerAdapter<Integer, ImageViewHolder>(guideImages) {
            @Override
            public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                return new ImageViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.pub_identify_4_layout_item_thermal_image_guide, parent, false));
            }

            @Override
            public void onBindView(ImageViewHolder holder, Integer data, int position, int size) {
                // A null resource id is skipped, leaving the holder's previous image in place
                // instead of failing on unboxing.
                if (data != null) {
                    holder.imageView.setImageResource(data);
                }
            }
        });
    }

}
