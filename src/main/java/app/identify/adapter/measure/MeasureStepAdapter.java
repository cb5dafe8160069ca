/*
 * RecyclerView adapter drawing a step indicator: each row shows its 1-based step number in a
 * circle, with a line on its left and right. The circle uses one drawable when the step is
 * finished and another when it is not. Each line's colour depends on the finish state of this step
 * or its neighbour. Line visibility is set through a per-holder `ConstraintSet` and applied last,
 * so the first row hides its left line and the last row hides its right one. `setSteps` must be
 * called before rows can be shown.
 */
package app.identify.adapter.measure;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.info.ContentInfo;

import metadata.annotations.NonNullMarker;

/**
 * 作用：步骤指导
 */
public class MeasureStepAdapter extends RecyclerView.Adapter<MeasureStepAdapter.MeasureStepViewHolder> {

    /**
     * Used to resolve line colours during binding.
     */
    private Context context;

    private List<ContentInfo> steps;

    public MeasureStepAdapter(Context ctx) {
        context = ctx;
    }

    @Override
    public int getItemCount() {
        return steps == null ? 0 : steps.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public MeasureStepViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_measure_step, parent, false);
        return new MeasureStepViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MeasureStepViewHolder holder, int position) {
        ContentInfo item = steps.get(position);
        // This evaluates left to right as integer addition followed by string conversion, so
        // position 0 shows "1".
        holder.contentText.setText(position + 1 + "");
        if (item != null) {
            Drawable background = item.isFinish() ? holder.contentText.getContext().getDrawable(R.drawable.pub_identify_4_circle_ff248aff_bg) : holder.contentText.getContext().getDrawable(R.drawable.pub_identify_4_circle_storke_1point5dp_ffffff_bg);
            holder.contentText.setBackground(background);
        }
        // Lines are only recoloured for lists of three or more steps; with one or two steps they
        // keep the colour from the layout or from a recycled row.
        if (steps.size() > 2) {
            if (position == 0) {
                // The first row's right line lights up when the next step is finished.
                if(steps.get(position+1).isFinish()){
                    holder.rightLine.setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                }else{
                    holder.rightLine.setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            } else if (position == steps.size() - 1) {
                // The last row's left line needs both the previous step and this step finished.
                if(steps.get(position-1).isFinish() && item.isFinish()){
                    holder.leftLine.setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                }else{
                    holder.leftLine.setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            } else {
                //左边
                if(item.isFinish()){
                    // A middle row's left half follows its own step and its right half follows the
                    // next step. Example with steps [done, done, not done]: row 1 colours its left
                    // line and leaves its right plain, and row 2's left line is also plain, so the
                    // two halves of each connector always agree.
                    holder.leftLine.setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                }else{
                    holder.leftLine.setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
                //右边
                if(steps.get(position+1).isFinish()){
                    holder.rightLine.setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                }else{
                    holder.rightLine.setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            }
        }

        //根据位置设置两侧连线的可见性
        if (position == 0) {
            //第一个隐藏左边，显示右边
            holder.constraints.setVisibility(holder.leftLine.getId(), View.INVISIBLE);
            // Visibility goes through the `ConstraintSet` because `applyTo` below rewrites each
            // view's visibility from the set. Setting it on the views directly would be undone. A
            // one-step list takes this first branch, so its right line shows.
            holder.constraints.setVisibility(holder.rightLine.getId(), View.VISIBLE);
        } else if (position == steps.size() - 1) {
            //最后一个显示左边，隐藏右边
            holder.constraints.setVisibility(holder.leftLine.getId(), View.VISIBLE);
            holder.constraints.setVisibility(holder.rightLine.getId(), View.INVISIBLE);
        } else {
            //中间都显示
            holder.constraints.setVisibility(holder.leftLine.getId(), View.VISIBLE);
            holder.constraints.setVisibility(holder.rightLine.getId(), View.VISIBLE);
        }

        // Must run after the visibility changes above; it pushes the set's constraints and
        // visibility onto this row's root layout.
        holder.constraints.applyTo(holder.rootLayout);


    }

    /**
     * Replaces the whole list and rebinds all rows, since each row's line colours depend on its
     * neighbours' finish state.
     */
    public void setSteps(List<ContentInfo> list) {
        steps = list;
        notifyDataSetChanged();
    }


    public class MeasureStepViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout rootLayout;

        private TextView contentText;

        private View leftLine;

        private View rightLine;

        /**
         * Cloned from this holder's own root at inflation, so `applyTo` affects only this row and
         * reapplies the layout's original constraints.
         */
        private ConstraintSet constraints;

        public MeasureStepViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.cl_parent);
            contentText = itemView.findViewById(R.id.tv_content);
            leftLine = itemView.findViewById(R.id.left_line);
            rightLine = itemView.findViewById(R.id.right_line);
            constraints = new ConstraintSet();
            constraints.clone(rootLayout);
        }
    }
}
