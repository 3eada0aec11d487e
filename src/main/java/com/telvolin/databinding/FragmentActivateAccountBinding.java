/*
 * Binds the fragment_activate_account layout, whose root is a LinearLayout, and exposes the root
 * and ten public view fields. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each required child by id and builds the instance only when all of them are found;
 * otherwise it throws, naming the resource of the missing view. Nothing is changed after
 * construction.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.widgets.shadow.ShadowView;

public final class FragmentActivateAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeBar;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView emailInfo;

  @NonNull
  public final TextView emailOfCurrentUser;

  @NonNull
  public final ShadowView haveFunNow;

  @NonNull
  public final RelativeLayout loginDataContainer;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final FrameLayout nextStepContainer;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView subheaderAmountOfDayIndicator;

  private FragmentActivateAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeBar, @NonNull ImageView closeIcon, @NonNull TextView emailInfo,
      @NonNull TextView emailOfCurrentUser, @NonNull ShadowView haveFunNow,
      @NonNull RelativeLayout loginDataContainer, @NonNull TextView mainTitle,
      @NonNull FrameLayout nextStepContainer, @NonNull LinearLayout rootContainer,
      @NonNull TextView subheaderAmountOfDayIndicator) {
    this.rootView = rootView;
    this.closeBar = closeBar;
    this.closeIcon = closeIcon;
    this.emailInfo = emailInfo;
    this.emailOfCurrentUser = emailOfCurrentUser;
    this.haveFunNow = haveFunNow;
    this.loginDataContainer = loginDataContainer;
    this.mainTitle = mainTitle;
    this.nextStepContainer = nextStepContainer;
    this.rootContainer = rootContainer;
    this.subheaderAmountOfDayIndicator = subheaderAmountOfDayIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as a source of layout parameters; the addView below
    // attaches the view and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_activate_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching. Breaking out of this labeled block
    // therefore leaves id naming the view that was missing, and the code after the block turns
    // that id into the error message.
    missingId: {
      id = R.id.closeBar;
      // findChildViewById searches the root's descendants; assigning the result to the declared
      // type casts it, so a view of another class under this id throws ClassCastException.
      LinearLayout closeBar = ViewBindings.findChildViewById(rootView, id);
      if (closeBar == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.emailInfo;
      TextView emailInfo = ViewBindings.findChildViewById(rootView, id);
      if (emailInfo == null) {
        break missingId;
      }

      id = R.id.emailOfCurrentUser;
      TextView emailOfCurrentUser = ViewBindings.findChildViewById(rootView, id);
      if (emailOfCurrentUser == null) {
        break missingId;
      }

      id = R.id.haveFunNow;
      ShadowView haveFunNow = ViewBindings.findChildViewById(rootView, id);
      if (haveFunNow == null) {
        break missingId;
      }

      id = R.id.loginDataContainer;
      RelativeLayout loginDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginDataContainer == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.nextStepContainer;
      FrameLayout nextStepContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextStepContainer == null) {
        break missingId;
      }

      // No lookup is needed here because rootContainer is the root view itself and cannot be
      // missing.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.subheaderAmountOfDayIndicator;
      TextView subheaderAmountOfDayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (subheaderAmountOfDayIndicator == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new FragmentActivateAccountBinding((LinearLayout) rootView, closeBar, closeIcon,
          emailInfo, emailOfCurrentUser, haveFunNow, loginDataContainer, mainTitle,
          nextStepContainer, rootContainer, subheaderAmountOfDayIndicator);
    }
    // Example: if emailInfo is absent, id still holds R.id.emailInfo, and getResourceName gives a
    // full name ending in id/emailInfo, so the exception reads "Missing required view with ID: "
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
