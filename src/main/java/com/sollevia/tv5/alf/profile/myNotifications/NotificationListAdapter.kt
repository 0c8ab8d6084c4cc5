/*
 * Backs a RecyclerView of notifications that can switch into an edit mode where rows are checked
 * for deletion. Rows are drawn from a copy of the given list, while the checked set is kept
 * separately and looked up for each row when binding. Every change to mode, checks or content
 * redraws all rows with notifyDataSetChanged. Row clicks pass through the adapter first, which
 * toggles checks in edit mode, and then go to the caller's listener.
 */
package com.sollevia.tv5.alf.profile.myNotifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.core.db.model.NotificationModel
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.databinding.ViewMyNotificationItemBinding

class NotificationListAdapter(val notifications: MutableList<NotificationModel>,
                              val imageLoader: ImageLoader,
                              val listener: NotificationListAdapter.NotificationClickListener) : RecyclerView.Adapter<ViewHolder>() {

    val myNotificationsList: MutableList<NotificationModel> = mutableListOf()
    /**
     * Selected items, matched through NotificationModel equality by contains and remove.
     */
    val notificationsChecked: MutableList<NotificationModel> = mutableListOf()
    var isEditing: Boolean = false
        set(editing) {
            // Leaving edit mode drops all checks, so re-entering it starts with nothing selected.
            if (!editing) {
                notificationsChecked.clear()
            }
            field = editing
            notifyDataSetChanged()
        }

    init {
        myNotificationsList.addAll(notifications)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ViewMyNotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), imageLoader, object : NotificationListAdapter.NotificationClickListener {
            override fun onNotificationClicked(notification: NotificationModel) {
                // In edit mode a click toggles the item's checked state
                if (isEditing) {
                    // For example, with A checked, clicking A unchecks it and clicking B leaves A
                    // and B checked; the caller's listener runs afterwards in both modes.
                    if (notificationsChecked.contains(notification))
                        notificationsChecked.remove(notification)
                    else
                        notificationsChecked.add(notification)
                    notifyDataSetChanged()
                }
                listener.onNotificationClicked(notification)
            }
        })
    }

    override fun getItemCount(): Int {
        return myNotificationsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(myNotificationsList[position],
                isEditing,
                notificationsChecked.contains(myNotificationsList[position]))
    }

    fun selectAll() {
        notificationsChecked.clear()
        // Fills the checks from the constructor list, which addNewPush updates together with the
        // displayed list.
        notificationsChecked.addAll(notifications)
        notifyDataSetChanged()
    }

    fun deSelectAll() {
        notificationsChecked.clear()
        notifyDataSetChanged()
    }

    fun addNewPush(push: NotificationModel) {
        // The new push goes to index 0 of both lists, so it appears at the top and every existing
        // row moves down one position.
        notifications.add(0, push)
        myNotificationsList.add(0, push)
        notifyDataSetChanged()
    }

    interface NotificationClickListener {
        fun onNotificationClicked(notification: NotificationModel)
    }


}
