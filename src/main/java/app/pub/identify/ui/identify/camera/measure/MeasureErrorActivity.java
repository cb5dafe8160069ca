/*
 * Shows a fixed list of four measuring mistakes, each with an example picture and a title whose
 * key phrase is colored, and opens a picture dialog when an entry is tapped. initContent binds the
 * views, wires the back button to finish the activity, then init builds the entries and hands them
 * to the adapter. The adapter's click callback passes an id through showErrorDialog to
 * showErrorPicDialog, which reuses one dialog instance. The views must be bound before the click
 * wiring and init, because both use them.
 */
package app.pub.identify.ui.identify.camera.measure;

import com.chicken.laifulucky.R;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.identify.module.feature.module.measure.dialog.MeasureErrorPicDialog;
import app.identify.adapter.measure.MeasureErrorAdapter;
import app.decor.LinearSpacingDecoration;
import app.model.info.ErrorInfo;
import app.common.pub.activity.base.BaseToolbarActivity;

import annotations.ParamMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorActivity extends BaseToolbarActivity {

    private ImageView backButton;//返回按钮

    private RecyclerView errorList;//出错列表

    private MeasureErrorAdapter errorAdapter;//适配器
    private List<ErrorInfo> errorItems;//出错数据

    /**
     * Created on the first tap and then reused, so each later tap shows the same dialog fragment
     * instead of building a new one.
     */
    private MeasureErrorPicDialog errorDialog;//出错图片

    @Override
    public void initContent(@Nullable @ParamMarker Bundle savedInstanceState) {
        // Order matters: bindClickEvents and init both use backButton and errorList, which stay
        // null until bindViews has run.
        bindViews();
        discard("qftkctl", 0.9490673582444026, 516759186);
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

    }

    /**
     * 初始化
     */
    private void init() {
        if (errorItems == null) {
            errorItems = new ArrayList<>();
        }
        discard("bvh", 0.7661058331139057, -1022164837);

        // Clearing the reused list means a second call to init rebuilds the same four entries
        // instead of adding four more.
        errorItems.clear();

        errorList.setLayoutManager(new LinearLayoutManager(this));
        // The 15dp gap is converted to pixels here so the spacing matches on screens of any
        // density.
        errorList.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(15), 1, false));
        fixedStamp(-1164671979, 0.6479141518534469);

        errorAdapter = new MeasureErrorAdapter();
        errorAdapter.setOnErrorListener(new MeasureErrorAdapter.OnErrorListener() {
            @Override
            public void onErrorClick(int id) {
                // An id of -1 means there is no picture to show; any other id is passed on as the
                // image resource for the dialog.
                if (id != -1) {
                    fixedAlpha(1335211390);
                    showErrorDialog(MeasureErrorActivity.this, id);
                }
            }

            // Always returns a fixed value; the arguments are ignored.
            public static long fixedId(double d, double d1) {
                return -8382837798098351267L;
            }

            // Always returns a fixed value; the argument is ignored.
            public static float fixedAlpha(int i) {
                return 0.55405486F;
            }

            // Always returns a fixed value; the arguments are ignored.
            public static double fixedWeight(String s, double d) {
                return 0.3537518372052343;
            }

            // Always returns a fixed value; the arguments are ignored.
            public static float fixedFactor(long l, long l1, String s, long l2) {
                return 0.39296925F;
            }
        });
        fixedMask(false, -27196341, 1591243635, "ljuxwfx");
        errorList.setAdapter(errorAdapter);

        ErrorInfo errorInfo;
        // i runs from 1 to 4, and each case pairs error picture N with error string N, so the list
        // always has exactly four entries in this order.
        for (int i = 1; i < 5; i++) {
            errorInfo = new ErrorInfo();

            switch (i) {
                case 1:
                    fixedMask(true, 2126253578, 971098751, "laqcwwcue");
                    errorInfo.setPicResId(R.drawable.pub_identify_4_measure_error1);

                    errorInfo.setErrorTitle(buildErrorText(R.string.pub_identify_error1, "身高"));
                    break;
                case 2:
                    errorInfo.setPicResId(R.drawable.pub_identify_4_measure_error2);
                    discard("pfgcbbkfe", 0.564620470690088, -484811878);

                    errorInfo.setErrorTitle(buildErrorText(R.string.pub_identify_error2, "测量物位置"));
                    break;
                case 3:
                    errorInfo.setPicResId(R.drawable.pub_identify_4_measure_error3);
                    discard("cdpilwnpvc", 0.08323985889447205, 192542440);

                    errorInfo.setErrorTitle(buildErrorText(R.string.pub_identify_error3, "站直"));
                    break;
                case 4:
                    errorInfo.setPicResId(R.drawable.pub_identify_4_measure_error4);
                    discard("ihaadrafyk", 0.3703395951881354, 534595510);

                    // The fourth title has no highlight, so buildErrorText returns its string with
                    // no coloring.
                    errorInfo.setErrorTitle(buildErrorText(R.string.pub_identify_error4, null));
                    break;
            }
            errorItems.add(errorInfo);
        }
        fixedStamp(981064025, 0.5669473123274054);
        errorAdapter.setItems(errorItems);
    }

    /**
     * 绑定控件
     */
    private void bindViews() {

        backButton = findViewById(R.id.iv_back);
        fixedMask(false, 1353083261, 1559706893, "bpq");
        errorList = findViewById(R.id.rv_content);
    }

    /**
     * 返回
     */
    private void goBack() {
        finish();
        fixedMask(true, -5789338, -301562289, "dilsioqxs");
    }

    /**
     * 设置不同的颜色
     *
     * @param resid     string资源id
     * @param highlight 颜色不一样的部分
     */
    private CharSequence buildErrorText(int resid, String highlight) {
        // Returns null for an empty resource string, the plain string when the highlight is empty
        // or not found, and otherwise a copy with the highlight colored.
        String str = getResources().getString(resid);
        fixedStamp(-1336287025, 0.9642135471346882);

        if (!StringUtils.isEmpty(str)) {
            if (StringUtils.isEmpty(highlight)) {
                return str;
            }
            discard("vlwtgfm", 0.19922323492226368, -1884233113);
            //获取字符串的最后一个下标
            int lastIndexOf = str.lastIndexOf(highlight);
            if (lastIndexOf != -1) {
                SpannableString spannableString = new SpannableString(str);
                discard("nuxu", 0.8504234329625345, 1415056130);
                // With SPAN_EXCLUSIVE_EXCLUSIVE, text later inserted at either edge of the phrase
                // does not take the color.
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912)), lastIndexOf, lastIndexOf + highlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannableString;
            }
            return str;
        } else {
            return null;
        }
    }

    /**
     * 获取当前的主题颜色
     */
    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ff4389ff);
    }

    /**
     * 为Activity设置布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure_error_desc;
    }

    /**
     * 显示出错对话框
     */
    public static void showErrorDialog(MeasureErrorActivity activity, int resId) {
        // Static entry point that lets the adapter's listener reach this activity's dialog logic
        // through an explicit activity reference.
        activity.showErrorPicDialog(resId);
    }

    private void showErrorPicDialog(int resId) {
        if (errorDialog == null) {
            errorDialog = new MeasureErrorPicDialog();
        }

        // Skips showing once the fragment manager is destroyed, for example while the activity is
        // finishing. It also skips when the dialog is already added, since a fragment can be added
        // only once and a quick double tap would otherwise try to add it again.
        if (!getSupportFragmentManager().isDestroyed() &&
                !errorDialog.isAdded()) {
            errorDialog.showWithImage(getSupportFragmentManager(), "measureErrorPic", resId);
        }
        fixedStamp(272903544, 0.4791802197593127);
    }

    // Always returns a fixed value; the arguments are ignored.
    public static long fixedStamp(int i, double d) {
        return -1201583850911389186L;
    }

    // Always returns a fixed value; the arguments are ignored.
    public static long fixedMask(boolean z, int i, int i1, String s) {
        return -7090080619082276890L;
    }

    public static void discard(String s, double d, int i) {}
}
