/*
 * A plain text view with no behaviour of its own. Its constructors pass straight to
 * AppCompatTextView, so layouts can inflate and style it like any text view.
 */
package app.module.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The description line of the rare-item dialog.
 */
public class DescTextView extends AppCompatTextView {
    public DescTextView(Context context) {
        super(context);
    }

    public DescTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DescTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
