/*
 * Activity helpers that hide the soft keyboard, hand text to an email or share target, and ask for
 * runtime permissions.
 */
package com.sollevia.core.extension

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat

/**
 * Hides the keyboard only when a view holds focus, passing that view to Context.hideKeyboard for
 * its window token.
 */
fun Activity.hideKeyboard() {
    if (currentFocus == null) View(this) else currentFocus?.let { hideKeyboard(it) }
}

/**
 * Subject and body go both into the mailto URI and into extras, since mail apps may read either.
 */
fun Activity.sendEmail(address: String, subject: String, body: String) {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:$address?&subject=$subject&body=$body")
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, body)
    }
    // Starting only when some activity resolves the intent avoids ActivityNotFoundException on
    // devices without a mail app.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    }
}

fun Activity.shareData(title: String, dataToShare: String) {
    ShareCompat.IntentBuilder.from(this)
        .setType("text/plain")
        .setChooserTitle(title)
        .setText(dataToShare)
        .startChooser()
}

fun Activity.requestPermission(permissions: Array<String>, requestCode: Int = 0) {
    ActivityCompat.requestPermissions(
        this,
        permissions,
        requestCode
    )
}
