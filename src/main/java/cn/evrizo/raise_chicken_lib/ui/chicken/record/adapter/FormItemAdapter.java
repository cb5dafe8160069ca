/*
 * Shows breeding records as rows of up to three text columns, where the first is the record date
 * and the meaning of the other two depends on selectedType. Type 0 shows feed amount and feed per
 * thousand surviving birds, type 1 shows egg count and eggs per surviving bird, and type 2 shows
 * dead count with the third column hidden. Data comes in through replaceRecords, which also sets
 * selectedType from its first argument, or through prependRecords, which inserts at the head.
 * setSelectedType triggers a full redraw only when the type actually changes.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

public class FormItemAdapter extends RecyclerView.Adapter<FormItemAdapter.FormItemViewHolder> {
    /**
     * Null until prependRecords or replaceRecords supplies data, and getItemCount reports 0
     * meanwhile; replaceRecords stores the caller's list reference, so a later prependRecords
     * inserts into that same list.
     */
    private List<ChickenBreedRecord> records;
    /*记录选中的类型（0: 饲料，1: 鸡蛋，2: 死亡），不同 selectedType 初始化 TextView*/
    private int selectedType;

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    /**
     * 更新 selectedType
     */
    public void setSelectedType(int selectedType) {
        // Returning early for an unchanged type avoids rebinding every visible row.
        if (selectedType == this.selectedType) {
            return;
        }
        this.selectedType = selectedType;
        notifyDataSetChanged();
    }

    public FormItemAdapter() {
    }

    @NonNull
    @Override
    public FormItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chicken_production_records_list_item_info, parent, false);
        return new FormItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FormItemViewHolder holder, int position) {
        // 当 selectedType 为饲料或鸡蛋时要显示 info3View，否则隐藏
        if (0 == selectedType || 1 == selectedType) {
            holder.info3View.setVisibility(View.VISIBLE);
        } else {
            holder.info3View.setVisibility(View.GONE);
        }

        ChickenBreedRecord record = records.get(position);
        if (record != null) {
            // When recordTime is null, info1View is left untouched rather than cleared.
            if (record.getRecordTime() != null) {
                String time = TimeUtils.millis2String(record.getRecordTime(), "yyyy/MM/dd");
                if (StringUtils.isEmpty(time)) {
                    holder.info1View.setText("");
                } else {
                    holder.info1View.setText(time);
                }
            }

            if (0 == selectedType) {
                // 所选栏目为饲料
                if (record.getFeedAmount() != null) {
                    BigDecimal feedAmount = new BigDecimal(record.getFeedAmount());
                    // The amount is always shown with two decimals, rounded half up; a feed amount
                    // of 5 shows as 5.00.
                    holder.info2View.setText("" + feedAmount.setScale(2, RoundingMode.HALF_UP).toPlainString());
                } else {
                    // 饲料投食为 null 时设为 0
                    holder.info2View.setText("0");
                }

                // 设置 饲料投食 × 1000 / 成活数量
                if (record.getFeedAmount() != null && record.getSurvivalCount() != null) {
                    // A survival count of zero or below shows "0" instead of dividing, which would
                    // throw ArithmeticException for zero.
                    if (record.getSurvivalCount() > 0) {
                        BigDecimal feedAmount = new BigDecimal(record.getFeedAmount());
                        BigDecimal survivalCount = new BigDecimal(record.getSurvivalCount());
                        // Multiplying by ten three times gives the ×1000 factor; feed 25 with 400
                        // survivors gives 25000 / 400 = 62.50, already at scale 2 so the setScale
                        // below leaves it unchanged.
                        BigDecimal result = feedAmount
                                .multiply(BigDecimal.TEN)
                                .multiply(BigDecimal.TEN)
                                .multiply(BigDecimal.TEN)
                                .divide(survivalCount, 2, RoundingMode.HALF_UP);
                        String target = result.setScale(2, RoundingMode.HALF_UP).toPlainString();
                        holder.info3View.setText("" + target);
                    } else {
                        holder.info3View.setText("0");
                    }
                } else {
                    // 饲料投食、成活数量为 null 时设为 0
                    holder.info3View.setText("0");
                }
            } else if (1 == selectedType) {
                // 所选栏目为鸡蛋
                // 设置鸡蛋数
                if (record.getEggCount() != null) {
                    holder.info2View.setText(""+record.getEggCount());
                } else {
                    holder.info2View.setText("0");
                }

                // 设置产蛋比（产蛋数 / 成活数量）
                if (record.getEggCount() != null && record.getSurvivalCount() != null) {
                    if (record.getSurvivalCount() > 0) {
                        BigDecimal eggCount = new BigDecimal(record.getEggCount());
                        BigDecimal survivalCount = new BigDecimal(record.getSurvivalCount());
                        // Ratio kept to three decimals, rounded half up: 350 eggs over 400
                        // survivors gives 0.875, 1 over 3 gives 0.333.
                        String target = eggCount.divide(survivalCount, 3, RoundingMode.HALF_UP).toPlainString();
                        if (StringUtils.isEmpty(target)) {
                            holder.info3View.setText("0");
                        } else {
                            holder.info3View.setText(target);
                        }
                    } else {
                        holder.info3View.setText("0");
                    }
                } else {
                    // 产蛋数、成活数量为 null 时设为 0
                    holder.info3View.setText("0");
                }
            } else if (2 == selectedType) {
                // 所选栏目为死亡
                // 设置死亡数
                if (record.getDeadCount() != null) {
                    // For type 2 the third column's text is not touched, since it is hidden above.
                    holder.info2View.setText(""+record.getDeadCount());
                } else {
                    holder.info2View.setText("0");
                }
            } else {
                // 不符合以上条件时设 info2、info3View 为 0
                holder.info2View.setText("0");
                holder.info3View.setText("0");
            }
        }
    }

    /**
     * 在头部插入数据
     */
    public void prependRecords(int length, List<ChickenBreedRecord> records) {
        // A null list is ignored, keeping the current data; an empty list inserts nothing.
        if (records == null) {
            return;
        }
        if (this.records == null) {
            this.records = new ArrayList<>();
        }
        // New records go ahead of the existing ones in their given order, and the range
        // notification lets the list update only the inserted rows.
        this.records.addAll(0, records);
        notifyItemRangeInserted(0, records.size());
    }


    /**
     * 替换全部数据
     */
    public void replaceRecords(int storeID, List<ChickenBreedRecord> records) {
        if (records == null) {
            return;
        }
        // Replaces the list by reference and takes the first argument as the new selectedType
        // before redrawing every row.
        this.records = records;
        /*用于记录选中的类型，不同 selectedType 初始化 TextView*/
        this.selectedType = storeID;
        notifyDataSetChanged();
    }

    /**
     * Looks up the three column views once when the row is created so binding only sets text and
     * visibility.
     */
    public class FormItemViewHolder extends RecyclerView.ViewHolder {
        private TextView info1View;
        private TextView info2View;
        private TextView info3View;

        public FormItemViewHolder(@NonNull View itemView) {
            super(itemView);

            info1View = itemView.findViewById(R.id.tv_info1);
            info2View = itemView.findViewById(R.id.tv_info2);
            info3View = itemView.findViewById(R.id.tv_info3);
        }
    }
}
