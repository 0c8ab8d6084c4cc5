/*
 * Calls HelpActivity.start from a plain activity and captures the intent it starts. The test
 * replays that intent to build the help screen, checks the title view and the HTML handed to the
 * WebView, then expects the back button to finish it.
 */
package com.sollevia.tv5.alf.exercise.fragment

import android.widget.TextView
import com.sollevia.tv5.alf.AppTest
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.help.HelpActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class HelpTest : AppTest() {

    @Test
    fun helpShowsItsTitleAndText() {
        val caller = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        HelpActivity.start(caller, "Aide", "<p>Lisez la consigne.</p>")
        val intent = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(HelpActivity::class.java, intent).setup().get()
        assertEquals("Aide", activity.findViewById<TextView>(R.id.helpTitleText).text.toString())
        // The HTML is read from the WebView shadow's last loadDataWithBaseURL call, so content
        // loaded any other way would not pass this check.
        assertEquals("<p>Lisez la consigne.</p>", shadowOf(activity.findViewById<android.webkit.WebView>(R.id.helpWebView)).lastLoadDataWithBaseURL.data)
        activity.findViewById<android.view.View>(R.id.toolbarBack).performClick()
        assertEquals(true, activity.isFinishing)
    }
}
