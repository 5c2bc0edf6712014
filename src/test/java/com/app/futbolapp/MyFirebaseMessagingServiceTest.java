/*
 * Tests the messaging service by delivering intents with the messaging event action to a service
 * built by Robolectric. A message carrying only a "from" topic posts nothing. A message with
 * notification title and body posts a notification on the "NOTIFICACION" channel, creates that
 * channel, and sets a content intent that opens MainActivity.
 */
package com.app.futbolapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyFirebaseMessagingServiceTest extends AppTest {

    void recibir(Intent mensaje) {
        mensaje.setAction("com.google.firebase.MESSAGING_EVENT");
        // create() followed by startCommand hands the intent to the service as a started command.
        Robolectric.buildService(MyFirebaseMessagingService.class, mensaje).create().startCommand(0, 1);
    }

    @Test
    public void aNotificationMessageIsShownOnTheChannelAndOpensTheApp() {
        start();
        NotificationManager manager = activity.getSystemService(NotificationManager.class);

        // No notification fields, so the manager must stay empty.
        recibir(new Intent().putExtra("from", "/topics/7"));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        recibir(new Intent().putExtra("gcm.notification.title", "¡Gol!").putExtra("gcm.notification.body", "Ribeira 1 - 0 Montealto"));
        Notification notificacion = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("NOTIFICACION", notificacion.getChannelId());
        assertTrue(manager.getNotificationChannel("NOTIFICACION") != null);
        assertEquals("¡Gol!", notificacion.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ribeira 1 - 0 Montealto", notificacion.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(), shadowOf(notificacion.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
