/*
 * ListView whose child layout pass can be switched off with a flag, leaving its rows where they
 * are while the flag is set.
 */
package com.telvolin.view.scoring.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class LiveScoreListView extends ListView {

    private boolean blockLayoutChildren;

    public LiveScoreListView(Context context) {
        super(context);
    }

    public LiveScoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveScoreListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void layoutChildren() {
        // While blocked, layout passes still run, but they skip the base class's child layout, so
        // rows are not rebuilt or repositioned.
        if (!blockLayoutChildren) {
            super.layoutChildren();
        }
    }

    /**
     * Clearing the flag does not request a layout itself; rows update on the next layout pass.
     */
    public void setBlockLayoutChildren(boolean blockLayoutChildren) {
        this.blockLayoutChildren = blockLayoutChildren;
    }
}
