/*
 * Builds the customize fragment from a bundle and wires its views before afterViews runs.
 * FragmentBuilder_ writes the live lanes and the tab index into the arguments under the two keys,
 * and build attaches them to a new instance. onCreate reads them back into liveLanes and tabToOpen
 * before the base onCreate. onViewCreated looks up pager, tabs and goBack and only then calls
 * afterViews, which uses all three.
 */
package com.telvolin.view.scoring.customize;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvolin.R;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * Adds layout inflation, argument injection and view lookup on top of the base fragment.
 */
public final class LiveScoringCustomizeFragment_ extends LiveScoringCustomizeFragment {

  public static final String SET_INFORMATION_ARG = "setInformation";

  public static final String TAB_TO_OPEN_ARG = "tabToOpen";

  private View contentView_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The arguments are injected before super.onCreate, so the fields hold their values before any
    // base lifecycle code reads them.
    injectFragmentArguments_();
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The layout is inflated only when the base class returns no view.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.fragment_customize_center, container, false);
    }
    return contentView_;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.pager = view.findViewById(R.id.pager);
    this.tabs = view.findViewById(R.id.tabs);
    this.goBack = view.findViewById(R.id.go_back);
    afterViews();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the reference to the destroyed view; the next onCreateView builds a new one.
    this.contentView_ = null;
  }

  private void injectFragmentArguments_() {
    Bundle args_ = getArguments();
    if (args_ != null) {
      if (args_.containsKey(SET_INFORMATION_ARG)) {
        // Set only when the key exists; otherwise liveLanes keeps null.
        this.liveLanes = (com.telvolin.model.livescores.LiveScores_) args_.getSerializable(SET_INFORMATION_ARG);
      }
      // Read without a key check, so a bundle without the key gives 0, the lanes tab.
      this.tabToOpen = args_.getInt(TAB_TO_OPEN_ARG);
    }
  }

  public static LiveScoringCustomizeFragment_.FragmentBuilder_ builder() {
    return new LiveScoringCustomizeFragment_.FragmentBuilder_();
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, LiveScoringCustomizeFragment> {
    @Override
    public LiveScoringCustomizeFragment build() {
      LiveScoringCustomizeFragment_ fragment_ = new LiveScoringCustomizeFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

    public FragmentBuilder_ setInformation(com.telvolin.model.livescores.LiveScores_ liveLanes) {
      args.putSerializable(SET_INFORMATION_ARG, liveLanes);
      return this;
    }

    public FragmentBuilder_ tabToOpen(int tabToOpen) {
      args.putInt(TAB_TO_OPEN_ARG, tabToOpen);
      return this;
    }
  }
}
