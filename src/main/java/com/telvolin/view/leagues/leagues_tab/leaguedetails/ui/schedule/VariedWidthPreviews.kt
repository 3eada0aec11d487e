/*
 * Marker annotation with runtime retention, so reflection can read it wherever it is applied.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.schedule

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class VariedWidthPreviews
