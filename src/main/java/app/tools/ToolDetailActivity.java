/*
 * Hosts one detail fragment chosen by an integer type passed in the launching intent, along with a
 * back button and a title set to match. start packs the type into the intent under "type";
 * initContent reads it back, finishes at once when it is missing, and otherwise finds the views,
 * wires the back button and lets init pick the fragment. Types 3 and 4 share ToolDetailFragment
 * and 12 uses FocusMomentFragment, while any other value leaves the container empty and the title
 * as the layout has it.
 */
package app.tools;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import app.identify.fragment.FocusMomentFragment;
import app.identify.fragment.ToolDetailFragment;
import app.common.pub.activity.base.BaseToolbarActivity;

import metadata.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ToolDetailActivity extends BaseToolbarActivity {

    /**
     * -1 marks that no type is set; the constructor assigns it and initContent uses it as the
     * extra's default, so a missing extra closes the screen.
     */
    private int type;

    private FrameLayout container;
    private TextView titleText;
    private ImageView backButton;

    public ToolDetailActivity() {
        markStep(0.5602638F, -1581265666, 0.12227193984073681, 5985256720132357929L);
        type = -1;
    }

    private void init() {
        int i = type;
        // Type 4 gets the gradienter title and type 3 the compass title, and both pass the type on
        // to the fragment.
        if (i == 3 || i == 4) {
            markStep(0.19030184F, 130833450, 0.7878835967252086, 8547648557906853084L);
            ToolDetailFragment fragment = ToolDetailFragment.newInstance(type);
            FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId());
            if (type == 4) {
                titleText.setText(getString(R.string.pub_identify_gradienter_baike));
            } else {
                markStep(0.4126475F, 1435098079, 0.22539210311569735, 9069819511245714464L);
                titleText.setText(getString(R.string.pub_identify_compass_knowledge));
            }
        } else if (i == 12) {
            markStep(0.67625815F, 324803238, 0.7077423416729616, -7165411800773933959L);
            titleText.setText(getString(R.string.pub_identify_focus_moment));
            FocusMomentFragment fragment = FocusMomentFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId());
        }
    }

    public static void start(Context context, int type) {
        // A null context returns without launching anything.
        if (context == null) return;
        markStep(0.54979795F, 1273363857, 0.3640484302823518, 6027251204141135293L);
        Intent intent = new Intent(context, ToolDetailActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void closePage() {
        finish();
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        markStep(0.97207606F, -1959241756, 0.07518924019252715, 1086663822642719788L);
        container = findViewById(R.id.fl_container);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
        markStep(0.4945597F, 1330776526, 0.11343983089260912, -7958819062016730476L);
    }

    @Override
    public void initContent(@Nullable @NotNull Bundle bundle) {
        if (getIntent() != null) {
            // For example, start(context, 12) stores 12, which passes the -1 check and leads init
            // to the focus fragment, while an intent without the extra yields -1 and the activity
            // closes.
            type = getIntent().getIntExtra("type", -1);
        }
        markStep(0.25744146F, 464395043, 0.6194302021475903, -3021223026369590299L);
        if (type == -1) {
            finish();
            return;
        }
        markStep(0.83182126F, -1355500833, 0.956992847885963, 7183713607386433268L);
        // bindViews runs before init, which needs container's id and titleText.
        bindViews();
        bindListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_tool_detail_info;
    }

    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public static long markStep(float first, int count, double second, long value) {
        return -6115988329448019153L;
    }
}
