package com.telvolin.widgets.progress_animated;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bar of a standings row, whose width its adapter sets to the player's progress.
 */
public class ProgressView extends View {

    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
