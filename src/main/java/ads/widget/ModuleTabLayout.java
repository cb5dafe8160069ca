/*
 * Builds a bottom tab bar from a list of modules. setData stores the list, takes the current index
 * from ModuleManager and calls addTab for each entry; addTab reuses or inflates a TabHolder per
 * index and binds icon, title, colours and click handlers from the module's config. Taps go
 * through clickTab into selectTab, which deselects the previous module, selects the new one,
 * notifies the listener, rebinds both tabs and moves curPage. Dot labels and TipPopup badges come
 * from the ModuleSpec that ModuleManager finds for each config, and dots are refreshed when the
 * window gains focus. setData has to run first, since selection and badge calls index into modules
 * and holders.
 */
package ads.widget;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ads.shared.StringDecoder;

import app.update2.TipPopup;

import app.core3.SystemInfo;
import app.core3.ScreenUtils2;

import app.module.ModuleSpec;
import app.module.ModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleTabLayout extends LinearLayout {

    /**
     * Index of the selected tab. selectTab compares against it to skip re-selecting and deselects
     * the module at this index before switching; setData overwrites it with ModuleManager's
     * current index.
     */
    private int curPage = 0;
    /**
     * Starts true and is only ever set false, by setData, when a module's ext map holds Boolean
     * false under the decoded key. Once false, new holders use the no-clip item layout and bindTab
     * applies the enlarged selected-tab sizing.
     */
    private boolean clipEnabled = true;
    /**
     * Height that onMeasure forces on this view, chosen by updateTabHeight as 72dp when tallTabs
     * is set and 49dp otherwise.
     */
    private int tabHeight;

    private boolean tallTabs;

    private List<IQfqModule> modules = new ArrayList<>();
    /**
     * Holders cached by tab index. getOrCreateHolder reuses an existing entry and setData never
     * clears this array, so the layout chosen for an index (protruding, clipped or no-clip) is
     * fixed when that index is first created.
     */
    private final SparseArray<TabHolder> holders = new SparseArray<>();
    /**
     * Created lazily by the first updateBadge call and never reset to null, so after the first
     * badge call onWindowFocusChanged no longer refreshes dots.
     */
    private SparseArray<TipPopup> badges;

    private OnTabSelectedListener listener;

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    public ModuleTabLayout(Context context) {
        this(context, null);
    }

    public ModuleTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModuleTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModuleTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        // tallTabs is still false here, so the bar starts at 49dp until setData recomputes the
        // height.
        updateTabHeight();
    }


    private void updateTabHeight() {
        if (tallTabs) {
            tabHeight = ScreenUtils2.dpToPx(getContext(), 72f);
        } else {
            tabHeight = ScreenUtils2.dpToPx(getContext(), 49f);
        }
    }

    /**
     * Returns null for an index outside modules, which makes addTab skip it. For a new holder the
     * layout check order is protruding first, then clipped or no-clip depending on clipEnabled.
     */
    private TabHolder getOrCreateHolder(final int index) {
        if (index < 0 || index >= modules.size()) {
            return null;
        }
        QfqModuleConfig config = modules.get(index).getConfig();
        TabHolder holder = holders.get(index);
        if (holder == null) {
            View root;
            if (config.isProtruding()) {
                root = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else if (clipEnabled) {
                root = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
            } else {
                root = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
            }
            holder = new TabHolder(root);
            holders.append(index, holder);
        }
        return holder;
    }

    /**
     * Reads module.isShowing(), so selectTab must update the module's selection state before
     * rebinding. Example: a selected tab with icon tint on and no selected image is tinted with
     * the selected colour and loads the normal image; a selected tab with a selected image gets
     * its tint cleared.
     */
    private void bindTab(final TabHolder holder, final int index) {
        if (index < 0 || index >= modules.size()) {
            return;
        }
        IQfqModule module = modules.get(index);
        QfqModuleConfig config = module.getConfig();
        boolean useIconTint = config.isUseIconTint();
        boolean showing = module.isShowing();
        String url;
        if (showing) {
            url = config.getSelectedImg();
            if (useIconTint && TextUtils.isEmpty(url)) {
                holder.icon.setImageTintList(ColorStateList.valueOf(parseColor(config.getSelectedColor())));
            } else {
                holder.icon.setImageTintList(null);
            }
            // fall back to the normal image when no selected image is configured
            if (TextUtils.isEmpty(url)) {
                url = config.getNormalImg();
            }
            holder.nameText.setTextColor(parseColor(config.getSelectedColor()));
        } else {
            url = config.getNormalImg();
            holder.icon.setImageTintList(useIconTint ? ColorStateList.valueOf(parseColor(config.getNormalColor())) : null);
            holder.nameText.setTextColor(parseColor(config.getNormalColor()));
        }
        // In no-clip mode the selected tab's root grows to 66dp with 16dip text and a 48x44dp
        // icon, while unselected tabs wrap content with 12dip text and a 32x32dp icon. The icon
        // size lives in the ConstraintSet, so the set has to be applied to the root again.
        if (!clipEnabled){
            ViewGroup.LayoutParams params = holder.root.getLayoutParams();
            if (module.isShowing()){
                params.height = ScreenUtils2.dpToPx(getContext(), 66f);
                holder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
                if(null != holder.constraints) {
                    holder.constraints.constrainWidth(holder.icon.getId(), ScreenUtils2.dpToPx(getContext(), 48f));
                    holder.constraints.constrainHeight(holder.icon.getId(),(ScreenUtils2.dpToPx(getContext(), 44f)));
                }
            }else {
                params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                holder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
                int width = ScreenUtils2.dpToPx(getContext(), 32f);
                if(null != holder.constraints) {
                    holder.constraints.constrainWidth(holder.icon.getId(), width);
                    holder.constraints.constrainHeight(holder.icon.getId(), width);
                }
            }
            holder.root.setLayoutParams(params);
            if(null != holder.constraints) {
                holder.constraints.applyTo((ConstraintLayout) holder.root);
            }
        }
        QfqImageUtil.load(holder.icon, url, 0, 0, 0, R.drawable.icon_default_tab);
        // Protruding tabs take clicks on the icon and the title separately and get a transparent
        // background. Other tabs take clicks on the content view and get the tab background only
        // while clipping is enabled.
        if (config.isProtruding()) {
            holder.root.setBackgroundColor(Color.TRANSPARENT);
            holder.icon.setOnClickListener(v -> onIconClick(index, v));
            holder.nameText.setOnClickListener(v -> onTextClick(index, v));
        } else {
            if (clipEnabled) {
                holder.root.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            holder.content.setOnClickListener(v -> onContentClick(index, v));
        }
        holder.nameText.setText(config.getTitle());
    }

    /**
     * Each of the three click handlers ignores its view and routes to clickTab, so any tap counts
     * as a user selection.
     */
    private void onIconClick(final int index, View v) {
        clickTab(index);
    }

    private void onTextClick(final int index, View v) {
        clickTab(index);
    }

    private void onContentClick(final int index, View v) {
        clickTab(index);
    }

    /**
     * Never throws: an empty or unparsable string gives Color.TRANSPARENT. For example "#FF0000"
     * yields 0xFFFF0000, while "xyz" yields transparent.
     */
    private int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.TRANSPARENT;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    /**
     * Runs after a selection and acts only for a preloadable spec whose config has the tab dot
     * enabled. Clearing version hides the dot for good, because refreshDot shows it only while
     * version is non-null. A spec with a path has its badge dismissed, and a selected spec is
     * saved as JSON under the decoded prefix plus its name, or its url when the name is empty.
     */
    private void showTabDot(int index, QfqModuleConfig config) {
        ModuleSpec tmp = ModuleManager.getInstance().findSpec(config.getUrl(), config.getName());
        if (tmp == null || !tmp.preloadable) {
            return;
        }

        if (config.isShowTabDot()) {
            if (tmp.version != null) {
                setDotState(index, GONE);
                tmp.version = null;
            }
            if (!TextUtils.isEmpty(tmp.path)) {
                updateBadge(index, tmp, false);
            }
            if (tmp.selected) {
                String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (TextUtils.isEmpty(tmp.name)) {
                    key = key + tmp.url;
                } else {
                    key = key + tmp.name;
                }
                QfqPreferencesUtil.putString(getContext(), key, QfqStringUtil.toJson(tmp));
            }
        }
    }


    private void showBadge(int index, ModuleSpec spec) {
        updateBadge(index, spec, true);
    }

    /**
     * Rebinds only a tab whose holder already exists and does nothing otherwise.
     */
    private void refreshTab(int page) {
        TabHolder holder = holders.get(page);
        if (holder == null) {
            return;
        }
        bindTab(holder, page);
    }

    /**
     * Assumes index is within modules. Setting Z to -index stacks earlier tabs above later ones,
     * for example tab 0 at 0 and tab 2 at -2, so content spilling out of a left tab draws over its
     * right neighbour.
     */
    private void refreshDot(int index, TabHolder holder) {
        QfqModuleConfig config = modules.get(index).getConfig();
        ModuleSpec tmp = ModuleManager.getInstance().findSpec(config.getUrl(), config.getName());
        if (holder != null && holder.root != null) {
            holder.root.setZ(-index);
        }
        if (tmp != null && config.isShowTabDot()) {
            // The spec's title names a drawable resource used as the dot's background, and its
            // icon names an animation resource started on the dot. A lookup returning 0 is
            // skipped, and exceptions are printed rather than rethrown.
            if (null != tmp.version) {
                holder.dotText.setText(tmp.version);
                if (null != holder.constraints) {
                    holder.constraints.setVisibility(holder.dotText.getId(), View.VISIBLE);
                    holder.constraints.applyTo((ConstraintLayout) holder.root);
                }
                if (!StringUtils.isEmpty(tmp.title)) {
                    try {
                        int backId = QfqResourceUtil.getDrawableId(getContext(), tmp.title);
                        if (backId != 0) {
                            holder.dotText.setBackground(getResources().getDrawable(backId));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!StringUtils.isEmpty(tmp.icon)) {
                    try {
                        int iconId = QfqResourceUtil.getAnimId(getContext(), tmp.icon);
                        if (iconId != 0) {
                            Animation animation = AnimationUtils.loadAnimation(getContext(), iconId);
                            if (null != animation) {
                                holder.dotText.startAnimation(animation);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (null != holder.constraints) {
                // For a cacheable spec, height 0 together with the decoded ratio lets the dot's
                // height follow its width. Otherwise the ratio is cleared and the dot wraps its
                // content.
                if (tmp.cacheable) {
                    holder.constraints.setDimensionRatio(holder.dotText.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    holder.constraints.constrainHeight(holder.dotText.getId(), 0);
                } else {
                    holder.constraints.setDimensionRatio(holder.dotText.getId(), "");
                    holder.constraints.constrainHeight(holder.dotText.getId(), ConstraintSet.WRAP_CONTENT);
                }

                holder.constraints.applyTo((ConstraintLayout) holder.root);
            }

            // The badge is shown 500 ms later through the dot view's message queue rather than
            // right away.
            if (!TextUtils.isEmpty(tmp.path)) {
                holder.dotText.postDelayed(()->showBadge(index, tmp), 500);
            }
        }
    }

    private void clickTab(int page) {
        selectTab(page, true);
    }

    /**
     * fromCreate is true for taps from clickTab and false for setCurPosition, and statistics are
     * sent only when it is true and the device is connected. A config with no title and no images
     * is ignored.
     */
    private void selectTab(int page, boolean fromCreate) {
        IQfqModule module = modules.get(page);
        QfqModuleConfig config = module.getConfig();
        if (TextUtils.isEmpty(config.getTitle())
                && TextUtils.isEmpty(config.getNormalImg())
                && TextUtils.isEmpty(config.getSelectedImg())) {
            return;
        }

        boolean connect = SystemInfo.isConnected();
        // Action 1 only notifies the module with selected set to false: curPage, the listener and
        // the tab visuals stay unchanged.
        if (1 == config.getAction()) {
            module.onModuleSelected(getContext(), false, fromCreate);
            if (fromCreate) {
                // 仅用户点击时统计
                if (connect) {
                    module.statistics(true);
                }
            }
            return;
        }
        if (curPage == page) {
            return;
        }
        // The old module is deselected and rebound before the new one is selected, so its tab is
        // drawn unselected even though curPage is updated only at the end.
        modules.get(curPage).onModuleSelected(getContext(), false, false);
        refreshTab(curPage);

        module.onModuleSelected(getContext(), true, fromCreate);
        if (listener != null) {
            listener.onTabSelected(page);
        }
        if (fromCreate) {
            // 仅用户点击时统计
            if (connect) {
                module.statistics(true);
            }
        }
        refreshTab(page);
        curPage = page;
        showTabDot(page, config);
    }

    public int getCurPageIndex() {
        return curPage;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return listener;
    }

    /**
     * Returns 0 when modules is null.
     */
    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the height the parent offers and always measures at exactly tabHeight.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(tabHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Rebinds the dot of each cached holder from index 0 up to the cache size, each time the
        // window gains focus while no badge has been created.
        if (hasWindowFocus) {
            if (badges == null) {
                for (int i = 0; i < holders.size(); i++) {
                    refreshDot(i, holders.get(i));
                }
            }
        }
    }


    /**
     * Selects a tab from code: fromCreate is false, so no click statistics are sent.
     */
    public void setCurPosition(int page) {
        selectTab(page, false);
    }

    /**
     * A null or empty list is ignored and the old tabs stay in place. Views are removed but the
     * holder cache is kept, so the same indexes get their old holders back.
     */
    public void setData(List<IQfqModule> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        tallTabs = ModuleManager.getInstance().hasProtrudingModule();
        curPage = ModuleManager.getInstance().getCurrentIndex();
        updateTabHeight();
        modules = data;
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            if (clipEnabled) {
                Map<String, Object> ext = data.get(i).getConfig().getExt();
                if (ext != null) {
                    // Checked only while clipEnabled is still true, so the first module that turns
                    // clipping off decides it. That module also sets the parent's clipChildren to
                    // false and the bar's background from another ext value.
                    Boolean clip = (Boolean) ext.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (clip != null && !clip) {
                        clipEnabled = false;
                        ((ViewGroup)getParent()).setClipChildren(false);
                        setBackgroundColor(parseColor(String.valueOf(ext.get(StringDecoder.decode(new byte[]{}, new byte[]{})))));
                    }
                }
            }

            // The current module is selected and counted before its tab is bound, so bindTab
            // already sees it as showing. setTmpPos records each module's position in the list.
            if (curPage == i) {
                IQfqModule module = data.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (SystemInfo.isConnected()) {
                    module.statistics(false);
                }
            }
            data.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }
    }

    /**
     * Any value other than VISIBLE maps to GONE, so INVISIBLE also removes the dot, and a running
     * dot animation is cancelled. Nothing happens when the holder is missing or its root is not a
     * ConstraintLayout.
     */
    public void setDotState(int position, int visibility) {
        TabHolder holder = holders.get(position);
        if (holder != null) {
            if (visibility != VISIBLE && holder.dotText.getAnimation() != null) {
                holder.dotText.getAnimation().cancel();
            }
            if (null != holder.constraints) {
                holder.constraints.setVisibility(holder.dotText.getId(), visibility == VISIBLE ? View.VISIBLE : View.GONE);
                holder.constraints.applyTo((ConstraintLayout) holder.root);
            }
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener l) {
        listener = l;
    }

    /**
     * Each view is appended at the end, so the call order sets the on-screen order.
     */
    public void addTab(int index) {
        TabHolder holder = getOrCreateHolder(index);
        if (holder != null) {
            bindTab(holder, index);
            addView(holder.root);
        }
    }

    public IQfqModule getModule(int index) {
        if (modules != null && modules.size() > 0 && index < modules.size() && index > -1) {
            return modules.get(index);
        }
        return null;
    }

    public void switchTo(int tabIndex, boolean fromCreated) {
        selectTab(tabIndex, fromCreated);
    }

    /**
     * Returns the first module whose config name equals name, skipping null configs; an empty name
     * returns null.
     */
    public IQfqModule getModuleByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config != null && name.equals(config.getName())) {
                return module;
            }
        }
        return null;
    }

    /**
     * Creates one popup per index from the spec's enabled flag and path. Showing again reuses that
     * popup and ignores the new spec. Hiding dismisses it and drops it from the map, so the next
     * call builds a fresh popup; hiding when no popup exists still builds one first.
     */
    public void updateBadge(int index, ModuleSpec spec, boolean show) {
        TabHolder holder = holders.get(index);
        if (holder == null) {
            return;
        }
        if (badges == null) {
            badges = new SparseArray<>();
        }
        TipPopup badge = badges.get(index);
        if (badge == null) {
            badge = new TipPopup(getContext(), spec.enabled).setText(spec.path);
            badges.put(index, badge);
        }
        if (show) {
            badge.show(holder.root);
        } else {
            badge.dismiss();
            badges.remove(index);
        }
    }

    /**
     * Finds the tab's views by id. constraints is cloned from the root only when the root is a
     * ConstraintLayout, so every constraint-based change in this class is skipped for other roots.
     * The clone holds the layout as first inflated, and each applyTo writes the edited set back to
     * the root.
     */
    public static class TabHolder {
        public View root;
        public ImageView icon;
        public TextView nameText, dotText;
        public View content;
        public ConstraintSet constraints;

        public TabHolder(View content) {
            root = content;
            icon = content.findViewById(R.id.iv_icon);
            nameText = content.findViewById(R.id.tv_name);
            this.content = content.findViewById(R.id.content);
            dotText = content.findViewById(R.id.view_dot);
            if(content instanceof ConstraintLayout) {
                constraints = new ConstraintSet();
                constraints.clone((ConstraintLayout)root);
            }
        }
    }
}
