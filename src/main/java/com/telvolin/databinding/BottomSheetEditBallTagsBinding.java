/*
 * Abstract data binding base for the bottom_sheet_edit_ball_tags layout, exposing its FrameLayout
 * container as a field; the object actually returned is a subclass built by ViewDataBinding. Each
 * inflate or bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins call ViewDataBinding.inflateInternal or bind
 * with this layout id and cast the result to this type.
 */
package com.telvolin.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

@SuppressWarnings("unused")
public abstract class BottomSheetEditBallTagsBinding extends ViewDataBinding {


    // views
    @NonNull
    public final FrameLayout container;

    @SuppressWarnings({"unchecked", "deprecation"})
    protected BottomSheetEditBallTagsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    @NonNull
    public static BottomSheetEditBallTagsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged. With attachToRoot true the inflated view is
        // added to root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings({"unchecked", "deprecation"})
    @NonNull
    @Deprecated
    public static BottomSheetEditBallTagsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BottomSheetEditBallTagsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_edit_ball_tags, root, attachToRoot, component);
    }
    @NonNull
    public static BottomSheetEditBallTagsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings({"unchecked", "deprecation"})
    @NonNull
    @Deprecated
    public static BottomSheetEditBallTagsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, this passes a null root and false, so the returned view is
        // detached and has no parent layout parameters.
        return (BottomSheetEditBallTagsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_edit_ball_tags, null, false, component);
    }
    @NonNull
    public static BottomSheetEditBallTagsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings({"unchecked", "deprecation"})
    @NonNull
    @Deprecated
    public static BottomSheetEditBallTagsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating a new one, and the cast
        // assumes that view came from bottom_sheet_edit_ball_tags.
        return (BottomSheetEditBallTagsBinding)bind(component, view, R.layout.bottom_sheet_edit_ball_tags);
    }
}
