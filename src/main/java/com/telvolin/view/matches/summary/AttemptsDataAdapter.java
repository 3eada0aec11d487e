/*
 * Shows each match-summary attempt as a list row with its attempt number and score as text. Rows
 * are recycled through convertView.
 */
package com.telvolin.view.matches.summary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvolin.R;
import com.telvolin.model.summary.MatchSummaryAttempt;

import java.util.List;

/**
 * One row per attempt of the match summary: the attempt's number and its score.
 */
public class AttemptsDataAdapter extends BaseAdapter {

    private final List<MatchSummaryAttempt> attempts;

    public AttemptsDataAdapter(List<MatchSummaryAttempt> attempts) {
        this.attempts = attempts;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView and getItem are never called for it.
        return attempts == null ? 0 : attempts.size();
    }

    @Override
    public MatchSummaryAttempt getItem(int position) {
        return attempts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and are not stable when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is given; otherwise a new row is inflated without
        // attaching it, since the list attaches it itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_summary_attempt_list, parent, false);
        MatchSummaryAttempt attempt = getItem(position);
        ((TextView) view.findViewById(R.id.attempt)).setText(String.valueOf(attempt.getAttempt()));
        ((TextView) view.findViewById(R.id.score)).setText(String.valueOf(attempt.getScore()));
        return view;
    }
}
