/*
 * Abstract base binding for the item_comment layout, holding final references to seven of its
 * views. Every static inflate overload ends in inflateInternal with R.layout.item_comment, and
 * every bind overload ends in the superclass bind with the same layout id. The overloads without a
 * component argument pass DataBindingUtil's default component. A subclass supplies the views
 * through the protected constructor.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.widgets.UserAvatarView;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView date;

  @NonNull
  public final UserAvatarView imageViewPlayer;

  @NonNull
  public final TextView openReplies;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final View viewLine;

  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, TextView date, UserAvatarView imageViewPlayer, TextView openReplies,
      TextView reply, TextView userNameTextView, View viewLine) {
    // _localFieldCount tells the superclass how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.date = date;
    this.imageViewPlayer = imageViewPlayer;
    this.openReplies = openReplies;
    this.reply = reply;
    this.userNameTextView = userNameTextView;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned object's concrete type is whatever binding the framework maps to item_comment,
    // cast to this abstract type.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout params declared on the XML root are not applied.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View view) {
    // The view must be the root of an item_comment layout, because the lookup is keyed by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
