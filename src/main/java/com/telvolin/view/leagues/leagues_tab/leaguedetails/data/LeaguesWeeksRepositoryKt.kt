/*
 * Defines how long cached season weeks count as fresh.
 */
@file:JvmName("LeaguesWeeksRepositoryKt")

package com.telvolin.view.leagues.leagues_tab.leaguedetails.data

const val ONE_MINUTE_IN_MILLIS = 60 * 1000L // 1 minute in milliseconds
