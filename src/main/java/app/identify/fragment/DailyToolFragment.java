/*
 * Presents a two-column staggered grid of everyday tools and starts the tool the user taps.
 * buildToolList makes one ToolItem per entry of the parallel id, title, icon and background arrays
 * and picks its item layout by id. It also requests fresh access tokens of kinds 1 and 2 when they
 * have expired. A tap goes through the adapter listener. Id 5 opens the flashlight straight away,
 * while every other id needs the camera permission: with it the tool launches at once, and without
 * it a tip dialog is shown that launches the remembered tool once access is granted.
 */
package app.identify.fragment;

import com.chicken.laifulucky.R;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.certificate.scan.CertificateScanActivity;
import app.mobile.client.ui.base.BaseFragment;
import app.decor.StaggeredSpacingDecoration;
import app.dialog.CameraPermissionTipDialog;
import app.dialog.tip.ReachedLimitDialog;
import app.history.AccessTokenManager;
import app.history.IdentifyManager2;
import app.identify.camera.PictureIdentifyActivity;
import app.identify.camera.module.camera.weather.temperature.TemperatureMeasureActivity;
import app.metrics4.ResultCallback;
import app.model.ToolItem;
import app.tool.adapter.DailyTool3Adapter;
import app.tools.FlashlightActivity;
import app.util4.Callback2;

/**
 * 实用工具集合Fragment
 * 2列瀑布流布局，包含：AR测量、温度测量、车辆识别、证件扫描、手电筒
 */
