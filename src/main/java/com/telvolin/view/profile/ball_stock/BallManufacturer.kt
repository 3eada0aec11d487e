/*
 * Pairs a manufacturer name with a mutable selected flag that list rows read when they bind.
 */
package com.telvolin.view.profile.ball_stock

data class BallManufacturer(val name: String, var isSelected: Boolean)
