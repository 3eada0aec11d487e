/*
 * Plain view binding, not data binding, for bottom_sheet_edit_create_tag. The layout root is
 * itself the FrameLayout, so getRoot and container return the same object. Both inflate paths end
 * in bind, which casts the root and builds the instance.
 */
package com.telvolin.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvolin.R;

@SuppressWarnings("unused")
public final class BottomSheetEditCreateTagBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    // views
    @NonNull
    public final FrameLayout container;

    private BottomSheetEditCreateTagBinding(@NonNull FrameLayout rootView
        , @NonNull FrameLayout container
    ) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetEditCreateTagBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetEditCreateTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching so the view can be bound first. attachToRoot then adds it by
        // hand, which needs a non-null root, otherwise addView throws NullPointerException.
        android.view.View rootView = inflater.inflate(R.layout.bottom_sheet_edit_create_tag, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static BottomSheetEditCreateTagBinding bind(@NonNull android.view.View rootView) {
        // Rejects null explicitly with the message rootView. A root that is not a FrameLayout
        // fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        android.widget.FrameLayout container = (android.widget.FrameLayout) rootView;

        return new BottomSheetEditCreateTagBinding((FrameLayout) rootView
            , container
        );
    }
}
