/*
 * Lists similar-image results, each row showing a cover loaded with Glide, the result name, and a
 * similarity line made of a localized label plus the score as a percentage. Taps on the cover and
 * on the whole row go to an optional OnSimilarClickListener, which gets the image URL or the name
 * and description, but only for items that carry baike info. The context is held weakly and used
 * only to read the label string. Items are replaced in bulk through setItems, which redraws every
 * row.
 */
package app.identify.adapter;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;

import app.guide.RoundImageView;
import app.model.ResultItem;

import metadata.annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyImgSimilarAdapter  extends RecyclerView.Adapter<IdentifyImgSimilarAdapter.IdentifyImgSimilarViewHolder> {

    private List<ResultItem> items;
    /**
     * Weak so the adapter does not keep the context alive; once it is cleared, rows show the
     * percentage without the label.
     */
    private WeakReference<Context> contextRef;

    public IdentifyImgSimilarAdapter(Context context){
        contextRef = new WeakReference<>(context);
    }

    public interface OnSimilarClickListener{
        void onImageSelected(String url);
        void onBaikeSelected(String name, String description);
    }

    private OnSimilarClickListener listener;

    public void setListener(OnSimilarClickListener listener){
        this.listener = listener;
    }

    /**
     * Items without baike info are ignored because the URL comes from it; the URL passed on may
     * still be empty.
     */
    private void onImageClick(ResultItem item){
        if (item.getBaike_info() != null){
            if (listener != null){
                listener.onImageSelected(item.getBaike_info().getImage_url());
            }
        }
    }

    /**
     * Name and description are sent together; as with the cover tap, nothing happens when baike
     * info is absent or no listener is set.
     */
    private void onItemClick(ResultItem item){
        if (item.getBaike_info() != null){
            if (listener != null){
                listener.onBaikeSelected(item.getName(), item.getBaike_info().getDescription());
            }
        }
    }

    @NonNull
    @NonNullMarker
    @Override
    public IdentifyImgSimilarViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_identify_img_similar, parent, false);
        return new IdentifyImgSimilarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker IdentifyImgSimilarViewHolder holder, int position) {
        ResultItem item = items.get(position);
        // One set of options serves every branch: the default cover shows while loading and the
        // result is center-cropped.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.pub_identify_4_img_default_cover_2)
                .centerCrop();

        // Missing baike info and an empty URL both load the default cover drawable itself, so a
        // recycled row never keeps an earlier row's picture.
        if (item.getBaike_info() == null){
            Glide.with(holder.coverImage.getContext())
                    .applyDefaultRequestOptions(options)
                    .load(R.drawable.pub_identify_4_img_default_cover_2)
                    .into(holder.coverImage);
        }else {
            if (StringUtils.isEmpty(item.getBaike_info().getImage_url())){
                Glide.with(holder.coverImage.getContext())
                        .applyDefaultRequestOptions(options)
                        .load(R.drawable.pub_identify_4_img_default_cover_2)
                        .into(holder.coverImage);
            }else {
                Glide.with(holder.coverImage.getContext())
                        .applyDefaultRequestOptions(options)
                        .load(item.getBaike_info().getImage_url())
                        .into(holder.coverImage);
            }
        }

        holder.nameText.setText(item.getName());

        StringBuilder builder = new StringBuilder();


        // Looked up again on each bind; stays null if the context has been collected.
        String similarityTip = null;
        if (contextRef != null && contextRef.get() != null){
            Context context = contextRef.get();
            similarityTip = context.getString(R.string.pub_identify_similarity);
        }

        // For example, a score of 0.875 becomes "87.5%".
        String similarityStr = formatScore(item.getScore());

        // Parts are joined with no separator; the percentage always ends in "%" and so is never
        // empty, so the text is either label plus percentage or percentage alone.
        if (!StringUtils.isEmpty(similarityTip)){
            builder.append(similarityTip);
        }
        if (!StringUtils.isEmpty(similarityStr)){
            builder.append(similarityStr);
        }
        holder.similarityText.setText(builder);

        // The cover and the row each get their own handler, rebuilt on every bind for the item now
        // shown.
        QfqFunctionUtil.setClickEvent(holder.coverImage, () -> onImageClick(item));
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return items== null ? 0 : items.size();
    }

    public void setItems(List<ResultItem> items){
        // Kept by reference and all rows are redrawn; getItemCount reports zero while this is
        // null.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 格式化分数
     * */
    private String formatScore(double value){
        // Treats the score as a fraction: it is multiplied by 100 and printed with at most two
        // decimals and no trailing zeros. For example, 0.5 gives "50%" and 0.875 gives "87.5%".
        // The decimal separator follows the default locale.
        return new DecimalFormat("0.##").format(value * 100) + "%";
    }

    public class IdentifyImgSimilarViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView coverImage; // 封面图
        public TextView nameText; // 名称
        public TextView similarityText; // 相似度

        public IdentifyImgSimilarViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_cover);
            nameText = itemView.findViewById(R.id.tv_name);
            similarityText = itemView.findViewById(R.id.tv_similarity);
        }
    }

}
