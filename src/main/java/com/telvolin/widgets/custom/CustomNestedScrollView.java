/*
 * Adds nothing to NestedScrollView but its two constructors, the second of which lets layouts
 * inflate it from XML with attributes.
 */
package com.telvolin.widgets.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The NestedScrollView of the match preview screen.
 */
public class CustomNestedScrollView extends NestedScrollView {

    public CustomNestedScrollView(Context context) {
        super(context);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
