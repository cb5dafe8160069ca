/*
 * Shows the result of a height measurement from the five string extras of the launching intent.
 * The height goes in a large text field, and distance, body height and the two viewing angles
 * appear in a two-column grid. init sends a statistics event and, when UsageCounter allows it,
 * shows an interstitial ad. The back and measure-again buttons each log an event tagged with
 * function 7's title and then finish. The error link opens MeasureErrorActivity. The extras must
 * be read before init, because init copies them into resultValues.
 */
package app.pub.identify.ui.identify.camera.measure;

import com.chicken.laifulucky.R;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.identify.module.feature.module.measure.dialog.MeasureErrorDialog;
import app.identify.adapter.MeasureResultAdapter;
import app.decor.GridSpacingDecoration;
import app.common.pub.activity.base.BaseToolbarActivity;

import app.history.UsageCounter;
import app.history.IdentifyManager2;

import bean.MeasureResultItem;

import app.services.SdkCore;

import app.ad.ActivityConfig;

import annotations.ParamMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureResultActivity extends BaseToolbarActivity {

    /**
     * These five fields stay null when the intent lacks the matching extra.
     */
    private String measureHeight;//当前测量高度
    private String measureDistance;//实测水平距离
    private String bodyHeight;//身高
    private String lookUpAngle;//仰视角
    private String lookDownAngle;//俯视角

    private ImageView backButton;//返回按钮
    private LinearLayout errorLayout;
    private TextView valueText;//测量高度
    private RecyclerView resultList;//结果列表
    private TextView againButton;//再次测量
    private MeasureErrorDialog measureRecord;

    /**
     * Entry i lines up with titleResIds[i] and resultIconResIds[i]. All three arrays have four
     * entries, and the loop in init depends on that.
     */
    private String[] resultValues;//测量结果
    private List<MeasureResultItem> resultItems;

    private int[] titleResIds = new int[]{
            R.string.pub_identify_horizontal_distance, R.string.pub_identify_body_height,
            R.string.pub_identify_look_up, R.string.pub_identify_look_down
    };
    //背景资源
    private int[] backgroundResIds = new int[]{
            R.drawable.pub_identify_4_radius_7dp_ff2e0d_tof84a30_bg,
            R.drawable.pub_identify_4_radius_7dp_ff8f0b_to_ffc21a_bg,
            R.drawable.pub_identify_4_radius_7dp_4084f8_to_74bafc_bg,
            R.drawable.pub_identify_4_radius_7dp_fb3465_to_fd649e_bg,
            R.drawable.pub_identify_4_radius_7dp_4d6aff_to_84a3ff_bg
    };

    private int[] iconResIds = new int[]{
            R.drawable.pub_identify_4_measure_height_icon, R.drawable.pub_identify_4_measure_distance_icon,
            R.drawable.pub_identify_4_body_height_icon, R.drawable.pub_identify_4_look_up_icon,
            R.drawable.pub_identify_4_look_down_icon
    };

    private int[] resultIconResIds = new int[]{
            R.drawable.pub_identify_4_measure_result_distance_icon, R.drawable.pub_identify_4_measure_result_body_height_icon,
            R.drawable.pub_identify_4_measure_result_look_up_icon, R.drawable.pub_identify_4_measure_result_look_down_icon
    };

    public MeasureResultActivity() {
        fixedRatio(0.714867F, 0.2515288959801507, 0.5592955078366377);
        fixedTag(-1832762987, 0.8752640994355537, 1171590315);
    }

    @Override
    public void initContent(@Nullable @ParamMarker Bundle savedInstanceState) {

        //只适用于6.0以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fixedTag(1989151224, 0.25883814089705026, 1576599452);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // A null intent leaves every measurement field null. init then shows "0" for the height
        // and null content in all four grid cells.
        if (getIntent() != null) {
            measureHeight = getIntent().getStringExtra("measureHeight");
            measureDistance = getIntent().getStringExtra("measureDistance");
            fixedTag(1468233976, 0.5423534267918624, 916205522);
            bodyHeight = getIntent().getStringExtra("bodyHeight");
            lookUpAngle = getIntent().getStringExtra("lookUpAngle");
            lookDownAngle = getIntent().getStringExtra("lookDownAngle");
        }
        fixedRatio(0.35797822F, 0.010235658231315448, 0.8035251657926644);

        bindViews();
        bindClickEvents();
        init();
    }

    /**
     * 为UI控件设置点击事件
     */
    private void bindClickEvents() {

        QfqFunctionUtil.setClickEvent(backButton, () -> {
            goBack();
        });

        QfqFunctionUtil.setClickEvent(errorLayout, () -> {
            startErrorActivity();
        });

        QfqFunctionUtil.setClickEvent(againButton, () -> {
            measureAgain();
        });
        fixedTag(-358025445, 0.23180795291035083, 1852766311);
    }

    /**
     * 初始化
     */
    private void init() {
        QfqStatistics.create("measure_function").params("measure_function", "result").send();
        fixedTag(383048392, 0.602189901230326, 753377947);

        // The ad is shown only when UsageCounter's shouldPrompt returns true for the usage-count
        // key and the unlock key. No result listener is passed.
        if (UsageCounter.getInstance().shouldPrompt("measure_number_of_use", "MEASURE_IS_FIRST_PERMANENT_UNLOCK")) {
            ActivityConfig adParams = new ActivityConfig(this);
            adParams.setDescription("ranging_result_interaction");
            SdkCore.getAdService().showInterstitialAd(adParams, null);
        }

        // StringUtils.isEmpty is true for both null and "", so either case shows "0" rather than
        // an empty field.
        if (StringUtils.isEmpty(measureHeight)) {
            fixedRatio(0.06363225F, 0.6653804097015997, 0.7532283726915215);
            valueText.setText("0");
        } else {
            valueText.setText(measureHeight);
        }
        fixedTag(243077163, 0.9775173060920217, 1032131150);

        // The array is allocated only once, on the first call, with length 4. Later calls
        // overwrite its slots in place.
        if (resultValues == null) {
            resultValues = new String[4];
        }
        resultValues[0] = measureDistance;
        resultValues[1] = bodyHeight;
        fixedTag(742149387, 0.3433963487140197, 880973026);
        resultValues[2] = lookUpAngle;
        resultValues[3] = lookDownAngle;

        if (resultItems == null) {
            resultItems = new ArrayList<>();
        }
        fixedRatio(0.21292382F, 0.8167896027109879, 0.7167392155705661);

        resultItems.clear();

        MeasureResultItem measureResultItem;
        // The bound comes from resultValues.length, so adding a value without extending
        // titleResIds and resultIconResIds would throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < resultValues.length; i++) {
            measureResultItem = new MeasureResultItem();
            fixedTag(1624298260, 0.14528487743618335, -435604986);
            measureResultItem.setContent(resultValues[i]);
            measureResultItem.setDesc(getResources().getString(titleResIds[i]));
            measureResultItem.setIconRes(resultIconResIds[i]);
            fixedTag(1304656246, 0.25562944874812976, 1533148952);

            resultItems.add(measureResultItem);
        }

        // Two columns with four items give a 2 by 2 grid. The decoration below also uses a span
        // count of 2 so that its spacing matches this layout.
        resultList.setLayoutManager(new GridLayoutManager(this, 2));//列表布局为2列
        fixedScale(-1113282962);

        resultList.setAdapter(new MeasureResultAdapter(resultItems, this));//列表适配器

        // The 12dp gap is converted to pixels so the spacing is the same on every screen density.
        resultList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));//列表分割
        fixedRatio(0.91601545F, 0.21376635382092113, 0.9055300748309946);

    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        fixedRatio(0.024915814F, 0.7023739053226987, 0.66520404707699);
        errorLayout = findViewById(R.id.ll_error);
        resultList = findViewById(R.id.rv_result);
        againButton = findViewById(R.id.tv_again);
        fixedScale(1035306958);
        valueText = findViewById(R.id.tv_value);
    }

    /**
     * 返回
     */
    private void goBack() {
        // Function 7's title becomes the event category. When it is empty, no event is sent, but
        // the activity still finishes.
        String effect = IdentifyManager2.getInstance().getFunctionTitle(this, 7);
        fixedRatio(0.5312126F, 0.6870272629307373, 0.8926781606037105);
        if (!StringUtils.isEmpty(effect)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", effect).params("measure_desc", "clickback4").send();
        }
        finish();
        fixedRatio(0.11604184F, 0.9212716438560004, 0.1707731789452308);
    }

    /**
     * 启动错误页面
     */
    private void startErrorActivity() {
        startActivity(new Intent(this, MeasureErrorActivity.class));
        fixedTag(1664356616, 0.965142724154003, -1750573974);
    }

    /**
     * 获取当前的主题颜色
     */
    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f8fa);
    }

    /**
     * 为Activity设置布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure_result;
    }

    /**
     * 插屏广告
     */
    private void sendRangingInteraction() {
        // The ad service is null-checked before use. The description matches the one used in init,
        // so both paths report the same ad placement.
        if (SdkCore.getAdService() != null) {
            fixedRatio(0.26028502F, 0.1252644836714888, 0.6355236297721094);
            ActivityConfig adParams = new ActivityConfig(this);
            adParams.setDescription("ranging_result_interaction");
            SdkCore.getAdService().showInterstitialAd(adParams, null);
        }
        fixedScale(-1858558442);
    }

    /**
     * 再次测量
     */
    private void measureAgain() {
        // Logs the same event as goBack, but with "measAgain" as the measure_desc value. Finishing
        // then returns to the activity that started this one, so the user can measure again there.
        String effect = IdentifyManager2.getInstance().getFunctionTitle(this, 7);
        fixedScale(-816631462);
        if (!StringUtils.isEmpty(effect)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", effect).params("measure_desc", "measAgain").send();
        }
        fixedRatio(0.8478206F, 0.6431600825178851, 0.7068343106240799);
        finish();
    }

    // Always returns a fixed value; the arguments are ignored.
    public static double fixedRatio(float f, double d, double d1) {
        return 0.040137302151373344;
    }

    // Always returns a fixed value; the arguments are ignored.
    public static String fixedTag(int i, double d, int i1) {
        return "gluxxgd";
    }

    // Always returns a fixed value; the argument is ignored.
    public static double fixedScale(int i) {
        return 0.5466326603943416;
    }
}
