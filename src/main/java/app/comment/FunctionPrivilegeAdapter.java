/*
 * Drives a two-column comparison list of member privileges from a list of FunctionItem values.
 * setFunctions replaces the list and triggers a full redraw, and RecyclerView then creates rows
 * through onCreateViewHolder and fills them in onBindViewHolder. A head item becomes a title row
 * with three column labels. Any other item shows its description, a fixed member label and an icon
 * in the last column. Rows alternate between two background colours by position.
 */
package app.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import app.pub.identify.R;
import app.model.price.FunctionItem;

import metadata.annotations.NonNullMarker;

public class FunctionPrivilegeAdapter extends RecyclerView.Adapter<FunctionPrivilegeAdapter.FunctionContentViewHolder> {
    private List<FunctionItem> functions;
    /**
     * Held weakly so the adapter does not keep the context alive; once it is cleared, binding
     * leaves rows untouched.
     */
    private WeakReference<Context> contextRef;

    public FunctionPrivilegeAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    public class FunctionContentViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout parentLayout;
        private TextView functionText;
        private TextView memberText;
        private TextView normalText;
        private ImageView notIcon;
        /**
         * Cloned once from the row layout and reused on every bind, so each bind must set the
         * visibility of every view it changes or recycled rows keep the previous row's state.
         */
        private ConstraintSet constraintSet;

        public FunctionContentViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            functionText = itemView.findViewById(R.id.tv_function);
            memberText = itemView.findViewById(R.id.tv_member);
            normalText = itemView.findViewById(R.id.tv_normal);
            notIcon = itemView.findViewById(R.id.iv_not);
            constraintSet = new ConstraintSet();
            constraintSet.clone(parentLayout);
        }
    }

    @Override
    public int getItemCount() {
        // With no list set yet, the adapter reports zero rows, so onBindViewHolder is never
        // reached with a null list.
        return functions == null ? 0 : functions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker FunctionContentViewHolder holder, int position) {
        FunctionItem functionItem = functions.get(position);
        Context context = contextRef.get();
        // If the context has been collected, the row is skipped and a recycled row keeps its old
        // text and colours.
        if (context != null) {
            // The head row fills all three column titles and shows the text column instead of the
            // icon. Other rows do the reverse.
            if (functionItem.isHead()) {
                holder.memberText.setTextColor(context.getColor(R.color.pub_identify_ff666666));
                holder.functionText.setText(context.getString(R.string.pub_identify_function_privilege));
                holder.memberText.setText(context.getString(R.string.pub_identify_member_user));
                holder.normalText.setText(context.getString(R.string.pub_identify_normal_user));
                holder.constraintSet.setVisibility(holder.normalText.getId(), View.VISIBLE);
                holder.constraintSet.setVisibility(holder.notIcon.getId(), View.INVISIBLE);
            } else {
                holder.memberText.setTextColor(context.getColor(R.color.pub_identify_ff0fc859));
                holder.memberText.setText(context.getString(R.string.pub_identify_un_limit_ad));
                holder.functionText.setText(functionItem.getFunctionDesc());
                holder.constraintSet.setVisibility(holder.normalText.getId(), View.INVISIBLE);
                holder.constraintSet.setVisibility(holder.notIcon.getId(), View.VISIBLE);
            }
            // The visibility changes above live only in the ConstraintSet until this call pushes
            // them onto the layout.
            holder.constraintSet.applyTo(holder.parentLayout);

            // Zebra striping by adapter position, so position 0 (often the head row) gets the
            // first colour, position 1 the second, and so on.
            if (position % 2 == 0) {
                holder.parentLayout.setBackgroundColor(context.getColor(R.color.pub_identify_fff5f5f5));
            } else {
                holder.parentLayout.setBackgroundColor(context.getColor(R.color.pub_identify_fffafafa));
            }
        }
    }


    @NonNull
    @NonNullMarker
    @Override
    public FunctionContentViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself while the parent's layout params
        // are still applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_function, parent, false);
        return new FunctionContentViewHolder(view);
    }

    public void setFunctions(List<FunctionItem> list) {
        this.functions = list;
        // Redraws every row, since no diff is made against the old list.
        notifyDataSetChanged();
    }
}
