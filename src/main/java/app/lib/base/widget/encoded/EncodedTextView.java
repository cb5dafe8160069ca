/*
 * Text view that decodes its text from Base64, like EncodedRadioButton, and adds a rounded-corner
 * background built by RoundCornerDrawableHelper from the same XML attributes. The constructor
 * creates the helper, may install its drawable as the background, and switches to software drawing
 * for dashed strokes. onDraw then asks the helper to refresh after each draw pass.
 */
package app.lib.base.widget.encoded;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.common.widget.round.helper.RoundCornerDrawableHelper;

import vch.qqf.common.utils.Base64Utils;

/**
 * @desc 专门用于展示编码的文本信息 -Base64
 */
public class EncodedTextView extends TextView {
    /**
     * Set once in the constructor and used again only by onDraw.
     */
    private RoundCornerDrawableHelper backgroundHelper;

    public EncodedTextView(Context context) {
        this(context, null);
    }

    public EncodedTextView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public EncodedTextView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
    }

    public EncodedTextView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);

        //背景处理器
        backgroundHelper = new RoundCornerDrawableHelper(context, attributeSet, defStyleAttr, getBackground());
        // The helper's drawable replaces the background only when none was set or the current one
        // is a plain ColorDrawable. Other backgrounds from XML, such as images or shapes, are kept
        // as they are.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && backgroundHelper.getDrawable() != null) {
            setBackground(backgroundHelper.getDrawable());
        }

        //处理虚线
        if (backgroundHelper.hasDashedStroke()) {
            // A dashed stroke reported by the helper moves this view to a software layer, so the
            // stroke is drawn through the software pipeline.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(backgroundHelper != null){
            // The refresh runs after the text has been drawn, on every draw pass.
            backgroundHelper.refresh();
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Same decoding as EncodedRadioButton: the incoming text is Base64 and must be non-null.
        super.setText(Base64Utils.decodeStr(text.toString()), type);
    }
}
