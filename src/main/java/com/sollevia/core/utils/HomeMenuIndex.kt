package com.sollevia.core.utils

/**
 * Positions of the chips of the home menu, in the order of GlobalConstants.getHomeMenuItems.
 */
enum class HomeMenuIndex(val value: Int) {
    ALL(0),
    EXERCISES(1),
    VOCABULARY(2),
    TCF(3),
    MEMOS(4)
}
