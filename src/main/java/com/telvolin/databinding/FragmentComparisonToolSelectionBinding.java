/*
 * Provides a plain view binding for the fragment_comparison_tool_selection layout, with no
 * bindable variables and no rebinding. bind looks up seven child views by id under the root, holds
 * them in final fields and exposes the root through getRoot. The inflate overloads inflate the
 * layout and then hand the root to bind. If any lookup fails, bind throws before a binding exists,
 * so every public field of an instance is non-null.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class FragmentComparisonToolSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView compareAnything;

  @NonNull
  public final LinearLayout compareAnythingContainer;

  @NonNull
  public final FrameLayout friendsContainer;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final FrameLayout pbaContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private FragmentComparisonToolSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView compareAnything, @NonNull LinearLayout compareAnythingContainer,
      @NonNull FrameLayout friendsContainer, @NonNull LinearLayout linearLayout7,
      @NonNull FrameLayout pbaContainer, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.compareAnything = compareAnything;
    this.compareAnythingContainer = compareAnythingContainer;
    this.friendsContainer = friendsContainer;
    this.linearLayout7 = linearLayout7;
    this.pbaContainer = pbaContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComparisonToolSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComparisonToolSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root separately. The parent, if given, still
    // supplies layout params. If attachToParent is true, parent must be non-null or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_comparison_tool_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComparisonToolSelectionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A labeled block: each failed lookup breaks out to the throw below, and only a full set of
    // views reaches the return.
    missingId: {
      id = R.id.compare_anything;
      TextView compareAnything = ViewBindings.findChildViewById(rootView, id);
      if (compareAnything == null) {
        break missingId;
      }

      id = R.id.compare_anything_container;
      LinearLayout compareAnythingContainer = ViewBindings.findChildViewById(rootView, id);
      if (compareAnythingContainer == null) {
        break missingId;
      }

      id = R.id.friends_container;
      FrameLayout friendsContainer = ViewBindings.findChildViewById(rootView, id);
      if (friendsContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.pba_container;
      FrameLayout pbaContainer = ViewBindings.findChildViewById(rootView, id);
      if (pbaContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new FragmentComparisonToolSelectionBinding((ConstraintLayout) rootView, compareAnything,
          compareAnythingContainer, friendsContainer, linearLayout7, pbaContainer, subtitle,
          title);
    }
    // getResourceName turns the last id tried into its package:type/name form, so the message
    // names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
