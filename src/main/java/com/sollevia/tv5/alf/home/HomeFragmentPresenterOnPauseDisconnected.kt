/*
 * Wraps presenter.onDisconnected as a no-argument function value for use as a callback.
 */
package com.sollevia.tv5.alf.home

internal class HomeFragmentPresenterOnPauseDisconnected(private val presenter: HomeFragmentPresenter) : () -> Unit {
    override fun invoke() {
        presenter.onDisconnected()
    }
}
