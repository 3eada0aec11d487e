/*
 * Gives typed access to the fragment_set_age layout. bind looks up nineteen required views under a
 * FrameLayout root in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. The inflate overloads only build the view tree and hand
 * the root to bind, so a constructed instance never holds a null view. All view fields are public
 * and final, so callers read the views straight from the binding after it is created.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.widgets.shadow.ShadowView;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentSetAgeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private so callers reach it only through
   * that method.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final TextView day;

  @NonNull
  public final LinearLayout formatContainer;

  /**
   * Declared as the project's ShadowView type; if the layout uses another view class under this
   * id, bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ShadowView goToNextStep;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final GifImageView loadingImage;

  @NonNull
  public final RelativeLayout loginDataContainer;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageView rightDayImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView rightMonthImage;

  @NonNull
  public final RelativeLayout selectDay;

  @NonNull
  public final TextView selectGameNumberTitle;

  @NonNull
  public final RelativeLayout selectMonth;

  @NonNull
  public final RelativeLayout selectYear;

  @NonNull
  public final LinearLayout userDataContainer;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final MaterialLetterIcon userInitialsAvatar;

  @NonNull
  public final TextView year;

  /**
   * Private, so only bind creates instances, and only after every one of the nineteen views has
   * been found.
   */
  private FragmentSetAgeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout avatarContainer, @NonNull TextView day,
      @NonNull LinearLayout formatContainer, @NonNull ShadowView goToNextStep,
      @NonNull ProgressBar loading, @NonNull GifImageView loadingImage,
      @NonNull RelativeLayout loginDataContainer, @NonNull TextView month,
      @NonNull ImageView rightDayImage, @NonNull ImageView rightImage,
      @NonNull ImageView rightMonthImage, @NonNull RelativeLayout selectDay,
      @NonNull TextView selectGameNumberTitle, @NonNull RelativeLayout selectMonth,
      @NonNull RelativeLayout selectYear, @NonNull LinearLayout userDataContainer,
      @NonNull RoundedImageView userImage, @NonNull MaterialLetterIcon userInitialsAvatar,
      @NonNull TextView year) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.day = day;
    this.formatContainer = formatContainer;
    this.goToNextStep = goToNextStep;
    this.loading = loading;
    this.loadingImage = loadingImage;
    this.loginDataContainer = loginDataContainer;
    this.month = month;
    this.rightDayImage = rightDayImage;
    this.rightImage = rightImage;
    this.rightMonthImage = rightMonthImage;
    this.selectDay = selectDay;
    this.selectGameNumberTitle = selectGameNumberTitle;
    this.selectMonth = selectMonth;
    this.selectYear = selectYear;
    this.userDataContainer = userDataContainer;
    this.userImage = userImage;
    this.userInitialsAvatar = userInitialsAvatar;
    this.year = year;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast to use the root as
   * that layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind always sees the same tree; parent is used only for layout params,
    // and attachToParent true with a null parent throws when addView runs.
    View root = inflater.inflate(R.layout.fragment_set_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetAgeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below; when several views are missing, only the first one in
    // this order is reported.
    missingId: {
      id = R.id.avatarContainer;
      // findChildViewById searches the views under rootView; a null result means the layout has no
      // view with this id.
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.formatContainer;
      LinearLayout formatContainer = ViewBindings.findChildViewById(rootView, id);
      if (formatContainer == null) {
        break missingId;
      }

      id = R.id.goToNextStep;
      ShadowView goToNextStep = ViewBindings.findChildViewById(rootView, id);
      if (goToNextStep == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingImage;
      // Typed as the library's GifImageView; a view of another class under loadingImage fails this
      // assignment with ClassCastException.
      GifImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loginDataContainer;
      RelativeLayout loginDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginDataContainer == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.rightDayImage;
      ImageView rightDayImage = ViewBindings.findChildViewById(rootView, id);
      if (rightDayImage == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.rightMonthImage;
      ImageView rightMonthImage = ViewBindings.findChildViewById(rootView, id);
      if (rightMonthImage == null) {
        break missingId;
      }

      id = R.id.selectDay;
      RelativeLayout selectDay = ViewBindings.findChildViewById(rootView, id);
      if (selectDay == null) {
        break missingId;
      }

      id = R.id.selectGameNumberTitle;
      TextView selectGameNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectGameNumberTitle == null) {
        break missingId;
      }

      id = R.id.selectMonth;
      RelativeLayout selectMonth = ViewBindings.findChildViewById(rootView, id);
      if (selectMonth == null) {
        break missingId;
      }

      id = R.id.selectYear;
      RelativeLayout selectYear = ViewBindings.findChildViewById(rootView, id);
      if (selectYear == null) {
        break missingId;
      }

      id = R.id.userDataContainer;
      LinearLayout userDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (userDataContainer == null) {
        break missingId;
      }

      id = R.id.userImage;
      RoundedImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userInitialsAvatar;
      MaterialLetterIcon userInitialsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userInitialsAvatar == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Every local is non-null here because each failed check has already left the block; the
      // root must be a FrameLayout for this cast to succeed.
      return new FragmentSetAgeBinding((FrameLayout) rootView, avatarContainer, day, formatContainer,
          goToNextStep, loading, loadingImage, loginDataContainer, month, rightDayImage, rightImage,
          rightMonthImage, selectDay, selectGameNumberTitle, selectMonth, selectYear,
          userDataContainer, userImage, userInitialsAvatar, year);
    }
    // Reached only through a break, with id still holding the missing view's id; for example, if
    // month is absent the message names the month id and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
