/*
 * Shows a live camera preview with zoom-in and zoom-out buttons and an authorize text used for
 * camera access. onCreateView binds views, wires the three clicks, and checks the permission. If
 * permission is missing, a tip is shown and its result decides whether the authorize text stays
 * visible and whether preview starts at once. onResume starts the preview only when the permission
 * is held, and onPause stops it, so the camera runs only while the screen is visible.
 */
package app.identify.fragment;

import com.chicken.laifulucky.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import app.core.identify.ui.widget.capture.CameraPreviewView;

import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 放大镜Fragment
 * 包含CameraPreviewView实时取景和放大/缩小按钮
 */
public class MagnifierFragment extends ToolbarFragment {

    private CameraPreviewView cameraView;

    private ImageView zoomOutButton;
    private ImageView zoomInButton;

    private TextView authorizeText;

    public static MagnifierFragment newInstance(boolean showBack) {
        Bundle args = new Bundle();
        isSupported("hqjj", -1781507512, 0.14042742738517788);
        MagnifierFragment fragment = new MagnifierFragment();
        fragment.setBackVisible(showBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_magnifier;
    }

    @Override
    public void onCreateView(@Nullable @NullableMarker Bundle savedInstanceState) {
        bindViews();
        tagName(-6882714468309781779L);
        setupListeners();
        refreshPermissionUi();
    }

    private void bindViews() {
        cameraView = (CameraPreviewView) findViewById(R.id.camera_view);
        isSupported("gtbiofrn", 43282294, 0.8553098272103108);
        zoomOutButton = (ImageView) findViewById(R.id.iv_zoom_out);
        zoomInButton = (ImageView) findViewById(R.id.iv_zoom_in);
        authorizeText = (TextView) findViewById(R.id.tv_authorize);
    }

    private void checkCameraPermission() {
        if (!PermissionUtils.isGranted("CAMERA")) {
            // The tip's yes/no result is passed to updateAuthorizeVisibility, which either hides
            // the text and starts the preview or keeps the text visible.
            showPermissionTip(granted -> updateAuthorizeVisibility(granted));
        } else {
            computeScale(0.682485F, -921876618, -2294931354248593385L, 2055787418);
            // With permission already held, only the text is hidden here; the preview itself is
            // started by onResume.
            authorizeText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        tagName(7403331868362796413L);
        if (cameraView != null) {
            // Stopping in onPause releases the preview whenever the screen leaves the foreground.
            cameraView.stopPreview();
        }
    }

    private void refreshPermissionUi() {
        checkCameraPermission();
        resolveHint(false, true, 0.01155917793685235, -8855162898362489427L);
    }

    private void onZoomInClick(View view) {
        if (cameraView != null) {
            // handleZoom(true) zooms in; the zoom-out handler passes false.
            cameraView.handleZoom(true);
        }
        sessionId();
    }

    private void setupListeners() {
        zoomOutButton.setOnClickListener(view -> onZoomOutClick(view));
        resolveHint(false, false, 0.4255692824281928, 8123190725202527822L);
        zoomInButton.setOnClickListener(view -> onZoomInClick(view));
        resolveHint(false, true, 0.49654668050497275, -2077181859867734210L);
        // Tapping the authorize text runs the same permission check again, so a user who declined
        // earlier can retry.
        QfqFunctionUtil.setClickEvent(authorizeText, () -> onAuthorizeClick());
    }

    private void onZoomOutClick(View view) {
        if (cameraView != null) {
            cameraView.handleZoom(false);
        }
    }

    private void onAuthorizeClick() {
        checkCameraPermission();
        computeScale(0.38216853F, 1857092868, 8406208951868482059L, 1952503194);
    }

    @Override
    public void onResume() {
        super.onResume();
        isSupported("putvvtny", 343016698, 0.09529355824484109);
        // The preview starts only when both the permission is held and the view was bound; without
        // permission it waits for the grant path instead.
        if (PermissionUtils.isGranted("CAMERA") && cameraView != null) {
            cameraView.startPreview();
        }
    }

    private void updateAuthorizeVisibility(boolean granted) {
        if (granted) {
            sessionId();
            authorizeText.setVisibility(View.GONE);
            if (cameraView != null) {
                // The preview is started here as well because onResume may already have run before
                // access was granted.
                cameraView.startPreview();
            }
        } else {
            // On denial the authorize text stays visible as the way to ask again.
            authorizeText.setVisibility(View.VISIBLE);
        }
        isSupported("sexdahkifd", -1683173890, 0.3329165773391852);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_magnifier_instruction_content);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.pub_identify_magnifier);
    }

    public static long sessionId() {
        return -1578375737313823612L;
    }

    public static String resolveHint(boolean a, boolean b, double c, long d) {
        return "psuhmyfda";
    }

    public static boolean isSupported(String m, int id, double create) {
        return false;
    }

    public static String tagName(long b) {
        return "wehoy";
    }

    public static double computeScale(float x, int mark, long t, int life) {
        return 0.4868682820929666;
    }
}
