/*
 * Subclass of LikeView that builds its content and injects its fields. Each constructor runs
 * init_, which registers the view as a listener on its own notifier and resolves both colours
 * through ContextCompat. The first onFinishInflate inflates the section_like layout into the view
 * and then notifies that listener, which looks up indicator and highFive. A build factory calls
 * onFinishInflate itself for views made in code. Until that first onFinishInflate, the two view
 * fields are null, so LikeView's state methods must not be called before it.
 */
package com.telvolin.view.feed.list.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LikeView_
    extends LikeView
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private boolean alreadyInflated_ = false;

    public LikeView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static LikeView build(Context context, AttributeSet attrs) {
        LikeView_ instance = new LikeView_(context, attrs);
        // A view created in code is not finished by an inflater, so the factory calls
        // onFinishInflate to inflate its layout and bind its fields.
        instance.onFinishInflate();
        return instance;
    }

    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // The layout must be inflated before the notice goes out, or the lookups in
            // onViewChanged would find no views.
            inflate(getContext(), R.layout.section_like, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registration happens while this view's notifier is current, so the later notice from
        // onFinishInflate reaches this view.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.colorLightest = ContextCompat.getColor(getContext(), R.color.colorLightest);
        this.colorMain = ContextCompat.getColor(getContext(), R.color.colorMain);
        // Restoring the previous notifier leaves the process-wide current notifier as it was
        // before this view was built.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void onViewChanged(HasViews hasViews) {
        // Looks up views only after inflation, so these casts depend on section_like containing
        // views with these ids and types.
        indicator = (TextView) hasViews.internalFindViewById(R.id.indicator);
        highFive = (LottieAnimationView) hasViews.internalFindViewById(R.id.highFive);
    }

}
