/*
 * Fills one notification row from a NotificationModel and routes its click to the listener
 * supplied by the adapter. Holders are recycled, so bind sets every view's text, visibility and
 * click handler on each call rather than relying on what an earlier row left behind.
 */
package com.sollevia.tv5.alf.profile.myNotifications

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.core.db.model.NotificationModel
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewMyNotificationItemBinding

class ViewHolder(val binding: ViewMyNotificationItemBinding,
                 val imageLoader: ImageLoader,
                 val listener: NotificationListAdapter.NotificationClickListener) : RecyclerView.ViewHolder(binding.root) {

    fun bind(notification: NotificationModel, isEditing: Boolean, isChecked: Boolean) {
        val imageUrl = notification.imageUrl

        binding.myNotificationDate.text = notification.date_2
        binding.myNotificationMessage.text = notification.message;

        // A null or empty title hides the title view, so the row shows no empty title line.
        if (notification.title == null || notification.title!!.isEmpty()) {
            binding.myNotificationTitle.gone()
        } else {
            binding.myNotificationTitle.visible()
            binding.myNotificationTitle.text = notification.title
        }

        if (isEditing) {
            // The checkbox appears only in edit mode, and its drawable is chosen on each bind from
            // isChecked, since the adapter passes a fresh checked state every time.
            binding.myNotificationCheckbox.visibility = View.VISIBLE
            binding.myNotificationCheckbox.setImageDrawable(ContextCompat.getDrawable(binding.root.context,
                    if (isChecked) R.drawable.ic_checksupp else R.drawable.ic_nochecksupp))
        } else binding.myNotificationCheckbox.visibility = View.GONE


        // TextUtils.isEmpty is true for null and for a zero-length string, so either case hides
        // the image card; the ?: "" below only satisfies the non-null parameter type.
        if (!TextUtils.isEmpty(imageUrl)) {
            binding.myNotificationImageCard.visible()
            imageLoader.loadFittedCenter(imageUrl ?: "", binding.myNotificationImage, R.drawable.logo_tv5_placeholder)
        } else {
            binding.myNotificationImageCard.gone()
        }

        // Replaced on every bind, so a recycled holder reports the notification it currently
        // shows.
        binding.myNotificationItem.setOnClickListener { listener.onNotificationClicked(notification) }

    }


}
