/*
 * Groups the links and the partner that come with the TCF results.
 */
package com.sollevia.alf.tcf.model

data class Informations(
    val links: List<Links>,
    val partner: Partner
)
