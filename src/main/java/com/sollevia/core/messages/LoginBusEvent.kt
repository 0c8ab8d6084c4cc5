/*
 * Event holding one read-only login flag, isLogged, set at construction.
 */
package com.sollevia.core.messages

class LoginBusEvent(val isLogged: Boolean)
