/*
 * Builds a vertical list of five daily tools and opens the matching screen when one is tapped. The
 * tool list comes from three parallel resource arrays, and each tool gets an id equal to its
 * position plus one. onCreateView must set up the RecyclerView and adapter before loadTools fills
 * it. loadTools also refreshes expired access tokens first. A tap on id 1 opens the ruler at once.
 * Ids 2 to 5 first pass a camera-permission check; if it fails, a tip dialog is shown and a
 * positive result starts the same tool.
 */
package app.identify.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.toolbox.identify.R;
import app.model.ToolItem;
import app.identify.camera.PictureIdentifyActivity;
import app.dialog.CameraPermissionTipDialog;
import app.album.OcrCaptureActivity;
import app.tools.RuleActivity;
import app.tools.ProtractorActivity;
import app.tool.adapter.DailyToolAdapter;
import app.decor.LinearSpacingDecoration;
import app.mobile.client.ui.base.BaseFragment;

import app.history.AccessTokenManager;

import app.util4.Callback2;

import app.metrics4.ResultCallback;

/**
 * 日常工具页 2：以 RecyclerView 列表显示。
 */
public class DailyToolFragment2 extends BaseFragment {

    private RecyclerView recyclerView;
    private DailyToolAdapter adapter;
    private CameraPermissionTipDialog permissionTipDialog;

    /**
     * The three arrays are parallel: index i of each describes one tool, which loadTools gives id
     * i+1. So ruler is 1, protractor 2, plant 3, animal 4 and word 5. loadTools loops over
     * titleResIds.length and indexes the other two arrays, so all three must keep the same length
     * and order.
     */
    private final int[] titleResIds = new int[]{
            R.string.pub_identify_ruler,
            R.string.pub_identify_protractor,
            R.string.pub_identify_plant_identify,
            R.string.pub_identify_animal_identify,
            R.string.pub_identify_word_identify
    };

    private final int[] iconResIds = new int[]{
            R.drawable.pub_identify_4_rule,
            R.drawable.pub_identify_4_protractor,
            R.drawable.pub_identify_4_plant_icon_daily_tool,
            R.drawable.pub_identify_4_animal_icon_daily_tool,
            R.drawable.pub_identify_4_word_icon_daily_tool
    };

    private final int[] bgColorResIds = new int[]{
            R.drawable.pub_identify_4_radius_15dp_7776ff_to_9f8cfc_stoke_1dp_817eff_bg,
            R.drawable.pub_identify_4_radius_15dp_ff8733_to_ffab5c_stoke_1dp_ff9a53_bg,
            R.drawable.pub_identify_4_radius_15dp_ff25b75c_to_ff5bf085_stoke_1dp_ff52de80_bg,
            R.drawable.pub_identify_4_radius_15dp_ffff514c_to_ffffa292_stoke_1dp_ffff837c_bg,
            R.drawable.pub_identify_4_radius_15dp_ff5d91ff_to_ff89beff_stoke_1dp_ff6a9ff_bg
    };

    /**
     * The argument bundle stays empty, and nothing in this class reads it.
     */
    public static DailyToolFragment2 newInstance() {
        Bundle args = new Bundle();
        DailyToolFragment2 fragment = new DailyToolFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // initViews must run first, because loadTools only fills the list when adapter is already
        // non-null.
        initViews();
        loadTools();
    }

    /**
     * type is a tool id from loadTools. Id 2 opens the protractor, ids 3 and 4 share picture
     * identification, and id 5 opens OCR capture. Any other value does nothing here; id 1 is
     * handled by goToRuler.
     */
    private void startTool(int type) {
        if (type == 2) {
            Intent i = new Intent(getContext(), ProtractorActivity.class);
            startActivity(i);
        } else if (type == 3 || type == 4) {
            Intent i = new Intent(getContext(), PictureIdentifyActivity.class);
            int[] typeIds = new int[]{4, 5};
            i.putExtra("typeIds", typeIds);
            i.putExtra("isFromDailyTool", true);
            // For example, the plant tool (id 3) sends IDENTIFY_TYPE 4 and the animal tool (id 4)
            // sends 5. Both also get the same typeIds {4, 5}.
            int identifyType = (type == 3) ? 4 : 5;
            i.putExtra("IDENTIFY_TYPE", identifyType);
            startActivity(i);
        } else if (type == 5) {
            OcrCaptureActivity.startFromDailyTool(getContext());
        }
    }

    private void loadTools() {
        // AccessToken 过期时重新获取
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            // Token types 2 and 1 are each fetched only when expired. A null callback is passed,
            // so the list below is built without waiting for the fetch.
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }

        List<ToolItem> list = new ArrayList<>();
        for (int i = 0; i < titleResIds.length; i++) {
            // Ids start at 1 so they match the branches in the item listener and in startTool.
            ToolItem item = new ToolItem(i + 1);
            item.setTitle(getString(titleResIds[i]));
            item.setIconResId(iconResIds[i]);
            item.setBgColorResId(bgColorResIds[i]);
            list.add(item);
        }
        if (adapter != null) {
            adapter.setItems(list);
        }
    }

    /**
     * One dialog instance is reused. Its callback is replaced on each call so it captures the
     * latest type. Only a positive result starts the tool; a refusal does nothing.
     */
    private void showPermissionTip(int type) {
        if (permissionTipDialog == null) {
            permissionTipDialog = new CameraPermissionTipDialog();
        }
        permissionTipDialog.setCallback(new Callback2() {
            @Override
            public void onResult(boolean ok) {
                if (ok) {
                    startTool(type);
                }
            }
        });
        // The dialog is shown only while this fragment is added, its child manager is not
        // destroyed and the dialog is not already added. This keeps repeated taps from adding it
        // twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // A 12dp gap, converted to pixels, separates the vertical items.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(12), LinearLayoutManager.VERTICAL, false));
        adapter = new DailyToolAdapter();
        adapter.setListener(new ResultCallback() {
            @Override
            public void onResult(int id) {
                // The ruler needs no camera, so it skips the permission check used for ids 2 to 5.
                if (id == 1) {
                    goToRuler();
                } else if (id == 2 || id == 3 || id == 4 || id == 5) {
                    openToolWithPermission(id);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void goToRuler() {
        Intent i = new Intent(getContext(), RuleActivity.class);
        startActivity(i);
    }

    private void openToolWithPermission(int type) {
        // When the camera is reported as granted the tool opens directly; otherwise the tip dialog
        // decides.
        if (PermissionUtils.isGranted("CAMERA")) {
            startTool(type);
        } else {
            showPermissionTip(type);
        }
    }
}
