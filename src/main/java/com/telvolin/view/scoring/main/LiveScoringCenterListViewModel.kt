package com.telvolin.view.scoring.main

import androidx.lifecycle.viewModelScope

import com.telvolin.manager.BannerManager
import com.telvolin.manager.BowlingCentersManager
import com.telvolin.manager.ChallengesManager
import com.telvolin.model.Banner
import com.telvolin.model.BowlingCenter_
import com.telvolin.model.tournament.MatchTournamentEvent

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A null result becomes an empty list, and this search has no error path.
 */
private suspend fun BowlingCentersManager.suspendLoadSearchedBowlingCentersForUser(key: String): List<BowlingCenter_> {
    return suspendCancellableCoroutine { continuation ->
        loadSearchedBowlingCentersForUser(key, object : BowlingCentersManager.SearchedBowlingCentersForUserCallback {
            override fun onBowlingCenterLoaded(bowlingCenters: List<BowlingCenter_>?) {
                // The isActive check skips resuming a continuation that was cancelled or already
                // resumed.
                if (continuation.isActive) continuation.resume(bowlingCenters ?: emptyList())
            }
        })
    }
}

/**
 * Unlike the search, a null result passes through unchanged, and onError throws to the caller.
 */
private suspend fun BowlingCentersManager.suspendLoadRecentBowlingCenters(
    bowlingCenterUuids: Array<String>,
): List<BowlingCenter_>? {
    return suspendCancellableCoroutine { continuation ->
        loadBowlingCenters(object : BowlingCentersManager.LoadBowlingCenterListCallback {
            override fun onBowlingCenterLoaded(bowlingCenter: List<BowlingCenter_>?) {
                if (continuation.isActive) continuation.resume(bowlingCenter)
            }

            override fun onError() {
                if (continuation.isActive) continuation.resumeWithException(Exception("Error loading nearby centers"))
            }
        }, *bowlingCenterUuids)
    }
}

/**
 * Not found and payment required both yield null, so callers cannot tell them apart.
 */
private suspend fun ChallengesManager.suspendLoadSpecialEvent(): MatchTournamentEvent? {
    return suspendCancellableCoroutine { continuation ->
        loadSpecialEvent(object : ChallengesManager.MatchDetailsLoadedCallback {
            override fun onChallengeLoaded(challenge: MatchTournamentEvent) {
                if (continuation.isActive) continuation.resume(challenge)
            }

            override fun onMatchNotFound() {
                if (continuation.isActive) continuation.resume(null)
            }

            override fun onPaymentRequired() {
                if (continuation.isActive) continuation.resume(null)
            }
        })
    }
}

/**
 * This never throws, and the error message is discarded.
 */
private suspend fun BannerManager.suspendGetLiveScoringBanner(): List<Banner> {
    return suspendCancellableCoroutine { continuation ->
        getLiveScoringBanner(object : BannerManager.BannerCallback {
            override fun onSuccess(banners: Array<Banner>?) {
                if (continuation.isActive) {
                    continuation.resume(banners?.toList() ?: emptyList())
                }
            }

            override fun onError(message: String) {
                if (continuation.isActive) {
                    // Im Fehlerfall wird eine leere Liste zurückgegeben.
                    continuation.resume(emptyList())
                }
            }
        })
    }
}

/**
 * Öffnet den Link des Banners in der WebView, sofern einer gesetzt ist.
 */
fun LiveScoringCenterListViewModel.onBannerClicked(banner: Banner) {
    viewModelScope.launch {
        // The link is copied to a local so the null check and the emit use the same value.
        val linkUrl = banner.linkUrl
        if (linkUrl != null) {
            _navigationEvents.emit(NavigationEvent.ToWebView(linkUrl))
        }
    }
}
