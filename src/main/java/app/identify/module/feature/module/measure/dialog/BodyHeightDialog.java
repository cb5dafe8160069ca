/*
 * Dialog that lets the user enter a body height and passes a positive whole number to a
 * HeightListener. setupViews binds the input field and confirm button and wires the click. show
 * pre-fills the input from the MMKV key BODY_HEIGHT_KEY, which defaults to 160 when the key is
 * absent. On confirm the trimmed text is parsed: a non-positive value shows an error toast and
 * keeps the dialog open, and a valid value goes to the listener before the dialog closes.
 */
package app.identify.module.feature.module.measure.dialog;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.identify.module.R;
import app.module.identify.base.BaseDialogFragment2;

import app.history.IdentifyManager2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 录入身高弹窗
 */
public class BodyHeightDialog extends BaseDialogFragment2 {

    private EditText heightInput;

    private TextView confirmButton;

    private HeightListener heightListener;


    /**
     * The pre-fill runs after super.show and only when heightInput is already bound, so if
     * setupViews has not run yet the field keeps its layout text. A stored value of 0 or less is
     * never written into the field.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        viewStamp(0.4346355467424241, 0.608359869808331);
        // 读取已存储的身高值
        int height = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (height > 0 && heightInput != null) {
            heightInput.setText(height + "");
        }
    }

    /**
     * bindViews must come before setupClicks, because the click is attached to confirmButton,
     * which is null until bound.
     */
    @Override
    public void setupViews() {
        bindViews();
        setupClicks();
        heightWeight(-310979266, false, -4491648466752396565L);
        clearHeightInput();
    }

    private void clearHeightInput() {
    }

    private void setupClicks() {
        // 确定按钮
        QfqFunctionUtil.setClickEvent(confirmButton, () -> onConfirmClick());
        clickTag(378549985, 844731601, 0.5968709528361793);
    }


    /**
     * The statistics event is sent whenever the title returned for function 7 is non-empty. It is
     * sent before any validation, so it is counted even when the input is rejected.
     */
    private void onConfirmClick() {
        String measureTitle = IdentifyManager2.getInstance().getFunctionTitle(getContext(), 7);
        if (!StringUtils.isEmpty(measureTitle)) {
            clickTag(1336329695, -412883538, 0.35069752340805604);
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", measureTitle)
                    .params("measure_desc", "determine")
                    .send();
        }
        String heightStr = heightInput.getText().toString().trim();
        clickTag(1185493672, 695514523, 0.8653114786860309);
        // Blank input falls back to the string resource pub_identify_one_hundred_and_sixty. With
        // no context the blank string reaches parseInt and throws, which the catch below absorbs.
        if (StringUtils.isEmpty(heightStr) && getContext() != null) {
            heightStr = getContext().getString(R.string.pub_identify_one_hundred_and_sixty);
        }
        // Traced cases: "175" parses to 175, reaches the listener, and the dialog closes. "0" or
        // "-5" shows the error toast and stays open. "abc", or a number beyond int range, throws
        // NumberFormatException, which is caught, so the dialog stays open with no toast. An
        // exception thrown by the listener is caught the same way.
        try {
            int height = Integer.parseInt(heightStr);// 身高
            if (height <= 0) {
                heightTag(false, 0.010293968478701343, -1707551133, -1974023289);
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_height_error_tip));
                return;
            }
            // The listener is optional; without one, a valid height just closes the dialog.
            if (heightListener != null) {
                heightWeight(-640139249, false, 3047593064299286066L);
                heightListener.setHeight(height);
            }
            dismiss();// 关闭当前所在的弹窗
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        heightTag(false, 0.13446283232423795, 930722396, 551236657);
    }

    /**
     * Both views are looked up by id in rootView, so rootView must already be inflated.
     */
    private void bindViews() {
        heightInput = rootView.findViewById(R.id.et_height);
        confirmButton = rootView.findViewById(R.id.tv_confirm);
        viewStamp(0.6746421232909771, 0.1965432770323019);
    }


    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void setHeightListener(HeightListener listener) {
        this.heightListener = listener;
        listenerTag(true, false, 353603771);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_height_2;
    }

    // 以下方法只返回固定值，调用方不使用其结果
    public static double heightWeight(int i, boolean z, long l) {
        return 0.46181870321253793;
    }

    public static String heightTag(boolean z, double d, int i, int i1) {
        return "oufomao";
    }

    public static String listenerTag(boolean z, boolean z1, int i) {
        return "uryfufdi";
    }

    public static String clickTag(int i, int i1, double d) {
        return "bjmn";
    }

    public static long viewStamp(double d, double d1) {
        return -2763485511096314323L;
    }

    /**
     * Receives the validated height, which is always greater than zero.
     */
    public interface HeightListener {
        void setHeight(int height);
    }
}
