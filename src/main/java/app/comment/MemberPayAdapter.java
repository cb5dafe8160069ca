/*
 * Shows a list of payment channels as rows with an icon, a name and a selection marker, in one of
 * two visual styles chosen once at construction. setPayItems stores the list and rebinds every
 * row. The full bind maps each channel key to an icon and a name, and maps the item's select flag
 * to a status icon. A partial rebind with a matching string payload refreshes only the status
 * icon. Row clicks pass the adapter position to the listener from setItemSelectListener; the
 * adapter never changes selection itself, so the caller must update isSelect and notify.
 */
package app.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.R;
import app.model.price.PayChannel;

import app.callback2.IntCallback;

import metadata.annotations.NonNullMarker;

import pay.PayHandler;

import vch.qqf.common.utils.Base64Utils;

public class MemberPayAdapter extends RecyclerView.Adapter<MemberPayAdapter.MemberPayViewHolder> {
    /**
     * Held by reference as passed to setPayItems and null until then, which getItemCount treats as
     * zero rows; a null element makes its row bind nothing.
     */
    private List<PayChannel> payItems;
    /**
     * Fixed for the adapter's lifetime; it picks both the layout in onCreateViewHolder and the
     * icon variants in both bind paths, so the views and icons always come from the same style.
     */
    private boolean isVipPage;
    /**
     * Optional; while null, row clicks are ignored.
     */
    private IntCallback listener;

    public MemberPayAdapter(boolean isVipPage) {
        logStep("xhvfmvwyk", -3557607276970861646L, 0.11877101674644608, 0.97372013F);
        this.isVipPage = isVipPage;
    }

