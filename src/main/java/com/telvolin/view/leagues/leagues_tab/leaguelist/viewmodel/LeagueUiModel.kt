/*
 * Display-ready league row, marked @Immutable so Compose can treat instances as stable.
 */
package com.telvolin.view.leagues.leagues_tab.leaguelist.viewmodel

import androidx.compose.runtime.Immutable

import com.telvolin.view.util.NativeText

@Immutable
data class LeagueUiModel(
    val id: String,
    val name: String,
    val day: String,
    val time: NativeText,
    val isLive: Boolean,
    val eventId: String?
)
