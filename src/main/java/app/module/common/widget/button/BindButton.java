/*
 * A plain text view with no behaviour of its own. Its constructors pass straight to
 * AppCompatTextView, so layouts can inflate and style it like any text view.
 */
package app.module.common.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text button of the bind and award dialogs.
 */
public class BindButton extends AppCompatTextView {
    public BindButton(Context context) {
        super(context);
    }

    public BindButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BindButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
