/*
 * Holds references to a ConstraintLayout root, a RecyclerView of testimonials and a TextView.
 * inflate builds the fragment_testimonial_text tree and bind resolves both children by id,
 * throwing if either is absent.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class FragmentTestimonialTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView testimonialList;

  @NonNull
  public final TextView textView3;

  /**
   * Private; bind constructs it only after both lookups succeed, so neither field is ever null.
   */
  private FragmentTestimonialTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView testimonialList, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.testimonialList = testimonialList;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestimonialTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the ConstraintLayout root's layout_ attributes are not applied
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestimonialTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_testimonial_text, parent, false);
    // addView needs a non-null parent, so callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestimonialTextBinding bind(@NonNull View rootView) {
    int id;
    // testimonial_list is checked before textView3; if both are missing, the exception names
    // testimonial_list.
    missingId: {
      id = R.id.testimonial_list;
      RecyclerView testimonialList = ViewBindings.findChildViewById(rootView, id);
      if (testimonialList == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new FragmentTestimonialTextBinding((ConstraintLayout) rootView, testimonialList,
          textView3);
    }
    // Reports the resource name of the first missing id inside a NullPointerException rather than
    // returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
