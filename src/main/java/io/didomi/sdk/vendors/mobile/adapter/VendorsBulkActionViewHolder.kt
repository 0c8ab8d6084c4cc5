package io.didomi.sdk.vendors.mobile.adapter

import android.view.View
import android.widget.TextView
import io.didomi.sdk.R
import io.didomi.sdk.switchlibrary.RMTristateSwitch
import io.didomi.sdk.vendors.VendorsViewModel

/**
 * Bulk action view holder (enable/disable all vendors) of the parent Recycler view
 */
internal class VendorsBulkActionViewHolder(
    itemView: View,
    model: VendorsViewModel,
    listener: VendorsAdapter.OnVendorAdapterListener
) : VendorsSwitchableViewHolder(
    itemView,
    model,
    listener
) {
    private val titleView = lazy { itemView.findViewById<TextView>(R.id.vendors_bulk_action_title) }

    private fun getTitleView(): TextView {
        return titleView.value
    }

    private val switchView = lazy { itemView.findViewById<RMTristateSwitch>(R.id.vendors_bulk_action_switch) }

    private fun getSwitchView(): RMTristateSwitch {
        return switchView.value
    }

    /**
     * Bind model to the view holder (title, click action and switch state)
     */
    fun bind() {
        getTitleView().text = model.allVendorsText
        itemView.setOnClickListener(::onBulkActionClicked)
        // A null vendor ties the switch to the overall state of all vendors rather than to a
        // single one.
        setVendor(getSwitchView(), null)
        // This re-enables the row on every bind, so a holder reused after disable() is not left
        // inactive.
        revert()
    }

    /**
     * The row and its switch are disabled together, so neither can start another change.
     */
    override fun disable() {
        itemView.isEnabled = false
        getSwitchView().isEnabled = false
    }

    override fun revert() {
        getSwitchView().isEnabled = true
        itemView.isEnabled = true
    }

    /**
     * Applies the bulk action when the item is clicked
     */
    private fun onBulkActionClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        handleBulkActionChange()
    }

    companion object {
        /**
         * This value is returned by VendorsAdapter.getItemViewType for position 1, so it must stay
         * distinct from the other view type IDs.
         */
        const val ID = 2
    }
}
