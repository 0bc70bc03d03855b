// Stand-in for the maker's framework (stark.common): a service that runs in the foreground with the
// channel and notification that its subclass configures.
package stark.common.basic.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;

public abstract class BaseForegroundService extends Service {
    protected int notifyIdForForeground = 1;
    protected Notification.Builder mFnBuilder;

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationChannel channel = createNotificationChannel();
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        nm.createNotificationChannel(channel);
        mFnBuilder = new Notification.Builder(this, channel.getId());
        onConfigNotification(mFnBuilder);
        startForeground(notifyIdForForeground, mFnBuilder.build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @NonNull
    public abstract NotificationChannel createNotificationChannel();

    public abstract void onConfigNotification(@NonNull Notification.Builder builder);
}
