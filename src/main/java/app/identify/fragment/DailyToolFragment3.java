/*
 * Shows a vertical list of five tools and opens the matching activity when an entry is tapped.
 * loadToolItems builds each ToolItem from three parallel resource arrays and numbers them from 1,
 * and the adapter's callback hands that number back. Entries 1, 4 and 5 start their activity at
 * once, while 2 and 3 go through checkPermission. That method either opens the tool directly or
 * shows a camera tip dialog whose positive result opens it. findViews must run before
 * setupAdapter, because setupAdapter configures the RecyclerView it looks up.
 */
package app.identify.fragment;

import com.chicken.laifulucky.R;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.dialog.CameraPermissionTipDialog;
import app.tool.adapter.DailyToolAdapter;
import app.tools.RuleActivity;
import app.tools.ProtractorActivity;
import app.tools.MirrorActivity;
import app.tools.FlashlightActivity;
import app.tools.CounterActivity;
import app.decor.LinearSpacingDecoration;
import app.model.ToolItem;
import app.mobile.client.ui.base.BaseFragment;

import app.util4.Callback2;

import app.metrics4.ResultCallback;

public class DailyToolFragment3 extends BaseFragment {

    private RecyclerView recyclerView;

    private DailyToolAdapter toolAdapter;

    private List<ToolItem> toolItems;

    /**
     * The three arrays are parallel: index i in each describes the same tool. They must keep the
     * same length and order, because loadToolItems loops over titleResIds.length and indexes the
     * other two arrays with the same i.
     */
    private final int[] titleResIds = {
            R.string.pub_identify_ruler,
            R.string.pub_identify_protractor,
            R.string.pub_identify_mirror,
            R.string.pub_identify_flashlight,
            R.string.pub_identify_counter,
    };

    private final int[] bgColorResIds = {
            R.drawable.pub_identify_4_radius_15dp_ff7779ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffff5a49_bg,
            R.drawable.pub_identify_4_radius_15dp_ff31c3c4_bg,
            R.drawable.pub_identify_4_radius_15dp_fffb6b87_bg,
            R.drawable.pub_identify_4_radius_15dp_ff3c9ffc_bg,
    };

    private final int[] iconResIds = {
            R.drawable.pub_identify_4_rule,
            R.drawable.pub_identify_4_protractor,
            R.drawable.pub_identify_4_mirror,
            R.drawable.pub_identify_4_flashlight,
            R.drawable.pub_identify_4_counter,
    };

    /**
     * Created on first need and reused on later taps; showPermissionTip installs a fresh callback
     * on every call, carrying that tap's tool number.
     */
    private CameraPermissionTipDialog permissionDialog;

    public static DailyToolFragment3 newInstance() {
        Bundle bundle = new Bundle();
        DailyToolFragment3 fragment = new DailyToolFragment3();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        setupAdapter();
    }

    private void findViews() {
        recyclerView = findViewById(R.id.rv_content);
    }

    private void setupAdapter() {
        toolAdapter = new DailyToolAdapter();
        toolAdapter.setListener(new ResultCallback() {
            @Override
            public void onResult(int index) {
                switch (index) {
                    case 1:
                        Intent intent = new Intent(getContext(), RuleActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        checkPermission(2);
                        break;
                    case 3:
                        checkPermission(3);
                        break;
                    case 4:
                        Intent flashIntent = new Intent(getContext(), FlashlightActivity.class);
                        startActivity(flashIntent);
                        break;
                    case 5:
                        Intent counterIntent = new Intent(getContext(), CounterActivity.class);
                        startActivity(counterIntent);
                        break;
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Items are separated by 13dp, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(13), 1, false));
        recyclerView.setAdapter(toolAdapter);

        // Items are loaded only after the adapter exists, so the null check in loadToolItems
        // passes and the list reaches the adapter.
        loadToolItems();
    }

    private void loadToolItems() {
        // The same list is reused and cleared first, so calling this again rebuilds exactly five
        // entries instead of appending duplicates.
        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        toolItems.clear();
        for (int i = 0; i < titleResIds.length; i++) {
            // i + 1 makes the ids run from 1 to 5, matching the cases in the adapter callback and
            // in openToolAt.
            ToolItem item = new ToolItem(i + 1);
            item.setTitle(getString(titleResIds[i]));
            item.setBgColorResId(bgColorResIds[i]);
            item.setIconResId(iconResIds[i]);
            toolItems.add(item);
        }
        if (toolAdapter != null) {
            toolAdapter.setItems(toolItems);
        }
    }

    // Protractor and mirror need the camera before they can be opened.
    private void checkPermission(int type) {
        // With the permission already granted the tool opens without the dialog; otherwise the
        // dialog's answer decides.
        if (PermissionUtils.isGranted("CAMERA")) {
            openToolAt(type);
        } else {
            showPermissionTip(type);
        }
    }

    private void showPermissionTip(int type) {
        if (permissionDialog == null) {
            permissionDialog = new CameraPermissionTipDialog();
        }
        // The callback is replaced before the guards below run, and a negative answer opens
        // nothing.
        permissionDialog.setCallback(new Callback2() {
            @Override
            public void onResult(boolean ok) {
                if (ok) {
                    openToolAt(type);
                }
            }
        });
        // A fragment that is no longer added, or whose child manager is destroyed, cannot show a
        // dialog, so the request is dropped.
        if (!isAdded() || getChildFragmentManager().isDestroyed()) {
            return;
        }
        // This keeps a second tap from adding the same dialog instance while it is already
        // showing.
        if (permissionDialog.isAdded()) {
            return;
        }
        permissionDialog.show(getChildFragmentManager(), "permissionTip");
    }

    private void openToolAt(int index) {
        // Only 2 and 3 are handled here, since only those reach this method through the camera
        // check.
        switch (index) {
            case 2:
                Intent protractorIntent = new Intent(getContext(), ProtractorActivity.class);
                startActivity(protractorIntent);
                break;
            case 3:
                Intent mirrorIntent = new Intent(getContext(), MirrorActivity.class);
                startActivity(mirrorIntent);
                break;
        }
    }
}
