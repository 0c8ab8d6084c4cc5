package io.didomi.sdk.vendors.mobile.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import io.didomi.sdk.R
import io.didomi.sdk.Vendor
import io.didomi.sdk.vendors.VendorsViewModel

/**
 * Adapter to handle the vendors of the mobile app list
 */
@Suppress("NullSafeMutableLiveData")
internal class VendorsAdapter(
    context: Context,
    private val model: VendorsViewModel,
    private val listener: OnVendorAdapterListener
) : RecyclerView.Adapter<VendorsViewHolder>() {

    /**
     * Listener for the vendor adapter actions
     */
    interface OnVendorAdapterListener {
        fun onAllVendorSwitchChanged()
        fun onVendorSwitchChanged()
        fun onVendorItemSelected()
        fun onUserInfoSelected()
    }

    /**
     * This is computed once on first use. If shouldHandleAllVendorsState later changes, the header
     * count and the position offsets stay stale.
     */
    private val headerCount = lazy {
        if (model.shouldHandleAllVendorsState()) {
            2
        } else {
            1
        }
    }

    private fun getHeaderCount(): Int {
        return headerCount.value
    }

    private val iabTagBitmap = lazy {
        createIabTagBitmap(context)
    }

    private fun getIabTagBitmap(): Bitmap {
        return iabTagBitmap.value
    }

    private val iabTagMarginBitmap = lazy {
        createIabTagMarginBitmap(context)
    }

    private fun getIabTagMarginBitmap(): Bitmap {
        return iabTagMarginBitmap.value
    }

    init {
        setHasStableIds(true)
    }

    /**
     * Number of vendor view holders to display
     */
    override fun getItemCount(): Int {
        // Rows are the header, then the optional bulk-action row, then the vendors. For example,
        // 10 vendors with bulk actions gives 12 items.
        return model.allRequiredVendors.size + getHeaderCount()
    }

    override fun getItemId(position: Int): Long {
        return when (position) {
            0 -> VendorsHeaderViewHolder.ID.toLong()
            1 -> {
                if (model.shouldHandleAllVendorsState()) {
                    // The bulk row's id comes from the hash of the whole vendor list, so it
                    // changes whenever the list contents change.
                    model.allRequiredVendors.hashCode().toLong()
                } else {
                    getItemIdForVendor(position)
                }
            }
            else -> getItemIdForVendor(position)
        }
    }

    /**
     * The adapter position minus the header count is used as the vendor index.
     * An out-of-range index yields -1.
     */
    private fun getItemIdForVendor(position: Int): Long {
        val index = position - getHeaderCount()
        return if (index < model.allRequiredVendors.size) {
            model.allRequiredVendors[index].hashCode().toLong()
        } else {
            -1
        }
    }

    // 3 is the view type of a vendor item
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VendorsHeaderViewHolder.ID
            1 -> if (model.shouldHandleAllVendorsState()) {
                VendorsBulkActionViewHolder.ID
            } else {
                3
            }
            else -> 3
        }
    }

    fun updateVendor(vendor: Vendor) {
        if (model.shouldHandleAllVendorsState()) {
            // The bulk switch shows the aggregate state, so it is refreshed whenever any single
            // vendor changes.
            notifyItemChanged(1)
        }
        // The vendor is passed as the payload so the item only updates its switch. If the vendor
        // is missing, indexOf returns -1 and the target becomes headerCount - 1.
        notifyItemChanged(model.allRequiredVendors.indexOf(vendor) + getHeaderCount(), vendor)
    }

    private fun createIabTagBitmap(context: Context): Bitmap {
        val layout = FrameLayout(context)
        LayoutInflater.from(context).inflate(R.layout.iab_tag_view, layout, true)

        // The view is measured and laid out off-screen so its size is known before it is drawn
        // into a bitmap.
        layout.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layout.layout(layout.left, layout.top, layout.right, layout.bottom)

        // This bitmap is built lazily once and shared by every vendor item holder.
        val bitmap = Bitmap.createBitmap(layout.measuredWidth, layout.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        layout.draw(canvas)
        return bitmap
    }

    private fun createIabTagMarginBitmap(context: Context): Bitmap {
        val margin = context.resources.getDimensionPixelOffset(R.dimen.didomi_iab_tag_spacing)
        // This is a 1-pixel-high bitmap whose width equals the tag spacing, used as a horizontal
        // gap.
        return Bitmap.createBitmap(margin, 1, Bitmap.Config.ARGB_8888)
    }

    /**
     * Create a view holder corresponding to the given viewType
     * @param parent the parent view group where this view holder would be inserted
     * @param viewType the type of view to create
     * @return an initialized instance of the requested view holder or raise an exception
     */
    @Suppress("NestedBlockDepth")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VendorsViewHolder {
        return when (viewType) {
            VendorsHeaderViewHolder.ID -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_vendors_header, parent, false)
                VendorsHeaderViewHolder(view, model, listener)
            }
            VendorsBulkActionViewHolder.ID -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_vendors_bulk_action, parent, false)
                VendorsBulkActionViewHolder(view, model, listener)
            }
            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_vendors_item, parent, false)
                VendorsItemViewHolder(view, model, listener, getIabTagBitmap(), getIabTagMarginBitmap())
            }
            else -> throw Throwable("viewType '$viewType' is unknown")
        }
    }

    override fun onViewRecycled(holder: VendorsViewHolder) {
        // Only holders that implement Recyclable release state when they are recycled.
        if (holder is VendorsViewHolder.Recyclable) {
            holder.recycle()
        }
    }

    /**
     * Bind the corresponding data to a view holder
     * @param holder the vendor's view holder that need to be updated according to the model
     * @param position the corresponding position to get the data
     */
    @Suppress("NestedBlockDepth")
    override fun onBindViewHolder(holder: VendorsViewHolder, position: Int) {
        when (holder) {
            is VendorsHeaderViewHolder -> holder.bind()
            is VendorsBulkActionViewHolder -> holder.bind()
            is VendorsItemViewHolder -> holder.bind(position - getHeaderCount())
        }
    }

    override fun onBindViewHolder(holder: VendorsViewHolder, position: Int, payloads: MutableList<Any>) {
        // A Vendor payload triggers only a switch update. Any other payload, or none, falls back
        // to a full bind.
        if (payloads.isNotEmpty() && payloads[0] is Vendor && holder is VendorsItemViewHolder) {
            holder.updateSwitchState(payloads[0] as Vendor)
        } else {
            onBindViewHolder(holder, position)
        }
    }
}
