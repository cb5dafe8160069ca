/*
 * Shows membership purchase options as fixed-width cards and reports taps by position. setPrices
 * supplies the PriceOption list. The full bind sets the tag badge, the type name, the selected
 * styling, either trial text or a struck-through original price, and a price whose amount is
 * enlarged. The payload bind handles one string payload and restyles only the selection, so the
 * caller can flip selection without rebinding whole cards. The caller's IntCallback receives the
 * tapped position and decides what to select.
 */
package app.comment;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.pub.identify.R;
import app.model.price.PriceOption;

import app.callback2.IntCallback;

import metadata.annotations.NonNullMarker;

import vch.qqf.common.utils.Base64Utils;

public class MemberPriceAdapter extends RecyclerView.Adapter<MemberPriceAdapter.MemberPriceViewHolder> {
    private List<PriceOption> prices;
    private Context context;
    private IntCallback listener;

    /**
     * Applied to every card's layout params on bind, so all cards share the width given to the
     * constructor.
     */
    private int itemWidth;

    public MemberPriceAdapter(Context context, int itemWidth) {
        this.context = context;
        this.itemWidth = itemWidth;
    }

    public class MemberPriceViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout itemLayout;
        private ImageView bgImage;
        private TextView flagText;
        private ImageView iconImage;
        private TextView typeNameText;
        private TextView priceText;
        private TextView descText;
        private TextView averagePriceText;
        private LinearLayout priceLayout;
        private ConstraintSet constraintSet;

