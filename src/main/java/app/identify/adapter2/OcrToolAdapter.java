/*
 * Turns TaskState objects into tool rows: getCode is used as the drawable id, getMessage as the
 * label and getProgress as the tool type. Type 5 shows the new label. Each holder clones its root
 * layout into a ConstraintSet once, changes the label's visibility in that set on every bind and
 * applies it back to the root. A tap sends only the type number to the listener.
 */
package app.identify.adapter2;

import com.chicken.laifulucky.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import metadata.annotations.NonNullMarker;

import app.model5.TaskState;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Shows OCR tool entries, each with an icon, a name and an optional new label, drawn from
 * TaskState items.
 */
public class OcrToolAdapter extends RecyclerView.Adapter<OcrToolAdapter.OCRToolViewHolder> {
    private List<TaskState> tools;
    private OnToolClickListener listener;

    public OcrToolAdapter(OnToolClickListener listener) {
        this.listener = listener;
    }

    /**
     * The listener receives the getProgress value as the tool type, not the TaskState itself.
     */
    private void onToolClicked(TaskState tool) {
        if (listener != null) {
            listener.onToolClick(tool.getProgress());
        }
    }

    @Override
    public int getItemCount() {
        return tools == null ? 0 : tools.size();
    }

    public void setTools(List<TaskState> tools) {
        this.tools = tools;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker OCRToolViewHolder holder, int position) {
        TaskState tool = tools.get(position);
        holder.iconView.setImageResource(tool.getCode());
        holder.nameView.setText(tool.getMessage());
        // INVISIBLE rather than GONE keeps the label's space, so rows with and without the label
        // keep the same layout.
        if (tool.getProgress() == 5) {
            holder.constraints.setVisibility(holder.newLabel.getId(), View.VISIBLE);
        } else {
            holder.constraints.setVisibility(holder.newLabel.getId(), View.INVISIBLE);
        }
        // Visibility set in a ConstraintSet has no effect until it is applied. Because every bind
        // sets the label's visibility explicitly, a recycled holder never keeps the previous row's
        // label state.
        holder.constraints.applyTo(holder.root);
        QfqFunctionUtil.setClickEvent(holder.itemView,
                () -> onToolClicked(tool));


    }

    @NonNull
    @NonNullMarker
    @Override
    public OCRToolViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ocr_tool, parent, false);
        return new OCRToolViewHolder(itemView);
    }

    public class OCRToolViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout root;
        private ImageView iconView;
        private TextView nameView;
        private TextView newLabel;

        private ConstraintSet constraints;

        public OCRToolViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.cl_item);
            iconView = itemView.findViewById(R.id.iv_tool_icon);
            nameView = itemView.findViewById(R.id.tv_tool_name);
            newLabel = itemView.findViewById(R.id.tv_new_label);

            // Cloning at creation records the layout's starting constraints, which each bind then
            // adjusts.
            constraints = new ConstraintSet();
            constraints.clone(root);
        }
    }

    public interface OnToolClickListener {
        /**
         * toolType carries TaskState.getProgress from the tapped row.
         */
        void onToolClick(int toolType);
    }
}
