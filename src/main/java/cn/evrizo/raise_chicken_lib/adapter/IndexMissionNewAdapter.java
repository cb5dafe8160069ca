/*
 * Shows mission entries in a RecyclerView, picking one of two row layouts from each entry's type
 * code. Types 1 and 2 get a mission row with a progress bar, content text and a status button;
 * types 3 to 5 get a group row with a title and description. The layout resource id doubles as the
 * view type, so rows are inflated straight from it. setMissionList must supply the list before
 * rows bind; it swaps in the whole list and rebinds everything. Mission clicks go through
 * handleMissionClick, group clicks open H5 pages through the login service, and a string payload
 * refreshes only the status button.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetRPMissionTipActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.core2.TimeFormatUtils;

import app.model.user.ServerConfig;

import metadata.annotations.NonNullMarker;

import navigation.NavigationRequest;

import app.services.SdkCore;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Adapter whose view type is the row layout resource id chosen from each entry's type code.
 */
public class IndexMissionNewAdapter extends RecyclerView.Adapter<IndexMissionNewAdapter.IndexMissionNewViewHolder> {
    private static final String TAG = "IndexMissionNewAdapter";
    /**
     * Used for strings, colors, drawables, starting dialog activities and navigation; the Intents
     * carry no FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from a
     * non-Activity context.
     */
    private Context context;
    /**
     * Stays null until setMissionList is called; getItemCount reports 0 while it is null.
     */
    private List<IndexMissionData> missionList;

