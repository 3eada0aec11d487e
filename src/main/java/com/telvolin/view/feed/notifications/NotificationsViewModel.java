/*
 * Drives a notifications screen by asking NotificationsManager to load notifications, with itself
 * as the callback, and turning the result into LiveData for the list items and four visibility
 * flags (loading, empty, error, list). onNotificationsLoaded collects unread ids and marks them
 * read, then keeps the displayable notifications. updateNotificationsItems then removes those from
 * the signed-in user and wraps the rest with the shared item view model. Each private set...State
 * method sets all four flags so that exactly one of the loading, error, empty or list views is
 * visible. NotificationAdapter maps each item's notification type to a row layout.
 */
package com.telvolin.view.feed.notifications;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.NotificationsManager;
import com.telvolin.model.notifications.Notification_;

import java.util.LinkedList;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;
import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

@EViewModel
@EBean
public class NotificationsViewModel extends ViewModel
    implements LifecycleObserver,
    NotificationsManager.NotificationsLoadedCallback {

  @Observable
  MutableLiveData<List<NotificationItemForListViewModel>> notificationsItems;

  @Observable
  MutableLiveData<Integer> loadingIndicatorVisibility;

  @Observable
  MutableLiveData<Integer> noNotificationsContainerVisibility;

  @Observable
  MutableLiveData<Integer> errorContainerVisibility;

  @Observable
  MutableLiveData<Integer> notificationsVisibility;

  @pl.com.ixrilix.archiannotations.annotation.ViewModel
  NotificationItemForListViewModel notificationsItemViewModel;

  @Bean
  NotificationsManager notificationsManager;

  @Bean
  AuthenticationManager authenticationManager;

  /**
   * Ids of unread notifications from the latest non-empty load, cleared at its start and then
   * handed to setNotificationsAsRead, so it holds only that load's ids, including ones later
   * hidden by the display filter.
   */
  List<Integer> unreadNotifications = new LinkedList<>();

  @AfterInject
  void initializeDependencies() {
    // setLoadingState uses setValue, so this must run on the main thread.
    setLoadingState();
    // Any list the item view model reports as modified goes through the same signed-in-user filter
    // and state update as a fresh load.
    notificationsItemViewModel.setOnItemViewModelsModified(viewModels -> updateNotificationsItems(viewModels));
  }

  @Override
  public void onNotificationsLoaded(List<Notification_> notifications) {
    // A null or empty result skips filtering and shows the empty state, whose setValue calls need
    // this callback on the main thread.
    if (notifications != null && !notifications.isEmpty()) {

      List<Notification_> notificationToDisplay = new LinkedList<>();

      unreadNotifications.clear();

      for (Notification_ notification : notifications) {

        // Unread ids are gathered before the display filter, so a notification that is not shown
        // still gets marked read.
        if (notification.getUnread()) {
          unreadNotifications.add(notification.getId());
        }

        // A feed_post is kept only when it records a comment or a like: with commentedBy 0 and
        // likedBy 0 it is dropped, and with likedBy nonzero it is kept. Any other type is kept
        // unless it is the empty string.
        if (notification.getType().equals("feed_post")) {

          if (notification.getData().getCommentedBy() != 0 || notification.getData().getLikedBy() != 0) {
            notificationToDisplay.add(notification);
          }

        } else if (!notification.getType().equals("")) {
          notificationToDisplay.add(notification);
        }

      }

      // This runs whether or not any notification survives the filter.
      notificationsManager.setNotificationsAsRead(unreadNotifications);

      updateNotificationsItems(notificationToDisplay);

    } else {
      // Posting an empty item list clears rows left from a previous load.
      notificationsItems.postValue(new ItemViewModelList<>(notificationsItemViewModel, new LinkedList<>()));
      setNotificationsEmptyState();
    }
  }

  @Override
  public void onNotificationsLoadingError() {
    // As in the empty case, rows from an earlier load are cleared before the error view shows.
    notificationsItems.postValue(new ItemViewModelList<>(notificationsItemViewModel, new LinkedList<>()));
    setNotificationsErrorLoadingState();
  }

  public void cancelTask() {
    notificationsManager.cancelCalls();
  }

  public void updateDependencies() {
    // Loads without touching the visibility flags, so the current screen stays until the callback
    // arrives; reloadNotifications differs only in switching to the loading state first.
    notificationsManager.loadNotifications(this);
  }

  public void reloadNotifications() {
    setLoadingState();
    notificationsManager.loadNotifications(this);
  }

  /**
   * This drops notifications whose source user is the signed-in user, then shows the list, or the
   * empty state when none remain.
   */
  private void updateNotificationsItems(List<Notification_> notifications) {
    List<Notification_> filtered = new LinkedList<>();
    for (Notification_ notification : notifications) {
      if (notification.getSourceUserId() != authenticationManager.getUserId()) {
        filtered.add(notification);
      }
    }
    // The two postValue calls below run after the loaded state's, so theirs are the values
    // observers end with. Example: three notifications all from the signed-in user leave filtered
    // empty, so the empty container shows and the list hides.
    setNotificationsLoadedState();
    if (filtered.isEmpty()) {
      noNotificationsContainerVisibility.postValue(View.VISIBLE);
      notificationsVisibility.postValue(View.GONE);
    }
    // Posted even when empty so stale rows are cleared.
    notificationsItems.postValue(new ItemViewModelList<>(notificationsItemViewModel, filtered));
  }

  /**
   * setValue applies the flags at once and needs the main thread; setNotificationsLoadedState uses
   * postValue instead and can be called from any thread.
   */
  private void setLoadingState() {
    noNotificationsContainerVisibility.setValue(View.GONE);

    loadingIndicatorVisibility.setValue(View.VISIBLE);
    notificationsVisibility.setValue(View.GONE);
    errorContainerVisibility.setValue(View.GONE);
  }

  private void setNotificationsLoadedState() {
    noNotificationsContainerVisibility.postValue(View.GONE);

    loadingIndicatorVisibility.postValue(View.GONE);
    errorContainerVisibility.postValue(View.GONE);

    notificationsVisibility.postValue(View.VISIBLE);
  }

  private void setNotificationsErrorLoadingState() {
    noNotificationsContainerVisibility.setValue(View.GONE);

    errorContainerVisibility.setValue(View.VISIBLE);
    loadingIndicatorVisibility.setValue(View.GONE);
    notificationsVisibility.setValue(View.GONE);
  }

  private void setNotificationsEmptyState() {
    noNotificationsContainerVisibility.setValue(View.VISIBLE);

    errorContainerVisibility.setValue(View.GONE);
    loadingIndicatorVisibility.setValue(View.GONE);
    notificationsVisibility.setValue(View.GONE);
  }

  public MutableLiveData<List<NotificationItemForListViewModel>> getNotificationsItems() {
    return notificationsItems;
  }

  public MutableLiveData<Integer> getLoadingIndicatorVisibility() {
    return loadingIndicatorVisibility;
  }

  public MutableLiveData<Integer> getNoNotificationsContainerVisibility() {
    return noNotificationsContainerVisibility;
  }

  public MutableLiveData<Integer> getErrorContainerVisibility() {
    return errorContainerVisibility;
  }

  public MutableLiveData<Integer> getNotificationsVisibility() {
    return notificationsVisibility;
  }

  /**
   * Holds the row-type logic for a list adapter; subclasses supply the rows through getModels and
   * build row views with inflate.
   */
  public static abstract class NotificationAdapter extends BaseAdapter {

    @Override
    public int getViewTypeCount() {
      // ListView recycling needs getItemViewType to return values below this count; the mapping
      // below returns 0 to 3.
      return 5;
    }

    @Override
    public int getItemViewType(int position) {
      // Example: an item of type "comment" returns 1, and "private_match" returns 3.
      String notificationType = getModels().get(position).getTypeOfNotification();

      // Unknown notification types fall back to the follow layout
      int type = 0;

      switch (notificationType) {
        case "private_match":
          type = 3;
          break;
        case "comment":
          type = 1;
          break;
        case "liked":
          type = 2;
          break;
        case "follow":
          type = 0;
          break;
      }

      return type;
    }

    public View inflate(LayoutInflater layoutInflater, int position, View view) {

      int type = getItemViewType(position);

      // A non-null view is a recycled row and is returned as is; because the adapter reports view
      // types, ListView hands back a view of this position's type. Example: a "liked" item maps to
      // 2 and, with nothing to reuse, inflates item_notification_high_five.
      if (view == null) {
        switch (type) {
          case 0:
            // Inflating with a null parent means the layout root's LayoutParams are not applied.
            view = layoutInflater.inflate(R.layout.item_notification_follow, null);
            break;
          case 1:
            view = layoutInflater.inflate(R.layout.item_notification_comment, null);
            break;
          case 2:
            view = layoutInflater.inflate(R.layout.item_notification_high_five, null);
            break;
          case 3:
            view = layoutInflater.inflate(R.layout.item_notification_invitation, null);
            break;
          case 4:
            view = layoutInflater.inflate(R.layout.item_notification_challenge, null);
            break;
        }
      }


      return view;
    }

    /**
     * Rows indexed by adapter position; getItemViewType reads the notification type from the entry
     * at that index.
     */
    public abstract List<NotificationItemForListViewModel> getModels();
  }
}
