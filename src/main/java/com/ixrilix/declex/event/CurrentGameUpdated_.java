/*
 * Concrete event for the game-updated notification, sent through the default greenrobot EventBus.
 * It carries a GameLiveScoresLane_ in the inherited liveScoresLane field, plus two listener slots
 * and an optional context and root fragment. Instances come from create, create(liveScoresLane) or
 * getInstance_, and the init, build and execute overrides only pass through to CurrentGameUpdated.
 * postEvent sends this instance as it was set up, while the static post sends a fresh one that
 * carries nothing.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.games.GameLiveScoresLane_;

import org.greenrobot.eventbus.EventBus;

public final class CurrentGameUpdated_ extends CurrentGameUpdated
{

    private Context context_;

    private Runnable nextListener;

    private OnFailedRunnable failedListener;

    private Object rootFragment_;

    /**
     * Private, so an instance bound to a context is obtained through getInstance_.
     */
    private   CurrentGameUpdated_(Context context ) {
        context_ = context;
        init_();
    }

    private   CurrentGameUpdated_(Context context ,Object rootFragment ) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static  CurrentGameUpdated_ getInstance_(Context context ) {
        return new  CurrentGameUpdated_(context ); 
    }

    public static  CurrentGameUpdated_ getInstance_(Context context ,Object rootFragment ) {
        return new  CurrentGameUpdated_(context ,rootFragment ); 
    }

	
	/**
	 * Replaces the context on an existing instance and re-runs init_, while the lane, the
	 * listeners and the root fragment stay as they were.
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

    @Override
    public  void init(final  GameLiveScoresLane_ liveScoresLane) { 
        super.init(liveScoresLane);
    }

    public  GameLiveScoresLane_ getLiveScoresLane() {
        return liveScoresLane;
    }

    public  CurrentGameUpdated_ setLiveScoresLane(GameLiveScoresLane_ liveScoresLane) {
        this.liveScoresLane = liveScoresLane;
        return this;
    }

    /**
     * Same as create() followed by setLiveScoresLane, so a null lane simply stays null.
     */
    public static  CurrentGameUpdated_ create(GameLiveScoresLane_ liveScoresLane) { 
        CurrentGameUpdated_ instance = create();
        instance.setLiveScoresLane(liveScoresLane);
        return instance;
    }

    public  CurrentGameUpdated_() { 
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
     * Posts a new instance with a null lane and no listeners; use postEvent to deliver one that
     * has been configured.
     */
    public static void post() {
        CurrentGameUpdated_ event = new CurrentGameUpdated_();
        EventBus.getDefault().post(event);
    }

    public static CurrentGameUpdated_ create() {
        return new CurrentGameUpdated_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {
    }

    private void init_() {
    }

}
