package com.sollevia.tv5.alf.exercise.fragment.exercise15

/**
 * Directions in which a word can be laid out in the letter grid.
 * @param id              The numeric identifier of the direction.
 * @param stringId        The string identifier.
 * @param degree          The angle of the direction, in degrees.
 */
enum class Direction(
        val id: Int,
        val stringId: String,
        val degree: Double) {

    /**
     * Ids run 0 to 7 in declaration order. Each direction's opposite lies 180 degrees away, so
     * vertical is -90 and reverseVertical is 90. The angles stay within -135 to 180.
     */
    horizontal(0, "horizontal", 180.0),
    vertical(1, "vertical", -90.0),
    reverseHorizontal(2, "reverse horizontal", 0.0),
    reverseVertical(3, "reverse vertical", 90.0),
    diagonaLeftRightTop(4, "diagonal left right top", 135.0),
    diagonalLeftRightBottom(5, "diagonal left right bottom", -135.0),
    diagonaRighLefttTop(6, "diagonal right left top", 45.0),
    diagonalRightLeftBottom(7, "diagonal right left bottom", -45.0)

}
