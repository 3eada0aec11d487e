/*
 * Feeds a RecyclerView from its own copy of a match list. It inflates one row layout per holder
 * and passes the shared click listener to each holder, which then binds the match at its position.
 */
package com.telvolin.view.profile.handicap.matches.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.profile.handicap.matches.viewmodel.HcpMatch;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HcpMatchListAdapter extends RecyclerView.Adapter<HcpMatchViewHolder> {
  final List<HcpMatch> matchList = new ArrayList<>();
  final EventListener listener;

  public HcpMatchListAdapter(@NonNull EventListener listener) {
      // Fails fast on null so that every holder receives a usable listener.
      this.listener = Objects.requireNonNull(listener);
  }

  /**
   * A null list is ignored and the current rows stay; an empty list clears them. Contents are
   * copied, so later changes to the caller's list do not show until setData runs again, and every
   * row is redrawn because no diff is computed.
   */
  public void setData(final List<HcpMatch> newMatchList) {
    if (newMatchList != null) {
      matchList.clear();
      matchList.addAll(newMatchList);
      notifyDataSetChanged();
    }
  }

  @NonNull
  @Override
  public HcpMatchViewHolder onCreateViewHolder(
      @NonNull ViewGroup viewGroup, int i) {
    View view =
        LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.item_hcp_match, viewGroup, false);
    return new HcpMatchViewHolder(view, listener);
  }

  @Override
  public void onBindViewHolder(@NonNull HcpMatchViewHolder viewHolder, int position) {
    viewHolder.bind(matchList.get(position));
  }

  @Override
  public int getItemCount() {
    return matchList.size();
  }
}
