/*
 * Shows one card per record item: a title, a survival count, three tabs, and an inner RecyclerView
 * of breed records backed by a FormItemAdapter. Rows live in the records list, which the add,
 * append and set methods change and the bind methods read. Tapping a card's record label looks for
 * today's record, first in that row's inner list and then through a background database query. It
 * then starts CreateChickenShackRecordActivity with the row index and the inner index. When the
 * editor reports back, onRecordChanged edits the inner list in place and keeps it ordered newest
 * first; a survival-count change redraws only that text through a string payload.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import cn.evrizo.raise_chicken_lib.view.SimpleDividerItemDecoration;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import lorvolin.ChickenDatabaseHelper;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 生产记录列表
 */
public class ProductRecordAdapter extends RecyclerView.Adapter<ProductRecordAdapter.RecordViewHolder> {
    /**
     * Rows of the outer list. This stays null until the first add, append or set call, and
     * getItemCount reports 0 while it is null.
     */
    private List<RecordItemBean> records;
    /**
     * Optional callback that shows and hides a loading indicator around the database lookups;
     * every use checks it for null first.
     */
    private LoadingListener loadingListener;
    /**
     * Used for string and drawable resources, for the inner layout managers, and to start the
     * editor activity.
     */
    private Context context;

    public ProductRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    /**
     * Inserts at index 0 so the new row appears at the top. A null item is ignored, and the
     * backing list is created the first time it is needed.
     */
    public void addItemAtFront(RecordItemBean recordItemBean) {
        if (recordItemBean == null) {
            return;
        }
        if (records == null) {
            records = new ArrayList<>();
        }
        records.add(0, recordItemBean);
        notifyItemInserted(0);
    }

    /**
     * Appends after the current last row and notifies only the added range. With 3 rows and 2 new
     * ones, start is 3 and the count is 5 - 3 = 2, so positions 3 and 4 are reported. An empty
     * input reports a range of zero.
     */
    public void appendItems(List<RecordItemBean> recordItemBeans) {
        if (recordItemBeans == null) return;
        if (records == null) records = new ArrayList<>();
        int start = records.size();
        records.addAll(recordItemBeans);
        notifyItemRangeInserted(start, records.size() - start);
    }

