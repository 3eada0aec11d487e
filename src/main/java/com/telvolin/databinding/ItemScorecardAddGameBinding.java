/*
 * Binds the item_scorecard_add_game layout, whose root is a FrameLayout holding an image view and
 * a text view. The inflate overloads inflate the layout and call bind. bind looks up imageView7
 * and then textView5, and it builds the binding only when both exist. If either is missing, it
 * throws a NullPointerException naming the first missing ID.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ItemScorecardAddGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView5;

  private ItemScorecardAddGameBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView7, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScorecardAddGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScorecardAddGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but does not attach the view, so the
    // FrameLayout root is what reaches bind. addView attaches it only when attachToParent is true,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_scorecard_add_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScorecardAddGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that the error path can name the missing view. imageView7
      // is checked first, so it is the one reported when both views are absent.
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this cast expects a FrameLayout root and throws
      // ClassCastException for any other type.
      return new ItemScorecardAddGameBinding((FrameLayout) rootView, imageView7, textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
