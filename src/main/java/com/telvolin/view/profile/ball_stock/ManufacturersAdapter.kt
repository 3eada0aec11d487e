/*
 * Feeds a list of manufacturers to a RecyclerView, creating a ManufacturerViewHolder for each row
 * and giving every holder the same click callback.
 */
package com.telvolin.view.profile.ball_stock

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ManufacturersAdapter(val clickListener: (String) -> Unit) :
    RecyclerView.Adapter<ManufacturerViewHolder>() {
    private val manufacturers = mutableListOf<BallManufacturer>()

    /**
     * Copies the given items into the adapter's own list, so later adding or removing in the
     * caller's list has no effect until the next call; every row is then redrawn.
     */
    fun updateData(newManufacturers: List<BallManufacturer>) {
        manufacturers.clear()
        manufacturers.addAll(newManufacturers)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManufacturerViewHolder {
        return ManufacturerViewHolder(parent, clickListener)
    }

    override fun onBindViewHolder(holder: ManufacturerViewHolder, position: Int) {
        holder.bindTo(manufacturers[position])
    }

    override fun getItemCount(): Int = manufacturers.size
}
