package com.telvolin.view.scoring.details.new_live.viewmodel

/**
 * 5 × 60 × 1000 = 300000 ms; a Long, so it compares directly with millisecond times.
 */
private const val FIVE_MINUTES_IN_MILLIS = 300000L
