package com.sollevia.core.utils

import android.content.Context
import com.sollevia.tv5.alf.R

object GlobalConstants {

    /**
     * Labels of the home menu's chips, at the positions of HomeMenuIndex; empty without a context.
     */
    fun getHomeMenuItems(context: Context?): List<String> {
        context ?: return emptyList()
        return listOf(
            R.string.home_menu_all,
            R.string.exercises_title,
            R.string.home_menu_vocabulary,
            R.string.home_menu_tcf,
            R.string.menu_memo
        ).map(context::getString)
    }
}
