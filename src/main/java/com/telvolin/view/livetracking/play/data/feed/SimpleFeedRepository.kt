/*
 * Fetches the first feed page for a user through the feeds service, picks one feed tied to a
 * completed game, and wraps success or any failure in a Result.
 */
package com.telvolin.view.livetracking.play.data.feed

import com.telvolin.manager.network.ApiManager
import com.telvolin.model.feed.Feed_
import com.telvolin.view.livetracking.play.data.Result
import java.io.IOException
import retrofit2.awaitResponse

class SimpleFeedRepository(val apiManager: ApiManager) : FeedRepository {

    override suspend fun getLastFeed(userId: Long, completedGameIds: Set<Long>): Result<Feed_> {
        return try {
            // Only page 0 is requested, so feeds on later pages are never considered.
            val response = apiManager.feedsService.getFeedPageForUser(userId, 0).awaitResponse()

            if (response.isSuccessful) {
                val feeds = response.body() ?: return Result.Error(IOException("Response body is null"))
                // If no feed matches, last throws, and the catch below turns that into an Error.
                val feed = feeds.findFeed(completedGameIds)
                Result.Success(feed)
            } else {
                Result.Error(IOException("Error ${response.code()}"))
            }

        } catch (e: Exception) {
            Result.Error(IOException("Error fetching feed", e))
        }
    }

    // Latest feed with games and a poster that contains one of the completed games
    private fun List<Feed_>.findFeed(completedGameIds: Set<Long>): Feed_ {
        // The final matching element in list order is returned, not the first.
        return this.filterNotNull()
            .filter { it.games != null && it.postedBy != null }
            .last { it.games.any { game -> completedGameIds.contains(game.id) } }
    }

}
