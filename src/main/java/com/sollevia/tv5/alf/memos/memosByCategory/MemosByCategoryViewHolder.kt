/*
 * Fills one memo row in a list. The title and summary are shown in the user's selected language,
 * and English is used when no language is stored. Video memos get a video icon tinted blue cadet
 * next to the title. The icon goes on the left for Arabic and on the right for other languages.
 * Rows without video clear every compound drawable, so a recycled row never keeps an earlier icon.
 * Tapping a row reports its memo to the optional listener.
 */
package com.sollevia.tv5.alf.memos.memosByCategory

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.data.TranslatedText
import com.sollevia.alf.memos.model.MemosSummary
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.MemosByCategoryItemBinding

class MemosByCategoryViewHolder(
    val binding: MemosByCategoryItemBinding,
    val preferences: AppPreferences,
    val listener: MemosByCategoryItemAdapter.MemosByCategClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(memo: MemosSummary) {
        binding.memosByCategTitle?.text = getTranslatedText(memo.title)
        // A null video flag counts as false and clears the icon.
        bindVideoIcon(memo.video ?: false, binding.memosByCategTitle)
        binding.memosByCategDescription?.text = getTranslatedText(memo.summary)

        binding.root.setOnClickListener { listener?.onMemosByCategClick(memo) }
    }

    /**
     * A missing text gives an empty SpannableStringBuilder, so a recycled row shows blank text
     * instead of the previous memo's.
     */
    private fun getTranslatedText(memo: TranslatedText?) =
            memo?.getTranslatedText(preferences.selectedLanguage.get() ?: Language.English)
                    ?: SpannableStringBuilder("")

    private fun bindVideoIcon(shouldShowIcon: Boolean, tv: TextView) {
        if (shouldShowIcon) {
            val icon = ContextCompat.getDrawable(binding.root.context, R.drawable.memo_video_img)
            // If getDrawable returns null the tint is skipped and null is passed on, so no icon is
            // drawn.
            icon?.setTint(ContextCompat.getColor(binding.root.context, R.color.blue_cadet))
            setupIcon(tv, icon)
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    private fun setupIcon(tv: TextView, icon: Drawable?) {
        // For Arabic the icon goes in the left slot; every other language uses the right slot.
        if (preferences.selectedLanguage.get() == Language.Arabic) {
            tv.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
        }
    }

}
