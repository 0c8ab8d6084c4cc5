/*
 * Gson model of one user in the sync request body, carrying a RequestToken with ids, agent and
 * optional TCF fields; the constructor's lastSync Date is turned into an ISO string property.
 */
package io.didomi.sdk.user.sync.http

import com.google.gson.annotations.SerializedName
import io.didomi.sdk.resources.DateHelper
import java.util.Date

/**
 * Request user consent aligned with API requirements and stored as JSON
 */
internal class RequestUser(
    @SerializedName("id")
    val id: String,
    @SerializedName("organization_user_id")
    val organizationUserId: String,
    @SerializedName("agent")
    val agent: String,
    @SerializedName("token")
    val token: RequestToken,
    @SerializedName("tcfcs")
    val tcfcs: String?,
    @SerializedName("tcfv")
    val tcfv: Int?,
    lastSync: Date?
) {
    /**
     * Stays nullable, so with Gson's default settings a null conversion result leaves last_sync
     * out of the JSON.
     */
    @SerializedName("last_sync")
    val lastSync: String? = DateHelper.toISOString(lastSync)
}
