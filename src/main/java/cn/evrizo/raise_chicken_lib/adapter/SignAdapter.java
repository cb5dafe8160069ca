/*
 * Shows a horizontal row of daily check-in cells and lets the user claim today's feed from it.
 * setCheckinData supplies the list and the current day number, which onBindViewHolder uses to
 * style each cell as claimed, claimable today, or pending. Tapping today's feed button calls
 * RaiseChickApi.checkIn. On success it marks the item checked, redraws that cell through a string
 * payload handled by the partial-bind overload, shows a feed tip dialog, adds the feed locally,
 * records a statistic and informs the SignCallback. Attach and detach hooks start or stop a
 * pulsing animation on today's unclaimed button.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import app.chicken.home.ChickenStateViewModel;

import app.callback2.ResultListener;
import app.chick.RaiseChickApi;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SignAdapter extends RecyclerView.Adapter<SignAdapter.SignViewHolder> {

    /**
     * Stays null until setCheckinData receives a non-null list, and getItemCount reports 0 until
     * then.
     */
    private List<MissionBean.CheckinBean.ListBean> checkinList = null;
    private Context context;

    /**
     * 1-based day number. The cell at index checkinDay - 1 is treated as today, so checkinDay 3
     * selects index 2, which is labelled with 1 + position = 3.
     */
    private int checkinDay;
    private FragmentManager fragmentManager;


    /**
     * Created on the first successful check-in and reused afterwards, so isAdded() can stop a
     * second copy from being shown.
     */
    private FeedTipDialogFragment feedTipDialog;

    /**
     * checkinDay is always updated, but a null list leaves the old list in place and calls no
     * notify, so cells keep their old styling until the next bind.
     */
    public void setCheckinData(int checkinDay, List<MissionBean.CheckinBean.ListBean> checkinList) {
        this.checkinDay = checkinDay;
        if (checkinList != null) {
            this.checkinList = checkinList;
            notifyDataSetChanged();
        }
    }

    private int itemWidth = 0;
    private SignCallback signCallback;


    public SignAdapter(Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.context = context;

        // Splits the screen width between five cells after removing four 12dp gaps and 20dp of
        // edge space. For example, a 1080px screen at density 3 gives (1080 - 4*36 - 60) / 5 =
        // 175px, with integer division dropping the remainder.
        itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(12) * 4 - SizeUtils.dp2px(20)) / 5;
    }

    @Override
    public int getItemCount() {
        return checkinList == null ? 0 : checkinList.size();
    }

    @NonNull
    @Override
    public SignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sign_item, parent, false);
        return new SignViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SignViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A non-empty payload list leads to a partial update only. If no payload equals the
        // refresh string, nothing in the cell changes and the full bind is not run.
        if (payloads != null && payloads.size() > 0) {
            if (checkinList != null) {
                MissionBean.CheckinBean.ListBean listBean = checkinList.get(position);
                Boolean needRefreshData = false;
                for (Object o : payloads) {
                    if (o instanceof String) {
                        if (o.equals("刷新签到信息")) {
                            needRefreshData = true;
                        }
                    }
                }
                // Applies the same claimed styling as the full bind's checked-in branch without
                // touching the rest of the cell. This keeps the update light after a successful
                // check-in.
                if (needRefreshData) {
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.feedText.setVisibility(View.INVISIBLE);
                    holder.dayText.setText(String.format(context.getResources().getString(R.string.day), 1 + position));
                    holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                    holder.dayText.setAlpha(1.0f);
                    holder.statusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                    holder.statusText.setTextSize(16);
                    holder.statusText.setText(context.getResources().getString(R.string.has_brought));
                    holder.signedIcon.setVisibility(View.VISIBLE);
                    holder.feedIcon.setAlpha(0.6f);
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SignViewHolder holder, int position) {
        // The width is reassigned on every full bind so recycled views keep the computed cell
        // width. The cast assumes the item's params come from a RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.width = itemWidth;
        if (checkinList != null) {
            MissionBean.CheckinBean.ListBean item = checkinList.get(position);
            if (item != null) {
                // Today's cell. Once claimed it shows the claimed text; while unclaimed it hides
                // the status text and shows the tappable feedText with the feed amount.
                if (position == (checkinDay - 1)) {
                    holder.dayText.setText(String.format(context.getResources().getString(R.string.day), 1 + position));

                    if (item.isIscheckin()) {
                        holder.signedIcon.setVisibility(View.VISIBLE);
                        holder.feedIcon.setAlpha(0.6f);
                        holder.statusText.setVisibility(View.VISIBLE);
                        holder.feedText.setVisibility(View.INVISIBLE);
                        holder.dayText.setAlpha(1.0f);
                        holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
                        holder.statusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.statusText.setTextSize(16);
                        holder.statusText.setText(context.getResources().getString(R.string.has_brought));
                    } else {
                        holder.signedIcon.setVisibility(View.GONE);
                        holder.feedIcon.setAlpha(1.0f);
                        holder.dayText.setAlpha(0.7f);
                        holder.dayText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                        holder.statusText.setVisibility(View.GONE);
                        holder.feedText.setVisibility(View.VISIBLE);
                        holder.feedText.setText(String.format(context.getResources().getString(R.string.getNumberPart), item.getFeed()));

                    }
                } else {
                    // Any other day hides feedText, so it cannot be tapped. Its status text shows
                    // either the claimed label or the feed amount in larger white text.
                    holder.feedText.setVisibility(View.INVISIBLE);
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.dayText.setText(String.format(context.getResources().getString(R.string.day), 1 + position));
                    if (item.isIscheckin()) {
                        holder.signedIcon.setVisibility(View.VISIBLE);
                        holder.feedIcon.setAlpha(0.6f);
                        holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.dayText.setAlpha(1.0f);
                        holder.statusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.statusText.setTextSize(16);
                        holder.statusText.setText(context.getResources().getString(R.string.has_brought));
                    } else {
                        holder.signedIcon.setVisibility(View.GONE);
                        holder.feedIcon.setAlpha(1.0f);
                        holder.dayText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                        holder.dayText.setAlpha(0.7f);
                        holder.statusText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                        holder.statusText.setTextSize(18);
                        holder.statusText.setText(String.format(context.getResources().getString(R.string.feedCount), item.getFeed()));
                    }
                }
                // The listener is attached on every bind with this holder and item captured. It
                // can only be tapped where feedText is visible, which is today's unclaimed cell.
                QfqFunctionUtil.setClickEvent(holder.feedText, () -> {
                    onSignClick(holder, item);
                });
            }
        }
    }

    public void setCallback(SignCallback callback) {
        this.signCallback = callback;
    }

    public interface SignCallback {

        void onRectChanged(Rect rect, boolean needHide);

        void onSignFinished();
    }

    public void playScaleAnimation(SignViewHolder holder) {
        if (holder.feedText == null) {
            return;
        }
        // Clears any earlier animation first, so restarting on a rebound holder does not leave an
        // old animation running alongside the new one.
        clearViewAnimation(holder.feedText);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_12_to_10);  //设置动画
        // REVERSE with INFINITE repeats makes the button grow and shrink back endlessly until
        // clearViewAnimation stops it.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        holder.feedText.startAnimation(animation);  //动画开始
    }

    /**
     * 清除一个view的动画
     */
    public void clearViewAnimation(View view) {
        // Accepts null so callers can pass a holder's view without checking. Cancelling, clearing
        // and nulling the animation together leaves the view with no animation attached.
        if (view == null) {
            return;
        }
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
        }
        view.clearAnimation();
        view.setAnimation(null);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull SignViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder == null) {
            return;
        }
        // Only today's unclaimed cell pulses. Every other attached holder has its animation
        // cleared, because a recycled holder may still carry one from an earlier position.
        if (holder.getAdapterPosition() == checkinDay - 1) {
            MissionBean.CheckinBean.ListBean item = checkinList.get(holder.getAdapterPosition());

            if (item == null) {
                return;
            }
            if (!item.isIscheckin()) {
                playScaleAnimation(holder);
                return;
            }
        }
        clearViewAnimation(holder.feedText);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull SignViewHolder holder) {
        // Stops the pulse when a cell scrolls off screen; it starts again in
        // onViewAttachedToWindow if the cell is still unclaimed.
        super.onViewDetachedFromWindow(holder);
        if (holder == null) {
            return;
        }
        clearViewAnimation(holder.feedText);
    }

    public void onRelease() {

    }

    private void onSignClick(SignViewHolder holder, MissionBean.CheckinBean.ListBean data) {

        signIn(holder, data);
    }

    /**
     * The server call runs first, and the local state, dialog, feed count and callback change only
     * in onSuccess.
     */
    private void signIn(SignViewHolder holder, MissionBean.CheckinBean.ListBean data) {
        RaiseChickApi.getInstance().checkIn(new ResultListener() {
            @Override
            public void onSuccess(Object obj) {
                // Updating the bean first means any later full rebind also draws this day as
                // claimed.
                data.setIscheckin(true);
                // The payload routes the redraw to the partial-bind overload instead of a full
                // rebind.
                notifyItemChanged(holder.getAdapterPosition(), "刷新签到信息");
                //删除点击按钮的动画
                clearViewAnimation(holder.feedText);
                if (feedTipDialog == null) {
                    feedTipDialog = new FeedTipDialogFragment();
                }
                // Skips the dialog if it is already showing or the manager is missing or
                // destroyed, because showing a fragment there would fail.
                if (!feedTipDialog.isAdded() && fragmentManager != null && !fragmentManager.isDestroyed()) {
                    feedTipDialog.showWithCount(fragmentManager, "getFeedTipsDialogFragment", data.getFeed());
                }
                //签到成功本地增加食物
                ChickenStateViewModel.getInstance().addFeed(data.getFeed(), true);
                // Logs the amount gained, with check-in as its source, after the local feed count
                // has been raised.
                QfqStatistics.create("chickenGetFodder")
                        .params("chicken_getfodder_number", data.getFeed())
                        .params("chicken_getfodder_source", "签到")
                        .send();
                // 传递完成状态 通知签到弹窗
                if (signCallback != null) {
                    // Runs last, after the cell, dialog and feed count have all been updated.
                    signCallback.onSignFinished();
                }
            }

            @Override
            public void error(int code, String errMsg) {
                // On failure the bean stays unchecked, so the button remains and the user can try
                // again. A toast appears only when there is a message.
                if (!StringUtils.isEmpty(errMsg)) {
                    ToastUtils.showShort(errMsg + "");
                }
            }
        });
    }

    /**
     * Looks up each child view once when the holder is created, so binds reuse those references
     * instead of searching the layout again.
     */
    public class SignViewHolder extends RecyclerView.ViewHolder {
        private ImageView bgImage;
        private ImageView feedIcon;
        private ImageView signedIcon;
        private TextView dayText;
        private TextView statusText;
        private TextView feedText;

        public SignViewHolder(@NonNull View itemView) {
            super(itemView);
            bgImage = itemView.findViewById(R.id.iv_bg);
            feedIcon = itemView.findViewById(R.id.iv_feed_icon);
            signedIcon = itemView.findViewById(R.id.iv_signed);
            dayText = itemView.findViewById(R.id.tv_day);
            statusText = itemView.findViewById(R.id.tv_sign_status);
            feedText = itemView.findViewById(R.id.tv_get_feed);

        }
    }
}
