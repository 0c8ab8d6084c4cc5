/*
 * Gson model of the consent token sent in user sync requests. The four consent and
 * legitimate-interest statuses map to snake_case JSON keys, and the two constructor dates are
 * stored as ISO strings.
 */
package io.didomi.sdk.user.sync.http

import com.google.gson.annotations.SerializedName
import io.didomi.sdk.models.ConsentStatus
import io.didomi.sdk.resources.DateHelper
import java.util.Date

/**
 * Request consent token available as JSON model
 */
class RequestToken (
    created: Date,
    updated: Date?,
    @SerializedName("purposes")
    val consentPurposes: ConsentStatus,
    @SerializedName("purposes_li")
    val liPurposes: ConsentStatus,
    @SerializedName("vendors")
    val consentVendors: ConsentStatus,
    @SerializedName("vendors_li")
    val liVendors: ConsentStatus
) {

    /**
     * Falls back to an empty string when DateHelper returns null, so created and updated always
     * keep a non-null String value, unlike last_sync in RequestUser.
     */
    @SerializedName("created")
    val created: String = DateHelper.toISOString(created) ?: ""

    @SerializedName("updated")
    val updated: String = DateHelper.toISOString(updated) ?: ""
}
