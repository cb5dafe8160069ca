/*
 * Shows a daily summary of the chicken farm (alive count, feed used in kilograms, eggs and deaths)
 * above a paged list of production records, both read on IO threads through ChickenDatabaseHelper.
 * The first onResume runs initData, which seeds default data behind a loading dialog, then loads
 * the summary and calls autoRefresh. The refresh layout then calls onRefresh or onLoadMore, which
 * set pageIndex and call loadRecords. EventBus messages arrive on the main thread and reload the
 * summary, refresh the list or patch one row in place.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.ProductRecordAdapter;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment.MyShackDialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.util.List;

import app.mobile.client.ui.base.BaseFragment;

import org.greenrobot.eventbus.ThreadMode;

import lorvolin.ChickenDatabaseHelper;

import events.GameAction;

import org.greenrobot.eventbus.Subscribe;
import bus.EventBusHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ProductionRecordsIndexFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    /**
     * Log tag used by every failure path in this class, not only the summary load.
     */
    private static final String verifyTag = "verify";
    private TextView addChickensView;
    private SmartRefreshLayout refreshLayout;
    /**
     * 1-based page number. onRefresh resets it to 1 and onLoadMore increments it before
     * loadRecords reads it, so page 1 replaces the list and any later page is appended.
     */
    private int pageIndex = 1;
    /**
     * Number of rows asked of queryRecordItems for each page.
     */
    private final int pageSize = 10;

    private RecyclerView recyclerView;
    private ProductRecordAdapter adapter;
    private LoadingDialogFragment loadingDialog;

    /**
     * 养鸡场汇总
     */
    private TextView totalAliveView;
    private TextView consumptionView;
    private TextView eggView;
    private TextView deadView;

    private TextView myShackView;

    /**
     * Time of the last visit in milliseconds, where 0 means the fragment has not been resumed yet.
     * onResume uses it to reload the summary once the calendar day has changed.
     */
    private long lastVisitTime = 0;

    /**
     * Makes initData, with its data seeding and first refresh, run only on the first onResume and
     * not on every return to this fragment.
     */
    private boolean dataLoaded = false;

    public static ProductionRecordsIndexFragment newInstance() {
        return new ProductionRecordsIndexFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_chicken_production_records_index;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration happens here, before initViews binds the views, so the event handler checks
        // the view fields for null before using them.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // On the first resume the time is only stamped, because initData loads the summary anyway.
        // For example, if the last visit was yesterday evening and the fragment resumes this
        // morning, isToday is false, so the stamp moves to now and the summary is reloaded once.
        if (lastVisitTime > 0) {
            if (!TimeUtils.isToday(lastVisitTime)) {
                lastVisitTime = System.currentTimeMillis();
                loadVerifyIndex();
            }
        } else {
            lastVisitTime = System.currentTimeMillis();
        }

        if (dataLoaded) {
            return;
        }
        dataLoaded = true;
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(GameAction gameAction) {
        if (gameAction != null && !StringUtils.isEmpty(gameAction.key)) {
            // A new shack changes both the totals and the record list, so both are reloaded.
            if (gameAction.key.equals("ADD_NEW_CHICKEN_SHACK")) {
                //添加了鸡棚
                loadVerifyIndex();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            } else if (gameAction.key.equals("UPDATE_RECORD_ITEM")) {
                if (gameAction.value instanceof RefreshFormBean) {
                    RefreshFormBean refreshFormBean = (RefreshFormBean) gameAction.value;
                    if (refreshFormBean != null) {
                        // The summary is reloaded only when the edited record is dated today,
                        // since the feed, egg and death figures it shows are today's.
                        if (refreshFormBean.getChickenBreedRecord() != null && refreshFormBean.getChickenBreedRecord().getRecordTime() != null) {
                            boolean rst = TimeUtils.isToday(refreshFormBean.getChickenBreedRecord().getRecordTime());
                            if (rst) {
                                loadVerifyIndex();
                            }
                        }
                    }
                    // Only a row whose view is currently laid out is patched. findViewByPosition
                    // returns null for an off-screen position, and then the handler returns
                    // without touching the adapter.
                    if (recyclerView != null && refreshFormBean.getItemPosition() != -1 && recyclerView.getLayoutManager() != null) {
                        View view = recyclerView.getLayoutManager().findViewByPosition(refreshFormBean.getItemPosition());
                        if (view == null) {
                            return;
                        }
                        RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                        if (viewHolder == null) {
                            return;
                        }
                        if (viewHolder instanceof ProductRecordAdapter.RecordViewHolder) {
                            adapter.onRecordChanged((ProductRecordAdapter.RecordViewHolder) viewHolder, refreshFormBean.getRecordItemPosition(), refreshFormBean.getChickenBreedRecord());
                        }
                    }
                }

            } else if (gameAction.key.equals("UPDATE_FACTORY_ALIVE_COUNT")) {
                if (gameAction.value instanceof RefreshFormBean) {
                    RefreshFormBean refreshFormBean = (RefreshFormBean) gameAction.value;
                    // Unlike the record update, this goes through the adapter by item position and
                    // does not need the row to be visible.
                    if (recyclerView != null && refreshFormBean.getItemPosition() != -1 && recyclerView.getLayoutManager() != null) {
                        if (recyclerView.getAdapter() instanceof ProductRecordAdapter) {
                            ((ProductRecordAdapter) recyclerView.getAdapter()).updateSurvivalCount(refreshFormBean.getItemPosition(), refreshFormBean.getAliveCount());
                        }
                    }
                }
            }
        }
    }

    /**
     * Ends both indicators because loadRecords serves both pull-to-refresh and load-more, and
     * either one may be running.
     */
    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Reads page pageIndex of pageSize rows on an IO thread. The result is applied on the main
     * thread, where a failure ends the indicators and shows a toast.
     */
    public void loadRecords() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<RecordItemBean>>() {

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                // The throwable may be null, so it is only logged when present.
                if (t != null) {
                    Log.e(verifyTag, t.getMessage() + "");
                }
                finishRefresh();
                ToastUtils.showShort("查询失败");
            }

            @Override
            public List<RecordItemBean> doInBackground() throws Throwable {
                List<RecordItemBean> lst = ChickenDatabaseHelper.getInstance().queryRecordItems(pageIndex, pageSize);
                return lst;
            }

            @Override
            public void onSuccess(List<RecordItemBean> result) {
                finishRefresh();

                // Nothing is shown if the views have not been bound, but the refresh indicators
                // are still ended first.
                if (adapter == null) {
                    return;
                }
                // For example, after two load-more calls pageIndex is 3, so that page's rows are
                // appended after the first two pages.
                if (pageIndex == 1) {
                    adapter.setItems(result);
                } else {
                    adapter.appendItems(result);
                }

            }
        });
    }

    public void initData() {
        showLoadingDialog();
        ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {

            @Override
            public void onFail(Throwable t) {
                dismissLoadingDialog();
                // Even when seeding fails, a refresh is still started so that any existing records
                // are listed.
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                if (t != null) {
                    Log.e(verifyTag, t.getMessage() + "");
                    ToastUtils.showShort(t.getMessage() + "");
                }
            }

            @Override
            public Boolean doInBackground() throws Throwable {
                // Runs off the main thread while the loading dialog is shown. The summary and list
                // are loaded only after it finishes, so they see the seeded data.
                ChickenDatabaseHelper.getInstance().initDefaultData(getContext());

                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                dismissLoadingDialog();
                loadVerifyIndex();
                //自动刷新，加载记录列表
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes loadRecords replace the list instead of appending to it.
        pageIndex = 1;
        loadRecords();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before loading, so each load-more call fetches the next pageSize
        // rows.
        pageIndex++;
        loadRecords();
    }

    /**
     * Builds the summary on an IO thread and writes the four figures to the header views. A null
     * result leaves the old figures in place, and a failure shows a toast.
     */
    private void loadVerifyIndex() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<VerifyIndexBean>() {


            @Override
            public void onFail(Throwable t) {
                if (t != null) {
                    Log.e(verifyTag, t.getMessage() + "");
                }
                ToastUtils.showShort("获取汇总数据失败");
            }

            @Override
            public VerifyIndexBean doInBackground() throws Throwable {
                VerifyIndexBean bean = ChickenDatabaseHelper.getInstance().buildVerifyIndex();
                return bean;
            }

            @Override
            public void onSuccess(VerifyIndexBean result) {
                if (result != null) {
                    totalAliveView.setText(result.getTotalAliveCount() + "只");

                    // Feed is rounded half up to two decimals and printed without exponent, so 1.5
                    // becomes "1.50千克" and 3.456 becomes "3.46千克".
                    BigDecimal bigDecimal = new BigDecimal(result.getTodayConsumeFeed());
                    BigDecimal confBigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                    String consumeKgText = confBigDecimal.toPlainString();
                    consumeKgText = consumeKgText + "千克";
                    consumptionView.setText(consumeKgText);
                    eggView.setText(result.getTodayEggCount() + "只");
                    deadView.setText(result.getTodayDeadCount() + "只");
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Must run before any load callback, because those callbacks write to the summary TextViews
     * and adapter set here.
     */
    public void initViews() {
        addChickensView = findViewById(R.id.tv_add_chickens);
        refreshLayout = findViewById(R.id.smart_refresh);
        recyclerView = findViewById(R.id.rv_content);
        totalAliveView = findViewById(R.id.tv_total_alive);
        consumptionView = findViewById(R.id.tv_consumption);
        eggView = findViewById(R.id.tv_egg);
        deadView = findViewById(R.id.tv_dead);

        myShackView = findViewById(R.id.tv_my_shack);
        QfqFunctionUtil.setClickEvent(myShackView, () -> {
            showMyShackDialog();

        });

        QfqFunctionUtil.setClickEvent(addChickensView, () -> {
            openCreateShackPage();
        });
        refreshLayout.setOnRefreshLoadMoreListener(this);

        adapter = new ProductRecordAdapter(getContext());
        // The adapter shows and hides the same loading dialog that initData uses.
        adapter.setLoadingListener(new ProductRecordAdapter.LoadingListener() {
            @Override
            public void showLoading() {
                showLoadingDialog();
            }

            @Override
            public void hideLoading() {
                dismissLoadingDialog();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Puts 20dp of spacing between the vertical record rows.
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(20), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

    }

    /**
     * One dialog instance is reused. The isAdded check keeps it from being shown twice when
     * initData and an adapter callback overlap, and any exception from show is caught and printed.
     */
    private void showLoadingDialog() {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialogFragment();
            }
            if (!loadingDialog.isAdded()) {
                if (!getChildFragmentManager().isDestroyed()) {
                    loadingDialog.show(getChildFragmentManager(), "loading");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissLoadingDialog() {
        // Does nothing if the dialog was never created or is not currently shown, so callers can
        // call it without checking.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * When the dialog reports a successful save, both the list and the summary are reloaded.
     */
    private void showMyShackDialog() {
        MyShackDialogFragment shackDialogFragment = new MyShackDialogFragment();
        shackDialogFragment.setListener(new MyShackDialogFragment.OnRecordsSavedListener() {
            @Override
            public void onResult(boolean isOk) {
                if (isOk) {
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                    loadVerifyIndex();
                }
            }
        });
        // The dialog is only shown while this fragment is attached and its child manager is alive,
        // since show needs a live child manager.
        if (isAdded()) {
            if (!shackDialogFragment.isAdded()) {
                if (!getChildFragmentManager().isDestroyed()) {
                    shackDialogFragment.show(getChildFragmentManager(), "myShack");
                }
            }
        }
    }

    /**
     * No result is awaited from the activity. This page updates through the ADD_NEW_CHICKEN_SHACK
     * event handled in eventMessage.
     */
    private void openCreateShackPage() {
        Intent intent = new Intent(getContext(), CreateChickenShackActivity.class);
        startActivity(intent);
    }
}
