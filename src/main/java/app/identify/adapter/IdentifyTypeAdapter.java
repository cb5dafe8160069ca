/*
 * Renders a grid of type tiles whose layout, span and look come from each GridItem, and reports
 * the tapped tile's type through OnTypeClickListener. Each item's view type is its layout resource
 * id: getItemViewType returns it and onCreateViewHolder inflates it directly, so tiles can use
 * different layouts. onAttachedToRecyclerView makes a GridLayoutManager take each item's span. The
 * holder clones its root ConstraintLayout into a ConstraintSet once. onBindViewHolder edits that
 * set according to the display mode chosen in the constructor, applies it back, and then fills
 * icon, title, description and the click action.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.model.GridItem;
import com.scanner.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTypeAdapter extends RecyclerView.Adapter<IdentifyTypeAdapter.IdentifyTypeViewHolder> {

    private List<GridItem> items;
    /**
     * Selects the styling branch in onBindViewHolder: modes 2, 3, 5 and 6 have their own styling,
     * and any other value gets only the common fields filled.
     */
    private int displayMode = 1;
    /**
     * Held weakly so the adapter does not keep the fragment alive; it is read only to fetch title
     * colours in modes 3 and 5.
     */
    private WeakReference<Fragment> fragmentRef;
    private OnTypeClickListener listener;

    public IdentifyTypeAdapter(Fragment fr, int mode, OnTypeClickListener typeClickListener) {
        fragmentRef = new WeakReference<>(fr);
        displayMode = mode;
        listener = typeClickListener;
    }

    /**
     * Only the item's type number reaches the listener; with no listener a tap does nothing.
     */
    private void onItemClick(GridItem e) {
        if (listener != null) {
            listener.onTypeSelected(e.getType());
        }
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 根据 position 获取数据项，并返回对应的 view type
        if (items != null && items.size() > 0) {
            // This value becomes the layout resource id in onCreateViewHolder, so every GridItem
            // must carry a valid layout id as its view type.
            return items.get(position).getViewType();
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            ((GridLayoutManager) lm).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return items == null ? 0 : items.get(position).getSpan(); // 自定义跨列数逻辑
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull IdentifyTypeViewHolder holder, int position) {
        GridItem item = items.get(position);
        // Mode 3 gives every tile a white title and puts the item's background drawable on the
        // root layout.
        if (displayMode == 3) {
            // 模式3：白色字体
            if (holder.titleView != null) {
                holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
            }
            //背景动态获取
            if (holder.parentLayout != null) {
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
            }

        } else if (displayMode == 2) {
            if (holder.parentLayout != null) {
                //背景动态获取
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                //设置宽高比
                if (null != holder.getConstraintSet()) {
                    // Type 7 icons get one width:height ratio and all other types another; the
                    // "w," prefix makes ConstraintLayout derive the icon's width from its height.
                    if(item.getType() == 7){
                        holder.getConstraintSet().setDimensionRatio(holder.iconView.getId(), "w,349:199");
                    }else {
                        holder.getConstraintSet().setDimensionRatio(holder.iconView.getId(), "w,236:208");
                    }
                    //改变ConstraintSet对象了需要重新应用
                    holder.getConstraintSet().applyTo(holder.parentLayout);
                }
            }
        } else if (displayMode == 5) {
            // 类型11、8、7使用白色字体
            if (item.getType() == 11 || item.getType() == 8 || item.getType() == 7) {
                if (holder.titleView != null) {
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
                }
            } else {
                // 其他类型使用黑色字体
                if (holder.titleView != null) {
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ff222222));
                }
            }
            //判断是否是有背景图的
            if (item.isImgBg()) {
                //遮罩背景
                if (null != holder.getBgView()) {
                    // Image-background tiles put the background into the separate overlay image
                    // view instead of the root layout.
                    holder.getBgView().setImageResource(item.getBgResId());
                }
                //title图
                if (null != holder.getTitleImageView()) {
                    // The title image's width percent and aspect ratio come from the item, and
                    // these ConstraintSet edits take effect only at the applyTo after the
                    // new-label step.
                    holder.getTitleImageView().setImageResource(item.getImgTitleResId());
                    //设置宽高
                    if (null != holder.getConstraintSet()) {
                        //动态设置宽度百分比
                        holder.getConstraintSet().constrainPercentWidth(holder.getTitleImageView().getId(), item.getTitleWidthPercent());
                        //设置宽高比 宽:高
                        holder.getConstraintSet().setDimensionRatio(holder.getTitleImageView().getId(), item.getTitleAspectRatio());
                    }
                }
            } else {
                //直接修改背景
                if (null != holder.parentLayout && item.getBgResId() != 0) {
                    // A zero background id leaves the layout's own background in place; mode 6
                    // below follows the same rule.
                    holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                }
            }
        } else {
            if (displayMode == 6) {
                //直接修改背景
                if (null != holder.parentLayout && item.getBgResId() != 0) {
                    holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                }
            }
        }
        //只有类型11才显示new标签
        if (item.getType() == 11) {
            // Visibility is set in both branches because the cached ConstraintSet persists across
            // binds, so a reused holder would otherwise keep the label state of the tile it showed
            // before.
            if (null != holder.getNewLabel()) {
                if (null != holder.getConstraintSet()) {
                    //显示
                    holder.getConstraintSet().setVisibility(holder.getNewLabel().getId(), View.VISIBLE);
                }
            }
        } else {
            if (null != holder.getNewLabel()) {
                if (null != holder.getConstraintSet()) {
                    //隐藏
                    holder.getConstraintSet().setVisibility(holder.getNewLabel().getId(), View.GONE);
                }
            }
        }
        //最终执行
        if (null != holder.getConstraintSet()) {
            // 应用上面对ConstraintSet的修改
            holder.getConstraintSet().applyTo(holder.parentLayout);
        }
        // These fields are filled in every mode, after the constraint changes have been applied to
        // the root layout.
        if (holder.iconView != null) {
            holder.iconView.setImageResource(item.getIconRes());
        }
        if (holder.titleView != null) {
            holder.titleView.setText(item.getTitle());
        }
        if (holder.descView != null) {
            holder.descView.setText(item.getDesc());
        }
        //设置点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView,()->{
            // The lambda captures this bind's item, so a tap reports the type of the tile this
            // holder currently shows.
            onItemClick(item);
        });
    }


    // 更新数据
    public void setItems(List<GridItem> newItems) {
        // A null list is accepted here and leaves an empty grid; any list triggers a full rebind.
        this.items = newItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public IdentifyTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutResId) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutResId, parent, false);
        return new IdentifyTypeViewHolder(view);
    }

    public class IdentifyTypeViewHolder extends RecyclerView.ViewHolder {

        /**
         * Any of these views is null when the inflated layout lacks that id, which is why every
         * use in onBindViewHolder is null-checked.
         */
        public TextView titleView;
        public TextView descView;
        public ImageView iconView;
        public ConstraintLayout parentLayout;
        private ConstraintSet constraintSet; // 缓存ConstraintSet
        private TextView newLabel;
        //公用的背景layer层图片
        private ImageView bgView;
        private ImageView titleImageView;

        public IdentifyTypeViewHolder(@NonNull View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_title);
            descView = view.findViewById(R.id.tv_desc);
            iconView = view.findViewById(R.id.iv_icon);
            //当前布局和尺寸
            parentLayout = view.findViewById(R.id.cl_parent);
            newLabel = view.findViewById(R.id.tv_new_label);
            bgView = view.findViewById(R.id.iv_bg);
            titleImageView = view.findViewById(R.id.iv_title);
            // 缓存 ConstraintSet
            if (parentLayout != null) {
                // Cloned once from the inflated layout and then edited on every bind, so any
                // constraint a bind does not rewrite carries over from this holder's previous
                // bind. It stays null when the layout has no cl_parent, and then no constraint
                // edits are made.
                constraintSet = new ConstraintSet();
                constraintSet.clone(parentLayout);
            }
        }

        public TextView getNewLabel() {
            return newLabel;
        }

        public ConstraintSet getConstraintSet() {
            return constraintSet;
        }

        public ImageView getBgView() {
            return bgView;
        }

        public ImageView getTitleImageView() {
            return titleImageView;
        }

    }


    /**
     * Receives the GridItem type of the tapped tile, such as the 7, 8 or 11 checked in
     * onBindViewHolder.
     */
    public interface OnTypeClickListener {
        void onTypeSelected(int type);
    }
}
