/*
 * Shows a list of matches as small rows, each bound by SmallOngoingMatchViewHolder, which forwards
 * clicks to the shared EventListener.
 */
package com.telvolin.view.play.newer.options.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.ItemSmallMatchBinding;
import com.telvolin.view.play.newer.viewmodel.MatchPlay;
import com.telvolin.view.profile.handicap.matches.list.EventListener;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.LinkedList;
import java.util.List;

public class SmallOngoingMatchListAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {
    /**
     * The constructor copies the caller's items into this list, so later changes to the caller's
     * list do not change these rows.
     */
    private final List<MatchPlay> matches = new LinkedList<>();
    private final EventListener eventListener;

    public SmallOngoingMatchListAdapter(List<MatchPlay> data, EventListener eventListener) {
        this.eventListener = eventListener;
        matches.clear();
        matches.addAll(data);
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SmallOngoingMatchViewHolder(ItemSmallMatchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), eventListener);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        // get on a LinkedList walks the nodes from one end, so each lookup costs time in
        // proportion to the position.
        holder.bindTo(matches.get(position));
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }
}
