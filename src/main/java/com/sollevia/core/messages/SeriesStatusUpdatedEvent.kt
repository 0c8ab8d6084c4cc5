/*
 * Event wrapping one Series; not a data class, so equality is by identity.
 */
package com.sollevia.core.messages

import com.sollevia.alf.series.model.Series

class SeriesStatusUpdatedEvent(val series: Series)
