/*
 * Carries a single newly received notification as an event object, held in a mutable property.
 */
package com.sollevia.tv5.alf.profile.myNotifications

import com.sollevia.core.db.model.NotificationModel

class NewNotificationEvent(var push: NotificationModel)
