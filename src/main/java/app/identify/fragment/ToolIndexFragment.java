/*
 * Builds two lists from the parallel arrays below. One is a three-column grid of categories that
 * opens the detail screen for a type. The other lists timed tasks. When the content adapter asks
 * to reset a type, that task's remaining time goes back to its total and one shared CountDownTimer
 * restarts. The timer subtracts one second per tick from every task still above zero and refreshes
 * that row. The timer is cancelled in onDestroyView so no ticks arrive once the views are gone.
 */
package app.identify.fragment;

import com.chicken.laifulucky.R;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.mobile.client.ui.base.BaseFragment;
import app.tool.model.TimedTask;
import app.tool.model.ToolItem;
import app.tools.ToolDetailActivity;
import app.tool.adapter.ToolIndexAdapter;
import app.tool.adapter.ToolIndexContentAdapter;
import app.decor.LinearSpacingDecoration;

public class ToolIndexFragment extends BaseFragment {
    private RecyclerView toolListView;
    private RecyclerView contentListView;
    private List<ToolItem> categories;
    private List<TimedTask> tools;
    private ToolIndexContentAdapter toolAdapter;
    private CountDownTimer countDownTimer;
    /**
     * The six arrays are read in step: index i in each describes one tool. The loops run over
     * typeIds.length, so any shorter array throws an index exception.
     */
    private final int[] iconResIds = {R.drawable.pub_identify_4_gradienter_icon_2, R.drawable.pub_identify_4_compass_icon_2, R.drawable.pub_identify_4_focus_icon};
    private final int[] typeIds = {4, 3, 12};
    private final int[] nameResIds = {R.string.pub_identify_gradienter_baike, R.string.pub_identify_compass_knowledge, R.string.pub_identify_focus_moment};
    private final int[] knowTitleResIds = {R.string.pub_identify_know_gradienter, R.string.pub_identify_know_compass, R.string.pub_identify_focus_moment};
    private final int[] descResIds = {R.string.pub_identify_know_gradienter_desc, R.string.pub_identify_know_compass_desc, R.string.pub_identify_finish_focus_function};
    /**
     * Seconds per task. The countdown takes one off per 1000 ms tick, so 120 lasts two minutes.
     */
    private final long[] totalTimes = {120, 300, 1500};

    public static ToolIndexFragment newInstance() {
        Bundle args = new Bundle();
        ToolIndexFragment fragment = new ToolIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_tool_index;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        setupLists();
    }

    @Override
    public void onDestroyView() {
        // Stops ticks from calling toolAdapter after the view hierarchy is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    private void bindViews() {
        toolListView = findViewById(R.id.rv_tool);
        contentListView = findViewById(R.id.rv_content);
    }

    private void setupLists() {
        // Clearing before refilling stops a recreated view from doubling the entries.
        if (categories == null) categories = new ArrayList<>();
        categories.clear();
        for (int i = 0; i < typeIds.length; i++)
            categories.add(new ToolItem(typeIds[i], iconResIds[i], getString(nameResIds[i])));
        toolListView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        toolListView.setAdapter(new ToolIndexAdapter(categories, this::onCategoryClicked));

        if (tools == null) tools = new ArrayList<>();
        tools.clear();
        for (int i = 0; i < typeIds.length; i++)
            tools.add(new TimedTask(typeIds[i], getString(knowTitleResIds[i]), getString(descResIds[i]), totalTimes[i]));
        contentListView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 15 dp spacing between content rows.
        contentListView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(15), 1, false));
        toolAdapter = new ToolIndexContentAdapter(tools, this::resetToolTime);
        contentListView.setAdapter(toolAdapter);
    }

    private void onCategoryClicked(int typeId) {
        // Only the three known types open the detail screen; any other id is ignored.
        if (typeId == 3 || typeId == 4 || typeId == 12) {
            ToolDetailActivity.start(getContext(), typeId);
        }
    }

    private void resetToolTime(int typeId) {
        // Only tasks of the given type restart from full time; the others keep counting from their
        // current values.
        for (TimedTask tool : tools) {
            if (typeId == tool.getTypeId()) {
                tool.setRemainTime(tool.getTotalTime());
            }
        }
        long maxTime = 0L;
        for (TimedTask tool : tools)
            maxTime = Math.max(maxTime, tool.getRemainTime());
        // The timer must run as long as the longest remaining task. A result of zero, for example
        // when every total is 0, means there is nothing to count and no timer starts.
        if (maxTime == 0) return;
        startCountdown(maxTime);
    }

    private void startCountdown(long maxSeconds) {
        // Cancelling the old timer keeps two timers from each taking a second per tick. Tasks
        // still counting are covered because the maximum includes their remaining time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Runs for one second longer than the maximum and ticks every 1000 ms, so a maximum of 120
        // gives 121000 ms.
        countDownTimer = new CountDownTimer((maxSeconds + 1) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                for (int i = 0; i < tools.size(); i++) {
                    TimedTask tool = tools.get(i);
                    // The positive check stops each task at zero. The string payload lets the
                    // adapter do a partial bind of that row.
                    if (tool.getRemainTime() > 0) {
                        tool.setRemainTime(tool.getRemainTime() - 1);
                        toolAdapter.notifyItemChanged(i, "刷新时间");
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
    }
}
