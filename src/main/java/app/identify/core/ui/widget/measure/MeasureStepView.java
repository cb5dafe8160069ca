/*
 * Shows a row of measuring steps with an arrow and a caption under the current one, where each
 * caption has one key phrase coloured. setSteps builds the list from parallel string-resource
 * arrays and starts at step 0. setFinishStep marks a step done and moves to the next.
 * setCurrentStep sets the caption, then posts the arrow alignment, which in turn posts the caption
 * alignment, so each placement uses positions measured after layout. All of this relies on the
 * state in steps and currentStep.
 */
package app.identify.core.ui.widget.measure;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.identify.core.R;
import app.model.info.ContentInfo;
import app.identify.adapter.measure.MeasureStepAdapter;

public class MeasureStepView extends RelativeLayout {
    private static final String TAG = MeasureStepView.class.getSimpleName();
    private Context context;
    private RecyclerView stepList;
    private MeasureStepAdapter adapter;
    private LinearLayout parentLayout;
    private ImageView arrowView;
    private TextView contentText;
    /**
     * Null until setSteps first runs; setCurrentStep does nothing while it is null.
     */
    private List<ContentInfo> steps;
    /**
     * Parallel to chestKeyIds: entry i is a step text and chestKeyIds[i] is the phrase to colour
     * inside it.
     */
    private int[] chestTextIds;
    private int[] chestKeyIds;
    private int[] groundTextIds;
    private int[] groundKeyIds;
    /**
     * Index of the step the arrow points to; a value equal to steps.size() means every step is
     * finished, so the arrow and caption are hidden.
     */
    private int currentStep;

    public MeasureStepView(Context context) {
        this(context, null);
    }

