/*
 * Binds the extended challenge list layout, whose root is a SlidingRelativeLayout, to four typed
 * child views. inflate builds the tree from R.layout.fragment_list_extended_challenges and passes
 * its root to bind. bind checks each required child in turn and either returns the holder or
 * throws an exception naming the first id it did not find.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.widgets.layout.SlidingRelativeLayout;

public final class FragmentListExtendedChallengesBinding implements ViewBinding {
  @NonNull
  private final SlidingRelativeLayout rootView;

  @NonNull
  public final ListView challenges;

  @NonNull
  public final RelativeLayout searchBowlingContainer;

  @NonNull
  public final EditText searchChallengeBox;

  @NonNull
  public final ImageView searchIconBowling;

  private FragmentListExtendedChallengesBinding(@NonNull SlidingRelativeLayout rootView,
      @NonNull ListView challenges, @NonNull RelativeLayout searchBowlingContainer,
      @NonNull EditText searchChallengeBox, @NonNull ImageView searchIconBowling) {
    this.rootView = rootView;
    this.challenges = challenges;
    this.searchBowlingContainer = searchBowlingContainer;
    this.searchChallengeBox = searchChallengeBox;
    this.searchIconBowling = searchIconBowling;
  }

  @Override
  @NonNull
  public SlidingRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListExtendedChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListExtendedChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only supplies layout params; when attachToParent is true,
    // the root is added to a parent that must be non-null.
    View root = inflater.inflate(R.layout.fragment_list_extended_challenges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListExtendedChallengesBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding the missing view's id. The
    // order here (challenges, searchBowlingContainer, searchChallengeBox, then the search icon)
    // decides which one is named when several are absent.
    missingId: {
      id = R.id.challenges;
      ListView challenges = ViewBindings.findChildViewById(rootView, id);
      if (challenges == null) {
        break missingId;
      }

      id = R.id.searchBowlingContainer;
      RelativeLayout searchBowlingContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBowlingContainer == null) {
        break missingId;
      }

      id = R.id.searchChallengeBox;
      EditText searchChallengeBox = ViewBindings.findChildViewById(rootView, id);
      if (searchChallengeBox == null) {
        break missingId;
      }

      // The resource id is search_icon_bowling while the field is searchIconBowling, so this
      // lookup must stay in step with the id used in the layout.
      id = R.id.search_icon_bowling;
      ImageView searchIconBowling = ViewBindings.findChildViewById(rootView, id);
      if (searchIconBowling == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a wrong root type shows up as
      // ClassCastException only when every child was found.
      return new FragmentListExtendedChallengesBinding((SlidingRelativeLayout) rootView, challenges,
          searchBowlingContainer, searchChallengeBox, searchIconBowling);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