    /**
     * Clears the rows and fires a full refresh before anything is added, so a null argument leaves
     * the list empty. After the clear, start is always 0, so the count passed equals the new size.
     */
    public void setItems(List<RecordItemBean> recordItemBeans) {
        if (records == null) records = new ArrayList<>();
        records.clear();
        notifyDataSetChanged();
        if (recordItemBeans == null) return;
        int start = records.size();
        records.addAll(recordItemBeans);
        notifyItemRangeInserted(start, records.size());
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_chicken_production_records, parent, false);
        return new RecordViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        // Full bind, also reached through the payload overload's super call when there are no
        // payloads.
        RecordItemBean itemBean = records.get(position);
        if (itemBean == null) {
            return;
        }
        /**
         * 标题 -> 加入带标签的字符串
         */
        if (itemBean.getFactoryId() == 1) {
            // For factory id 1, the name appears only when it equals the reference template
            // string, and then with an added suffix; otherwise the placeholder gets an empty
            // string. For other ids, "" + name turns a null name into the text "null".
            if (!StringUtils.isEmpty(itemBean.getName())
                    && itemBean.getName().equals(context.getResources().getString(R.string.reference_template))) {
                holder.shackNameView.setText(String.format(context.getResources().getString(R.string.record_form_title), itemBean.getName() + "，请您新进鸡群"));
            } else {
                holder.shackNameView.setText(String.format(context.getResources().getString(R.string.record_form_title), ""));
            }
        } else {
            holder.shackNameView.setText(String.format(context.getResources().getString(R.string.record_form_title), "" + itemBean.getName()));
        }
        /**
         * 显示存栏量
         */
        holder.aliveView.setText(String.format(context.getResources().getString(R.string.record_form_alive), "" + itemBean.getSurvivalCount()));
        // The listener is replaced on every bind so that it captures this row's item rather than
        // the item a recycled holder last showed. It is set before the check calls below so they
        // can fire it; RadioGroup does not fire when the id is already checked.
        holder.tabGroup.setOnCheckedChangeListener((group, checkedId) -> onTabChecked(itemBean, holder, group, checkedId));
        // Replaces any earlier listener with one that does nothing; applyTabStyle sets this
        // group's checked state.
        holder.tabLineGroup.setOnCheckedChangeListener((group, checkedId) -> {

        });
        // A stored tab position of 1 or 2 selects the second or third tab; any other value,
        // including 0, selects the first.
        int tabPosition = itemBean.getTabPosition();
        switch (tabPosition) {
            case 1:
                holder.tabGroup.check(R.id.rb_tab_2);
                break;
            case 2:
                holder.tabGroup.check(R.id.rb_tab_3);
                break;
            default:
                holder.tabGroup.check(R.id.rb_tab_1);
                break;
        }
        // The empty view shows when the inner list is null or empty, and the inner RecyclerView
        // shows otherwise.
        if (itemBean.getRecordList() != null && itemBean.getRecordList().size() > 0) {
            holder.emptyView.setVisibility(View.GONE);
            holder.contentList.setVisibility(View.VISIBLE);
        } else {
            holder.emptyView.setVisibility(View.VISIBLE);
            holder.contentList.setVisibility(View.GONE);
        }
        // A fresh layout manager is set on each bind. The divider is added only when none exists,
        // because recycled holders keep their decorations and dividers would stack.
        holder.contentList.setLayoutManager(new LinearLayoutManager(context));
        if (holder.contentList.getItemDecorationCount() == 0) {
            holder.contentList.addItemDecoration(new SimpleDividerItemDecoration(context));
        }
        // A new inner adapter is created per bind and seeded with the row's tab type and record
        // list. onRecordChanged later changes the row's list and notifies whichever adapter is
        // attached here.
        FormItemAdapter formItemAdapter = new FormItemAdapter();
        formItemAdapter.replaceRecords(itemBean.getTabPosition(), itemBean.getRecordList());
        holder.contentList.setAdapter(formItemAdapter);
        // The position is read at click time and sent to the editor as itemPosition.
        QfqFunctionUtil.setClickEvent(holder.recordLabel, () -> openRecordEditor(itemBean, holder.getAdapterPosition()));
    }

    /**
     * Changes the count in place and sends a string payload, so only the survival text is redrawn.
     * position must be a valid index into records; while records is null, nothing happens.
     */
    public void updateSurvivalCount(int position, long survivalCount) {
        if (records != null) {
            records.get(position).setSurvivalCount(survivalCount);
            notifyItemChanged(position, "更新存栏量");
        }
    }

    /**
     * With no payloads this falls back to the full bind. Otherwise only the "更新存栏量" payload is
     * acted on, rewriting the survival text from the current item. Other strings and non-string
     * payloads leave the row as it is.
     */
    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            RecordItemBean itemBean = records.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String) { // 局部刷新
                    String payload = (String) payloads.get(i);
                    if (!StringUtils.isEmpty(payload) && payload.equals("更新存栏量")) {
                        holder.aliveView.setText(String.format(context.getResources().getString(R.string.record_form_alive), "" + itemBean.getSurvivalCount()));
                    }
                }
            }
        }
    }

    /**
     * 跳转到编辑页面，创建记录或编辑记录
     */
    private void openRecordEditor(RecordItemBean itemBean, final int position) {
        // The loading indicator stays up until the editor is started or the query fails.
        if (loadingListener != null) {
            loadingListener.showLoading();
        }
        // Dates are compared at day granularity in the device time zone. A record at 23:59 and one
        // at 00:01 the next day therefore count as different days.
        String curDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");
        // Both shared fields are reset on every click. The scan keeps the first record in list
        // order that falls on today, skipping null entries and records without a time.
        matchedRecord = null;
        selectedRecordIndex = -1;
        if (itemBean.getRecordList() != null) {
            for (int i = 0; i < itemBean.getRecordList().size(); i++) {
                ChickenBreedRecord r = itemBean.getRecordList().get(i);
                if (r == null || r.getRecordTime() == null) {
                    continue;
                }
                if (curDate.equals(TimeUtils.millis2String(r.getRecordTime(), "yyyy/MM/dd"))) {
                    matchedRecord = r;
                    selectedRecordIndex = i;
                    break;
                }
            }
        }

        // When today has no record in the inner list, the database is asked for today's record on
        // an IO thread, and whatever it returns is passed as data.
        if (selectedRecordIndex == -1) { // 列表中没有当天的记录，查询数据库中当天的记录
            ThreadUtils.executeByIo(new ThreadUtils.Task<ChickenBreedRecord>() {
                @Override
                public void onSuccess(ChickenBreedRecord result) {
                    if (loadingListener != null) {
                        loadingListener.hideLoading();
                    }
                    Intent intent = new Intent(context, CreateChickenShackRecordActivity.class);
                    intent.putExtra("factoryId", itemBean.getFactoryId());
                    intent.putExtra("factoryName", itemBean.getName());
                    intent.putExtra("data", result);
                    intent.putExtra("itemPosition", position); // 记录是从哪个 item 跳转过来的
                    intent.putExtra("recordItemPosition", selectedRecordIndex); // 记录是从哪个记录跳转过来的
                    context.startActivity(intent);
                }

                @Override
                public ChickenBreedRecord doInBackground() throws Throwable {
                    // The day string is parsed back to millis, giving midnight of today in the
                    // default time zone, and that value is passed as the day to look up.
                    return ChickenDatabaseHelper.getInstance().getBreedRecordByDay(itemBean.getFactoryId(), TimeUtils.string2Millis(curDate, "yyyy/MM/dd"));
                }

                @Override
                public void onFail(Throwable t) {
                    ToastUtils.showShort("查询出错");
                    if (loadingListener != null) {
                        loadingListener.hideLoading();
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            // Today's record is already in the list, so the editor opens at once with that record
            // and its inner index.
            Intent intent = new Intent(context, CreateChickenShackRecordActivity.class);
            intent.putExtra("factoryId", itemBean.getFactoryId());
            intent.putExtra("factoryName", itemBean.getName());
            intent.putExtra("data", matchedRecord);
            intent.putExtra("itemPosition", position); // 记录是从哪个 item 跳转过来的
            intent.putExtra("recordItemPosition", selectedRecordIndex); // 记录是从哪个记录跳转过来的
            context.startActivity(intent);
            if (loadingListener != null) {
                loadingListener.hideLoading();
            }
        }
    }

    /**
     * Here recordItemPosition is the index of the changed entry in this row's inner list, and -1
     * means a newly created record. A hide value of 1 means the record is to leave the list. Record
     * times are unboxed from Long in the comparisons below, so they must be non-null.
     */
    public void onRecordChanged(RecordViewHolder holder, int recordItemPosition, ChickenBreedRecord changedData) { // 刷新数据列表
        // A null holder or null data makes the call do nothing.
        if (holder == null) return;
        if (changedData == null) {
            return;
        }
        // A visible record means the list will have something to show, so the empty view is hidden
        // up front. A hidden record leaves visibility to the removal branch.
        if (changedData.getHide() == 0) {
            holder.contentList.setVisibility(View.VISIBLE);
            holder.emptyView.setVisibility(View.GONE);
        }
        if (records != null) {
            // The row is found through the holder's current adapter position, so the holder must
            // still be bound. RecyclerView.NO_POSITION is -1, and get(-1) would throw.
            List<ChickenBreedRecord> recordList = records.get(holder.getAdapterPosition()).getRecordList();
            // A null list is replaced by a new one stored on the item, so later inserts have
            // somewhere to go.
            if (recordList == null) {
                recordList = new ArrayList<>();
                records.get(holder.getAdapterPosition()).setRecordList(recordList);
            }
            if (recordItemPosition != -1) { // 编辑
                // Removal happens only while an inner adapter is attached, and recordItemPosition
                // must be inside the list.
                if (changedData.getHide() == 1) { // 该记录是隐藏的
                    if (holder.contentList.getAdapter() != null) { // 删除后刷新
                        recordList.remove(recordItemPosition);
                        holder.contentList.getAdapter().notifyItemRemoved(recordItemPosition);
                        if (recordList.isEmpty()) {
                            holder.contentList.setVisibility(View.GONE);
                            holder.emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                    // A size of 9 here usually means the list held ten before the removal. For
                    // example, ten shown, one hidden, nine left: the recent records are queried,
                    // and their last element is appended to fill the tenth slot.
                    if (recordList.size() == 9) { // 如果之前是10条需要补一个数据进来
                        RecordItemBean recordItemBean = records.get(holder.getAdapterPosition());
                        if (recordItemBean != null) {
                            if (loadingListener != null) {
                                loadingListener.showLoading();
                            }
                            ThreadUtils.executeByIo(new ThreadUtils.Task<List<ChickenBreedRecord>>() {
                                @Override
                                public void onSuccess(List<ChickenBreedRecord> result) {
                                    if (loadingListener != null) {
                                        loadingListener.hideLoading();
                                    }
                                    // Appends only when the query returned more records than the
                                    // row now holds. For example, nine shown and ten returned
                                    // appends the tenth returned record.
                                    if (result != null && recordItemBean.getRecordList().size() < result.size()) {
                                        // The list is read again through the holder's position
                                        // when the callback runs, not when the query was started.
                                        List<ChickenBreedRecord> recordList = records.get(holder.getAdapterPosition()).getRecordList();
                                        recordList.add(result.get(result.size() - 1));
                                        holder.contentList.getAdapter().notifyItemInserted(recordList.size() - 1);
                                    }
                                }

                                @Override
                                public List<ChickenBreedRecord> doInBackground() throws Throwable {
                                    return ChickenDatabaseHelper.getInstance().queryRecentBreedRecords(recordItemBean.getFactoryId());
                                }

                                @Override
                                public void onFail(Throwable t) {
                                    if (loadingListener != null) {
                                        loadingListener.hideLoading();
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                    }
                } else if (recordItemPosition >= 0) {
                    // A kept edit replaces the entry at its index and redraws only that inner
                    // item.
                    if (holder.contentList.getAdapter() != null) {
                        records.get(holder.getAdapterPosition()).getRecordList().set(recordItemPosition, changedData);
                        holder.contentList.getAdapter().notifyItemChanged(recordItemPosition);
                    }
                }
            } else {
                // A newly created record that is hidden never enters the list.
                if (changedData.getHide() == 1) { // 该记录是隐藏的
                    return;
                }
                // Insertion below treats the list as ordered newest first: index 0 holds the
                // newest time and the last index the oldest. Record times are compared as unboxed
                // longs.
                int size = recordList.size();
                if (size > 0) {
                    Long firstRecordTime = recordList.get(0).getRecordTime(); // 第一个的时间
                    Long lastRecordTime = recordList.get(size - 1).getRecordTime(); // 最后一个的时间
                    // The list holds ten or more entries, so each insert below is paired with a
                    // removal to keep its size.
                    if (size >= 10) { // 列表已满， 只需同上面的比较，然后插入到指定位置
                        // Newer than the head: the tail is dropped and the new record goes to
                        // index 0. With times 50 down to 41 and a new 60, the 41 is removed and 60
                        // leads.
                        if (changedData.getRecordTime() > firstRecordTime) { // 比第一个还新，插入到第一个位置
                            if (holder.contentList.getAdapter() != null) {
                                recordList.remove(size - 1); // 把最后一个（最旧的）移除
                                holder.contentList.getAdapter().notifyItemRemoved(size - 1);
                                recordList.add(0, changedData);
                                holder.contentList.getAdapter().notifyItemInserted(0);
                            }
                        } else if (changedData.getRecordTime() <= firstRecordTime) { // 比第一个还旧，先判断与最后一个的时间关系，小于取最后一个则直接舍弃
                            // A record no newer than the oldest shown entry is discarded, since it
                            // would fall past the last slot; equal times count as older.
                            if (changedData.getRecordTime() <= lastRecordTime) {
                                return;
                            }
                            // 在列表的某个位置，从第一个位置开始遍历，找到比 changedData 第一次小于记录的索引
                            int atIdx = -1;
                            // Finds the first entry older than the new record. With [50, 48, 45,
                            // …, 41] and a new 46, the scan stops at index 2 (45).
                            for (int i = 0; i < recordList.size(); i++) {
                                ChickenBreedRecord oldRecord = recordList.get(i);
                                if (changedData.getRecordTime() > oldRecord.getRecordTime()) {
                                    atIdx = i; // 比对方某个记录新，则插入到那个记录的位置
                                    break;
                                }
                            }
                            if (atIdx != -1) {
                                if (holder.contentList.getAdapter() != null) {
                                    recordList.add(atIdx, changedData);
                                    holder.contentList.getAdapter().notifyItemInserted(atIdx);
                                    // After the insert the list is one longer, so removing its
                                    // last index brings the count back to what it was.
                                    int removePosition = recordList.size() - 1;
                                    recordList.remove(removePosition);
                                    holder.contentList.getAdapter().notifyItemRemoved(removePosition);
                                }
                            }
                        }
                    } else { // 列表未满，三个地方都可能插入，比较复杂
                        // The list is not yet full, so the record is only inserted and nothing is
                        // removed.
                        if (changedData.getRecordTime() > firstRecordTime) { // 比第一个还新，插入到第一个位置
                            if (holder.contentList.getAdapter() != null) {
                                recordList.add(0, changedData);
                                holder.contentList.getAdapter().notifyItemInserted(0);
                            }
                        } else { // 比第一个还旧，比最后一个新则插入到中间某个位置，否则插入到末尾
                            // Strictly between the newest and the oldest. With [50, 45, 40] and a
                            // new 47, the scan stops at index 1, giving [50, 47, 45, 40].
                            if (changedData.getRecordTime() > lastRecordTime) { // 从第一个位置开始遍历，找到比 changedData 第一次小于记录的索引
                                int atIdx = -1;
                                for (int i = 0; i < recordList.size(); i++) {
                                    ChickenBreedRecord oldRecord = recordList.get(i);
                                    if (changedData.getRecordTime() > oldRecord.getRecordTime()) {
                                        atIdx = i; // 比对方某个记录新，则插入到那个记录的位置
                                        break;
                                    }
                                }
                                if (atIdx != -1) {
                                    if (holder.contentList.getAdapter() != null) {
                                        recordList.add(atIdx, changedData);
                                        holder.contentList.getAdapter().notifyItemInserted(atIdx);
                                    }
                                }
                            } else { // 不比最后一个新那就只能是直接插入到列表末尾
                                // Ties with the oldest, or anything older, go to the end. With
                                // [50, 45, 40] and a new 40, the result is [50, 45, 40, 40].
                                if (holder.contentList.getAdapter() != null) {
                                    recordList.add(changedData);
                                    holder.contentList.getAdapter().notifyItemInserted(recordList.size() - 1);
                                }
                            }
                        }
                    }
                } else {
                    // For an empty list, the record goes first and the inner adapter is seeded
                    // again through replaceRecords with the row's tab type, instead of an insert
                    // notification.
                    if (holder.contentList.getAdapter() != null && holder.contentList.getAdapter() instanceof FormItemAdapter) {
                        recordList.add(0, changedData);
                        ((FormItemAdapter) holder.contentList.getAdapter()).replaceRecords(records.get(holder.getAdapterPosition()).getTabPosition(), recordList);
                    }
                }
            }
        }
    }

    /**
     * Shared by openRecordEditor and its background callback: the index in the row's inner list of
     * today's record, or -1 when none was found.
     */
    private int selectedRecordIndex;
    /**
     * Today's record found in the row's inner list by the last click, or null when there is none.
     */
    private ChickenBreedRecord matchedRecord;

    /**
     * Maps the checked radio id to tab 0, 1 or 2 and stores it on the item so a rebind restores
     * it. It then applies the style and tells the inner adapter which type to show. An unknown id
     * changes nothing but resends the stored tab.
     */
    private void onTabChecked(RecordItemBean itemBean, RecordViewHolder holder, RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_tab_1) {
            itemBean.setTabPosition(0);
            applyTabStyle(holder, 0);
        } else if (checkedId == R.id.rb_tab_2) {
            itemBean.setTabPosition(1);
            applyTabStyle(holder, 1);
        } else if (checkedId == R.id.rb_tab_3) {
            itemBean.setTabPosition(2);
            applyTabStyle(holder, 2);
        }
        /**
         * tab选中状态切换，刷新数据列表（切换每种类型 tabLine 需要显示的数据）
         */
        if (holder.contentList.getAdapter() != null && holder.contentList.getAdapter() instanceof FormItemAdapter) {
            ((FormItemAdapter) holder.contentList.getAdapter()).setSelectedType(itemBean.getTabPosition());
        }
    }

    /**
     * Caches the card's views once per inflated layout; row2View and row3View are the column
     * headers relabelled for each tab.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {
        private TextView recordLabel;
        private TextView shackNameView;
        private TextView aliveView;
        private RadioGroup tabGroup;
        private RadioGroup tabLineGroup;
        private TextView row1View;
        private TextView row2View, row3View;
        private RecyclerView contentList;
        private LinearLayout contentLayout;
        private LinearLayout emptyView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            recordLabel = itemView.findViewById(R.id.tv_record);
            shackNameView = itemView.findViewById(R.id.tv_shack_name);
            aliveView = itemView.findViewById(R.id.tv_alive);
            tabGroup = itemView.findViewById(R.id.rg_tab);
            tabLineGroup = itemView.findViewById(R.id.rg_tab_line);
            row1View = itemView.findViewById(R.id.tv_row1);
            row2View = itemView.findViewById(R.id.tv_row2);
            row3View = itemView.findViewById(R.id.tv_row3);
            contentList = itemView.findViewById(R.id.rv_content);
            contentLayout = itemView.findViewById(R.id.ll_content);
            emptyView = itemView.findViewById(R.id.empty_view);
        }
    }


    /**
     * Tabs 0 and 1 show both the total and average column headers, in different units. Tab 2 hides
     * the third column. Each tab gets its own card background, and any value outside 0 to 2
     * changes nothing.
     */
    public void applyTabStyle(RecordViewHolder holder, int tabPosition) {
        if (tabPosition == 0) {
            holder.tabLineGroup.check(R.id.rb_tab_line_1);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_left);
            holder.row2View.setVisibility(View.VISIBLE);
            holder.row3View.setVisibility(View.VISIBLE);
            holder.row2View.setText(context.getString(R.string.total_unit_kg));
            holder.row3View.setText(context.getString(R.string.average_g));
        } else if (tabPosition == 1) {
            holder.tabLineGroup.check(R.id.rb_tab_line_2);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card);
            holder.row2View.setVisibility(View.VISIBLE);
            holder.row3View.setVisibility(View.VISIBLE);
            holder.row2View.setText(context.getString(R.string.total_unit_ge));
            holder.row3View.setText(context.getString(R.string.average_ge));
        } else if (tabPosition == 2) {
            holder.tabLineGroup.check(R.id.rb_tab_line_3);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_right);
            holder.row2View.setVisibility(View.VISIBLE);
            holder.row3View.setVisibility(View.GONE);
            holder.row2View.setText(context.getString(R.string.total_unit_single));
        }
    }

    /**
     * Implemented by the host to show and hide a loading indicator while the editor lookup or the
     * refill query runs.
     */
    public interface LoadingListener {
        void showLoading();

        void hideLoading();
    }
}
