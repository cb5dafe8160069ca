/*
 * Renders check-in records as rows with a month/day date, content text and a status label. The
 * label's text and the row and label backgrounds depend on whether the record is checked in. A
 * full bind goes through the two-argument onBindViewHolder. The payload overload handles partial
 * updates: a notify call carrying "refresh_sign_status" reruns only bindStatus and leaves date and
 * content untouched. bindStatus is the step shared by both paths. The Context passed to the
 * constructor is held weakly and is only used to read the two status strings, which go through
 * Base64Utils.decodeStr before display.
 */
package app.identify.signin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.module.identify.R;
import user.signin.CheckinRecord;

import metadata.annotations.NonNullMarker;

import vch.qqf.common.utils.Base64Utils;

public class SignInAdapter extends RecyclerView.Adapter<SignInAdapter.SignInViewHolder> {

    private List<CheckinRecord> items;
    /**
     * A weak reference does not keep the Context alive while the adapter exists.
     */
    private WeakReference<Context> contextRef;

    public SignInAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * Both branches set all three properties (label text, row background, label background). This
     * keeps a recycled holder from mixing the styles of two states. A null item or holder skips
     * styling.
     */
    private void bindStatus(SignInViewHolder holder, CheckinRecord item) {
        if (item != null && holder != null) {
            Context context = contextRef.get();
            if (item.isIscheckin()) {
                holder.statusView.setText(Base64Utils.decodeStr(context.getString(R.string.pub_identify_signed_in)));
                holder.itemLayout.setBackgroundResource(R.drawable.pub_identify_4_radius_9dp_ffededed_bg);
                holder.statusView.setBackgroundResource(R.drawable.pub_identify_4_radius_13dp_ffbfbfbf_to_ff949494_bg);
            } else {
                holder.statusView.setText(Base64Utils.decodeStr(context.getString(R.string.pub_identify_not_sign_in)));
                holder.itemLayout.setBackgroundResource(R.drawable.pub_identify_4_radius_9dp_fffff5e9_1dp_stroke_ffffeac3_bg);
                holder.statusView.setBackgroundResource(R.drawable.pub_identify_4_radius_13dp_ffffc106_to_ffff960c_bg);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<CheckinRecord> listData) {
        this.items = listData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SignInViewHolder holder, int position) {
        final CheckinRecord record = items.get(position);
        // A null record skips binding, leaving the holder's views as they were.
        if (record != null) {
            // The pattern keeps only the month and day, each followed by its Chinese unit
            // character. The year and the time are dropped.
            holder.dateView.setText(TimeUtils.millis2String(record.getDateMillis(), "MM月dd日"));

            holder.contentView.setText(record.getContent());

            // 签到状态不同背景颜色等样式也不同
            bindStatus(holder, record);
        }
    }

    @NonNull
    @NonNullMarker
    @Override
    public SignInViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_sign_in, parent, false);
        return new SignInViewHolder(v);
    }

    /**
     * An empty payload list means a full rebind. The base class sends that to the two-argument
     * overload above.
     */
    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SignInViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Payloads may be merged, so the list can hold several entries. Each matching entry
            // reruns bindStatus, which gives the same result every time. A payload other than the
            // one string causes no rebinding at all.
            CheckinRecord item = items.get(position);
            for (Object message : payloads) {
                // The caller must send exactly this string; any other text, or a non-String
                // object, is ignored.
                if (message instanceof String && message.equals("refresh_sign_status")) {
                    bindStatus(holder, item);
                }
            }
        }
    }

    /**
     * The holder looks up the row container and its three text views once, so binding never
     * searches the view tree again.
     */
    public class SignInViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout itemLayout;
        private TextView dateView;
        private TextView contentView;
        private TextView statusView;

        public SignInViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.cl_item);
            dateView = itemView.findViewById(R.id.tv_date);
            contentView = itemView.findViewById(R.id.tv_sign_in_content);
            statusView = itemView.findViewById(R.id.tv_sign_in_status);
        }
    }
}
