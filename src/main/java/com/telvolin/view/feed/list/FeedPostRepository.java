/*
 * Keeps the ordered items a feed list shows, loads posts page by page through a PageProvider, and
 * reports each change to a FeedChangeListener. getItemAt asks for the next page once a requested
 * position nears the end of the list. addPosts then appends only pages newer than lastPageLoaded
 * and keeps one LoadingItem at the tail. Header items such as the banner and the notification box
 * go in at index 0, and posts are found by feed id for update or deletion.
 */
package com.telvolin.view.feed.list;

import com.telvolin.model.feed.Feed_;
import com.telvolin.view.feed.list.vmodel.BaseFeedItemModel;
import com.telvolin.view.feed.list.vmodel.FeedBannerItem;
import com.telvolin.view.feed.list.vmodel.FeedEnableNotificationBoxItem;
import com.telvolin.view.feed.list.vmodel.FeedItemPost;
import com.telvolin.view.feed.list.vmodel.LoadingItem;

import java.util.LinkedList;
import java.util.List;

public class FeedPostRepository implements Repository {

	/**
	 * A LinkedList, so get(i) walks the list and the scans below cost time in proportion to its
	 * size.
	 */
	private final List<BaseFeedItemModel> feedList;
	private FeedChangeListener changeListener;
	/**
	 * Highest page number accepted by addPosts. It starts at 0 and clearRepository resets it.
	 */
	private int lastPageLoaded = 0;
	private final PageProvider netWorkProvider;

	public interface PageProvider {
		void loadPage(int pageNumber);
	}

	public interface UpdateListCallback {
		void listUpdated(List<BaseFeedItemModel> feedList);
	}

	public interface RemovePostCallback {
		void listUpdated(List<BaseFeedItemModel> feedList, int lastPageLoaded);
	}

	public FeedPostRepository(PageProvider pageProvider) {
		this.feedList = new LinkedList<>();
		this.netWorkProvider = pageProvider;
	}

	/**
	 * Set listener to notify view with updates related to items
	 * **/
	@Override
	public void setChangeListener(FeedChangeListener changeListener) {
		this.changeListener = changeListener;
	}

	/**
	 * Return feed item count to provide it to the RecyclerView
	 * **/
	@Override
	public int getFeedCount() {
		return feedList.size();
	}

	/**
	 * On item request this method will call pageProvider to load next page
	 * If no more data would be presented it generates loading item model
	 * If item request is in range of item list it would be returned
	 * **/
	@Override
	public BaseFeedItemModel getItemAt(int position) {
		if(position < 0) {
			throw new IndexOutOfBoundsException("Position must be >= 0");
		}
		askNextPageIfNeeded(position);
		// A position past the end gets a new LoadingItem that is not stored in the list.
		if(position >= feedList.size())
			return new LoadingItem();

		return feedList.get(position);
	}

	private void askNextPageIfNeeded(int position) {
		// request the next page once two thirds of the list are reached
		int thresholdToLoadNextPage = feedList.size() * 2/3;
		int pageToAsk = lastPageLoaded + 1;
		if(position >= thresholdToLoadNextPage) {
			netWorkProvider.loadPage(pageToAsk);
		}
	}
	public void removeWaitingForMorePosts(){
		// Removes only a trailing LoadingItem, and notifies the listener even when nothing was
		// removed.
		if (feedList.size() > 0 && feedList.get(feedList.size() - 1) != null && feedList.get(feedList.size() - 1) instanceof LoadingItem) {
			feedList.remove(feedList.size() - 1);
		}
		notifyPostCountChanged();
	}
	public void addBannerHeader(String bannerText) {
		if (bannerText == null) return;

		// At most one banner is kept.
		if(indexOfItem(FeedBannerItem.class) >= 0)
			return;

		// Headers go in at index 0, so the most recently added header comes first.
		feedList.add(0, new FeedBannerItem(bannerText));
		notifyPostCountChanged();
	}
	public void addEnableNotificationBoxHeader() {
		// At most one box is kept.
		if (indexOfItem(FeedEnableNotificationBoxItem.class) >= 0)
			return;

		feedList.add(0, new FeedEnableNotificationBoxItem());
		notifyPostCountChanged();
	}
	public void removeEnableNotificationBoxHeader() {
		int boxIndex = indexOfItem(FeedEnableNotificationBoxItem.class);
		if (boxIndex >= 0) {
			feedList.remove(boxIndex);
			notifyPostCountChanged();
		}
	}
	/**
	 * Simple clear data storage
	 * */
	public void clearRepository() {
		lastPageLoaded = 0;
		feedList.clear();
		// Requires setChangeListener to have been called first, because onRestartHelper is called
		// directly here.
		changeListener.onRestartHelper();
		notifyPostCountChanged();
	}
	public void deletePostAtPosition(final int position, RemovePostCallback callback) {
		// An empty list returns silently. Otherwise position must be in range, or remove throws.
		if (feedList.isEmpty())
			return;
		feedList.remove(position);
		notifyPostRemoved(position);
		// The callback receives the live list along with the current page count.
		if(callback != null)
			callback.listUpdated(feedList, lastPageLoaded);
	}

