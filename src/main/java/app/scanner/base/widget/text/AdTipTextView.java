/*
 * A plain text view with no behaviour of its own. Its constructors pass straight to
 * AppCompatTextView, so layouts can inflate it through the attribute-set constructor and style it
 * like any text view.
 */
package app.scanner.base.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "watch an ad to use this" tip under a camera's shutter. The screens show or hide it by its
 * id; its text comes from the layout.
 */
public class AdTipTextView extends AppCompatTextView {

    public AdTipTextView(Context context) {
        super(context);
    }

    public AdTipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdTipTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
