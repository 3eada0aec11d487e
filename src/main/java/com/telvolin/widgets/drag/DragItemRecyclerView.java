/*
 * A RecyclerView subclass that only forwards the three standard constructors, so it can be
 * inflated from XML with attributes or a default style while all behaviour stays the library's.
 */
package com.telvolin.widgets.drag;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list view of layout drag_item_recycler_view; it shows the rows of a DragItemAdapter.
 */
public class DragItemRecyclerView extends RecyclerView {

    public DragItemRecyclerView(@NonNull Context context) {
        super(context);
    }

    public DragItemRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DragItemRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
