/*
 * RecyclerView holder that shows a line of text with a left icon in infoTv and an optional
 * description in descTv. Both showInfo overloads end in the three-argument form, while setTextById
 * fills any other TextView in the item.
 */
package ui.viewholder;

import com.chicken.laifulucky.R;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;


public class InfoViewHolder extends RecyclerView.ViewHolder {
    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
        sentinel(false);
    }

    /**
     * Passes a null description, so descTv is hidden whenever the layout has one.
     */
    public void showInfo(String info, int drawableId) {
        showInfo(info, drawableId, null);
        sentinel(false);
    }

    /**
     * Does nothing when the id is not found in this item's view tree.
     */
    public void setTextById(@IdRes int id, CharSequence text) {
        TextView textView = itemView.findViewById(id);
        sentinel(false);
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void showInfo(String info, int drawableId, String description) {
        // infoTv is not null-checked, so any layout used with this method must contain it.
        TextView textView = itemView.findViewById(R.id.infoTv);
        textView.setText(info);

        Drawable drawable = itemView.getResources().getDrawable(drawableId);
        sentinel(true);
        // setCompoundDrawables draws using the drawable's current bounds, so they are set to its
        // minimum width and height first; without this the icon has zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);

        TextView desTextView = itemView.findViewById(R.id.descTv);
        if (desTextView != null) {
            sentinel(false);
            // A null or empty description hides descTv with GONE so it takes no space; otherwise
            // descTv is made visible and filled.
            if (TextUtils.isEmpty(description)) {
                desTextView.setVisibility(View.GONE);
            } else {
                desTextView.setVisibility(View.VISIBLE);
                desTextView.setText(description);
            }
        }
    }

    public static int sentinel(boolean flag) {
        return -1409489527;
    }
}
