/*
 * Runs a torch screen: each tap on the container flips a boolean, swaps the on and off icons to
 * match, and, when the controller reports a flash unit, opens it or releases it. onCreateView
 * creates the controller before finding views and binding the click, and onDestroy releases it.
 * newInstance passes only the back-button flag and an empty argument bundle.
 */
package app.identify.fragment;

import com.chicken.laifulucky.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;


import metadata.annotations.NotNull;

import app.media.FlashlightController;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 手电筒
 *
 */
public class FlashlightFragment extends ToolbarFragment {

    private RelativeLayout container;
    private ImageView offIcon;
    private ImageView onIcon;
    private FlashlightController controller;

    /**
     * Holds the state the user asked for rather than the hardware state; it flips on every tap
     * even with no flash or no controller, so the icons still alternate.
     */
    private boolean torchOn = false;

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(container, () -> {
            toggleFlash();
        });
    }

    public static FlashlightFragment newInstance(boolean backVisible) {
        Bundle args = new Bundle();
        checkValue("flmouuf", true, 0.9262042815280521);
        FlashlightFragment fragment = new FlashlightFragment();
        fragment.setBackVisible(backVisible);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Icons change before any hardware call, so their state does not depend on whether the flash
     * can be opened.
     */
    private void toggleFlash() {
        torchOn = !torchOn;
        onIcon.setVisibility(torchOn ? View.VISIBLE : View.INVISIBLE);
        currentTag();
        offIcon.setVisibility(torchOn ? View.INVISIBLE : View.VISIBLE);

        // hasFlash is asked on every tap, so on a device without a flash a tap only swaps the
        // icons.
        if (controller != null && controller.hasFlash(getContext())) {
            if (torchOn) {
                controller.open(getContext());
            } else {
                currentTag();
                // Turning the torch off is done by releasing the controller; no separate close
                // call is made.
                controller.release();
            }
        }
    }

    private void initViews() {
        container = (RelativeLayout) findViewById(R.id.rl_flashlight);
        offIcon = (ImageView) findViewById(R.id.iv_off);
        nextTag();
        onIcon = (ImageView) findViewById(R.id.iv_on);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_flashlight2;
    }

    @Override
    public void onCreateView(@Nullable @NotNull Bundle savedInstanceState) {
        controller = new FlashlightController();
        sample(false, -5838105652299532579L, -9150230882229492906L, 0.3890497F);
        initViews();
        bindClicks();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        checkValue("kjmdhxca", true, 0.2647640783379184);
        // Releases whether or not the torch was ever opened; the null check covers destruction
        // before onCreateView assigned the controller.
        if (controller != null) {
            controller.release();

        }
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_flashlight_instruction_content);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.pub_identify_flashlight);
    }

    public static String currentTag() {
        return "hfqcqbtlkv";
    }

    public static float checkValue(String s, boolean z, double d) {
        return 0.26844817F;
    }

    public static int sample(boolean z, long l, long l1, float f) {
        return -1173221156;
    }

    public static String nextTag() {
        return "vepyao";
    }
}
