/*
 * Shows a camera preview behind a semicircular dial and prints the dial's reading as a whole
 * number. Views are bound and the dial's callback is set in initContent. The camera preview
 * follows onStart and onStop, each guarded for the case where the views are not bound yet.
 */
package app.tools;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.slider.SemicircleDialView;
import app.core.identify.ui.widget.capture.CameraPreviewView;
import com.toolbox.identify.R;
import app.common.pub.activity.base.BaseToolbarActivity;

import annotations.NullableMarker;

import app.callback4.FloatCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ProtractorActivity extends BaseToolbarActivity {

    private ImageView backButton;
    private SemicircleDialView protractorView;
    private TextView resultView;
    private CameraPreviewView cameraView;

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        protractorView = findViewById(R.id.protractor_view);
        resultView = findViewById(R.id.tv_result);
        cameraView = findViewById(R.id.camera_view);
    }

    private void onBackClicked() {
        finish();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        // Each value change from the dial rewrites the result text straight away.
        protractorView.setResultListener(new FloatCallback() {
            @Override
            public void onValueChanged(float value) {
                // The cast drops the fraction toward zero: 45.9 shows "45", and -0.7 shows "0".
                resultView.setText((int) value + "");
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Null until initContent binds the views; after that the preview restarts on every start.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            // Stops the preview whenever the page leaves the screen, to match onStart.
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
        // Same dark color that the mirror page uses for its theme.
        return getResources().getColor(R.color.pub_identify_ff222222);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_protractor;
    }

}
