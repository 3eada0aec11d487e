/*
 * AndroidAnnotations subclass that gives SearchClaimButton its resource values. Every constructor
 * runs init_, which reads the claim string and the main and dark colours from the context's
 * resources, so they are set before any setVisualState call. The build factories construct an
 * instance and call onFinishInflate themselves. A view created in code is not inflated from XML,
 * and without this call it would never send its one-time view-changed notification.
 */
package com.telvolin.view.archives.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telvolin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchClaimButton_
    extends SearchClaimButton
    implements HasViews
{

    /**
     * Becomes true on the first onFinishInflate. After that, later calls skip the notification.
     */
    private boolean alreadyInflated_ = false;

    /**
     * Per-view notifier. It is made the static current notifier during init_, so that any listener
     * registered while injecting attaches to this view.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SearchClaimButton_(Context context) {
        super(context);
        init_();
    }

    public SearchClaimButton_(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init_();
    }

    public SearchClaimButton_(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init_();
    }

    /**
     * Code-side factory: constructs the view, then runs the inflation hook once by hand. The
     * returned object is typed as the base class.
     */
    public static SearchClaimButton build(Context context) {
        SearchClaimButton_ instance = new SearchClaimButton_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Notifies only on the first call. The superclass onFinishInflate still runs on every
        // call.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's notifier while injecting, then restores the previous one, so that
        // building one view inside another does not leave listeners on the wrong notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        claimText = resources_.getString(R.string.series_claim);
        colorMain = ContextCompat.getColor(getContext(), R.color.colorMain);
        colorDark = ContextCompat.getColor(getContext(), R.color.colorDark);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings({
        "unchecked"
    })
    public<T extends View> T internalFindViewById(int id) {
        // Unchecked cast. The caller's expected type decides T, so a mismatched view type fails
        // with ClassCastException where the result is assigned.
        return ((T) findViewById(id));
    }

    public static SearchClaimButton build(Context context, AttributeSet attrs) {
        SearchClaimButton_ instance = new SearchClaimButton_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static SearchClaimButton build(Context context, AttributeSet attrs, int defStyleAttr) {
        SearchClaimButton_ instance = new SearchClaimButton_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

}
