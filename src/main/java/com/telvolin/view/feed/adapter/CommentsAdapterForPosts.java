/*
 * Feeds a list view with one row per comment on a feed post, showing the author's full name
 * followed by the comment text, with the name coloured and bolded. setItems must be called first
 * to supply both the comments and the feed they belong to. The row count it records is what
 * getCount reports, and that feed is what every row's click opens. Rows are recycled through a
 * holder kept in each view's tag, and each bind rebuilds the text, the click listener and the
 * highlight from scratch.
 */
package com.telvolin.view.feed.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvolin.R;
import com.telvolin.model.feed.FeedComment_;
import com.telvolin.model.feed.Feed_;
import com.telvolin.view.feed.FeedNavigator;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.res.ColorRes;

@EBean
public class CommentsAdapterForPosts extends BaseAdapter {


    @RootContext
    Context context;

    @ColorRes(R.color.colorLightest)
    int mainColor;

    @Bean
    FeedNavigator navigator;

    /**
     * viewHolder
     **/
    protected class ViewHolder {
        public TextView comment;
        public View leaderContainer;
    }

    /**
     * variables
     **/

    Feed_ model;

    /**
     * Size snapshot taken in setItems. It stays 0 until then, so no row is requested before model
     * is set.
     */
    private int mItemsCount = 0;
    private List<FeedComment_> mItems;
    private LayoutInflater mInflater;

    /**
     * init
     **/

    @AfterInject
    void initializeDependencies() {
        mInflater = LayoutInflater.from(context);
        // Placeholder list, replaced by whatever reference setItems passes in.
        mItems = Collections.synchronizedList(new LinkedList<FeedComment_>());
    }

    public void setItems(final List<FeedComment_> items, Feed_ feed_) {
        // The caller's list is kept by reference, not copied.
        mItems = items;
        model = feed_;
        mItemsCount = mItems.size();
        notifyDataSetChanged();
    }

    /**
     * getters
     **/

    @Override
    public int getCount() {
        return mItemsCount;
    }

    @Override
    public FeedComment_ getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * adapter's action
     **/

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // Rows are inflated without attaching to parent, because the list view adds them
            // itself.
            convertView = mInflater.inflate(R.layout.item_user_comment, parent, false);
            holder = new ViewHolder();
            holder.comment = (TextView) convertView.findViewById(R.id.comment);
            holder.leaderContainer = convertView.findViewById(R.id.leaderContainer);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        FeedComment_ feedComment = getItem(position);

        // The name comes first, so the highlight below normally lands at index 0.
        holder.comment.setText(feedComment.getPostedBy().getFullName() + " " + feedComment.getComment());
        // Every row opens the comments of the same feed, not a per-comment target.
        holder.leaderContainer.setOnClickListener(v -> {
            navigator.openComments(model);
        });

        // Must run after setText, because the highlight reads the text already in the view.
        setHighLightedText(holder.comment, feedComment.getPostedBy().getFullName());




        return convertView;
    }

    /**
     * Covers the first occurrence of textToHighlight in the view's text with a mainColor span and
     * a bold span, then sets the spanned text back. Example: for the text "Ann Lee nice" and the
     * name "Ann Lee", both spans cover 0 to 7. If the name isn't found, indexOf gives -1 and the
     * text is left as it is.
     */
    private void setHighLightedText(TextView tv, String textToHighlight) {
        String tvt = tv.getText().toString();
        int ofe = tvt.indexOf(textToHighlight, 0);
        SpannableStringBuilder span = new SpannableStringBuilder(tv.getText());

        int count = 0;
        // count ends the loop after the first match, so later repeats of the name inside the
        // comment stay plain.
        for (int ofs = 0; ofs < tvt.length() && ofe != -1; ofs = ofe + 1) {
            ofe = tvt.indexOf(textToHighlight, ofs);
            if (ofe == -1 || count > 0)
                break;
            else {
                // set color here
                span.setSpan(new ForegroundColorSpan(mainColor), ofe, ofe + textToHighlight.length(), 0);
                span.setSpan(new StyleSpan(Typeface.BOLD), ofe, ofe + textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tv.setText(span, TextView.BufferType.SPANNABLE);
                count++;
            }
        }
    }







    @Override
    public boolean areAllItemsEnabled() {
        // Tells the list view that not every row is necessarily enabled. Per-row answers then come
        // from isEnabled.
        return false;
    }
}
