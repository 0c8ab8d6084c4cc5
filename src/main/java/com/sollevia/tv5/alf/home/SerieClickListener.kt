/*
 * Callback that takes a clicked Series. HomeFragmentContract.Presenter extends it.
 */
package com.sollevia.tv5.alf.home

import com.sollevia.alf.series.model.Series

interface SerieClickListener {
    fun onSerieClicked(serie: Series)
}
