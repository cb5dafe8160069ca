/*
 * Activity base that, in onCreate, inflates the subclass layout, builds the module tabs and then
 * signals readiness, so subclasses hook their start-up into showContent and onStateChanged rather
 * than onCreate. tabPager and tabLayout point at the same view. getCurrentPage and navigateTo read
 * that pager and return null or false when it is missing or empty. The base class sets started2
 * only in onStateChanged.
 */
package platform.common.core;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.chicken.laifulucky.R;

import ads.widget.ModulePagerView;
import app.module.ModuleManager;
import vch.qqf.common.module.IQfqModule;

/**
 * The platform's tab host: shows {@link #getLayoutId()}, builds the bottom tabs in its
 * ModulePagerView (R.id.tab_pager) from the navigation config, opens the default tab, then reports
 * {@link #showContent()} and {@link #onStateChanged(int)}. Subclasses add their start-up work there.
 */
public abstract class BaseTabActivity extends AppCompatActivity {
    /** State reported once the tabs are built. */
    public static final int STATE_CONTENT_READY = 1;

    public ModulePagerView tabPager;
    /**
     * Same object as tabPager under a second name; both are null when the layout lacks
     * R.id.tab_pager.
     */
    public ModulePagerView tabLayout;
    /** true once the tabs are built and the content is shown. */
    public boolean started2;

    /**
     * The layout must contain R.id.tab_pager for tabs to be built; without it the activity still
     * reaches showContent and onStateChanged.
     */
    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getLayoutId());
        // Runs after setContentView so the findViewById calls in initContent can see the layout.
        initContent(bundle);
    }

    public void initContent(@Nullable Bundle bundle) {
        tabPager = findViewById(R.id.tab_pager);
        tabLayout = tabPager;
        if (tabPager != null) {
            tabPager.loadModules(this);
            // setCurPage is skipped when no modules were loaded, so no index is selected in an
            // empty pager; the index comes from ModuleManager's current index.
            if (tabPager.getPageSize() > 0) {
                tabPager.setCurPage(ModuleManager.getInstance().getCurrentIndex());
            }
        }
        // Order matters: the loading view is hidden before STATE_CONTENT_READY is reported, so an
        // onStateChanged override sees the content already shown unless showContent is overridden
        // too.
        showContent();
        onStateChanged(STATE_CONTENT_READY);
    }

    /** The module of the tab that is shown, or null before the tabs are built. */
    public IQfqModule getCurrentPage() {
        if (tabPager == null || tabPager.getPageSize() == 0) {
            return null;
        }
        return tabPager.getModule(tabPager.getCurPageIndex());
    }

    public void showContent() {
        showLoading(false);
    }

    public void onStateChanged(int state) {
        // Overrides must call super, or started2 stays false.
        started2 = true;
    }

    public void showLoading(boolean show) {
        // A layout without tab_loading is tolerated; the call then does nothing.
        View loading = findViewById(R.id.tab_loading);
        if (loading != null) {
            loading.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** Whether the page must be reloaded before ads may show; the platform host never asks for it. */
    public boolean needsRefresh() {
        return false;
    }

    public boolean isPromoEnabled() {
        return false;
    }

    /** Selects the tab whose module has the given name; false when no tab has it. */
    public boolean navigateTo(String name) {
        if (tabPager == null || name == null) {
            return false;
        }
        // Linear search in tab order: the first module whose config name matches wins, and null
        // modules or configs are skipped.
        for (int i = 0; i < tabPager.getPageSize(); i++) {
            IQfqModule module = tabPager.getModule(i);
            if (module != null && module.getConfig() != null && name.equals(module.getConfig().getName())) {
                tabPager.setCurPage(i);
                return true;
            }
        }
        return false;
    }
}
