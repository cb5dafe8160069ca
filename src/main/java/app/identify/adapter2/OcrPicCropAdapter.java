/*
 * Adapter for crop rows that reports no items, so RecyclerView never asks it to create or bind a
 * row. If it did, onCreateViewHolder would inflate the crop item layout into a holder that keeps
 * no view references, and binding would leave the row untouched.
 */
package app.identify.adapter2;

import com.chicken.laifulucky.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import metadata.annotations.NonNullMarker;

public class OcrPicCropAdapter extends RecyclerView.Adapter<OcrPicCropAdapter.OCRPicCropViewHolder> {
    @Override
    public int getItemCount() {
        // Always zero, whatever data exists elsewhere.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker OCRPicCropViewHolder holder, int position) {

    }

    @NonNull
    @NonNullMarker
    @Override
    public OCRPicCropViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, but passing the parent
        // still applies its layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ocr_pic_crop, parent, false);
        return new OCRPicCropViewHolder(itemView);
    }

    public class OCRPicCropViewHolder extends RecyclerView.ViewHolder {
        public OCRPicCropViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
        }
    }
}
