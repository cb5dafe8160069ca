/*
 * Sets itself up as a masked numeric field capped at four characters by a length filter. After
 * every change it reports through one listener: onTextFinish when the text reaches four
 * characters, onTextChanged for any other length, including zero. With a null listener nothing is
 * reported.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A 4-digit code input: digits only, at most four; reports each change and the moment the fourth
 * digit is entered.
 */
public class CodeEditText extends AppCompatEditText {

    public interface OnTextFinishListener {
        void onTextFinish(CharSequence text, int length);

        void onTextChanged(CharSequence text, int length);
    }

    private static final int MAX_LENGTH = 4;
    private OnTextFinishListener onTextFinishListener;

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Number-password input brings up a digit keyboard and masks the typed digits.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter truncates longer input, pasted text included, so the length never exceeds
        // four.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextFinishListener == null) {
                    return;
                }
                // Typing 1, 2, 3 reports onTextChanged with lengths 1 to 3. The fourth digit
                // reports onTextFinish with 4. Deleting one reports onTextChanged with 3 again.
                if (s.length() == MAX_LENGTH) {
                    onTextFinishListener.onTextFinish(s, s.length());
                } else {
                    onTextFinishListener.onTextChanged(s, s.length());
                }
            }
        });
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.onTextFinishListener = listener;
    }
}
