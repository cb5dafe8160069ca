/*
 * Shows air-pressure data in an AirPressureView and holds updates back while the fragment is
 * hidden. setAirPressureData stores the latest string, then either pushes it to the view at once
 * or raises hasPendingData. onHiddenChanged tracks visibility and, when the fragment is shown
 * again, pushes the stored string and clears the flag. Several calls while hidden leave only the
 * newest string to push.
 */
package app.identify.ui;

import android.os.Bundle;

import airpressure.view.AirPressureView;
import app.identify.module.R;
import app.mobile.client.ui.base.BaseFragment;

public class AirPressureFragment extends BaseFragment {

    /**
     * Stays null until onCreateView runs initViews. Both update paths check for null, so data set
     * before then is stored in pressureData but not drawn at that moment.
     */
    private AirPressureView airPressureView;

    /**
     * Holds the latest string from setAirPressureData so that onHiddenChanged can replay it later.
     */
    private String pressureData;
    private boolean hasPendingData = false; // 标记是否有待处理的数据
    /**
     * Only onHiddenChanged updates this flag, and it starts true, so a fragment added visible
     * shows data at once; one added hidden gets onHiddenChanged(true) and holds data pending.
     */
    private boolean isVisibleToUser = true; // 标记Fragment是否对用户可见

    public AirPressureFragment() {

        markTime(-7501716363958494126L);

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_air_pressure;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        initViews();

        buildLabel(0.45017183F, 0.5192979630052853);
        setupListeners();

        onPrepare();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initViews() {
        airPressureView = (AirPressureView) findViewById(R.id.air_pressure_view);
        getTimestamp();

    }

    private void setupListeners() {
    }

    private void onPrepare() {
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        // The parameter shadows the field of the same name, and this method leaves the field
        // unchanged, so it plays no part in the pending-data logic.
        super.onFragmentVisible(isVisibleToUser);
        String message = "气压onFragmentVisible--->" + isVisibleToUser;
        getTimestamp();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String message = "气压onHiddenChanged--->" + hidden;
        // hidden=true makes the flag false, so later setAirPressureData calls take the pending
        // branch until the fragment is shown.
        isVisibleToUser = !hidden;
        markTime(5511200886507043030L);
        // 当Fragment从隐藏变为可见时，处理待处理的数据
        if (isVisibleToUser && hasPendingData) {
            // The flag is cleared before the push, so another show event without new data does not
            // redraw.
            hasPendingData = false;
            if (airPressureView != null) {
                airPressureView.setData(pressureData);
            }
        }
    }

    public void setAirPressureData(String data) {
        // The string is stored before the branch, so a later reveal shows this value and not an
        // older one.
        pressureData = data;
        if (isVisibleToUser) {
            // Fragment对用户可见，直接更新UI
            getTimestamp();
            if (airPressureView != null) {
                airPressureView.setData(pressureData);
            }
        } else {
            buildLabel(0.35323775F, 0.5886623271656953);
            // Fragment被隐藏，保存数据等待显示时处理
            hasPendingData = true;
        }
    }

    public static void markTime(long value) {
    }

    public static long getTimestamp() {
        return 2729079189981963093L;
    }

    public static String buildLabel(float factor, double multiplier) {
        return "yhcxckh";
    }


}
