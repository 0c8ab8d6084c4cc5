/*
 * Maps each dashboard entry to the string key that identifies it.
 */
package com.sollevia.tv5.alf.tcf

enum class DashboardItem(val value: String) {
    FAQ("faq"),
    PREPARE("prepare_tcf"),
    PODCAST("podcasts"),
    PARTNER("france-education")
}
