/*
 * Runs the given block only when the config enables logging.
 */
package com.sollevia.core.extension

import com.sollevia.core.Config

fun debug(config: Config, func: () -> Unit) {
    if (config.enableLogging) func.invoke()
}
