package scanmenu;

import android.view.View;

/**
 * Stand-in for the ML Kit QR scanner library's custom-menu hook (com.maning.mlkitscanner, not
 * served). The scanner inflates the menu layout named in the config and hands the view here.
 */
public interface ScanMenuListener {
    void bindView(View view);
}
