/*
 * Wraps another view binding, reuses its root view, and leaves to subclasses how the given text is
 * shown.
 */
package com.telvolin.view.learn.list.viewholder

import android.view.View
import androidx.viewbinding.ViewBinding
import com.telvolin.view.util.NativeText

abstract class TextViewBinding<BindingType : ViewBinding>(val binding: BindingType) : ViewBinding {
    override fun getRoot(): View = binding.root

    abstract fun bindTo(data: NativeText?)
}
