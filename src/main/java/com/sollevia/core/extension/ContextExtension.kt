/*
 * Context helpers for the soft keyboard, locale-specific resources and strings, dialogs, store and
 * browser links, compat drawables and colors, permission checks and lookup of resource ids by
 * name. The locale helpers copy the current configuration, set the requested locale on the copy
 * and read resources through a configuration context, so the context's own configuration stays
 * unchanged. Navigation helpers either check the input first or catch a failure, as openBrowser
 * and openStoreAppPage do, while startActivity for a class launches directly without a check.
 */
package com.sollevia.core.extension

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.sollevia.alf.enums.Language
import java.util.Locale

/**
 * Uses the view's window token, so the view must be attached to a window for the keyboard to
 * close.
 */
internal fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline to show it.
 */
internal fun Context.showKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

@Suppress("DEPRECATION")
@SuppressLint("NewApi")
fun Context.getResourcesByLanguage(language: Language): Resources {
    // Copying the configuration keeps the caller's resources on their current locale; only the new
    // context uses language.locale.
    val conf: Configuration = this.resources.configuration
    val localeConf = Configuration(conf)
    localeConf.setLocale(language.locale)
    val localeContext: Context = this.createConfigurationContext(localeConf)
    return localeContext.resources
}

/**
 * The returned dialog is not yet shown, and tapping outside it dismisses it.
 */
internal fun Context.getDialog(@LayoutRes layoutId: Int, @StyleRes themeId: Int): Dialog {
    val dialog = Dialog(this, themeId)
    dialog.setCanceledOnTouchOutside(true)
    dialog.setContentView(layoutId)
    return dialog
}

internal fun Context.openStoreAppPage() {
    val uri = Uri.parse("market://details?id=" + packageName)
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    // Falls back to the web store page when no market app can handle the intent.
    try {
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
        )
    }
}

/**
 * Builds an explicit intent for the class with no extra flags or options bundle.
 */
internal fun <T : AppCompatActivity> Context.startActivity(activity: Class<T>) {
    ContextCompat.startActivity(this, Intent(this, activity), null)
}

/**
 * Invalid URLs are ignored silently rather than raising an error.
 */
fun Context.openBrowser(url: String) {
    if (URLUtil.isValidUrl(url)) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

fun Context.getCompatDrawable(@DrawableRes resourceId: Int): Drawable? =
    ContextCompat.getDrawable(this, resourceId)

@ColorInt
fun Context.getCompatColor(@ColorRes resourceId: Int): Int =
    ContextCompat.getColor(this, resourceId)

fun Context.isPermissionGranted(permission: String) =
    ContextCompat.checkSelfPermission(
        this, permission
    ) == PackageManager.PERMISSION_GRANTED


/**
 * Looks the name up in this app's own package; getIdentifier returns 0 when no resource of that
 * name and type exists.
 */
fun Context.getResIdByName(resName: String, resType: String): Int {

    val pkgName = packageName
    return resources.getIdentifier(resName, resType, pkgName)

}

/**
 * Same copy-and-override approach as getResourcesByLanguage, but with a Locale and returning one
 * string as plain text.
 */
fun Context.getLocaleStringResource(requestedLocale: Locale, resourceId: Int): String {
    val result: String
    val config = Configuration(resources.configuration)
    config.setLocale(requestedLocale)
    result = createConfigurationContext(config).getText(resourceId).toString()
    return result
}
