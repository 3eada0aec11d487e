/*
 * Declares the binding for the item_leaderboard_cut_v2 layout, with the same shape as the first
 * cut row. It holds three view references fixed at construction and a bindable cutScore string
 * whose setter subclasses implement. Static inflate and bind helpers return the binding for that
 * resource. The overloads without a component use DataBindingUtil's default component and forward
 * to the deprecated ones.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class ItemLeaderboardCutV2Binding extends ViewDataBinding {
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView roundedImageView2;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textViewCut;
    /**
     * Stored here so getCutScore can return it; a subclass setter is expected to write it.
     */
    @Bindable
    protected String mCutScore;

    protected ItemLeaderboardCutV2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView roundedImageView2,
        TextView textView6, TextView textViewCut) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundedImageView2 = roundedImageView2;
        this.textView6 = textView6;
        this.textViewCut = textViewCut;
    }

    public String getCutScore() {
        return mCutScore;
    }

    /**
     * Left abstract, so each concrete binding decides how the new value reaches textView6 or the
     * other views.
     */
    public abstract void setCutScore(@Nullable String cutScore);

    /**
     * With attachToRoot true the inflated row is added to root; with false, root only lends its
     * layout parameters.
     */
    @NonNull
    public static ItemLeaderboardCutV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLeaderboardCutV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the item_leaderboard_cut_v2 resource and returns its binding
        // typed as this class.
        return ViewDataBinding.<ItemLeaderboardCutV2Binding>inflateInternal(inflater, R.layout.item_leaderboard_cut_v2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLeaderboardCutV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLeaderboardCutV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false inflates the row alone, so it has no parent's layout parameters
        // until it is added somewhere.
        return ViewDataBinding.<ItemLeaderboardCutV2Binding>inflateInternal(inflater, R.layout.item_leaderboard_cut_v2,
            null, false, component);
    }

    @NonNull
    public static ItemLeaderboardCutV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLeaderboardCutV2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an inflated item_leaderboard_cut_v2 layout, otherwise the
        // cast to this type fails.
        return (ItemLeaderboardCutV2Binding)bind(component, view, R.layout.item_leaderboard_cut_v2);
    }
}
