/*
 * Holds direct references to five child views of the activity_update_version layout and its
 * LinearLayout root. inflate builds the layout and hands it to bind, which resolves each child by
 * id and throws if one is missing. The public fields are therefore never null once an instance
 * exists.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ActivityUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TextView challengeCompleteDescriptionSecond;

  @NonNull
  public final ImageView challengeCoverImage;

  @NonNull
  public final TextView headerInfoText;

  @NonNull
  public final TextView updateNow;

  private ActivityUpdateVersionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsContainer,
      @NonNull TextView challengeCompleteDescriptionSecond,
      @NonNull ImageView challengeCoverImage, @NonNull TextView headerInfoText,
      @NonNull TextView updateNow) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.challengeCompleteDescriptionSecond = challengeCompleteDescriptionSecond;
    this.challengeCoverImage = challengeCoverImage;
    this.headerInfoText = headerInfoText;
    this.updateNow = updateNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from one and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards makes the binding wrap the inflated root
    // rather than the parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateVersionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search below rootView in this order, and the first miss leaves the block with id set
    // to the missing view's id, which is the only one reported.
    missingId: {
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.challengeCompleteDescriptionSecond;
      TextView challengeCompleteDescriptionSecond = ViewBindings.findChildViewById(rootView, id);
      if (challengeCompleteDescriptionSecond == null) {
        break missingId;
      }

      id = R.id.challengeCoverImage;
      ImageView challengeCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeCoverImage == null) {
        break missingId;
      }

      id = R.id.headerInfoText;
      TextView headerInfoText = ViewBindings.findChildViewById(rootView, id);
      if (headerInfoText == null) {
        break missingId;
      }

      id = R.id.updateNow;
      TextView updateNow = ViewBindings.findChildViewById(rootView, id);
      if (updateNow == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityUpdateVersionBinding((LinearLayout) rootView, buttonsContainer,
          challengeCompleteDescriptionSecond, challengeCoverImage, headerInfoText, updateNow);
    }
    // Turns the failing id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
