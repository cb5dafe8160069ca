/*
 * Shows a camera preview behind an angle dial, displays the dial's angle as text and lets the user
 * freeze the frame to read a measurement. Angle changes from the dial's listener flow into
 * showAngle. The status button toggles the measuring flag: one press takes a picture, whose
 * callback shows the bitmap and stops the preview, and the next press hides it and restarts the
 * preview. Camera permission is checked on creation and on lock clicks, and onResume starts the
 * preview if it is granted. The permission dialog inherited from ToolbarFragment drives the
 * authorize button and preview start, and onPause stops the preview.
 */
package app.identify.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.toolbox.identify.R;
import app.core.identify.ui.widget.capture.CameraPreviewView;
import app.ui.slider.AngleDialView;

import ocr.camera.CameraControl;

import app.media.DisplayUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 量角器实现
 */

public class ProtractorFragment extends ToolbarFragment {
    /**
     * Log tag used only by the authorize click log line.
     */
    private static final String TAG2 = ProtractorFragment.class.getSimpleName();
    // 角度显示框
    private TextView angleText;
    // 角度盘
    private AngleDialView protractorView;
    // 锁定 / 重新测量 按钮
    private TextView statusText;
    // 锁定时显示的画面
    private ImageView lockIcon;
    // 相机预览
    private CameraPreviewView cameraView;
    // 摄像机权限指示器
    private TextView authorizeText;
    
    public static ProtractorFragment newInstance(
            boolean showBackVisibility) {
        Bundle args = new Bundle();
        ProtractorFragment fragment = new ProtractorFragment();
        // The flag is stored before the view exists, because ToolbarFragment reads it once when
        // building the toolbar and in shouldApplyInset.
        fragment.setBackVisible(showBackVisibility);
        fragment.setArguments(args);
        return fragment;
    }
    
    
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_protractor2;
    }
    
    
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views must be found before events are bound and the angle is shown, since both use these
        // fields.
        findViews();
        bindEvents();
        updateAngle();
    }
    
    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            // Stops the camera when the page leaves the foreground; onResume restarts it only if
            // permission is granted.
            cameraView.stopPreview();
        }
    }
    
    private void findViews() {
        cameraView = findViewById(R.id.camera_view);
        protractorView = findViewById(R.id.protractor_view);
        angleText = findViewById(R.id.tv_angle);
        statusText = findViewById(R.id.tv_status);
        lockIcon = findViewById(R.id.iv_lock);
        authorizeText = findViewById(R.id.tv_authorize);
    }
    
    private void bindEvents() {
        // Only cameraView is null-checked; the dial, status and authorize views are used directly.
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(takePictureCallBack);
        }
        
        protractorView.setResultListener(value -> {
            showAngle(value);
        });
        
        QfqFunctionUtil.setClickEvent(statusText, () -> {
            onLockClick();
        });
        
        QfqFunctionUtil.setClickEvent(authorizeText, () -> {
            onAuthorizeClick();
        });
    
    
    }
    
    /**
     * false means the preview is live and the button reads lock. true means a frame is frozen and
     * the button reads re-measure.
     */
    private boolean measuring = false;

    /**
     * 在锁定画面与重新测量之间切换
     */
    private void onLockClick() {
        // 相机权限没打开时只提示
        boolean hasPermission = PermissionUtils.isGranted("CAMERA");
        // Without camera permission the click only shows a toast, and measuring stays unchanged.
        if (!hasPermission) {
            ToastUtils.showShort(getString(R.string.pub_identify_protractor_lock_tip));
            return;
        }
        // A frozen frame is being shown, so this branch returns to live mode: the lock image is
        // hidden and the preview restarted.
        if (measuring) {
            statusText.setText(getString(R.string.pub_identify_lock));
            lockIcon.setVisibility(View.INVISIBLE);
            if (cameraView != null) {
                cameraView.startPreview();
            }
        } else {
            // Going into lock mode: the picture arrives later through takePictureCallBack, which
            // shows it and stops the preview.
            statusText.setText(getString(R.string.pub_identify_re_measure));
            if (cameraView != null) {
                cameraView.takePicture();
            }
        }
        // The flag flips on every permitted click, even when cameraView is null, so the label and
        // the flag keep alternating together.
        measuring = !measuring;
        
    }
    
    /**
     * 显示角度大小
     * @param value 角度
     */
    private void showAngle(float value) {
        // The formatted number is followed by the angle unit string.
        angleText.setText(DisplayUtil.formatDecimal(value) + getString(R.string.pub_identify_angle));
    }
    
    private void onAuthorizeClick() {
        Log.e(TAG2, "tv_authorize click");
        requestCameraPermission();
    }
    
    private void updateAngle() {
        // Shows the dial's starting angle before any listener callback has fired.
        float angle = protractorView.getCurrentAngle();
        angleText.setText(DisplayUtil.formatDecimal(angle) + getString(R.string.pub_identify_angle));
        boolean hasPermission = PermissionUtils.isGranted("CAMERA");
        // On first display without permission, the permission dialog is opened right away.
        if (!hasPermission) {
            requestCameraPermission();
        }
    }
    
    /**
     * 拍照回调：显示拍下的画面
     */
    private CameraControl.TakePictureCallback takePictureCallBack = new CameraControl.TakePictureCallback() {
        @Override
        public void onPictureTaken(Bitmap result, int rotation) {
            // With a null bitmap nothing changes here: the preview keeps running and the lock
            // image stays hidden.
            if (result == null) {
                return;
            }
            lockIcon.setImageBitmap(result);
            lockIcon.setVisibility(View.VISIBLE);
            if (cameraView != null) {
                cameraView.stopPreview();
            }
        }
    };
    
    
    /**
     * 请求摄像头权限
     */
    private void requestCameraPermission() {
        // The dialog's result decides whether the authorize button is hidden and the camera
        // started.
        showPermissionTip(granted -> updateAuthorizeVisibility(granted));
    }
    
    /**
     * 权限状态变更时更新授权按钮显示和相机启动
     */
    private void updateAuthorizeVisibility(boolean hasPermission) {
        if (hasPermission) {
            authorizeText.setVisibility(View.INVISIBLE);
            startCameraIfGranted();
        } else {
            // When refused, the authorize button stays visible so the user can tap it to ask
            // again.
            authorizeText.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * 权限已授予时启动相机会话
     */
    private void startCameraIfGranted() {
        // Permission is checked again here rather than trusting the dialog result, because
        // onResume also calls this method.
        boolean hasPermission = PermissionUtils.isGranted("CAMERA");
        if (hasPermission && cameraView != null) {
            cameraView.startPreview();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // 页面重新显示时，已授权则启动相机
        startCameraIfGranted();
    }
    
    
    @Override
    public String getInstructionContent() {
        // A non-empty text lets the toolbar's instruction icon open its dialog.
        return getString(R.string.pub_identify_protractor_instruction_content);
    }
    
    @Override
    public String getToolbarTitle() {
        return getString(R.string.pub_identify_protractor);
    }
}
