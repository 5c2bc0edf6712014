/*
 * Keeps only a title and body, while Cloud Messaging's Notification also carries icon, channel and
 * other fields.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * Stand-in for Cloud Messaging's RemoteMessage, built from the message's extras; the keys
 * "gcm.notification.title" and "gcm.notification.body" carry its notification payload.
 */
public class RemoteMessage {
    private final Notification notification;

    public RemoteMessage(Bundle extras) {
        Bundle bundle = extras == null ? new Bundle() : extras;
        String title = bundle.getString("gcm.notification.title");
        String body = bundle.getString("gcm.notification.body");
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
