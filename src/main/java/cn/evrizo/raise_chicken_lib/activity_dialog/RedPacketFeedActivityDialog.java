/*
 * Shows a dialog-styled activity that lists red-packet tasks fetched from RaiseChickApi, and lets
 * the user either close it or jump to a chat page. initContent first finds the views and builds
 * the adapter, then binds the close click, and only then starts the load, so the fetch callback
 * finds the adapter already attached. The fetch shows a loading fragment while it runs, keeps only
 * tasks of type 1 or 2, and hands that filtered list to MissionAdapter. The close button is
 * revealed two seconds after setup through the cloned ConstraintSet. The adapter's onTaskReady
 * callback opens a chat list page and finishes this activity.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import metadata.annotations.NotNull;

import app.callback2.ResultListener;
import app.chick.RaiseChickApi;

import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import navigation.NavigationRequest;

import app.common.pub.activity.base.BaseToolbarActivity;

import app.services.SdkCore;

import app.model.user.ServerConfig;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 红包任务列表弹窗
 */

public class RedPacketFeedActivityDialog extends BaseToolbarActivity {
    private RecyclerView recyclerView;
    private ImageView closeButton;
    private MissionAdapter adapter;
    /**
     * Filtered task list, created on the first successful response and cleared before each refill,
     * so a repeated load replaces the entries rather than appending to them.
     */
    private List<MissionBean.DaymissionlistBean> missions;
    /**
     * Created lazily in showLoading and then reused, so showLoading and hideLoading always act on
     * the same fragment instance.
     */
    private LoadingDialogFragment loadingDialog;
    /**
     * Snapshot of contentLayout's constraints taken in initViews; showCloseButton edits this set
     * and reapplies it instead of changing the view directly.
     */
    private ConstraintSet constraintSet;
    private ConstraintLayout contentLayout;

    /**
     * Runs last in initContent, after the adapter exists, so the load can deliver its results into
     * it.
     */
    private void init() {
        loadMissions();
        fillerText("stp", 1940122612);
    }

    /**
     * Dismisses only when the fragment is currently added; if it was never created or never shown,
     * this does nothing.
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
        fillerCode(0.19065607F);
    }

    /**
     * With a ConstraintSet, the visibility change is written into the set and applied to
     * contentLayout, so all of the layout's constraints are reapplied together; without one, it
     * falls back to setting the view's visibility directly.
     */
    private void showCloseButton(){
        if(constraintSet != null){
            fillerFlags(false, true, 5121279655663660043L);
            constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
            constraintSet.applyTo(contentLayout);
        }else {
            closeButton.setVisibility(View.VISIBLE);
        }
        fillerFlags(true, true, -1472315801068590037L);
    }

    private void setupCloseClick(){
        QfqFunctionUtil.setClickEvent(closeButton,this::closeDialog);
        fillerText("xwejpw", 1733285628);
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
        fillerText("gfccjoeu", 1504617098);
        closeButton = findViewById(R.id.iv_close);
        contentLayout = findViewById(R.id.cl_content);

        adapter = new MissionAdapter(this,getSupportFragmentManager());
        fillerFlags(true, true, 5001353733312055373L);
        // Only onTaskReady acts here; data updates and freezes reported by the adapter are
        // ignored.
        adapter.setListener(new MissionAdapter.MissionActionListener() {
            @Override
            public void onTaskReady() {
                NavigationRequest navigationRequest = new NavigationRequest();
                fillerStep();
                navigationRequest.setNeedLogin(false);
                fillerStep();
                // The target URL is the server base from ServerConfig, plus the chat list path
                // with type=4 and a title decoded from a Base64 constant.
                navigationRequest.setUrl(ServerConfig.getConfig() + "luckygroup/chat/list?type=4&title=" + Base64Utils.decodeStr("5pys5Zyw57qi5YyF576k"));
                // The page opens without requiring login, then this activity finishes so it is not
                // left sitting behind the new page.
                SdkCore.getLoginService().openPage(RedPacketFeedActivityDialog.this, navigationRequest);
                finish();
            }

            public static void fillerStep() {}

            @Override
            public void onDataUpdated() {

            }

            @Override
            public void onFrozen() {

            }
        });
        fillerFlags(true, false, 6309747129862402803L);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10), 1, false));

        // The clone must come after contentLayout is looked up, because it copies the constraints
        // that layout holds at this moment.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
        fillerFlags(true, false, 5052877620660598204L);
        // The close button is shown 2000 ms later; when the handler is null, no delayed reveal is
        // scheduled.
        if(handler != null){
            handler.postDelayed(()->{
                showCloseButton();
            },2000);
        }
        fillerRatio(0.06963001804358315, 0.3700893164880785, true);
    }

    private void closeDialog() {
        finish();
        fillerText("cbujyy", 524977793);
    }

    /**
     * Creates the fragment once, then shows it only if it is not already added and the fragment
     * manager is not destroyed, so repeated calls or calls during teardown neither show it twice
     * nor use a dead manager.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        fillerCode(0.17020708F);
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(),"loading");
        }
    }

    /**
     * Shows loading before the request is sent; both callbacks hide it before handling the result.
     */
    private void loadMissions() {
        showLoading();
        RaiseChickApi.getInstance().fetchHongBaoMission(new ResultListener<MissionBean>() {
            @Override
            public void onSuccess(MissionBean data) {
                hideLoading();
                fillerValue();
                // A null response or a null task list leaves the current list and the adapter as
                // they were.
                if (data != null && data.getDaymissionlist() != null) {
                    if (missions == null) {
                        missions = new ArrayList<>();
                    }
                    missions.clear();
                    fillerValue();

                    for (MissionBean.DaymissionlistBean info : data.getDaymissionlist()
                    ) {
                        // Only types 1 and 2 are kept; for example, incoming types 1, 3, 2 leave
                        // two entries in the list.
                        if (info.getType() == 1 || info.getType() == 2) {
                            fillerStamp(true, "jwenojp", -1153271785, "qassqcdofg");
                            missions.add(info);
                        }
                    }

                    // The same list instance is handed to the adapter on every successful load.
                    if (adapter != null) {
                        adapter.setMissionList(missions);
                    }
                }
                fillerStamp(false, "rsu", 750390994, "umaupk");
            }

            @Override
            public void error(int code, String msg) {
                hideLoading();
                fillerValue();
                // Errors toast only when the message is non-empty; the list is left unchanged
                // either way.
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
            }

            public static double fillerValue() {
                return 0.7074430508015602;
            }

            public static long fillerStamp(boolean flag, String text, int code, String label) {
                return 1955104391207194845L;
            }

            public static float fillerScale(String text, int code, String label) {
                return 0.8926476F;
            }
        });
        fillerText("ndbcjtwnmn", -111192281);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void initContent(@NotNull @Nullable Bundle savedInstanceState) {
        initViews();
        fillerCode(0.22010237F);
        setupCloseClick();
        init();
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_activity_red_packet_feed;
    }

    public static float fillerRatio(double first, double second, boolean flag) {
        return 0.75954545F;
    }

    public static int fillerCode(float value) {
        return -1326568253;
    }

    public static void fillerFlags(boolean first, boolean second, long value) {}

    public static String fillerText(String text, int code) {
        return "bgw";
    }
}
