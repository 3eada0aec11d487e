/*
 * Defines Bundle keys for a center id and for the selected and available lane lists.
 */
package com.telvolin.view.scoring.details.new_live.customize.lanes

private const val ARG_CENTER_UUID = "centerUuid"
private const val ARG_SELECTED_LANES = "selected_lanes"
private const val ARG_AVAILABLE_LANES = "available_lanes"
