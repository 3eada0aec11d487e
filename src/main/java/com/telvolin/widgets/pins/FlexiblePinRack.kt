/*
 * Lays out ten pins as equal squares in rows of four, three, two and one. Each row is shifted
 * right by half a square, and pin numbers come from a fixed order. It prints the chosen sizes.
 */
package com.telvolin.widgets.pins

import kotlin.math.min

/**
 * Pins fill the rows in this order: the four-pin row holds 7 to 10 and the single slot holds 1.
 */
private val pinNumbers = listOf(7, 8, 9, 10, 4, 5, 6, 2, 3, 1)
private val rowLengths = listOf(4, 3, 2, 1)

fun calculatePinLayoutData(
    width: Float,
    height: Float,
    verticalArrangement: Arrangement,
    horizontalArrangement: Arrangement
) {
    val layoutAspectRatio = width / height
    // Starts from four squares filling the width.
    var squareSize = width / 4

    println("squareSize before adjust: $squareSize")

    // Equals 2.5 * squareSize. If the height is smaller, the square shrinks to height * 2 / 5: width
    // 400 and height 200 give 100, then 80.
    val minHeight = squareSize + (3 * squareSize) / 2f

    if (height < minHeight) {
        squareSize = (height * 2f) / (2f + 3f)
    }

    // With height 200 and square 80 this is -40, so min(-40, 240) makes the step -40.
    val verticalPadding = (height - 4 * squareSize) / 3f // 3 gaps between rows
    val verticalStep = min(verticalPadding, squareSize * 3)

    var currentTop = 0f
    val positions = mutableListOf<PinRect>()

    var pinIndex = 0

    // Each row starts half a square further right, so the single pin sits 1.5 squares in, centred
    // under the row of four.
    rowLengths.forEachIndexed { rowIndex, rowLength ->
        val leftOffset = rowIndex * squareSize / 2

        repeat(rowLength) { i ->
            val left = leftOffset + i * squareSize
            // pinIndex runs 0 to 9, since the row lengths add up to the ten listed numbers.
            val pinNumber = pinNumbers[pinIndex]
            positions.add(
                PinRect(
                    pinNumber,
                    left,
                    currentTop,
                    left + squareSize,
                    currentTop + squareSize
                )
            )
            pinIndex++
        }

        // With square 80 and step -40, rows start at 0, 40, 80 and 120.
        currentTop += squareSize + verticalStep
    }

    println("Aspect ratio: $layoutAspectRatio")
    println("Min height: $minHeight")
    println("Square size: $squareSize")
}
