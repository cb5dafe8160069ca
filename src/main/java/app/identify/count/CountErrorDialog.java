/*
 * Shows a count-error prompt whose text ends in a clickable tip link, with recount and close
 * controls. setupViews finds the views, wires the clicks, then builds the styled text. Each
 * handler reports to the optional CountErrorListener; recount and close then dismiss, while the
 * tip link leaves the dialog open.
 */
package app.identify.count;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;

import app.module.identify.base.BaseDialogFragment2;
import app.identify.core.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountErrorDialog extends BaseDialogFragment2 {

    private TextView contentText;
    private TextView recountText;
    private ImageView closeButton;

    /**
     * Optional; every handler null-checks it, so without one the buttons only dismiss and the tip
     * link does nothing.
     */
    private CountErrorListener listener;

    private void bindViews() {
        contentText = rootView.findViewById(R.id.tv_content);
        recountText = rootView.findViewById(R.id.tv_recount);
        closeButton = rootView.findViewById(R.id.iv_close);

        // A transparent highlight stops the tapped link from flashing a background colour when
        // LinkMovementMethod handles the touch.
        contentText.setHighlightColor(Color.TRANSPARENT);
    }

    private void setupContent() {
        String contentStr = getResources().getString(R.string.pub_identify_count_error_tip);
        if (!StringUtils.isEmpty(contentStr)) {
            int maxLength = contentStr.length();
            // The link covers the last four characters: for a 10-character string the span runs
            // from 6 to 10. For a string shorter than four, Math.max clamps the start to 0 and the
            // whole text becomes the link.
            int startIndex = Math.max(0, maxLength - 4);
            SpannableString spannable = new SpannableString(contentStr);
            spannable.setSpan(new TipClickSpan(getContext()) {

                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onTipClick();
                    }
                }
            }, startIndex, maxLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan,
            // so onClick would never fire.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            contentText.setText(spannable);
        }
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClick();
        });
        QfqFunctionUtil.setClickEvent(recountText, () -> {
            onRecountClick();
        });
    }

    private void onRecountClick() {
        if (listener != null) {
            listener.onRecount();
        }
        dismiss();
    }

    private void onCloseClick() {
        if (listener != null) {
            listener.close();
        }
        dismiss();
    }

    public void setListener(CountErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void setupViews() {
        // bindViews must run first because bindClicks and setupContent use the view fields it
        // assigns.
        bindViews();

        bindClicks();

        setupContent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_recount;
    }

    /**
     * 对话框的事件回调
     */
    public interface CountErrorListener {

        /**
         * 点击识别失败提示的事件
         */
        void onTipClick();

        /**
         * 重新计数
         */
        void onRecount();

        void close();
    }

    public abstract static class TipClickSpan extends ClickableSpan {

        private Context context;

        public TipClickSpan(Context context) {
            this.context = context;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            if (context != null) {
                // The colour comes from a resource and needs a Context. With a null context the
                // paint keeps its default link colour, but the underline is still removed.
                ds.setColor(context.getColor(R.color.pub_identify_ff3f7aff));
            }
            ds.setUnderlineText(false);
        }
    }
}