    public IndexMissionNewAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NonNullMarker
    @Override
    public IndexMissionNewViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // viewType is the layout id returned by getItemViewType, so it is passed to the inflater
        // as is.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new IndexMissionNewViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker IndexMissionNewViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // An empty payload list means a full bind; a non-empty one comes from a partial
        // notifyItemChanged call.
        if (payloads.isEmpty()) {
            //普通
            onBindViewHolder(holder, position);
        } else {
            //差分刷新
            for (Object payload : payloads) {
                if (payload instanceof String){
                    // Only the literal payload "更新时间" is handled, and it redraws just the status
                    // button (for example a countdown) while leaving progress and content as they
                    // are; other payloads leave the row unchanged.
                    if (payload.equals("更新时间")) {
                        updateStatusView(missionList.get(position), holder);
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker IndexMissionNewViewHolder holder, int position) {
        IndexMissionData indexMissionData = missionList.get(position);
        holder.iconView.setImageResource(indexMissionData.getIconRes());
        // Branches on the layout id that getItemViewType chose for this entry.
        if (holder.getItemViewType() == R.layout.item_index_mission) {
            if (indexMissionData.getType() == 1) {
                // Changes go to the holder's ConstraintSet copy and only reach the screen when
                // applyTo runs below; visibility is set on every bind because holders are recycled
                // between types.
                holder.constraintSet.setVisibility(holder.progressGroup.getId(), View.VISIBLE);
                String currentProgressStr = "currentProgress--->" + indexMissionData.getCurrentProgress();
                String totalProgressStr = "totalProgress--->" + indexMissionData.getTotalProgress();
                // The progress ratio is scaled to a percentage and truncated to an int.
                int currentPercent = (int) (indexMissionData.getCurrentProgress() / indexMissionData.getTotalProgress() * 100.0F);
                String currentPercentStr = "currentPercent--->" + currentPercent;
                // Default content text; it is replaced with the highlighted withdraw message when
                // the task is complete and not chick data.
                holder.contentView.setText(Base64Utils.decodeStr(context.getString(R.string.one_hundred_percent_to_withdraw)));
                // At or above 100 the bar is filled to its max and the shown percent is clamped,
                // so a computed 120 displays as "100%".
                if (currentPercent >= 100) {
                    currentPercent = 100;
                    holder.progressBar.setProgress(holder.progressBar.getMax());
                    if (!indexMissionData.isChickData()) {
                        // Amount is total progress divided by 10000, rounded HALF_UP to two
                        // places: 3000 gives "0.30", then one trailing zero is cut to "0.3"; 10000
                        // gives "1.00", which becomes "1.0".
                        String money = new BigDecimal(indexMissionData.getTotalProgress()).divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP).toPlainString();
                        if (!StringUtils.isEmpty(money) && money.endsWith("0")) {
                            money = money.substring(0, money.length() - 1);
                        }
                        String contentStr = String.format(Base64Utils.decodeStr(context.getString(R.string.can_withdraw_tip)), money);
                        SpannableString spannableString = new SpannableString(contentStr);
                        if (!StringUtils.isEmpty(money)) {
                            // The colored span starts at character 3 of the formatted text and
                            // covers exactly money.length() characters, so it lines up only if the
                            // template puts the amount at index 3.
                            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.fffb323e)), 3, 3 + money.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                        holder.contentView.setText(spannableString);
                    }
                } else {
                    // Below 100 the percent itself is used as the bar's progress value.
                    holder.progressBar.setProgress(currentPercent);
                }
                holder.percentView.setText(currentPercent + "%");
                //百分比文字
                float bias = Math.max((currentPercent / 100f) - 0.2f, 0);
                bias = Math.min(bias, 0.8f);
                holder.constraintSet.setHorizontalBias(holder.percentView.getId(), bias);
            } else if (indexMissionData.getType() == 2) {
                // Answer tasks have no progress, so the whole progress group is hidden; characters
                // 3 to 5 of the text get the highlight color.
                holder.constraintSet.setVisibility(holder.progressGroup.getId(), View.GONE);
                SpannableString spannableString = new SpannableString(Base64Utils.decodeStr(context.getString(R.string.answer_to_get_coin)));
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.fffb323e)), 3, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.contentView.setText(spannableString);
            }
            // Pushes the visibility and bias changes made above onto the row layout; without it
            // they would not show.
            holder.constraintSet.applyTo(holder.itemLayout);
            updateStatusView(indexMissionData,  holder);
            // Tapping the row and tapping the status button both end up in handleMissionClick.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(indexMissionData));
            QfqFunctionUtil.setClickEvent(holder.statusView, () -> onActionButtonClick(indexMissionData));
        } else if (holder.getItemViewType() == R.layout.item_index_red_packet_group_mission) {
            // The mark is hidden first and shown again only for type 3, so a recycled row does not
            // keep it.
            holder.constraintSet.setVisibility(holder.markView.getId(), View.INVISIBLE);
            String titleStr = null;
            SpannableString descStr = null;
            switch (indexMissionData.getType()) {
                case 3:
                    titleStr = Base64Utils.decodeStr(context.getString(R.string.newcomer_red_packet_group));
                    String descStrTemp = Base64Utils.decodeStr(context.getString(R.string.newcomer_red_packet_group_desc));
                    descStr = new SpannableString(descStrTemp);
                    // Greys the three-character "群主：" label when the description contains it.
                    int index = descStrTemp.indexOf("群主：");
                    if (index != -1) {
                        descStr.setSpan(new ForegroundColorSpan(context.getColor(R.color.ff938d88)), index, index + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    holder.constraintSet.setVisibility(holder.markView.getId(), View.VISIBLE);
                    break;
                case 4:
                    titleStr = Base64Utils.decodeStr(context.getString(R.string.fight_speed_red_packet_group));
                    descStr = new SpannableString(Base64Utils.decodeStr(context.getString(R.string.fight_speed_red_packet_group_desc)));
                    break;
                case 5:
                    titleStr = Base64Utils.decodeStr(context.getString(R.string.alipay_red_envelope_group));
                    descStr = new SpannableString(Base64Utils.decodeStr(context.getString(R.string.withdraw_to_alipay)));
                    break;
            }
            holder.titleView.setText(titleStr);
            // For a type outside 3 to 5 descStr stays null and the old description remains, while
            // the title is set to null.
            if (descStr != null) {
                holder.descView.setText(descStr);
            }
            holder.constraintSet.applyTo(holder.itemLayout);
            // The listener goes on the inner cl_item layout rather than on itemView.
            holder.itemLayout.setOnClickListener(v -> onGroupItemClick(indexMissionData,v));
        }
    }

    @Override
    public int getItemCount() {
        return missionList == null ? 0 : missionList.size();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public int getItemViewType(int position) {
        // Types 1 and 2 share the mission layout and types 3 to 5 share the group layout; any
        // other type falls back to the default view type.
        switch (missionList.get(position).getType()) {
            case 1:
            case 2:
                return R.layout.item_index_mission;
            case 3:
            case 4:
            case 5:
                return R.layout.item_index_red_packet_group_mission;
            default:
                return super.getItemViewType(position);
        }
    }

    //item点击事件
    private void onItemClick(IndexMissionData indexMissionData) {
        handleMissionClick(indexMissionData);
    }

    /**
     * Builds an H5 URL on the configured host; only type 5 opens it as a new task.
     */
    private void onGroupItemClick(IndexMissionData indexMissionData, View v){
        switch (indexMissionData.getType()) {
            case 3:
                openUrl(ServerConfig.getH5Host() + "luckygroup/envelope/home?type=0",false);
                break;
            case 4:
                openUrl(ServerConfig.getH5Host() + "luckygroup/envelope/home?type=1",false);
                break;
            case 5:
                openUrl(ServerConfig.getH5Host() + "luckygroup/chat/list2",true);
                break;
        }
    }

    private void openUrl(String url,boolean isNewTask) {
        NavigationRequest qfqFunction = new NavigationRequest();
        qfqFunction.setNewTask(isNewTask);
        qfqFunction.setAnimated(false);
        qfqFunction.setUrl(url);
        // Navigation is skipped without notice when no login service is available.
        if (SdkCore.getLoginService() != null) {
            SdkCore.getLoginService().navigate(context, qfqFunction);
        }
    }

    /**
     * 区分赚钱和答题任务
     */
    @SuppressLint("WrongConstant")
    private void handleMissionClick(IndexMissionData indexMissionData) {
        // Acts on status: 3 shows a rest toast, 1 opens the claim dialog for the type, 2 shows the
        // remaining freeze time, and 4 checks the stored claim count.
        if (indexMissionData == null) return;
        if (indexMissionData.getStatus() == 3) {
            ToastUtils.showShort("休息一下吧，明天可继续领");
            return;
        }
        if (indexMissionData.getStatus() == 1) {
            //开启可领取的回显对话框
            if (indexMissionData.getType() == 1) {
                Intent withDrawIntent = new Intent(context, ExtraRedPacketActivityDialog.class);
                context.startActivity(withDrawIntent);
            } else if (indexMissionData.getType() == 2) {
                Intent answerIntent = new Intent(context, AnswerAwardActivityDialog.class);
                context.startActivity(answerIntent);
            }
        } else if (indexMissionData.getStatus() == 2) {
            ToastUtils.showShort(TimeFormatUtils.formatShortDuration(indexMissionData.getFreezeseconds()) + "后可领");
        } else if (indexMissionData.getStatus() == 4) {
            //需要判断领取次数 满足三次  打开提现对话框
            int times = MMKV.defaultMMKV().decodeInt("GET_RED_PACKET_RECORD_KEY", 0);
            // The count is read from the default MMKV instance and defaults to 0; at 3 or more the
            // withdraw dialog opens, otherwise the tip dialog gets the claims still needed, so 1
            // stored claim passes 2.
            if (times >= 3) {
                Intent intent = new Intent(context, WithDrawActivityDialog.class);
                context.startActivity(intent);
            } else {
                GetRPMissionTipActivityDialog.start(context, 3 - times, false);
            }
        }
    }

    // 设置按钮点击事件
    private void onActionButtonClick(IndexMissionData mission) {
        // 处理按钮点击逻辑
        handleMissionClick(mission);
    }

    @SuppressLint("WrongConstant")
    private void updateStatusView(IndexMissionData indexMissionData, IndexMissionNewViewHolder holder) {
        // Returns early when the inflated layout has no tv_status view, since findViewById then
        // gives null.
        if (holder.statusView == null) return;
        // Status 1 shows an action label by type on the active background; combinations not
        // handled below, such as status 2 with type 1, keep whatever text and background the view
        // already had.
        if (indexMissionData.getStatus() == 1) {
            if (indexMissionData.getType() == 1) {
                holder.statusView.setText(Base64Utils.decodeStr(context.getString(R.string.to_with_draw)));
            } else if (indexMissionData.getType() == 2) {
                holder.statusView.setText(Base64Utils.decodeStr(context.getString(R.string.to_get_money)));
            }
            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_index_mission_active_bg, null));
        } else if (indexMissionData.getStatus() == 2) {
            if (indexMissionData.getType() == 2) {
                // The formatted freeze time goes on the first line and the "can claim after"
                // suffix on the second, on a grey background.
                String freezeseconds = TimeFormatUtils.formatShortDuration(indexMissionData.getFreezeseconds());
                String remainTimeStr = "当前剩余时间--->" + freezeseconds;
                holder.statusView.setText(freezeseconds + "\n后可领");
                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffbbb9b9_bg, null));
            }
        } else if (indexMissionData.getStatus() == 3) {
            holder.statusView.setText("已完成");
            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffbbb9b9_bg, null));
        } else if (indexMissionData.getStatus() == 4) {
            if (indexMissionData.getType() == 1) {
                holder.statusView.setText(Base64Utils.decodeStr(context.getString(R.string.immediate_withdrawal)));
                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_index_mission_active_bg, null));
            }
        }

    }


    /**
     * 获取view
     */
    public class IndexMissionNewViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both layouts share this holder, so a field is null when its id is missing from the
         * inflated layout.
         */
        public ImageView iconView;
        public TextView contentView;
        private TextView titleView;
        private TextView descView;
        public TextView statusView;
        public ImageView redPacketIcon;
        public ConstraintLayout itemLayout;
        private TextView markView;
        public ConstraintSet constraintSet;
        public ProgressBar progressBar;
        public TextView percentView;
        public Group progressGroup;

        public IndexMissionNewViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            contentView = itemView.findViewById(R.id.tv_content);
            progressBar = itemView.findViewById(R.id.pb);
            percentView = itemView.findViewById(R.id.tv_percent);
            redPacketIcon = itemView.findViewById(R.id.iv_red_packet_icon);
            progressGroup = itemView.findViewById(R.id.pb_group);
            statusView = itemView.findViewById(R.id.tv_status);
            itemLayout = itemView.findViewById(R.id.cl_item);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            markView = itemView.findViewById(R.id.tv_mark);
            // The row's initial constraints are cloned once; every later bind edits this same copy
            // and applies it, so settings from an earlier bind stay until changed.
            constraintSet = new ConstraintSet();
            constraintSet.clone(itemLayout);
        }
    }

    /**
     * Keeps the given list by reference and rebinds every row with notifyDataSetChanged, without
     * diffing.
     */
    public void setMissionList(List<IndexMissionData> missionList) {
        this.missionList = missionList;
        notifyDataSetChanged();
    }
}
