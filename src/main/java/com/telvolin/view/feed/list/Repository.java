/*
 * Minimal feed source for a list view: listener, count and positional lookup.
 */
package com.telvolin.view.feed.list;

import com.telvolin.view.feed.list.vmodel.BaseFeedItemModel;

public interface Repository {

		void setChangeListener(FeedChangeListener changeListener);
		int getFeedCount();
		BaseFeedItemModel getItemAt(int position);

}
