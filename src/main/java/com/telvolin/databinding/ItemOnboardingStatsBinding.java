/*
 * Holds direct references to the title, solo title and value text views of an onboarding stats row
 * whose root is a LinearLayout. bind looks up each view by id in a fixed order and throws on the
 * first one that is absent. inflate builds the layout and then hands its root to bind.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ItemOnboardingStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleSolo;

  @NonNull
  public final TextView value;

  private ItemOnboardingStatsBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView titleSolo, @NonNull TextView value) {
    this.rootView = rootView;
    this.title = title;
    this.titleSolo = titleSolo;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout parameters. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_onboarding_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingStatsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the labelled block with id still holding the missing view's id,
    // so the error below can name it.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_solo;
      TextView titleSolo = ViewBindings.findChildViewById(rootView, id);
      if (titleSolo == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemOnboardingStatsBinding((LinearLayout) rootView, title, titleSolo, value);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