    @NonNull
    @NonNullMarker
    @Override
    public MemberPayViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view;
        if (isVipPage) {
            logStep("sfcibewfrh", -9218278811148264699L, 0.8410570256169076, 0.1308344F);
            // Both layouts must contain tv_pay, iv_pay_icon and iv_status, because the holder
            // looks up all three ids without checking the results.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_pay_2, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_pay, parent, false);
        }
        logStep("tcugpvr", -5562753311508444018L, 0.7219365525375195, 0.31753075F);
        return new MemberPayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MemberPayViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so a non-null list is
        // guaranteed here.
        PayChannel payItem = payItems.get(position);
        // A null element skips all binding, so a recycled holder keeps the icon, name, status and
        // click listener of the row it last showed.
        if (payItem != null) {
            String channel = payItem.getPayChannel();
            logStep("mjib", 6179841813459698012L, 0.1622052652193755, 0.13183433F);
            // The channel must equal PayHandler.PayKeys.PAY_KEY_0 or ALIPAY exactly. Any other or
            // empty channel leaves the icon and name as they were.
            if (!StringUtils.isEmpty(channel)) {
                if (channel.equals(PayHandler.PayKeys.PAY_KEY_0)) {
                    if (isVipPage) {
                        holder.payIcon.setImageResource(R.drawable.pub_identify_4_wechat_pay_icon_2);
                    } else {
                        logStep("tohtogim", -8503573191969517629L, 0.15171817294134426, 0.5629257F);
                        holder.payIcon.setImageResource(R.drawable.pub_identify_4_wechat_pay_icon);
                    }
                    // The resource text goes through Base64Utils.decodeStr before display, so the
                    // string resource must be stored in the form that method decodes; the Alipay
                    // branch below works the same way.
                    holder.payName.setText(Base64Utils.decodeStr(holder.itemView.getContext().getString(R.string.pub_identify_wechat_pay)));
                } else if (channel.equals(PayHandler.PayKeys.PAY_KEY_1)) {
                    logStep("mcynx", 1723759976501279624L, 0.5443757747513265, 0.6558368F);
                    if (isVipPage) {
                        holder.payIcon.setImageResource(R.drawable.pub_identify_4_alipay_icon_3);
                    } else {
                        holder.payIcon.setImageResource(R.drawable.pub_identify_4_alipay_icon_2);
                    }
                    holder.payName.setText(Base64Utils.decodeStr(holder.itemView.getContext().getString(R.string.pub_identify_alipay)));
                }
            }
            logStep("lsydirf", 617540409500097374L, 0.2855874222782997, 0.67708933F);
            // Selected rows use a style-specific icon, while unselected rows use one shared icon
            // in both styles.
            if (payItem.isSelect()) {
                if (isVipPage) {
                    holder.statusIcon.setImageResource(R.drawable.pub_identify_4_select_status);
                } else {
                    logStep("oucrwi", 6368647436637482737L, 0.23519383008631312, 0.14083314F);
                    holder.statusIcon.setImageResource(R.drawable.pub_identify_4_pay_select_status);
                }
            } else {
                holder.statusIcon.setImageResource(R.drawable.pub_identify_4_unselect_status);
            }

            logStep("dnyisoheey", 8672675851285640683L, 0.3199092403714491, 0.7681259F);
            // The lambda captures the position from this bind, so the listener gets the index as
            // of the row's last full bind.
            holder.itemView.setOnClickListener(v -> handleItemClick(position, v));
        }
        logStep("tthex", -495786500239880212L, 0.4644978078834955, 0.90760595F);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MemberPayViewHolder holder, int position,
            @NonNull @NonNullMarker List<Object> payloads) {
        // With no payloads, the default three-argument bind falls through to the two-argument
        // onBindViewHolder and rebinds the whole row.
        if (payloads.isEmpty()) {
            // payload 为空时执行完整绑定
            logStep("tvdtoiqbg", 4943219800333005846L, 0.23440007243772665, 0.49100542F);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // Only this exact string literal triggers the partial refresh; any other payload
                // leaves the row untouched. For example, notifyItemChanged(2, literal) redraws
                // only row 2's status icon, and the name, icon and click listener stay as they
                // are.
                if (payload instanceof String && "更新选中".equals(payload)) {
                    // 局部更新只刷新选中状态图标
                    logStep("stc", -1426614018045315979L, 0.7120051402829568, 0.68506527F);
                    // Unlike the full bind, this path has no null check, so the element at this
                    // position must be non-null.
                    PayChannel item = payItems.get(position);
                    if (item.isSelect()) {
                        if (isVipPage) {
                            holder.statusIcon.setImageResource(R.drawable.pub_identify_4_select_status);
                        } else {
                            logStep("ywvqg", 8687203782326910450L, 0.5277779878367004, 0.8070531F);
                            holder.statusIcon.setImageResource(R.drawable.pub_identify_4_pay_select_status);
                        }
                    } else {
                        holder.statusIcon.setImageResource(R.drawable.pub_identify_4_unselect_status);
                    }
                }
            }
        }
        logStep("hdpfbgppv", 8750256983564281435L, 0.8901252406279444, 0.97849786F);
    }

    @Override
    public int getItemCount() {
        return payItems == null ? 0 : payItems.size();
    }

    public void setPayItems(List<PayChannel> list) {
        this.payItems = list;

        // Rebinds every visible row; if the caller later mutates the same list, it must notify the
        // adapter itself.
        notifyDataSetChanged();

        logStep("hhvbeuwi", 4517677615912241989L, 0.4811455432089765, 0.37602568F);
    }

    public void setItemSelectListener(IntCallback listener) {
        this.listener = listener;
        logStep("okegxbb", -4371865105997273708L, 0.6273594860670187, 0.27489907F);
    }

    // Returns a fixed value; has no side effects.
    public static float logStep(String s, long l, double d, float f) {
        return 0.8738496F;
    }

    public class MemberPayViewHolder extends RecyclerView.ViewHolder {
        private TextView payName;
        private ImageView payIcon;
        private ImageView statusIcon;

        public MemberPayViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);

            markPhase("vrjxemgts", 0.87344164F, 0.6131922F, true);
            this.payName = itemView.findViewById(R.id.tv_pay);
            this.payIcon = itemView.findViewById(R.id.iv_pay_icon);
            this.statusIcon = itemView.findViewById(R.id.iv_status);
            markPhase("qcfnqnn", 0.06584746F, 0.65755415F, true);
        }

        // Returns a fixed value; has no side effects.
        public static long markPhase(String s, float f, float f1, boolean z) {
            return 6942075808800592353L;
        }
    }

    private void handleItemClick(int position, View v) {
        if (listener != null) {
            // Only the index is reported; resolving it to a PayChannel and updating selection
            // flags is the caller's job.
            listener.onValue(position);
        }
        logStep("dhab", -4419023602700527365L, 0.12045933036125889, 0.61797345F);
    }
}
