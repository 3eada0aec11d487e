/*
 * Post is a serializable feed entry that holds the author, optional games, text, media, comments
 * and a mutable likes list. The like methods read and change that list in place, matching users by
 * numeric id. The score helpers and the scorecard conversion work only from the games list and
 * treat null as empty. The postType property reduces the raw type string to a small enum.
 */
package com.telvolin.view.feed.new_.vmodel.repository.model

import com.telvolin.model.User_
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_
import com.telvolin.model.scorecard.ScorecardSearchGame_
import com.telvolin.model.tournament.MatchTournamentEvent
import com.telvolin.widgets.SubscriptionType
import java.io.Serializable

data class Post(
    var id: Long,
    var type: String?,
    var created: Int,
    var modified: Int,
    var postedBy: FeedUser,
    var bowlingCenter: FeedBowlingCenter?,
    var games: List<FeedGame>?,
    var text: String?,
    var image: FeedImage?,
    var imageId: String?,
    var comments: List<FeedComment>,
    var likes: MutableList<FeedUser>,
    var pinned: Boolean,
    var videoId: String?,
    var category: String?,
    var match: MatchTournamentEvent?,
    var visibleFrom: Long,
    var visibleTo: Long
) : Serializable {

    /**
     * Scans likes in order and returns true at the first entry whose id matches.
     */
    fun userLikeThisFeed(userId: Int): Boolean {
        for (user in likes) if (user.id == userId) return true
        return false
    }

    /**
     * Uses the iterator's remove so that deleting while looping does not throw, and it keeps going
     * after a match, so every duplicate entry for this id is removed.
     */
    fun unlikePost(userId: Int) {
        val iter = likes.iterator()
        while (iter.hasNext()) {
            val feedUser = iter.next()
            if (feedUser.id == userId) {
                iter.remove()
            }
        }
    }

    /**
     * Appends without checking for an existing like, so repeated calls add duplicates. A null user
     * is recorded as a placeholder with id -1.
     */
    fun likePost(currentUser: User_?) {
        val likeUser = if (currentUser != null) {
            FeedUser(
                currentUser.userIdentification, currentUser.firstName,
                currentUser.lastName, currentUser.subscriptionType, currentUser.isAmbassador
            )
        } else {
            FeedUser(-1, "", "", SubscriptionType.FREE, false)
        }
        likes.add(likeUser)
    }

    /**
     * A null or empty games list gives 0. For example, scores 200 and 180 sum to 380.
     */
    fun getTotalScore(): Int {
        var score = 0
        games?.forEach {
            score += it.score
        }
        return score
    }


    fun hasPerfectScore(): Boolean {
        // True only when at least one game scores exactly 300. A null list falls through to false.
        games?.let { return it.isNotEmpty() && it.any { game -> game.score == 300 } }
        return false
    }

    /**
     * Returns null when games is null or empty. Otherwise it copies the center uuid, the category
     * as folderName, the author's name and id, and each game's number, id and score.
     */
    fun convertToScorecardSearchBlockResult(): ScorecardSearchBlockResult_? {
        return if (games?.isNotEmpty() == true) {
            games?.let { postGames ->
                ScorecardSearchBlockResult_().apply {
                    bowlingCenterUuid = this@Post.bowlingCenter?.uuid
                    folderName = this@Post.category
                    this.playerName = this@Post.postedBy.fullName
                    this.playerId = this@Post.postedBy.id
                    this.games = postGames.map {
                        ScorecardSearchGame_().apply {
                            game = it.gameNumber
                            id = it.id
                            score = it.score
                        }
                    }
                }
            }
        } else {
            null
        }
    }

    /**
     * Maps "competition", "training" and "bowling" to GAME. A null type or any unlisted string
     * gives DEFAULT.
     */
    val postType: PostType
        get() {
            return when (type) {
                "competition" -> PostType.GAME
                "training" -> PostType.GAME
                "bowling" -> PostType.GAME
                "youtube" -> PostType.VIDEO
                "match_attempt" -> PostType.MATCH
                else -> PostType.DEFAULT
            }
        }

    enum class PostType {
        MATCH,
        GAME,
        VIDEO,
        DEFAULT
    }
}
