/*
 * Empty injectable class that fills the consent contract's model role.
 */
package com.sollevia.tv5.alf.profile.consent

import javax.inject.Inject

class ConsentModel @Inject constructor() : ConsentContract.Model
