/*
 * Receives Firebase Cloud Messaging data messages, turns them into system notifications and
 * forwards refreshed push tokens to the repository. onMessageReceived reads title, text and an
 * optional JSON params string. A params type of link goes to showLinkNotification, which opens the
 * web view with the url and may first load an attachment image with Glide; everything else goes to
 * showNotification, which opens the welcome screen. Both start from prebuild and end in
 * handleNotification, which checks the notification permission, makes sure the channel exists and
 * posts the notification.
 */
package de.dalreria.babelli.store;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import de.dalreria.babelli.R;
import de.dalreria.babelli.repositories.UtilsRepository;
import de.dalreria.babelli.web.ActivitySimpleWebView;
import de.dalreria.babelli.welcome.ActivityWelcome;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageService extends FirebaseMessagingService {

    private final static String CHANNEL_ID = "babelli_channel_default_notification";
    /**
     * Resolved once per service instance; the builder's sound only applies below Android 8, where
     * channels do not yet own the sound.
     */
    private Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage.getData().size() > 0) {
            String title = remoteMessage.getData().get("title");
            String text = remoteMessage.getData().get("text");
            String additional = remoteMessage.getData().get("params");

            if (additional != null) {
                try {
                    JSONObject obj = new JSONObject(additional);

                    // optString with an empty default means missing keys never throw: an absent
                    // type falls through to the plain notification, and an absent attachment skips
                    // the image load.
                    String type = obj.optString("type", "");
                    String url = obj.optString("url", "");
                    String attach = obj.optString("attachment", "");

                    if (type.toLowerCase().equals("link")) {
                        Intent i = new Intent(this, ActivitySimpleWebView.class);
                        // The id is the clock cast to int, which keeps its low 32 bits, so
                        // messages arriving in different milliseconds get different ids and don't
                        // replace each other's notifications.
                        showLinkNotification(title, text, url, attach, i, (int)System.currentTimeMillis());
                    } else {
                        showNotification(title, text, new Intent(this, ActivityWelcome.class),(int)System.currentTimeMillis());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                showNotification(title, text, new Intent(this, ActivityWelcome.class),(int)System.currentTimeMillis());
            }
        }
    }

    /**
     * Carries url as the intent's data for the web view activity, then posts either at once or
     * after the attachment image has loaded.
     */
    private void showLinkNotification(final String title, final String message, String url, String attach, Intent i, int id) {
        i.setData(Uri.parse(url));

        // A varying request code keeps this PendingIntent from matching an earlier one; a
        // mutability flag such as FLAG_IMMUTABLE is required from Android 12 on.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), i, PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = prebuild()
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent);

        // With an attachment, posting waits for Glide, so it happens asynchronously after this
        // method has returned.
        if (attach.isEmpty()) {
            handleNotification(id, builder);
        } else {
            Glide.with(PushMessageService.this).asBitmap().load(attach).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The loaded bitmap becomes the expanded picture, and the builder captured
                    // from the enclosing call is posted under the same id.
                    builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(resource));
                    handleNotification(id, builder);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    Log.e("LoadCleared", "");
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);

                    // Fall back to a notification without the picture
                    Log.e("Loadfailed", "");
                    // Passing an empty attachment sends the recursive call down the direct branch,
                    // so it cannot loop back into Glide.
                    showLinkNotification(title, message, url, "", i, id);
                }
            });
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        Log.d("DBG", "New token received");
        UtilsRepository.get().postPushToken(token);
    }

    /**
     * Sets the task flags so tapping opens the target on a cleared stack and keeps it out of
     * history; BigTextStyle lets the expanded notification show the whole message.
     */
    void showNotification(String title, String message, Intent intent, int id) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder = prebuild()
                .setContentTitle(title )
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message).setBigContentTitle(title))
                .setContentIntent(pendingIntent);

        handleNotification(id, notificationBuilder);

    }

    private void handleNotification(int id, NotificationCompat.Builder b) {
        // Below Android 13 no runtime permission is needed; from 13 on, without a
        // POST_NOTIFICATIONS grant the notification is dropped with no log.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(PushMessageService.this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            // The channel must exist before notify on Android 8 and later because every builder
            // targets CHANNEL_ID; creating it again on each post doesn't reset the user's settings
            // for an existing channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Babelli_Notification", NotificationManager.IMPORTANCE_DEFAULT);
                channel.setLightColor(this.getResources().getColor(R.color.colorPrimary, this.getTheme()));
                channel.enableLights(true);
                channel.enableVibration(true);

                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                NotificationManagerCompat.from(this).createNotificationChannel(channel);

            }

            try {
                NotificationManagerCompat.from(this).notify(id, b.build());
            } catch (Exception e) {
                // Retry on the main thread
                try {
                    // The post is retried once on the main looper, and a failure there is only
                    // logged.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> {
                        try {
                            NotificationManagerCompat.from(PushMessageService.this).notify(id, b.build());
                        } catch (Exception err) {
                            Log.e("DBG", "showNotification: " + err.getMessage());
                        }
                    });
                } catch (Exception ex) {
                    // Logs the first failure's message, since scheduling the retry itself failed.
                    Log.e("DBG", "showNotification: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Shared base for both kinds of notification; auto-cancel removes a notification once it is
     * tapped.
     */
    private NotificationCompat.Builder prebuild() {
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.babelilogopurple)
                .setColorized(true)
                .setColor(this.getResources().getColor(R.color.colorPrimary))
                .setSound(defaultSoundUri)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true);
    }
}
