/*
 * Serves strings from a non-empty array as a HorizontalPicker.DataProvider; getValueAt always
 * wraps any index, while isOutOfBounds reports out-of-range indices only when circular is false.
 */
package com.telvolin.widgets.custom

class BasicStringProvider(
    values: Array<String>,
    val circular: Boolean = false
) : HorizontalPicker.DataProvider {

    var values = values

    init {
        checkMinLength()
    }

    private fun checkMinLength() {
        if (values.size < 1) {
            throw IllegalArgumentException("values must contain at least one element")
        }
    }

    /**
     * Returns -1 when value is absent, and the first match's index when it appears more than once.
     */
    override fun getIndexOf(value: String): Int {
        return values.indexOf(value)
    }

    override fun getValueAt(pos: Int): String {
        // Negatives wrap by taking the remainder and adding size once; e.g. size 3: -1 gives
        // index 2, 4 gives 1.
        val fontPos = if (pos < 0) {
            pos % values.size + values.size
        } else {
            pos
        }
        return values[fontPos % values.size]
    }

    override fun isOutOfBounds(index: Int): Boolean {
        // With circular true, every index counts as in bounds.
        return !circular && (index < 0 || index >= values.size)
    }
}