        public MemberPriceViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            priceLayout = itemView.findViewById(R.id.ll_price);
            typeNameText = itemView.findViewById(R.id.tv_member_type_name);
            priceText = itemView.findViewById(R.id.tv_member_price);
            descText = itemView.findViewById(R.id.tv_desc);
            averagePriceText = itemView.findViewById(R.id.tv_average_price);
            flagText = itemView.findViewById(R.id.tv_flag);
            itemLayout = itemView.findViewById(R.id.cl_item);
            bgImage = itemView.findViewById(R.id.iv_bg);
            iconImage = itemView.findViewById(R.id.iv_icon);
            constraintSet = new ConstraintSet();
            // One ConstraintSet per holder, reused across binds, so its state carries over from
            // whatever row was bound before.
            constraintSet.clone(itemLayout);
        }
    }

    @Override
    public int getItemCount() {
        return prices == null ? 0 : prices.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MemberPriceViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // An empty payload list falls through to the base class, which calls the two-argument bind
        // for a full redraw.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // Only this exact string payload triggers the partial update. Any other payload is
                // ignored and the card keeps its current look.
                if (payload instanceof String && "更新选中".equals(payload)) {
                    // Same colours and background as the selection block in the full bind, so both
                    // paths must be changed together.
                    if (prices.get(position).isSelect()) {
                        holder.averagePriceText.setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                        holder.averagePriceText.setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                        holder.priceLayout.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
                    } else {
                        holder.averagePriceText.setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                        holder.averagePriceText.setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));
                        holder.priceLayout.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MemberPriceViewHolder holder, int position) {
        PriceOption priceOption = prices.get(position);
        // The cast assumes the card root sits directly in the RecyclerView, whose children carry
        // RecyclerView.LayoutParams.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemLayout.getLayoutParams();
        layoutParams.width = itemWidth;

        holder.itemLayout.setLayoutParams(layoutParams);
        // A null option keeps whatever text a recycled card had, but the click listener is still
        // set below.
        if (priceOption != null) {
            // check flag
            String flag = priceOption.getTag();
            holder.flagText.setText(flag);
            holder.flagText.setTextColor(context.getColor(R.color.pub_identify_ffffffff));
            // Default badge colour and background are reset on every bind, since cases 4 and 3
            // below override them and recycled holders would otherwise keep those overrides.
            holder.bgImage.setBackground(context.getDrawable(R.drawable.pub_identify_4_raidus_10dp_fffb2928_to_ffff973e_bg));

            // An empty or null tag hides the badge text and background. A non-empty tag shows
            // them.
            if (StringUtils.isEmpty(flag)) {
                holder.constraintSet.setVisibility(holder.flagText.getId(), View.INVISIBLE);
                holder.constraintSet.setVisibility(holder.iconImage.getId(), View.INVISIBLE);
                holder.constraintSet.setVisibility(holder.bgImage.getId(), View.INVISIBLE);
            } else {
                holder.constraintSet.setVisibility(holder.flagText.getId(), View.VISIBLE);
                holder.constraintSet.setVisibility(holder.bgImage.getId(), View.VISIBLE);
                holder.constraintSet.setVisibility(holder.iconImage.getId(), View.VISIBLE);
            }
            // After the tag check the icon is hidden again, so it ends up visible only through the
            // type-2 case with a non-empty tag.
            holder.constraintSet.setVisibility(holder.iconImage.getId(), View.GONE);
            // check type
            int priceOptionType = priceOption.getType();

            // The type code picks the card's name. Types 4 and 3 also restyle the badge, and any
            // unlisted type gets an empty name.
            switch (priceOptionType) {
                case 1:
                    holder.typeNameText.setText(context.getString(R.string.pub_identify_day_member));
                    break;
                case 5:
                    holder.typeNameText.setText(context.getString(R.string.pub_identify_three_day_member));
                    break;
                case 4:
                    holder.flagText.setTextColor(context.getColor(R.color.pub_identify_ffffdbab));
                    holder.bgImage.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_4dp_ff6b6b6b_to_ff393939_bg));
                    holder.typeNameText.setText(context.getString(R.string.pub_identify_week_member));
                    break;
                case 2:
                    if (!StringUtils.isEmpty(flag)) {
                        holder.constraintSet.setVisibility(holder.iconImage.getId(), View.VISIBLE);
                    }
                    holder.typeNameText.setText(context.getString(R.string.pub_identify_monthly_member));
                    break;
                case 3:
                    holder.bgImage.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_4dp_ffff973e_to_ffff3c49_bg));
                    holder.typeNameText.setText(context.getString(R.string.pub_identify_annual_member));
                    break;
                default:
                    holder.typeNameText.setText("");
                    break;
            }
            // Commits the badge and icon visibility chosen above to the card layout.
            holder.constraintSet.applyTo(holder.itemLayout);
            // check select status
            if (priceOption.isSelect()) {
                holder.averagePriceText.setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                holder.averagePriceText.setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                holder.priceLayout.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
            } else {
                holder.averagePriceText.setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                holder.averagePriceText.setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));
                holder.priceLayout.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
            }

            //  check subscribe
            if (priceOption.getSubscribe() != null) {
                holder.typeNameText.setText(context.getString(R.string.pub_identify_subscribe_member));
                // Setting the paint flags to anti-alias alone also clears the strike-through that
                // a recycled non-subscription card may have set.
                holder.descText.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                // The format pattern is stored Base64-encoded in resources and decoded before the
                // interval is inserted.
                holder.descText.setText(String.format(Base64Utils.decodeStr(context.getString(R.string.pub_identify_trial_time)), priceOption.getSubscribe().getSubscribeInterval()));
                holder.constraintSet.setVisibility(holder.averagePriceText.getId(), View.INVISIBLE);
                holder.averagePriceText.setVisibility(View.INVISIBLE);
            } else {
                // Strike-through marks the original price. It replaces all paint flags rather than
                // adding to them.
                holder.descText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holder.descText.setText(String.format(Base64Utils.decodeStr(context.getString(R.string.pub_identify_member_original_price)), priceOption.getOriginalAmountToString()));
                String averagePrice = priceOption.getAveragePrice();
                // With no average price the text is cleared so a recycled card does not show the
                // previous option's value.
                if (!StringUtils.isEmpty(averagePrice)) {
                    holder.averagePriceText.setText(String.format(Base64Utils.decodeStr(context.getString(R.string.pub_identify_average_rice)), averagePrice));
                } else {
                    holder.averagePriceText.setText("");
                }

                // Shown again explicitly because a subscription card bound earlier into this
                // holder hides it.
                holder.averagePriceText.setVisibility(View.VISIBLE);
            }
            // Currency symbol from a decoded resource followed by the amount text, e.g. symbol
            // plus "19.9".
            String editString = Base64Utils.decodeStr(context.getString(R.string.pub_identify_rmb_symbol)) + priceOption.getAmountToString();
            SpannableString spannableString = new SpannableString(editString);
            // The span runs from index 1 to the end, so with a one-character symbol and "19.9" the
            // four amount characters are drawn at 24sp while the first character keeps the view's
            // own size.
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(24)), 1, editString.length(), 0);
            holder.priceText.setText(spannableString);
        }
        //set item click
        holder.itemView.setOnClickListener(v -> {
            onItemClick(position, v);
        });
    }

    private void onItemClick(int position, View v) {
        if (listener != null) {
            // Taps do nothing until setListener has supplied a callback.
            listener.onValue(position);
        }
    }

    public void setListener(IntCallback listener) {
        this.listener = listener;
    }

    public List<PriceOption> getPrices() {
        return prices;
    }

    public void setPrices(List<PriceOption> list) {
        // Replaces the list and redraws every card. getPrices returns this same list object.
        this.prices = list;
        notifyDataSetChanged();
    }

    @NonNull
    @NonNullMarker
    @Override
    public MemberPriceViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_price, parent, false);
        return new MemberPriceViewHolder(view);
    }
}
