/*
 * Full-screen, transparent-backed dialog that hosts two MeasureHelpDialog pages in a horizontal
 * ViewPager2 with a peek-and-scale carousel look. setupViews binds the pager, then builds both
 * pages. The pages share one close listener, so closing either one dismisses this whole dialog.
 * showPage shows the dialog and, when the pager already exists, jumps to the chosen page.
 */
package app.identify.module.feature.module.measure.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.transformer.ScaleInTransformer;

import app.identify.adapter.HistoryPagerAdapter;
import app.module.identify.base.BaseDialogFragment2;
import app.identify.core.R;

/**
 * 测量帮助面板，用 ViewPager2 展示两页帮助内容
 */
@Deprecated
public class MeasureHelpDialog2 extends BaseDialogFragment2 {

    private ViewPager2 viewPager;

    private HistoryPagerAdapter pagerAdapter;

    private MeasureHelpDialog firstPage;
    private MeasureHelpDialog secondPage;


    private void bindViews() {
        viewPager = rootView.findViewById(R.id.vp2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_common;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.CENTER;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(attributes);
        }
    }

    @Override
    public void setupViews() {
        bindViews();

        emptyHook();

        initPager();
    }

    public void showPage(FragmentManager manager, String tag, boolean isSecSelect) {
        super.show(manager, tag);
        if (viewPager != null) {
            // isSecSelect true selects index 0, the page built with newInstance(true); false
            // selects index 1.
            viewPager.setCurrentItem(isSecSelect ? 0 : 1);
        }
    }

    private void initPager() {
        pagerAdapter = new HistoryPagerAdapter(getActivity());
        viewPager.setAdapter(pagerAdapter);
        // The pages are added in this order, so the true instance is index 0 and the false
        // instance is index 1.
        firstPage = MeasureHelpDialog.newInstance(true);
        secondPage = MeasureHelpDialog.newInstance(false);

        // One listener instance serves both pages, and either page's close dismisses the host
        // dialog, not just that page.
        MeasureHelpDialog.CloseListener listener = new MeasureHelpDialog.CloseListener() {
            @Override
            public void close() {
                dismiss();
            }
        };
        firstPage.setCloseListener(listener);
        secondPage.setCloseListener(listener);

        pagerAdapter.addFragment(firstPage);
        pagerAdapter.addFragment(secondPage);

        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // With one offscreen page and only two pages, both stay created while either is shown.
        viewPager.setOffscreenPageLimit(1);

        // ViewPager2's first child is its internal RecyclerView. 30 dp side padding with
        // clipToPadding false lets neighbouring pages peek in at the edges, and the instanceof
        // check skips this when the child is something else.
        View childAt = viewPager.getChildAt(0);
        if (childAt != null && childAt instanceof RecyclerView) {
            childAt.setPadding(SizeUtils.dp2px(30), 0, SizeUtils.dp2px(30), 0);
            ((RecyclerView) childAt).setClipToPadding(false);
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // Scaling and a 15 dp margin are combined so off-centre pages shrink and stay spaced
        // apart.
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new ScaleInTransformer());
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(15)));
        viewPager.setPageTransformer(transformer);
    }

    private void emptyHook() {}
}
