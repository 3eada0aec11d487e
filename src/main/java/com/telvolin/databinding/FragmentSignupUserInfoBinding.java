/*
 * Binds the signup user-info layout, whose root is a ScrollView, to seventeen typed view
 * references: the text fields for country, first and last name, gender and yob with their input
 * layouts, three bottom lines, a progress bar, a loading image, and the containers around the form
 * and the next-step button. The inflate methods create the tree from the layout resource and pass
 * it to bind. bind finds each view by id in a fixed order and throws on the first one it cannot
 * find, so a returned instance always has every field set. Each call builds a new, independent
 * instance that keeps no other state.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.telvolin.R;
import com.telvolin.widgets.layout.FixedBackgroundTextInputLayout;
import com.telvolin.widgets.shadow.ShadowView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds only final references fixed at construction; the private constructor makes bind the single
 * way to obtain an instance.
 */
public final class FragmentSignupUserInfoBinding implements ViewBinding {
  /**
   * Private so callers go through getRoot, whose return type is narrowed to ScrollView.
   */
  @NonNull
  private final android.widget.ScrollView rootView;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText country;

  @NonNull
  public final com.telvolin.widgets.layout.FixedBackgroundTextInputLayout countryInputLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText firstName;

  @NonNull
  public final android.view.View firstNameBottomLine;

  @NonNull
  public final com.telvolin.widgets.layout.FixedBackgroundTextInputLayout firstNameInputLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText gender;

  @NonNull
  public final android.view.View genderBottomLine;

  @NonNull
  public final com.telvolin.widgets.layout.FixedBackgroundTextInputLayout genderInputLayout;

  @NonNull
  public final com.telvolin.widgets.shadow.ShadowView goToNextStep;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText lastName;

  @NonNull
  public final android.view.View lastNameBottomLine;

  @NonNull
  public final com.telvolin.widgets.layout.FixedBackgroundTextInputLayout lastNameInputLayout;

  @NonNull
  public final android.widget.ProgressBar loading;

  @NonNull
  public final pl.droidsonroids.gif.GifImageView loadingImage;

  @NonNull
  public final android.widget.LinearLayout loginDataContainer;

  @NonNull
  public final android.widget.FrameLayout nextStepContainer;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText yob;

  @NonNull
  public final com.telvolin.widgets.layout.FixedBackgroundTextInputLayout yobInputLayout;

  /**
   * Assigns all eighteen references in constructor parameter order; bind must pass them in this
   * same order, since several parameters share a type and a swap would compile without error.
   */
  private FragmentSignupUserInfoBinding(@NonNull android.widget.ScrollView rootView,
      com.google.android.material.textfield.TextInputEditText country,
      com.telvolin.widgets.layout.FixedBackgroundTextInputLayout countryInputLayout,
      com.google.android.material.textfield.TextInputEditText firstName,
      android.view.View firstNameBottomLine,
      com.telvolin.widgets.layout.FixedBackgroundTextInputLayout firstNameInputLayout,
      com.google.android.material.textfield.TextInputEditText gender,
      android.view.View genderBottomLine,
      com.telvolin.widgets.layout.FixedBackgroundTextInputLayout genderInputLayout,
      com.telvolin.widgets.shadow.ShadowView goToNextStep,
      com.google.android.material.textfield.TextInputEditText lastName,
      android.view.View lastNameBottomLine,
      com.telvolin.widgets.layout.FixedBackgroundTextInputLayout lastNameInputLayout,
      android.widget.ProgressBar loading, pl.droidsonroids.gif.GifImageView loadingImage,
      android.widget.LinearLayout loginDataContainer, android.widget.FrameLayout nextStepContainer,
      com.google.android.material.textfield.TextInputEditText yob,
      com.telvolin.widgets.layout.FixedBackgroundTextInputLayout yobInputLayout) {
    // No null checks here, because bind has already verified each lookup.
    this.rootView = rootView;
    this.country = country;
    this.countryInputLayout = countryInputLayout;
    this.firstName = firstName;
    this.firstNameBottomLine = firstNameBottomLine;
    this.firstNameInputLayout = firstNameInputLayout;
    this.gender = gender;
    this.genderBottomLine = genderBottomLine;
    this.genderInputLayout = genderInputLayout;
    this.goToNextStep = goToNextStep;
    this.lastName = lastName;
    this.lastNameBottomLine = lastNameBottomLine;
    this.lastNameInputLayout = lastNameInputLayout;
    this.loading = loading;
    this.loadingImage = loadingImage;
    this.loginDataContainer = loginDataContainer;
    this.nextStepContainer = nextStepContainer;
    this.yob = yob;
    this.yobInputLayout = yobInputLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received as rootView, not a new view.
    return rootView;
  }