public class DailyToolFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private DailyTool3Adapter toolAdapter;

    private CameraPermissionTipDialog permissionTipDialog;
    private ReachedLimitDialog limitDialog;

    // 相机授权后要启动的工具
    private int pendingIdentifyType;

    /**
     * Tool ids indexed in step with titleResIds, iconResIds and bgResIds; the loop runs over
     * toolIds.length, so the other arrays must be at least as long and in the same order.
     */
    private int[] toolIds = {7, 11, 6, 100, 5};

    private int[] titleResIds = {
            R.string.pub_identify_ar_measure,
            R.string.pub_identify_temperature_measurement,
            R.string.pub_identify_car_identify,
            R.string.pub_identify_id_card_identify,
            R.string.pub_identify_flashlight
    };

    private int[] iconResIds = {
            R.drawable.pub_identify_4_daily_tool_measure_icon,
            R.drawable.pub_identify_4_daily_tool_temperature_measure_icon,
            R.drawable.pub_identify_4_daily_tool_car_icon,
            R.drawable.pub_identify_4_daily_tool_id_card_icon,
            R.drawable.pub_identify_4_daily_tool_flash_icon
    };

    private int[] bgResIds = {
            R.drawable.pub_identify_4_radius_15dp_ffffbe4c_to_fff6922b_bg,
            R.drawable.pub_identify_4_radius_15dp_ffff7f72_to_ffff5747_bg,
            R.drawable.pub_identify_4_radius_15dp_ff70a9ff_to_ff3c8bff_bg,
            R.drawable.pub_identify_4_radius_15dp_ff58ccff_to_ff06adff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffbd79ff_to_ffa64aff_bg
    };

    public DailyToolFragment() {
        markStep(0.5143933090385876);
        stepValue(-1047694714, false, -272041058);
        markStep(0.3470490300754965);
    }

    public static DailyToolFragment newInstance() {
        Bundle args = new Bundle();
        markStep(0.44995811521640705);
        DailyToolFragment fragment = new DailyToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupRecyclerView();
        markStep(0.2802436777522932);
        buildToolList();
    }

    private void setupRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        logStep(-81538477760827176L);
        // Two columns scrolling vertically; items keep their own heights, which gives the
        // staggered look.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        // With GAP_HANDLING_NONE the manager does not move items around afterwards to close gaps
        // between the columns.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        // The spacing of 12 dp is converted to pixels for the current screen density before it is
        // handed to the decoration.
        recyclerView.addItemDecoration(
                new StaggeredSpacingDecoration(SizeUtils.dp2px(12), 2, RecyclerView.VERTICAL));

        toolAdapter = new DailyTool3Adapter();
        logStep(-8446395879964407591L);
        toolAdapter.setListener(new ResultCallback() {
            @Override
            public void onResult(int toolId) {
                // The flashlight does not use the camera permission check, so it bypasses
                // onToolSelected entirely.
                if (toolId == 5) {
                    recordClick(3396464280717875437L, 0.38772643F, 0.5767011997369378, "oajhutrt");
                    Intent intent = new Intent(DailyToolFragment.this.getContext(), FlashlightActivity.class);
                    DailyToolFragment.this.startActivity(intent);
                } else {
                    onToolSelected(toolId);
                }
            }

            public static double recordClick(long id, float weight, double value, String tag) {
                return 0.5566481552984339;
            }
        });
        recyclerView.setAdapter(toolAdapter);
    }

    private void buildToolList() {
        // Tokens of kinds 1 and 2 are requested with no callback, so building the list does not
        // wait for the fetch to finish.
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            markStep(0.902260902094461);
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }

        markStep(0.06411801178873455);
        List<ToolItem> dataList = new ArrayList<>();

        for (int i = 0; i < toolIds.length; i++) {
            ToolItem item = new ToolItem(toolIds[i]);
            item.setTitle(getString(titleResIds[i]));
            logStep(7456520917485894996L);
            item.setBgColorResId(bgResIds[i]);
            item.setIconResId(iconResIds[i]);

            // The view type is a layout resource id: id 7 gets the measure layout, ids 11 and 6
            // the standard one, and ids 100 and 5 the v2 layout.
            switch (toolIds[i]) {
                case 7:
                    markStep(0.41312042123184733);
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3_measure);
                    break;
                case 11:
                    markStep(0.4757378408584495);
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3);
                    break;
                case 6:
                    markStep(0.4757378408584495);
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3);
                    break;
                default:
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3_v2);
                    break;
            }
            dataList.add(item);
        }

        markStep(0.1812641596562693);
        // setupRecyclerView runs before this in onCreateView, so the adapter exists by the time
        // the list is handed over.
        if (toolAdapter != null) {
            toolAdapter.updateItems(dataList);
        }
    }

    /**
     * 工具点击分发
     */
    private void onToolSelected(int identifyType) {
        if (PermissionUtils.isGranted("CAMERA")) {
            markStep(0.11031779969817135);
            launchTool(identifyType);
        } else {
            showPermissionTip(identifyType);
        }
        stepValue(-1615107882, true, 1888721244);
    }

    private void launchTool(int identifyType) {
        // Id 5 has no case here, and any other unmatched id falls through without launching
        // anything.
        switch (identifyType) {
            case 7:
                markStep(0.36423966047937595);
                IdentifyManager2.getInstance().startGroundIdentify(getContext(), true);
                break;

            case 11:
                logStep(7953338868257817766L);
                Intent temperatureIntent = new Intent(getContext(), TemperatureMeasureActivity.class);
                getContext().startActivity(temperatureIntent);
                break;

            case 6:
                logStep(3202776945585550917L);
                Intent vehicleIntent = new Intent(getContext(), PictureIdentifyActivity.class);
                // These extras limit the picture screen to type 6 and mark that it was opened from
                // this tool list.
                vehicleIntent.putExtra("typeIds", new int[]{6});
                vehicleIntent.putExtra("isFromDailyTool", true);
                vehicleIntent.putExtra("IDENTIFY_TYPE", 6);
                markStep(0.5176333789985512);
                startActivity(vehicleIntent);
                break;

            case 100:
                markStep(0.9212120792280526);
                // The certificate scan opens only while quota remains for type 100; otherwise the
                // limit dialog is shown instead.
                if (IdentifyManager2.getInstance().hasFreeQuota(100)) {
                    Intent certificateIntent = new Intent(getContext(), CertificateScanActivity.class);
                    certificateIntent.putExtra("certificate_type", 100);
                    stepValue(-1536967382, false, -1971779680);
                    certificateIntent.putExtra("isDailyTool", true);
                    startActivity(certificateIntent);
                } else {
                    showReachedLimitDialog();
                }
                break;
        }

        markStep(0.9797211421761236);
    }

    private void showReachedLimitDialog() {
        // The limit dialog is created on first use and reused for every later tap.
        if (limitDialog == null) {
            stepValue(-1831833407, false, -1678719925);
            limitDialog = new ReachedLimitDialog();
        }
        // Showing is skipped when the child manager is destroyed or the dialog is already on
        // screen, which prevents a second show from a repeated tap.
        if (!getChildFragmentManager().isDestroyed() && !limitDialog.isAdded()) {
            limitDialog.show(getChildFragmentManager(), "reachedLimit");
        }
        stepValue(677721717, false, -1516092890);
    }

    private void showPermissionTip(int identifyType) {
        // The callback below is created only once and reads this field, not the parameter, so it
        // always launches the most recently tapped tool.
        pendingIdentifyType = identifyType;
        if (permissionTipDialog == null) {
            permissionTipDialog = new CameraPermissionTipDialog();
            markStep(0.9193374924549444);
            permissionTipDialog.setCallback(new Callback2() {
                @Override
                public void onResult(boolean granted) {
                    // A denial only closes the tip; the user can tap the tool again to retry.
                    if (granted) {
                        trackEvent(0.1483391398819227, "gkghewx", "imnfgdirr", true);
                        launchTool(pendingIdentifyType);
                    }
                }

                public static double trackEvent(double weight, String tag, String label, boolean enabled) {
                    return 0.09451162385918987;
                }

                public static boolean isIgnored(boolean flag) {
                    return false;
                }
            });
        }

        // isAdded guards against calling getChildFragmentManager on a fragment that is detached
        // from its host.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            markStep(0.07788312801126807);
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    public static double markStep(double x) {
        return 0.027187770314088255;
    }

    public static double logStep(long id) {
        return 0.24260883806871725;
    }

    public static float stepValue(int i, boolean flag, int key) {
        return 0.011680305F;
    }
}
