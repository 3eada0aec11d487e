/*
 * Declares the binding for the item_leaderboard_cut layout. It holds three view references fixed
 * at construction and a bindable cutScore string whose setter is left to subclasses. Static
 * helpers either inflate the layout or attach to an existing view, and return the binding. Each
 * helper without a component argument forwards to the deprecated overload with DataBindingUtil's
 * default component.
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

public abstract class ItemLeaderboardCutBinding extends ViewDataBinding {
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView roundedImageView2;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textViewCut;
    /**
     * Kept here so getCutScore works on any subclass; ItemLeaderboardCutBindingImpl writes it in
     * its setter.
     */
    @Bindable
    protected String mCutScore;

    protected ItemLeaderboardCutBinding(Object _bindingComponent, View _root,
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
     * ItemLeaderboardCutBindingImpl stores the value, marks it dirty and schedules a rebind rather
     * than updating the view at once.
     */
    public abstract void setCutScore(@Nullable String cutScore);

    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemLeaderboardCutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLeaderboardCutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the item_leaderboard_cut resource and returns its binding under
        // the requested type.
        return ViewDataBinding.<ItemLeaderboardCutBinding>inflateInternal(inflater, R.layout.item_leaderboard_cut, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLeaderboardCutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLeaderboardCutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false means the layout's root is inflated on its own, without
        // a parent's layout parameters.
        return ViewDataBinding.<ItemLeaderboardCutBinding>inflateInternal(inflater, R.layout.item_leaderboard_cut,
            null, false, component);
    }

    @NonNull
    public static ItemLeaderboardCutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLeaderboardCutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an inflated item_leaderboard_cut layout for the cast to
        // this type to succeed.
        return (ItemLeaderboardCutBinding)bind(component, view, R.layout.item_leaderboard_cut);
    }
}
