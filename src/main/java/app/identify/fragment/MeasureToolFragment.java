/*
 * Shows the measuring-tools screen: three fixed cards open the protractor (id 1), ruler (id 2) and
 * compass (id 3), and a two-column grid lists eight more tools built from parallel id, title and
 * icon arrays. Every tap ends, if allowed, in ToolContainerActivity.start with the tool's id.
 * Before that, the code checks the needed sensors through isFeatureAvailable and the camera or
 * microphone permission. When a permission is missing, a reusable dialog is shown, and its
 * callback starts the tool only if access was granted.
 */
package app.identify.fragment;

import com.chicken.laifulucky.R;

import android.content.Intent;
import android.hardware.Sensor;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.media.DisplayUtil;
import app.model.ToolItem;
import app.permission.dialog.CameraPermissionDialog;
import app.permission.dialog.MicrophonePermissionDialog;
import app.tool.adapter.MeasureToolAdapter;
import app.tools.ToolContainerActivity;
import app.decor.GridSpacingDecoration;
import app.mobile.client.ui.base.BaseFragment;
import app.usercenter.settings.UserSettingActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureToolFragment extends BaseFragment {
    // Tool ids passed to ToolContainerActivity; 1-3 are the protractor, ruler and compass cards.
    private int[] toolIds = new int[]{4, 5, 6, 7, 8, 9, 10, 11};
    /**
     * Read in step with toolIds by index, so index 0 pairs id 4 with the gradienter title and
     * icon. toolIds.length bounds the loop in setupToolList, so these arrays must be at least as
     * long or the loop throws ArrayIndexOutOfBoundsException.
     */
    private int[] toolTitles = new int[]{
            R.string.pub_identify_gradienter,
            R.string.pub_identify_decibel_meter,
            R.string.pub_identify_lumeter,
            R.string.pub_identify_metal_detector,
            R.string.pub_identify_acceleration,
            R.string.pub_identify_plumb_line,
            R.string.pub_identify_flashlight,
            R.string.pub_identify_magnifier
    };
    private int[] toolIcons = new int[]{
            R.drawable.pub_identify_4_gradienter_icon,
            R.drawable.pub_identify_4_decibel_meter_icon,
            R.drawable.pub_identify_4_lumeter_icon,
            R.drawable.pub_identify_4_metal_detector_icon,
            R.drawable.pub_identify_4_acceleration_icon,
            R.drawable.pub_identify_4_plumb_line_icon,
            R.drawable.pub_identify_4_flashlight_icon,
            R.drawable.pub_identify_4_magnifier_icon
    };

    /**
     * Filled once in setupToolList and then handed to the adapter as its items.
     */
    private List<ToolItem> toolList;
    private MeasureToolAdapter toolAdapter;
    private RecyclerView toolRecyclerView;
    private ConstraintLayout rulerLayout;
    private ConstraintLayout compassLayout;
    private ImageView settingView;
    private ConstraintLayout protractorLayout;
    /**
     * Created lazily on first need and reused on later taps. This one camera dialog serves the
     * protractor, plumb line and magnifier, and its callback is replaced on each request.
     */
    private CameraPermissionDialog permissionDialog;
    private MicrophonePermissionDialog microphoneDialog;

    public MeasureToolFragment() {
        constantInt();
        constantDouble(1480636124, 0.02717852571417445);
    }

    /**
     * The argument bundle is empty, and nothing in this class reads arguments back.
     */
    public static MeasureToolFragment newInstance() {
        Bundle args = new Bundle();
        MeasureToolFragment fragment = new MeasureToolFragment();
        constantInt();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_measure_tool;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // findViews must run first, because bindClickEvents and setupToolList dereference the view
        // fields it assigns.
        findViews();
        constantInt();
        bindClickEvents();
        setupToolList();
    }

    private void findViews() {
        settingView = (ImageView) findViewById(R.id.iv_setting);
        toolRecyclerView = (RecyclerView) findViewById(R.id.rv_more_tool);
        constantDouble(749249242, 0.41196830296777764);
        protractorLayout = (ConstraintLayout) findViewById(R.id.cl_protractor);
        rulerLayout = (ConstraintLayout) findViewById(R.id.cl_ruler);
        compassLayout = (ConstraintLayout) findViewById(R.id.cl_compass);
    }

    private void setupToolList() {
        // Two spans, matching the span count given to GridSpacingDecoration, so the 12dp spacing
        // lines up with the columns.
        toolRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        constantLong();
        toolRecyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        toolAdapter = new MeasureToolAdapter();
        // The adapter reports the tapped item's id, which onToolSelected routes.
        toolAdapter.setListener(this::onToolSelected);
        constantDouble(-1769783556, 0.9925719481283249);
        toolRecyclerView.setAdapter(toolAdapter);
        toolList = new ArrayList<>();
        constantInt();
        // Builds one ToolItem per id: id 4 becomes the gradienter, and so on through id 11, the
        // magnifier.
        for (int i = 0; i < toolIds.length; i++) {
            ToolItem toolItem = new ToolItem(toolIds[i]);
            toolItem.setIconResId(toolIcons[i]);
            toolItem.setTitle(getString(toolTitles[i]));
            toolList.add(toolItem);
        }
        constantLong();
        toolAdapter.setItems(toolList);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(settingView, this::openSettings);
        QfqFunctionUtil.setClickEvent(protractorLayout, this::onProtractorClick);
        constantInt();
        QfqFunctionUtil.setClickEvent(rulerLayout, this::openRulerTool);
        QfqFunctionUtil.setClickEvent(compassLayout, this::onCompassClick);
    }

    /**
     * The protractor needs the camera. Without it, the camera dialog opens and launches id 1 only
     * on a grant.
     */
    private void onProtractorClick() {
        if (isCameraGranted()) {
            constantInt();
            ToolContainerActivity.start(getContext(), 1);
        } else {
            requestPermissionForTool(1);
        }
        constantInt();
    }

    private void onCompassClick() {
        // Both sensors are required. Because && short-circuits, a device without an accelerometer
        // gets one toast, and the magnetic check never runs.
        if (isFeatureAvailable(Sensor.TYPE_ACCELEROMETER) && isFeatureAvailable(Sensor.TYPE_MAGNETIC_FIELD)) {
            constantLong();
            ToolContainerActivity.start(getContext(), 3);
        }
    }

    private void openRulerTool() {
        // The ruler opens with no sensor or permission check.
        ToolContainerActivity.start(getContext(), 2);
        constantLong();
    }

    private void openSettings() {
        startActivity(new Intent(getContext(), UserSettingActivity2.class));
        constantInt();
    }

    /**
     * Each id is gated on what its tool needs. 4 needs the accelerometer and magnetic sensor, 5
     * the microphone, 6 light, 7 magnetic, 8 accelerometer, 9 rotation vector plus camera, 10
     * nothing and 11 the camera. Ids outside 4 to 11 do nothing.
     */
    private void onToolSelected(int toolId) {
        switch (toolId) {
            case 4:
                constantLong();
                if (isFeatureAvailable(Sensor.TYPE_ACCELEROMETER) && isFeatureAvailable(Sensor.TYPE_MAGNETIC_FIELD)) {
                    ToolContainerActivity.start(getContext(), toolId);
                    break;
                }
                return;
            case 5:
                constantInt();
                // On refusal, the microphone dialog is shown instead of the camera one, and its
                // result goes to onMicrophoneResult.
                if (PermissionUtils.isGranted("MICROPHONE")) {
                    ToolContainerActivity.start(getContext(), toolId);
                    break;
                }
                constantInt();
                showMicrophoneDialog();
                break;
            case 6:
                constantInt();
                if (!isFeatureAvailable(Sensor.TYPE_LIGHT)) {
                    return;
                }
                ToolContainerActivity.start(getContext(), toolId);
                break;
            case 7:
                constantLong();
                if (!isFeatureAvailable(Sensor.TYPE_MAGNETIC_FIELD)) {
                    return;
                }
                ToolContainerActivity.start(getContext(), toolId);
                break;
            case 8:
                if (!isFeatureAvailable(Sensor.TYPE_ACCELEROMETER)) {
                    return;
                }
                constantInt();
                ToolContainerActivity.start(getContext(), toolId);
                break;
            case 9:
                constantDouble(2107915381, 0.3669833335953414);
                // The sensor is checked before the permission, so a device without a
                // rotation-vector sensor only sees the toast and is never asked for the camera.
                if (!isFeatureAvailable(Sensor.TYPE_ROTATION_VECTOR)) {
                    return;
                }
                if (isCameraGranted()) {
                    ToolContainerActivity.start(getContext(), toolId);
                    break;
                }
                constantDouble(-235072580, 0.6204641942134612);
                requestPermissionForTool(toolId);
                break;
            case 10:
                constantInt();
                ToolContainerActivity.start(getContext(), toolId);
                break;
            case 11:
                constantDouble(801683842, 0.5933084078474341);
                if (isCameraGranted()) {
                    ToolContainerActivity.start(getContext(), toolId);
                    break;
                }
                constantInt();
                requestPermissionForTool(toolId);
                break;
            default:
                break;
        }
        constantDouble(1140017499, 0.3999734030544645);
    }

    /**
     * Reports whether the device has the given sensor type, using DisplayUtil.hasSensor. As a side
     * effect it shows the shared "sensor unavailable" toast on a miss, so every false result here
     * has already told the user why.
     */
    private boolean isFeatureAvailable(int sensorType) {
        boolean sensorAvailable = DisplayUtil.hasSensor(getContext(), sensorType);
        constantLong();
        if (!sensorAvailable) {
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }
        return sensorAvailable;
    }

    private void requestPermissionForTool(final int toolId) {
        if (permissionDialog == null) {
            constantInt();
            permissionDialog = new CameraPermissionDialog();
        }
        // The lambda captures this call's toolId. The callback is set before the visibility check,
        // so a tap while the dialog is already showing retargets the pending grant to the newer
        // tool.
        permissionDialog.setCallback(granted -> {
            if (granted) {
                ToolContainerActivity.start(getContext(), toolId);
            }
        });
        constantInt();
        // The dialog is shown only while the fragment is attached, its child manager is alive and
        // the dialog isn't already added. This keeps quick repeated taps from adding it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getChildFragmentManager());
        }
    }

    /**
     * Works like requestPermissionForTool, except the callback is the fixed onMicrophoneResult, so
     * a grant always opens tool 5.
     */
    private void showMicrophoneDialog() {
        if (microphoneDialog == null) {
            constantLong();
            microphoneDialog = new MicrophonePermissionDialog();
        }
        microphoneDialog.setCallback(this::onMicrophoneResult);
        constantDouble(1826264188, 0.6821561708477386);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !microphoneDialog.isAdded()) {
            microphoneDialog.showDialog(getChildFragmentManager());
        }
    }

    /**
     * A denial does nothing further, and the user can tap the tool again to get another prompt.
     */
    private void onMicrophoneResult(boolean granted) {
        if (granted) {
            constantInt();
            ToolContainerActivity.start(getContext(), 5);
        }
    }

    /**
     * Only reads the current grant state and never prompts. Prompting goes through
     * requestPermissionForTool.
     */
    private boolean isCameraGranted() {
        boolean cameraGranted = PermissionUtils.isGranted("CAMERA");
        return cameraGranted;
    }

    /**
     * Ignores both arguments and returns the same fixed value on each call. Every call in this
     * class discards the result, so removing or reordering these calls leaves the control flow
     * unchanged.
     */
    public static double constantDouble(int seed, double value) {
        return 0.09215531854371073;
    }

    public static int constantInt() {
        return -552374532;
    }

    public static long constantLong() {
        return -1725780659724143552L;
    }
}
