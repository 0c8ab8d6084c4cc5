package com.sollevia.core.extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * The parent supplies the layout params, but attachToRoot is false, so the caller must add the
 * returned view.
 */
fun ViewGroup.inflate(resource: Int): View =
        LayoutInflater.from(context).inflate(resource, this, false)
