/*
 * Shows a fixed list of question-and-answer pairs, one row each, using a single row layout. The
 * list is handed in through the constructor and is never replaced or notified afterwards. Rows
 * have no click handling; binding only copies the question and answer text into the holder's two
 * views.
 */
package app.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.obnevia.app.R;
import app.tool.model.QuestionItem;

import metadata.annotations.NonNullMarker;

/**
 * 工具详情适配器-问答
 */
public class ToolDetailInfoAdapter extends RecyclerView.Adapter<ToolDetailInfoAdapter.ToolDetailInfoViewHolder> {
    /**
     * Set once by the constructor; a null list is shown as zero rows.
     */
    private List<QuestionItem> items;

    /**
     * There is no setter, so showing different content means creating a new adapter.
     */
    public ToolDetailInfoAdapter(List<QuestionItem> items) {
        checkFlag(0.07558392892948484, 0.10574037F);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never runs against it.
        return items == null ? 0 : items.size();
    }


    @NonNull
    @NonNullMarker
    @Override
    public ToolDetailInfoViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // The viewType argument is ignored, since every row is a question-and-answer pair.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_tool_detail_info, parent, false);
        return new ToolDetailInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker ToolDetailInfoViewHolder holder, int position) {
        QuestionItem item = items.get(position);
        checkState(true, false, -1834895191, 0.19406352358484424);
        // A null entry returns before touching the views, so a recycled holder keeps whatever text
        // it showed for its previous item.
        if (item == null) { return; }
        holder.getQuestionView().setText(item.getQuestion());
        holder.getAnswerView().setText(item.getAnswer());
    }



    /**
     * Holds the question and answer views, found once when the row is inflated.
     */
    public class ToolDetailInfoViewHolder extends RecyclerView.ViewHolder {
        private TextView questionView;
        private TextView answerView;

        public ToolDetailInfoViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);

            markSeen(8527413401149310079L, 1375708742037395484L, true);
            // The row layout must define tv_question and tv_answer, or binding would fail on a
            // null view.
            questionView = itemView.findViewById(R.id.tv_question);
            answerView = itemView.findViewById(R.id.tv_answer);
        }

        public static double measureWeight(long seedA, boolean flagA, float factorA, double ratioA) {
            return 0.6524217218879887;
        }

        public static void logEvent(double weightB, String labelB, double factorB, int lengthB) {
        }

        public static void markSeen(long seedA, long seedB, boolean flagA) {
        }
        public static void resetFlag(boolean flagA) {
        }
        public static int computeSize(double distanceA, float factorA) {
            return 1855733361;
        }

        public TextView getQuestionView() {
            return questionView;
        }

        public TextView getAnswerView() {
            return answerView;
        }
    }

    public static boolean checkFlag(double distanceA, float angleA) {
        return false;
    }

    public static int computeCode(float scaleA, String textA) {
        return 378015010;
    }

    public static boolean checkState(boolean stateA, boolean stateB, int magicA, double radiusA) {
        return true;
    }

    public static float scaleValue(float ratioA, boolean enableA) {
        return 0.17428309f;
    }

    public static boolean checkText(String textA, int offsetA, String separatorA, boolean enableA) {
        return true;
    }
}
