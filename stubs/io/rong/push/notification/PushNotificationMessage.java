/*
 * Stand-in for RongCloud push's PushNotificationMessage (outside push service): no fields are
 * read by the app.
 */
package io.rong.push.notification;

public class PushNotificationMessage {
}
