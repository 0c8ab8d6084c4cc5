/*
 * Debug screen that opens SingleExercisePhoneActivity for chosen ids. The view binding is inflated
 * and set as content before any listener is wired, since every handler reads it. One button takes
 * the series and exercise ids from two prefilled text fields. Every other Button placed directly
 * inside debugContainer launches the exercise named by its own label.
 */
package com.sollevia.alf.internal

import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ActivityDebugExerciseBinding
import com.sollevia.tv5.alf.exercise.phone.single.SingleExercisePhoneActivity

class DebugExerciseActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDebugExerciseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebugExerciseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.testSeriesIdEdit.setText("3352")
        binding.testExerciseIdEdit.setText("10635")

        binding.testExerciseButton.setOnClickListener {
            val seriesId = binding.testSeriesIdEdit.text.toString()
            val exerciseId = binding.testExerciseIdEdit.text.toString()
            SingleExercisePhoneActivity.start(this, seriesId, exerciseId)
        }

        // Each debug button's text is "exerciseId|seriesId", the series id being optional
        for (i in 0 until binding.debugContainer.childCount) {
            val view = binding.debugContainer.getChildAt(i)
            // The test button is skipped so that the field-based listener set above is not
            // replaced.
            if (view is Button && view.id != R.id.testExerciseButton) {
                view.setOnClickListener {
                    val tokens = view.text.split("|")
                    val exerciseId = tokens[0]
                    // A label without a separator, such as "123", splits to ["123"], so the series
                    // id falls back to the prefilled default.
                    val seriesId = tokens.getOrElse(1) { "3352" }
                    SingleExercisePhoneActivity.start(this, seriesId, exerciseId)
                }
            }
        }
    }
}
