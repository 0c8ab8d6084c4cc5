package com.sollevia.alf.api.requests

/**
 * Request body asking the server to send a password reset e-mail.
 */
data class PasswordReminderRequest(val mail: String)
