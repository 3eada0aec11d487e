/*
 * Holds ten per-frame scores as Double values, one field per frame.
 */
package com.telvolin.manager.network.model

/**
 * Subclasses StatItem, so it fits wherever a StatItem is expected; any frame score may be null.
 */
data class FrameByFrameStatRaw(
	val frame1Score: Double?,
	val frame2Score: Double?,
	val frame3Score: Double?,
	val frame4Score: Double?,
	val frame5Score: Double?,
	val frame6Score: Double?,
	val frame7Score: Double?,
	val frame8Score: Double?,
	val frame9Score: Double?,
	val frame10Score: Double?,
): StatItem()
