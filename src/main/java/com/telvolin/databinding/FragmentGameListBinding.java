/*
 * Holds the view references for the fragment_game_list layout and supplies static inflate and bind
 * methods for it. Two of its fields are bindings of included layouts rather than plain views. No
 * bindable variables are declared, so there are no setters and no state to rebind. A subclass
 * passes every reference to the constructor, which stores each in a final public field.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class FragmentGameListBinding extends ViewDataBinding {

    /**
     * buttonDone and commonToolbar are child bindings, giving access to the views inside the
     * included layouts through their own fields.
     */
    @NonNull
    public final SectionButtonSavingBinding buttonDone;
    @NonNull
    public final android.widget.ImageView closeErrorButton;
    @NonNull
    public final CommonToolbarBowlerStatsBinding commonToolbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout gameListRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.FrameLayout snackBarLikeErrorContainer;
    @NonNull
    public final android.widget.TextView snackBarLikeErrorText;
    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * _localFieldCount goes to the base class unchanged; the remaining arguments are stored as
     * given.
     */
    protected FragmentGameListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SectionButtonSavingBinding buttonDone
            , android.widget.ImageView closeErrorButton
            , CommonToolbarBowlerStatsBinding commonToolbar
            , androidx.constraintlayout.widget.ConstraintLayout gameListRoot
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.FrameLayout snackBarLikeErrorContainer
            , android.widget.TextView snackBarLikeErrorText
            , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDone = buttonDone;
        this.closeErrorButton = closeErrorButton;
        this.commonToolbar = commonToolbar;
        this.gameListRoot = gameListRoot;
        this.recyclerView = recyclerView;
        this.snackBarLikeErrorContainer = snackBarLikeErrorContainer;
        this.snackBarLikeErrorText = snackBarLikeErrorText;
        this.subtitleText = subtitleText;
    }

    /**
     * Uses the default component and no parent; it delegates to the overload that passes a null
     * root and attachToRoot false.
     */
    public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_game_list through inflateInternal and casts the result, which holds only
     * when that layout maps to this binding type.
     */
    @Deprecated
    public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentGameListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_list, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentGameListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_list, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from fragment_game_list instead of inflating
     * anew.
     */
    public static FragmentGameListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGameListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGameListBinding) bind(component, view, R.layout.fragment_game_list);
    }
}
