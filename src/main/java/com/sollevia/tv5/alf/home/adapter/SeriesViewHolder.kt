/*
 * Fills one series row of a list. bind copies status, expiry, image, flash tag, exercise count,
 * skills and title from a Series into the bound views and sends taps to the listener. The skills
 * line comes from the private helpers. They read either the series' exercises or its own skill
 * lists, keep every group for flash series, drop repeats and join the groups with " · ".
 */
package com.sollevia.tv5.alf.home.adapter

import android.annotation.SuppressLint
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import com.sollevia.alf.enums.Language
import com.sollevia.alf.enums.SeriesStatus
import com.sollevia.alf.exercise.model.data.SkilList
import com.sollevia.alf.series.model.Series
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.utils.CommonViewHolder
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewExerciseSerieItemBinding
import com.sollevia.tv5.alf.home.SerieClickListener

@SuppressLint("SetTextI18n")
class SeriesViewHolder(val binding: ViewExerciseSerieItemBinding,
                       val listener: SerieClickListener,
                       resources: Resources,
                       val imageLoader: ImageLoader,
                       val isLargeItem: Boolean) : CommonViewHolder(binding.root, resources) {

    fun bind(language: Language, serie: Series) {
        val vignetteUrl : String? = serie.vignette?.file

        if(isLargeItem) {
            binding.serieTitleText.maxLines = 1
            binding.seriesSkillsText.maxLines = 1
            // Only large items get these sizes, which are dimension resources cut to whole pixels.
            binding.itemLayout.layoutParams.height = resources.getDimension(R.dimen.serie_item_height_decreased).toInt()
            binding.relativeImage.layoutParams.height = resources.getDimension(R.dimen.theme_image_height).toInt()
        }

        binding.finishedLayout.changeVisibility(serie.status == SeriesStatus.Finished)
        binding.serieStatus.changeVisibility(serie.status == SeriesStatus.InProgress)

        val expirationTime = getExpirationTimeText(serie.expirationDate())
        binding.daysToExpire.text = expirationTime
        // The expiry label shows only when there is non-blank text, so null and whitespace-only
        // results both hide it.
        binding.daysToExpire.changeVisibility((expirationTime != null && !expirationTime.isBlank()))

        // With an empty URL the placeholder is shown, so a recycled holder does not keep the
        // previous series' image.
        if(!TextUtils.isEmpty(vignetteUrl)) {
            imageLoader.loadFittedCenter(vignetteUrl!!, binding.seriesDetailsImage, R.drawable.logo_tv5_placeholder, resources.getDimension(R.dimen.margin_big).toInt())
        } else {
            binding.seriesDetailsImage.setImageResource(R.drawable.logo_tv5_placeholder)
        }
        binding.exerciseFlashTag.visibility = if(serie.isFlash) View.VISIBLE else View.GONE

        // The exercise map size wins over exercisesCount. With no map and a count of 7 the text
        // uses 7, and with neither it uses 0 for both the plural choice and the number.
        val totalExercisesSize = serie.exercises?.size ?: serie.exercisesCount ?: 0
        binding.serieThemeText.text = resources.getQuantityString(R.plurals.exercise_number, totalExercisesSize, totalExercisesSize)

        binding.seriesSkillsText.text = getSkills(serie, language)

        binding.serieTitleText.text = serie.title?.getTranslatedText(language)

        binding.downloadedStatusIcon.changeVisibility(serie.isDownloaded)

        // The lambda captures this serie, so rebinding a recycled holder replaces the previous
        // series' click target.
        binding.root.setOnClickListener { listener.onSerieClicked(serie) }
    }

    private fun getSkills(serie: Series, language: Language): String {
        val exercices = serie.exercises?.values
        // A non-empty exercise map decides the skills source; otherwise the series' own skill
        // lists are used.
        return if (exercices.isNullOrEmpty()) {
            getFiterSkills(serie, language)
        } else {
            getSkillsFromExercie(serie, language)
        }
    }

    private fun getFiterSkills(serie: Series, language: Language): String {
        // A series without skill lists shows an empty skills line.
        val skills = serie.skills ?: return ""
        // Non-flash series leave out listening and watching skills
        return skills.filter {
            val s = it.getOrNull(0)?.value
            !serie.isFlash && s != "Écouter" && s != "Regarder" || serie.isFlash
        }
            .distinctBy { it.getOrNull(0)?.getTranslatedText(language) }
            .joinToString(" · ") { getStringFilterSkills(it,language) }
    }

    private fun getStringFilterSkills(parentS: SkilList?, language: Language): String {
        if (parentS == null || parentS.isEmpty()) return ""
        // The first entry is the heading and the rest are its items. For example, [A, B, C] gives
        // "A : B, C" and [A] gives "A".
        return if (parentS.size > 1) {
           val  s = parentS.drop(1).joinToString(", ") {
                it?.getTranslatedText(language) ?: ""
            }
            "${parentS[0]?.getTranslatedText(language) ?: ""} : $s"
        } else {
            parentS[0]?.getTranslatedText(language).toString()
        }
    }

    private fun getSkillsFromExercie(serie: Series, language: Language): String {
        val exercices = serie.exercises?.values ?: return ""
        return exercices.filter {
            // Each exercise is judged by the first entry of its first skill list, the same key
            // used to drop repeats below.
            val s = it.skills?.getOrNull(0)?.getOrNull(0)?.value
            !serie.isFlash && s != "Écouter" && s != "Regarder" || serie.isFlash
        }
            .distinctBy { it.skills?.getOrNull(0)?.getOrNull(0)?.getTranslatedText(language) }
            .joinToString(" · ") { getStringSkills(it.skills, language)}
    }

    private fun getStringSkills(skills: List<SkilList>?, language: Language): String {
        // Only the first skill list of an exercise is shown; a missing or empty one yields an
        // empty string.
        val skill = skills?.firstOrNull()?.takeIf { it.isNotEmpty() } ?:return  ""
        return if (skill.size > 1) {
            val s = skill.drop(1).joinToString(", ") {
                it?.getTranslatedText(language) ?: ""
            }
            "${skill[0]?.getTranslatedText(language) ?: ""} : $s"
        } else {
            skill[0]?.getTranslatedText(language).toString()
        }
    }
}
