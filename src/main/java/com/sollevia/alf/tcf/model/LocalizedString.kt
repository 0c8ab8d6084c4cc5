package com.sollevia.alf.tcf.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A text or URL in one language, by language code ("fr", "en"...).
 */
@Parcelize
class LocalizedString(val language: String?, val value: String?) : Parcelable
