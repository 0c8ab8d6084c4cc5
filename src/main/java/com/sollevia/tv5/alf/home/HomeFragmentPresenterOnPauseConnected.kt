/*
 * Wraps presenter.onConnected as a no-argument function value that can be passed as a callback.
 */
package com.sollevia.tv5.alf.home

internal class HomeFragmentPresenterOnPauseConnected(private val presenter: HomeFragmentPresenter) : () -> Unit {
    override fun invoke() {
        presenter.onConnected()
    }
}
