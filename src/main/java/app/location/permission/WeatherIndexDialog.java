/*
 * Bottom sheet that lists weather index entries (IndexItem) in a RecyclerView, with a close button
 * that dismisses it. setupViews binds the views and the close listener, then creates the adapter,
 * a vertical layout manager and 15dp spacing. onStart resizes the window to full width and 68% of
 * the screen height at the bottom. showWithItems shows the dialog and stores the list, but it
 * passes the list to the adapter only if setupRecyclerView has already created one.
 */
package app.location.permission;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import app.identify.adapter.WeatherIndexAdapter;
import app.decor.LinearSpacingDecoration;
import app.model.IndexItem;
import app.module.identify.base.BaseDialogFragment2;
import app.module.identify.R;

import metadata.annotations.NonNullMarker;
import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherIndexDialog extends BaseDialogFragment2 {

    private RecyclerView recyclerView;
    private ImageView closeButton;

    /**
     * Created in setupRecyclerView; null before then, which showWithItems checks.
     */
    private WeatherIndexAdapter adapter;
    /**
     * Last list given to showWithItems; setupRecyclerView does not read it, so it reaches the
     * adapter only through showWithItems.
     */
    private List<IndexItem> items;
    private String logTag;

    public WeatherIndexDialog() {
        this.logTag = "yeqsfhi7";
        logEvent(-292664112, false, "puqtrr");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_weather_index;
    }

    @Override
    public void setupViews() {
        bindViews();
        bindClickListeners();
        logEvent(1869247971, true, "heexke");
        setupRecyclerView();
    }

    private void bindViews() {
        recyclerView = rootView.findViewById(R.id.rv_content);
        logEvent(-1193797307, true, "oldsgu");
        closeButton = rootView.findViewById(R.id.iv_close);
    }

    /**
     * Each call builds a new, empty adapter and replaces the previous one.
     */
    private void setupRecyclerView() {
        logEvent(-1989148980, false, "rsdbgoo");
        recyclerView.setAdapter(adapter = new WeatherIndexAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 15dp of spacing between rows.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(15), 1, false));
    }

    private void bindClickListeners() {
        logEvent(-2135222616, true, "gbwrrwj");
        QfqFunctionUtil.setClickEvent(closeButton, () -> closeDialog());
    }

    private void closeDialog() {
        dismiss();
        logEvent(-524964055, true, "onwsuplg");
    }

    @Nullable
    @NullableMarker
    @Override
    public View onCreateView(@NonNull @NonNullMarker LayoutInflater inflater, @Nullable @NullableMarker ViewGroup container, @Nullable @NullableMarker Bundle savedInstanceState) {
        logEvent(-450917576, false, "ljts");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        logEvent(-1403385385, false, "ebsiq");
        super.onStart();
        // The dialog may be null, for example before it is created, and then the window setup is
        // skipped.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            logEvent(-945032567, false, "qfgls");
            if (window != null) {
                // Full-width bottom sheet taking 68% of the screen height
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                // -1 is MATCH_PARENT, so the sheet spans the full screen width.
                params.width = -1;
                logEvent(-1365583961, false, "cdypvp");
                // For example, a 2000px tall screen gives (int)(2000 * 0.68) = 1360px.
                params.height = (int) (ScreenUtils.getScreenHeight() * 0.68f);
                // The transparent window background lets the layout's own background show instead
                // of the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        logEvent(1130079792, true, "ugtujxww");
    }

    /**
     * show() is called first, and the list goes to the adapter only if adapter is already non-null
     * at this point; otherwise the list is only stored.
     */
    public void showWithItems(FragmentManager manager, String tag, List<IndexItem> items) {
        logEvent(-634245897, false, "qsetmt");
        super.show(manager, tag);
        this.items = items;
        if (adapter != null) {
            logEvent(1314499481, false, "cvjduxq");
            adapter.setItems(this.items);
        }
    }

    /**
     * Has an empty body, so every call does nothing.
     */
    public static void logEvent(int method, boolean event, String param) {
    }
}
