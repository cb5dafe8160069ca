/*
 * Shows the user's coin total, cash and today's earnings and keeps them current. onCreateView
 * wires the click handlers, sets three titles from Base64-encoded string resources and calls
 * loadUserInfo. That starts a fetch through the CoinManager singleton and registers bindUserInfo
 * as an observer, so data reaches the views through that callback rather than a return value.
 * Later fetches come from onResume after the first one and from onFragmentVisible(true).
 * updateViewVisibility swaps the account panels for an icon and app name when there is no network
 * connection.
 */
package app.checkin;

import com.chicken.laifulucky.R;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.tabs.model.ApiResponse;
import app.devinfo.AppInfoActivity;

import java.util.ArrayList;

import ads.shared.StringDecoder;

import app.model.user.CoinManager;
import app.model.user.MenuItem;

import app.core3.SystemInfo;
import app.core3.ActivityHooks;

import vch.qqf.common.utils.Base64Utils;

@SensorsDataFragmentTitle(title = "dqpjq8")
public class UserCenterFragment extends BaseFragment {
    public static final String TAG = UserCenterFragment.class.getSimpleName();

    /**
     * Tap counter and previous tap time for onCoinClick; lastClickTime starts at 0, so the first
     * tap always begins a new run.
     */
    private long clickCount;
    private long lastClickTime;

    /**
     * True until the first onResume, which skips refreshData because loadUserInfo in onCreateView
     * already issues one.
     */
    private boolean firstResume;


    public UserCenterFragment() {
        reportEvent(-1328601693, true);
        // Required empty public constructor
        this.firstResume = true;
    }

    public static UserCenterFragment newInstance(Bundle args) {
        UserCenterFragment fragment = new UserCenterFragment();
        reportEvent(-947092966, false);

        fragment.setArguments(args);
        return fragment;
    }

