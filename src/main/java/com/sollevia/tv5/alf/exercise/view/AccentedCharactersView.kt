/*
 * Shows a horizontally scrolling row of French accented letters led by a shift key, and reports
 * each tapped letter through onCharacterClick. Construction inflates the layout into this view,
 * finds the row container and scroll view, paints the background, then builds the buttons. Each
 * shift tap flips isUppercase and rebuilds the whole row, so every letter button and the shift
 * drawable always match the current case. All colours and drawables are chosen from isDarkMode,
 * which is read once when the view is created.
 */
package com.sollevia.tv5.alf.exercise.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.sollevia.tv5.alf.R

class AccentedCharactersView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : HorizontalScrollView(context, attrs) {

    /**
     * The list order is the left-to-right order of the letter buttons after the shift key.
     */
    private val characters = listOf(
        'à',
        'â',
        'é',
        'è',
        'ê',
        'ë',
        'ô',
        'î',
        'ï',
        'û',
        'ü',
        'ù',
        'ç',
        'œ',
        'æ',
    )

    /**
     * Starts lowercase. Only the shift button changes it, and each change is followed by a full
     * rebuild of the row.
     */
    private var isUppercase = false
    /**
     * Receives the character exactly as it is shown, so it is already uppercase when shift is on,
     * e.g. 'É' rather than 'é'.
     */
    var onCharacterClick: ((Char) -> Unit)? = null
    /**
     * Computed once at construction from the night-mode bits of the current configuration, and
     * fixed for the life of this instance.
     */
    val isDarkMode =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    private val container: LinearLayout
    private val scrolView: HorizontalScrollView

    init {
        // Attaches the inflated layout to this view, so the findViewById calls on the next lines
        // can find its ids.
        LayoutInflater.from(context).inflate(R.layout.view_accented_characters, this, true)
        container = findViewById(R.id.charactersContainer)
        scrolView = findViewById(R.id.charactersScrollView)

        applyBackgroundColorByUiMode(scrolView)
        populateCharacters()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paints the background again whenever the view is attached to a window.
        applyBackgroundColorByUiMode(scrolView)
    }

    private fun applyBackgroundColorByUiMode(container: View) {
        container.setBackgroundColor(resolveBackgroundColor())
    }

    private fun populateCharacters() {
        // Clearing first lets the shift toggle call this method repeatedly without stacking
        // duplicate buttons.
        container.removeAllViews()

        // The key is 32×34 dp with a 5 dp start margin, converted to pixels. At a density of 2.0
        // that gives 64×68 px with a 10 px margin. The padding below is in raw pixels, not dp.
        val shiftButton = AppCompatImageButton(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    32f,
                    resources.displayMetrics

                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    34f,
                    resources.displayMetrics
                ).toInt(),
            ).apply {
                marginStart = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    5f,
                    resources.displayMetrics
                ).toInt()
            }
            setPadding(7, 4, 7, 4)
            // Picks one of four shift drawables from the dark-mode and case combination.
            background = ContextCompat.getDrawable(context, resolveShiftIconColor())

            setOnClickListener {
                isUppercase = !isUppercase
                populateCharacters()
            }
        }
        container.addView(shiftButton)

        // Letter buttons are added after the shift key, so the shift key always comes first in the
        // row.
        createCharButton()

    }

    private fun createCharButton() {
        // The font is loaded once and shared by every letter button.
        val customFont = ResourcesCompat.getFont(context, R.font.roboto_bold)
        characters.forEach { character ->

            val charButton = AppCompatButton(context).apply {
                this.isAllCaps = isUppercase
                // Each button captures its own displayed character, so a click reports the case in
                // effect when the row was built. The rebuild on each shift tap keeps this in step.
                val displayedCharacter = if (isUppercase) {
                    character.uppercaseChar()
                } else {
                    character
                }
                text = displayedCharacter.toString()
                textSize = 20f
                layoutParams = LinearLayout.LayoutParams(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        32f,
                        resources.displayMetrics

                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        34f,
                        resources.displayMetrics
                    ).toInt(),
                ).apply {
                    marginStart = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        5f,
                        resources.displayMetrics
                    ).toInt()
                }
                setBackgroundResource(resolveTextBackground())
                typeface = customFont
                setPadding(7, 4, 7, 4)
                setTextColor(resolveTextColor())
                setOnClickListener {
                    onCharacterClick?.invoke(displayedCharacter)
                }
                // Scales the key to 95% on press and back to full size on release or cancel, each
                // over 90 ms. Returning false leaves the event unconsumed, so the click listener
                // above still fires.
                setOnTouchListener { v, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(90).start()
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate().scaleX(1f).scaleY(1f)
                            .setDuration(90).start()
                    }
                    false
                }
            }
            container.addView(charButton)
        }
    }

    /**
     * Returns a drawable resource id, not a colour. The four branches cover every dark/light and
     * upper/lower pair.
     */
    private fun resolveShiftIconColor(): Int {
        return when {
            isDarkMode && isUppercase -> R.drawable.on_shift_dark_mode
            isDarkMode && isUppercase.not() -> R.drawable.off_shift_dark_mode
            isDarkMode.not() && isUppercase -> R.drawable.on_shift_light_mode
            else -> R.drawable.off_shift_light_mode
        }
    }

    private fun resolveTextColor(): Int {
        return if (isDarkMode) {
            ContextCompat.getColor(context, R.color.keyboard_dark_lettre)
        } else {
            ContextCompat.getColor(context, R.color.keyboard_light_lettre)
        }
    }

    private fun resolveTextBackground(): Int {
        return if (isDarkMode) {
            R.drawable.keybord_char_dark_mode
        } else {
            R.drawable.keybord_char_light_mode
        }
    }

    private fun resolveBackgroundColor(): Int {
        return if (isDarkMode) {
            ContextCompat.getColor(context, R.color.keyboard_dark_background)
        } else {
            ContextCompat.getColor(context, R.color.keyboard_light_background)
        }
    }

}
