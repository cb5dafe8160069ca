/*
 * Binds one Record per grid cell. It clears the cover first, then decodes the file at the record's
 * content path and shows the bitmap only when decoding succeeds. A tap stores the record in
 * KeyValueStore under HISTORY_DETAIL_DATA and then starts HistoryDetailActivity. The record itself
 * therefore travels through the store rather than through the Intent.
 */
package app.identify.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chicken.laifulucky.R;

import java.util.List;

import app.dao.Record;
import app.guide.RoundImageView;
import app.identify.camera.HistoryDetailActivity;
import app.media.KeyValueStore;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Cover grid of one date group of the identify history: each record's saved photo (its content
 * path). A tap hands the record to HistoryDetailActivity through KeyValueStore HISTORY_DETAIL_DATA.
 */
public class HistoryCoverAdapter extends RecyclerView.Adapter<HistoryCoverAdapter.CoverViewHolder> {
    private final List<Record> records;
    private final Context context;

    public HistoryCoverAdapter(Context context, List<Record> records) {
        this.context = context;
        this.records = records;
    }

    /**
     * The put comes before startActivity, so the value is stored before the new screen is
     * launched. A second tap overwrites the key with the newer record.
     */
    private void openHistoryDetail(Record record) {
        KeyValueStore.getInstance().put("HISTORY_DETAIL_DATA", record);
        context.startActivity(new Intent(context, HistoryDetailActivity.class));
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    @NonNull
    @Override
    public CoverViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history_img, parent, false);
        return new CoverViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CoverViewHolder holder, int position) {
        Record record = records.get(position);
        if (record == null) {
            return;
        }
        // Cleared first, so a recycled cell never shows the previous record's picture when this
        // record has no path or its file fails to decode.
        holder.coverImage.setImageDrawable(null);
        if (!StringUtils.isEmpty(record.getContent())) {
            // Decoded from the file path during the bind itself. A missing or unreadable file
            // gives null and leaves the cell empty.
            Bitmap cover = ImageUtils.getBitmap(record.getContent());
            if (cover != null) {
                holder.coverImage.setImageBitmap(cover);
            }
        }
        // The listener captures this record and is set again on each bind, so a recycled cell
        // opens its current record.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openHistoryDetail(record));
    }

    static class CoverViewHolder extends RecyclerView.ViewHolder {
        final RoundImageView coverImage;

        CoverViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_cover);
        }
    }
}
