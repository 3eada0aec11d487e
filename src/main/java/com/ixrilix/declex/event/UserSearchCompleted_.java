/*
 * A UserSearchCompleted_ carries a list of user search results to subscribers of the default
 * EventBus. The list is set with setSearchResult or create(list) and read with getSearchResult.
 * The same List reference is stored and returned, so whoever holds it shares it. postEvent posts
 * this instance, while the static post() posts an empty one. The base class's init, build and
 * execute are re-exposed as public. That path posts the separate instance that init creates, not
 * this one.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.user_search.UserSearchResult_;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class UserSearchCompleted_
    extends UserSearchCompleted
{


    /**
     * Both Context constructors keep the context and call init_, whose body is empty. The optional
     * rootFragment is stored as given.
     */
    private UserSearchCompleted_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private UserSearchCompleted_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Factories for the private Context constructors. Each call returns a new object.
     */
    public static UserSearchCompleted_ getInstance_(Context context) {
        return new UserSearchCompleted_(context);
    }

    public static UserSearchCompleted_ getInstance_(Context context, Object rootFragment) {
        return new UserSearchCompleted_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void build(final UserSearchCompleted.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    /**
     * Delegates to UserSearchCompleted.init(list), which creates a new inner event and sets the
     * list on that event.
     */
    @Override
    public void init(final List<UserSearchResult_> searchResult) {
        super.init(searchResult);
    }

    private void init_() {
    }

    public List<UserSearchResult_> getSearchResult() {
        return searchResult;
    }

    /**
     * Stores the reference it is given and returns this for chaining.
     */
    public UserSearchCompleted_ setSearchResult(List<UserSearchResult_> searchResult) {
        this.searchResult = searchResult;
        return this;
    }

    /**
     * Builds the instance through create() and then sets the list, so the context and listeners
     * stay null.
     */
    public static UserSearchCompleted_ create(List<UserSearchResult_> searchResult) {
        UserSearchCompleted_ instance = UserSearchCompleted_.create();
        instance.setSearchResult(searchResult);
        return instance;
    }

    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    public UserSearchCompleted_() {
    }

    public Runnable getNextListener() {
        return nextListener;
    }

    /**
     * UserSearchCompleted.execute puts its once-only Finished wrapper here for a subscriber to
     * run.
     */
    public void setNextListener(Runnable nextListener) {
        this.nextListener = nextListener;
    }

    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    }

    private void ensureImports() {
    }


    /**
     * Posts a new instance whose search result is null.
     */
    public static void post() {
        EventBus.getDefault().post(new UserSearchCompleted_());
    }

    public static UserSearchCompleted_ create() {
        return new UserSearchCompleted_();
    }

    /**
     * Posts this object with its current list and listeners.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

}
