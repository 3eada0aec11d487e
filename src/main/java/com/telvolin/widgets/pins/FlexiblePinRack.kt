package com.telvolin.widgets.pins

import kotlin.math.min

/**
 * Row by row from the back row: pins 7-10, then 4-6, 2-3, 1, matching rowLengths.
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
    // Four squares in the back row fill the width exactly.
    var baseSign = width / 4

    println("squareSize before adjust: $baseSign")

    // Equals 2.5 * baseSign. If the height is smaller, the square shrinks to height * 2 / 5: width
    // 400 and height 200 give 100, then 80.
    val minHeight = baseSign + (3 * baseSign) / 2f

    if (height < minHeight) {
        baseSign = (height * 2f) / (2f + 3f)
    }

    // With height 200 and square 80 this is -40, so min(-40, 240) makes the step -40.
    val verticalPadding = (height - 4 * baseSign) / 3f // 3 gaps between rows
    val verticalStep = min(verticalPadding, baseSign * 3)

    var currentTop = 0f
    val positions = mutableListOf<PinRect>()

    var pinIndex = 0

    // Each row starts half a square further right, so the single pin 1 sits 1.5 squares in.
    rowLengths.forEachIndexed { rowIndex, rowLength ->
        val leftOffset = rowIndex * baseSign / 2

        repeat(rowLength) { i ->
            val left = leftOffset + i * baseSign
            val pinNumber = pinNumbers[pinIndex]
            positions.add(
                PinRect(
                    pinNumber,
                    left,
                    currentTop,
                    left + baseSign,
                    currentTop + baseSign
                )
            )
            pinIndex++
        }

        currentTop += baseSign + verticalStep
    }

    println("Aspect ratio: $layoutAspectRatio")
    println("Min height: $minHeight")
    println("Square size: $baseSign")
}
