/*
 * View binding for item_testimonial_text that finds the authorLocation, authorName and mainText
 * text views and the stars image by id under a ConstraintLayout root. Both inflate paths end in
 * bind, which either returns a binding with all four views found or throws naming the first id it
 * could not find.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ItemTestimonialTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorLocation;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final ImageView stars;

  private ItemTestimonialTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorLocation, @NonNull TextView authorName, @NonNull TextView mainText,
      @NonNull ImageView stars) {
    this.rootView = rootView;
    this.authorLocation = authorLocation;
    this.authorName = authorName;
    this.mainText = mainText;
    this.stars = stars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestimonialTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestimonialTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so the returned root is always the inflated row,
    // never the parent; attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_testimonial_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestimonialTextBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup records its id before searching, so a break leaves id set to the
    // first missing view and the code after the block can report it.
    missingId: {
      id = R.id.author_location;
      TextView authorLocation = ViewBindings.findChildViewById(rootView, id);
      if (authorLocation == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.stars;
      ImageView stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemTestimonialTextBinding((ConstraintLayout) rootView, authorLocation, authorName,
          mainText, stars);
    }
    // Reached only through a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
