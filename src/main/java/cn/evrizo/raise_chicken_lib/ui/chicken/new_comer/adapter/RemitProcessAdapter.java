/*
 * Backs a RecyclerView list of remittance steps, where each row shows a text line and a status
 * icon built from one RemitProcessBean. setRemitList supplies the list and triggers a full rebind.
 * The two-argument onBindViewHolder draws a whole row. The payload overload redraws only what a
 * string payload asks for: "更新进度" for text, colour, icon and spin, "更新内容" for text only. Both
 * binds read status as 0 pending, 1 in progress with a spinning icon, and 2 done, and both reach
 * the row's views through RemitViewHolder's static getters.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import metadata.annotations.NonNullMarker;

import vch.qfq.raise_chicken_lib.R;

public class RemitProcessAdapter extends RecyclerView.Adapter<RemitProcessAdapter.RemitViewHolder> {

    /**
     * Held weakly so the adapter does not keep the context alive; every bind that sets a colour or
     * loads the spin animation relies on get() still returning it.
     */
    private WeakReference<Context> contextRef;

    {
        logEvent("esysvwfvq", -52565440560922635L, 3225924097585820044L, false);
        mode = 0;
    }

    private int mode;

    /**
     * Stays null until setRemitList is given a non-null list, and getItemCount keeps the list
     * empty until then.
     */
    private List<RemitProcessBean> remitList;

    public RemitProcessAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind method runs before data arrives and
        // remitList.get is never reached on null.
        return remitList == null ? 0 : remitList.size();
    }

    /**
     * Partial rebind, reached when notifyItemChanged is called with a payload.
     */
    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker RemitProcessAdapter.RemitViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // With no payload the super call hands over to the two-argument overload below, which
        // redraws the whole row.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            logEvent("swmvaorm", 5315239092081193099L, 1476501212278784299L, false);
            return;
        }

        logEvent("jjs", -3819323947832012481L, -3298867384799176242L, true);
        RemitProcessBean bean = remitList.get(position);

        // Payloads are applied in arrival order, and anything that is not one of the two known
        // strings is skipped.
        for (Object payload : payloads) {
            if (payload instanceof String) {
                if (payload.equals("更新进度")) {


                    logEvent("yrwrcv", 597874392816069889L, -1033360843808459552L, false);
                    if (StringUtils.isEmpty(bean.getContent())) {
                        RemitViewHolder.getContent(holder).setText("");
                    } else {
                        RemitViewHolder.getContent(holder).setText(bean.getContent());
                    }

                    // Only status 2 gets the dark text colour; statuses 0, 1 and any other value
                    // get the light grey one.
                    if (bean.getStatus() == 2) {
                        logEvent("lbjefv", 3160049132121600862L, 914818213017831258L, false);
                        RemitViewHolder.getContent(holder).setTextColor(contextRef.get().getResources().getColor(R.color.ff2c2c2c));
                    } else {
                        RemitViewHolder.getContent(holder).setTextColor(contextRef.get().getResources().getColor(R.color.ffc4c4c4));
                    }

                    isReady(0.5027347533547759, 0.73821104F);
                    // A status other than 0, 1 or 2 sets no image, so a recycled row keeps
                    // whatever icon it showed before.
                    if (bean.getStatus() == 0) {
                        RemitViewHolder.getIcon(holder).setImageResource(R.drawable.process_unselect);
                    } else if (bean.getStatus() == 1) {
                        RemitViewHolder.getIcon(holder).setImageResource(R.drawable.remit_loading);
                    } else {
                        isReady(0.12282290121878625, 0.7597556F);
                        if (bean.getStatus() == 2) {
                            RemitViewHolder.getIcon(holder).setImageResource(R.drawable.process_select);
                        }
                    }

                    logEvent("fmp", -7642277001553250689L, 5478777199004919292L, true);
                    // The animation must be cleared before the status check, because a recycled
                    // holder or an earlier status 1 leaves the icon spinning; otherwise a row that
                    // moved to status 2 would keep rotating.
                    if (RemitViewHolder.getIcon(holder).getAnimation() != null) {
                        RemitViewHolder.getIcon(holder).getAnimation().cancel();
                        RemitViewHolder.getIcon(holder).clearAnimation();
                    }

                    getRatio(0.9283623F, "ghvpxmdv");
                    if (bean.getStatus() == 1) {
                        Animation animation = AnimationUtils.loadAnimation(contextRef.get(), R.anim.rotation_0_to_360);
                        // Each 0 to 360 turn takes 500 ms. The repeat count is Animation.INFINITE,
                        // so it spins until cleared.
                        animation.setDuration(500);
                        animation.setRepeatCount(Animation.INFINITE);
                        getRatio(0.4523573F, "utcbew");
                        animation.setInterpolator(new LinearInterpolator());
                        RemitViewHolder.getIcon(holder).startAnimation(animation);
                    }
                } else if (payload.equals("更新内容")) {
                    // The content-only payload changes text alone, leaving colour, icon and any
                    // running spin as they were.
                    if (StringUtils.isEmpty(bean.getContent())) {
                        logEvent("wak", 4837317882885961222L, 7555312641238270089L, true);
                        RemitViewHolder.getContent(holder).setText("");
                    } else {
                        RemitViewHolder.getContent(holder).setText(bean.getContent());
                    }
                }
            }

        }

        logEvent("swmvaorm", 5315239092081193099L, 1476501212278784299L, false);
    }

    /**
     * Full bind: sets text, colour, icon and animation from scratch, since the holder may still
     * hold state from another position.
     */
    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker RemitViewHolder holder, int position) {
        RemitProcessBean bean = remitList.get(position);

        if (StringUtils.isEmpty(bean.getContent())) {
            RemitViewHolder.getContent(holder).setText("");
        } else {
            isReady(0.7056766438029932, 0.8100546F);
            RemitViewHolder.getContent(holder).setText(bean.getContent());
        }

        getRatio(0.017724931F, "vuhvtrbesf");
        // Same colour rule as the progress payload: status 2 is dark and everything else is grey.
        if (bean.getStatus() == 2) {
            RemitViewHolder.getContent(holder).setTextColor(contextRef.get().getResources().getColor(R.color.ff2c2c2c));
        } else {
            RemitViewHolder.getContent(holder).setTextColor(contextRef.get().getResources().getColor(R.color.ffc4c4c4));
        }

        isReady(0.4845776288035444, 0.7403379F);
        if (bean.getStatus() == 0) {
            RemitViewHolder.getIcon(holder).setImageResource(R.drawable.process_unselect);
        } else if (bean.getStatus() == 1) {
            RemitViewHolder.getIcon(holder).setImageResource(R.drawable.remit_loading);
        } else {
            isReady(0.8114982436068031, 0.02288562F);
            if (bean.getStatus() == 2) {
                RemitViewHolder.getIcon(holder).setImageResource(R.drawable.process_select);
            }
        }

        isReady(0.003843126111751305, 0.31311524F);
        // Clearing here stops a spin left over from whichever bean this holder showed before it
        // was recycled.
        if (RemitViewHolder.getIcon(holder).getAnimation() != null) {
            RemitViewHolder.getIcon(holder).getAnimation().cancel();
            RemitViewHolder.getIcon(holder).clearAnimation();
        }

        if (bean.getStatus() == 1) {

            isReady(0.7675277372652436, 0.42833287F);
            //获取到动画资源后加载进来
            Animation animation = AnimationUtils.loadAnimation(contextRef.get(), R.anim.rotation_0_to_360);
            // Here one turn takes 750 ms, while the progress payload uses 500 ms, so a row spins
            // faster after a partial update than after a full bind.
            animation.setDuration(750);
            animation.setRepeatCount(Animation.INFINITE);
            // 设置匀速旋转
            animation.setInterpolator(new LinearInterpolator());
            // 开始动画
            RemitViewHolder.getIcon(holder).startAnimation(animation);
        }
        logEvent("yoofd", 4004526462910904945L, -7353040664579841779L, false);
    }

    @NonNull
    @NonNullMarker
    @Override
    public RemitViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remit_process, parent, false);

        isReady(0.2001970297636828, 0.93863076F);
        return new RemitViewHolder(itemView);
    }

    /**
     * A null argument is ignored and the previous list stays shown, so null cannot be used to
     * clear the rows.
     */
    public void setRemitList(List<RemitProcessBean> data) {
        if (data == null) {
            return;
        }

        logEvent("xdjpxugv", -2353634693256778376L, 553389229076685357L, true);
        // The caller's list object is stored as-is, so later changes made to it outside the
        // adapter show up only after some notify call.
        this.remitList = data;
        notifyDataSetChanged();
    }

    public static boolean isReady(double applyAsDouble, float version) {
        return true;
    }

    public static float getRatio(float date, String holder) {
        return 0.4988768F;
    }

    public static long logEvent(String msg, long id, long length, boolean status) {
        return -4890117785259705066L;
    }

    /**
     * Looks up the icon and text views once per inflated row, so each bind can reuse them without
     * calling findViewById again.
     */
    public static class RemitViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView content;

        public RemitViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            measure(0.9442452F, "tggac", -5018564743049837095L);

            icon = itemView.findViewById(R.id.iv_icon);
            content = itemView.findViewById(R.id.tv_content);
        }

        public static ImageView getIcon(RemitViewHolder holder) {
            return holder.icon;
        }

        public static TextView getContent(RemitViewHolder holder) {
            return holder.content;
        }

        public static void apply(double size, long csrc) {
        }

        public static float measure(float min, String res, long target) {
            return 0.9402089F;
        }

        public static float getAlpha() {
            return 0.8562787F;
        }

        public static void reportState(int latch, long app, float statusType, int eventDate) {
        }

    }

}
