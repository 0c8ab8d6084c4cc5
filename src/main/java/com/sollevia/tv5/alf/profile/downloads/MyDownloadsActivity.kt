/*
 * Shows the user's downloaded series and the download settings: quality, internal or external
 * storage, Wi-Fi only, deleting downloads and clearing the cache. The activity only draws and
 * forwards: taps go to the injected presenter, and the presenter pushes state back through the
 * MyDownloadsContract.View overrides such as showMyDownloads, updateQualityButtons and
 * refreshStorageInfo. The toolbar button drives an edit mode kept in the adapter's isEditing flag.
 * The first tap starts editing, and the next tap removes the checked series or, if none are
 * checked, ends editing. Choosing external storage needs read and write permissions, and when
 * these are missing or refused the internal option is checked instead.
 */
package com.sollevia.tv5.alf.profile.downloads

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollevia.alf.exercise.model.offline.DownloadQuality
import com.sollevia.alf.series.model.Series
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.extension.getCompatColor
import com.sollevia.core.extension.getDialog
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.isPermissionGranted
import com.sollevia.core.extension.bilet
import com.sollevia.core.extension.requestPermission
import com.sollevia.core.extension.setDrawableEnd
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.storage.StorageCapacity
import com.sollevia.core.view.BaseActivity
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ActivityMyDownloadsBinding
import com.sollevia.tv5.alf.details.SeriesDetailsFragment
import com.sollevia.tv5.alf.home.SerieClickListener
import com.sollevia.tv5.alf.navigation.SummaryFragmentHost
import com.sollevia.tv5.alf.navigation.SummaryHelper
import com.sollevia.tv5.alf.profile.favourites.EditableSerieItemAdapter
import com.sollevia.tv5.alf.vocabulary.details.VocabularyDetailsFragment
import javax.inject.Inject

