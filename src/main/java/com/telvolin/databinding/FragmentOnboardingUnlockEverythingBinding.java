/*
 * Holds direct references to the views of the fragment_onboarding_unlock_everything layout, whose
 * root is a FrameLayout. Both inflate overloads inflate that layout and hand the result to bind.
 * bind looks up every required child by id in a fixed order and stops at the first one that is
 * missing, throwing a NullPointerException that names that resource. Only after all lookups
 * succeed does it call the private constructor, so a binding that is returned has every field set,
 * and none of its fields can be changed afterwards.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

/**
 * Implements ViewBinding, whose getRoot returns the view a fragment or activity should show.
 */
public final class FragmentOnboardingUnlockEverythingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bottomText1;

  @NonNull
  public final TextView bottomText2;

  @NonNull
  public final TextView buttonDescription;

  @NonNull
  public final View dotToday;

  @NonNull
  public final View dotTrialEnd;

  @NonNull
  public final View dotTrialReminder;

  /**
   * Declared and looked up as a ConstraintLayout, whatever its id suggests.
   */
  @NonNull
  public final ConstraintLayout frameLayout5;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final TextView skipButton;

  /**
   * A LinearLayout rather than a Button, so click handling is attached to the container.
   */
  @NonNull
  public final LinearLayout startFreeTrialButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView titleSmall;

  @NonNull
  public final TextView titleTrialEnd;

  @NonNull
  public final TextView titleTrialReminder;

  @NonNull
  public final TextView todayTitle;

  @NonNull
  public final TextView trialEndExplanation;

  @NonNull
  public final TextView trialReminder;

  @NonNull
  public final TextView trialReminderExplanation;

  private FragmentOnboardingUnlockEverythingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bottomText1, @NonNull TextView bottomText2,
      @NonNull TextView buttonDescription, @NonNull View dotToday, @NonNull View dotTrialEnd,
      @NonNull View dotTrialReminder, @NonNull ConstraintLayout frameLayout5,
      @NonNull Guideline guideline18, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull LinearLayout linearLayout8, @NonNull TextView logoutButton,
      @NonNull TextView skipButton, @NonNull LinearLayout startFreeTrialButton,
      @NonNull TextView title, @NonNull TextView title2, @NonNull TextView titleSmall,
      @NonNull TextView titleTrialEnd, @NonNull TextView titleTrialReminder,
      @NonNull TextView todayTitle, @NonNull TextView trialEndExplanation,
      @NonNull TextView trialReminder, @NonNull TextView trialReminderExplanation) {
    this.rootView = rootView;
    this.bottomText1 = bottomText1;
    this.bottomText2 = bottomText2;
    this.buttonDescription = buttonDescription;
    this.dotToday = dotToday;
    this.dotTrialEnd = dotTrialEnd;
    this.dotTrialReminder = dotTrialReminder;
    this.frameLayout5 = frameLayout5;
    this.guideline18 = guideline18;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.linearLayout8 = linearLayout8;
    this.logoutButton = logoutButton;
    this.skipButton = skipButton;
    this.startFreeTrialButton = startFreeTrialButton;
    this.title = title;
    this.title2 = title2;
    this.titleSmall = titleSmall;
    this.titleTrialEnd = titleTrialEnd;
    this.titleTrialReminder = titleTrialReminder;
    this.todayTitle = todayTitle;
    this.trialEndExplanation = trialEndExplanation;
    this.trialReminder = trialReminder;
    this.trialReminderExplanation = trialReminderExplanation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingUnlockEverythingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater cannot turn the root's layout_* attributes into
    // LayoutParams; the caller must set them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingUnlockEverythingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so inflate returns the inflated layout root rather
    // than the parent. A non-null parent is still used to build LayoutParams. When attachToParent
    // is true, parent must be non-null, or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_onboarding_unlock_everything, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind run against the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingUnlockEverythingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block. The only way to leave it without an
    // error is the return at its end, so any code after the block handles the missing-view case.
    missingId: {
      id = R.id.bottom_text1;
      // ViewBindings.findChildViewById searches beneath rootView. Because the checks run in this
      // order, if several views are absent only the first one in the sequence is reported.
      TextView bottomText1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomText1 == null) {
        break missingId;
      }

      id = R.id.bottom_text2;
      TextView bottomText2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomText2 == null) {
        break missingId;
      }

      id = R.id.button_description;
      TextView buttonDescription = ViewBindings.findChildViewById(rootView, id);
      if (buttonDescription == null) {
        break missingId;
      }

      id = R.id.dot_today;
      View dotToday = ViewBindings.findChildViewById(rootView, id);
      if (dotToday == null) {
        break missingId;
      }

      id = R.id.dot_trial_end;
      View dotTrialEnd = ViewBindings.findChildViewById(rootView, id);
      if (dotTrialEnd == null) {
        break missingId;
      }

      id = R.id.dot_trial_reminder;
      View dotTrialReminder = ViewBindings.findChildViewById(rootView, id);
      if (dotTrialReminder == null) {
        break missingId;
      }

      id = R.id.frameLayout5;
      ConstraintLayout frameLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout5 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.logout_button;
      TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.start_free_trial_button;
      LinearLayout startFreeTrialButton = ViewBindings.findChildViewById(rootView, id);
      if (startFreeTrialButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_small;
      TextView titleSmall = ViewBindings.findChildViewById(rootView, id);
      if (titleSmall == null) {
        break missingId;
      }

      id = R.id.title_trial_end;
      TextView titleTrialEnd = ViewBindings.findChildViewById(rootView, id);
      if (titleTrialEnd == null) {
        break missingId;
      }

      id = R.id.title_trial_reminder;
      TextView titleTrialReminder = ViewBindings.findChildViewById(rootView, id);
      if (titleTrialReminder == null) {
        break missingId;
      }

      id = R.id.today_title;
      TextView todayTitle = ViewBindings.findChildViewById(rootView, id);
      if (todayTitle == null) {
        break missingId;
      }

      id = R.id.trial_end_explanation;
      TextView trialEndExplanation = ViewBindings.findChildViewById(rootView, id);
      if (trialEndExplanation == null) {
        break missingId;
      }

      id = R.id.trial_reminder;
      TextView trialReminder = ViewBindings.findChildViewById(rootView, id);
      if (trialReminder == null) {
        break missingId;
      }

      id = R.id.trial_reminder_explanation;
      TextView trialReminderExplanation = ViewBindings.findChildViewById(rootView, id);
      if (trialReminderExplanation == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every child is found, so a root of another type
      // fails here with ClassCastException, not with the missing-id error.
      return new FragmentOnboardingUnlockEverythingBinding((FrameLayout) rootView, bottomText1,
          bottomText2, buttonDescription, dotToday, dotTrialEnd, dotTrialReminder, frameLayout5,
          guideline18, line1, line2, line3, linearLayout8, logoutButton, skipButton,
          startFreeTrialButton, title, title2, titleSmall, titleTrialEnd, titleTrialReminder,
          todayTitle, trialEndExplanation, trialReminder, trialReminderExplanation);
    }
    // Turns the numeric id into its full resource name for the message. For example, a layout
    // without skip_button produces a message ending in id/skip_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
