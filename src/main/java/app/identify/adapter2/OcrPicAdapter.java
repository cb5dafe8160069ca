/*
 * Displays PicBean bitmaps in a RecyclerView and, in crop mode, adds a CropView3 overlay whose
 * frame is saved back into each PicBean. The cropMode flag given to the constructor picks the row
 * layout and decides whether binding sets up the overlay. A full bind and the matching string
 * payload both lead to bindItem. In crop mode the overlay is set up after layout through post. Any
 * original or frame rectangle the item lacks is seeded from the overlay, and later frame edits are
 * stored in the item, so a rebound row restores its last frame.
 */
package app.identify.adapter2;

import com.chicken.laifulucky.R;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.picture.model.PicBean;
import app.crop.view.CropView3;

import metadata.annotations.NonNullMarker;

public class OcrPicAdapter extends RecyclerView.Adapter<OcrPicAdapter.OCRPicViewHolder> {

    private static final String TAG = "qnargbcjq7";
    private List<PicBean> items;

    /**
     * Fixed once the adapter is built, so every row uses the same layout and the same binding
     * path.
     */
    private boolean cropMode = false;

    public OcrPicAdapter(boolean cropMode) {
        this.cropMode = cropMode;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<PicBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker OCRPicViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // An empty payload list means a full bind, which the base class routes to the two-argument
        // overload.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads); // payloads 是个列表，默认会调用 onBindViewHolder(holder, position)
        } else {
            // Only a String payload equal to the given literal triggers a rebind; other payload
            // objects are ignored. If several matching payloads arrive together, bindItem runs
            // once for each of them.
            for (Object object : payloads) {
                if (object instanceof String) {
                    if (((String) object).equals("更新图片")) {
                        bindItem(holder, position);
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker OCRPicViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @SuppressLint("MissingInflatedId")
    @NonNull
    @NonNullMarker
    @Override
    public OCRPicViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if (cropMode) {
            view = inflater.inflate(R.layout.pub_identify_4_item_layout_ocr_pic_crop, parent, false);
        } else {
            view = inflater.inflate(R.layout.pub_identify_4_item_layout_ocr_pic, parent, false);
        }
        return new OCRPicViewHolder(view);
    }

    private void bindItem(OCRPicViewHolder holder, int position) {

        PicBean item = items.get(position);

        Bitmap bitmap = item.getBitmap();
        // A null bitmap leaves whatever image the recycled view last showed.
        if (bitmap != null) {
            holder.picture.setImageBitmap(bitmap);
        }

        if (cropMode) {
            // Deferring the setup lets the ImageView finish layout, so getImageMatrix reflects the
            // final scaling of the bitmap.
            holder.picture.post(() -> { // 等待 ImageView 完成布局后再处理裁剪框
                setupOverlay(holder, item);
            });
        }
    }

    private void setupOverlay(OCRPicViewHolder holder, PicBean item) {
        Matrix matrix = holder.picture.getImageMatrix();
        if (holder.overlay != null) {
            // The matrix is passed in before the overlay's rectangles are read. Those reads only
            // fill rectangles the item lacks, so the first bind seeds them and later binds reuse
            // the stored ones.
            holder.overlay.setData(matrix);
            if (item.getOriginalRectF() == null) {
                item.setOriginalRectF(holder.overlay.getOriginalRectF());
            }
            if (item.getFrameRectF() == null) {
                item.setFrameRectF(holder.overlay.getFrameRect());
            }
            holder.overlay.setData(item.getOriginalRectF(), item.getFrameRectF());
            holder.overlay.setOnFrameChangeListener(new CropView3.OnFrameChangeListener() {
                @Override
                public void onFrameChanged(RectF frameRect) {
                    item.setFrameRectF(frameRect);
                }
            });
        }
    }

    public class OCRPicViewHolder extends RecyclerView.ViewHolder {

        private ImageView picture;
        private CropView3 overlay;

        public OCRPicViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.iv_content);
            // This is null if the inflated layout has no view with this id, which setupOverlay
            // checks before using it.
            overlay = itemView.findViewById(R.id.overlay_view);
        }

    }
}
