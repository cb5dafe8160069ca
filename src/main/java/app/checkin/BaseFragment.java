/*
 * Subclasses supply getPageItems and updateViewVisibility, and the only call made here is onResume
 * invoking updateViewVisibility once the parent's onResume has returned, so the update always runs
 * on a fully resumed fragment.
 */
package app.checkin;

import android.os.Bundle;

import java.util.ArrayList;

import app.model.user.MenuItem;

/**
 * The user-center page base: the app's fragment base plus the page's menu items and the views that
 * depend on the network state, brought up to date each time the page is resumed.
 */
public abstract class BaseFragment extends app.mobile.client.ui.base.BaseFragment {

    public abstract ArrayList<MenuItem> getPageItems();

    public abstract void updateViewVisibility();

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        updateViewVisibility();
    }
}
