package com.app.futbolapp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String LOGTAG = "android-fcm";
    final String CHANNEL_ID = "NOTIFICACION";
    /**
     * A fixed id makes each new notification replace the previous one instead of stacking.
     */
    int idNotificacion = 12345678;

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Only messages with a notification payload are shown. Data-only messages are ignored
        // here.
        if(message.getNotification() != null){
            String title = message.getNotification().getTitle();
            String body = message.getNotification().getBody();
            Log.d(LOGTAG, "NOTIFICACION RECIBIDA");
            Log.d(LOGTAG, "Título: " + title);
            Log.d(LOGTAG, "Texto: " + body);
            mostrarNotificacion(body,title);
        }
    }

    public void mostrarNotificacion(String body,String title){
        // On Android 8.0 and later, nothing is shown unless a channel with CHANNEL_ID has already
        // been created.
        NotificationCompat.Builder builder=new NotificationCompat.Builder(getApplicationContext(),CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        //Creamos el Intent que queremos lanzar cuando de la notificación
        Intent intent=new Intent(getApplicationContext(), MainActivity.class);
        //Lanzamos en una tarea nueva, eliminando la tarea que ya existiera
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        //Creamos el PendingIntent
        PendingIntent contentIntent=PendingIntent.getActivity(getApplication(), 0, intent, 0);
        //Añadimos el Intent a la notificación
        builder.setContentIntent(contentIntent);
        //Recuperamos el NotificationManager para lanzar la notificación
        NotificationManager notificationManager=(NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        //Construimos la notificación
        Notification notificacion=builder.build();
        //Añadimos la notificación al NotificationManager indicando el id de la notificación
        notificationManager.notify(idNotificacion,notificacion);

    }
}
