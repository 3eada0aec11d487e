/*
 * Looks up the nine required views of the match status section and holds them in final fields next
 * to the root. inflate adds R.layout.section_match_status directly into the given parent and then
 * binds against that parent, so getRoot returns the parent itself. bind checks each id in a fixed
 * order and builds the object only when all nine are found. Otherwise it throws, naming the first
 * missing id.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

@SuppressWarnings("unused")
public final class SectionMatchStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView blockedIcon;

  @NonNull
  public final TextView blockedLabel;

  @NonNull
  public final EditText blockedPassword;

  @NonNull
  public final RelativeLayout blockedSection;

  @NonNull
  public final ImageView blockedUnlockingIcon;

  @NonNull
  public final LinearLayout lockedArea;

  @NonNull
  public final TextView statusForMatch;

  @NonNull
  public final LinearLayout unlockingArea;

  @NonNull
  public final TextView upcomingText;

  /**
   * Private, so instances come only from bind, which has already checked that every view was
   * found.
   */
  private SectionMatchStatusBinding(@NonNull View rootView, @NonNull ImageView blockedIcon,
      @NonNull TextView blockedLabel, @NonNull EditText blockedPassword,
      @NonNull RelativeLayout blockedSection, @NonNull ImageView blockedUnlockingIcon,
      @NonNull LinearLayout lockedArea, @NonNull TextView statusForMatch,
      @NonNull LinearLayout unlockingArea, @NonNull TextView upcomingText) {
    this.rootView = rootView;
    this.blockedIcon = blockedIcon;
    this.blockedLabel = blockedLabel;
    this.blockedPassword = blockedPassword;
    this.blockedSection = blockedSection;
    this.blockedUnlockingIcon = blockedUnlockingIcon;
    this.lockedArea = lockedArea;
    this.statusForMatch = statusForMatch;
    this.unlockingArea = unlockingArea;
    this.upcomingText = upcomingText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionMatchStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This inflate needs a real parent because the layout is attached into it. A null parent fails
    // at once with a NullPointerException whose message is the argument name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the new views to parent, which is why bind
    // receives parent rather than the inflate result.
    inflater.inflate(R.layout.section_match_status, parent);
    return bind(parent);
  }

  @NonNull
  public static SectionMatchStatusBinding bind(@NonNull View rootView) {
    int id;
    // The label lets a failed lookup jump past the constructor call while id still holds the id
    // that was not found.
    missingId: {
      id = R.id.blockedIcon;
      ImageView blockedIcon = ViewBindings.findChildViewById(rootView, id);
      if (blockedIcon == null) {
        break missingId;
      }

      id = R.id.blockedLabel;
      TextView blockedLabel = ViewBindings.findChildViewById(rootView, id);
      if (blockedLabel == null) {
        break missingId;
      }

      id = R.id.blockedPassword;
      EditText blockedPassword = ViewBindings.findChildViewById(rootView, id);
      if (blockedPassword == null) {
        break missingId;
      }

      id = R.id.blockedSection;
      RelativeLayout blockedSection = ViewBindings.findChildViewById(rootView, id);
      if (blockedSection == null) {
        break missingId;
      }

      id = R.id.blockedUnlockingIcon;
      ImageView blockedUnlockingIcon = ViewBindings.findChildViewById(rootView, id);
      if (blockedUnlockingIcon == null) {
        break missingId;
      }

      id = R.id.lockedArea;
      LinearLayout lockedArea = ViewBindings.findChildViewById(rootView, id);
      if (lockedArea == null) {
        break missingId;
      }

      id = R.id.statusForMatch;
      TextView statusForMatch = ViewBindings.findChildViewById(rootView, id);
      if (statusForMatch == null) {
        break missingId;
      }

      id = R.id.unlockingArea;
      LinearLayout unlockingArea = ViewBindings.findChildViewById(rootView, id);
      if (unlockingArea == null) {
        break missingId;
      }

      id = R.id.upcomingText;
      TextView upcomingText = ViewBindings.findChildViewById(rootView, id);
      if (upcomingText == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new SectionMatchStatusBinding(rootView, blockedIcon, blockedLabel, blockedPassword,
          blockedSection, blockedUnlockingIcon, lockedArea, statusForMatch, unlockingArea,
          upcomingText);
    }
    // Example: if blockedPassword is absent, blockedIcon and blockedLabel succeed and id stays at
    // R.id.blockedPassword. The message ends with that id's full resource name, and the later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
