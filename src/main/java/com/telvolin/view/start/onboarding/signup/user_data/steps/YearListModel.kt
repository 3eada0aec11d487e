/*
 * Maps picker indices to years counting backwards: index n shows startingYear minus n, getIndexOf
 * reverses that, and only indices 0 to maxYearsBack − 1 are in bounds.
 */
package com.telvolin.view.start.onboarding.signup.user_data.steps

import com.telvolin.widgets.custom.HorizontalPicker

import java.util.Calendar

class YearListModel(private val startingYear: Int = Calendar.getInstance().get(Calendar.YEAR),
                    private val maxYearsBack: Int = 150) : HorizontalPicker.DataProvider  {

    override fun getIndexOf(year: String): Int {
        return startingYear - year.toInt()
    }

    override fun getValueAt(pos: Int): String {
        val posYear = startingYear.minus(pos % maxYearsBack)
        return posYear.toString()
    }

    override fun isOutOfBounds(index: Int): Boolean {
        return index < 0 || index >= maxYearsBack
    }
}
