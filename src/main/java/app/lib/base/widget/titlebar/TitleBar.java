/*
 * Title bar view that inflates a toolbar layout into itself and copies the standard android text
 * attributes from XML onto the title TextView. The layout can be swapped through android:layout.
 * The other methods look up toolbar, toolbar_title or iv_page_back by id, so they work with any
 * layout that supplies those ids and do nothing when an id is absent.
 */
package app.lib.base.widget.titlebar;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.client.base.widget.layout.LifecycleLinearLayout;

public class TitleBar extends LifecycleLinearLayout {

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        //布局创建
        int layoutResId = attrs == null ? R.layout.pub_toolbar_view
                : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_toolbar_view);
        // Uses android:layout when it is given as a resource reference. With no attrs, or no such
        // reference, pub_toolbar_view is used; its views become children of this bar.
        LayoutInflater.from(getContext()).inflate(layoutResId, this);

        //默认文本
        TextView titleTv = getTitleTv();
        // Attributes are copied only when the bar comes from XML and the layout contains
        // toolbar_title.
        if (titleTv != null && attrs != null) {
            int resid = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            // A text resource reference is set by id. Otherwise the raw string is read, and a
            // missing attribute yields null, which clears the title.
            if (resid != -1) {
                titleTv.setText(resid);
            } else {
                String text = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
                titleTv.setText(text);
            }

            int textColor = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            // A literal color comes back as its ARGB int. A reference such as @color yields -1
            // here and is resolved below through getColor.
            if (textColor != -1) {
                titleTv.setTextColor(textColor);
            } else {
                int color = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                if (color != -1) {
                    titleTv.setTextColor(context.getColor(color));
                }
            }

            // Text size is read through the pub_round_view styleable so dp or sp values, including
            // those from defStyleAttr, arrive already converted to pixels. The array is recycled
            // right after the read.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);
            int textSize = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_android_textSize, -1);
            typedArray.recycle();
            if (textSize != -1) {
                // COMPLEX_UNIT_PX keeps the already-scaled pixel size from being scaled a second
                // time.
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            int style = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            if (style != -1) {
                // With a null typeface, the textStyle flags select a bold or italic variant of the
                // default family.
                titleTv.setTypeface(null, style);
            }
        }
    }

    public TextView getTitleTv() {
        return (TextView) findViewById(R.id.toolbar_title);
    }

    /**
     * A menuId of 0 sets only the listener. Each nonzero call inflates the menu again, adding its
     * items to any already present.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener menuItemClickListener, int menuId) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(menuItemClickListener);
            if (menuId != 0) {
                toolbar.inflateMenu(menuId);
            }
        }
    }

    /**
     * With a Toolbar, backRes becomes its navigation icon. Layouts without one fall back to an
     * iv_page_back view, which is made visible and gets the listener, but backRes is not applied
     * to it.
     */
    public void setBackAction(@DrawableRes int backRes, View.OnClickListener clickListener) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(backRes);
            toolbar.setNavigationOnClickListener(clickListener);
        } else {
            View backView = findViewById(R.id.iv_page_back);
            if (backView != null) {
                backView.setVisibility(View.VISIBLE);
                backView.setOnClickListener(clickListener);
            }
        }
    }

    /**
     * Undoes setBackAction. The fallback view is made INVISIBLE, so it keeps its space in the
     * layout, and its click listener stays attached.
     */
    public void clearBackAction() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            View backView = findViewById(R.id.iv_page_back);
            if (backView != null) {
                backView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