	/**
	 * Delete post by id
	 * **/
	public void deletePost(int id) {
		int itemTodelete = getPosInTheList(id);
		if (itemTodelete >= 0){
			deletePostAtPosition(itemTodelete, null);
		}

	}

	/**
	 Update post by Feed_ object
	 * **/
	public void updatePost(Feed_ post) {
		// post must be non-null, and a listener must be set when the id is found. The entry is
		// replaced in place, and an unknown id does nothing.
		int itemTodelete = getPosInTheList(post.getId());

		if (itemTodelete >= 0){
			feedList.set(itemTodelete, new FeedItemPost(post));
			changeListener.onItemChanged(itemTodelete);
		}

	}


	/**
	 * Example: with lastPageLoaded = 2, pages 1 and 2 are ignored while page 3 or 5 is accepted. A
	 * null list leaves lastPageLoaded unchanged, and callback must be non-null.
	 */
	public void addPosts(int pageNumber, List<Feed_> listFromNetwork, UpdateListCallback callback) {
		// allow to add only on next page and if result obtained
		if(listFromNetwork == null || pageNumber <= lastPageLoaded)
			return;

		lastPageLoaded = pageNumber;

		if (feedList.size() > 0 && feedList.get(feedList.size() - 1) != null && feedList.get(feedList.size() - 1) instanceof LoadingItem) {
			feedList.remove(feedList.size() - 1);
		}
		feedList.addAll(filterWrongFeedType(listFromNetwork));
		// The old tail loader is removed above and a new one is appended, so after each page the
		// list ends with exactly one LoadingItem.
		feedList.add(new LoadingItem());
		notifyPostCountChanged();

		callback.listUpdated(feedList);
	}

	/**
	 * Returns the first FeedItemPost whose feed id matches, or -1. Other item types are skipped.
	 */
	private int getPosInTheList(int id){
		if(feedList.isEmpty())
			return -1;

		for(int i = 0; i < feedList.size(); i++) {
			BaseFeedItemModel itemModel = feedList.get(i);
			if(itemModel instanceof FeedItemPost) {
				if (((FeedItemPost) itemModel).getFeedId() == id)
					return i;
			}
		}
		return -1;
	}

	private int indexOfItem(Class<? extends BaseFeedItemModel> type) {
		for (int i = 0; i < feedList.size(); i++) {
			if (type.isInstance(feedList.get(i)))
				return i;
		}
		return -1;
	}

	/**
	 * Keeps non-null feeds whose type exactly matches one of four strings. A page with no such
	 * feeds still advances lastPageLoaded.
	 */
	private List<BaseFeedItemModel> filterWrongFeedType(List<Feed_> listToDisplay) {
		List<BaseFeedItemModel> list = new LinkedList<>();

		for(Feed_ feed_ : listToDisplay) {
			if(feed_ != null && feed_.getType() != null &&
					(feed_.getType().equals("youtube") ||
							feed_.getType().equals("story") ||
							feed_.getType().equals("bowling") ||
							feed_.getType().equals("match_attempt"))
			) {
				list.add(new FeedItemPost(feed_));
			}
		}
		return list;
	}

	public void notifyPostCountChanged() {
		if(changeListener != null)
			changeListener.onItemCountChanged();
	}

	/**
	 * Receives a list position from deletePostAtPosition, despite the parameter's name.
	 */
	public void notifyPostRemoved(int postId) {
		if(changeListener != null)
			changeListener.onItemRemoved(postId);
	}
}
