/*
 * Lists chicken factories with their name and a checkbox showing whether each is hidden, where a
 * hide value of 1 means checked. Clicking a checkbox writes the new hide value into the bound
 * record and flips its change flag, so the caller reads the edits back through getRecords. Records
 * are appended with addRecords or swapped in with replaceRecords; both copy the given items into
 * the adapter's own list.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

public class MyShackAdapter extends RecyclerView.Adapter<MyShackAdapter.MyShackViewHolder> {
    /**
     * Null until records are first added; getRecords returns this same list, including any
     * checkbox edits.
     */
    private List<ChickenFactoryRecord> records;

    @NonNull
    @Override
    public MyShackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_shack, parent, false);
        return new MyShackAdapter.MyShackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyShackViewHolder holder, int position) {
        ChickenFactoryRecord factoryRecord = records.get(position);
        if (factoryRecord != null) {
            if (StringUtils.isEmpty(factoryRecord.getName())) {
                holder.nameView.setText("");
            } else {
                holder.nameView.setText(factoryRecord.getName());
            }

            // 鸡厂是否隐藏
            // 1: 隐藏，0: 显示
            if (factoryRecord.getHide() == 1) {
                // 取值为 1 表示隐藏，故需要选中
                holder.hideCheckBox.setChecked(true);
            } else {
                holder.hideCheckBox.setChecked(false);
            }

            // setOnClickListener replaces the listener from the record this holder showed before,
            // so a click always edits the currently bound record.
            holder.hideCheckBox.setOnClickListener(v -> {
                // The flag flips on every click, so two clicks on the same row return it to its
                // starting value.
                if (factoryRecord.isChange()) {
                    factoryRecord.setChange(false);
                } else {
                    factoryRecord.setChange(true);
                }

                // A CheckBox toggles its checked state before its click listener runs, so
                // isChecked already gives the state the user just chose.
                if (holder.hideCheckBox.isChecked()) {
                    // 隐藏
                   factoryRecord.setHide((short)1);
                } else {
                    // 显示
                    factoryRecord.setHide((short)0);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    /**
     * 获取所有数据
     */
    public List<ChickenFactoryRecord> getRecords() {
        return records;
    }

    public void addRecords(List<ChickenFactoryRecord> records) {
        if (records == null) {
            return;
        }
        if (this.records == null) {
            this.records = new ArrayList<>();
        }
        // Appending starts at the old size; with 5 existing records and 3 added, positions 5 to 7
        // are reported as inserted.
        final int firstInsertedIndex = this.records.size();
        this.records.addAll(records);
        notifyItemRangeInserted(firstInsertedIndex, records.size());
    }

    /**
     * 替换全部数据
     */
    public void replaceRecords(List<ChickenFactoryRecord> records) {
        if (records == null) {
            return;
        }
        // The adapter keeps its own list and copies the caller's items into it, so later changes
        // to the caller's list are not seen here.
        if (this.records == null) {
            this.records = new ArrayList<>();
        }
        this.records.clear();
        notifyDataSetChanged();

        // After clear the size is 0, so the insertion range starts at 0 and covers all new
        // records; replacing with 4 records reports positions 0 to 3.
        final int firstInsertedIndex = this.records.size();
        this.records.addAll(records);
        notifyItemRangeInserted(firstInsertedIndex, this.records.size());
    }

    /**
     * Looks up the name view and the hide checkbox once per created row.
     */
    public class MyShackViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private CheckBox hideCheckBox;

        public MyShackViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_shack_name);
            hideCheckBox = itemView.findViewById(R.id.cb_hide_shack);

        }
    }
}
