package com.telvolin.view.livetracking.play.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview functions must take no parameters so tooling can call them. Private keeps them out of
 * the module's API.
 */
@Preview(name = "Loading Screen")
@Composable
private fun liveTrackingScreenLoadingPreview() {

}

@Preview(name = "Success Screen")
@Composable
private fun liveTrackingScreenPreview() {

}
