/*
 * Concrete event object that FacebookButton posts on the default EventBus. It keeps a finish
 * listener and a failure listener, plus an optional context and root fragment that are set through
 * getInstance_. Its init, build and execute only pass through to FacebookButton. postEvent
 * delivers this instance with its listeners, and the static post delivers a fresh instance with
 * none.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class FacebookButton_ extends FacebookButton
{

    private Context context_;

    /**
     * FacebookButton.execute puts a run-once wrapper around the finish callback here on the event
     * it posts; getNextListener exposes it.
     */
    private Runnable nextListener;

    private OnFailedRunnable failedListener;

    private Object rootFragment_;

    private   FacebookButton_(Context context ) {
        context_ = context;
        init_();
    }

    private   FacebookButton_(Context context ,Object rootFragment ) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static  FacebookButton_ getInstance_(Context context ) {
        return new  FacebookButton_(context ); 
    }

    public static  FacebookButton_ getInstance_(Context context ,Object rootFragment ) {
        return new  FacebookButton_(context ,rootFragment ); 
    }

	
	/**
	 * Gives an existing instance a new context and runs init_ again, while the listeners stay as
	 * they are.
	 */
	public void rebind(Context context ) {
		context_ = context;
        init_();
    }

    @Override
    public  void init() { 
        super.init();
    }

    @Override
    public  void build(final  EventFinishedRunnable Finished,final  OnFailedRunnable Failed) { 
        super.build(Finished,Failed);
    }

    @Override
    public  void execute() { 
        super.execute();
    }

    public  FacebookButton_() { 
    }

    public Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(Runnable nextListener) {
        this.nextListener = nextListener;
    }

    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    }

    /**
     * Does not check for subscribers as execute does, and the posted instance has no listeners.
     */
    public static void post() {
        FacebookButton_ event = new FacebookButton_();
        EventBus.getDefault().post(event);
    }

    public static FacebookButton_ create() {
        return new FacebookButton_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {
    }

    private void init_() {
    }

}
