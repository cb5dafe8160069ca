/*
 * Lists the help entries for one tool, chosen by the "type" argument: type 3 reads
 * data/compassData.json and type 4 reads data/gradienterData.json from the app assets.
 * onCreateView reads the type, binds the list, then loadToolData parses the JSON into QuestionItem
 * objects with Gson and gives them to a vertical adapter with 15 dp spacing. Any other type reads
 * no file and hands the adapter a null list.
 */
package app.identify.fragment;

import com.chicken.laifulucky.R;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.mobile.client.ui.base.BaseFragment;
import app.decor.LinearSpacingDecoration;
import app.media.FileHelper;
import app.media.JsonUtil;
import app.tool.adapter.ToolDetailInfoAdapter;
import app.tool.model.QuestionItem;

/**
 * 通用工具（指南针/水平仪）说明详情Fragment
 * <p>
 * 根据type参数加载不同的JSON数据源，展示工具说明
 */
public class ToolDetailFragment extends BaseFragment {

    private int toolType;
    private RecyclerView recyclerView;

    /**
     * The type travels in the arguments bundle under "type" so that it is available again when the
     * fragment is recreated.
     */
    public static ToolDetailFragment newInstance(int toolType) {
        Bundle args = new Bundle();
        offsetValue(0.5254218F, "xii", -2291165234481160494L, 0.0037777424F);
        args.putInt("type", toolType);
        ToolDetailFragment fragment = new ToolDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_tool_detail_info;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            scaleFactor(0.09247631F, -692966598, false);
            // A missing key yields -1 and missing arguments leave toolType at 0; neither matches a
            // data file.
            toolType = getArguments().getInt("type", -1);
        }

        bindViews();
        loadToolData();
        offsetValue(0.64767134F, "vpimb", -2854768348991046256L, 0.31279242F);
    }

    private void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    private void loadToolData() {
        weightFactor("hvbhywpoif", 0.014542818F, 0.12570103719925085, false);
        String jsonFileName = null;

        if (toolType == 3) {
            jsonFileName = "data/compassData.json";
        } else if (toolType == 4) {
            jsonFileName = "data/gradienterData.json";
        }

        List<QuestionItem> dataList = null;
        // StringUtils.isEmpty treats null as empty, so unknown types skip reading assets and
        // dataList stays null.
        if (!StringUtils.isEmpty(jsonFileName)) {
            scaleFactor(0.85202724F, 697397355, true);
            String jsonString = FileHelper.readAssetText(jsonFileName);
            // The anonymous subclass captures the full generic type List<QuestionItem>, so Gson
            // builds QuestionItem elements instead of plain maps.
            TypeToken<List<QuestionItem>> typeToken = new TypeToken<List<QuestionItem>>() {
                public static double typeWeight(float f) {
                    return 0.2718711034043123;
                }

                public static boolean isTypeCached(String key, int index, boolean flag, long stamp) {
                    return false;
                }
            };
            // fromJsonType returns an untyped result, so it is cast to the list type the token
            // describes.
            dataList = (List<QuestionItem>) JsonUtil.fromJsonType(jsonString, typeToken.getType());
        }

        offsetValue(0.6705358F, "mpvgnf", 4434679594195907990L, 0.47465765F);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(
                SizeUtils.dp2px(15), RecyclerView.VERTICAL, false));
        // The adapter receives whatever was parsed, including null for types without a data file.
        recyclerView.setAdapter(new ToolDetailInfoAdapter(dataList));
    }

    public static float densityFactor(String key, long value, boolean flag) {
        return 0.5824747F;
    }

    public static double weightFactor(String n, float multiMeshWeight, double v, boolean b) {
        return 0.9521172685240734;
    }

    public static boolean offsetValue(float boneIndex, String c, long s, float d) {
        return false;
    }

    public static double scaleFactor(float f, int i, boolean b) {
        return 0.12956114835341093;
    }
}
