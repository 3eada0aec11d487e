package com.telvolin.view.util

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * A text that a view model builds without a Context: plain, a string resource, a string resource with
 * format arguments, a plural, or several of these joined. The view turns it into text with toCharSequence.
 */
sealed class NativeText : java.io.Serializable {
    data class Simple(val text: String) : NativeText()
    data class Resource(@StringRes val id: Int) : NativeText()
    data class Plural(@PluralsRes val id: Int, val number: Int, val args: List<Any>) : NativeText()
    data class Arguments(@StringRes val id: Int, val args: List<Any>) : NativeText()
    data class Multi(val text: List<NativeText>) : NativeText()
}

fun NativeText.toCharSequence(context: Context): CharSequence = when (this) {
    is NativeText.Simple -> text
    is NativeText.Resource -> context.getString(id)
    is NativeText.Plural -> context.resources.getQuantityString(id, number, *args.toTypedArray())
    is NativeText.Arguments -> context.getString(id, *args.toTypedArray())
    is NativeText.Multi -> text.fold(StringBuilder()) { sb, part -> sb.append(part.toCharSequence(context)) }
}
