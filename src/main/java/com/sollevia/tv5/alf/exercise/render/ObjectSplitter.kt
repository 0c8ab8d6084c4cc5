/*
 * Breaks a flat sequence of exercise objects into rendered rows of a given pixel width.
 * splitObjectsIntoLines walks the sequence and tracks list nesting and numbering. It hands each
 * content object to split, then places the resulting pieces greedily into rows numbered from 0,
 * starting a new row when a piece would not fit. split either cuts a text-like object into several
 * objects of the same kind, or rewrites an answer's text in place with line separators; both go
 * through splitText, which fills rows word by word using widths measured by objectRenderer. Row
 * breaks therefore depend on the widths and indent sizes reported by objectRenderer and
 * renderConfig.
 */
package com.sollevia.tv5.alf.exercise.render

import com.sollevia.alf.exercise.model.`object`.AnswerVariantEx13
import com.sollevia.alf.exercise.model.`object`.AnswerVariantEx14
import com.sollevia.alf.exercise.model.`object`.AnswerVariantEx2
import com.sollevia.alf.exercise.model.`object`.BeginListItem
import com.sollevia.alf.exercise.model.`object`.BeginOrderedList
import com.sollevia.alf.exercise.model.`object`.BeginUnorderedList
import com.sollevia.alf.exercise.model.`object`.CopyrightText
import com.sollevia.alf.exercise.model.`object`.CorrectAnswerEx5
import com.sollevia.alf.exercise.model.`object`.DragDropText
import com.sollevia.alf.exercise.model.`object`.EndListItem
import com.sollevia.alf.exercise.model.`object`.EndOrderedList
import com.sollevia.alf.exercise.model.`object`.EndUnorderedList
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.`object`.ExerciseQuestionText
import com.sollevia.alf.exercise.model.`object`.IncorrectAnswer
import com.sollevia.alf.exercise.model.`object`.IncorrectAnswerTextPart
import com.sollevia.alf.exercise.model.`object`.Indent
import com.sollevia.alf.exercise.model.`object`.Link
import com.sollevia.alf.exercise.model.`object`.NewLine
import com.sollevia.alf.exercise.model.`object`.SummaryText
import com.sollevia.alf.exercise.model.`object`.Text
import com.sollevia.alf.exercise.model.`object`.TextGroup
import com.sollevia.core.extension.Logger
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.exercise.extension.getMergedText
import com.sollevia.tv5.alf.exercise.extension.separateWith

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps no layout state in fields; each splitObjectsIntoLines call holds its rows and counters in
 * locals, although split may change the objects passed to it.
 */
