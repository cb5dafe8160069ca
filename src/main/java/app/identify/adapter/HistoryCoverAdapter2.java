/*
 * Shows saved photo records as a list of cover thumbnails and opens a detail screen when one is
 * tapped. The list and the Context are given once in the constructor. Each bind loads the cover
 * bitmap using the record's photo name as a file path. It also attaches a click action that puts
 * the record into the shared KeyValueStore and starts CountHistoryDetailActivity.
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

import java.util.List;

import app.dao.PhotoBean;

import app.media.KeyValueStore;

import app.identify.count2.CountHistoryDetailActivity;
import app.guide.RoundImageView;
import com.scanner.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryCoverAdapter2 extends RecyclerView.Adapter<HistoryCoverAdapter2.HistoryCoverItemViewHolder> {
    private List<PhotoBean> historyItems;
    /**
     * Used only to start the detail activity, so it must be a context that can start activities.
     */
    private Context context;

    public HistoryCoverAdapter2(Context mContext, List<PhotoBean> items) {
        context = mContext;
        historyItems = items;

    }

    private void openHistoryDetail(PhotoBean item) {
        // The record is stored under a fixed key before the activity is started, so it is already
        // in place when the new screen opens; each tap overwrites the previous entry.
        KeyValueStore.getInstance().put("COUNT_OBJECT_HISTORY_DETAIL_DATA", item);
        context.startActivity(new Intent(context, CountHistoryDetailActivity.class));
    }


    @Override
    public int getItemCount() {
        return historyItems == null ? 0 : historyItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryCoverItemViewHolder holder, int position) {
        PhotoBean item = historyItems.get(position);
        if (item != null) {
            try {
                // Both an empty name and a failed decode clear the image, so a reused cover never
                // shows the picture of the row it held before.
                if (StringUtils.isEmpty(item.getPhotoName())) {
                    holder.getCoverImage().setImageDrawable(null);
                } else {
                    // The file is decoded on the calling thread during the bind, once per bind of
                    // each row.
                    Bitmap cameraBitmap = ImageUtils.getBitmap(item.getPhotoName());
                    if (null != cameraBitmap) {
                        holder.getCoverImage().setImageBitmap(cameraBitmap);
                    } else {
                        holder.getCoverImage().setImageDrawable(null);
                    }
                }
            } catch (Exception e) {
                // 记录错误信息
                e.printStackTrace();
            }
            // The lambda captures this bind's item, so each row opens the record it was last bound
            // with.
            QfqFunctionUtil.setClickEvent(holder.itemView,()->{
                openHistoryDetail(item);
            });
        }
    }

    @NonNull
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history_img, parent, false);
        return new HistoryCoverItemViewHolder(view);
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {
        //卡片显示的封面
        private RoundImageView coverImage;

        public HistoryCoverItemViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_cover);
        }

        public RoundImageView getCoverImage() {
            return coverImage;
        }
    }
}
