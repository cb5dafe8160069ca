/*
 * Hosts a single tool fragment chosen by an integer passed in the launch intent. start puts the
 * number under the "toolType" extra. initContent reads it back with a default of -1 and closes the
 * page when it is missing. init then maps 1 to 11 onto a fragment, built with newInstance(true),
 * and adds it to the container. Any other number also closes the page. The Action callback run2
 * closes it too.
 */
package app.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import app.identify.fragment.CompassFragment;
import app.identify.fragment.DecibelMeterFragment;
import app.identify.fragment.AccelerationFragment;
import app.identify.fragment.MagnifierFragment;
import app.identify.fragment.MetalDetectorFragment;
import app.identify.fragment.LumeterFragment;
import app.identify.fragment.PlumbLineFragment;
import app.identify.fragment.RulerFragment;
import app.identify.fragment.ProtractorFragment;
import app.identify.fragment.ToolbarFragment;
import app.identify.fragment.GradienterFragment;
import app.identify.fragment.FlashlightFragment;
import com.toolbox.identify.R;
import app.common.pub.activity.base.BaseToolbarActivity;

import app.core.Action;

import annotations.NullableMarker;

public class ToolContainerActivity extends BaseToolbarActivity implements Action {

    /**
     * -1 means no tool was requested; it stays -1 when the intent or extra is missing.
     */
    private int toolType = -1;

    @Override
    public void run2() {
        finish();
    }

    /**
     * A null context is ignored and nothing is launched.
     */
    public static void start(Context context, int toolType) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ToolContainerActivity.class);
        // This key must match the one read in initContent, or every launch falls back to -1 and
        // closes.
        intent.putExtra("toolType", toolType);
        context.startActivity(intent);
    }

    private void init() {
        ToolbarFragment fragment = null;
        // For example, toolType 3 adds a CompassFragment, while 12 or 0 leaves fragment null and
        // ends up in finish.
        switch (toolType) {
            case 1:
                fragment = ProtractorFragment.newInstance(true);
                break;
            case 2:
                fragment = RulerFragment.newInstance(true);
                break;
            case 3:
                fragment = CompassFragment.newInstance(true);
                break;
            case 4:
                fragment = GradienterFragment.newInstance(true);
                break;
            case 5:
                fragment = DecibelMeterFragment.newInstance(true);
                break;
            case 6:
                fragment = LumeterFragment.newInstance(true);
                break;
            case 7:
                fragment = MetalDetectorFragment.newInstance(true);
                break;
            case 8:
                fragment = AccelerationFragment.newInstance(true);
                break;
            case 9:
                fragment = PlumbLineFragment.newInstance(true);
                break;
            case 10:
                fragment = FlashlightFragment.newInstance(true);
                break;
            case 11:
                fragment = MagnifierFragment.newInstance(true);
                break;
        }
        if (fragment != null) {
            // The fragment goes into fl_container, which must exist in the layout from
            // getLayoutId.
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_container);
        } else {
            finish();
        }
    }

    @Override
    public void initContent(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            toolType = getIntent().getIntExtra("toolType", -1);
        }
        // Returning right after finish keeps init from running with no tool chosen.
        if (toolType == -1) {
            finish();
            return;
        }
        init();
    }

    @Override
    public int getThemeColor() {
        return getColor(R.color.pub_identify_ff3883ff);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_tool_container;
    }

}
