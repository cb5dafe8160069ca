/*
 * Shows the user's saved history as a grouped list and keeps that list in step with deletion
 * events posted on EventBus. initContent sets up the window, views and back button, then loads the
 * groups from HistoryDbManager on an IO thread and hands the result to the adapter on success. The
 * loaded list is kept in records and shared with the adapter, so the delete handler edits it in
 * place and then re-submits it. The activity subscribes to EventBus in onCreate and unsubscribes
 * in onDestroy, where it also sets IdentifyManager2's loading value to true.
 */
package app.identify.camera;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Iterator;
import java.util.List;

import app.tools.identify.R;
import app.identify.adapter.HistoryAdapter;
import app.decor.LinearSpacingDecoration;
import app.common.pub.activity.base.BaseToolbarActivity;

import org.greenrobot.eventbus.ThreadMode;

import app.history.HistoryDbManager;
import app.history.IdentifyManager2;

import app.model.HistoryItem;
import event.RecordEvent;

import app.dao.Record;

import metadata.annotations.uf00;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryActivity extends BaseToolbarActivity {

    /**
     * Stays null until a load returns a non-empty list, so delete events that arrive before that
     * change nothing.
     */
    private List<HistoryItem> records;

    private ImageView ivBack;
    private RecyclerView recyclerView;

    private HistoryAdapter adapter;

    private TextView emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_history;
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public void initContent(@Nullable @uf00 Bundle savedInstanceState) {
        // The light status bar flag needs API 23 (M); the fullscreen layout flag lets the content
        // draw under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // initViews must run first because bindEvents needs ivBack, and loadData's callback uses
        // adapter and emptyView.
        initViews();
        bindEvents();
        init();
    }

    private void init() {
        loadData();
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        emptyView = findViewById(R.id.tv_no_scan_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(this);
        // Converts 25dp to pixels for the gap between rows; the other two arguments go to the
        // decoration unchanged.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(25),1, false));
        recyclerView.setAdapter(adapter);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> onBackClick());
    }

    private void loadData() {
        // The query runs on ThreadUtils' IO pool, and onSuccess is delivered on the main thread,
        // so it can touch views.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<HistoryItem>>() {
            @Override
            public List<HistoryItem> doInBackground() throws Throwable {
                return HistoryDbManager.getInstance().queryGroupedHistory();
            }

            @Override
            public void onSuccess(List<HistoryItem> result) {
                // On a null or empty result only the empty view is shown; records and the adapter
                // keep their earlier state.
                if (null != result && result.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    records = result;
                    if (null != adapter) {
                        adapter.setItems(records);
                    }
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    private void onBackClick() {
        finish();
    }


    /**
     * Runs on the main thread, the same thread as onSuccess, so records is never changed from two
     * threads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(RecordEvent historyEvent) {
        if (null != historyEvent) {
            // Only type 1 events that have both a name and an id are handled; the name is matched
            // against each group's date.
            if (StringUtils.isEmpty(historyEvent.getName()) || null == historyEvent.getId() || historyEvent.getType() != 1) {
                return;
            }

            if (null != records) {
                // Remove the deleted record from its group and drop groups left empty
                Iterator<HistoryItem> iterator = records.iterator();
                // The nested loops skip null groups and groups whose date is empty or differs from
                // the event name. When the iterator runs out, the list goes back to the adapter
                // and the method returns. For example, with groups A (ids 1, 2) and B (id 3), an
                // event for name B and id 3 empties B, so B is removed and the adapter receives
                // [A].
                while (true) {
                    HistoryItem item;
                    do {
                        do {
                            do {
                                if (!iterator.hasNext()) {
                                    if (null != adapter) {
                                        adapter.setItems(records);
                                        // The empty view is only ever shown here, never hidden,
                                        // and only when an adapter exists.
                                        if (records.size()<=0){
                                            emptyView.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    return;
                                }
                                item = iterator.next();
                            } while (null == item);
                        } while (StringUtils.isEmpty(item.getDate()));

                    } while (!item.getDate().equals(historyEvent.getName()));

                    List<Record> sonList = item.getRecords();
                    if (null != sonList) {
                        Iterator<Record> sonItr = sonList.iterator();

                        while (sonItr.hasNext()) {
                            Record child = sonItr.next();
                            // Compares unboxed long values, so two distinct boxed ids with the
                            // same value still match.
                            if (null != child && null != child.getId() && child.getId().longValue() == historyEvent.getId().longValue()) {
                                // Removing through the iterator avoids a
                                // ConcurrentModificationException, and every child with that id is
                                // removed, not just the first.
                                sonItr.remove();
                            }
                        }

                        // A group whose records list is null is kept as it is.
                        if (sonList.size() <= 0) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable @uf00 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IdentifyManager2.getInstance().loading.setValue(true);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