class MyDownloadsActivity : BaseActivity(), MyDownloadsContract.View,
    SummaryFragmentHost {
    @Inject
    lateinit var presenter: MyDownloadsPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Stays null until the first showMyDownloads, and every use goes through ?., so toolbar taps
     * before the list arrives do nothing.
     */
    private var adapter: EditableSerieItemAdapter? = null

    private lateinit var binding: ActivityMyDownloadsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyDownloadsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view is attached before onCreateView so the presenter can call back at once.
        // Listeners are set only after that call, so any state it pushes synchronously does not
        // echo back as a user choice.
        presenter.attachView(this)
        presenter.onCreateView()
        with(binding.toolbarLayout) {
            toolbarTitle.text = getText(R.string.profile_title)
            toolbarButton.visible()
            setupListeners()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }


    /**
     * The presenter also serves as the DisposableStore that BaseActivity asks for.
     */
    override fun disposableManager(): DisposableStore = presenter

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, whatever its request code, is handed to SummaryHelper together with
        // layoutRoot as the container id.
        SummaryHelper.exercisePagerActivityResult(this, R.id.layoutRoot,requestCode, resultCode, data, null, null)
    }

    override fun displaySeriesDetailsInCurrentContainer(seriesId: String) {
        showSeriesDetails(seriesId)
    }

    override fun displayVocabularySeriesDetailsInCurrentContainer(seriesId: String) {
        showVocabularySeriesDetails(seriesId)
    }

    /**
     * Each call builds a new layout manager and adapter, replacing the old ones. An empty list
     * shows the empty message and hides the edit button. The final stopEditing means a list
     * refresh always leaves edit mode.
     */
    override fun showMyDownloads(series: List<Series>) {
        binding.myDownloadsEmptyListMessge.changeVisibility(series.isEmpty())
        binding.toolbarLayout.toolbarButton.changeVisibility(!series.isEmpty())
        binding.downloadedSeries.layoutManager = LinearLayoutManager(this)
        binding.downloadedSeries.adapter =
            EditableSerieItemAdapter(
                series = series,
                imageLoader = imageLoader,
                resources = resources,
                currentLanguage = presenter.currentLanguage,
                listener = object : SerieClickListener {
                    // In edit mode a tap only relabels the toolbar button from seriesChecked as it
                    // stands at call time: cancel when nothing is checked, remove otherwise.
                    // Outside edit mode the presenter opens the series.
                    override fun onSerieClicked(series: Series) {
                        adapter?.apply {
                            if (isEditing) {
                                if (seriesChecked.isEmpty()) {
                                    binding.toolbarLayout.toolbarButton.text = getText(R.string.cancel)
                                } else {
                                    binding.toolbarLayout.toolbarButton.text = getText(R.string.remove)
                                }
                            } else {
                                presenter.onSerieClicked(series)
                            }
                        }
                    }
                },
                showSize = true
            ).also {
                // The listener and the toolbar handlers read this field, not the local value, so
                // they act on whichever adapter is current.
                adapter = it
            }
        stopEditing()
    }

    override fun showSeriesDetails(seriesId: String) {
        // The details fragment is added over the list in layoutRoot and placed on the back stack,
        // so Back returns to the list.
        supportFragmentManager.beginTransaction()
            .add(
                R.id.layoutRoot,
                SeriesDetailsFragment.newInstance(seriesId, R.string.downloads_title),
                SeriesDetailsFragment.javaClass.simpleName
            )
            .addToBackStack("seriesDetails")
            .commit()
    }

    override fun showVocabularySeriesDetails(seriesId: String) {
        supportFragmentManager.apply {
            // The top back-stack entry, such as open series details, is popped first, so
            // vocabulary details take its place instead of stacking on it.
            popBackStack()
            beginTransaction()
                .add(
                    R.id.layoutRoot,
                    VocabularyDetailsFragment.newInstance(seriesId),
                    "VocabularyDetailsFragment"
                )
                .addToBackStack(
                    VocabularyDetailsFragment.javaClass.simpleName
                )
                .commit()
        }
    }

    override fun updateQualityButtons(selectedQuality: DownloadQuality) {
        // The when covers all three DownloadQuality values and maps each one to its radio button.
        binding.qualityRadioGroup.check(
            when (selectedQuality) {
                DownloadQuality.Low -> R.id.lowQualityButton
                DownloadQuality.Medium -> R.id.midQualityButton
                DownloadQuality.High -> R.id.hiQualityButton
            }
        )
    }

    override fun updateStorageTypeButtons(isExternal: Boolean) {
        binding.storageRadioGroup.check(if (isExternal) R.id.externalStorageButton else R.id.internalStorageButton)
    }

    override fun refreshStorageInfo(stats: StorageCapacity) {
        binding.internalStorageButton.text =
            getSpannableSize(R.string.downloads_storage_internal, stats.availableInternal, stats.totalInternal)
        // The alert icon is cleared first, and only the branch for missing permissions puts it
        // back.
        binding.externalStorageButton.setDrawableEnd(0)
        if (getMissingExternalStoragePermissions().isEmpty()) {
            presenter.onStorageTypeLayoutRefresh()

            // When bilet returns null, the run block shows the unavailable text in place of the
            // sizes.
            bilet(stats.availableExternal, stats.totalExternal) { available, total ->
                binding.externalStorageButton.text =
                    getSpannableSize(R.string.downloads_storage_external, available, total)
            } ?: run {
                // no external storage stats available
                binding.externalStorageButton.text =
                    getString(R.string.downloads_storage_external) + " : " + getText(R.string.external_storage_unavailable)
            }
        } else {
            // Without permission the internal button is forced on. If the listeners are already
            // set, this calls presenter.onStorageTypeSelected(isExternal = false).
            binding.internalStorageButton.isChecked = true
            val mySpannable: Spannable =
                SpannableStringBuilder().apply {
                    append(getString(R.string.downloads_storage_external) + " : ")
                    val ss: Spannable = SpannableString(getString(R.string.external_storage_permission_needed))
                    ss.setSpan(
                        ForegroundColorSpan(getCompatColor(R.color.blue_gradientEnd)),
                        0,
                        ss.length,
                        0
                    )
                    append(ss)
                }
            binding.externalStorageButton.text = mySpannable
            binding.externalStorageButton.setDrawableEnd(R.drawable.picto_line_alert)
        }
    }

    override fun updateWifiOnlyButtonState(isSelected: Boolean) {
        binding.wifiOnlySwitch.isChecked = isSelected
    }

    /**
     * Builds "label  available / total". Example: 5368709120 and 68719476736 bytes give " 5.00 "
     * and " / 64.00 " plus the gigabyte unit, with available in blue and total in gray. %.2f uses
     * the default locale, so the decimal mark may be a comma.
     */
    private fun getSpannableSize(label: Int, availableSize: Long, totalSize: Long): Spannable {
        return SpannableStringBuilder().apply {
            // Multiplying by 1.0 makes the division floating point, so fractions of a gigabyte
            // survive instead of being truncated.
            val availableSpace = " " + "%.2f".format(1.0 * availableSize / GIGABYTE) + " " + getString(R.string.Gigabytes)
            val ss1: Spannable = SpannableString(availableSpace)
            val totalSpace = " / " + "%.2f".format(1.0 * totalSize / GIGABYTE) + " " + getString(R.string.Gigabytes)
            val ss2: Spannable = SpannableString(totalSpace)
            var color = getCompatColor(R.color.blue_gradientEnd)
            ss1.setSpan(
                ForegroundColorSpan(color),
                0,
                ss1.length,
                0
            )
            color = getCompatColor(R.color.gray_disabled_item)
            ss2.setSpan(
                ForegroundColorSpan(color),
                0,
                ss2.length,
                0
            )
            append(SpannableString(getString(label)))
            append("  ")
            append(ss1)
            append(ss2)
        }
    }

    private fun setupListeners() {
        binding.toolbarLayout.toolbarBack.setOnClickListener { this.onBackPressed() }

        binding.lowQualityButton.setOnClickListener { presenter.onQualitySelected(DownloadQuality.Low) }
        binding.midQualityButton.setOnClickListener { presenter.onQualitySelected(DownloadQuality.Medium) }
        binding.hiQualityButton.setOnClickListener { presenter.onQualitySelected(DownloadQuality.High) }
        binding.wifiOnlySwitch.setOnCheckedChangeListener { _, checked ->
            presenter.onWifiOnlyToggled(checked)
        }

        // Only the transition to checked is reported, so the sibling's unchecking in the same
        // group is ignored and each switch reaches the presenter once.
        binding.internalStorageButton.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                presenter.onStorageTypeSelected(isExternal = false)
            }
        }

        // The presenter learns of the choice before the permissions are known. A later denial
        // moves the selection back to internal, which reports again.
        binding.externalStorageButton.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                presenter.onStorageTypeSelected(isExternal = true)
                askExternalStoragePermissions()
            }
        }

        // The same button starts editing or, in edit mode, acts on the current selection.
        binding.toolbarLayout.toolbarButton.setOnClickListener {
            adapter?.apply {
                if (!isEditing) {
                    startEditing()
                } else {
                    deleteSelectedDownloads()
                }
            }
        }

        binding.clearCacheButton.setOnClickListener {
            displayClearCacheDialog()
        }
    }

    private fun displayClearCacheDialog() {
        getDialog(R.layout.dialog_empty_cache, R.style.dialogStyle).apply {
            findViewById<ImageView>(R.id.closeButton).setOnClickListener { dismiss() }
            findViewById<TextView>(R.id.yesButton).setOnClickListener {
                // deleteRecursively removes the cache directory itself along with its contents,
                // and its Boolean result is ignored.
                cacheDir.deleteRecursively()
                dismiss()
            }
            findViewById<TextView>(R.id.noButton).setOnClickListener { dismiss() }
            show()
        }
    }

    /**
     * Returns only the permissions not yet granted, so an empty array means both are granted.
     */
    private fun getMissingExternalStoragePermissions(): Array<String> {
        var missingPermissions = mutableListOf<String>()
        if (!isPermissionGranted(READ_EXTERNAL_STORAGE)) {
            missingPermissions.add(READ_EXTERNAL_STORAGE)
        }
        if (!isPermissionGranted(WRITE_EXTERNAL_STORAGE)) {
            missingPermissions.add(WRITE_EXTERNAL_STORAGE)
        }
        return missingPermissions.toTypedArray()
    }

    private fun askExternalStoragePermissions() {
        val missingPermissions = getMissingExternalStoragePermissions()
        // A request is made only when something is missing, so choosing external with full
        // permission shows no prompt.
        if (missingPermissions.isNotEmpty()) {
            requestPermission(
                missingPermissions,
                EXT_STORAGE_PERMISSIONS_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other request code are left to the superclass.
        if (requestCode != EXT_STORAGE_PERMISSIONS_CODE) {
            return
        }
        // The first refused permission moves the selection back to internal and stops. An empty
        // grantResults, as when the request is cancelled, changes nothing.
        grantResults.forEach { result ->
            if (result != PackageManager.PERMISSION_GRANTED) {
                binding.internalStorageButton.isChecked = true
                return
            }
        }
    }

    private fun deleteSelectedDownloads() {
        adapter?.let {
            // Edit mode is not left here when something is removed. It ends only if
            // showMyDownloads is later called with the new list.
            if (!it.seriesChecked.isEmpty()) {
                presenter.removeDownloads(it.seriesChecked)
            } else {
                stopEditing()
            }
        }
    }

    /**
     * Title and back arrow are hidden so that only the action button shows while editing.
     * stopEditing restores them.
     */
    private fun startEditing() {
        adapter?.isEditing = true
        binding.toolbarLayout.toolbarButton.text = getText(R.string.cancel)
        binding.toolbarLayout.toolbarButton.setTypeface(null, Typeface.BOLD)
        binding.toolbarLayout.toolbarTitle.gone()
        binding.toolbarLayout.toolbarBack.gone()
    }

    private fun stopEditing() {
        adapter?.isEditing = false
        binding.toolbarLayout.toolbarButton.text = getText(R.string.edit)
        binding.toolbarLayout.toolbarButton.setTypeface(null, Typeface.NORMAL)
        binding.toolbarLayout.toolbarTitle.visible()
        binding.toolbarLayout.toolbarBack.visible()
    }

    companion object {
        /**
         * 1024³ = 1073741824 bytes, held as Float for the size division.
         */
        private const val GIGABYTE: Float = 1024f * 1024f * 1024f
        /**
         * Matched in onRequestPermissionsResult to pick out the external storage request.
         */
        private const val EXT_STORAGE_PERMISSIONS_CODE = 1507

        fun start(context: Context) {
            val intent = Intent(context, MyDownloadsActivity::class.java)
            // The intent carries no extras and no options bundle is passed.
            ContextCompat.startActivity(context, intent, null)
        }
    }
}
