/*
 * Concrete FeedNavigator, created through the static getInstance_ factories. Each constructor
 * stores the context and calls init_, which fills BaseNavigator's context and also fills its
 * activity when the context is an Activity. It overrides the Action-based navigation methods: each
 * public method forwards to a $-prefixed twin. Every twin obtains an action holder for context_,
 * calls init, sets the arguments, calls build, applies any transaction or intent settings and then
 * calls execute. All twins except $goToCreatePost wrap these steps in a Runnable that runs
 * immediately.
 */
package com.telvolin.view.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.telvolin.R;
import com.telvolin.model.feed.Feed_;
import com.telvolin.view.feed.comments.CommentsFragmentActionHolder_;
import com.telvolin.view.feed.create.CreatePostFragmentActionHolder_;
import com.telvolin.view.feed.create.PlayingScores_;
import com.telvolin.view.feed.video.VideoPlayerActivityActionHolder_;
import com.telvolin.view.main.MainActivityActionHolder_;
import com.telvolin.view.playing.main.PlayingGameActivityActionHolder_;
import com.telvolin.view.posts.AddPostFragmentActionHolder_;

public final class FeedNavigator_ extends FeedNavigator {

	private Context context_;
	/**
	 * Holder for the main-activity action, replaced on every gotToMainView call.
	 */
	private MainActivityActionHolder_ $MainActivity5648;
	/**
	 * Holder for the video-player action, replaced on every goToVideoViewDetails call.
	 */
	private VideoPlayerActivityActionHolder_ $VideoPlayerActivity5544;
	private PlayingGameActivityActionHolder_ $PlayingGameActivity5863;
	private Object rootFragment_;

	/**
	 * The constructors are private, so instances come only from getInstance_.
	 */
	private FeedNavigator_(Context context) {
		super();
		context_ = context;
		init_();
	}

	private FeedNavigator_(Context context, Object rootFragment) {
		super();
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	/**
	 * Every call returns a new instance; nothing is cached.
	 */
	public static FeedNavigator_ getInstance_(Context context) {
		return new FeedNavigator_(context);
	}

	public static FeedNavigator_ getInstance_(Context context, Object rootFragment) {
		return new FeedNavigator_(context, rootFragment);
	}

	private void init_() {
		// A non-Activity context leaves activity as it was and only logs a warning, so the
		// FeedNavigator methods that use activity need an Activity context.
		if (context_ instanceof Activity) {
			this.activity = ((Activity) context_);
		} else {
			Log.w("FeedNavigator_", "Due to Context class " + context_.getClass().getSimpleName() + ", the /*@RootContext*/ Activity won't be populated");
		}
		// context is set for any context type; goToFindFriend and resumePlayingActivity rely on
		// it.
		this.context = context_;
	}

	/**
	 * Replaces the context and reruns init_. If the new context is not an Activity, the previous
	 * Activity stays in activity.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	private void ensureImports() {
	}

	public void $showCreatePost(final PlayingScores_ $playingScores, final String $feedToEdit) {
		// The Runnable copies the parameters into fields and runs at once on the calling thread;
		// it does not defer any work.
		new Runnable() { final PlayingScores_ playingScores = $playingScores; final String feedToEdit = $feedToEdit; public void run() {
			CreatePostFragmentActionHolder_ instance_ = CreatePostFragmentActionHolder_.getInstance_(context_);
			instance_.init();
			instance_.playingScores(playingScores);
			instance_.feedToEdit(feedToEdit);
			// build gets no completion callback; execute then performs the fragment action.
			instance_.build(null);
			instance_.execute();
		}}.run();
	}

	@Override
	public void showCreatePost(final PlayingScores_ playingScores, final String feedToEdit) {
		$showCreatePost(playingScores, feedToEdit);
	}

	public void $openComments(final long $postId, final long $commentIdToScroll, final boolean $replyCommentDirectly) {
		new Runnable() { final long postId = $postId; final long commentIdToScroll = $commentIdToScroll; final boolean replyCommentDirectly = $replyCommentDirectly; public void run() {
			CommentsFragmentActionHolder_ instance_ = CommentsFragmentActionHolder_.getInstance_(context_);
			instance_.init();
			instance_.feedId(postId);
			instance_.commentIdToScroll(commentIdToScroll);
			instance_.replyCommentDirectly(replyCommentDirectly);
			// addToBackStack is set before build. The animations are set on the transaction only
			// after build, just before execute.
			instance_.addToBackStack();
			instance_.build(null);
			instance_.transaction().setCustomAnimations(
				R.anim.move_right_in_activity,
				R.anim.move_left_out_activity,
				R.anim.move_left_in_activity,
			R.anim.move_right_out_activity);
			instance_.execute();
		}}.run();
	}

	public void openComments(final long postId, final long commentIdToScroll, final boolean replyCommentDirectly) {
		$openComments(postId, commentIdToScroll, replyCommentDirectly);
	}

	public void $goToVideoViewDetails(final String $videoId) {
		new Runnable() { final String videoId = $videoId; public void run() {
			$VideoPlayerActivity5544 = VideoPlayerActivityActionHolder_.getInstance_(context_);
			$VideoPlayerActivity5544.init();
			$VideoPlayerActivity5544.setBuilder(context_);
			$VideoPlayerActivity5544.videoId(videoId);
			$VideoPlayerActivity5544.build(null, null);
			$VideoPlayerActivity5544.execute();
		}}.run();
	}

	public void goToVideoViewDetails(final String videoId) {
		$goToVideoViewDetails(videoId);
	}

	public void $gotToMainView(final Feed_ $post) {
		new Runnable() { final Feed_ post = $post; public void run() {
			$MainActivity5648 = MainActivityActionHolder_.getInstance_(context_);
			$MainActivity5648.init();
			$MainActivity5648.setBuilder(context_);
			$MainActivity5648.postToCreate(post);
			// finish() is passed to build as a Runnable instead of being called directly. The
			// intent flags are set after build and before execute.
			$MainActivity5648.build(new Runnable() { public void run() {
				finish();
			}}, null);
			$MainActivity5648.intent().flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			$MainActivity5648.execute();
		}}.run();
	}

	@Override
	public void gotToMainView(final Feed_ post) {
		$gotToMainView(post);
	}

	public void $goToCreatePost() {
		// Runs without a Runnable wrapper. Its order (init, addToBackStack, build, animations,
		// execute) matches $openComments.
		AddPostFragmentActionHolder_ instance_ = AddPostFragmentActionHolder_.getInstance_(context_);
		instance_.init();
		instance_.addToBackStack();
		instance_.build(null);
		instance_.transaction().setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity);
		instance_.execute();
	}

	public void goToCreatePost() {
		$goToCreatePost();
	}
}
