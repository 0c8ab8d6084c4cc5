/*
 * Injectable model for the help screen, with no members.
 */
package com.sollevia.tv5.alf.exercise.help

import javax.inject.Inject

class HelpModel @Inject constructor() : HelpContract.Model
