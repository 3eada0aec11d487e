/*
 * Shows the comments of one feed post in a RecyclerView. Each row is a single TextView holding the
 * author's name, a relative time and the comment text, with the name drawn in white bold. The
 * adapter keeps its own copy of the comments; setGames swaps that copy and the time locale, then
 * redraws every row. Tapping a row opens the comments screen for the whole post. Long-pressing a
 * comment written by another user passes it to the supplied listener.
 */
package com.telvolin.view.feed.list.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.model.feed.FeedComment_;
import com.telvolin.model.feed.Feed_;
import com.telvolin.view.feed.FeedNavigator_;
import com.telvolin.widgets.util.CustomPrettyTime;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {

    /**
     * Owned by the adapter; the constructor and setGames copy entries into it, so later changes to
     * the caller's list do not reach the rows.
     */
    private List<FeedComment_> mItems = new LinkedList<>();
    private Context context;
    private Feed_ model;
    CommentLongClickListener commentLongClickListener;
    CustomPrettyTime prettyTime;

    public CommentsAdapter(@NonNull List<FeedComment_> mItems, Feed_ model, Context context, String language, CommentLongClickListener commentLongClickListener) {
        this.mItems.clear();
        this.mItems.addAll(mItems);
        this.model = model;
        this.context = context;
        this.commentLongClickListener = commentLongClickListener;
        // Formats comment dates relative to now in the given language; setGames can change that
        // language later.
        prettyTime = new CustomPrettyTime(context, language);
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        FeedComment_ comment = mItems.get(position);
        if (comment != null) {
            // getCreated is treated as seconds and scaled to milliseconds for Date, e.g. 1,700
            // becomes 1,700,000; the 1000L keeps the product in long arithmetic.
            Date commentDate = new Date(comment.getCreated() * 1000L);
            // Gives text of the form "Name - <relative time>" then a newline and the comment, so
            // the author's name always sits at offset 0.
            holder.comment.setText(comment.getPostedBy().getFullName() + " - " + prettyTime.format(commentDate) + "\n" + comment.getComment());
            // Only the first row shows the separator; other rows use INVISIBLE, so they keep its
            // space in the layout.
            holder.separator.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
            // The tap opens the comments for the post model, not for the single comment in this
            // row.
            holder.leaderContainer.setOnClickListener((v) -> {
                FeedNavigator_.getInstance_(context).openComments(model);
            });
            // Because the name starts the text, its first match is the author label and not a
            // later mention inside the comment.
            setHighLightedText(holder.comment, comment.getPostedBy().getFullName());
            holder.leaderContainer.setOnLongClickListener(v -> {
                // The long press is consumed and forwarded only for other users' comments; for the
                // current user's own comments it returns false, so the event is not consumed.
                if (comment.getPostedBy().getId() != AuthenticationManager_.getInstance_(context).getUserId()) {
                    commentLongClickListener.onCommentLongClick(comment);
                    return true;
                }
                return false;
            });
        }
    }

    // Highlights only the first occurrence of the given text
    private void setHighLightedText(TextView textView, String tobeHighlighted) {
        String tvt = textView.getText().toString();
        // This first search only decides whether the loop runs at all; if the name is absent, ofe
        // is -1 and the text stays unstyled.
        int ofe = tvt.indexOf(tobeHighlighted, 0);

        SpannableStringBuilder wordToSpan = new SpannableStringBuilder(textView.getText());
        int counter = 0;
        for (int ofs = 0; ofs < tvt.length() && ofe != -1; ofs = ofe + 1) {
            // Example: for text "Ann - now\nhi Ann" and name "Ann", the match at 0 is styled over
            // [0,3); on the next pass counter is 1, so the later "Ann" is skipped.
            ofe = tvt.indexOf(tobeHighlighted, ofs);
            if (ofe == -1 || counter > 0)
                break;
            // set color here
            wordToSpan.setSpan(new ForegroundColorSpan(Color.WHITE), ofe, ofe + tobeHighlighted.length(), 0);

            // make it bold
            wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), ofe, (ofe + tobeHighlighted.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // BufferType.SPANNABLE keeps the colour and bold spans on the text the view shows.
            textView.setText(wordToSpan, TextView.BufferType.SPANNABLE);
            counter++;
        }

    }


    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    /**
     * Replaces every comment and updates the time locale, then redraws all rows without computing
     * a diff.
     */
    public void setGames(List<FeedComment_> games, String language) {
        this.mItems.clear();
        this.mItems.addAll(games);
        prettyTime.updateLocale(language);
        notifyDataSetChanged();
    }


    /**
     * Caches the row's comment text, separator and tap target so binding does not look them up
     * again.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public TextView comment;
        public View separator;
        public View leaderContainer;

        public CommentViewHolder(View itemView) {
            super(itemView);
            comment = itemView.findViewById(R.id.comment);
            separator = itemView.findViewById(R.id.separator);
            leaderContainer = itemView.findViewById(R.id.leaderContainer);
        }
    }

    /**
     * Receives a comment the current user long-pressed but did not write.
     */
    public interface CommentLongClickListener {
        void onCommentLongClick(FeedComment_ model);

    }

}
