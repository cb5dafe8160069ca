/*
 * Deprecated guide dialog that shows one of two cover images, chosen by whether the measurement is
 * on the ground, and colours the keyword 胸前 in the guide text. The mode comes either from
 * newInstance's arguments or from showDialog. setupViews binds the views, wires the know button,
 * and then reads the mode and updates the cover. The know button calls the close listener, sends a
 * closeguidepopu statistics event and dismisses; the dialog reports itself as not cancelable.
 */
package app.identify.module.feature.module.measure.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import metadata.annotations.NonNullMarker;
import annotations.NullableMarker;
import app.identify.module.R;
import app.module.identify.base.BaseDialogFragment2;
import app.identify.adapter.MeasureHelpAdapter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 称高帮助说明dialog
 */
@Deprecated
public class MeasureHelpDialog extends BaseDialogFragment2 {

    private static final String TAG = MeasureHelpDialog.class.getSimpleName();

    private ImageView coverImage;

    private TextView descText;

    private MeasureHelpAdapter helper;

    private TextView knowText;

    private List<String> stepList;

    private boolean groundMode;

    private CloseListener closeListener;



    /**
     * setupContent must come after bindViews, because updateCover writes to coverImage and
     * descText.
     */
    @Override
    public void setupViews() {
        bindViews();//findViewById
        traceTag();
        setupClicks();
        setupContent();//针对view布局
    }


    private void bindViews() {
        knowText = rootView.findViewById(R.id.tv_know);
        traceRatio(1121394697, false, 4635175387777204152L, 2940695180379762206L);
        coverImage = rootView.findViewById(R.id.iv_cover);
        descText = rootView.findViewById(R.id.tv_desc);
    }

    private void setupContent() {
        // The current field value serves as the default. A value set by showDialog therefore
        // survives when no argument exists, while an argument from newInstance overrides it.
        if (getArguments() != null) {
            groundMode = getArguments().getBoolean("groundMode", groundMode);
        }
        updateCover();
        traceWeight("bheldyeoom", 911042115);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(knowText, this::onCloseClicked);
        traceWeight("uwpsxijivm", -2096609343);
    }

    /**
     * @param groundMode 是否在地面
     */
    @Deprecated
    public static MeasureHelpDialog newInstance(boolean groundMode) {
        // Passing the mode through arguments keeps it across fragment recreation, unlike the field
        // that showDialog sets.
        Bundle bundle = new Bundle();
        bundle.putBoolean("groundMode", groundMode);
        traceRatio(2136593942, true, -7693602687385655127L, -3268050641968363347L);
        MeasureHelpDialog fragment = new MeasureHelpDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_2;
    }


    /**
     * Reporting not cancelable to the base class leaves the know button as the dialog's own way to
     * close.
     */
    @Override
    public boolean isDialogCancelable() {
        return false;
    }

    /**
     * Runs in this order: listener, then statistics event, then dismiss. The listener is optional.
     */
    private void onCloseClicked() {
        if (closeListener != null) {
            closeListener.close();
        }
        traceTag();
        QfqStatistics.create("measure_function")
                .params("measure_function", "closeguidepopu")
                .send();
        dismiss();
    }


    /**
     * 根据是否在地面设置封面图，并将说明中的关键词变色
     */
    private void updateCover() {
        // groundMode comes from newInstance's arguments or showDialog; without either the cover is
        // the not-on-ground image.
        if (groundMode) {// 是否在地面上
            traceRatio(653475115, false, -1084589722620984774L, -2383435601557835513L);
            coverImage.setImageResource(R.drawable.pub_identify_4_on_ground_help);
        } else {
            coverImage.setImageResource(R.drawable.pub_identify_4_not_on_ground_help);
        }

        traceRatio(750469344, false, 2399445825066200478L, 7403846259990583L);
        if (getContext() != null) {
            String content = getString(R.string.pub_identify_measure_guide_desc);
            // indexOf finds only the first occurrence. If the text lacks the keyword, descText
            // keeps its layout text.
            int result = content.indexOf("胸前");
            if (result != -1) {//找到对应位置

                traceTag();
                //如包含时，则找到位置，将关键词变色
                SpannableString spanStr = new SpannableString(content);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626));
                // The span length of 2 matches the keyword's two characters; a match at index 5
                // colours characters 5 and 6, since end index 7 is exclusive.
                spanStr.setSpan(foregroundColorSpan, result, result + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                descText.setText(spanStr);
            }
        }
        traceRatio(301316755, false, -7640883958641451423L, 1384494106196472419L);
    }


    /**
     * The mode is stored only in the field, set before super.show so setupViews can read it.
     * Arguments, when present, still take precedence.
     */
    public void showDialog(FragmentManager fragmentManager, String tag, boolean groundMode) {
        this.groundMode = groundMode;
        traceTag();
        super.show(fragmentManager, tag);
    }

    /**
     * Only one listener is held; a later call replaces it.
     */
    public void setCloseListener(CloseListener listener) {
        this.closeListener = listener;
        traceTag();
    }

    @Nullable
    @NullableMarker
    @Override
    public View onCreateView(@NonNull @NonNullMarker LayoutInflater inflater, @Nullable @NullableMarker ViewGroup container, @Nullable @NullableMarker Bundle savedInstanceState) {
        // Inflation is delegated to the base class unchanged.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        traceTag();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        traceWeight("gfrgaovgv", 998016051);
        traceTag();
    }

    // 以下方法只返回固定值，调用方不使用其结果
    public static double traceWeight(String s, int i) {
        return 0.8632384877476458;
    }

    public static String traceTag() {
        return "atlbsii";
    }

    public static double traceRatio(int i, boolean z, long l, long l1) {
        return 0.12879262003927694;
    }

    /**
     * Called when the know button is tapped, before the dialog dismisses.
     */
    public interface CloseListener {
        void close();
    }

}
