/*
 * Lists the two styles a bottom button can take, free or paid.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list

enum class BottomButtonStyle {
    FREE, PAID
}