  @NonNull
  public static FragmentSignupUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated without container layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the inflater only uses the
    // parent for layout params and the attach happens in the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_signup_user_info, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a layout missing a required view still leaves the
    // inflated root inside the parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentSignupUserInfoBinding bind(@NonNull View rootView) {
    // The id of the first view that cannot be found is reported in the exception below.
    int id;
    // Each lookup stores its id in id before searching. A null result breaks out of this block,
    // which skips the return and leaves id naming the view that was not found; for example, if
    // loading and yob are both absent, loading is checked first and is the one reported.
    missingId: {
      id = R.id.country;
      // findChildViewById searches below rootView and returns the view cast to the declared local
      // type, so a view with the right id but a different class fails with a ClassCastException,
      // not a null result.
      TextInputEditText country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.countryInputLayout;
      FixedBackgroundTextInputLayout countryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryInputLayout == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstNameBottomLine;
      View firstNameBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (firstNameBottomLine == null) {
        break missingId;
      }

      id = R.id.firstNameInputLayout;
      FixedBackgroundTextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.gender;
      TextInputEditText gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.genderBottomLine;
      View genderBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (genderBottomLine == null) {
        break missingId;
      }

      id = R.id.genderInputLayout;
      FixedBackgroundTextInputLayout genderInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderInputLayout == null) {
        break missingId;
      }

      id = R.id.goToNextStep;
      ShadowView goToNextStep = ViewBindings.findChildViewById(rootView, id);
      if (goToNextStep == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastNameBottomLine;
      View lastNameBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (lastNameBottomLine == null) {
        break missingId;
      }

      id = R.id.lastNameInputLayout;
      FixedBackgroundTextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingImage;
      GifImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loginDataContainer;
      // loginDataContainer is a LinearLayout here, while other signup layouts in the same package
      // declare a container with this id as a RelativeLayout; the type follows this layout only.
      LinearLayout loginDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginDataContainer == null) {
        break missingId;
      }

      id = R.id.nextStepContainer;
      FrameLayout nextStepContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextStepContainer == null) {
        break missingId;
      }

      id = R.id.yob;
      TextInputEditText yob = ViewBindings.findChildViewById(rootView, id);
      if (yob == null) {
        break missingId;
      }

      id = R.id.yobInputLayout;
      FixedBackgroundTextInputLayout yobInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (yobInputLayout == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast requires the root view to be a
      // ScrollView and throws ClassCastException otherwise.
      return new FragmentSignupUserInfoBinding((ScrollView) rootView, country, countryInputLayout,
          firstName, firstNameBottomLine, firstNameInputLayout, gender, genderBottomLine,
          genderInputLayout, goToNextStep, lastName, lastNameBottomLine, lastNameInputLayout,
          loading, loadingImage, loginDataContainer, nextStepContainer, yob, yobInputLayout);
    }
    // Converts the id of the failed lookup into its full resource name for the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    // This is reached only when some lookup returned null. The NullPointerException names that
    // view's resource, e.g. "com.telvolin:id/yob".
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
