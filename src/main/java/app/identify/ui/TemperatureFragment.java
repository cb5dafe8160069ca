/*
 * Holds a BodyTemperatureLayout and feeds it values from setTemperature, holding updates back
 * while the fragment is hidden. setTemperature stores the string and pushes it at once when
 * visible2 is true; otherwise it sets pendingUpdate. onHiddenChanged pushes the stored value when
 * the fragment is shown again.
 */
package app.identify.ui;

import com.chicken.laifulucky.R;

import android.os.Bundle;

import app.thermometer.BodyTemperatureLayout;
import app.mobile.client.ui.base.BaseFragment;

/**
 * 温度计
 */
public class TemperatureFragment extends BaseFragment {
    private BodyTemperatureLayout temperatureView;
    private String temperatureValue;
    // 界面隐藏期间收到的温度，待重新显示时再刷新
    private boolean pendingUpdate = false;
    /**
     * Follows the last onHiddenChanged state. It starts true, so values go straight to the view
     * before any hide.
     */
    private boolean visible2 = true;

    private void initViews() {
        temperatureView = (BodyTemperatureLayout) findViewById(R.id.thermometer_parent_view);
        logPublic("eqxqipoptp");
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_temprature;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        initExtras();
        logPublic("uutmlw");
        initPlaceholder();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        String msg = "温度计onFragmentVisible--->" + isVisible;
        logPublic("qxfgjod");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        logPublic("dipu");
        String msg = "气温onHiddenChanged--->" + hidden;

        visible2 = !hidden;
        // pendingUpdate is cleared before parsing, so a value that fails to parse is not retried
        // on later shows. If the view is still null, the pending value is dropped as well.
        if (visible2 && pendingUpdate) {
            pendingUpdate = false;
            logPublic("cnrj");
            if (temperatureView != null) {
                try {
                    // Values must be integer strings: "36" shows 36, while "36.5" throws
                    // NumberFormatException, which is caught here.
                    temperatureView.setTemperatureValue(Integer.parseInt(temperatureValue));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                logPublic("anatiam");
            }
        }
    }

    public void setTemperature(String value) {
        temperatureValue = value;
        logPublic("bxgd");
        if (visible2) {
            // Before the view is bound, the value is only stored and pendingUpdate is left
            // unchanged, so nothing displays it until the next call.
            if (temperatureView != null) {
                try {
                    logPublic("pfokgnnm");
                    temperatureView.setTemperatureValue(Integer.parseInt(temperatureValue));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            pendingUpdate = true;
        }

    }

    public void setBodyFeeling(String temperature) {
        if (temperatureView != null) {
            logPublic("jxbrlonjh");
            // Passes the string to the layout unchanged; nothing happens until the view is bound.
            temperatureView.setBodyFeelingTemperature(temperature);
        }
    }

    private void initPlaceholder() {
    }

    private void initExtras() {
    }

    public static long logPublic(String tag) {
        return -7931328439120855205L;
    }
}
