/*
 * Holds the views of fragment_customize_players as view binding, with no data variables. bind
 * resolves six required views under a LinearLayout root in a fixed order and fails on the first
 * one missing. Both inflate overloads inflate the layout and then delegate to bind. The fields are
 * final, so a binding always refers to the views of one inflated tree.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class FragmentCustomizePlayersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView limitCharsIndicator;

  @NonNull
  public final RecyclerView livePlayers;

  @NonNull
  public final TextView noResultsSubtitle;

  @NonNull
  public final TextView noResultsTitle;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText textInput;

  private FragmentCustomizePlayersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView limitCharsIndicator, @NonNull RecyclerView livePlayers,
      @NonNull TextView noResultsSubtitle, @NonNull TextView noResultsTitle,
      @NonNull ImageView searchIcon, @NonNull EditText textInput) {
    this.rootView = rootView;
    this.limitCharsIndicator = limitCharsIndicator;
    this.livePlayers = livePlayers;
    this.noResultsSubtitle = noResultsSubtitle;
    this.noResultsTitle = noResultsTitle;
    this.searchIcon = searchIcon;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizePlayersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout_* attributes on the root are dropped and the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizePlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so addView below is the only attach step; a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_customize_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizePlayersBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; the first null breaks out with id still naming that view,
    // and later views are not checked.
    missingId: {
      id = R.id.limit_chars_indicator;
      TextView limitCharsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (limitCharsIndicator == null) {
        break missingId;
      }

      id = R.id.livePlayers;
      RecyclerView livePlayers = ViewBindings.findChildViewById(rootView, id);
      if (livePlayers == null) {
        break missingId;
      }

      id = R.id.no_results_subtitle;
      TextView noResultsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (noResultsSubtitle == null) {
        break missingId;
      }

      id = R.id.no_results_title;
      TextView noResultsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noResultsTitle == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.textInput;
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // All six views were found; the cast requires the root to be a LinearLayout.
      return new FragmentCustomizePlayersBinding((LinearLayout) rootView, limitCharsIndicator,
          livePlayers, noResultsSubtitle, noResultsTitle, searchIcon, textInput);
    }
    // The resource name of the first missing id makes up the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
