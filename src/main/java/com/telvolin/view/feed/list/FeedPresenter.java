/*
 * View callbacks for a letter icon and a notification badge count.
 */
package com.telvolin.view.feed.list;

public interface FeedPresenter {
	void configureLetterIconView(String letters);

	void showNewNotificationBadge(int number);
}
