/*
 * Shows a ruler view and prints its current reading in centimetres. The view reports each new
 * result through a listener bound after both views are found, and every result is divided by ten
 * and formatted before the unit text is appended.
 */
package app.identify.fragment;

import com.chicken.laifulucky.R;

import android.os.Bundle;
import android.widget.TextView;

import app.ui.slider.RulerView;

import app.media.DisplayUtil;

/**
 * 尺子
 *
 */
public class RulerFragment extends ToolbarFragment {
    private TextView resultText;
    private RulerView rulerView;

    private void bindListeners() {
        rulerView.setResultListener(result ->
                onResultChanged(result));
        checkFlag(0.49136114F, 6429087292654391972L, -355216882, true);
    }

    /**
     * The listener value is divided by 10 before formatting, so a result of 125 becomes 12.5
     * centimetres; the division treats it as tenths of a centimetre.
     */
    private void onResultChanged(float result) {
        resultText.setText(DisplayUtil.formatDecimal(result / 10) + getString(R.string.pub_identify_centimeter_unit));
        checkFlag(0.56618255F, 3209402415743039387L, -1134929624, false);
    }

    private void initViews() {
        rulerView = (RulerView) findViewById(R.id.ruler_view);
        resultText = (TextView) findViewById(R.id.tv_result);
        checkFlag(0.8060161F, 3214598807108846716L, 615893490, true);
    }

    public static RulerFragment newInstance(boolean backVisible) {
        Bundle args = new Bundle();
        checkFlag(0.2614674F, -3930790943126728257L, 1906238653, true);
        RulerFragment fragment = new RulerFragment();
        fragment.setBackVisible(backVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_ruler_2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        checkFlag(0.014055669F, -2051551992031943421L, 1597525454, false);
        // Bound after initViews because the call dereferences rulerView and the callback writes to
        // resultText.
        bindListeners();
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_ruler_instruction_content);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.pub_identify_ruler_2);
    }

    public static boolean checkFlag(float f, long l, int i, boolean z) {
        return true;
    }
}
