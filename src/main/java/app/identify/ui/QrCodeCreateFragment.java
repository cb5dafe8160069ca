/*
 * Provides a screen that either starts a QR scan or creates a QR code from typed text. Both
 * actions go through checkQrCodeAd, which runs them directly or first shows an ad tip dialog,
 * depending on device-service readiness, VIP state and a stored use counter. Scanning first stores
 * the host activity in IdentifyManager2 and checks camera permission, showing one of two
 * permission dialogs when it is not granted. onDestroy clears that stored activity again.
 */
package app.identify.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.dialog.CameraPermissionDialog;
import app.dialog.CameraPermissionTipDialog;
import app.dialog.tip.CommonAdTipDialog;
import app.history.IdentifyManager2;
import app.history.VipManager;
import app.media.KeyValueStore;
import app.qrcode.ui.CreateQrCodeActivity;
import app.services.SdkCore;
import metadata.annotations.NotNull;

import app.scanner.identify.R;
import app.mobile.client.ui.base.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeCreateFragment extends BaseFragment {

    private ImageView scanIcon;
    /**
     * 是否需要置顶内容区域
     */
    private boolean fixContentTop = true;
    private CommonAdTipDialog tipDialog;
    private CameraPermissionTipDialog cameraPermissionTipDialog;
    private CameraPermissionDialog cameraPermissionDialog;
    private EditText contentEdit;
    private TextView createButton;
    private LinearLayout scanLayout;

    private void onCreateClick() {
        if (contentEdit != null) {
            // Input is trimmed, so text made only of whitespace counts as empty and only shows the
            // hint toast.
            String content = contentEdit.getText().toString().trim();
            if (StringUtils.isEmpty(content)) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_input_qr_code_content_hint));
                return;
            }
            checkQrCodeAd(2);
        }
    }

    private void showCameraPermissionTip() {
        if (cameraPermissionTipDialog == null) {
            cameraPermissionTipDialog = new CameraPermissionTipDialog();
            // Used only when the device service is ready; confirming sends the scan through the ad
            // check rather than starting it directly.
            cameraPermissionTipDialog.setCallback(result -> {
                if (result) {
                    checkQrCodeAd(1);
                }
            });
        }
        if (!getChildFragmentManager().isDestroyed() && !cameraPermissionTipDialog.isAdded()) {
            cameraPermissionTipDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

    private void showCameraPermissionDialog() {
        if (cameraPermissionDialog == null) {
            cameraPermissionDialog = new CameraPermissionDialog();
            cameraPermissionDialog.setCallback(result -> {
                if (result) {
                    // Used only when the device service is not ready, so confirming starts the
                    // scan straight away with true, skipping the ad check.
                    IdentifyManager2.getInstance().startQrScan(getActivity(), true);
                }
            });
        }
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !cameraPermissionDialog.isAdded()) {
            cameraPermissionDialog.show(getChildFragmentManager(), "QRCodeCameraPermission");
        }
    }

    /**
     * @param type 1: start scan | 2: create qr code
     */
    private void checkQrCodeAd(int type) {
        // When the device service is not ready or the user is a valid VIP, the action runs at once
        // with no counter read or dialog.
        if (!SdkCore.getDeviceService().isReady() || VipManager.getInstance().checkVipValid()) {
            if (type == 1) {
                IdentifyManager2.getInstance().startQrScan(IdentifyManager2.getInstance().getActivity(), false);
            } else if (type == 2) {
                openCreateQrCode();
            }
            return;
        }
        int count = MMKV.defaultMMKV().decodeInt("qr_code_number_of_use", 0);
        // The dialog is shown only when the stored count is a multiple of 3. For example, count 0
        // is rewritten as 0 and the dialog follows, while count 4 gives 4 % 3 = 1 and the action
        // runs directly.
        if (count % 3 == 0) {
            MMKV.defaultMMKV().encode("qr_code_number_of_use", 0);
        } else {
            if (type == 1) {
                IdentifyManager2.getInstance().startQrScan(IdentifyManager2.getInstance().getActivity(), false);
            } else if (type == 2) {
                openCreateQrCode();
            }
            return;
        }
        if (tipDialog == null) {
            tipDialog = new CommonAdTipDialog();
        }
        // The callback is set on every call, even when the dialog is reused, so it always captures
        // the current type.
        tipDialog.setCallback(new CommonAdTipDialog.ResultCallback() {
            @Override
            public void onConfirmed(int codeId) {
                if (type == 1) {
                    IdentifyManager2.getInstance().startQrScan(IdentifyManager2.getInstance().getActivity(), false);
                } else if (type == 2) {
                    openCreateQrCode();
                }
            }
        });
        // Exits without showing if the fragment is detached or its child manager is destroyed, so
        // the action does not run in that case.
        if (!isAdded() || getChildFragmentManager().isDestroyed()) return;
        if (!tipDialog.isAdded()) {
            tipDialog.showWithType(getChildFragmentManager(), 1);
        }
    }

    private void findViews() {
        scanIcon = findViewById(R.id.iv_scan_qr_code);
        contentEdit = findViewById(R.id.et_content);
        createButton = findViewById(R.id.tv_create_qr_code);
        scanLayout = findViewById(R.id.ll_scan_qr_code);
    }

    private void openCreateQrCode() {
        // The trimmed text must be stored under this key before the activity starts; the field is
        // cleared only after it has been stored.
        KeyValueStore.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", contentEdit.getText().toString().trim());
        startActivity(new Intent(getContext(), CreateQrCodeActivity.class));
        contentEdit.setText("");
    }

    private void onScanClick() {
        // Must be set first, because the scan calls in checkQrCodeAd read the activity back from
        // IdentifyManager2.
        IdentifyManager2.getInstance().setActivity(getActivity());
        boolean isAgreePermission = PermissionUtils.isGranted("CAMERA");
        // The flow splits on service readiness: when it is not ready, a granted permission starts
        // the scan directly, and when it is ready, the scan goes through the ad check.
        if (SdkCore.getDeviceService() == null || !SdkCore.getDeviceService().isReady()) {
            if (isAgreePermission) {
                IdentifyManager2.getInstance().startQrScan(IdentifyManager2.getInstance().getActivity(), true);
            } else {
                showCameraPermissionDialog();
            }
            return;
        }
        if (isAgreePermission) {
            checkQrCodeAd(1);
        } else {
            showCameraPermissionTip();
        }
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(scanLayout, this::onScanLayoutClick);
        QfqFunctionUtil.setClickEvent(createButton, this::onCreateClick);
    }

    private void onScanLayoutClick() {
        onScanClick();
    }

    public static QrCodeCreateFragment newInstance(boolean fixTop) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fixContentTop", fixTop);
        QrCodeCreateFragment fragment = new QrCodeCreateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_create_qr_code;
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fixContentTop = getArguments().getBoolean("fixContentTop");
        }
    }

    @Override
    public void onCreateView(Bundle bundleExtra) {
        findViews();
        bindListeners();
        initData();
    }

    @Override
    public void onDestroy() {
        // Clears the activity reference stored in onScanClick so the manager no longer holds it
        // after this fragment is gone.
        IdentifyManager2.getInstance().setActivity(null);
        super.onDestroy();
    }

    @Override
    public boolean shouldApplyInset() {
        return fixContentTop;
    }

    private void initData() {
    }
}
