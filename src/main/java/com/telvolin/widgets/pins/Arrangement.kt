/*
 * Choices for placing content at the start, end or centre.
 */
package com.telvolin.widgets.pins

enum class Arrangement {
    Start, End, Center
}
