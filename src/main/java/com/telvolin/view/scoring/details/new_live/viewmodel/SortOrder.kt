/*
 * Sort direction: ascending for ASC, descending for DSC.
 */
package com.telvolin.view.scoring.details.new_live.viewmodel

enum class SortOrder {
    ASC,
    DSC
}
