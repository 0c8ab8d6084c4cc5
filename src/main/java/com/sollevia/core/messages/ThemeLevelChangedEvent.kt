/*
 * Event class with no fields; only its type carries the message.
 */
package com.sollevia.core.messages

class ThemeLevelChangedEvent
