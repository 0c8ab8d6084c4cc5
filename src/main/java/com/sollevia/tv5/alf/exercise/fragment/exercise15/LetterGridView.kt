/*
 * Draws an interactive word-search grid and records which letters the user marks for each
 * question. The host first calls init with the letter rows, the questions and the cell size, and
 * may later call scale to resize the cells. A tap picks one cell, and letterClicked treats taps on
 * the current question as a small state machine: first tap sets the start, second tap sets the
 * end, third tap clears both. Each finished pair also fills in that question's userPosition,
 * userDirection and userText, which later decide the correct or incorrect colouring. The three
 * mode methods switch between editing, validation and showing the expected answer, and each one
 * triggers a redraw.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise15

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.Logger
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.model.type.Exercise15ParsedQuestion
import com.sollevia.tv5.alf.exercise.model.type.Position
import com.sollevia.tv5.alf.exercise.render.RenderConfig
import com.sollevia.tv5.alf.exercise.view.ZoomableRelativeLayout
import java.util.Locale
import javax.inject.Inject

class LetterGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    @Inject
    lateinit var renderConfig: RenderConfig
    @Inject
    lateinit var logger: Logger

    /**
     * One string per grid row; drawLetters and calculateUserText index it as
     * letterGridList[row][column].
     */
    private var letterGridList: List<String> = emptyList()
    /**
     * Public and mutated in place: letterClicked writes positions and user answers straight into
     * these question objects.
     */
    var questionList: List<Exercise15ParsedQuestion> = emptyList()
    private var gridWidth: Int = 0
    private var gridHeight: Int = 0
    private var maxCols: Int = 0
    private val textPaint = Paint()
    private val backgroundPaint = Paint()
    private val selectionPaint = Paint()
    private val currentSelectionPaint = Paint()
    private val selectionLinePaint = Paint()
    private val currentSelectionLinePaint = Paint()
    private val correctSelectionPaint = Paint()
    private val correctSelectionLinePaint = Paint()
    private val incorrectSelectionPaint = Paint()
    private val incorrectSelectionLinePaint = Paint()
    /**
     * boxSizePx is always originalBoxSizePx times scale, so every pixel coordinate in this view
     * follows the current zoom.
     */
    private var scale = 1f
    private var boxSizePx = 0f
    private var originalBoxSizePx = 0f
    /**
     * Screen coordinates of the last ACTION_DOWN, reset to -1 once the finger lifts.
     */
    private var downX = -1f
    private var downY = -1f
    /**
     * Zero-based index into questionList; the drawing code matches it against questionNumber,
     * which is one-based.
     */
    var currentQuestionPosition = 0
    private var showCorrectResultsMode = false
    private var validationMode = false
    var zoomContainer: ZoomableRelativeLayout? = null

    private val caseDrawable: Drawable = context.resources.getDrawable(R.drawable.text_case_ex10_background, null)

    init {
        // Injection has to run first, because the following lines read renderConfig.
        Tv5AlfApplication.getApplicationComponent(context).inject(this)
        textPaint.textSize = renderConfig.textSizePx().toFloat()
        textPaint.color = renderConfig.textWithCasesColor
        textPaint.isAntiAlias = true
        textPaint.isDither = true

        backgroundPaint.color = ContextCompat.getColor(context, R.color.fragmentBackgroundColor)

        setPadding(0, 0, 0, 0)
    }

    fun init(letterGridList: List<String>, questionList: List<Exercise15ParsedQuestion>,
             boxSize: Float, gridWidth: Int, gridHeight: Int, maxCols: Int) {
        this.letterGridList = letterGridList
        this.questionList = questionList
        boxSizePx = boxSize
        originalBoxSizePx = boxSize
        this.gridWidth = gridWidth
        this.gridHeight = gridHeight
        this.maxCols = maxCols
        // Scales the base text size by the ratio of the cell size to the reference cell size. With
        // a base size of 40, a reference cell of 80 and boxSize 60, the text is 40 * 60 / 80 = 30
        // px.
        textPaint.textSize = renderConfig.textSizePx() * boxSizePx / renderConfig.textWithCasesSingleCaseSizePx()

        invalidate()
    }

    /**
     * Only the cell size and the text size change here; onDraw rebuilds the line paints from the
     * new boxSizePx on the next frame.
     */
    fun scale(scale: Float) {
        this.scale = scale
        boxSizePx = originalBoxSizePx * scale
        textPaint.textSize = renderConfig.textSizePx() * scale

        invalidate()
    }

    /**
     * Editing is the only mode that leaves the view enabled, so it is the only mode in which taps
     * reach letterClicked.
     */
    fun resetWithEditingMode() {
        showCorrectResultsMode = false
        validationMode = false
        isEnabled = true
        invalidate()
    }

    /**
     * In validation, each question's own answer picks the colour, and touch input stops because
     * ACTION_DOWN is refused while the view is disabled.
     */
    fun enterValidationMode() {
        showCorrectResultsMode = false
        validationMode = true
        isEnabled = false
        invalidate()
    }

    /**
     * Turns validationMode on too, so getPaint and getLinePaint return the correct-answer paint
     * whatever the user answered.
     */
    fun enterShowCorrectResultsMode() {
        showCorrectResultsMode = true
        validationMode = true
        isEnabled = false

        invalidate()
    }

    /**
     * Returning false on ACTION_DOWN while disabled means the matching ACTION_UP is never
     * delivered, so no cell can change.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            downX = event.rawX
            downY = event.rawY

            if (!isEnabled) {
                return false
            }

            return true
        } else if (event?.action == MotionEvent.ACTION_UP) {

            // Counts as a tap only if the finger moved less than one cell width on each axis. Raw
            // screen coordinates are compared here, while the local x and y below choose the cell.
            if (Math.abs(downX - event.rawX) < boxSizePx && Math.abs(downY - event.rawY) < boxSizePx) {
                // Dividing local coordinates by the cell size gives row and column. With boxSizePx
                // 50, a touch at x 130, y 70 becomes row 1, column 2.
                letterClicked((event.y / boxSizePx).toInt(), (event.x / boxSizePx).toInt())
            }

            downX = -1f
            downY = -1f
            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * Paints are set up again on every draw because their stroke width must follow the current
     * boxSizePx. The order matters: background first, then the selection highlight, and letters
     * last so they stay readable on top.
     */
    override fun onDraw(canvas: Canvas) {
        setSelectionPaint(ContextCompat.getColor(context, R.color.blue_gradientEnd),
                ContextCompat.getColor(context, R.color.blue_gradientStart))
        setCorrectIncorrectPaint(ContextCompat.getColor(context, R.color.defaultGreen),
                ContextCompat.getColor(context, R.color.incorrectAnswer))
        drawBackground(canvas)
        updateDrawableSize(boxSizePx, boxSizePx)
        if (showCorrectResultsMode) {
            //show correct solution.
            //draw all correct solution in different color.
            drawCorrectSelection(canvas)
        } else {
            // draw a selection
            drawSelection(canvas)
        }
        // draw the text itself
        drawLetters(canvas)
    }

    /**
     * Ignores the parent's constraints and always asks for exactly gridWidth by gridHeight cells
     * at the current box size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val specWidth = boxSizePx * gridWidth
        val specHeight = boxSizePx * gridHeight
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(specWidth.toInt(), View.MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(specHeight.toInt(), View.MeasureSpec.EXACTLY))
    }

    /**
     * Line paints are translucent strokes as wide as one cell, so a line between two cell centres
     * covers the whole run of cells. The endpoint circles of radius boxSizePx / 2 round off its
     * ends.
     */
    private fun setSelectionPaint(selectionColorId: Int, currentSelectionColorId: Int) {
        selectionPaint.color = selectionColorId
        selectionPaint.isAntiAlias = true

        selectionLinePaint.color = selectionColorId
        selectionLinePaint.isAntiAlias = true
        selectionLinePaint.alpha = 80
        selectionLinePaint.style = Paint.Style.STROKE
        selectionLinePaint.strokeWidth = boxSizePx

        currentSelectionPaint.color = currentSelectionColorId
        currentSelectionPaint.isAntiAlias = true

        currentSelectionLinePaint.color = currentSelectionColorId
        currentSelectionLinePaint.isAntiAlias = true
        currentSelectionLinePaint.alpha = 80
        currentSelectionLinePaint.style = Paint.Style.STROKE
        currentSelectionLinePaint.strokeWidth = boxSizePx
    }

    private fun setCorrectIncorrectPaint(correctSelectionColorId: Int, incorrectSelectionColorId: Int) {
        correctSelectionPaint.color = correctSelectionColorId
        correctSelectionPaint.isAntiAlias = true

        correctSelectionLinePaint.color = correctSelectionColorId
        correctSelectionLinePaint.isAntiAlias = true
        correctSelectionLinePaint.alpha = 80
        correctSelectionLinePaint.style = Paint.Style.STROKE
        correctSelectionLinePaint.strokeWidth = boxSizePx

        incorrectSelectionPaint.color = incorrectSelectionColorId
        incorrectSelectionPaint.isAntiAlias = true

        incorrectSelectionLinePaint.color = incorrectSelectionColorId
        incorrectSelectionLinePaint.isAntiAlias = true
        incorrectSelectionLinePaint.alpha = 80
        incorrectSelectionLinePaint.style = Paint.Style.STROKE
        incorrectSelectionLinePaint.strokeWidth = boxSizePx
    }

    /**
     * In validation the colour reflects whether the answer is right, and the current question gets
     * no special colour. In editing, only the current question stands out.
     */
    private fun getPaint(isCurrent: Boolean, isCorrect: Boolean = false): Paint {
        if (validationMode) {
            if (isCorrect || showCorrectResultsMode) {
                return correctSelectionPaint
            } else {
                return incorrectSelectionPaint
            }
        } else {
            return if (isCurrent) currentSelectionPaint else selectionPaint
        }
    }

    /**
     * Picks the stroke counterpart of getPaint using exactly the same rules.
     */
    private fun getLinePaint(isCurrent: Boolean, isCorrect: Boolean = false): Paint {
        if (validationMode) {
            if (isCorrect || showCorrectResultsMode) {
                return correctSelectionLinePaint
            } else {
                return incorrectSelectionLinePaint
            }
        } else {
            return if (isCurrent) currentSelectionLinePaint else selectionLinePaint
        }
    }

    private fun drawBackground(canvas: Canvas) {
        canvas.drawRect(0f, 0f, boxSizePx * gridWidth, boxSizePx * gridHeight, backgroundPaint)
    }

    private fun updateDrawableSize(width: Float, height: Float) {
        caseDrawable.setBounds(0, 0, width.toInt(), height.toInt())
    }

    /**
     * For questions other than the current one, a start without an end draws only the start
     * circle. Returning from forEach skips just that question.
     */
    private fun drawSelection(canvas: Canvas) {
        var currentQuestion: Exercise15ParsedQuestion? = null
        questionList.forEach { question ->
            if (question.questionNumber == currentQuestionPosition + 1) {
                currentQuestion = question
            } else {
                val startPosition = question.startPosition ?: return@forEach
                drawCircle(canvas, question, startPosition, false)
                val endPosition = question.endPosition ?: return@forEach
                drawCircle(canvas, question, endPosition, false)
                drawLine(canvas, question, startPosition, endPosition, false)
            }
        }
        // the current question is drawn last so it stays on top
        currentQuestion?.let { currentQuestion ->
            val startPosition = currentQuestion.startPosition ?: return
            drawCircle(canvas, currentQuestion, startPosition, true)
            val endPosition = currentQuestion.endPosition ?: return
            drawCircle(canvas, currentQuestion, endPosition, true)
            drawLine(canvas, currentQuestion, startPosition, endPosition, true)
        }

    }

    /**
     * Draws only the current question's expected answer, rebuilt from its stored position,
     * direction and value instead of from the user's cells.
     */
    private fun drawCorrectSelection(canvas: Canvas) {
        questionList.forEach { question ->
            if (question.questionNumber == currentQuestionPosition + 1) {
                val startPos = getPositionFromPoint(question.position)
                // The end cell lies length - 1 steps from the start, because the start cell
                // already holds the first letter.
                val endPos = getCorrectEndPosition(startPos, question.value.length - 1, question.direction)

                drawCircle(canvas, question, startPos, false)
                drawCircle(canvas, question, endPos, false)
                drawLine(canvas, question, startPos, endPos, false)
            }
        }
    }

    // point is a 1-based cell index counted row by row
    private fun getPositionFromPoint(point: Int): Position {
        // With maxCols 10, point 24 becomes column (23 % 10) = 3 and row 23 / 10 = 2.
        return Position((point - 1) % maxCols, (point - 1) / maxCols)
    }

    /**
     * Moves the start along the question's direction by the given number of steps. For example,
     * start (3,2) with 4 steps in the horizontal direction gives (7,2). A direction id that
     * matches none of the branches yields Position(0, 0).
     */
    private fun getCorrectEndPosition(startPos: Position, correctTextLength: Int, direction: Int): Position {
        if (direction == Direction.horizontal.id) {
            return Position(startPos.x + correctTextLength, startPos.y)
        }
        else if (direction == Direction.vertical.id) {
            return Position(startPos.x, startPos.y + correctTextLength)
        }
        else if (direction == Direction.reverseHorizontal.id) {
            return Position(startPos.x - correctTextLength, startPos.y)
        }
        else if (direction == Direction.reverseVertical.id) {
            return Position(startPos.x, startPos.y - correctTextLength)
        }
        else if (direction == Direction.diagonaLeftRightTop.id) {
            return Position(startPos.x + correctTextLength, startPos.y - correctTextLength)
        }
        else if (direction == Direction.diagonalLeftRightBottom.id) {
            return Position(startPos.x + correctTextLength, startPos.y + correctTextLength)
        }
        else if (direction == Direction.diagonaRighLefttTop.id) {
            return Position(startPos.x - correctTextLength, startPos.y - correctTextLength)
        }
        else if (direction == Direction.diagonalRightLeftBottom.id) {
            return Position(startPos.x - correctTextLength, startPos.y + correctTextLength)
        }
        return Position(0, 0)
    }

    /**
     * Accepts an offset only when atan2 of it, in degrees, exactly equals one of the Direction
     * degrees. Note that y is passed first.
     */
    private fun isInStraightLine(x: Int, y: Int): Boolean {
        val angle = Math.toDegrees(Math.atan2(y.toDouble(), x.toDouble()))
        if (angle == Direction.horizontal.degree) return true
        else if (angle == Direction.vertical.degree) return true
        else if (angle == Direction.reverseHorizontal.degree) return true
        else if (angle == Direction.reverseVertical.degree) return true
        else if (angle == Direction.diagonaLeftRightTop.degree) return true
        else if (angle == Direction.diagonalLeftRightBottom.degree) return true
        else if (angle == Direction.diagonaRighLefttTop.degree) return true
        else if (angle == Direction.diagonalRightLeftBottom.degree) return true
        return false
    }

    /**
     * A circle fills one cell, centred on it. With boxSizePx 40, cell (2,1) gets centre (100, 60)
     * and radius 20.
     */
    private fun drawCircle(canvas: Canvas, question: Exercise15ParsedQuestion, position: Position, isCurrent: Boolean) {
        val x = position.x * boxSizePx + boxSizePx / 2
        val y = position.y * boxSizePx + boxSizePx / 2
        val radius = boxSizePx / 2
        val paint: Paint
        if (validationMode) {
            // The answer counts as correct only if direction, start index and text all match, with
            // the text compared case-insensitively in the default locale.
            paint = if (question.userDirection == question.direction && question.userPosition == question.position && question.userText.toLowerCase(Locale.getDefault()) == question.value.toLowerCase(Locale.getDefault())) {
                getPaint(isCurrent, isCorrect = true)
            } else {
                getPaint(isCurrent)
            }
        } else {
            paint = getPaint(isCurrent)
        }
        canvas.drawCircle(x.toFloat(), y.toFloat(), radius.toFloat(), paint)
    }

    /**
     * Connects the two cell centres, using the same correctness test as drawCircle so a question's
     * line and circles always share a colour.
     */
    private fun drawLine(canvas: Canvas, question: Exercise15ParsedQuestion, startPosition: Position, endPosition: Position, isCurrent: Boolean) {
        val startX = startPosition.x * boxSizePx + boxSizePx / 2
        val startY = startPosition.y * boxSizePx + boxSizePx / 2
        val endX = endPosition.x * boxSizePx + boxSizePx / 2
        val endY = endPosition.y * boxSizePx + boxSizePx / 2
        val paint: Paint
        if (validationMode) {
            paint = if (question.userDirection == question.direction && question.userPosition == question.position && question.userText.toLowerCase(Locale.getDefault()) == question.value.toLowerCase(Locale.getDefault())) {
                getLinePaint(isCurrent, isCorrect = true)
            } else {
                getLinePaint(isCurrent)
            }
        } else {
            paint = getLinePaint(isCurrent)
        }
        canvas.drawLine(startX.toFloat(), startY.toFloat(), endX.toFloat(), endY.toFloat(), paint)
    }

    /**
     * Expects at least gridHeight rows, each with at least gridWidth characters.
     */
    private fun drawLetters(canvas: Canvas) {
        for (y in 0 until gridHeight) {
            for (x in 0 until gridWidth) {
                val size = boxSizePx

                val textString = letterGridList[y][x].toString()
                val textWidth = textPaint.measureText(textString)

                // Measured text width centres each glyph horizontally in its cell.
                val textX = x * size + (size / 2) - (textWidth / 2)

                val bounds = Rect()
                textPaint.getTextBounds(textString, 0, textString.length, bounds)

                // The baseline is placed half the glyph's bounds height below the cell centre,
                // which centres the glyph vertically.
                val textY = y * size + (size / 2) + (bounds.height() / 2)
                canvas.drawText(textString, textX, textY, textPaint)
            }
        }
    }

    /**
     * Taps outside the letter rows are ignored. The change applies to the current question only,
     * and a redraw follows.
     */
    private fun letterClicked(rowNumber: Int, columnNumber: Int) {
        if (rowNumber < letterGridList.size && columnNumber < letterGridList[rowNumber].length) {
            val firstPosition = questionList[currentQuestionPosition].startPosition
            if (firstPosition == null) {
                questionList[currentQuestionPosition].startPosition = Position(columnNumber, rowNumber)
            } else {
                if (questionList[currentQuestionPosition].endPosition == null) {
                    // The end is accepted only on a different cell whose offset from the start
                    // lies on one of the Direction angles. Otherwise the start is dropped and the
                    // next tap starts again.
                    if ((firstPosition.x != columnNumber || firstPosition.y != rowNumber) && isInStraightLine(firstPosition.x - columnNumber, firstPosition.y - rowNumber)) {
                        questionList[currentQuestionPosition].endPosition = Position(columnNumber, rowNumber)
                        // The start index is calculated before the direction, and the text after
                        // it, because calculateUserText walks from the stored start and end
                        // positions using that direction.
                        questionList[currentQuestionPosition].userPosition = calculateUserPosition()
                        questionList[currentQuestionPosition].userDirection = calculateUserDirection(firstPosition.x - columnNumber, firstPosition.y - rowNumber)
                        // This cannot be null here, because calculateUserDirection repeats the
                        // angle checks that isInStraightLine has just passed.
                        questionList[currentQuestionPosition].userText = calculateUserText(questionList[currentQuestionPosition].userDirection!!)

                    } else {
                        questionList[currentQuestionPosition].startPosition = null
                    }
                } else {
                    // A tap once both ends are set clears the selection, while userPosition,
                    // userDirection and userText keep their last values.
                    questionList[currentQuestionPosition].startPosition = null
                    questionList[currentQuestionPosition].endPosition = null
                }
            }
            invalidate()
        }
    }

    /**
     * Gives the start cell's one-based row-major index, the inverse of getPositionFromPoint. With
     * maxCols 10, column 3 and row 2 give 24.
     */
    private fun calculateUserPosition(): Int {
        val firstPosition = questionList[currentQuestionPosition].startPosition!!
        return (maxCols * firstPosition.y) + firstPosition.x + 1
    }

    /**
     * Uses the same offset order and exact angle comparisons as isInStraightLine and returns the
     * matching Direction id, or null if none matches.
     */
    private fun calculateUserDirection(x : Int, y: Int): Int? {
        val angle = Math.toDegrees(Math.atan2(y.toDouble(), x.toDouble()))
        if (angle == Direction.horizontal.degree) return Direction.horizontal.id
        else if (angle == Direction.vertical.degree) return Direction.vertical.id
        else if (angle == Direction.reverseHorizontal.degree) return Direction.reverseHorizontal.id
        else if (angle == Direction.reverseVertical.degree) return Direction.reverseVertical.id
        else if (angle == Direction.diagonaLeftRightTop.degree) return Direction.diagonaLeftRightTop.id
        else if (angle == Direction.diagonalLeftRightBottom.degree) return Direction.diagonalLeftRightBottom.id
        else if (angle == Direction.diagonaRighLefttTop.degree) return Direction.diagonaRighLefttTop.id
        else if (angle == Direction.diagonalRightLeftBottom.degree) return Direction.diagonalRightLeftBottom.id
        return null
    }

    /**
     * Reads count + 1 letters outward from the start cell, stepping along the direction by counter
     * on each axis, so the start and end cells are both included. A direction that matches no
     * branch returns an empty string.
     */
    private fun calculateUserText(direction: Int) : String {
        var userText = ""
        var counter = 0
        if (direction == Direction.horizontal.id) {
            // For a horizontal walk, count is the column distance. Start (2,1) and end (5,1) give
            // count 3, so the letters at columns 2, 3, 4 and 5 are read.
            val count = Math.abs(questionList[currentQuestionPosition].startPosition!!.x - questionList[currentQuestionPosition].endPosition!!.x)
            // Counter starts at 0, so this condition always holds. The loop ends only through the
            // break once counter reaches count.
            while (counter >= 0) {
                userText += letterGridList[questionList[currentQuestionPosition].startPosition!!.y][questionList[currentQuestionPosition].startPosition!!.x + counter]
                if (counter == count) break
                counter++
            }
        }
        else if (direction == Direction.vertical.id) {
            val count = Math.abs(questionList[currentQuestionPosition].startPosition!!.y - questionList[currentQuestionPosition].endPosition!!.y)
            while (counter >= 0) {
                userText += letterGridList[questionList[currentQuestionPosition].startPosition!!.y + counter][questionList[currentQuestionPosition].startPosition!!.x]
                if (counter == count) break
                counter++
            }
        }
        else if (direction == Direction.reverseHorizontal.id) {
            val count = Math.abs(questionList[currentQuestionPosition].startPosition!!.x - questionList[currentQuestionPosition].endPosition!!.x)
            while (counter >= 0) {
                userText += letterGridList[questionList[currentQuestionPosition].startPosition!!.y][questionList[currentQuestionPosition].startPosition!!.x - counter]
                if (counter == count) break
                counter++
            }
        }
        else if (direction == Direction.reverseVertical.id) {
            val count = Math.abs(questionList[currentQuestionPosition].startPosition!!.y - questionList[currentQuestionPosition].endPosition!!.y)
            while (counter >= 0) {
                userText += letterGridList[questionList[currentQuestionPosition].startPosition!!.y - counter][questionList[currentQuestionPosition].startPosition!!.x]
                if (counter == count) break
                counter++
            }
        }
        else if (direction == Direction.diagonaLeftRightTop.id) {
            // For diagonals the row and column distances are equal, so the column distance alone
            // gives the number of steps.
            val count = Math.abs(questionList[currentQuestionPosition].startPosition!!.x - questionList[currentQuestionPosition].endPosition!!.x)
            while (counter >= 0) {
                userText += letterGridList[questionList[currentQuestionPosition].startPosition!!.y - counter][questionList[currentQuestionPosition].startPosition!!.x + counter]
                if (counter == count) break
                counter++
            }
        }
        else if (direction == Direction.diagonalLeftRightBottom.id) {
            val count = Math.abs(questionList[currentQuestionPosition].startPosition!!.x - questionList[currentQuestionPosition].endPosition!!.x)
            while (counter >= 0) {
                userText += letterGridList[questionList[currentQuestionPosition].startPosition!!.y + counter][questionList[currentQuestionPosition].startPosition!!.x + counter]
                if (counter == count) break
                counter++
            }
        }
        else if (direction == Direction.diagonaRighLefttTop.id) {
            val count = Math.abs(questionList[currentQuestionPosition].startPosition!!.x - questionList[currentQuestionPosition].endPosition!!.x)
            while (counter >= 0) {
                userText += letterGridList[questionList[currentQuestionPosition].startPosition!!.y - counter][questionList[currentQuestionPosition].startPosition!!.x - counter]
                if (counter == count) break
                counter++
            }
        }
        else if (direction == Direction.diagonalRightLeftBottom.id) {
            val count = Math.abs(questionList[currentQuestionPosition].startPosition!!.x - questionList[currentQuestionPosition].endPosition!!.x)
            while (counter >= 0) {
                userText += letterGridList[questionList[currentQuestionPosition].startPosition!!.y + counter][questionList[currentQuestionPosition].startPosition!!.x - counter]
                if (counter == count) break
                counter++
            }
        }
        return userText
    }
}
