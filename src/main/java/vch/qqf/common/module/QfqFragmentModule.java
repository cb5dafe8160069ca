/*
 * init stores the config, and getFragment builds the page the first time it is asked for.
 * attachFragment then finds the FragmentActivity behind the context, adds the page to a container
 * looked up by name if it is not added yet, and shows or hides it. onModuleSelected routes
 * selection to attachFragment and deselection to a hide. isShowing reads the state of the same
 * fragment.
 */
package vch.qqf.common.module;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A module whose page is a fragment: {@link #createFragment()} makes it once; selecting the module
 * adds it to the activity's fragment_container and shows it, deselecting hides it.
 */
public abstract class QfqFragmentModule implements IQfqModule {

    private static final String CONTAINER_ID_NAME = "fragment_container";

    protected QfqModuleConfig config;
    private Fragment fragment;
    /**
     * The flag marks creation instead of a null check on fragment. A createFragment that returns
     * null is therefore called only once, and the module stays invalid.
     */
    private boolean fragmentCreated;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public boolean isValid() {
        return config != null && getFragment() != null;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public Fragment getFragment() {
        if (!fragmentCreated) {
            fragmentCreated = true;
            fragment = createFragment();
        }
        return fragment;
    }

    @Override
    public void attachFragment(Context context, boolean hidden) {
        FragmentActivity activity = findActivity(context);
        Fragment page = getFragment();
        if (activity == null || page == null) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (!page.isAdded()) {
            // getIdentifier resolves the container by name in the activity's package at run time,
            // so the module needs no compile-time reference to the host's layout ids.
            int containerId = activity.getResources().getIdentifier(CONTAINER_ID_NAME, "id", activity.getPackageName());
            // The tag pairs the class name with the identity hash. Two instances of one class,
            // such as a WebFragmentModule serving several configs, get distinct tags.
            transaction.add(containerId, page, getClass().getName() + "@" + System.identityHashCode(this));
        }
        if (hidden) {
            transaction.hide(page);
        } else {
            transaction.show(page);
        }
        // Committing now rather than scheduling makes isShowing accurate as soon as this returns.
        // Allowing state loss lets the call run after the activity has saved its state.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public boolean isShowing() {
        // This reads the field rather than calling getFragment, so asking never creates the page.
        return fragment != null && fragment.isAdded() && !fragment.isHidden();
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean fromUser) {
        // A config whose action is 1 leaves the fragment untouched on both select and deselect.
        if (config != null && config.getAction() == 1) {
            return;
        }
        if (selected) {
            attachFragment(context, false);
        } else if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
            fragment.getParentFragmentManager().beginTransaction().hide(fragment).commitNowAllowingStateLoss();
        }
    }

    @Override
    public void statistics(boolean fromUser) {
        if (config == null) {
            return;
        }
        QfqStatistics.create("module_selected")
                .params("name", config.getName())
                .params("from_user", fromUser)
                .send();
    }

    /**
     * Unwraps ContextWrapper layers until a FragmentActivity appears. For example, a
     * ContextThemeWrapper around the activity yields the activity, while an application context
     * ends at a base that is not a wrapper and yields null.
     */
    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
