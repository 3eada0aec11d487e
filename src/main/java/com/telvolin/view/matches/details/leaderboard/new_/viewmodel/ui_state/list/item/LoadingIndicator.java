package com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item;

/**
 * Marker object for loading indicator.
 */
public class LoadingIndicator {
}
