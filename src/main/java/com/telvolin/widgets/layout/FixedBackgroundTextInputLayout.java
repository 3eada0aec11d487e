package com.telvolin.widgets.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A TextInputLayout that keeps its field's background as it is when an error is shown or cleared, so
 * that only the error text tells of the error.
 */
public class FixedBackgroundTextInputLayout extends TextInputLayout {

    public FixedBackgroundTextInputLayout(Context context) {
        super(context);
    }

    public FixedBackgroundTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setError(@Nullable CharSequence errorText) {
        super.setError(errorText);
        clearEditTextColorFilter();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        clearEditTextColorFilter();
    }

    private void clearEditTextColorFilter() {
        EditText editText = getEditText();
        if (editText != null && editText.getBackground() != null) {
            editText.getBackground().clearColorFilter();
        }
    }
}
