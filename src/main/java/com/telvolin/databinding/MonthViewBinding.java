/*
 * Binds the month view layout's three views: a month label between left and right arrow images.
 * inflate requires a parent and adds the layout's views into it, then binds against that parent,
 * so the parent itself becomes the binding's root. bind throws on the first of the three IDs it
 * cannot find.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class MonthViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView leftArrowButton;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final ImageView rightArrowButton;

  private MonthViewBinding(@NonNull View rootView, @NonNull ImageView leftArrowButton,
      @NonNull TextView monthTextView, @NonNull ImageView rightArrowButton) {
    this.rootView = rootView;
    this.leftArrowButton = leftArrowButton;
    this.monthTextView = monthTextView;
    this.rightArrowButton = rightArrowButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate below attaches into parent and bind then searches inside it, so a
    // parent is required here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored; with a non-null parent the inflater adds the views to parent,
    // and parent is what gets bound.
    inflater.inflate(R.layout.month_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MonthViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.leftArrowButton;
      ImageView leftArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowButton == null) {
        break missingId;
      }

      id = R.id.monthTextView;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.rightArrowButton;
      ImageView rightArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowButton == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any container holding the three IDs
      // can be bound.
      return new MonthViewBinding(rootView, leftArrowButton, monthTextView, rightArrowButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
