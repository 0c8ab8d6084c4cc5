/*
 * Holds a nullable int flag, null by default until set from data.
 */
package com.sollevia.alf.series.model

/**
 * Marks a "flash" series (a short one): value 1 when it is one.
 */
class Flash {
    var value: Int? = null
}