    public static UserCenterFragment newInstanceWithoutArgs() {
        Bundle args = new Bundle();
        reportEvent(-107272622, false);
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Fills the balance views from info.ext; a null info or ext leaves the views unchanged. Any
     * exception while binding, such as a bad colour string or span range, is caught and printed so
     * the observer callback does not throw.
     */
    private void bindUserInfo(ApiResponse info) {
        try {
            if (info != null) {
                if (info.ext != null) {
                    reportEvent(1568678220, false);

                    TextView totalBeanTv = (TextView) findViewById(R.id.totalBeanTv);
                    totalBeanTv.setText(info.ext.getCoin() + "");

                    TextView moneyTv = (TextView) findViewById(R.id.moneyTv);
                    moneyTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{})
                            + info.ext.getCash() + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    TextView dailyBeanTv = (TextView) findViewById(R.id.dailyBeanTv);
                    dailyBeanTv.setText(info.ext.getToday() + "");

                    reportEvent(344002934, false);
                    // Replaces the plain value set on dailyBeanTv just above with a styled text
                    // that wraps today's amount.
                    String result = StringDecoder.decode(new byte[]{}, new byte[]{})
                            + info.ext.getToday()
                            + StringDecoder.decode(new byte[]{}, new byte[]{});
                    SpannableStringBuilder style = new SpannableStringBuilder(result);
                    int color = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // The colour span runs from index 4 to two characters before the end, so
                    // result must be at least 6 characters long; for a 12-character result,
                    // indices 4 to 9 are coloured. A shorter result makes setSpan throw, which the
                    // catch below absorbs.
                    style.setSpan(new ForegroundColorSpan(color), 4, result.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    dailyBeanTv.setText(style);
                }
            }
        } catch (Exception e) {
            reportEvent(1604805290, true);
            e.printStackTrace();
        }
    }

    /**
     * The fetch starts before the observer is attached; bindUserInfo then runs whenever
     * CoinManager publishes user data for this fragment as owner.
     */
    private void loadUserInfo() {
        refreshData();
        reportEvent(-2000976133, false);
        CoinManager.getInstance().observeUser(this, this::bindUserInfo);
        reportEvent(-174894115, false);

    }

    private void onWithdrawClick(View v) {
        ActivityHooks.startFrom(getActivity());
    }

    /**
     * Counts fast taps on the coin icon. A tap more than 800 ms after the previous one restarts
     * the count at 1; otherwise the count grows, and the 15th tap of a run opens AppInfoActivity
     * and resets the count to 0. So fifteen taps, each within 800 ms of the last, are needed, and
     * after a launch another fifteen quick taps are needed to launch again.
     */
    private void onCoinClick(View v) {
        long duration = System.currentTimeMillis() - lastClickTime;
        if (duration > 800) {
            reportEvent(839635475, false);
            clickCount = 1;
        } else {
            clickCount += 1;
            if (clickCount == 15) {
                clickCount = 0;
                reportEvent(1572237554, false);
                AppInfoActivity.launch(getContext());
            }
        }
        // Updated on every tap, so the 800 ms window is measured between consecutive taps, not
        // from the first tap of the run.
        lastClickTime = System.currentTimeMillis();
        reportEvent(1745035720, false);
    }

    private void onMoneyInfoClick(View v) {
        ActivityHooks.startFrom(getActivity());
    }

    @Override
    public ArrayList<MenuItem> getPageItems() {
        return null;
    }

    /**
     * shouldRefresh and shouldLoadMore gate the two fetches in refreshData; with these return
     * values only fetchUserInfo runs.
     */
    public boolean shouldRefresh() {
        return true;
    }

    public boolean shouldLoadMore() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        reportEvent(498544668, false);

        // The money panel and the withdraw button open the same screen through
        // ActivityHooks.startFrom.
        findViewById(R.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClick);
        findViewById(R.id.withdrawBtn).setOnClickListener(this::onWithdrawClick);
        reportEvent(-564438454, false);
        loadUserInfo();
        findViewById(R.id.coin_iv).setOnClickListener(this::onCoinClick);

        reportEvent(-788470685, true);
        ((TextView)findViewById(R.id.coin_tv)).setText(
                Base64Utils.decodeStr(getString(R.string.component_4_user_center_title)));

        ((TextView)findViewById(R.id.welfareTitleTv)).setText(
                Base64Utils.decodeStr(getString(R.string.component_4_user_center_title2)));

        ((Button)findViewById(R.id.withdrawBtn)).setText(
                Base64Utils.decodeStr(getString(R.string.component_4_user_center_btn)));
    }

    /**
     * Refetches each time the fragment becomes visible; becoming hidden triggers no fetch.
     */
    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        reportEvent(332993438, true);
        if (visible) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        reportEvent(-74366451, false);

        if (!firstResume) {
            refreshData();
        }
        this.firstResume = false;
    }

    /**
     * Shows either the account views or the icon and app name, never both: offline, moneyInfoPnl,
     * welfareTitleTv and taskPnl are GONE and iconIv and appNameTv are VISIBLE, and the reverse
     * when connected.
     */
    @Override
    public void updateViewVisibility() {
        boolean notConnected = !SystemInfo.isConnected();
        reportEvent(1835089057, true);
        findViewById(R.id.moneyInfoPnl).setVisibility(notConnected ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(notConnected ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(notConnected ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(notConnected ? View.VISIBLE : View.GONE);
        reportEvent(991578432, true);
        findViewById(R.id.appNameTv).setVisibility(notConnected ? View.VISIBLE : View.GONE);
    }

    public void refreshData() {
        if (shouldRefresh()) {
            reportEvent(392354658, true);
            CoinManager.getInstance().fetchUserInfo();
        }
        if (shouldLoadMore()) {
            CoinManager.getInstance().fetchUserModel();
        }
    }

    /**
     * Has an empty body, so the event codes passed throughout this class do not change behaviour.
     */
    public static void reportEvent(int internal, boolean isRecord) {
    }

}
