/*
 * AndroidAnnotations subclass that inflates SearchClaimView's layout and binds its children. The
 * constructor registers this object as a listener on its own notifier. onFinishInflate then
 * inflates section_claim_search into this view once and notifies, which calls onViewChanged to
 * look up loadingView and claimUnclaim by id. Only the AttributeSet constructor exists, so
 * creating the view in code goes through build with attributes.
 */
package com.telvolin.view.archives.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.telvolin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import pl.droidsonroids.gif.GifImageView;

public final class SearchClaimView_
    extends SearchClaimView
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SearchClaimView_(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init_();
    }

    /**
     * Constructs the view and triggers inflation and child binding immediately, since no XML
     * inflater will call onFinishInflate.
     */
    public static SearchClaimView build(Context context, AttributeSet attrs) {
        SearchClaimView_ instance = new SearchClaimView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // The layout must be inflated before notifying, because onViewChanged finds the
            // children by id and would get null otherwise.
            inflate(getContext(), R.layout.section_claim_search, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registers on this view's notifier while it is current, so onViewChanged is called for
        // this view's own notification.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings({
        "unchecked"
    })
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The view with id claimUnclaim must be a SearchClaimButton_, since the field's type
        // decides the unchecked cast in internalFindViewById.
        loadingView = hasViews.internalFindViewById(R.id.loadingView);
        claimUnclaim = hasViews.internalFindViewById(R.id.claimUnclaim);
    }

}
