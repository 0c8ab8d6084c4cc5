/*
 * Adapts ViewPager's page-change callbacks to one lambda that receives the newly selected page
 * index; scroll progress and scroll-state changes are ignored.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise1.adapter

import androidx.viewpager.widget.ViewPager

class SimplePageChangeListener(val selectedListener: (Int) -> Unit) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) {
        selectedListener(position)
    }
}
