/*
 * Shows a centered dialog that lists factory records from the chicken database page by page, lets
 * the user edit them through the adapter, and saves only the edited ones. Each query runs on an IO
 * thread and its result fills or extends the adapter on success. The confirm button collects
 * records whose change flag is set, updates each in the database on an IO thread, then calls the
 * listener and dismisses. The page counter and the records list are shared between the UI
 * callbacks and the background tasks.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment;

import app.module.identify.base.BaseDialogFragment2;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.MyShackAdapter;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import lorvolin.ChickenDatabaseHelper;

import metadata.annotations.NonNullMarker;
import annotations.NullableMarker;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MyShackDialogFragment extends BaseDialogFragment2 implements OnRefreshLoadMoreListener {

    private SmartRefreshLayout refreshLayout;

    private TextView sureView;

    private RecyclerView recyclerView;

    private MyShackAdapter adapter;

    /**
     * One-based page number sent to the query: refresh resets it to 1 and load-more adds one
     * before querying, so page 1 means replace the list and any higher page means append.
     */
    private int page = 1;

    private final int pageSize = 10;

    private OnRecordsSavedListener listener;// 保存成功的监听函数

    private TextView emptyView;

    public interface OnRecordsSavedListener {
        void onResult(boolean success);
    }

    public MyShackDialogFragment() {
    }

    /**
     * Holds only the edited records collected by saveChanges, which updateRecords then reads on
     * the background thread.
     */
    private List<ChickenFactoryRecord> records;

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it applies when the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.eighty_alpha_000000);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                // Leaves a 60dp margin split across both sides; for example, a 1080px-wide screen
                // at density 3 gives 1080 - 180 = 900px.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent window background keeps the default dialog background from drawing
                // behind the layout.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);
    }

    @Override
    public int getLayoutId() {

        return R.layout.dialog_fragment_my_shack;
    }

    public void initViews(View view) {
        refreshLayout = view.findViewById(R.id.smart_refresh);
        sureView = view.findViewById(R.id.tv_sure);
        recyclerView = view.findViewById(R.id.rv_content);
        emptyView = view.findViewById(R.id.tv_empty);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyShackAdapter();
        recyclerView.setAdapter(adapter);

        // Load-more stays off until a query succeeds, which turns it on, so paging cannot start
        // before the first page is shown.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // The first query uses page 1, so its result replaces the adapter contents.
        loadRecords();

        QfqFunctionUtil.setClickEvent(sureView, this::saveChanges);

    }

    @Override
    public void onRefresh(@NonNull @NonNullMarker RefreshLayout client) {
        page = 1;
        loadRecords();
    }

    @Override
    public void onLoadMore(@NonNull @NonNullMarker RefreshLayout client) {
        page++;
        loadRecords();
    }

    private void loadRecords() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<ChickenFactoryRecord>>() {
            @Override
            public List<ChickenFactoryRecord> doInBackground() throws Throwable {
                // The page field is read when the task runs on the IO thread, not when it is
                // scheduled.
                return ChickenDatabaseHelper.getInstance().queryFactoryPage(page, pageSize);
            }

            @Override
            public void onSuccess(List<ChickenFactoryRecord> result) {

                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                // 为所有查询结果记录设置 isChange 标志为 false
                if (result != null) {
                    for (ChickenFactoryRecord record : result) {
                        // With the flag cleared on load, saveChanges picks up only records the
                        // user edits after they were loaded.
                        record.setChange(false);
                    }
                }

                // Load-more is enabled after every successful query, even one that returned no
                // rows.
                refreshLayout.setEnableLoadMore(true);

                // On page 1, an empty or null result shows the empty view and hides the list. On
                // later pages the rows are appended, and an empty page leaves the list and the
                // empty view unchanged.
                if (page == 1) {
                    if (result != null && result.size() > 0) {
                        if (adapter != null) {
                            adapter.replaceRecords(result);
                        }
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    if (result != null) {
                        if (adapter != null) {
                            adapter.addRecords(result);
                        }
                    }
                }
            }

            @Override
            public void onFail(Throwable t) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (t != null) {
                    Log.e("TAG", t.getMessage() + "");
                }
                // Refresh and load-more indicators are stopped before the toast, so a failed query
                // does not leave a spinner running.
                ToastUtils.showShort("查询失败，请稍后重试！");
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void saveChanges() {

        if (records == null) {
            records = new ArrayList<>();
        }

        // Clearing keeps records from an earlier save attempt out of this one.
        records.clear();

        if (adapter != null) {
            List<ChickenFactoryRecord> resultRecords = adapter.getRecords();

            // Scans every row the adapter holds, across all loaded pages, and keeps only those
            // whose change flag is set.
            for (ChickenFactoryRecord record : resultRecords) {
                if (record.isChange()) {
                    records.add(record);
                }
            }

            if (records != null && records.size() > 0) {
                updateRecords();
            } else {
                // When nothing was edited, the dialog closes with no database write and no
                // listener call.
                dismiss();
            }

        } else {
            dismiss();
        }
    }

    private void updateRecords() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {

                if (records != null) {
                    for (ChickenFactoryRecord record : records) {
                        // Records are updated one at a time. An exception from any update ends the
                        // loop and goes to onFail, and the dialog stays open.
                        ChickenDatabaseHelper.getInstance().updateFactoryRecord(record);
                    }
                }

                return null;
            }

            @Override
            public void onSuccess(Object result) {
                if (listener != null) {
                    listener.onResult(true);
                }
                // The listener is told of success before the dialog closes, and only after every
                // update has run.
                dismiss();
            }

            @Override
            public void onFail(Throwable t) {
                // After a failure the dialog stays open and the listener is not called, so the
                // user can press confirm again.
                ToastUtils.showShort("更新失败");
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Only the listener set here is told about a successful save; if none is set, the save still
     * runs and the dialog still closes.
     */
    public void setListener(OnRecordsSavedListener listener) {
        this.listener = listener;
    }
}
