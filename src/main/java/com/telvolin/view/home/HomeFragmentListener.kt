package com.telvolin.view.home

/**
 * Child fragments of HomeFragment implement this to get app bar offsets. The default does nothing.
 */
interface HomeFragmentListener {

  /**
   * Called when the appbar offset changes. You can use this to change your fragment's UI
   * accordingly.
   *
   * @param verticalOffset The appbar's vertical offset.
   * @param maxVerticalOffset The appbar's max vertical offset.
   */
  fun onAppBarOffsetChanged(verticalOffset: Int, maxVerticalOffset: Int) {}
}
