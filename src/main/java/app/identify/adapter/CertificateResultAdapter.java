/*
 * Shows certificate result rows in a RecyclerView, each row pairing a description with its content
 * text. setItems swaps in the whole list and redraws. onCreateViewHolder inflates one row layout,
 * and the holder caches its two text views. onBindViewHolder then fills those views from the item
 * at that position.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.model.CertificateResultItem;
import com.scanner.identify.R;

public class CertificateResultAdapter extends RecyclerView.Adapter<CertificateResultAdapter.CertificateResultViewHolder> {
    /**
     * Null until setItems is first given a non-null list; until then getItemCount reports zero.
     */
    private List<CertificateResultItem> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CertificateResultViewHolder holder, int position) {
        CertificateResultItem item = items.get(position);
        // A null entry is skipped, so the recycled row keeps whatever text it showed at its last
        // bind.
        if (item != null) {
            if (!StringUtils.isEmpty(item.getDesc())) {
                holder.getDescView().setText(item.getDesc());
            } else {
                // An empty description is cleared explicitly so a reused row does not show the
                // previous row's text; empty content gets a fixed placeholder instead.
                holder.getDescView().setText("");
            }
            if (!StringUtils.isEmpty(item.getContent())) {
                holder.getContentView().setText(item.getContent());
            } else {
                holder.getContentView().setText("未知");
            }
        }
    }

    @NonNull
    @Override
    public CertificateResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_certificate_scan, parent, false);
        return new CertificateResultViewHolder(view);
    }


    // 更新数据
    public void setItems(List<CertificateResultItem> newItems) {
        // A null list is ignored: the current items stay and no refresh is sent. The list is kept
        // by reference, so later changes to it show only after another notify.
        if (null != newItems) {
            this.items = newItems;
            notifyDataSetChanged();
        }
    }

    public class CertificateResultViewHolder extends RecyclerView.ViewHolder {

        private TextView descView;
        private TextView contentView;

        public CertificateResultViewHolder(@NonNull View view) {
            super(view);
            descView = view.findViewById(R.id.tv_desc);
            contentView = view.findViewById(R.id.tv_content);
        }

        public TextView getDescView() {
            return descView;
        }

        public TextView getContentView() {
            return contentView;
        }
    }
}
