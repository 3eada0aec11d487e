/*
 * Request body carrying one game's pin list to append; entries may be null.
 */
package com.telvolin.model.manual_entry

data class AppendManualGameToBlockPayload(val pins: List<Int?>)
