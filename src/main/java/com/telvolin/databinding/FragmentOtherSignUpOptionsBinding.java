/*
 * Holds direct, typed references to the views of the sign-up options layout, so screen code can
 * reach them without repeated lookups. Callers get an instance in one of two ways: call inflate,
 * which builds the layout and passes its root to bind, or call bind on a view that already exists.
 * bind looks up every required child by id in a fixed order. It stops at the first id it cannot
 * find and throws, so a returned instance never holds a null field. The instance keeps no other
 * state: each field is final and is set once in the private constructor.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvolin.R;

public final class FragmentOtherSignUpOptionsBinding implements ViewBinding {
  /**
   * Top view of the layout, reached only through getRoot. bind casts the view it is given to
   * FrameLayout before it stores it here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appleText;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final FrameLayout divider1;

  @NonNull
  public final FrameLayout divider2;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final LinearLayout emailAndPassContainer;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView emailTitle;

  /**
   * Holds a nested binding, not a raw view. bind finds the included view under R.id.errorContainer
   * and wraps it with Onboarding2ErrorOnTopBinding.bind, so callers reach its children through
   * this object.
   */
  @NonNull
  public final Onboarding2ErrorOnTopBinding errorContainer;

  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final TextView facebookText;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final ImageView goBackIcon;

  @NonNull
  public final ImageView googleIcon;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final LinearLayout providersContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout sectionsContainer;

  @NonNull
  public final LinearLayout signUpUsingAppleButton;

  @NonNull
  public final LinearLayout signUpUsingFacebookButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tosAndPp;

  @NonNull
  public final LinearLayout webViewContainer;

  @NonNull
  public final FrameLayout webViewInternalContainer;

  @NonNull
  public final ProgressBar webViewProgressBar;

  @NonNull
  public final TextView webViewTimeoutMessage;

  private FragmentOtherSignUpOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView appleText, @NonNull TextView continueButton, @NonNull FrameLayout divider1,
      @NonNull FrameLayout divider2, @NonNull TextInputEditText email,
      @NonNull LinearLayout emailAndPassContainer, @NonNull TextInputLayout emailLayout,
      @NonNull TextView emailTitle, @NonNull Onboarding2ErrorOnTopBinding errorContainer,
      @NonNull ImageView facebookIcon, @NonNull TextView facebookText,
      @NonNull TextView forgotPassword, @NonNull ImageView goBackIcon, @NonNull ImageView googleIcon,
      @NonNull ImageView loading, @NonNull TextInputEditText password,
      @NonNull TextInputLayout passwordLayout, @NonNull TextView passwordTitle,
      @NonNull TextInputEditText phone, @NonNull LinearLayout phoneContainer,
      @NonNull TextInputLayout phoneLayout, @NonNull TextView phoneTitle,
      @NonNull LinearLayout providersContainer, @NonNull ScrollView scrollView,
      @NonNull LinearLayout sectionsContainer, @NonNull LinearLayout signUpUsingAppleButton,
      @NonNull LinearLayout signUpUsingFacebookButton, @NonNull TextView title,
      @NonNull TextView tosAndPp, @NonNull LinearLayout webViewContainer,
      @NonNull FrameLayout webViewInternalContainer, @NonNull ProgressBar webViewProgressBar,
      @NonNull TextView webViewTimeoutMessage) {
    // Each argument is stored as given. Many parameters share a type, such as the several
    // TextViews and LinearLayouts, so the compiler cannot catch two arguments passed in swapped
    // order.
    this.rootView = rootView;
    this.appleText = appleText;
    this.continueButton = continueButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.email = email;
    this.emailAndPassContainer = emailAndPassContainer;
    this.emailLayout = emailLayout;
    this.emailTitle = emailTitle;
    this.errorContainer = errorContainer;
    this.facebookIcon = facebookIcon;
    this.facebookText = facebookText;
    this.forgotPassword = forgotPassword;
    this.goBackIcon = goBackIcon;
    this.googleIcon = googleIcon;
    this.loading = loading;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.passwordTitle = passwordTitle;
    this.phone = phone;
    this.phoneContainer = phoneContainer;
    this.phoneLayout = phoneLayout;
    this.phoneTitle = phoneTitle;
    this.providersContainer = providersContainer;
    this.scrollView = scrollView;
    this.sectionsContainer = sectionsContainer;
    this.signUpUsingAppleButton = signUpUsingAppleButton;
    this.signUpUsingFacebookButton = signUpUsingFacebookButton;
    this.title = title;
    this.tosAndPp = tosAndPp;
    this.webViewContainer = webViewContainer;
    this.webViewInternalContainer = webViewInternalContainer;
    this.webViewProgressBar = webViewProgressBar;
    this.webViewTimeoutMessage = webViewTimeoutMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, so callers can hand it to whatever hosts
    // the screen.
    return rootView;
  }

  @NonNull
  public static FragmentOtherSignUpOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root has no parent and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherSignUpOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false. The parent, when given, only
    // supplies layout params, and attaching is done by hand just below so that bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_other_sign_up_options, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation happen entirely in bind. Inflating and binding an existing view
    // therefore follow the same rules.
    return bind(root);
  }

  @NonNull
  public static FragmentOtherSignUpOptionsBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id that was just tried.
    // That id is the one named in the exception.
    int id;
    // Labeled block: any failed lookup leaves it with break. Only a full pass reaches the return
    // inside, so code after the block runs only when a view is missing.
    missingId: {
      id = R.id.apple_text;
      // findChildViewById searches the views under rootView and returns null when no match is
      // found. The null check right after turns that into a jump to the error path.
      TextView appleText = ViewBindings.findChildViewById(rootView, id);
      if (appleText == null) {
        break missingId;
      }

      // The lookups run in a fixed order. If several views are missing, only the first in this
      // order is reported. For example, with both continue_button and title absent, the error
      // names continue_button.
      id = R.id.continue_button;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.divider_1;
      FrameLayout divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      FrameLayout divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_and_pass_container;
      LinearLayout emailAndPassContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailAndPassContainer == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      // Found as a plain View rather than a typed widget, because it is the root of an included
      // layout that gets its own binding on the next step.
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If the included layout lacks one of its
      // own required views, that binding's bind fails first, before any later id here is checked.
      Onboarding2ErrorOnTopBinding binding_errorContainer = Onboarding2ErrorOnTopBinding.bind(errorContainer);

      id = R.id.facebook_icon;
      ImageView facebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (facebookIcon == null) {
        break missingId;
      }

      id = R.id.facebook_text;
      TextView facebookText = ViewBindings.findChildViewById(rootView, id);
      if (facebookText == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.go_back_icon;
      ImageView goBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (goBackIcon == null) {
        break missingId;
      }

      id = R.id.google_icon;
      ImageView googleIcon = ViewBindings.findChildViewById(rootView, id);
      if (googleIcon == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_title;
      TextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_container;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.providers_container;
      LinearLayout providersContainer = ViewBindings.findChildViewById(rootView, id);
      if (providersContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sections_container;
      LinearLayout sectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionsContainer == null) {
        break missingId;
      }

      id = R.id.sign_up_using_apple_button;
      LinearLayout signUpUsingAppleButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpUsingAppleButton == null) {
        break missingId;
      }

      id = R.id.sign_up_using_facebook_button;
      LinearLayout signUpUsingFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpUsingFacebookButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tos_and_pp;
      TextView tosAndPp = ViewBindings.findChildViewById(rootView, id);
      if (tosAndPp == null) {
        break missingId;
      }

      // These ids are spelled in camel case, unlike most ids in this layout. The R.id names must
      // match the layout exactly, or the lookup returns null and bind throws.
      id = R.id.webViewContainer;
      LinearLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      id = R.id.webViewInternalContainer;
      FrameLayout webViewInternalContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewInternalContainer == null) {
        break missingId;
      }

      id = R.id.webViewProgressBar;
      ProgressBar webViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      id = R.id.webViewTimeoutMessage;
      TextView webViewTimeoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (webViewTimeoutMessage == null) {
        break missingId;
      }

      // The cast requires the given root to be a FrameLayout. Any other root type throws
      // ClassCastException here, even when every child was found. The argument order must follow
      // the constructor's parameter list.
      return new FragmentOtherSignUpOptionsBinding((FrameLayout) rootView, appleText, continueButton,
          divider1, divider2, email, emailAndPassContainer, emailLayout, emailTitle,
          binding_errorContainer, facebookIcon, facebookText, forgotPassword, goBackIcon, googleIcon,
          loading, password, passwordLayout, passwordTitle, phone, phoneContainer, phoneLayout,
          phoneTitle, providersContainer, scrollView, sectionsContainer, signUpUsingAppleButton,
          signUpUsingFacebookButton, title, tosAndPp, webViewContainer, webViewInternalContainer,
          webViewProgressBar, webViewTimeoutMessage);
    }
    // getResourceName turns the numeric id into its full resource name. For a missing email_title,
    // the message ends with the layout's package, the type "id" and the entry "email_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view with an unchecked NullPointerException. Callers get no
    // null-returning variant.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
