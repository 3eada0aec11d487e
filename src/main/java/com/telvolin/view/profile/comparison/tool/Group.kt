/*
 * The two sides being compared; each name also serves as the picker request id.
 */
package com.telvolin.view.profile.comparison.tool

enum class Group {
    GROUP1,
    GROUP2
}
