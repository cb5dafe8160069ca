/*
 * Shows a full-screen camera preview with a back button that closes the page. The preview is tied
 * to the visible lifecycle: it starts in onStart and stops in onStop. Both calls are guarded by a
 * null check, since the views are only bound in initContent.
 */
package app.tools;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.core.identify.ui.widget.capture.CameraPreviewView;
import com.toolbox.identify.R;
import app.common.pub.activity.base.BaseToolbarActivity;

import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MirrorActivity extends BaseToolbarActivity {

    private ImageView backButton;
    private CameraPreviewView cameraView;

    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        // The camera type is set before the first onStart starts the preview.
        cameraView.setCameraType(1);
        backButton = findViewById(R.id.iv_back);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> closePage());
    }

    private void closePage() {
        // The back button's only action is to end this activity.
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Skipped while the views are unbound. Otherwise the preview restarts on each start.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping here pairs with the start in onStart, so the preview is not left running while
        // the page is hidden.
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void initContent(@Nullable @NullableMarker Bundle savedInstanceState) {
        bindViews();
        bindListeners();
    }

    @Override
    public int getThemeColor() {
        return getColor(R.color.pub_identify_ff222222);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_mirror;
    }

}
