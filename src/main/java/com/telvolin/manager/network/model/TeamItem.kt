/*
 * Plain team reference with non-null id, name and team number.
 */
package com.telvolin.manager.network.model

data class TeamItem(
    val id: String,
    val name: String,
    val number: Int
)
