/*
 * Typed view holder for the actionbar_edit_post layout: a RelativeLayout root, which doubles as
 * currentGameInformationBar, and a TextView with id post. Both inflate overloads finish in bind,
 * which throws a NullPointerException naming the id if post is missing.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ActionbarEditPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout currentGameInformationBar;

  @NonNull
  public final TextView post;

  private ActionbarEditPostBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout currentGameInformationBar, @NonNull TextView post) {
    this.rootView = rootView;
    this.currentGameInformationBar = currentGameInformationBar;
    this.post = post;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarEditPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarEditPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters, since attach is false. The manual addView
    // below therefore needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.actionbar_edit_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarEditPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself fills this field, so getRoot and currentGameInformationBar return the same
      // object. A root of another type throws ClassCastException at this cast.
      RelativeLayout currentGameInformationBar = (RelativeLayout) rootView;

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      return new ActionbarEditPostBinding((RelativeLayout) rootView, currentGameInformationBar,
          post);
    }
    // Reached only via the break, when id still holds R.id.post; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
