package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.components.charts

/**
 * Viewport defines the visible region of your chart in the data domain.
 *
 * It holds:
 * - minX / maxX (horizontal bounds)
 * - minY / maxY (vertical bounds)
 * - scaleX / scaleY (zoom level)
 * - offsetX / offsetY (pan level)
 */
data class Viewport(
    val minX: Float,
    val maxX: Float,
    val minY: Float,
    val maxY: Float,
    val scaleX: Float = 1f,
    val scaleY: Float = 1f,
    val offsetX: Float = 0f,
    val offsetY: Float = 0f
) {
    companion object {
        /**
         * Computes a `Viewport` based on a list of chart points and vertical range.
         *
         * It uses the smallest and largest X values from the extended points,
         * and assumes a fixed vertical range (`yMin` to `yMax`).
         *
         * @param points List of `ChartPoint` data.
         * @param yMin Minimum visible value on the Y-axis.
         * @param yMax Maximum visible value on the Y-axis.
         * @return A new `Viewport` with bounds fitted to the given points.
         */
        fun fromPoints(points: List<ChartPoint>, yMin: Float, yMax: Float): Viewport {
            // X bounds come from the extended points, while Y bounds are taken as given; minOf and
            // maxOf throw if the extended list is empty.
            val expandedPoints = extendPoints(points, yMin, yMax)
            // Scale and offset keep their defaults (1 and 0), giving an unzoomed, unpanned
            // viewport.
            return Viewport(
                minX = expandedPoints.minOf { it.x },
                maxX = expandedPoints.maxOf { it.x },
                minY = yMin,
                maxY = yMax
            )
        }
    }
}
