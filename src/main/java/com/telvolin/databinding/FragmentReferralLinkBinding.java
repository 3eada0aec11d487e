/*
 * Gives typed access to the referral link layout: five views and the included subscriptions
 * toolbar binding, all fixed when a subclass constructs it. It declares no bindable variables, so
 * it holds no state beyond these references. The static inflate and bind methods all target the
 * same layout resource and fall back to DataBindingUtil's default component when none is passed.
 * The overloads that take a component are deprecated.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class FragmentReferralLinkBinding extends ViewDataBinding {
    @NonNull
    public final TextView code;
    @NonNull
    public final TextView explanation;
    @NonNull
    public final TextView header;
    @NonNull
    public final ScrollView importantNoteContainer;
    @NonNull
    public final Button shareButton;
    @NonNull
    public final CommonToolbarSubscriptionsBinding toolbar;

    /**
     * Assigns each reference once, in the order the subclass passes them; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected FragmentReferralLinkBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView code, TextView explanation, TextView header,
        ScrollView importantNoteContainer, Button shareButton,
        CommonToolbarSubscriptionsBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
        this.explanation = explanation;
        this.header = header;
        this.importantNoteContainer = importantNoteContainer;
        this.shareButton = shareButton;
        this.toolbar = toolbar;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root, which may be null.
     */
    @NonNull
    public static FragmentReferralLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReferralLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReferralLinkBinding>inflateInternal(inflater, R.layout.fragment_referral_link, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentReferralLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReferralLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentReferralLinkBinding>inflateInternal(inflater, R.layout.fragment_referral_link, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static FragmentReferralLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReferralLinkBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentReferralLinkBinding)bind(component, view, R.layout.fragment_referral_link);
    }
}
