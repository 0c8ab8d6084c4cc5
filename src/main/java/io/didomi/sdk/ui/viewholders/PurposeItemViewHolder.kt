/*
 * Binds one purpose or category row of a list: its title, a detail button tinted with the theme
 * color, a tristate switch, an optional icon and an essential label. bind wires the switch and the
 * row click to the companion handlers. Those handlers write the selected purpose or category into
 * the shared PurposesViewModel before they notify the listener or the adapter callbacks, so that
 * code sees the selection already in place.
 */
package io.didomi.sdk.ui.viewholders

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.didomi.sdk.PurposesAdapter
import io.didomi.sdk.R
import io.didomi.sdk.adapters.DisplayItem
import io.didomi.sdk.purpose.OnPurposeToggleListener
import io.didomi.sdk.purpose.PurposesViewModel
import io.didomi.sdk.switchlibrary.RMTristateSwitch

internal class PurposeItemViewHolder(
    itemView: View,
    private val callbacks: PurposesAdapter.PurposesCallback
) : RecyclerView.ViewHolder(itemView) {
    private val titleView: TextView = itemView.findViewById(R.id.purpose_item_title)
    private val detailButton: ImageView = itemView.findViewById(R.id.purpose_item_detail_button)
    private val switchView: RMTristateSwitch = itemView.findViewById(R.id.purpose_item_switch)
    private val essentialTextView: TextView =
        itemView.findViewById(R.id.purpose_item_essential_text)
    private val iconView: ImageView = itemView.findViewById(R.id.purpose_icon)

    /**
     * Call this on every rebind. The position passed here becomes the key under which switch
     * states are recorded in tristateSwitchStatuses.
     */
    fun bind(
        position: Int,
        recyclerItem: DisplayItem.PurposeDisplayItem,
        tristateSwitchStatuses: SparseIntArray,
        listener: OnPurposeToggleListener?,
        shouldAddRoomForIcon: Boolean,
        purposesViewModel: PurposesViewModel
    ) {
        titleView.setText(recyclerItem.text)
        detailButton.setColorFilter(purposesViewModel.themeColor)

        // Observers are removed before the new state is set. Without this, a recycled row would
        // keep the observer from its earlier binding and report toggles for that item's position
        // and id.
        switchView.removeSwitchObservers()
        switchView.setState(recyclerItem.status)
        switchView.addSwitchObserver { rmts, state ->
            onSwitchToggled(
                tristateSwitchStatuses, position, listener,
                recyclerItem, purposesViewModel, rmts, state
            )
        }

        val iconResource = purposesViewModel.contextHelper.getImageResourceId(
            iconView.context,
            recyclerItem.iconName
        )
        // There are three outcomes. With no room for icons the view is GONE and takes no space.
        // With room but a resource id of 0 (no image found), it is INVISIBLE, so the row stays
        // aligned with rows that show an icon. Otherwise the icon is shown.
        if (!shouldAddRoomForIcon) {
            iconView.visibility = View.GONE
        } else if (iconResource == 0) {
            iconView.visibility = View.INVISIBLE
        } else {
            iconView.setImageResource(iconResource)
            iconView.visibility = View.VISIBLE
        }

        // The switch is hidden with INVISIBLE, not GONE, and the label takes its place without
        // shifting the rest of the row.
        if (recyclerItem.isEssential) {
            switchView.visibility = View.INVISIBLE
            essentialTextView.visibility = View.VISIBLE
            essentialTextView.text = purposesViewModel.getEssentialPurposeText()
        } else {
            essentialTextView.visibility = View.INVISIBLE
            switchView.visibility = View.VISIBLE
        }
        itemView.setOnClickListener { view ->
            onItemClicked(
                recyclerItem, purposesViewModel, this, view
            )
        }
    }

    companion object {
        private fun onSwitchToggled(
            tristateSwitchStatuses: SparseIntArray, position: Int,
            listener: OnPurposeToggleListener?, recyclerItem: DisplayItem.PurposeDisplayItem,
            purposesViewModel: PurposesViewModel, rmts: RMTristateSwitch, state: Int
        ) {
            // The new state is recorded under this row's position even when no listener is set.
            tristateSwitchStatuses.put(position, state)
            listener?.let {
                // The selection is stored in the view model before the listener call, so the
                // listener can read it. Item types other than Purpose and Category update only the
                // status map.
                when (recyclerItem.type) {
                    DisplayItem.PurposeItemType.Purpose -> {
                        purposesViewModel.selectedPurpose =
                            purposesViewModel.getPurposeById(recyclerItem.id)
                        it.onPurposeToggled(
                            purposesViewModel.getPurposeById(recyclerItem.id),
                            state
                        )
                    }
                    DisplayItem.PurposeItemType.Category -> {
                        purposesViewModel.selectedCategory =
                            purposesViewModel.getCategoryById(recyclerItem.id)
                        it.onCategoryToggled(
                            purposesViewModel.getCategoryById(recyclerItem.id),
                            state
                        )
                    }
                    else -> {}
                }
            }
        }

        private fun onItemClicked(
            recyclerItem: DisplayItem.PurposeDisplayItem,
            purposesViewModel: PurposesViewModel, holder: PurposeItemViewHolder, view: View
        ) {
            // Unlike the toggle handler, any type other than Purpose is handled as a category
            // here.
            if (recyclerItem.type == DisplayItem.PurposeItemType.Purpose) {
                purposesViewModel.selectedPurpose =
                    purposesViewModel.getPurposeById(recyclerItem.id)
                purposesViewModel.initializeSelectedPurposeStates(
                    purposesViewModel.getPurposeById(
                        recyclerItem.id
                    )
                )
                // The details screen opens only after the selection and its states are initialized
                // above.
                holder.callbacks.showDetails()
            } else {
                purposesViewModel.selectedCategory =
                    purposesViewModel.getCategoryById(recyclerItem.id)
                purposesViewModel.initializeSelectedCategoryState(
                    purposesViewModel.getCategoryById(
                        recyclerItem.id
                    )
                )
                holder.callbacks.showCategoryDetails()
            }
        }
    }

}
