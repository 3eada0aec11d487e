/*
 * Loads the users who liked a feed post and marks each with whether the current user follows them,
 * and lets the caller follow or unfollow a user. Each callback-based data source is wrapped in
 * suspendCancellableCoroutine, so every operation here is a suspending call. loadHighFivers
 * fetches the followed ids and the feed's likes at the same time, then merges them through
 * getFollowState. follow and unfollow change the friendship data source only after the users
 * manager reports success.
 */
package com.telvolin.view.feed.hi_fivers.new_.data

import com.telvolin.helper.FriendsHelper
import com.telvolin.manager.FeedManager
import com.telvolin.manager.UsersManager
import com.telvolin.manager.UsersManager_
import com.telvolin.manager.network.model.Error_
import com.telvolin.model.feed.FeedUser_
import com.telvolin.model.feed.Feed_
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class HighFiversRepository(
    val currentUserId: Int,
    val friendShipDataSource: FriendsHelper,
    val highFiversDataSource: FeedManager,
    val usersManager: UsersManager_
) {

    /**
     * Both loads run at once inside coroutineScope; if either throws, the other is cancelled and
     * the exception reaches the caller.
     */
    suspend fun loadHighFivers(feedId: Long): List<HighFiver> = coroutineScope {
        val followedUserIdsDeferred = async { getFollowing() }
        val feedUsersDeferred = async { getHighFivers(feedId = feedId) }

        val followedUserIds = followedUserIdsDeferred.await()
        val feedUsers = feedUsersDeferred.await()
        // Example: currentUserId 5, followed {7}, likes from users 5, 7 and 9 give NONE, FOLLOWING
        // and NOT_FOLLOWING, in the order of the likes.
        feedUsers.map { feedUser ->
            HighFiver(
                userId = feedUser.id,
                userFullName = feedUser.fullName,
                followState = getFollowState(feedUser.id, followedUserIds)
            )
        }
    }

    /**
     * Turns the friends helper callback into a suspend call that yields the ids the current user
     * follows.
     */
    private suspend fun getFollowing(): Set<Int> = suspendCancellableCoroutine { continuation ->

        friendShipDataSource.loadFriends(object : FriendsHelper.LoadFriendCallback {

            override fun onSuccess(friendIds: Set<Int>) {
                continuation.resume(friendIds)
            }

            override fun onError(errorMessage: String?) {
                // An empty following list is reported as an error, treat it as no followings
                if ("No Followings" == errorMessage) {
                    continuation.resume(emptySet())
                } else {
                    // Any other error, including a null message, is thrown as a plain Exception
                    // carrying that message.
                    continuation.resumeWithException(Exception(errorMessage))
                }
            }
        })
    }

    /**
     * The feed's likes list is taken as the high-fivers; a null feed, a missing post or a load
     * failure each fail the call with its own message.
     */
    private suspend fun getHighFivers(feedId: Long): List<FeedUser_> =
        suspendCancellableCoroutine { continuation ->

            highFiversDataSource.loadFeedDetailsById(feedId, object :
                FeedManager.FeedDetailsOperationCallback {

                override fun onFeedLoaded(feed: Feed_?) {
                    feed?.also {
                        continuation.resume(it.likes)
                    } ?: kotlin.run {
                        continuation.resumeWithException(Exception("Feed not found"))
                    }
                }

                override fun onPostNotFound() {
                    continuation.resumeWithException(Exception("Post not found"))
                }

                override fun onFailToLoadFeed(error: Error_?) {
                    // The Error_ detail is dropped; only a fixed message reaches the caller.
                    continuation.resumeWithException(Exception("Error loading feed"))
                }
            })
        }

    private fun getFollowState(
        id: Int,
        followingSet: Set<Int>,
    ): FollowState {
        // The current user is checked first, so they get NONE even if their own id is in the
        // followed set.
        return if (id == currentUserId) {
            FollowState.NONE
        } else if (followingSet.contains(id)) {
            FollowState.FOLLOWING // Current user follows this user
        } else {
            FollowState.NOT_FOLLOWING // Current user does not follow this user
        }
    }

    /**
     * Resumes with true on success and false on any error, never throwing, so callers only branch
     * on the result.
     */
    suspend fun follow(userId: Int): Boolean =
        suspendCancellableCoroutine { continuation ->
            usersManager.followUser(
                userId,
                object : UsersManager.FollowUnfollowUserCallback {

                    override fun onSuccess() {
                        // Records the new follow in the friendship data source before resuming the
                        // caller.
                        friendShipDataSource.addFriend(userId)
                        continuation.resume(true)
                    }

                    override fun onError(message: String?) {
                        continuation.resume(false)
                    }
                })
        }

    /**
     * Works like follow, but removes the user from the friendship data source on success.
     */
    suspend fun unfollow(userId: Int): Boolean =
        suspendCancellableCoroutine { continuation ->

            usersManager.unFollowUser(
                userId,
                object : UsersManager.FollowUnfollowUserCallback {

                    override fun onSuccess() {
                        friendShipDataSource.removeFriend(userId)
                        continuation.resume(true)
                    }

                    override fun onError(message: String?) {
                        continuation.resume(false)
                    }
                })
        }


}
