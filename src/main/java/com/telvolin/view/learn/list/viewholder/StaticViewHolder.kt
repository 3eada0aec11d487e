/*
 * Holds a row whose layout carries no data; binding any item, including null, leaves the views
 * untouched.
 */
package com.telvolin.view.learn.list.viewholder

import androidx.viewbinding.ViewBinding
import com.telvolin.widgets.util.DataBindingViewHolder

class StaticViewHolder<BindingType : ViewBinding>(
    binding: BindingType
) : DataBindingViewHolder<BindingType, Any>(binding, Any::class.java) {
    override fun doBindTo(data: Any?) {
        // Static content, nothing to bind
    }
}
