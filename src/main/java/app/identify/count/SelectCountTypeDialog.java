/*
 * Bottom-sheet picker that lists three count types in a two-column grid and returns the tapped
 * one. showWithType stores the current type before showing, and setupViews builds the grid.
 * loadCountTypes then marks the item whose id equals that type as selected. A tap in the adapter
 * forwards the ResourceItem to the caller's ResultListener and dismisses; the drop-down icon
 * dismisses without reporting.
 */
package app.identify.count;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.countselect.CountTypeSelectAdapter;
import app.decor.GridSpacingDecoration;
import app.model.resource.ResourceItem;
import app.module.identify.base.BaseDialogFragment2;
import app.identify.core.R;

import app.callback5.ResultListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectCountTypeDialog extends BaseDialogFragment2 {

    private ImageView dropDownIcon;
    private RecyclerView recyclerView;

    /**
     * Created once, then cleared and refilled by each loadCountTypes call, so repeated loads never
     * accumulate duplicates.
     */
    private List<ResourceItem> countTypes;

    private CountTypeSelectAdapter adapter;
    private ResultListener listener;

    /**
     * 通过 {@code showWithType} 传递进来的选择的计数类型
     */
    private int selectedType;

    private void bindViews() {
        dropDownIcon = rootView.findViewById(R.id.tv_drop_down);
        recyclerView = rootView.findViewById(R.id.rv_count_type);
    }

    private void loadCountTypes() {
        if (countTypes == null) {
            countTypes = new ArrayList<>();
        }
        countTypes.clear();
        // The last argument marks an item selected only when its id matches selectedType. For
        // example, showWithType(..., 1202) selects only the bamboo stick entry, and a type
        // matching no id leaves none selected.
        ResourceItem rebar = new ResourceItem(1201, R.drawable.pub_identify_4_sample_rebar,
                getString(R.string.pub_identify_count_rebar),
                selectedType == 1201);
        ResourceItem bambooStick = new ResourceItem(1202, R.drawable.pub_identify_4_count_bamboo_stick_sample,
                getString(R.string.pub_identify_count_bamboo_stick),
                selectedType == 1202);
        ResourceItem legumes = new ResourceItem(1203, R.drawable.pub_identify_4_count_legumes_sample,
                getString(R.string.pub_identify_count_legumes),
                selectedType == 1203);
        countTypes.add(rebar);
        countTypes.add(bambooStick);
        countTypes.add(legumes);
        // adapter must already exist here, which is why setupRecycler creates it before calling
        // this method.
        adapter.setCountTypes(countTypes);
    }

    private void setupRecycler() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12),
                2, false));
        // The adapter's callback wraps the caller's listener: it forwards the tapped item if a
        // listener is set, then dismisses either way.
        adapter = new CountTypeSelectAdapter(getContext(), new ResultListener() {

            @Override
            public void onComplete(ResourceItem resourceItem) {
                if (listener != null) {
                    listener.onComplete(resourceItem);
                }
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        loadCountTypes();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(dropDownIcon, () -> {
            onCloseClick();
        });
    }

    private void onCloseClick() {
        dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.pub_identify_eighty_alpha_000000_2;
    }

    public boolean isBottomStyle() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // mDialog may be null; then the window styling is skipped.
        if (mDialog == null) {
            return;
        }
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Height is 69% of the screen, so a 1600 px screen gives 1104 px. The sheet is
            // anchored to the bottom at full width, and the transparent background lets the
            // layout's own shape show.
            attributes.height = (int) (ScreenUtils.getScreenHeight() * 0.69f);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(attributes);
        }
    }

    @Override
    public void setupViews() {
        bindViews();
        bindClicks();
        setupRecycler();
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public void showWithType(FragmentManager manager, String tag, int countType) {
        // Set before show so the value is already in place when the items are built.
        selectedType = countType;
        super.show(manager, tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_count_type;
    }
}
