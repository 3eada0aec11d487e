/*
 * Binds the twelve required views of the agreement layout into final fields for direct use, among
 * them two switches, a toolbar with its title, an image and text blocks. Inflation and binding
 * form one path: either inflate overload inflates fragment_match_pba_agreement and passes the root
 * to bind. bind searches for each view in a fixed order, from acceptUserAgreement through
 * toolbarTitle, and builds the object only when all twelve exist. The first view it cannot find
 * ends in a NullPointerException naming that view's resource.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.widgets.shadow.ShadowView;

/**
 * A view binding class for the layout: fragment_match_pba_agreement.xml.
 * This is an implementation of the {@link ViewBinding}. In this implementation, the root {@link #getRoot()} method returns {@link #rootView}.
 */
@SuppressWarnings({"ALL", "AndroidJdkLibsChecker"})
public final class FragmentMatchPbaAgreementBinding implements ViewBinding {
  // Kept private and exposed through getRoot, which returns it typed as LinearLayout.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowView acceptUserAgreement;

  @NonNull
  public final SwitchCompat acknowledgement;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionOfRules;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final SwitchCompat rulesAndPrivacy;

  @NonNull
  public final Toolbar toolbar;

  // Looked up through the resource id toolbar_title, whose spelling differs from this field name;
  // both refer to the same view.
  @NonNull
  public final TextView toolbarTitle;

  // Receives views that bind has already found, so every field is non-null once the object exists.
  private FragmentMatchPbaAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowView acceptUserAgreement, @NonNull SwitchCompat acknowledgement,
      @NonNull ImageView coverImage, @NonNull TextView description,
      @NonNull TextView descriptionOfRules, @NonNull LinearLayout imageContainer,
      @NonNull ConstraintLayout infoContainer, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout relativeLayout3, @NonNull SwitchCompat rulesAndPrivacy,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.acceptUserAgreement = acceptUserAgreement;
    this.acknowledgement = acknowledgement;
    this.coverImage = coverImage;
    this.description = description;
    this.descriptionOfRules = descriptionOfRules;
    this.imageContainer = imageContainer;
    this.infoContainer = infoContainer;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.rulesAndPrivacy = rulesAndPrivacy;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  // Uses a null parent and no attaching, so the returned root is detached and carries no layout
  // parameters from a container.
  @NonNull
  public static FragmentMatchPbaAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchPbaAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that inflate returns the layout root itself; attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.fragment_match_pba_agreement, parent, false);
    // A true flag with a null parent throws when addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchPbaAgreementBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path below can name the view that was missing.
    int id;
    missingId: {
      id = R.id.acceptUserAgreement;
      ShadowView acceptUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (acceptUserAgreement == null) {
        break missingId;
      }

      id = R.id.acknowledgement;
      SwitchCompat acknowledgement = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgement == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionOfRules;
      TextView descriptionOfRules = ViewBindings.findChildViewById(rootView, id);
      if (descriptionOfRules == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.rulesAndPrivacy;
      SwitchCompat rulesAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rulesAndPrivacy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Example: if every view up to toolbar is found and toolbar_title is not, the break leaves
      // id equal to R.id.toolbar_title and the message names that entry.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws even though all twelve lookups
      // succeeded.
      return new FragmentMatchPbaAgreementBinding((LinearLayout) rootView, acceptUserAgreement,
          acknowledgement, coverImage, description, descriptionOfRules, imageContainer,
          infoContainer, relativeLayout2, relativeLayout3, rulesAndPrivacy, toolbar, toolbarTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
