/*
 * Holds references to a ConstraintLayout root with a ViewPager2, two Material
 * LinearProgressIndicators and a plain View named for gesture detection. inflate creates the
 * fragment_testimonials_container tree and bind resolves the four children by id in a fixed order,
 * throwing NullPointerException with the resource name of the first one not found.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.telvolin.R;

public final class FragmentTestimonialsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so it has no behaviour of its own here; touch listeners are attached to it
   * by the screen code.
   */
  @NonNull
  public final View gestureDetection;

  /**
   * progress1 and progress2 are separate indicator instances; each must be found by its own id for
   * bind to succeed.
   */
  @NonNull
  public final LinearProgressIndicator progress1;

  @NonNull
  public final LinearProgressIndicator progress2;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; only bind calls it, after all four lookups have returned non-null views.
   */
  private FragmentTestimonialsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gestureDetection, @NonNull LinearProgressIndicator progress1,
      @NonNull LinearProgressIndicator progress2, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.gestureDetection = gestureDetection;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestimonialsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout_ attributes are not applied until
    // the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestimonialsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_testimonials_container, parent, false);
    // Adds the root by hand only on request; passing true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestimonialsContainerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as gesture_detection, progress_1, progress_2 and then view_pager; the exception
    // names whichever one is missing first.
    missingId: {
      id = R.id.gesture_detection;
      View gestureDetection = ViewBindings.findChildViewById(rootView, id);
      if (gestureDetection == null) {
        break missingId;
      }

      id = R.id.progress_1;
      LinearProgressIndicator progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress_2;
      LinearProgressIndicator progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; if the layout's root type changes, this throws
      // ClassCastException.
      return new FragmentTestimonialsContainerBinding((ConstraintLayout) rootView, gestureDetection,
          progress1, progress2, viewPager);
    }
    // Converts the remembered id to its resource name so the failure points to the exact view
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
