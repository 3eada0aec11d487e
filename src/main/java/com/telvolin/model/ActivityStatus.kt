/*
 * Holds three flags recording which account activities have already happened.
 */
package com.telvolin.model

data class ActivityStatus(val hasLoggedGames: Boolean,
                          val hasAddedBowlingBalls: Boolean,
                          val hasConnectedWithOthers: Boolean) {



}
