/*
 * Binds a list of withdrawal option beans into a RecyclerView, where each row shows an amount and
 * a tag, plus either a countdown text or a progress bar with a percentage label, depending on its
 * type. Visibility and the label's horizontal bias go through a per-holder ConstraintSet that is
 * cloned from the row layout once, then applied to it at the end of each full bind. setItems
 * supplies the list and triggers a full refresh. Later partial refreshes arrive as string payloads
 * that redraw only the selection look, the countdown or the progress. Tapping an unselected row
 * reports its position to the listener; the adapter itself never changes a bean's selection flag.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.withdraw.WithDrawItemBean;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.core2.TimeFormatUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;

public class WithDrawAdapter extends RecyclerView.Adapter<WithDrawAdapter.WithDrawViewHolder> {

  /**
   * Null until setItems receives a non-null list, and held by reference rather than copied.
   */
  private List<WithDrawItemBean> mItems;
  private Context mContext;
  private OnWithDrawSelectListener mOnWithDrawSelectListener;


  /**
   * No list is set here, so getItemCount returns 0 until setItems is called.
   */
  public WithDrawAdapter(Context context,
      OnWithDrawSelectListener onWithDrawSelectListener) {
    this.mContext = context;
    this.mOnWithDrawSelectListener = onWithDrawSelectListener;
  }


  @Override
  public int getItemCount() {
    return mItems == null ? 0 : mItems.size();
  }

  @NonNull
  @Override
  public WithDrawViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_with_draw_layout, parent, false);
    return new WithDrawViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull WithDrawViewHolder holder, int position) {
    WithDrawItemBean itemBean = mItems.get(position);
    // Type 1 shows the countdown and hides the progress, type 2 does the reverse, and type 3 hides
    // both. Any other type leaves the set's previous visibilities in place and writes no money
    // text.
    if (itemBean.getType() == 1) {
      holder.constraintSet.setVisibility(holder.progressBar.getId(), View.INVISIBLE);
      holder.constraintSet.setVisibility(holder.currentProgressText.getId(), View.INVISIBLE);
      holder.constraintSet.setVisibility(holder.timeText.getId(), View.VISIBLE);
      holder.constraintSet.setVisibility(holder.flagText.getId(), View.VISIBLE);
      holder.flagText.setText(Base64Utils.decodeStr(mContext.getString(R.string.newcomer_withdrawal)));
      holder.flagText.setBackground(mContext.getResources().getDrawable(R.drawable.radius_8dp_tl_br_eea501_to_fd7730_bg));
      // The time text is only written while seconds remain; otherwise it keeps whatever the holder
      // showed before.
      if(itemBean.getRemainTimeSeconds()>0){
        String remainTime = TimeFormatUtils.formatClock(itemBean.getRemainTimeSeconds());
        holder.timeText.setText(remainTime+"后失效");
      }
    } else if (itemBean.getType() == 2) {
      holder.constraintSet.setVisibility(holder.progressBar.getId(), View.VISIBLE);
      holder.constraintSet.setVisibility(holder.currentProgressText.getId(), View.VISIBLE);
      holder.constraintSet.setVisibility(holder.timeText.getId(), View.INVISIBLE);
      holder.constraintSet.setVisibility(holder.flagText.getId(), View.VISIBLE);
      holder.flagText.setText(
          Base64Utils.decodeStr(mContext.getString(R.string.red_envelope_withdrawal)));
      holder.flagText.setBackground(mContext.getResources().getDrawable(R.drawable.radius_8dp_tl_br_fc8f32_to_fa3e35_bg));
      // A zero minimum skips the division and shows an empty bar with a 0% label, leaving the
      // label's bias as it was.
      if(itemBean.getMinCoin() != 0) {
        // Example: 30 current and 60 minimum give 0.5, so the bar is set to 50 and the label reads
        // 50%.
        float progress = itemBean.getCurrentCoin() / (float) itemBean.getMinCoin();
        if (progress >= 1) {
          // Any progress at or above 1 fills the bar to its max and pins the label to the right
          // edge.
          holder.progressBar.setProgress(holder.progressBar.getMax());
          holder.constraintSet
              .setHorizontalBias(holder.currentProgressText.getId(), 1f);
          holder.currentProgressText.setText("100%");
        } else {
          holder.progressBar.setProgress((int) (progress * 100));
          // place the percentage label slightly behind the progress end
          float bias = progress - 0.2f;
          // Progress 0.5 gives bias 0.3, while progress 0.15 gives -0.05, which is clamped to 0 so
          // the label sits at the left edge.
          if (bias > 0) {
            holder.constraintSet
                .setHorizontalBias(holder.currentProgressText.getId(), bias);
          } else {
            holder.constraintSet
                .setHorizontalBias(holder.currentProgressText.getId(), 0f);
          }
          holder.currentProgressText.setText((int) (progress * 100) + "%");
        }
      }else{
        holder.progressBar.setProgress(0);
        holder.currentProgressText.setText("0%");
      }
    } else if (itemBean.getType() == 3) {
      holder.constraintSet.setVisibility(holder.progressBar.getId(), View.INVISIBLE);
      holder.constraintSet.setVisibility(holder.currentProgressText.getId(), View.INVISIBLE);
      holder.constraintSet.setVisibility(holder.timeText.getId(), View.INVISIBLE);
      holder.constraintSet.setVisibility(holder.flagText.getId(), View.VISIBLE);
      holder.flagText.setText(Base64Utils.decodeStr(mContext.getString(R.string.coin_withdraw)));
      holder.flagText.setBackground(mContext.getResources().getDrawable(R.drawable.radius_8dp_tl_br_fc8f32_to_fa3e35_bg));
    }
    //money text
    if (itemBean.getType() == 1 || itemBean.getType() == 2) {
      // The minimum is divided by 10000 and rounded half-up to two places, e.g. 15000 becomes
      // "1.50" and 12345 becomes "1.23".
      String money = new BigDecimal(itemBean.getMinCoin())
          .divide(new BigDecimal(10000))
          .setScale(2, RoundingMode.HALF_UP)
          .toPlainString();
      if (!StringUtils.isEmpty(money)) {
        // Only one trailing zero is removed, so "1.50" becomes "1.5" and "2.00" becomes "2.0".
        if(money.endsWith("0")){
          money = money.substring(0,money.length()-1);
        }
        SpannableString spannableString = new SpannableString(
            money + Base64Utils.decodeStr(mContext.getString(R.string.yuan)));
        // The span covers only the last character of the string, i.e. the last character of the
        // decoded suffix, sized at 17sp converted to pixels.
        AbsoluteSizeSpan sizeStringSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(17));
        spannableString
            .setSpan(sizeStringSpan, spannableString.length() - 1, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.moneyText.setText(spannableString);
      } else {
        holder.moneyText.setText("");
      }
    } else if (itemBean.getType() == 3) {
      // Integer division drops the remainder, e.g. an award weight of 25 shows as 2.
      int weight = itemBean.getAwardWeight()/10;
      SpannableString spannableString = new SpannableString(
          weight + Base64Utils.decodeStr(mContext.getString(R.string.yuan)));
      AbsoluteSizeSpan sizeStr = new AbsoluteSizeSpan(SizeUtils.sp2px(17));
      spannableString
          .setSpan(sizeStr, spannableString.length() - 1, spannableString.length(),
              Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      holder.moneyText.setText(spannableString);
    }

    // This selection styling is duplicated in the payload path; both copies must stay in step.
    if (itemBean.isSelect()) {
      holder.moneyText.setBackground(mContext.getDrawable(R.drawable.radius_8dp_stroke_2point5dp_fa372e_bg));
      holder.moneyText.setTextColor(mContext.getResources().getColor(R.color.fffa372e));
      holder.constraintSet.setVisibility(holder.selectFlag.getId(), View.VISIBLE);
    } else {
      holder.moneyText.setBackground(mContext.getDrawable(R.drawable.radius_8dp_storke_1dp_ffdbdbdb_bg));
      holder.moneyText.setTextColor(mContext.getResources().getColor(R.color.ff2c2c2c));
      holder.constraintSet.setVisibility(holder.selectFlag.getId(), View.INVISIBLE);
    }
    // ConstraintSet calls only record changes; without this applyTo, none of the visibility or
    // bias updates above reach the layout.
    holder.constraintSet.applyTo(holder.parentLayout);
    // The lambda captures this bind's bean and position. Tapping an already selected row does
    // nothing.
    holder.itemView.setOnClickListener(view -> {
      if(itemBean.isSelect()) return;
      if (mOnWithDrawSelectListener != null) {
        mOnWithDrawSelectListener.onSelected(position);
      }
    });
  }

  /**
   * Partial bind: RecyclerView passes the payloads given to notifyItemChanged, so a row can be
   * refreshed without redrawing everything.
   */
  @Override
  public void onBindViewHolder(@NonNull WithDrawViewHolder holder, int position,
      @NonNull List<Object> payloads) {
    if (payloads.isEmpty()) {
      // With no payloads, the superclass falls back to the two-argument full bind.
      super.onBindViewHolder(holder, position, payloads);
    } else {
      WithDrawItemBean itemBean = mItems.get(position);
      // Payloads are handled in order; non-String values and unrecognised strings are ignored.
      for (Object payload : payloads) {
        if (payload instanceof String) {
          String type = (String) payload;
          // Both selection payloads re-read isSelect from the bean, so they behave identically and
          // the bean must be updated before notifying.
          if (type.equals("选中")||type.equals("取消选中")) {
            if (itemBean.isSelect()) {
              holder.moneyText.setBackground(mContext.getDrawable(R.drawable.radius_8dp_stroke_2point5dp_fa372e_bg));
              holder.moneyText.setTextColor(mContext.getResources().getColor(R.color.fffa372e));
              holder.constraintSet.setVisibility(holder.selectFlag.getId(), View.VISIBLE);
            } else {
              holder.moneyText.setBackground(mContext.getDrawable(R.drawable.radius_8dp_storke_1dp_ffdbdbdb_bg));
              holder.moneyText.setTextColor(mContext.getResources().getColor(R.color.ff2c2c2c));
              holder.constraintSet.setVisibility(holder.selectFlag.getId(), View.INVISIBLE);
            }
            holder.constraintSet.applyTo(holder.parentLayout);
          } else if (type.equals("更新时间")) {
            if(itemBean.getRemainTimeSeconds()>0){
              String remainTime = TimeFormatUtils.formatClock(itemBean.getRemainTimeSeconds());
              holder.timeText.setText(remainTime+"后失效");
            }
          } else if (type.equals("更新数据")) {
            // Repeats the progress and bias calculation of the full bind; see the worked numbers
            // there.
            if (itemBean.getMinCoin() != 0) {
              float progress = itemBean.getCurrentCoin() / (float) itemBean.getMinCoin();
              if (progress >= 1) {
                holder.progressBar.setProgress(holder.progressBar.getMax());
                holder.constraintSet
                    .setHorizontalBias(holder.currentProgressText.getId(),
                        1f);
                holder.currentProgressText.setText("100%");
              } else {
                holder.progressBar.setProgress((int) (progress * 100));
                // place the percentage label slightly behind the progress end
                float bias = progress - 0.2f;
                if (bias > 0) {
                  holder.constraintSet
                      .setHorizontalBias(holder.currentProgressText.getId(),
                          bias);
                } else {
                  holder.constraintSet
                      .setHorizontalBias(holder.currentProgressText.getId(),
                          0f);
                }
                holder.currentProgressText.setText((int) (progress * 100) + "%");
              }
            }else{
              holder.progressBar.setProgress(0);
              holder.currentProgressText.setText("0%");
            }
          }
        }
      }
    }
  }

  /**
   * A null list is ignored and the previous list is kept. Otherwise every row is rebound.
   */
  public void setItems(List<WithDrawItemBean> items) {
    if (items == null) {
      return;
    }
    mItems = items;
    notifyDataSetChanged();
  }

  /**
   * Looks up the row's views once, so binds reuse them instead of searching the layout again.
   */
  public class WithDrawViewHolder extends RecyclerView.ViewHolder {

    private ConstraintLayout parentLayout;
    private TextView moneyText;
    private TextView flagText;
    private TextView timeText;
    private ProgressBar progressBar;
    private TextView currentProgressText;
    private ImageView selectFlag;
    private ConstraintSet constraintSet;

    public WithDrawViewHolder(@NonNull View itemView) {
      super(itemView);
      parentLayout = itemView.findViewById(R.id.cl_parent);
      moneyText = itemView.findViewById(R.id.tv_money);
      flagText = itemView.findViewById(R.id.tv_flag);
      timeText = itemView.findViewById(R.id.tv_time);
      progressBar = itemView.findViewById(R.id.pb);
      currentProgressText = itemView.findViewById(R.id.tv_current_progress);
      selectFlag = itemView.findViewById(R.id.iv_select_flag);
      // Cloning records the inflated layout's constraints. The set then persists across rebinds,
      // so each bind must overwrite every visibility it relies on.
      constraintSet = new ConstraintSet();
      constraintSet.clone(parentLayout);

    }
  }

  /**
   * Receives the adapter position of a tapped row whose bean was not selected at bind time.
   */
  public interface OnWithDrawSelectListener {

    void onSelected(int position);
  }
}
