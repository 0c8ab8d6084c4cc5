/*
 * Defines the three roles of the downloads screen: the View shows downloaded series, storage
 * figures and the state of the setting buttons; the Presenter receives lifecycle and user
 * callbacks; the Model supplies data and settings. In the shown presenter, calls go from Presenter
 * to Model, and results are pushed back to the View. Only the series list and removal are
 * asynchronous (Single); the setting and storage getters return values directly.
 */
package com.sollevia.tv5.alf.profile.downloads

import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.offline.DownloadQuality
import com.sollevia.alf.series.model.Series
import com.sollevia.core.mvp.BaseContract
import com.sollevia.core.storage.StorageCapacity
import io.reactivex.Single

interface MyDownloadsContract {

    interface View : BaseContract.BaseView {
        fun showMyDownloads(series: List<Series>)
        fun refreshStorageInfo(storageCapacity: StorageCapacity)
        fun updateQualityButtons(selectedQuality: DownloadQuality)
        fun updateStorageTypeButtons(isExternal: Boolean)
        fun updateWifiOnlyButtonState(isSelected: Boolean)
        fun showVocabularySeriesDetails(seriesId: String)
        fun showSeriesDetails(seriesId: String)
    }

    interface Presenter : BaseContract.BasePresenter {
        fun onStorageTypeLayoutRefresh()
        fun removeDownloads(series: List<Series>)
        fun onQualitySelected(quality: DownloadQuality)
        fun onStorageTypeSelected(isExternal: Boolean)
        fun onWifiOnlyToggled(value: Boolean)
        fun onCreateView()
        /**
         * Paired with onResume; in MyDownloadsPresenter these unregister and register the event
         * subscriptions, so the two calls should alternate.
         */
        fun onPause()
        fun onResume()
    }

    interface Model {
        fun getSeries(): Single<List<Series>>
        /**
         * Completes once every series in the list has been handled, or errors on the first
         * failure.
         */
        fun removeDownloads(series: List<Series>): Single<Unit>
        fun getQuality(): DownloadQuality
        fun getStorageStats(): StorageCapacity
        fun isExternalStorageDownload(): Boolean
        fun isWifiOnly(): Boolean
        fun setExternalStorageDownload(value: Boolean)
        fun setWifiOnly(value: Boolean)
        fun getSelectedLanguage(): Language
        fun setQuality(quality: DownloadQuality)
        /**
         * Lets event handlers tell whether a removal they hear about belongs to a running
         * removeDownloads batch.
         */
        fun isBatchRemoveInProgress(): Boolean
    }
}
