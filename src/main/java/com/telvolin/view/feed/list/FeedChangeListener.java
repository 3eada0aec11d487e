/*
 * Callbacks a feed repository fires when its items are added, removed or changed.
 */
package com.telvolin.view.feed.list;

public interface FeedChangeListener {


	void onItemCountChanged();

	void onItemRemoved(int position);

	void onItemChanged(int position);

	void onRestartHelper();
}
