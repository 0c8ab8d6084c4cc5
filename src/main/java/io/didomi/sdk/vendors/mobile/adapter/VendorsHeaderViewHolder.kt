/*
 * Header row of the vendors list. On bind it shows the view model's title and optional text, and
 * it forwards user info button taps to the adapter listener's onUserInfoSelected.
 */
package io.didomi.sdk.vendors.mobile.adapter

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import io.didomi.sdk.R
import io.didomi.sdk.vendors.VendorsViewModel

/**
 * Header view holder of the parent Recycler view
 */
internal class VendorsHeaderViewHolder(
    itemView: View,
    model: VendorsViewModel,
    listener: VendorsAdapter.OnVendorAdapterListener
) : VendorsViewHolder(
    itemView,
    model,
    listener
) {

    /**
     * Looked up lazily on first access and then cached for the holder's lifetime, so later binds
     * skip the findViewById search.
     */
    private val vendorsTitleView = lazy { itemView.findViewById<TextView>(R.id.vendors_title) }

    private fun getVendorsTitleView(): TextView {
        return vendorsTitleView.value
    }

    private val vendorsTextView = lazy { itemView.findViewById<TextView>(R.id.vendors_text) }

    private fun getVendorsTextView(): TextView {
        return vendorsTextView.value
    }

    private val userInfoButton = lazy { itemView.findViewById<ImageButton>(R.id.button_user_info) }

    private fun getUserInfoButton(): ImageButton {
        return userInfoButton.value
    }

    /**
     * Bind the vendor title and text view
     */
    fun bind() {
        getVendorsTitleView().text = model.title
        getVendorsTextView().run {
            text = model.text
            // A null or blank text hides the view with GONE, so it takes up no space in the
            // header.
            visibility = if (!model.text.isNullOrBlank()) View.VISIBLE else View.GONE
        }

        getUserInfoButton().setOnClickListener(::onUserInfoClicked)
    }

    private fun onUserInfoClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onUserInfoSelected()
    }

    companion object {
        /**
         * The adapter uses this value for position 0 as both the view type and the stable item id.
         */
        const val ID = 1
    }
}
