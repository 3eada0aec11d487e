/*
 * Generated AndroidAnnotations subclass of MatchStatusView that loads its resources at
 * construction and binds its child views once the layout is inflated. The constructor's init_
 * reads the drawables and colors and registers the view as a listener. onFinishInflate then
 * inflates section_match_status into the view and fires the notifier, whose callback onViewChanged
 * fills play and blockedSection.
 */
package com.telvolin.view.challenge.list.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MatchStatusView_
    extends MatchStatusView
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated = false;
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    public MatchStatusView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * For creating the view in code: no XML inflation calls onFinishInflate in that case, so it is
     * called here to inflate the layout and bind the child views.
     */
    public static MatchStatusView build(Context context, AttributeSet attrs) {
        MatchStatusView_ instance = new MatchStatusView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps inflating and binding to at most once per instance, even if
        // onFinishInflate runs again.
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.section_match_status, this);
            onViewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static current notifier is swapped for this view's own so that the registration
        // below attaches to it, and restored at the end of init_ so other views being built are
        // not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        {
            this.defaultInactiveButton = ContextCompat.getDrawable(getContext(), R.drawable.inactive_play_button_shape);
        }
        {
            this.inactiveButton = ContextCompat.getDrawable(getContext(), R.drawable.inactive_small_button_shape);
        }
        {
            this.activeButton = ContextCompat.getDrawable(getContext(), R.drawable.active_small_button_shape);
        }
        {
            this.borderedActiveButton = ContextCompat.getDrawable(getContext(), R.drawable.border_tiny_bkg_dark);
        }
        {
            this.colorLightest = ContextCompat.getColor(getContext(), R.color.colorLightest);
        }
        {
            this.colorDarkest = ContextCompat.getColor(getContext(), R.color.colorDarkest);
        }
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs from notifyViewChanged in onFinishInflate; before that, play and blockedSection are
        // null.
        play = hasViews.internalFindViewById(R.id.play);
        blockedSection = hasViews.internalFindViewById(R.id.blockedSection);
    }

}
