package com.telvolin.view.feed.list.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh layout that asks its ScrollResolver whether the list inside can still scroll up,
 * so the refresh gesture starts only at the top of the list.
 */
public class SwipeRefreshWrapper extends SwipeRefreshLayout {

    private ScrollResolver scrollResolver;

    public SwipeRefreshWrapper(@NonNull Context context) {
        super(context);
    }

    public SwipeRefreshWrapper(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollResolver(ScrollResolver scrollResolver) {
        this.scrollResolver = scrollResolver;
    }

    @Override
    public boolean canChildScrollUp() {
        return scrollResolver != null ? scrollResolver.canScrollUp() : super.canChildScrollUp();
    }

    public interface ScrollResolver {
        boolean canScrollUp();
    }
}
