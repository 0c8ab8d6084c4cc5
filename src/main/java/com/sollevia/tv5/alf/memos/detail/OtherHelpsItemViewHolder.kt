/*
 * Fills one more-helps card from a MemosSummary. The title and summary are resolved to the
 * language stored in preferences, a white-tinted video icon is placed on the header when the memo
 * has a video, and a click anywhere on the card goes to the listener.
 */
package com.sollevia.tv5.alf.memos.detail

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
import com.sollevia.tv5.alf.databinding.MemosDetailsMoreHelpsItemBinding

class OtherHelpsItemViewHolder(
    val binding: MemosDetailsMoreHelpsItemBinding,
    val preferences: AppPreferences,
    val listener: OtherHelpsItemAdapter.OtherHelpsItemClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(memo: MemosSummary) = with(binding) {
        otherHelpsCardBodyTitle.text = getTranslatedText(memo.title)
        bindVideoIcon(memo.video ?: false, otherHelpsCardHeaderTitle)
        otherHelpsCardBodyDesc.text = getTranslatedText(memo.summary)
        binding.root.setOnClickListener {
            listener?.onOtherHelpsItemClick(memo)
        }
    }

    /**
     * Falls back to English when no language is stored, and to empty text when the field or its
     * translation is null.
     */
    private fun getTranslatedText(memo: TranslatedText?): SpannableStringBuilder = memo?.getTranslatedText(
        preferences.selectedLanguage.get() ?: Language.English
    ) ?: SpannableStringBuilder("")

    /**
     * A null video flag counts as false. The else branch clears the drawables, so a recycled row
     * that showed a video memo loses its icon.
     */
    private fun bindVideoIcon(shouldShowIcon: Boolean, tv: TextView) = if (shouldShowIcon) {
        val drawable = ContextCompat.getDrawable(binding.root.context, R.drawable.memo_video_img)
        // If the drawable cannot be loaded, null is passed on and no icon appears.
        drawable?.setTint(ContextCompat.getColor(binding.root.context, R.color.white))
        setupIcon(tv, drawable)
    } else tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

    // Arabic reads right to left, so the icon goes on the left side there
    private fun setupIcon(tv: TextView, drawable: Drawable?) = if (preferences.selectedLanguage.get() == Language.Arabic)
        tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    else tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
}
