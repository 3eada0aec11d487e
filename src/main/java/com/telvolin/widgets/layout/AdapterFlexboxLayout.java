/*
 * Lays out views built by an Adapter in a wrapping row flex layout and rebuilds every child
 * whenever the adapter reports a data change. setAdapter and window attachment register one shared
 * observer, and detaching or swapping adapters unregisters it. Each rebuild moves the current
 * children into a pool, so the adapter can receive them back as reusable views.
 */
package com.telvolin.widgets.layout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.LinkedList;
import java.util.List;

public class AdapterFlexboxLayout extends FlexboxLayout {

    private Adapter adapter;
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            reloadChildViews();
        }
    };
    private List<View> viewsPool = new LinkedList<>();

    public AdapterFlexboxLayout(Context context) {
        super(context);
        setFlexDirection(FlexDirection.ROW);
        setFlexWrap(FlexWrap.WRAP);
    }

    public AdapterFlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexDirection(FlexDirection.ROW);
        setFlexWrap(FlexWrap.WRAP);
    }

    /**
     * A null list is ignored and the current pool is kept; the given list is stored by reference,
     * not copied.
     */
    public void setViewsPool(final List<View> viewsPool) {
        if (viewsPool == null) {
            return;
        }
        this.viewsPool = viewsPool;
    }

    public void setAdapter(final Adapter adapter) {
        // Passing the same adapter again returns early, so it does no re-registration and no
        // reload.
        if (this.adapter == adapter) {
            return;
        }
        removeFromAdapterIfAny();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        reloadChildViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null) {
            // If setAdapter already registered the observer, Android's DataSetObservable throws on
            // a second registration, and this catch absorbs that.
            try {
                adapter.registerDataSetObserver(dataSetObserver);
            } catch (Throwable ignored) {
            }
        }
        reloadChildViews();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeFromAdapterIfAny();
    }

    private void removeFromAdapterIfAny() {
        if (adapter != null) {
            try {
                adapter.unregisterDataSetObserver(dataSetObserver);
            } catch (Throwable ignored) {
            }
        }
    }

    private void reloadChildViews() {
        // Every current child goes into the pool before removal, and unused ones stay there; with
        // 5 children and a count of 3, 3 are reused and 2 remain pooled.
        for(int i = 0; i < getChildCount(); ++i) {
            final View childView = getChildAt(i);
            viewsPool.add(childView);
        }
        removeAllViews();
        if (adapter == null) {
            return;
        }
        final int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // Views are taken from the front of the pool, and null is passed once it is empty, so
            // the adapter must create a new view.
            final View reusedView = viewsPool.size() > 0? viewsPool.remove(0):null;
            final View itemView = adapter.getView(i, reusedView, this);
            // Null item views are skipped, so the child count can be lower than the adapter count.
            if(itemView != null){
                addView(itemView);
            }
        }
        requestLayout();
    }

}
