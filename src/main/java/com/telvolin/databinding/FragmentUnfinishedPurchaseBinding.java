/*
 * Finds the views of the fragment_unfinished_purchase layout by id and holds them as fields, with
 * no bound variables or rebinding. inflate builds the view tree and always goes through bind. bind
 * looks up each required child in turn and fails with a NullPointerException naming the first one
 * it cannot find. The included button is wrapped in its own SectionButtonSavingBinding, and the
 * root ConstraintLayout doubles as upgradePlanLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

/**
 * A view binding for the fragment_unfinished_purchase.xml layout file.
 */
@SuppressWarnings("unchecked")
public final class FragmentUnfinishedPurchaseBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of an included layout rather than a plain view.
   */
  @NonNull
  public final SectionButtonSavingBinding button;

  @NonNull
  public final ImageView closeErrorButton;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final ImageView imageViewCloseBottomSheet;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout upgradePlanLayout;

  private FragmentUnfinishedPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull SectionButtonSavingBinding button, @NonNull ImageView closeErrorButton,
      @NonNull FrameLayout errorContainer, @NonNull ImageView imageViewCloseBottomSheet,
      @NonNull TextView textViewDescription, @NonNull TextView textViewTitle,
      @NonNull ConstraintLayout upgradePlanLayout) {
    this.rootView = rootView;
    this.button = button;
    this.closeErrorButton = closeErrorButton;
    this.errorContainer = errorContainer;
    this.imageViewCloseBottomSheet = imageViewCloseBottomSheet;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.upgradePlanLayout = upgradePlanLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnfinishedPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnfinishedPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned root is the layout's own top view while
    // parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.fragment_unfinished_purchase, parent, false);
    // Attaching here rather than in inflate keeps root pointing at the layout instead of at
    // parent. If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnfinishedPurchaseBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, on any failure, it holds the id of the missing view
    // for the message below.
    int id;
    // The labelled block lets every missing view jump straight to the error. The label and the
    // later local variable can share a name because labels have their own namespace.
    missingId: {
      id = R.id.button;
      View button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      // The button view is handed to the included layout's own bind, which looks up that layout's
      // children.
      SectionButtonSavingBinding binding_button = SectionButtonSavingBinding.bind(button);

      id = R.id.closeErrorButton;
      ImageView closeErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (closeErrorButton == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.imageViewCloseBottomSheet;
      ImageView imageViewCloseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseBottomSheet == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout upgradePlanLayout = (ConstraintLayout) rootView;

      return new FragmentUnfinishedPurchaseBinding((ConstraintLayout) rootView, binding_button,
          closeErrorButton, errorContainer, imageViewCloseBottomSheet, textViewDescription,
          textViewTitle, upgradePlanLayout);
    }
    // Resolves the id to its full resource name, in the package:type/entry form, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
