/*
 * Completes ClaimButton by loading its drawable and color fields from resources in every
 * constructor. It also adds a one-time view-changed notification on finish-inflate and build
 * factories for creating it in code. init_ briefly makes this view's notifier the current one,
 * then restores the previous notifier, so other views being set up are not affected.
 */
package com.telvolin.view.series.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telvolin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ClaimButton_
    extends ClaimButton
    implements HasViews
{

    /**
     * Guards onFinishInflate so the notifier fires once even if the method is called again, for
     * instance by build and then by the framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ClaimButton_(Context context) {
        super(context);
        init_();
    }

    public ClaimButton_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ClaimButton_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * A view created in code is never inflated, so calling onFinishInflate here gives it the same
     * one-time notification an inflated view gets.
     */
    public static ClaimButton build(Context context) {
        ClaimButton_ instance = new ClaimButton_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * The previous notifier is put back at the end so this swap does not leak into views built
     * afterwards.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        inactiveButton = ContextCompat.getDrawable(getContext(), R.drawable.inactive_small_button_shape);
        activeButton = ContextCompat.getDrawable(getContext(), R.drawable.border_tiny_bkg_dark);
        colorLightest = ContextCompat.getColor(getContext(), R.color.colorLightest);
        colorDarkest = ContextCompat.getColor(getContext(), R.color.colorDarkest);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    /**
     * Lets view-changed listeners look up child views by id through this view.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static ClaimButton build(Context context, AttributeSet attrs) {
        ClaimButton_ instance = new ClaimButton_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ClaimButton build(Context context, AttributeSet attrs, int defStyleAttr) {
        ClaimButton_ instance = new ClaimButton_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

}
