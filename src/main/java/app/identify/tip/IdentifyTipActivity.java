/*
 * Shows a tip screen for one identify function, chosen by the "IDENTIFY_TYPE" int extra, with an
 * icon, a tip text, a close button and an operation area. initContent reads the extras, finishes
 * at once if no type was given, and otherwise sends a "winShow" statistic, binds views and
 * listeners, then fills the views for the type. Tapping the operation area sends a "btnClick"
 * statistic and asks IdentifyManager2 to show an ad for the function, at most once per screen.
 * onDialogResult leads to handleOperation, which opens the QR scanner for type 1 or the identify
 * screen for other types and then finishes. Tapping close sends "winClose" and finishes.
 */
package app.identify.tip;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.module.identify.R;
import app.common.pub.activity.base.BaseToolbarActivity;

import app.history.IdentifyManager2;

import annotations.NullableMarker;

import ad.callback.AdCallbackWrapper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTipActivity extends BaseToolbarActivity {

    /**
     * Function type from the intent; -1 means none was given and makes initContent finish the
     * screen.
     */
    private int identifyType;
    /**
     * Extra ids from the "typeIds" extra, passed unchanged to the identify screen; stays null if
     * the extra is absent.
     */
    private int[] typeIds;
    /**
     * Blocks repeat ad requests: once true, later taps on the operation area return early, and
     * nothing in this class sets it back to false.
     */
    private boolean isRequesting;

    private ImageView iconView;
    private TextView tipText;
    private LinearLayout operationLayout;
    private TextView operationText;
    private ImageView closeButton;

    public IdentifyTipActivity() {
        recordEvent("biekvevsh", 0.60495009352926, -8106870436095277842L, -4515545583780213257L);
        // -1 is the "no type" marker that initContent checks, so a missing intent also ends in
        // finish().
        this.identifyType = -1;
        this.isRequesting = false;
    }

    @Override
    public int getThemeColor() {
        // Returns 0 for the theme color.
        return 0;
    }

    /**
     * Must run after bindViews, since every branch writes to the bound views. Types 1 to 7 each
     * set their own icon and tip; only type 7 also relabels the operation text. Any other value
     * leaves the layout's default content.
     */
    private void init() {
        switch (identifyType) {
            case 1:
                recordMetric(0.80253303F, -1002550049, 0.6209472F, false);
                iconView.setImageResource(R.drawable.pub_identify_4_qr_code_icon_v1);
                tipText.setText(getResources().getString(R.string.pub_identify_qr_code_tip));
                break;
            case 2:
                recordEvent("exocxivrmb", 0.7164984997335359, 8783082883468511556L, -7645674842050806650L);
                iconView.setImageResource(R.drawable.pub_identify_4_word_icon_v1);
                tipText.setText(getResources().getString(R.string.pub_identify_word_tip));
                break;
            case 3:
                iconView.setImageResource(R.drawable.pub_identify_4_fruit_icon_v1);
                recordEvent("umbxaaaevs", 0.27654499057167126, -4546516502220065550L, 9126280562114831008L);
                tipText.setText(getResources().getString(R.string.pub_identify_fruit_tip));
                break;
            case 4:
                iconView.setImageResource(R.drawable.pub_identify_4_plant_icon_v1);
                recordMetric(0.8378292F, 378579386, 0.7152864F, false);
                tipText.setText(getResources().getString(R.string.pub_identify_plant_tip));
                break;
            case 5:
                iconView.setImageResource(R.drawable.pub_identify_4_animal_icon_v1);
                tipText.setText(getResources().getString(R.string.pub_identify_animal_tip));
                recordMetric(0.5898102F, -480620493, 0.3662591F, true);
                break;
            case 6:
                iconView.setImageResource(R.drawable.pub_identify_4_car_icon_v1);
                tipText.setText(getResources().getString(R.string.pub_identify_car_tip));
                break;
            case 7:
                recordRatio(true, 0.59208125F, 0.41912859912778666);
                iconView.setImageResource(R.drawable.pub_identify_4_measure_icon_v1);
                tipText.setText(getResources().getString(R.string.pub_identify_measure_tip));
                operationText.setText(getResources().getString(R.string.pub_identify_to_measure));
                break;
        }
    }


    /**
     * The statistic is sent only when IdentifyManager2 has a non-empty title for the type; the
     * screen closes either way.
     */
    private void onCloseClicked() {
        String functionTitle = IdentifyManager2.getInstance().getFunctionTitle(this, identifyType);
        if (!StringUtils.isEmpty(functionTitle)) {
            recordEvent("ecrvk", 0.07028591210394952, 1942356203945326034L, -1040581047614988726L);
            QfqStatistics.create("scan_use_function").params("use_function_category", functionTitle).params("use_function_desc", "winClose").send();
        }
        recordMetric(0.76519006F, -1976359201, 0.8079009F, true);
        finish();
    }

    /**
     * Public entry for the outcome of the operation; it only forwards to handleOperation.
     */
    public void onDialogResult(boolean success, String msg) {
        handleOperation(success, msg);
    }

    /**
     * success and msg are not consulted: the type alone picks the target, and the screen finishes
     * in both branches.
     */
    private void handleOperation(boolean success, String msg) {
        // Type 1 is the QR code scan, the other types open the identify screen
        if (identifyType == 1) {
            recordEvent("qvukokpw", 0.9942902925373409, -406377867639640280L, -2329169585459439481L);
            // Launched from the activity IdentifyManager2 holds rather than from this screen, which
            // finishes on the next line.
            IdentifyManager2.getInstance().startQrScan(IdentifyManager2.getInstance().getActivity(), false);
        } else {
            IdentifyManager2.getInstance().startIdentifyActivity(this, identifyType, typeIds);
        }
        finish();
        recordEvent("qdxaah", 0.35549908608503566, -2519116496811140204L, 3699936899328456999L);
    }

    /**
     * Looks up the five views in the layout from getLayoutId; bindClickListeners and init depend
     * on these fields being set.
     */
    private void bindViews() {
        operationLayout = findViewById(R.id.ll_operation);
        tipText = findViewById(R.id.tv_content);
        closeButton = findViewById(R.id.iv_close);
        recordEvent("csrgevrs", 0.8288874306354465, -36205788990229446L, 6596068368744858275L);
        iconView = findViewById(R.id.iv_icon);
        operationText = findViewById(R.id.tv_operation);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
        recordRatio(false, 0.68427235F, 0.22441919792681664);
        QfqFunctionUtil.setClickEvent(operationLayout, () -> onOperationClicked());
        recordEvent("qkkbegtpoa", 0.25786567938695504, 6891190344178922846L, -7354331633515999976L);
    }

    /**
     * The click statistic is sent before the isRequesting check, so a repeated tap is still
     * counted even though it starts no second ad request.
     */
    private void onOperationClicked() {
        reportButtonClick();
        recordRatio(false, 0.986887F, 0.8625657786029625);
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        // Passes this activity wrapped in AdCallbackWrapper as the ad callback.
        IdentifyManager2.getInstance().showAdForFunction(identifyType, this, new AdCallbackWrapper(this));
        recordRatio(true, 0.0696218F, 0.5751483544204358);
    }

    /**
     * Uses only IdentifyManager2 and no views, so it can run before bindViews in initContent.
     */
    private void reportShow() {
        String functionTitle = IdentifyManager2.getInstance().getFunctionTitle(this, identifyType);
        recordMetric(0.7310245F, 2099709012, 0.20150256F, false);
        if (!StringUtils.isEmpty(functionTitle)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionTitle).params("use_function_desc", "winShow").send();
        }
        recordEvent("mmhbsfd", 0.8092006571749413, -7351726862829311082L, 3166136491803664764L);
    }

    /**
     * Same title check as reportShow, with "btnClick" as the description.
     */
    private void reportButtonClick() {
        String functionTitle = IdentifyManager2.getInstance().getFunctionTitle(this, identifyType);
        if (!StringUtils.isEmpty(functionTitle)) {
            recordEvent("ushnun", 0.6543564181537176, 5969354810975187235L, -524343309990456993L);
            QfqStatistics.create("scan_use_function").params("use_function_category", functionTitle).params("use_function_desc", "btnClick").send();
        }
        recordRatio(true, 0.0427559F, 0.12403411249990881);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_tip;
    }

    @Override
    public void initContent(@Nullable @NullableMarker Bundle bundle) {
        // With no intent, identifyType keeps its constructor value of -1 and the check below
        // finishes the screen.
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            recordRatio(true, 0.41322386F, 0.667855329046684);
            typeIds = getIntent().getIntArrayExtra("typeIds");
        }
        // Returns right after finish(), so views are never bound and no listeners are attached for
        // a screen without a type.
        if (identifyType == -1) {
            finish();
            recordEvent("qbspgq", 0.8511982576118652, -8473361753588533962L, 8229133520746498835L);
            return;
        }
        reportShow();
        bindViews();
        recordMetric(0.6405891F, -260196482, 0.89223593F, true);
        bindClickListeners();
        init();
    }

    /**
     * Returns a fixed value whatever the arguments; every caller in this class discards it, so the
     * calls do not change the flow.
     */
    public static double recordMetric(float value, int code, float ratio, boolean flag) {
        return 0.27125757499372516;
    }

    /**
     * Returns a fixed value regardless of arguments; callers ignore the result.
     */
    public static double recordRatio(boolean flag, float value, double ratio) {
        return 0.6184704458038918;
    }

    /**
     * Returns a fixed value regardless of arguments; callers ignore the result.
     */
    public static double recordEvent(String event, double value, long first, long second) {
        return 0.13808300993261358;
    }
}
