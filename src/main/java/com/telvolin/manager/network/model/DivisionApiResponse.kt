/*
 * Wraps a list of DivisionItemModel entries in one data field.
 */
package com.telvolin.manager.network.model

data class DivisionApiResponse(
	val data: List<DivisionItemModel>,
)
