/*
 * Binds one Memo to a list row. The title is resolved in the language stored in AppPreferences, or
 * English when none is stored. The thumbnail is either loaded through ImageLoader or replaced by
 * the TV5 placeholder, and for Arabic the image is mirrored. A tap forwards the memo to the
 * optional click listener.
 */
package com.sollevia.tv5.alf.memos.home

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.data.TranslatedText
import com.sollevia.alf.memos.model.Memo
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.MemosItemBinding

class ViewHolder (val binding : MemosItemBinding,
                               val preferences: AppPreferences,
                                val imageLoader: ImageLoader,
                                val listener: MemosAdapter.MemosClickListener?)
    : RecyclerView.ViewHolder(binding.root) {


    fun bind(memo: Memo) {

        // The vignette may be absent, in which case url is null and bindImage shows the
        // placeholder.
        val url = memo.vignette?.file

        binding.memoItemTitleTv.text = bindTitle(memo.title)
        binding.memoItemImageIv.scaleX = getScaleImage()
        bindImage(binding.memoItemImageIv, binding.memoItemImagePb, url)

        // Because listener is nullable, a row with no listener ignores taps.
        binding.root.setOnClickListener {
            listener?.onMemosClick(memo)
        }
    }

    private fun bindTitle(title: TranslatedText?) : SpannableStringBuilder {
        // There are two fallbacks: English when no language is stored, and an empty builder when
        // the title or its translation is null.
        return title?.getTranslatedText(preferences.selectedLanguage.get() ?: Language.English) ?: SpannableStringBuilder("")
    }

    private fun bindImage(iv: ImageView, pb: ProgressBar, url: String?) {
        try  {
            // A null or empty url skips loading entirely and shows the placeholder with the
            // progress bar hidden.
            if (!TextUtils.isEmpty(url)) {
                pb.visible()
                // url is non-empty on this branch, so the empty-string fallback only satisfies the
                // type. The progress bar is handed to the loader along with the placeholder.
                imageLoader.loadFittedCenter(url ?: "", iv, R.drawable.logo_tv5_placeholder, progressBar = pb)
            } else {
                pb.gone()
                iv.setImageResource(R.drawable.logo_tv5_placeholder)
            }
        }  catch (e: Exception) {
            // The spinner is hidden before rethrowing so a failed load does not leave it visible,
            // and the exception still reaches bind's caller.
            pb.gone()
            throw e
        }
    }

    private fun getScaleImage(): Float {
        // For example, Arabic gives -1f, which flips the image about its vertical axis; any other
        // language, or none, gives 1f.
        return if ( preferences.selectedLanguage.get() == Language.Arabic )  -1f else 1f
    }

}
