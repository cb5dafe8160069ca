/*
 * Radio button that treats all text given to it as Base64 and decodes it with
 * Base64Utils.decodeStr before showing it. The constructors all chain to the four-argument super
 * constructor.
 */
package app.lib.base.widget.encoded;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import vch.qqf.common.utils.Base64Utils;

/**
 * @desc 专门用于展示编码的文本信息 -Base64
 */
public class EncodedRadioButton extends RadioButton {
    public EncodedRadioButton(Context context) {
        this(context, null);
    }

    public EncodedRadioButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public EncodedRadioButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
    }

    public EncodedRadioButton(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // TextView's setText overloads route through this one, so callers must pass the encoded
        // form. The text must be non-null, since toString is called on it before decoding.
        super.setText(Base64Utils.decodeStr(text.toString()), type);
    }
}