@Singleton
class ObjectSplitter @Inject constructor(
        val objectRenderer: ObjectRenderer,
        val renderConfig: RenderConfig,
        val logger: Logger,
        val appPreferences: AppPreferences
) {

    /**
     * Returns rows keyed 0, 1, 2… in order, and row 0 exists even for empty input.
     * BeginUnorderedList and BeginOrderedList set the numbering mode, EndListItem lowers the
     * nesting depth, and end-of-list markers are skipped. Everything else goes through split. A
     * piece wider than the whole row is still placed, and the next piece then starts a new row
     * because the remaining width has gone negative.
     */
    fun splitObjectsIntoLines(
            items: List<ExerciseObject>,
            rowWidth: Int
    ): HashMap<Int, MutableList<ExerciseObject>> {
        // Pixels already taken in the current row, including its indentation.
        var usedWidth = 0
        var availableWidth: Int
        var indentDepth = 0
        var lineIndex = 0
        val lines = HashMap<Int, MutableList<ExerciseObject>>().apply { this[lineIndex] = arrayListOf() }
        // Next number given to a BeginListItem: it stays 0 in unordered lists and counts 1, 2, 3…
        // in ordered ones. A nested list overwrites it, and nothing restores the outer value when
        // that list ends.
        var listNumber = 0      // if > 0 ordered
        // Advances only when the current row already holds objects, so consecutive breaks do not
        // create empty rows. The new row is pre-filled with one Indent per nesting level, and
        // usedWidth is set to match: at depth 2 with a 40 px indent, it starts with two Indent
        // objects and 80 px used.
        fun putNewLine() {
            lines[lineIndex]?.takeIf { it.isNotEmpty() }?.let {
                lineIndex += 1
                lines[lineIndex] = arrayListOf()
                usedWidth = renderConfig.listIndentPx() * indentDepth
                availableWidth = rowWidth - usedWidth
                for(i in 0 until indentDepth) {
                    lines[lineIndex]?.add(Indent()) // one indent per list depth
                }
            }
        }
        items.forEach { item ->
            when(item) {
                is BeginUnorderedList -> listNumber = 0
                is BeginOrderedList -> listNumber = 1
                is EndOrderedList, is EndUnorderedList -> { }
                is EndListItem -> indentDepth--
                else -> {
                    // Once the row has overflowed (usedWidth at or above rowWidth), split is told
                    // that only the indentation is used, because the pieces will start on a new
                    // row anyway.
                    val splittedObjects = split(item, rowWidth, if (usedWidth < rowWidth) usedWidth else indentDepth * renderConfig.listIndentPx())
                    splittedObjects.indices.forEach { splittedObjectIndex ->
                        if (splittedObjects[splittedObjectIndex] is NewLine) {
                            putNewLine()
                            logger?.debug("RENDER -------NEW LINE (object) ")
                        } else if (splittedObjects[splittedObjectIndex] is BeginListItem) {
                            // The item's row is opened before the depth is raised, so its leading
                            // Indents reflect the parent level; the item itself then adds one more
                            // indent of width.
                            putNewLine()
                            logger?.debug("RENDER -------NEW LINE (list item) ")
                            (splittedObjects[splittedObjectIndex] as BeginListItem).listNumber = listNumber
                            if (listNumber > 0) {
                                listNumber += 1
                            }
                            indentDepth += 1
                            lines[lineIndex]?.add(splittedObjects[splittedObjectIndex])
                            usedWidth += renderConfig.listIndentPx()
                            logger?.debug("RENDER -------LIST ITEM (list number: $listNumber)")
                        } else {
                            availableWidth = rowWidth - usedWidth
                            val width = objectRenderer.measureWidthWithMargin(splittedObjects[splittedObjectIndex], rowWidth)
                            // Uses >=, so a piece exactly as wide as the remaining space also
                            // moves to a new row.
                            if (width >= availableWidth) {
                                putNewLine()
                                logger?.debug("RENDER -------NEW LINE (calculated) ")
                            }
                            // Each placed piece is stamped with the depth in force at the moment
                            // it is placed.
                            splittedObjects[splittedObjectIndex].indentDepth = indentDepth
                            lines[lineIndex]?.add(splittedObjects[splittedObjectIndex])
                            usedWidth += width
                            logger?.debug("RENDER Putting object: ${splittedObjects[splittedObjectIndex]}, into line: $lineIndex width: $width, availableWidth: $availableWidth, usedWidth: $usedWidth, rowWidth: $rowWidth")
                        }
                    }
                }
            }
        }
        return lines
    }

    // Words are split on spaces only, so languages without space-separated words are not handled
    fun split(item: ExerciseObject, rowWidth: Int, usedWidth: Int): List<ExerciseObject> {
        // Measured once, with the full row width as the limit; each branch below compares this
        // value either with what is left of the row or with the whole row.
        val width = objectRenderer.measureWidthWithMargin(item, rowWidth)
        val availableWidth = rowWidth - usedWidth

        if (item is Text) {
            if (width > availableWidth) {
                // The first piece is filled to the remaining width and later pieces to the whole
                // row; every piece keeps the styles and the highlightInBlue flag.
                return splitText(item.text, rowWidth, usedWidth) { Text(it, item.styles) }.map { Text(text = it, styles = item.styles, highlightInBlue = item.highlightInBlue) }
            }
        }
        if (item is IncorrectAnswerTextPart) {
            if (width > availableWidth) {
                return splitText(item.text, rowWidth, usedWidth) { IncorrectAnswerTextPart(it, item.styles) }.map { IncorrectAnswerTextPart(it, item.styles) }
            }
        }
        if (item is ExerciseQuestionText) {
            if (width > availableWidth) {
                return splitText(item.text, rowWidth, usedWidth) { ExerciseQuestionText(it, item.styles) }.map { ExerciseQuestionText(it, item.styles) }
            }
        }
        if (item is Link) {
            if (width > availableWidth) {
                return splitText(item.text, rowWidth, usedWidth) { Link(it, item.url, item.id) }.map { Link(it, item.url, item.id) }
            }
        }
        if (item is SummaryText) {
            if (width > availableWidth) {
                // Pieces are measured as plain Text with the same styles but returned as
                // SummaryText.
                return splitText(item.text, rowWidth, usedWidth) { Text(it, item.styles) }.map { SummaryText(it, item.styles) }
            }
        }
        if (item is CopyrightText) {
            if (width > availableWidth) {
                return splitText(item.text, rowWidth, usedWidth) { CopyrightText(it, item.styles) }.map { CopyrightText(it, item.styles) }
            }
        }
        if (item is CorrectAnswerEx5) {
            if (width > rowWidth) {
                // Wrapped from the row start (usedWidth 0), since the answer is drawn as one
                // block, and joined with the platform line separator.
                item.text = splitText(item.text, rowWidth, 0) { CorrectAnswerEx5(it, item.styles) }.joinToString(System.lineSeparator())
                return listOf(item)
            }
        }
        if (item is IncorrectAnswer) {
            if (width > rowWidth) {
                // An answer whose parts already contain a line separator is left untouched, so
                // running split on it again adds no further separators.
                if (!item.items.getMergedText().contains(System.lineSeparator())) {
                    val splittedItems = arrayListOf<IncorrectAnswerTextPart>()
                    val separator = IncorrectAnswerTextPart(System.lineSeparator(), emptyList())
                    item.items.forEach {
                        val newObjects = split(it, rowWidth, usedWidth)
                        splittedItems.addAll(newObjects.filterIsInstance<IncorrectAnswerTextPart>().separateWith(separator))
                    }
                    // Trailing separator or empty parts are dropped, so the last remaining part
                    // carries text.
                    while (splittedItems.isNotEmpty() && (splittedItems.last().text == System.lineSeparator() || splittedItems.last().text.isEmpty())) {
                        splittedItems.removeAt(splittedItems.size - 1)
                    }
                    item.items = splittedItems
                    return listOf(item)
                }
            }
        }
        if (item is AnswerVariantEx13) {
            if (width > rowWidth) {
                // The text width is reduced by the shift buttons: for example, 2 buttons of 48 px
                // on a 600 px row leave 504 px for text.
                val shiftButtonsWidth = renderConfig.shiftButtonWidthPx() * item.shiftButtonsCount
                item.text = splitText(item.text, rowWidth - shiftButtonsWidth, 0) { AnswerVariantEx13(it, item.styles) }.joinToString(System.lineSeparator())
                return listOf(item)
            }
        }
        if (item is AnswerVariantEx14) {
            if (width > rowWidth) {
                item.text = splitText(item.text, rowWidth, 0) { AnswerVariantEx14(it, item.captionPosition, item.isPaired, item.isCorrect, item.isIncorrect, item.isJustUnpaired, item.id) }.joinToString(System.lineSeparator())
                return listOf(item)
            }
        }
        if (item is DragDropText) {
            if (width > rowWidth) {
                // The expected text and the user's text are wrapped separately, each measured in
                // its own field of a copy.
                val text = splitDragDropText(item.text, item, rowWidth, false)
                val userText = splitDragDropText(item.userText, item, rowWidth, true)
                item.text = text.joinToString(System.lineSeparator())
                item.userText = userText.joinToString(System.lineSeparator())
                return listOf(item)
            }
        }
        // Flattened: each member is split against the same usedWidth, and only Text results are
        // kept, so the group object itself never reaches the rows.
        if (item is TextGroup) {
            val list = mutableListOf<ExerciseObject>()
            item.list.forEach {
                val newItems = split(it, rowWidth, usedWidth).filterIsInstance<Text>()
                list.addAll(newItems)
            }
            return list
        }
        if (item is AnswerVariantEx2) {
            // Each option is measured as if it were selected, and only options too wide for the
            // whole row are wrapped. The correct value is handled the same way below, while
            // selectedValue is judged by the width measured for the item itself.
            item.mergedOptions = item.mergedOptions.map { option ->
                AnswerVariantEx2(item.correct, item.incorrect, item.styles, item.id).apply {
                    selectedValue = option
                }.let { tmpAnswer ->
                    if (objectRenderer.measureWidthWithMargin(tmpAnswer, rowWidth) > rowWidth) {
                        splitAnswerVariantEx2(option, item, rowWidth).joinToString(System.lineSeparator())
                    } else {
                        option
                    }
                }
            }
            AnswerVariantEx2(item.correct, item.incorrect, item.styles, item.id).apply {
                selectedValue = item.correct
            }.let { tmpAnswer ->
                if (objectRenderer.measureWidthWithMargin(tmpAnswer, rowWidth) > rowWidth) {
                    item.correct = splitAnswerVariantEx2(item.correct, item, rowWidth).joinToString(System.lineSeparator())
                }
            }
            if (width > rowWidth) {
                item.selectedValue = splitAnswerVariantEx2(item.selectedValue, item, rowWidth).joinToString(System.lineSeparator())
            }
            return listOf(item)
        }
        return listOf(item)
    }

    /**
     * The piece being tried goes into text or userText according to isUserText, with the other
     * field and the remaining properties copied from the original, so measurement reflects the
     * field being wrapped.
     */
    private fun splitDragDropText(text: String, dragDropText: DragDropText, rowWidth: Int, isUserText: Boolean) =
        splitText(text, rowWidth, 0) { s ->
            if (isUserText) {
                DragDropText(
                    text = dragDropText.text,
                    styles = dragDropText.styles,
                    id = dragDropText.id,
                    userText = s,
                    isBoxItemDisabled = dragDropText.isBoxItemDisabled,
                )
            } else {
                DragDropText(
                    text = s,
                    styles = dragDropText.styles,
                    id = dragDropText.id,
                    userText = dragDropText.userText,
                    isBoxItemDisabled = dragDropText.isBoxItemDisabled,
                )
            }
        }

    /**
     * For measurement, the candidate piece is put into both the correct slot and the selectedValue
     * of a temporary answer.
     */
    private fun splitAnswerVariantEx2(text: String, item: AnswerVariantEx2, rowWidth: Int): List<String> {
        return splitText(text, rowWidth, 0) { string ->
            AnswerVariantEx2(string, item.incorrect, item.styles, item.id).apply {
                selectedValue = string
            }
        }
    }

    /**
     * Cuts text at a third of its length by integer division, splits both parts at line separators
     * and adds the results to words: "abcdefg" is cut at 2 into "ab" and "cdefg".
     */
    private fun separeWords(text: String, words: MutableList<String>) {
        val textToThird = text.length / 3
        val x = listOf(text.substring(0, textToThird), text.substring(textToThird))
        x.map {
            words.addAll(
                    it.split(System.lineSeparator())
            )
        }
    }

    /**
     * Joins words when rows are rebuilt, matching the delimiter the text was split on.
     */
    private fun separator(): String = space

    /**
     * Returns the text as row strings: the first is filled to what remains of the current row, and
     * each later one to the whole row. objectCreator builds a throwaway object of the caller's
     * kind, so each candidate is measured with that kind's styling. Existing line separators count
     * as word breaks and disappear when words are rejoined with spaces.
     */
    private fun splitText(
            text: String,
            rowWidth: Int,
            usedWidth: Int,
            recursionDepth: Int = 0,
            objectCreator: (String) -> ExerciseObject
    ): List<String> {
        // Each call emits at least one word and passes on fewer words, so this bound caps a text
        // at roughly a hundred rows.
        if (recursionDepth > 100) {
            throw IllegalStateException("Max recursion depth reached")
        }

        val availableWidth = rowWidth - usedWidth

        val allWords = mutableListOf<String>()
        try {
            val words = text.split(space)
            words.map {
                allWords.addAll(
                        it.split(System.lineSeparator())
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logger.error(e)
        }

        // Reached only if splitting threw; the text is then returned whole.
        if (allWords.isEmpty()) {
            return listOf(text)
        }

        var mergedWords = allWords[0]
        allWords.removeAt(0)

        // A single word is never broken, even when it is wider than the row.
        if (allWords.isEmpty()) {
            return listOf(mergedWords)
        }

        // If even the first word overflows the remaining space, the row will begin on a fresh
        // line, so the whole row width becomes the budget.
        val available = if (objectRenderer.measureWidthWithMargin(objectCreator(mergedWords), availableWidth) > availableWidth) {
            rowWidth
        } else {
            availableWidth
        }

        // Strict <, consistent with the >= break test in splitObjectsIntoLines. Example: with 30
        // px remaining on a 100 px row, "one" measures 25, so the budget stays 30. "one two"
        // measures 55, so "one" is emitted, and "two three" is split again from 0 with a budget of
        // 100, giving ["one", "two three"] if that measures under 100.
        while (allWords.isNotEmpty() &&
                objectRenderer.measureWidthWithMargin(objectCreator(mergedWords + separator() + allWords[0]), available) < available) {
            mergedWords += separator() + allWords[0]
            allWords.removeAt(0)
        }

        // recursive split lines bigger than the row width
        val newLine = allWords.joinToString(separator())

        // Recursion stops when nothing is left, or when the remainder equals the input, which
        // would otherwise recurse on unchanged text.
        return if (newLine.isEmpty() || newLine == text) {
            listOf(mergedWords)
        } else {
            mutableListOf(mergedWords).apply { addAll(splitText(newLine, rowWidth, 0, recursionDepth + 1, objectCreator)) }
        }
    }

    companion object {
        /**
         * The word delimiter used both to split text and to rejoin it.
         */
        val space = " "
        val spaceJa = "、" // \u3001
    }

}
