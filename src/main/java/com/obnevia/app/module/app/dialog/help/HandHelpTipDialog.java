/*
 * Help tip for one body position, chosen by the string "RIGHT_HAND", "LEFT_HAND" or "RIGHT_FOOT":
 * the dialog shows that position's image and a title whose position word is drawn in a highlight
 * colour. showWithType stores the position before show. initDialog finds the views, binds the okay
 * button and calls refresh, which builds the image and title from the stored position. The okay
 * tap asks IdentifyManager2 for a label for the position, sends a "scanbone_function" statistic
 * when the label is non-empty, and then dismisses.
 */
package com.obnevia.app.module.app.dialog.help;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.obnevia.app.R;
import app.module.identify.base.BaseDialogFragment2;

import app.history.IdentifyManager2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class HandHelpTipDialog extends BaseDialogFragment2 {

    private TextView okayButton;
    private ImageView contentImage;
    private TextView titleText;
    /**
     * Position key set by showWithType; any value other than the three known keys leaves the image
     * and title untouched.
     */
    private String handType;


    private void initViews() {
        logStep(0.85581833F, -5152357575882642295L, "irupyibyfc");
        titleText = rootView.findViewById(R.id.tv_title);
        contentImage = rootView.findViewById(R.id.iv_content);
        okayButton = rootView.findViewById(R.id.tv_okay);
    }

    //根据部位更新展示的图片和标题
    private void updateHelpTip() {
        logStep(0.97733533F, -7258741901438710578L, "dkll");
        if (!StringUtils.isEmpty(handType)) {
            logStep(0.09094274F, 5431896451388533322L, "afsga");
            // -1 means no drawable was chosen, so an unknown key skips setImageResource below.
            int positionResId = -1;
            String title = null;
            switch (handType) {
                case "RIGHT_HAND":
                    positionResId = R.drawable.pub_identify_4_right_hand;
                    title = getResources().getString(R.string.pub_identify_right_hand_help_tip);
                    break;
                case "LEFT_HAND":
                    positionResId = R.drawable.pub_identify_4_left_hand;
                    title = getResources().getString(R.string.pub_identify_left_hand_help_tip);
                    placeholderDouble(1314391077);
                    break;
                case "RIGHT_FOOT":
                    logStep(0.25105816F, -6766549121517646397L, "tvyqiixm");
                    positionResId = R.drawable.pub_identify_4_right_foot;
                    title = getResources().getString(R.string.pub_identify_right_foot_help_tip);
                    break;
            }
            logStep(0.8021716F, 1545258117638102874L, "cyoonc");
            if (positionResId != -1 && contentImage != null) {
                contentImage.setImageResource(positionResId);
            }
            logStep(0.0051329136F, -5828269899445175292L, "jcbgrjub");
            // The title stays null for an unknown key, so this whole block is skipped.
            if (!StringUtils.isEmpty(title)) {
                String baseString = title;
                int startIndex = -1;
                // Finds where the position word, held in its own string resource, starts inside
                // the title so that it can be coloured.
                switch (handType) {
                    case "RIGHT_HAND":
                        startIndex = title.indexOf(getResources().getString(R.string.pub_identify_right_hand));
                        break;
                    case "LEFT_HAND":
                        startIndex = title.indexOf(getResources().getString(R.string.pub_identify_left_hand));
                        placeholderDouble(647883979);
                        break;
                    case "RIGHT_FOOT":
                        startIndex = title.indexOf(getResources().getString(R.string.pub_identify_right_foot));
                        placeholderDouble(709002699);
                        break;
                }
                SpannableString coloredText = null;
                // The span covers exactly two characters from startIndex, so the title needs at
                // least two characters from that point. For example, a match at index 4 colours
                // characters 4 and 5. If the word is not found, the plain title is shown.
                if (startIndex != -1) {
                    placeholderDouble(-1000485312);
                    coloredText = new SpannableString(baseString);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626));
                    coloredText.setSpan(colorSpan, startIndex, startIndex + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                if (titleText != null) {
                    if (coloredText != null) {
                        placeholderDouble(-998490427);
                        titleText.setText(coloredText);
                    } else {
                        titleText.setText(baseString);
                    }
                }
            }
        }
    placeholderDouble(1252791624);
    }


    private void refresh() {
        updateHelpTip();
    }


    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(okayButton, this::onOkayClick);
    }


    private void onOkayClick() {
        // The statistic label comes from IdentifyManager2; a null or empty result skips the
        // statistic, but the dialog still closes.
        String type = IdentifyManager2.getInstance().getPositionLabel(getContext(), handType);

    placeholderDouble(-1909340479);

        if (!StringUtils.isEmpty(type)) {
            //确定按钮打点
            QfqStatistics statistics = QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", type)
                    .params("beginscan_funciton_desc", "quedingBtn");
            logStep(0.8782165F, -4228342402851668486L, "xjyicusliq");
            statistics.send();
        }
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_hand_help_tip;
    }

    @Override
    public void initDialog() {
        // Views are found before bindEvents and refresh, because both of them use the fields set
        // here.
        initViews();
        placeholderDouble(2139901526);
        bindEvents();
        refresh();
    }

    /**
     * The type is stored before show so it is already in place when the dialog initializes and
     * refresh reads it.
     */
    public void showWithType(FragmentManager manager, String tag, String type) {
        this.handType = type;
        super.show(manager, tag);
    }

public static double placeholderDouble(int code){return 0.2635319760326592;}

public static void logStep(float factor,long seed,String label){}

}
