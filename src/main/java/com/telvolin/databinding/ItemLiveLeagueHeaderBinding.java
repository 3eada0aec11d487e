/*
 * Wraps the item_live_league_header layout. inflate creates the view, and bind checks for the
 * leagueHeader child and returns a holder with the root and that text view. The root LinearLayout
 * also serves as leagueContainer.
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

public final class ItemLiveLeagueHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout leagueContainer;

  @NonNull
  public final TextView leagueHeader;

  private ItemLiveLeagueHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout leagueContainer, @NonNull TextView leagueHeader) {
    this.rootView = rootView;
    this.leagueContainer = leagueContainer;
    this.leagueHeader = leagueHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveLeagueHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveLeagueHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done by addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_league_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveLeagueHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // leagueContainer and the root are the same LinearLayout; a root of any other type fails
      // this cast.
      LinearLayout leagueContainer = (LinearLayout) rootView;

      id = R.id.leagueHeader;
      TextView leagueHeader = ViewBindings.findChildViewById(rootView, id);
      if (leagueHeader == null) {
        break missingId;
      }

      return new ItemLiveLeagueHeaderBinding((LinearLayout) rootView, leagueContainer,
          leagueHeader);
    }
    // Reached only when leagueHeader is missing; the exception carries that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
