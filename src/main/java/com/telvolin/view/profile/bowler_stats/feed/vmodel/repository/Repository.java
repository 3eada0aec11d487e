/*
 * Read side of a paged list: listener hookup, indexed items, item count.
 */
package com.telvolin.view.profile.bowler_stats.feed.vmodel.repository;

public interface Repository {

    void setChangeListener(PostsChangeListener changeListener);
    Object getItemAt(int position);
    int getItemCount();

}
