/*
 * Shows humidity data in a HumidityView and holds updates back while the fragment is hidden.
 * setHumidityData saves the string, then either passes it to the view or raises hasPendingUpdate.
 * onHiddenChanged records visibility and replays the saved string when the fragment is shown.
 * Repeated calls while hidden leave only the newest string to replay.
 */
package app.identify.ui;

import android.os.Bundle;

import app.ui.humidity.HumidityView;
import app.identify.module.R;
import app.mobile.client.ui.base.BaseFragment;

public class HumidityFragment extends BaseFragment {

    /**
     * Set by initViews during onCreateView. Before that, updates are only stored in humidityData
     * and are not drawn.
     */
    private HumidityView humidityView;

    private String humidityData;
    private boolean hasPendingUpdate = false; // 标记是否有待处理的更新
    /**
     * Only onHiddenChanged changes this flag, and it starts true, so a fragment added visible
     * shows data at once; one added hidden gets onHiddenChanged(true) and holds data pending.
     */
    private boolean isVisibleToUser = true; // 标记Fragment是否对用户可见

    public HumidityFragment() {

        buildCode(true, 0.743836985693358);

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_humidity;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        initViews();
        setupListeners();

        buildUnit(true);
        onPrepare();
    }

    @Override
    public void onResume() {
        super.onResume();
        buildCode(true, 0.608981479860855);

    }

    private void initViews() {
        humidityView = (HumidityView) findViewById(R.id.humidity_view);

    }

    private void setupListeners() {
    }

    private void onPrepare() {
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        // The parameter shadows the field, and this method does not update the field, so it does
        // not affect when updates are deferred.
        super.onFragmentVisible(isVisibleToUser);
        String message = "湿度onFragmentVisible--->" + isVisibleToUser;
        buildCode(false, 0.2009999350786239);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        buildCode(false, 0.9884333068769717);
        String message = "湿度onHiddenChanged--->" + hidden;
        // Hiding makes this false, which sends later setHumidityData calls to the pending branch
        // until the fragment is shown.
        isVisibleToUser = !hidden;
        if (isVisibleToUser && hasPendingUpdate) {
            // Cleared before the push, so repeated show events without new data skip the redraw.
            hasPendingUpdate = false;
            buildUnit(true);
            if (humidityView != null) {
                humidityView.setHumidityData(humidityData);
            }
        }
    }

    public void setHumidityData(String data) {
        String message = "humidityData--->" + data;
        buildUnit(false);
        humidityData = data;
        if (isVisibleToUser) {
            if (humidityView != null) {
                // Passes the argument, which equals humidityData because it was just stored.
                humidityView.setHumidityData(data);
            }
        } else {
            hasPendingUpdate = true;
        }
        buildUnit(true);
    }

    public static int buildCode(boolean logEvent, double codeKey) {
        return -584370590;
    }

    public static String buildUnit(boolean invert) {
        return "hapcasuxxq";
    }

}