    public MeasureStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeasureStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        chestTextIds = new int[]{
                R.string.pub_identify_measure_step_chest,
                R.string.pub_identify_measure_step_bottom,
                R.string.pub_identify_measure_step_top
        };
        chestKeyIds = new int[]{
                R.string.pub_identify_measure_step_chest_highlight_key,
                R.string.pub_identify_measure_step_bottom_highlight_key,
                R.string.pub_identify_measure_step_top_highlight_key
        };
        // The ground variant has four steps: it inserts the ground step second, between the chest
        // and bottom steps of the three-step chest variant.
        groundTextIds = new int[]{
                R.string.pub_identify_measure_step_chest,
                R.string.pub_identify_measure_step_the_ground,
                R.string.pub_identify_measure_step_bottom,
                R.string.pub_identify_measure_step_top
        };
        groundKeyIds = new int[]{
                R.string.pub_identify_measure_step_chest_highlight_key,
                R.string.pub_identify_measure_step_the_ground_highlight_key,
                R.string.pub_identify_measure_step_bottom_highlight_key,
                R.string.pub_identify_measure_step_top_highlight_key
        };
        currentStep = 0;
        init(context);
    }

    private void setData(List<ContentInfo> list) {
        if (null == stepList || null == context) {
            return;
        }
        // The span count equals the number of steps, so all steps share one row and child index i
        // of the list is step i, which alignArrow relies on.
        stepList.setLayoutManager(new GridLayoutManager(context, list.size()));
        if (adapter != null) {
            adapter.setSteps(list);
        }
    }

    // Places the arrow under the centre of the current step item.
    private void alignArrow() {
        try {
            View step = stepList.getChildAt(currentStep);
            if (step == null) {
                return;
            }
            int childLeft = step.getLeft();
            int childRight = step.getRight();
            int arrowWidth = arrowView.getMeasuredWidth();
            // Centre of the step item, for example left 200 and right 400 give 300; with a 40 px
            // arrow the left margin becomes 280.
            int leftSpace = (int) (childLeft + (childRight - childLeft) / 2.0f);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
            lp.leftMargin = (int) (leftSpace - (arrowWidth / 2.0f));
            arrowView.setLayoutParams(lp);
            // Posted so the caption width is measured after its new text is laid out.
            contentText.post(() -> alignContentText(leftSpace));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private CharSequence buildHighlightText(@StringRes int text, @StringRes int key) {
        String content = null;
        String keyText = null;
        if (getContext() != null) {
            content = getContext().getResources().getString(text);
            keyText = getContext().getResources().getString(key);
        }
        // Returns null when either string is empty or the key is not inside the text; the step
        // then holds a null content.
        if (StringUtils.isEmpty(content) || StringUtils.isEmpty(keyText)) {
            return null;
        }
        // Only the first occurrence of the key is coloured.
        int index = content.indexOf(keyText);
        if (-1 == index) {
            return null;
        }
        SpannableString text2 = new SpannableString(content);
        text2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ff4387ff)), index, index + keyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text2;
    }

    // Centres the content text on the arrow position, shifting it when it would overflow on the right.
    private void alignContentText(int leftSpace) {
        int tvContentWidth = contentText.getMeasuredWidth();
        int parentMeasureWidth = getMeasuredWidth();
        int halfTvWidth = tvContentWidth / 2;
        int rightSpace = parentMeasureWidth - leftSpace;
        int tvContentLeftMargin = 0;
        // Example with parent 1000 and caption 300 (half 150): at 500 the caption is centred with
        // margin 350; at 900 the right space is 100, so blockCounter is 200 and the margin becomes
        // 700, flush with the right edge; at 100 the left space is too small and the margin stays
        // 0, flush left.
        if (leftSpace > halfTvWidth && rightSpace > halfTvWidth) {
            tvContentLeftMargin = leftSpace - halfTvWidth;
        } else {
            if (leftSpace > halfTvWidth) {
                int blockCounter = tvContentWidth - rightSpace;
                if (leftSpace > blockCounter) {
                    tvContentLeftMargin = leftSpace - blockCounter;
                } else {
                    // Reached when the caption is wider than the room it has; it is pushed right
                    // as far as the parent allows, but never to a negative margin.
                    tvContentLeftMargin = Math.max(parentMeasureWidth - tvContentWidth, 0);
                }
            }
        }
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) contentText.getLayoutParams();
        lp1.leftMargin = tvContentLeftMargin;
        contentText.setLayoutParams(lp1);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_measure_step_view, this, true);
        stepList = findViewById(R.id.rv_step);
        parentLayout = findViewById(R.id.cl_parent);
        arrowView = findViewById(R.id.iv_arrow);
        contentText = findViewById(R.id.tv_step_content);
        adapter = new MeasureStepAdapter(this.context);
        stepList.setAdapter(adapter);
    }

    public void setCurrentStep() {
        if (null == steps) {
            return;
        }
        // This happens after the last step is finished, because setFinishStep moves currentStep
        // one past it.
        if (currentStep >= steps.size()) {
            arrowView.setVisibility(View.INVISIBLE);
            contentText.setVisibility(View.INVISIBLE);
        } else {
            arrowView.setVisibility(View.VISIBLE);
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(steps.get(currentStep).getContent());
            // Posted to the list so the child views exist and have their positions before
            // alignArrow reads them.
            stepList.post(() -> alignArrow());
        }
    }

    public void setFinishStep(int step) {
        if (steps != null && step < steps.size()) {
            steps.get(step).setFinish(true);
            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }
        }
        // Advances even when step is out of range or steps is null. Finishing the last index (size
        // - 1) sets currentStep to size, which hides the arrow.
        currentStep = step + 1;
        setCurrentStep();
    }

    /**
     * withoutGround true builds the three chest steps, false builds the four ground steps. Earlier
     * finish flags are lost because new ContentInfo objects replace the old ones.
     */
    public void setSteps(boolean withoutGround) {
        if (null == steps) {
            steps = new ArrayList<>();
        }
        steps.clear();
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
        int[] textIds;
        if (withoutGround) {
            textIds = chestTextIds;
        } else {
            textIds = groundTextIds;
        }
        if (textIds != null) {
            setVisibility(VISIBLE);
            for (int i = 0; i < textIds.length; i++) {
                CharSequence text = withoutGround ? buildHighlightText(chestTextIds[i], chestKeyIds[i])
                        : buildHighlightText(groundTextIds[i], groundKeyIds[i]);
                steps.add(new ContentInfo(text));
            }
            setData(steps);
        } else {
            setVisibility(INVISIBLE);
        }
        currentStep = 0;
        setCurrentStep();
    }
}
