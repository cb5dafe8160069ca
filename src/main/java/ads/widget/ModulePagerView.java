/*
 * Hosts a set of modules behind a bottom tab bar, inflating a fixed pager layout and handing every
 * tab query and selection call through to the ModuleTabLayout found in it. Modules come from the
 * shared ModuleManager singleton only when loadModules runs, so every lookup here (pages, URLs,
 * class names) sees an empty set until then. With fewer than two modules the tab bar is hidden and
 * the fragment container loses its padding.
 */
package ads.widget;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;


import java.util.List;

import app.module.ModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * 通用的模块分页视图，通过底部Tab切换各模块
 */
public class ModulePagerView extends RelativeLayout {

    private final ModuleTabLayout bottomTab;
    private final ModuleManager moduleManager;

    public ModulePagerView(Context context) {
        this(context, null);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModulePagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The manager is fetched here but stays uninitialised until loadModules calls init.
        moduleManager = ModuleManager.getInstance();
        // The inflated layout must contain both the bottom_tab_view and fragment_container ids,
        // since this view and loadModules look them up.
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        bottomTab = findViewById(R.id.bottom_tab_view);
    }

    public ModuleTabLayout getBottomTabView() {
        return bottomTab;
    }

    public int getCurPageIndex() {
        return bottomTab.getCurPageIndex();
    }

    public ModuleTabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTab.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return bottomTab.getTabSize();
    }

    public void setCurPage(int position) {
        bottomTab.setCurPosition(position);
    }

    public void setOnTabSelectedListener(ModuleTabLayout.OnTabSelectedListener listener) {
        bottomTab.setOnTabSelectedListener(listener);
    }

    /**
     * Matches by suffix, so "home" finds a module whose configured URL is "pages/home". When
     * several URLs share the suffix, the lowest tab index wins; empty input or no match gives -1.
     */
    public int indexOfUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        final int count = getPageSize();
        for (int i = 0; i < count; ++i) {
            final IQfqModule qfqModule = getModule(i);
            final QfqModuleConfig config = qfqModule.getConfig();
            if (!TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(url)) {
                return i;
            }
        }
        return -1;
    }

    public IQfqModule findModule(String className) {
        return bottomTab.getModuleByName(className);
    }

    public IQfqModule getModule(int index) {
        return bottomTab.getModule(index);
    }

    /**
     * Returns the position stored in the module's config (getTmpPos), not one computed from the
     * tab order, and -1 when either the module or its config is missing.
     */
    public int getModulePosition(String moduleClass) {
        final IQfqModule qfqModule = bottomTab.getModuleByName(moduleClass);
        if (null != qfqModule && null != qfqModule.getConfig()) {
            return qfqModule.getConfig().getTmpPos();
        }
        return -1;
    }

    /**
     * Call this after construction and before any page or module lookup, because only here does
     * the manager load its modules into the tab bar.
     */
    public void loadModules(Context context) {
        moduleManager.init(context);

        final List<IQfqModule> list = moduleManager.getModules();
        if (null == list || list.size() <= 1) {
            //底部功能项不足两个, 不显示底部Tab
            bottomTab.setVisibility(View.GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        // The list still goes to the tab bar when it is hidden, so the one module present stays
        // reachable through getModule(0).
        bottomTab.setData(moduleManager.getModules());

    }
}
