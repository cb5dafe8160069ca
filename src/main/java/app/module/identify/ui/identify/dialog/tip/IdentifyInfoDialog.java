/*
 * Shows the details of one recognition result as a full-width dialog pinned to the bottom of the
 * screen, with a transparent window background. onInitialize binds the views, wires the close
 * button and fills the fields with defaults: empty texts, no image and the "no description"
 * string. show(manager, tag, result) stores the GeneralData and copies its score, keyword, root
 * and encyclopedia info over those defaults. Any default stays in place where the matching result
 * field is null or empty.
 */
package app.module.identify.ui.identify.dialog.tip;

import com.chicken.laifulucky.R;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.model.ocr.GeneralData;
import app.module.identify.base.BaseDialogFragment2;

import app.provider.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyInfoDialog extends BaseDialogFragment2 {
    private ConstraintLayout parentLayout;
    private ImageView closeButton;
    private ImageView coverImage;
    private TextView nameText;
    private TextView confidenceText;
    private TextView rootText;
    private TextView descText;
    private GeneralData result;

    private void initViews() {
        parentLayout = (ConstraintLayout) rootView.findViewById(R.id.cl_parent);
        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
        coverImage = (ImageView) rootView.findViewById(R.id.iv_cover);
        nameText = (TextView) rootView.findViewById(R.id.tv_name);
        confidenceText = (TextView) rootView.findViewById(R.id.tv_confidence_value);
        rootText = (TextView) rootView.findViewById(R.id.tv_category_value);
        descText = (TextView) rootView.findViewById(R.id.tv_desc_value);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, this::closeDialog);
    }

    private void resetViews() {
        clearContent();
    }

    private void clearContent() {
        coverImage.setImageDrawable(null);
        nameText.setText("");
        confidenceText.setText("");
        rootText.setText("");
        descText.setText(getResources().getString(R.string.pub_identify_no_description));
    }

    /**
     * A null result leaves every default untouched. The cover image is set only when the result
     * carries encyclopedia info: its image URL is loaded through ImageLoader, and without a URL
     * the original photo file is decoded as a bitmap instead.
     */
    private void bindResult() {
        if (result != null) {
            // The score is rounded half-up to two decimals, so 0.876 becomes "0.88" and 1 becomes
            // "1.00".
            String confidence = new BigDecimal(result.getScore()).setScale(2, RoundingMode.HALF_UP).toPlainString();
            if (!StringUtils.isEmpty(confidence)) {
                confidenceText.setText(confidence);
            }

            if (!StringUtils.isEmpty(result.getKeyword())) {
                nameText.setText(result.getKeyword());
            }

            if (!StringUtils.isEmpty(result.getRoot())) {
                rootText.setText(result.getRoot());
            }

            if (result.getBaike_info() != null) {
                if (!StringUtils.isEmpty(result.getBaike_info().getDescription())) {
                    descText.setText(result.getBaike_info().getDescription());
                }

                if (!StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
                    ImageLoader.with(getContext()).load(result.getBaike_info().getImage_url()).into(coverImage);
                } else {
                    // Reading the original file can fail on a missing or unreadable path; the
                    // exception is printed and the cover stays empty. A null bitmap is likewise
                    // ignored.
                    try {
                        if (!StringUtils.isEmpty(result.getOriginFilePath())) {
                            Bitmap bitmap = ImageUtils.getBitmap(result.getOriginFilePath());
                            if (bitmap != null) {
                                coverImage.setImageBitmap(bitmap);
                            }
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            }
        }
    }

    private void closeDialog() {
        dismiss();
    }

    /**
     * Runs after super.onStart so the dialog window can be adjusted. Gravity BOTTOM with
     * MATCH_PARENT width and WRAP_CONTENT height makes the dialog span the screen width at the
     * bottom, and the transparent drawable replaces the default window background. If mDialog or
     * its window is null, nothing changes.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = mDialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams windowAttributes = window.getAttributes();
                windowAttributes.gravity = Gravity.BOTTOM;
                windowAttributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                windowAttributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(windowAttributes);
            }
        }
    }

    @Override
    public void onInitialize() {
        initViews();
        bindClicks();
        resetViews();
    }

    /**
     * The result is stored before bindResult reads it, so the dialog shows the data passed to its
     * latest show call.
     */
    public void show(FragmentManager manager, String tag, GeneralData result) {
        super.show(manager, tag);
        this.result = result;
        bindResult();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_item_info;
    }
}
