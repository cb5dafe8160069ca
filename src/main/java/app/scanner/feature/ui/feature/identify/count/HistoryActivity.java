/*
 * Lists history records grouped by creation date and keeps the list in step with photo deletions
 * sent over the event bus. initContent registers with the bus, binds views, then starts
 * loadHistory. That query runs on an IO thread, and onSuccess stores the groups in historyList and
 * hands them to the adapter. deleteHistoryMessageEvent edits that same historyList on the main
 * thread, dropping matching photos and any group left empty, and then gives it to the adapter
 * again. onDestroy removes the bus registration made at start.
 */
package app.scanner.feature.ui.feature.identify.count;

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

import metadata.annotations.NotNull;
import app.scanner.feature.R;
import app.common.pub.activity.base.BaseToolbarActivity;
import app.identify.adapter.HistoryAdapter2;
import app.decor.LinearSpacingDecoration;
import bus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import app.dao.PhotoBean;
import app.history.HistoryDbManager;
import event.PhotoDeleteEvent;
import app.model.HistoryGroup;

import org.greenrobot.eventbus.ThreadMode;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryActivity extends BaseToolbarActivity {
    private ImageView backButton;
    private RecyclerView recyclerView;
    private HistoryAdapter2 historyAdapter;
    private TextView emptyView;
    private List<HistoryGroup> historyList;

    @Override
    public void initContent(@Nullable @NotNull Bundle savedInstanceState) {

        // The light status bar flag needs API 23 (M). The fullscreen layout flag lets content draw
        // under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Registers only when not yet registered, so calling initContent again adds no second
        // subscription.
        if(!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
        initViews();
        setClickListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_history;
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        emptyView = findViewById(R.id.tv_no_history_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new HistoryAdapter2(this);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(25), 1, false));
        recyclerView.setAdapter(historyAdapter);
    }

    private void init() {
        loadHistory();

    }

    private void loadHistory() {
        // hideLoading is called in both onFail and onSuccess, so the indicator is cleared
        // whichever way the query ends.
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<HistoryGroup>>() {
            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                hideLoading();
            }

            @Override
            public List<HistoryGroup> doInBackground() throws Throwable {
                return HistoryDbManager.getInstance().queryGroupedByCreateDate();
            }

            @Override
            public void onSuccess(List<HistoryGroup> result) {

                hideLoading();
                // A null or empty result shows the empty view and leaves historyList unset, so
                // later deletion events are ignored.
                if (result != null && result.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    historyList = result;
                    if (historyAdapter != null) {
                        historyAdapter.setItems(historyList);
                    }
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());

    }

    private void onBackClicked() {
        finish();
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(PhotoDeleteEvent event) {
        if (event != null) {
            // Only events of type 2 that have a non-empty path and an id are handled. The event's
            // photo path is compared with each group's date string, so the group key travels in
            // that field.
            if (!StringUtils.isEmpty(event.getPhotoPath())
                    && event.getPhotoId() != null && event.getType() == 2) {
                if (historyList != null) {
                    // Removing through explicit iterators avoids the
                    // ConcurrentModificationException that removing inside a for-each loop would
                    // throw.
                    Iterator<HistoryGroup> it = historyList.iterator();
                    while (it.hasNext()) {
                        HistoryGroup item = it.next();
                        if (item != null && !StringUtils.isEmpty(item.getDate())) {
                            if (item.getDate().equals(event.getPhotoPath())) {
                                List<PhotoBean> photos = item.getPhotos();
                                if (photos != null) {
                                    Iterator<PhotoBean> it1 = photos.iterator();
                                    while (it1.hasNext()) {
                                        PhotoBean bean = it1.next();
                                        if (bean != null && bean.getPhotoId() != null) {
                                            // Comparing longValue avoids the reference comparison
                                            // that == does on boxed Long values outside the small
                                            // cached range.
                                            if (bean.getPhotoId().longValue() == event.getPhotoId().longValue()) {
                                                it1.remove();
                                            }
                                        }
                                    }
                                    // A group left with no photos is removed. For example, a group
                                    // holding only photo 5, hit by an event for id 5, loses that
                                    // photo, reaches size 0 and is dropped.
                                    if (photos.size() <= 0) {
                                        it.remove();
                                    }
                                }
                            }
                        }
                    }
                    // The empty view is shown here only when the adapter exists. It is never
                    // hidden on this path, since deletions only shrink the list.
                    if (historyAdapter != null) {
                        historyAdapter.setItems(historyList);
                        if (historyList.size() <= 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initContent, so events stop reaching this activity after it
        // is destroyed.
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }

    }
}
