/*
 * Shows a prediction message and up to two labeled values in a list row. Each bind first hides
 * both value rows, then reveals one row per entry of the result list by index, filling in its
 * label, its value and an optional info icon. Tapping a visible icon passes that entry's info
 * title and message to the listener given to the constructor.
 */
package com.telvolin.view.learn.list.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telvolin.databinding.ItemLearnPredictionBinding
import com.telvolin.view.learn.viewmodel.data.LearnItem
import com.telvolin.view.util.NativeText
import com.telvolin.view.util.toCharSequence
import com.telvolin.widgets.util.DataBindingViewHolder

class PredictionViewHolder(
    parent: ViewGroup,
    private val infoListener: (title: NativeText,message: NativeText) -> Unit,
    ) : DataBindingViewHolder<ItemLearnPredictionBinding, LearnItem.Prediction>(
    ItemLearnPredictionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    LearnItem.Prediction::class.java,
) {
    /**
     * Result entry i fills holder i, so the result list can hold at most two entries.
     */
    private val valueHolders = listOf(
        binding.currentAvg,
        binding.newAvg
    )

    override fun doBindTo(data: LearnItem.Prediction?) {
        binding.message.text = data?.message?.toCharSequence(context)
        // Hiding every row first clears rows left over from an earlier bind of this recycled
        // holder, so a shorter result shows no stale values.
        for (holder in valueHolders) {
            holder.root.visibility = View.GONE
        }
        data?.result?.withIndex()?.forEach { pair ->
            val predictionResult = pair.value
            valueHolders[pair.index].root.visibility = View.VISIBLE
            valueHolders[pair.index].valueLabel.text = predictionResult.name.toCharSequence(context)
            valueHolders[pair.index].value.text =
                predictionResult.value.toNativeText().toCharSequence(context)

            valueHolders[pair.index].infoIcon.visibility =
                if (predictionResult.showIcon) View.VISIBLE else View.GONE

            if (predictionResult.showIcon) {
                valueHolders[pair.index].infoIcon.setOnClickListener {
                    // Both texts must be present; if either one is null, the tap does nothing.
                    val title = predictionResult.infoTitle ?: return@setOnClickListener
                    val message = predictionResult.infoMessage ?: return@setOnClickListener

                    infoListener.invoke(title, message)
                }
            }
        }
    }
}
