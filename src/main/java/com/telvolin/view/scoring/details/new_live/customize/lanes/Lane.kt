/*
 * Pairs a lane number with a selection flag that the lane grid flips in place.
 */
package com.telvolin.view.scoring.details.new_live.customize.lanes

data class Lane(val number: Int, var isSelected: Boolean)
