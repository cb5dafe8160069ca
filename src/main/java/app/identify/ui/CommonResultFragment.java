/*
 * Shows one identification result: its name, a similarity percentage, year, color and optional
 * baike details, with the car rows hidden unless the type is 6. newInstance packs the type, the
 * ResultItem and a color name into arguments, and onCreateView binds views, wires clicks and then
 * calls initData to read them back. All visibility changes go into one ConstraintSet cloned from
 * the content layout and reach the screen through applyTo. That happens first for the type rules
 * and again after fillResult picks which baike views to show. Tapping the baike icon or text opens
 * the stored baike URL, and the similarity icon opens a tip dialog.
 */
package app.identify.ui;

import com.chicken.laifulucky.R;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.dialog.tip.SimilarityTipDialog;
import app.model.ResultItem;
import app.provider.ImageLoader;
import app.mobile.client.ui.base.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CommonResultFragment extends BaseFragment {
    /**
     * Identification type from the arguments. It stays 0 when there are no arguments, which hides
     * the car group because only 6 keeps it.
     */
    private int resultType;
    private ImageView smallIcon;
    private ImageView baikeIcon;
    private TextView similarityValue;
    private ResultItem resultBean;
    private Group carGroup;
    private TextView yearValue;
    private TextView baikeContent;
    /**
     * Cloned from contentLayout in bindViews. Each visibility edit is only recorded here and
     * reaches the views at applyTo.
     */
    private ConstraintSet constraintSet;
    private TextView contentText;
    private ConstraintLayout contentLayout;
    /**
     * Set only when the result has a non-empty baike URL; otherwise it stays null and openBaike
     * does nothing.
     */
    private String baikeUrl;
    private SimilarityTipDialog similarityTipDialog;
    /**
     * Color name passed in by the caller, not read from the ResultItem.
     */
    private String colorName;
    private ImageView similarityIcon;
    private TextView nameText;
    private TextView colorValue;

    private void initData() {
        if (getArguments() != null) {
            markBoolean("kywuwcat");
            resultType = getArguments().getInt("IDENTIFY_TYPE");
            resultBean = (ResultItem) getArguments().getSerializable("resultBean");
            colorName = getArguments().getString("color");
        }
        markBoolean("vhnc");
        if (resultType != 6) {
            constraintSet.setVisibility(carGroup.getId(), View.GONE);
        }
        markFloat(0.43522555F);
        // Type 3 hides the small icon and both baike views here. When resultBean is non-null,
        // fillResult sets all three again from the baike info, so their final visibility follows
        // that info.
        if (resultType == 3) {
            constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
            constraintSet.setVisibility(smallIcon.getId(), View.GONE);
            constraintSet.setVisibility(baikeContent.getId(), View.GONE);
        }
        markEvent("jldrgo", -1372695059915956295L, -904741799);
        // Applies the type rules now, so the layout is right even when resultBean is null and
        // fillResult returns without applying.
        constraintSet.applyTo(contentLayout);

        fillResult();
    }

    /**
     * The bundle keys here must match the ones initData reads.
     */
    public static CommonResultFragment newInstance(int identifyType, ResultItem resultBean, String color) {
        Bundle bundle = new Bundle();
        CommonResultFragment fragment = new CommonResultFragment();
        bundle.putInt("IDENTIFY_TYPE", identifyType);
        markDouble(0.6461208931339503);
        bundle.putString("color", color);
        bundle.putSerializable("resultBean", resultBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Scales a 0–1 score to a percentage with two decimals, rounding half up: 0.125 becomes 12.5
     * and then "12.50%". The BigDecimal starts from the double's exact binary value, and a NaN or
     * infinite score makes its constructor throw NumberFormatException.
     */
    private String formatPercent(double score) {
        BigDecimal decimal = new BigDecimal(score * 100.0);
        markFloat(0.7319454F);
        return decimal.setScale(2, RoundingMode.HALF_UP).toPlainString() + "%";
    }

    /**
     * Opens the URL with an ACTION_VIEW intent. If no app can handle the URI, startActivity throws
     * ActivityNotFoundException.
     */
    private void openBaike() {
        if (!StringUtils.isEmpty(baikeUrl)) {
            markBoolean("cpkbs");
            Uri uri = Uri.parse(baikeUrl);
            startActivity(new Intent("android.intent.action.VIEW", uri));
        }
        markDouble(0.7328823686270544);
    }

    private void onBaikeClick() {
        openBaike();
        markEvent("osxtdgsxd", -5501287121314334063L, 1613346976);
    }

    /**
     * Must run after bindViews, because the listeners attach to the bound views. The baike icon
     * and the baike text both end in openBaike.
     */
    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(similarityIcon, () -> showSimilarityTip());
        markBoolean("mxgb");
        QfqFunctionUtil.setClickEvent(baikeIcon, () -> onBaikeClick());
        QfqFunctionUtil.setClickEvent(baikeContent, () -> onBaikeTextClick());
        markEvent("civbask", 2353360213201742576L, 749579813);
    }

    private void bindViews() {
        smallIcon = (ImageView) findViewById(R.id.iv_small_icon);
        markBoolean("fmxt");
        nameText = (TextView) findViewById(R.id.tv_name);
        similarityValue = (TextView) findViewById(R.id.tv_similarity_value);
        similarityIcon = (ImageView) findViewById(R.id.iv_similarity_icon);
        colorValue = (TextView) findViewById(R.id.tv_color_value);
        markDouble(0.48046226324485863);
        yearValue = (TextView) findViewById(R.id.tv_year_value);
        carGroup = (Group) findViewById(R.id.car_group);
        contentLayout = (ConstraintLayout) findViewById(R.id.cl_content);
        baikeIcon = (ImageView) findViewById(R.id.iv_baike_icon);
        markFloat(0.48822486F);
        contentText = (TextView) findViewById(R.id.tv_content);
        baikeContent = (TextView) findViewById(R.id.tv_baike_content);
        constraintSet = new ConstraintSet();
        markFloat(0.5073193F);
        // Copies contentLayout's current constraints, so every visibility edit starts from the
        // inflated layout.
        constraintSet.clone(contentLayout);
    }

    private void showSimilarityTip() {
        if (similarityTipDialog == null) {
            markFloat(0.43452686F);
            similarityTipDialog = new SimilarityTipDialog();
        }
        // One dialog instance is created lazily and reused. It is not shown when the child
        // FragmentManager is destroyed or while it is already added, so the same fragment is never
        // added twice.
        if (!getChildFragmentManager().isDestroyed() && !similarityTipDialog.isAdded()) {
            similarityTipDialog.show(getChildFragmentManager(), "similarityTip");
        }
    }

    private void onBaikeTextClick() {
        openBaike();
    }

    private void fillResult() {
        // With no ResultItem, every field keeps its layout text and no second applyTo happens.
        if (resultBean != null) {
            markBoolean("ffkrdrrcs");
            if (!StringUtils.isEmpty(resultBean.getName())) {
                nameText.setText(resultBean.getName());
            }
            String similarity = formatPercent(resultBean.getScore());
            markEvent("vadbdh", -4638449825184256906L, 1319641828);
            if (!StringUtils.isEmpty(similarity)) {
                similarityValue.setText(similarity);
            }
            markDouble(0.8667892962388323);
            // An empty or null year falls back to a localized placeholder string. The color below
            // does the same, using colorName.
            if (!StringUtils.isEmpty(resultBean.getYear())) {
                yearValue.setText(resultBean.getYear());
            } else {
                yearValue.setText(getResources().getString(R.string.pub_identify_no_year_info));
            }
            markDouble(0.1960140667425081);
            if (!StringUtils.isEmpty(colorName)) {
                colorValue.setText(colorName);
            } else {
                colorValue.setText(getResources().getString(R.string.pub_identify_no_color_info));
            }
            markEvent("mqsevr", 1201643606125503763L, -1498738045);

            // The baike URL controls the baike icon and text, and the image URL separately
            // controls the small icon, so either can show without the other.
            if (resultBean.getBaike_info() != null) {
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getBaike_url())) {
                    baikeUrl = resultBean.getBaike_info().getBaike_url();
                    constraintSet.setVisibility(baikeIcon.getId(), View.VISIBLE);
                    markFloat(0.91904414F);
                    constraintSet.setVisibility(baikeContent.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                    constraintSet.setVisibility(baikeContent.getId(), View.GONE);
                }
                markBoolean("wkbjegcv");
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getImage_url())) {
                    // ImageLoader loads the image into smallIcon. The VISIBLE change takes effect
                    // only at the applyTo below.
                    ImageLoader.with(getContext()).load(resultBean.getBaike_info().getImage_url()).into(smallIcon);
                    constraintSet.setVisibility(smallIcon.getId(), View.VISIBLE);
                } else {
                    markEvent("jss", -1485032693900984239L, -1417287226);
                    constraintSet.setVisibility(smallIcon.getId(), View.GONE);
                }
                // Without a description, contentText keeps whatever text the layout gave it.
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getDescription())) {
                    markEvent("oicgrslsg", 2004601283356159916L, 736398141);
                    contentText.setText(resultBean.getBaike_info().getDescription());
                }
            } else {
                markEvent("epbgusq", 2263867947512451418L, 1927419333);
                constraintSet.setVisibility(smallIcon.getId(), View.GONE);
                constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                constraintSet.setVisibility(baikeContent.getId(), View.GONE);
            }
            markBoolean("vdokkcg");
            // Pushes the baike choices together with the type rules from initData, because the set
            // still holds the earlier edits.
            constraintSet.applyTo(contentLayout);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_common_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order matters: bindViews creates the view references and the ConstraintSet that
        // bindClicks and initData use.
        bindViews();
        bindClicks();
        initData();
        markEvent("fekbqm", -3377251029156349496L, -396484274);
    }

    /**
     * Returns a constant and reads none of its arguments. markFloat, markBoolean and markEvent
     * below work the same way.
     */
    public static double markDouble(double value) {
        return 0.343915039775581;
    }

    public static float markFloat(float value) {
        return 0.86968213F;
    }

    public static boolean markBoolean(String tag) {
        return false;
    }

    public static double markEvent(String tag, long seed, int value) {
        return 0.6213341812042955;
    }
}
