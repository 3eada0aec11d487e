/*
 * Navigation helper bean for the feed screens: each method opens one destination from the activity
 * that BaseNavigator holds. Fragment destinations are shown through Action builders (create post,
 * comments, add post), through BaseNavigator helpers, or through a hand-built FragmentManager
 * transaction into R.id.container. Activity destinations are started with explicit intents or
 * Action builders. Each Action-based method only describes the action here; FeedNavigator_
 * overrides it to build and execute the action. Four methods cast activity to AppCompatActivity,
 * so the bean must be bound to one.
 */
package com.telvolin.view.feed;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixrilix.declex.Action;
import com.telvolin.R;
import com.telvolin.model.feed.Feed_;
import com.telvolin.view.feed.create.PlayingScores_;
import com.telvolin.view.feed.details.PostDetailsFragment;
import com.telvolin.view.feed.hi_fivers.HighFiversListFragment;
import com.telvolin.view.feed.notifications.NotificationsListFragment;
import com.telvolin.view.feed.video.VideoPlayerActivity_;
import com.telvolin.view.friends.FindFriendsActivity_;
import com.telvolin.view.image.ImageActivity_;
import com.telvolin.view.livetracking.play.LiveTrackingActivity;
import com.telvolin.view.livetracking.play.data.ActiveGameData;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.profile.bowler_stats.BowlerStatsActivity;
import com.telvolin.view.referral.ReferralLinkFragment;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

import org.androidannotations.annotations.EBean;

@EBean
public class FeedNavigator extends BaseNavigator {

	/**
	 * FeedNavigator_ replaces this with a holder that takes these two arguments, then builds and
	 * executes without back stack or animations.
	 */
	public void showCreatePost(PlayingScores_ playingScores, String feedToEdit) {
		Action.$CreatePostFragment()
			.playingScores(playingScores)
			.feedToEdit(feedToEdit);
	}

	public void openEditPost(Feed_ feedToEdit) {

	}

	/**
	 * Pushes comments onto the back stack. The four animations are enter, exit, pop-enter and
	 * pop-exit in that order, so Back reverses the slide. The overload below passes -1 and false.
	 */
	public void openComments(long postId, long commentIdToScroll, boolean replyCommentDirectly) {
		Action.$CommentsFragment()
			.feedId(postId)
			.commentIdToScroll(commentIdToScroll)
			.replyCommentDirectly(replyCommentDirectly)
			.addToBackStack()
			.transaction().setCustomAnimations(
			R.anim.move_right_in_activity,
			R.anim.move_left_out_activity,
			R.anim.move_left_in_activity,
			R.anim.move_right_out_activity);
	}

	public void openComments(Feed_ post) {
		openComments(post.getId(), -1, false);
	}

	/**
	 * The fragment for the given feed id goes on the back stack through BaseNavigator.navigateTo.
	 */
	public void openHiFivers(final long feed) {
		BaseNavigator.NavigationParams params = new BaseNavigator.NavigationParams(
			HighFiversListFragment.newInstance(feed),
			((AppCompatActivity) activity).getSupportFragmentManager()
		).setAddToBackStack(true);
		navigateTo(params);
	}

	public void openNotifications() {
		final NotificationsListFragment notificationsListFragment = NotificationsListFragment.newInstance();
		FragmentManager fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
		// Skipped once the activity has saved its state, because committing then throws
		// IllegalStateException; the request is dropped rather than deferred.
		if (!fragmentManager.isStateSaved()) {
			FragmentTransaction transaction = fragmentManager.beginTransaction()
				.setCustomAnimations(
					R.anim.move_right_in_activity,
					R.anim.move_left_out_activity,
					R.anim.move_left_in_activity,
					R.anim.move_right_out_activity);
			transaction.addToBackStack(null);
			// replace removes whatever fragment occupies R.id.container; addToBackStack(null) lets
			// Back restore it.
			transaction.replace(R.id.container, notificationsListFragment, null)
				.commit();
		}
	}

	public void openFeedDetails(long postId) {
		PostDetailsFragment fragment = PostDetailsFragment.newInstance(postId);
		FragmentManager fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
		// Same guarded replace-and-back-stack pattern as openNotifications, this time for the post
		// details fragment.
		if (!fragmentManager.isStateSaved()) {
			FragmentTransaction transaction = fragmentManager.beginTransaction()
				.setCustomAnimations(
					R.anim.move_right_in_activity,
					R.anim.move_left_out_activity,
					R.anim.move_left_in_activity,
					R.anim.move_right_out_activity);
			transaction.addToBackStack(null);
			transaction.replace(R.id.container, fragment, null)
				.commit();
		}
	}

	public void goToUserProfileView(Integer playerId) {
		Intent i = new Intent(activity, BowlerStatsActivity.class);
		i.putExtra("profileId", playerId);
		activity.startActivity(i);
	}


	public void goToImageView(long id, View imageContainer) {
		Intent await = new Intent(activity, ImageActivity_.class);
		await.putExtra("feedId", id);
		// Shared-element transition on imageContainer under the name image_details_transition; the
		// receiving view needs the same transition name.
		ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, imageContainer, "image_details_transition");
		activity.startActivity(await, options.toBundle());
		// Zero animation ids suppress the default window animation, so only the shared-element
		// transition plays.
		activity.overridePendingTransition(0, 0);
	}

	public void goToVideoDetailsScreen(String videoId, long feedId, float currentSecond, PlayerConstants.PlayerState state, ActivityResultLauncher<Intent> activityResultLauncher) {
		Intent i = new Intent(activity, VideoPlayerActivity_.class);
		i.putExtra("videoId", videoId);
		i.putExtra("postId", feedId);
		i.putExtra("playerTime", currentSecond);
		// The launcher must already be registered by the caller; whatever the player returns
		// arrives through that launcher's callback.
		i.putExtra("isPlaying", state == PlayerConstants.PlayerState.PLAYING);
		activityResultLauncher.launch(i);
	}

	public void goToVideoViewDetails(String videoId) {
		Action.$VideoPlayerActivity().videoId(videoId);
	}

	/**
	 * FeedNavigator_ hands finish() to the action's build step instead of calling it directly as
	 * here.
	 */
	public void gotToMainView(Feed_ post) {
		Action.$MainActivity()
			.postToCreate(post)
			.intent()
			.flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		finish();
	}

	public void resumePlayingActivity(ActiveGameData activeGameData) {
		// finish() runs first. The live-tracking activity then starts, sliding up, while the
		// outgoing screen stays still.
		finish();
		activity.startActivity(LiveTrackingActivity.Companion.getIntent(context, activeGameData));
		activity.overridePendingTransition(R.anim.move_up_in_activity, R.anim.without_anim);
	}

	public void goToFindFriend() {
		// Started from context, which FeedNavigator_ sets even when no Activity is bound.
		FindFriendsActivity_.intent(context).start();
	}

	public void goToCreatePost() {
		Action.$AddPostFragment()
			.addToBackStack()
			.transaction()
			.setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity);
	}

	public void navigateToReferralLinkFragment() {
		// Delegates to BaseNavigator's static helper using the activity's support FragmentManager.
		BaseNavigator.navigateToFragment(new ReferralLinkFragment(),
			((AppCompatActivity) activity).getSupportFragmentManager());
	}

}
