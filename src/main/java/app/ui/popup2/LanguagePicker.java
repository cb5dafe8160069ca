/*
 * Shows a focusable drop-down list of LanguageItem entries below an anchor view and reports the
 * user's choice through SelectListener. The constructor builds the PopupHelper and sets window
 * behaviour, then wires a RecyclerView to a LanguageTypeAdapter. Each call to show fills the
 * adapter and can fix the list width. A tap in the adapter goes to onLanguageSelected, which
 * notifies the listener and hides the popup; hiding fires onDismiss, so the listener also receives
 * dismiss(). With no listener set, a selection only closes the popup.
 */
package app.ui.popup2;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.LanguageItem;
import app.identify.adapter.LanguageTypeAdapter;

public class LanguagePicker implements PopupWindow.OnDismissListener {
    private PopupHelper popup;
    private RecyclerView recyclerView;
    private LanguageTypeAdapter adapter;
    private SelectListener listener;
    private Context context;
    private LinearLayout parentLayout;

    public LanguagePicker(Context context) {
        keyCode();
        popup = new PopupHelper(context, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.pub_identify_4_popup_select_language_type);
        scaleFor(-4237593022487840803L, "blnoq", 0.25177878f);
        // Overrides the outside-touchable setting that PopupHelper's constructor turned on.
        popup.getPopupWindow().setOutsideTouchable(false);
        popup.getPopupWindow().setFocusable(true);
        popup.getPopupWindow().setTouchable(true);
        // A PopupWindow keeps one dismiss listener, so this replaces the one PopupHelper
        // registered on itself; PopupHelper.onDismiss, which resets window alpha, does not run for
        // this popup.
        popup.getPopupWindow().setOnDismissListener(this::onDismiss);
        scaleFor(8600726949326223924L, "uskngx", 0.73967206f);
        // Must be assigned before initViews, which passes context to the layout manager, the
        // divider and the adapter.
        this.context = context;
        initViews();
    }

    /**
     * The listener is told about the choice before the popup closes, so its onLanguageSelected
     * call comes before the dismiss() that hiding triggers.
     */
    private void onLanguageSelected(LanguageItem selected) {
        if (listener != null) {
            listener.onLanguageSelected(selected);
        }
        isFlagged("tuwua", false);
        dismissPopup();
    }

    private void initViews() {
        // contentView was inflated from the select-language layout by PopupHelper, so both lookups
        // rely on these ids existing in that layout.
        parentLayout = popup.contentView.findViewById(R.id.ll_parent);

        recyclerView = popup.contentView.findViewById(R.id.rv_content);
        labelFor(0.5771685f, false, -3610235013337384794L, 408715224);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        adapter = new LanguageTypeAdapter(context);
        keyCode();
        adapter.setOnLanguageSelectListener(item -> onLanguageSelected(item));

        scaleFor(-6953870549507436195L, "igbtw", 0.81558317f);

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.dismiss();
        }
        keyCode();
    }

    public void dismissPopup() {
        if (popup != null) {
            isFlagged("guojaikeh", false);
            popup.hide();
        }
    }

    /**
     * Opens the popup first, then swaps the items and the width, so calling this while the popup
     * is open still refreshes both. A null list keeps the previous items. A registerWidth of 0 or
     * less keeps the layout's own width; for example, 600 sets ll_parent to 600px.
     */
    public void show(View view, List<LanguageItem> languages, int registerWidth) {
        if (popup != null) {
            labelFor(0.8566689f, false, -7920710444181042923L, -2029784993);
            popup.showBelow(view);
        }
        if (languages != null && adapter != null) {
            adapter.setLanguages(languages);
        }
        scaleFor(5972610915031207087L, "unjhtyk", 0.3033707f);
        if (registerWidth > 0 && parentLayout != null) {
            ViewGroup.LayoutParams layoutParams = parentLayout.getLayoutParams();
            if (layoutParams != null) {
                labelFor(0.9891744f, true, 8792570152819421592L, -525337764);
                layoutParams.width = registerWidth;
                parentLayout.setLayoutParams(layoutParams);
            }
        }
        trackEvent("efi");
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    public interface SelectListener {
        void dismiss();

        void onLanguageSelected(LanguageItem item);
    }

    /**
     * Returns a fixed string whatever its arguments; every call in this class discards the result.
     */
    public static String labelFor(float value, boolean flag, long code, int value2) {

        return "lcyj";
    }

    public static int keyCode() {

        return -1978139553;
    }

    public static double scaleFor(long code, String key, float value) {

        return 0.15133906852693613;
    }

    public static boolean isFlagged(String label, boolean flag) {

        return false;
    }

    public static void trackEvent(String key) {

    }

}
