/*
 * View binding, with no data-binding expressions, for a dialog that lists divisions under a title.
 * inflate always inflates R.layout.select_division_dialog without attaching and then adds the root
 * to the parent itself. bind looks up the two required children and throws a NullPointerException
 * naming the first id that is missing. The root LinearLayout is exposed both as getRoot() and as
 * mainContainer.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class SelectDivisionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView divisions;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView title;

  private SelectDivisionDialogBinding(@NonNull LinearLayout rootView, @NonNull ListView divisions,
      @NonNull LinearLayout mainContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.divisions = divisions;
    this.mainContainer = mainContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDivisionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDivisionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still gives the root layout parameters from it. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.select_division_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDivisionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, so
    // the code after the block can report which view was absent.
    missingId: {
      id = R.id.divisions;
      ListView divisions = ViewBindings.findChildViewById(rootView, id);
      if (divisions == null) {
        break missingId;
      }

      // The root itself serves as mainContainer; a root that is not a LinearLayout fails this cast
      // with a ClassCastException.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SelectDivisionDialogBinding((LinearLayout) rootView, divisions, mainContainer,
          title);
    }
    // getResourceName gives the full package:type/entry name, which makes the missing view easy to
    // identify in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
