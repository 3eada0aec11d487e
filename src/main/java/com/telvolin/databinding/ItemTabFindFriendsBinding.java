/*
 * Inflates a tab item layout with a RelativeLayout root and gives direct access to its icon
 * ImageView and text TextView. Both inflate overloads build the view and pass it to bind. bind
 * looks up icon first and then text, and throws as soon as one of them is missing.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

/**
 * A view Binding object can inflate XML layout resources and provide direct access to all the
 * views that have IDs in the corresponding layout.
 *
 * <p>This is for Views that use the ViewBinding feature.
 */
public final class ItemTabFindFriendsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;

    /**
     * Reached only through bind, so the icon and text fields are never null.
     */
    private ItemTabFindFriendsBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView icon,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabFindFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabFindFriendsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added only when asked, so layout params still come
        // from the parent. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_tab_find_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabFindFriendsBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so leaving the block early reports the view that was
        // missing.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
            return new ItemTabFindFriendsBinding((RelativeLayout) rootView, icon, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that does not match fails on the first bind instead of returning a binding with
        // null views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
