/*
 * Concrete friends event that subscribers receive from the default EventBus; it also serves as the
 * builder through its inherited init, build and execute. It stores the friend list and two
 * listeners. create makes instances without a context, and getInstance_ makes one holding an
 * Android Context. postEvent posts the instance itself, and the static post posts an empty one. A
 * builder instance keeps its posted event separately: init(friends) creates a new instance and
 * puts the list there, so getFriends on the builder stays null unless it is set directly.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.friends.UserFacebookFriend_;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class FacebookFriendsLoaded_
    extends FacebookFriendsLoaded
{

    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    private FacebookFriendsLoaded_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private FacebookFriendsLoaded_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FacebookFriendsLoaded_ getInstance_(Context context) {
        return new FacebookFriendsLoaded_(context);
    }

    public static FacebookFriendsLoaded_ getInstance_(Context context, Object rootFragment) {
        return new FacebookFriendsLoaded_(context, rootFragment);
    }

    /**
     * Only the context reference changes; the friend list and both listeners are kept.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void build(final EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public void init(final List<UserFacebookFriend_> friends) {
        super.init(friends);
    }

	public List<UserFacebookFriend_> getFriends() {
        return friends;
    }

	/**
	 * Assigns the reference without copying and returns this, so calls can be chained, as in
	 * create().setFriends(list).postEvent().
	 */
	public FacebookFriendsLoaded_ setFriends(List<UserFacebookFriend_> friends) {
		this.friends = friends;
		return this;
	}
	/**
	 * create(list) is create() followed by setFriends(list): the result holds that same list
	 * object and has null listeners.
	 */
	public static FacebookFriendsLoaded_ create(List<UserFacebookFriend_> friends) {
		FacebookFriendsLoaded_ event = create();
		event.setFriends(friends);
		return event;
	}
	
	public FacebookFriendsLoaded_() {
		
	}
	

    public Runnable getNextListener() {
        return nextListener;
    }

    /**
     * execute puts its once-only finish wrapper here; calling run() on it twice still invokes the
     * finish callback only once.
     */
    public void setNextListener(Runnable nextListener) {
        this.nextListener = nextListener;
    }

    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    /**
     * Receives execute's wrapper around the failure callback, which also guards against more than
     * one call.
     */
    public void setFailedListener(OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    }
    
	/**
	 * Builds and posts a fresh instance whose friend list and listeners are all null.
	 */
	public static void post(){
		FacebookFriendsLoaded_ event = new FacebookFriendsLoaded_();
		
		EventBus.getDefault().post(event);
	}

	public static FacebookFriendsLoaded_ create() {
		return new FacebookFriendsLoaded_();
	}

	/**
	 * Posts this object, so the listeners set on it by execute reach subscribers.
	 */
	public  void postEvent(){
		EventBus.getDefault().post(this);
	}

    private void init_() {
    }

    private void ensureImports() {
    }

}
