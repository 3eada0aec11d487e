/*
 * Declares a suspending lookup that returns one feed for a user, wrapped in a Result.
 */
package com.telvolin.view.livetracking.play.data.feed

import com.telvolin.model.feed.Feed_
import com.telvolin.view.livetracking.play.data.Result

interface FeedRepository {
    suspend fun getLastFeed(userId: Long, completedGameIds: Set<Long>): Result<Feed_>
}
