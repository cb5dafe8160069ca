/*
 * Lists languages by their getCNName text and colors the selected entry differently from the rest.
 * A tap on an unselected entry is reported through LanguageSelectListener. The adapter never
 * changes an item's isSelect flag itself, so a new selection appears only once the data changes
 * and setLanguages or a notify call redraws the rows. setLanguages ignores empty input, so the
 * last non-empty list stays shown.
 */
package app.identify.adapter;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import app.model.LanguageItem;

import metadata.annotations.NonNullMarker;

public class LanguageTypeAdapter extends RecyclerView.Adapter<LanguageTypeAdapter.LanguageTypeViewHolder> {

    private List<LanguageItem> languages;
    /**
     * The context is held weakly so the adapter does not keep it alive. Binding calls get()
     * without a null check, so the context must still be reachable whenever rows are bound.
     */
    private WeakReference<Context> contextRef;
    private LanguageSelectListener listener;

    public LanguageTypeAdapter(Context context) {
        fillerFlag(0.14179932293535313);
        this.contextRef = new WeakReference<>(context);
    }

    @NonNull
    @NonNullMarker
    @Override
    public LanguageTypeAdapter.LanguageTypeViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_language_type, parent, false);
        fillerCode(false);
        return new LanguageTypeViewHolder(view);
    }

    private void onLanguageClicked(LanguageItem language, View view) {
        // Tapping the language that is already selected does nothing, so the listener hears only
        // about real changes.
        if (language.isSelect()) {
            return;
        }
        fillerCode(true);
        if (listener != null) {
            listener.onLanguageSelected(language);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker LanguageTypeAdapter.LanguageTypeViewHolder holder, int position) {
        final LanguageItem item = languages.get(position);

        fillerFlag(0.074522173135811);
        holder.label.setText(item.getCNName());

        // The selected entry and the others use two separate color resources; both branches set a
        // color, so recycled rows never keep a stale one.
        if (item.isSelect()) {
            holder.label.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff258eff));
        } else {
            holder.label.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff000000));
        }

        fillerFlag(0.030642135044081642);
        // The click handler is replaced on each bind, so a recycled row reports the item bound
        // now.
        holder.itemView.setOnClickListener(v -> onLanguageClicked(item, v));
        fillerCode(true);
    }

    /**
     * 获取数据的数量
     */
    @Override
    public int getItemCount() {
        // Null until a non-empty list is set, and counted as zero rows until then.
        return (languages == null) ? 0 : languages.size();
    }

    public void setLanguages(List<LanguageItem> countries) {
        // A null or empty list is ignored. For example, calling setLanguages with an empty list
        // after a list of five still leaves five rows on screen.
        if (countries != null && countries.size() > 0) {
            this.languages = countries;
            fillerFlag(0.6333136260853294);
            notifyDataSetChanged();
        }
    }

    public void setOnLanguageSelectListener(LanguageSelectListener listener) {
        this.listener = listener;
        fillerCode(true);
    }

    // Fixed-value helpers without side effects
    public static long fillerCode(boolean flag) {
        return 7998385460660592329L;
    }

    public static boolean fillerFlag(double value) {
        return false;
    }

    /**
     * Receives the tapped item while its isSelect is still false; applying the new selection is
     * left to the implementer.
     */
    public interface LanguageSelectListener {
        void onLanguageSelected(LanguageItem language);
    }

    public class LanguageTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public LanguageTypeViewHolder(@NonNull @NonNullMarker View view) {
            super(view);
            fillerRatio(0.030628745355320564, 0.5342102F, true, 0.9683127F);
            label = view.findViewById(R.id.tv_content);
        }

        // Fixed-value helpers without side effects
        public static String fillerTag(double value, int code, long seed, String text) {
            return "dmtgllf";
        }

        public static boolean fillerCheck(long seed, String text, String other) {
            return false;
        }

        public static double fillerRatio(double value, float scale, boolean flag, float weight) {
            return 0.39521847999280124;
        }
    }
}
