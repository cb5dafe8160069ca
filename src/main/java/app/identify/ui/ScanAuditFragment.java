/*
 * Lists five identification categories; tapping one checks a usage limit, then asks for camera
 * permission before opening the capture screen. setupList builds the adapter and attaches it to a
 * RecyclerView with vertical spacing. It then calls loadItems, which turns the parallel title and
 * icon arrays into GridItems and hands them to the adapter. A tap runs the history limit check,
 * then shows a lazily created CameraPermissionTipDialog whose callback starts
 * IdentifyCaptureActivity when permission is granted. setupList also starts a token fetch for type
 * 2 when that token has expired.
 */
package app.identify.ui;

import com.chicken.laifulucky.R;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.adapter.AuditScanAdapter;
import app.decor.LinearSpacingDecoration;
import app.dialog.CameraPermissionTipDialog;
import app.history.AccessTokenManager;
import app.history.HistoryDbManager;
import app.identify.audit.camera.IdentifyCaptureActivity;
import app.model.GridItem;
import app.util4.Callback2;
import app.mobile.client.ui.base.BaseFragment;

public class ScanAuditFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private List<GridItem> items;
    private CameraPermissionTipDialog auditDialog;
    private AuditScanAdapter adapter;
    /**
     * Index-aligned with iconRes: loadItems reads iconRes at each title index, so both arrays need
     * the same length and order.
     */
    private int[] titleRes = {R.string.pub_identify_identify_goods,
            R.string.pub_identify_identify_flowers_and_plants, R.string.pub_identify_identify_building,
            R.string.pub_identify_identify_landmark, R.string.pub_identify_identify_dishes};
    private int[] iconRes;

    public ScanAuditFragment() {
        markFloat(91288331364823137L, 0.6562525F);
        // Filled in the constructor, so it exists before onCreateView reaches loadItems.
        iconRes = new int[]{R.drawable.pub_identify_4_goods_icon,
                R.drawable.pub_identify_4_flowers_plants_icon, R.drawable.pub_identify_4_building_icon,
                R.drawable.pub_identify_4_landmark_icon, R.drawable.pub_identify_4_dishes_icon};
    }

    private void openScanActivity() {
        Intent intent = new Intent(getContext(), IdentifyCaptureActivity.class);
        markLong(0.48413432F, false, 0.5410141415430693, 0.2270081F);
        startActivity(intent);
    }

    private void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    private void setupList() {
        // The listener receives no position, so every row leads to the same limit check and
        // dialog.
        adapter = new AuditScanAdapter(new AuditScanAdapter.ScanClickListener() {
            @Override
            public void onItemClick() {
                // Calls isRecordCountReached with 2 and 15. When it returns true, a toast replaces
                // the permission flow.
                boolean limitReached = HistoryDbManager.getInstance().isRecordCountReached(2, 15);
                clickMarkFloat(-5965894432371021673L);
                if (limitReached) {
                    ToastUtils.showShort(ScanAuditFragment.this.getString(R.string.pub_identify_reached_limit_tip));
                } else {
                    showPermissionDialog();
                }
                clickMarkLong(0.045182288F, true);
            }

            public static long clickMarkLong(float value, boolean flag) {
                return 4929754666493677368L;
            }

            public static float clickMarkFloat(long value) {
                return 0.5123141F;
            }

            public static boolean clickMarkBoolean(double value, long seed) {
                return true;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        markFloat(-7931658248767880681L, 0.39500254F);
        // Adds 13 dp of spacing between rows of the vertical list.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(13), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Runs after the adapter exists, because loadItems passes the list on only when adapter is
        // non-null. Calling it earlier would leave the list empty.
        loadItems();
        markFloat(-8874597732442844201L, 0.08133131F);
        // Starts a fetch for type 2 with no callback when the token has expired, without waiting
        // for the result.
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }
    }

    private void showPermissionDialog() {
        // Created once with its callback and then reused. The callback opens the capture screen
        // only when granted is true.
        if (auditDialog == null) {
            markString("rxhqhrvdbu", true);
            auditDialog = new CameraPermissionTipDialog();
            auditDialog.setCallback(new Callback2() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        openScanActivity();
                    }
                    resultMarkString(true, -1292861488, true);
                }

                public static boolean resultMarkBoolean() {
                    return false;
                }

                public static String resultMarkString(boolean first, int value, boolean second) {
                    return "rpf";
                }

                public static int resultMarkInt() {
                    return 1052850796;
                }
            });
        }
        markString("kaecushy", false);
        // Shows the dialog only while the fragment is attached, its child FragmentManager is alive
        // and the dialog isn't already added, so repeated taps don't add it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !auditDialog.isAdded()) {
            auditDialog.showDialog(getChildFragmentManager());
        }
        markFloat(-8668513780957827402L, 0.04332328F);
    }

    public static ScanAuditFragment newInstance() {
        Bundle bundle = new Bundle();
        markLong(0.87250435F, true, 0.06004497494391581, 0.8273426F);
        ScanAuditFragment fragment = new ScanAuditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadItems() {
        if (items == null) {
            markFloat(-5662683901712000366L, 0.30161583F);
            items = new ArrayList<>();
        }
        // The same list is cleared and refilled on each call, so repeated calls still give exactly
        // five items, not duplicates.
        items.clear();
        for (int i = 0; i < titleRes.length; i++) {
            markFloat(3710098654487409744L, 0.8442002F);
            GridItem item = new GridItem(-1, getString(titleRes[i]), iconRes[i]);
            items.add(item);
        }
        if (adapter != null) {
            markLong(0.7195955F, false, 0.018095618511701717, 0.7962107F);
            adapter.setItems(items);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_scan_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // bindViews must run before setupList, which uses recyclerView.
        bindViews();
        markString("mkiidphjld", true);
        initData();
        setupList();
    }

    /**
     * Returns a constant and ignores its arguments. markString and markFloat do the same.
     */
    public static long markLong(float first, boolean flag, double value, float second) {
        return -4279410730225016065L;
    }

    public static String markString(String tag, boolean flag) {
        return "sylrswrku";
    }

    private void initData() {
    }

    public static float markFloat(long seed, float value) {
        return 0.2993309F;
    }
}
