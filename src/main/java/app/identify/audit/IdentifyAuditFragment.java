/*
 * Lets the user switch between two identification modes, 5 and 4, open a camera screen for the
 * current mode behind a camera-permission dialog, and browse stored identify records. onCreateView
 * registers with the event bus, finds the views, wires the clicks and sets up the list. The list
 * reads records on an IO thread and hands them to AuditAdapter. identifyType is the shared state:
 * toggleIdentifyType changes it along with the label and sample image, and openCamera reads it. An
 * event with action IDENTIFY_AUDIT_REFRESH_HISTORY reloads the records, and onDestroy undoes the
 * registration.
 */
package app.identify.audit;

import com.chicken.laifulucky.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;

import cyrevo.fyuaikgm9.dsg9.diiysetu2.dsg9.bslfnxoic3.identify.CameraPermissionDialog;
import app.adapter.AuditAdapter;
import app.identify.audit.camera.IdentifyAuditCameraActivity;
import app.decor.LinearSpacingDecoration;
import app.mobile.client.ui.base.BaseFragment;

import org.greenrobot.eventbus.ThreadMode;

import app.history.HistoryDbManager;
import app.history.AccessTokenManager;

import app.dao.CartoonRecordBean;

import event.MessageEvent;

import app.util4.Callback2;

import org.greenrobot.eventbus.Subscribe;
import bus.EventBusHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyAuditFragment extends BaseFragment {

    private AuditAdapter historyAdapter;
    /**
     * The mode starts at 5. Only toggleIdentifyType changes it, and it only ever assigns 4 or 5.
     */
    private int identifyType = 5;
    private CameraPermissionDialog permissionDialog;

    public static IdentifyAuditFragment newInstance() {
        Bundle args = new Bundle();
        IdentifyAuditFragment fragment = new IdentifyAuditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private TextView tvIdentify;
    private TextView currentTypeName;
    private ImageView sampleImage;
    private ImageView emptyHistoryImage;
    private RecyclerView historyList;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The guard keeps a repeated onCreateView from registering this fragment a second time.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
        initViews();
        bindClickEvents();
        initRecyclerView();
    }

    private void initViews() {
        tvIdentify = findViewById(R.id.tv_identify);
        currentTypeName = findViewById(R.id.tv_current_type_name);
        sampleImage = findViewById(R.id.iv_sample);
        emptyHistoryImage = findViewById(R.id.iv_empty_history);
        historyList = findViewById(R.id.rv_history);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(tvIdentify, () -> onIdentifyClick());
        QfqFunctionUtil.setClickEvent(currentTypeName, () -> toggleIdentifyType());
    }

    private void initRecyclerView() {
        // If the token for key 2 has expired, a fetch is started with no callback, and list setup
        // goes on without waiting for it.
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }
        historyList.setLayoutManager(new LinearLayoutManager(getContext()));
        historyList.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(21f), 1, false));
        // The adapter is kept in a field so that loadHistory's result handler can pass it the
        // records.
        historyList.setAdapter(historyAdapter = new AuditAdapter());
        loadHistory();
    }

    private void loadHistory() {
        // The database query runs on the IO pool, and onSuccess is delivered on the main thread,
        // where the views can be changed.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<CartoonRecordBean>>() {
            @Override
            public List<CartoonRecordBean> doInBackground() throws Throwable {
                return HistoryDbManager.getInstance().queryAllIdentifyRecords();
            }

            @Override
            public void onSuccess(List<CartoonRecordBean> result) {
                // A null or empty result shows the empty image. Otherwise the image is set
                // INVISIBLE, which keeps its layout space. setItems is still called with the
                // result even when it is null.
                if (result == null || result.size() == 0) {
                    emptyHistoryImage.setVisibility(View.VISIBLE);
                } else {
                    emptyHistoryImage.setVisibility(View.INVISIBLE);
                }
                if (historyAdapter != null) {
                    historyAdapter.setItems(result);
                }
            }
        });
    }

    private void onIdentifyClick() {
        checkCameraPermission();
    }

    private void checkCameraPermission() {
        if (PermissionUtils.isGranted("CAMERA")) {
            openCamera();
        } else {
            showPermissionDialog();
        }
    }

    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new CameraPermissionDialog();
        }
        // The callback reads identifyType when the result arrives, not when the dialog opens.
        permissionDialog.setCallback(new Callback2() {
            @Override
            public void onResult(boolean agree) {
                if (agree) {
                    openCamera();
                }
            }
        });
        // As with the tip dialog, showing needs an attached fragment and a live child manager, and
        // the dialog is not shown twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!permissionDialog.isAdded()) {
                permissionDialog.show(getChildFragmentManager());
            }
        }
    }

    private void openCamera() {
        IdentifyAuditCameraActivity.start(getContext(), identifyType);
    }

    private void toggleIdentifyType() {
        // 切换识别类型
        if (identifyType == 5) {
            identifyType = 4;
        } else {
            identifyType = 5;
        }
        // 更新UI
        currentTypeName.setText(getString(identifyType == 4 ? R.string.pub_identify_plant_identify : R.string.pub_identify_animal_identify));
        sampleImage.setImageResource(identifyType == 4 ? R.drawable.pub_idenitfy_4_plant_sample_img : R.drawable.pub_idenitfy_4_animal_sample_img);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This check mirrors the guarded registration, so unregistering is skipped if this
        // fragment was never registered.
        if(EventBusHelper.getInstance().isRegistered(this)){
            EventBusHelper.getInstance().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // A null event or an empty action is ignored. Only an exact match on the refresh action
        // reloads the records.
        if (event == null || StringUtils.isEmpty(event.action)) {
            return;
        }
        if (event.action.equals("IDENTIFY_AUDIT_REFRESH_HISTORY")) {
            loadHistory();
        }
    }
}
