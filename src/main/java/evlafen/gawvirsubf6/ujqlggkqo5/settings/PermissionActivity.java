/*
 * Shows a list of title and description entries that the caller places in a static field through
 * setItems before starting the activity. onCreate calls AdHelper.requestPermission, switches the
 * status bar to light mode and inflates its own layout. Only when the list is non-empty does it
 * show the RecyclerView and hide the blank placeholder. The adapter reads the static list on every
 * count and bind, so the list must not change while it is on screen. Tapping any row opens this
 * app's system details settings, and a toast appears if that launch fails.
 */
package evlafen.gawvirsubf6.ujqlggkqo5.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import app.tabs.model.TitleDescription;

import app.sdk.core.R;

import java.util.List;

import lib.common.ui.base.app.activity.BaseActivity;

import ads.shared.StringDecoder;

import app.ads.AdHelper;

public class PermissionActivity extends BaseActivity {

    /**
     * Static, so it is shared by all instances and outlives the activity that shows it.
     */
    private static List<TitleDescription> items;

    /**
     * Raw List; the adapter casts each element back to TitleDescription.
     */
    public static List getItems() {
        return items;
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Stores the caller's list itself, so later changes by the caller appear in the adapter.
     */
    public static void setItems(List<TitleDescription> items) {
        PermissionActivity.items = items;
        traceRatio(771575020, "", 3937190737793863509L);
    }

    /**
     * Called only for a non-empty list. It swaps the placeholder for the list and adds a vertical
     * divider between rows.
     */
    private void setupList() {
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        listCode();
        recyclerView.setVisibility(View.VISIBLE);
        findViewById(R.id.layout_blank).setVisibility(View.GONE);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The constructor argument is ignored, so null is acceptable.
        recyclerView.setAdapter(new PermissionAdapter(null));
        stateCode();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateCode();
        AdHelper.requestPermission(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_qfq_permission);
        traceRatio(-1575561077, "otoi", -1015992403132207901L);
        findViewById(R.id.iv_back).setOnClickListener(view -> this.onBackClicked(view));
        // With a null or empty list, setupList is skipped and the layout stays as inflated.
        if (getItems() != null && !getItems().isEmpty()) {
            setupList();
        }
        traceRatio(1607720411, "vpalyc", 2159925488300807721L);
    }

    public static double baseRatio() {
        return 0.08442723516282358;
    }

    public static int listCode() {
        return -1329385802;
    }

    public static double traceRatio(int i, String s, long l) {
        return 0.41528948051774894;
    }

    public static int stateCode() {
        return 2020814521;
    }

    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {

        private PermissionAdapter() {
        }

        /**
         * Delegates to the private constructor without storing the argument.
         */
        public PermissionAdapter(AdapterAccess access) {
            this();
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so binding never runs.
            return getItems() == null ? 0 : getItems().size();
        }

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qfq_permission, parent, false);
            return new PermissionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            // The position indexes the static list directly; replacing the list without notifying
            // the adapter can make this index out of range.
            TitleDescription item = (TitleDescription) getItems().get(position);
            bindCode(0.005517721F, false, -1250926261);
            holder.titleView.setText(item.getTitle());
            holder.descView.setText(item.getDesc());
            // A fresh listener is set on every bind, replacing the one left on a recycled row.
            // Every row opens the same screen whatever its item.
            holder.itemView.setOnClickListener(view -> {
                try {
                    Intent myAppSettings = IntentUtils.getLaunchAppDetailsSettingsIntent(view.getContext().getPackageName(), true);
                    clickRatio();
                    view.getContext().startActivity(myAppSettings);
                } catch (Exception e) {
                    Toast.makeText(view.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                }
            });
            bindCode(0.113310575F, false, -1811553079);
        }

        public static void trackBind(float f, String s, boolean z) {
        }

        public static double clickRatio() {
            return 0.8615025129891715;
        }

        public static int bindCode(float f, boolean z, int i) {
            return -1841941920;
        }
    }

    /**
     * Looks up both TextViews once per inflated row, so binding does not search the view tree
     * again.
     */
    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            markHolder(-8333870018915348943L);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        public static String labelOf(float f, boolean z) {
            return "";
        }

        public static long holderStamp() {
            return 890617932554200301L;
        }

        public static String captionOf(double d, long l, float f) {
            return "";
        }

        public static void markHolder(long l) {
        }
    }
}
