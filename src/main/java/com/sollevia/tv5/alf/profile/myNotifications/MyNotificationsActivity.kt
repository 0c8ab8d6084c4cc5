/*
 * Shows the stored notifications in a list and lets the user select and remove them. onCreate
 * attaches this screen to the presenter and asks it to load, and the presenter answers through
 * showMyNotifications, which rebuilds the adapter and resets the toolbar to its normal state. The
 * toolbar button switches into an editing mode. In that mode the title becomes a select-all
 * toggle, and the button shows the checked count and hands checked items to the presenter for
 * deletion. Outside editing, tapping a notification that has a deep link returns that link to the
 * caller and closes the screen. While resumed, the screen listens on the event bus for new
 * notifications and adds them to the list.
 */
package com.sollevia.tv5.alf.profile.myNotifications

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.db.model.NotificationModel
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseActivity
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ActivityMyNotificationsBinding
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyNotificationsActivity : BaseActivity(), MyNotificationsContract.View {

    @Inject
    lateinit var presenter: MyNotificationsPresenter
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var eventBus: EventBus

    private lateinit var binding: ActivityMyNotificationsBinding

    private var adapter: NotificationListAdapter? = null
    /**
     * Records whether the last select-all toggle selected everything; startEditing reapplies it,
     * and stopEditing does not reset it.
     */
    private var isAllSelected = false

    /**
     * The presenter doubles as the disposable store, so its subscriptions are managed through the
     * base activity.
     */
    override fun disposableManager(): DisposableStore = presenter

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view is attached before any load is requested, so results from loadMyNotifications
        // in setupViews have a view to reach.
        presenter.attachView(this)
        presenter.onCreateView()

        setupViews()
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause means this screen receives
        // new-notification events only while it is in the foreground.
        eventBus.register(this)
    }

    override fun onPause() {
        eventBus.unregister(this)
        super.onPause()
    }

    override fun onBackPressed() {
        // Passing a null name with POP_BACK_STACK_INCLUSIVE pops every fragment at once, after
        // which the list is reloaded. With no fragments, back first leaves editing mode. If no
        // list has been shown yet, it does nothing.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            presenter.loadMyNotifications()
        } else {
            adapter?.let {
                if (it.isEditing) {
                    stopEditing()
                } else {
                    finish()
                }
            }
        }
    }

    override fun showMyNotifications(notifications: List<NotificationModel>) {
        // Only the empty case changes these views. They are shown again only when onMessageEvent
        // adds a push.
        if (notifications.isEmpty()) {
            binding.myNotificationsEmptyListMessge.visibility = View.VISIBLE
            binding.toolbarLayout.toolbarButton.visibility = View.GONE
        }
        binding.myNotifications.layoutManager = LinearLayoutManager(this)
        // The adapter gets its own mutable list, so adding or removing items does not touch the
        // list the presenter passed in.
        adapter = NotificationListAdapter(notifications.toMutableList(), imageLoader, object : NotificationListAdapter.NotificationClickListener{
            override fun onNotificationClicked(notification: NotificationModel) {
                // Reads the current adapter field and ignores the tap if it has been cleared.
                val adapter = this@MyNotificationsActivity.adapter ?: return
                if (adapter.isEditing){
                    // In editing mode each tap refreshes the button label: Cancel with nothing
                    // checked, otherwise for example "Remove (3)" with three checked.
                    if (adapter.notificationsChecked.isEmpty()) {
                        binding.toolbarLayout.toolbarButton.text = getText(R.string.cancel)
                    } else {
                        binding.toolbarLayout.toolbarButton.text = getString(R.string.remove) + " (" + adapter.notificationsChecked.size + ")"
                    }
                } else {
                    handleDeepLink(notification)
                }
            }
        })
        binding.myNotifications.adapter = adapter
        // Every freshly shown list, including the reload after a deletion, leaves editing mode.
        stopEditing()
    }


    private fun handleDeepLink(notification: NotificationModel) {
        // Notifications without a deep link ignore taps outside editing.
        if (notification.deepLink.isNullOrEmpty()) return
        // The launching screen must match result code 2211 and this extra key to read the link.
        setResult(2211, Intent().apply { putExtra("NOTIFICATION_ACTIVITY_DEEPLINK", notification.deepLink!!) })
        finish()
    }

    private fun setupViews() {
        binding.toolbarLayout.toolbarTitle.text = getText(R.string.profile_title)
        binding.toolbarLayout.toolbarButton.visibility = View.VISIBLE
        // The result arrives later through showMyNotifications.
        presenter.loadMyNotifications()
    }

    private fun setupListeners() {
        binding.toolbarLayout.toolbarBack.setOnClickListener { onBackPressed() }
        binding.toolbarLayout.toolbarButton.setOnClickListener {
            // The button does nothing until a list exists. Outside editing the first press starts
            // editing, and a press while editing deletes the checked items.
            if (adapter != null) {
                if (adapter?.isEditing == false) {
                    startEditing()
                } else {
                    deleteCheckedMyNotifications()
                }
            }
        }
    }

    private fun startEditing() {
        adapter?.isEditing = true
        binding.toolbarLayout.toolbarButton.text = getText(R.string.cancel)
        binding.toolbarLayout.toolbarButton.setTypeface(null, Typeface.BOLD)
        binding.toolbarLayout.toolbarTitle.setTypeface(null, Typeface.BOLD)
        binding.toolbarLayout.toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.blue_gradientEnd))
        // Restores the selection state recorded by isAllSelected.
        if (!isAllSelected) {
            setNoneSelected()
        } else {
            setAllSelected()
        }
        binding.toolbarLayout.toolbarTitle.text = getText(R.string.select_all)
        // Tapping the title flips between selecting every item and none, then updates
        // isAllSelected to match.
        binding.toolbarLayout.toolbarTitle.setOnClickListener {
            if (isAllSelected) {
                setNoneSelected()
                isAllSelected = false
            } else {
                setAllSelected()
                isAllSelected = true
            }
        }
        // The toolbar back arrow is hidden while editing, and system back calls stopEditing
        // instead.
        binding.toolbarLayout.toolbarBack.visibility = View.GONE
    }

    private fun setAllSelected() {
        adapter?.selectAll()
        binding.toolbarLayout.toolbarTitle.text = getText(R.string.unselect_all)
        // The count is read after selectAll, so five items give "Remove (5)".
        binding.toolbarLayout.toolbarButton.text = getString(R.string.remove) + " (" + adapter?.notificationsChecked?.size + ")"
    }

    private fun setNoneSelected() {
        binding.toolbarLayout.toolbarTitle.text = getText(R.string.select_all)
        binding.toolbarLayout.toolbarButton.text = getString(R.string.cancel)
        adapter?.deSelectAll()
    }

    private fun deleteCheckedMyNotifications() {
        if (adapter != null) {
            if (adapter?.notificationsChecked?.isNotEmpty() == true) {
                // Editing stays on after this call. It ends only when showMyNotifications runs
                // again, back is pressed, or the button is pressed with nothing checked.
                presenter.deleteCheckedMyNotifications(adapter!!.notificationsChecked)
            } else {
                stopEditing()
            }
        }
    }

    private fun stopEditing() {
        adapter?.isEditing = false
        binding.toolbarLayout.toolbarButton.text = getText(R.string.edit)
        // Style 0 is Typeface.NORMAL, undoing the bold set in startEditing.
        binding.toolbarLayout.toolbarButton.setTypeface(null, 0)
        binding.toolbarLayout.toolbarTitle.visibility = View.VISIBLE
        binding.toolbarLayout.toolbarTitle.text = getText(R.string.notifications_title)
        binding.toolbarLayout.toolbarBack.visibility = View.VISIBLE
        binding.toolbarLayout.toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.gray_light))
        // An empty listener replaces the select-all toggle, so title taps do nothing outside
        // editing.
        binding.toolbarLayout.toolbarTitle.setOnClickListener {  }

    }

    /**
     * MAIN delivery lets the handler touch views. Events with a null push are ignored, and a real
     * one also brings back the list controls hidden for an empty list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NewNotificationEvent) {
        event.push?.let {
            adapter?.addNewPush(event.push!!)
            binding.myNotificationsEmptyListMessge.visibility = View.GONE
            binding.toolbarLayout.toolbarButton.visibility = View.VISIBLE
        }
    }
}
