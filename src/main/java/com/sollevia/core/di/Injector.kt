/*
 * Builds the Dagger component from an ApplicationModule wrapping the given context, once per
 * Injector, and exposes it as applicationComponent.
 */
package com.sollevia.core.di

import android.content.Context

class Injector(val context: Context) {
    val applicationComponent: ApplicationComponent

    init {
        val applicationModule = ApplicationModule(context)
        val component = DaggerApplicationComponent.builder()
                .applicationModule(applicationModule)
                .build()
        applicationComponent = component
    }
}
