/*
 * Looks up the error view, the list, the loading spinner and the retry button of the learn screen,
 * and keeps them in one object rooted at the layout's top LinearLayout. inflate creates the tree
 * and delegates to bind. bind finds each child by id in a fixed order and fails on the first one
 * missing.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvolin.R;

/**
 * View binding for fragment_learn.
 */
public final class FragmentLearnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final RecyclerView learnRecyclerView;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final Button retryButton;

  private FragmentLearnBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorView, @NonNull RecyclerView learnRecyclerView, @NonNull ProgressBar loadingData, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.learnRecyclerView = learnRecyclerView;
    this.loadingData = loadingData;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, so bind receives the layout's own root rather than
    // the parent. parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_learn, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found. For
      // example, if learnRecyclerView is absent, the message names that id even though error_view
      // was found.
      id = R.id.error_view;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.learnRecyclerView;
      RecyclerView learnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (learnRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingData;
      ProgressBar loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentLearnBinding((LinearLayout) rootView, errorView, learnRecyclerView, loadingData, retryButton);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
