/*
 * PostItem wraps one Post together with the viewing user and precomputed URLs, and answers the
 * questions a feed row asks. Most getters delegate to the Post and turn nulls into defaults such
 * as an empty string, 0, "match" or SubscriptionType.FREE. The like and unlike calls change the
 * wrapped Post's likes list directly, so any other holder of the same Post object sees the change.
 * The current user's userIdentification decides both the like state and which options menu is
 * offered.
 */
package com.telvolin.view.feed.new_.vmodel.repository.model

import com.telvolin.model.User_
import com.telvolin.view.profile.bowler_stats.feed.list.PostsAdapter
import com.telvolin.widgets.SubscriptionType

class PostItem(
    val post: Post,
    private val currentUser: User_,
    val creatorAvatarUrl: String,
    val postImageUrl: String?,
    val isAmbassador: Boolean
) {

    fun getId(): Long {
        return post.id
    }

    fun playerName(): String {
        return post.postedBy.fullName
    }

    fun playerId(): Int {
        return post.postedBy.id
    }

    fun bowlingCenterName(): String? {
        // A "manual" category hides the center name even when a bowlingCenter is set.
        if (isAManualGame()) return null
        return post.bowlingCenter?.name
    }

    fun postDescription(): String {
        return post.text.orEmpty()
    }

    fun hasPostDescription(): Boolean {
        val postDescription = post.text
        return !postDescription.isNullOrEmpty()
    }

    fun isPinned(): Boolean {
        return post.pinned
    }

    fun hasCommentsOrLikes(): Boolean {
        // True if there is at least one like or at least one comment.
        return !getLikes().isEmpty() || !getComments().isEmpty()
    }

    fun hasExtraDataToShow(): Boolean {
        // True when there are no likes and no comments, or when there is a description or a
        // non-empty image URL. For example, a post with one like and no text or image gives false.
        return !hasCommentsOrLikes() || hasPostDescription() || !postImageUrl.isNullOrEmpty()
    }

    fun getCreated(): Int {
        return post.created
    }

    fun getGames(): List<FeedGame>? {
        return post.games
    }

    /**
     * Returns null rather than an empty list when games is null or empty, so a non-null result
     * always has at least one score.
     */
    fun getGamesScores(): List<Int>? {
        val feedGames = post.games
        val gamesScores = feedGames?.map {
            it.score
        }
        if (gamesScores.isNullOrEmpty()) {
            return null
        }
        return gamesScores
    }

    fun totalScore(): String {
        return post.getTotalScore().toString()
    }

    fun hasPerfectScore(): Boolean {
        return post.hasPerfectScore()
    }

    fun isATrainingGame(): Boolean {
        // The training, competition and manual checks test category, while the match-attempt and
        // video checks test type.
        return "training" == post.category
    }

    fun isACompetitionGame(): Boolean {
        return "competition" == post.category
    }

    fun isAManualGame(): Boolean {
        return "manual" == post.category
    }

    fun isAMatchAttemptGame(): Boolean {
        return "match_attempt" == post.type
    }

    fun getMatchImageUrl(): String {
        return post.match?.fixedImageUrl ?: ""
    }

    fun getMatchTitle(): String {
        return post.match?.title ?: "match"
    }

    fun getSubscriptionType(): SubscriptionType {
        return post.postedBy.subscriptionType ?: SubscriptionType.FREE
    }

    fun getVideoId(): String {
        return post.videoId ?: ""
    }

    fun getLikes(): List<FeedUser> {
        return post.likes
    }

    fun getComments(): List<FeedComment> {
        return post.comments
    }

    fun isVideo(): Boolean {
        return "youtube" == post.type
    }

    fun getImageId(): Long {
        // With no image, the id, width and height all come back as 0.
        return post.image?.id ?: 0L
    }

    fun getImageWidth(): Int {
        return post.image?.width ?: 0
    }

    fun getImageHeight(): Int {
        return post.image?.height ?: 0
    }

    fun currentUserFollowsThePost(): Boolean {
        // Compares the viewer's userIdentification with the ids stored in likes.
        return post.userLikeThisFeed(currentUser.userIdentification)
    }

    fun unlikePost() {
        post.unlikePost(currentUser.userIdentification)
    }

    /**
     * Adds a like even if the viewer already liked the post, so calling it twice leaves two
     * entries.
     */
    fun likePost() {
        post.likePost(currentUser)
    }

    fun isPostCreatedByCurrentUser(): Boolean {
        return post.postedBy.id == currentUser.userIdentification
    }

    /**
     * FULL is returned only when the post's author id equals the viewer's id. Every other viewer
     * gets ONLY_REPORT.
     */
    fun getPostOptionsType(): PostsAdapter.MENU_TYPE {
        return if (isPostCreatedByCurrentUser()) PostsAdapter.MENU_TYPE.FULL else PostsAdapter.MENU_TYPE.ONLY_REPORT
    }

}
