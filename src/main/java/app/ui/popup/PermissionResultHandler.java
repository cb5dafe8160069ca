/*
 * Adapter that passes a permission result straight to the page router, opening the next page with
 * the stored application and whether permission was allowed.
 */
package app.ui.popup;

import android.app.Application;

import app.ads3.ResultCallback;
import app.splash.PageRouter;

public final class PermissionResultHandler implements ResultCallback {
    public final PageRouter handler;
    public final Application application;

    public PermissionResultHandler(PageRouter handler, Application application) {
        this.handler = handler;
        this.application = application;
    }

    @Override
    public final void onResult(boolean allowed) {
        handler.openPage(application, allowed);
    }
}
