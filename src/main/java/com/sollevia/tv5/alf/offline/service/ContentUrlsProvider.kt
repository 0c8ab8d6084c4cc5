/*
 * Finds every http or https link in free text with a regular expression and returns them in the
 * order they appear.
 */
package com.sollevia.tv5.alf.offline.service

import java.util.regex.Pattern

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContentUrlsProvider @Inject
constructor() {

    fun extractUrls(text: String): List<String> {
        val links = ArrayList<String>()
        // A scheme may be followed by any run of forward or back slashes, and the path part may
        // include backslashes.
        val p = Pattern.compile("((https?|http):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?+-=\\\\.&]*)", Pattern.CASE_INSENSITIVE)
        val m = p.matcher(text)
        while (m.find()) {
            val urlStr = text.substring(m.start(0), m.end(0))
            links.add(urlStr)
        }

        // Drops a single trailing backslash from each match.
        return links.map {
            var url = it
            if (url.endsWith("\\")) {
                url = url.substring(0, url.length - 1)
            }

            url
        }
    }

}
