/*
 * Shows withdrawal amount options as grid rows, each a label with the formatted coin count
 * followed by a decoded unit string. The item's visible flag serves as the selection marker: a
 * flagged row gets the highlighted background and text color, others the plain pair. Tapping an
 * unflagged row reports its position through the IntCallback. The dialog in this package then
 * moves the flag on its list and calls notifyItemChanged with the String payload matched here,
 * which restyles rows without rebinding text. setItems keeps the caller's list by reference, so
 * flag changes made by the dialog are read at bind time.
 */
package app.redpacket.result;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.sdk.core.R;

import response.model.WithdrawInfo;

import app.callback2.IntCallback;

import metadata.annotations.NonNullMarker;

import app.util5.FormatUtils2;

import vch.qqf.common.utils.Base64Utils;

public class RedPacketWithDrawAdapter extends RecyclerView.Adapter<RedPacketWithDrawAdapter.RedPacketWithDrawViewHolder> {
    // 紅包提現金額列表

    private Context context;
    /**
     * Set by setItems; null until then, which getItemCount treats as zero rows.
     */
    private List<WithdrawInfo> items;
    /**
     * Receives the adapter position of a tapped row that is not already flagged; when null, taps
     * are ignored.
     */
    private IntCallback listener;

    public RedPacketWithDrawAdapter(Context context, IntCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public RedPacketWithDrawViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_red_packet_with_draw, parent, false);
        return new RedPacketWithDrawViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker RedPacketWithDrawViewHolder holder, int position) {
        WithdrawInfo list = items.get(position);
        // A set flag picks the highlighted background and text color, a cleared one the plain
        // pair; the payload bind below repeats this same choice.
        holder.dataText.setBackgroundResource(list.isVisible() ? R.drawable.pub_identify_4_radius_8dp_ffffff_bg_2p5dp_fffe4b47_bg : R.drawable.pub_identify_4_radius_8dp_ffffff_bg_1dp_ffd3d3d3_bg);
        holder.dataText.setTextColor(list.isVisible() ? context.getColor(R.color.pub_identify_fffe4b47) : context.getColor(R.color.pub_identify_ff212121));
        holder.dataText.setText(FormatUtils2.formatInt(list.coinCount) + Base64Utils.decodeStr(context.getString(R.string.pub_identify_unit_yuan)));
        holder.itemView.setOnClickListener(v -> {
            onItemClicked(list, position, v);
        });
    }

    private void onItemClicked(WithdrawInfo list, int position, View v) {
        // Tapping the row that is already flagged does nothing, so the listener never gets a
        // repeat of the current selection.
        if (list.isVisible()) return;
        if (listener != null) {
            listener.onValue(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker RedPacketWithDrawViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // An empty payload list means a full rebind, which the base class routes to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object o : payloads) {
                if (o instanceof String) {
                    WithdrawInfo list = items.get(position);
                    String msg = (String) o;
                    // Only this exact string is handled and it must match what the caller passes
                    // to notifyItemChanged; it updates just the style, keeping the text and click
                    // listener from the last full bind.
                    if (msg.equals("更新选中状态")) {
                        holder.dataText.setBackgroundResource(list.isVisible() ? R.drawable.pub_identify_4_radius_8dp_ffffff_bg_2p5dp_fffe4b47_bg : R.drawable.pub_identify_4_radius_8dp_ffffff_bg_1dp_ffd3d3d3_bg);
                        holder.dataText.setTextColor(list.isVisible() ? context.getColor(R.color.pub_identify_fffe4b47) : context.getColor(R.color.pub_identify_ff212121));
                    }
                }
            }
        }

    }


    public void setItems(List<WithdrawInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class RedPacketWithDrawViewHolder extends RecyclerView.ViewHolder {
        private TextView dataText;

        public RedPacketWithDrawViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);

            dataText = itemView.findViewById(R.id.tv_data);
        }
    }
}
