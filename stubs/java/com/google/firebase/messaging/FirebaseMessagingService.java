// Stand-in for Firebase Cloud Messaging's service base (com.google.firebase.messaging), which the
// registry does not serve in a form that runs here: a started service that takes new tokens; no
// messages arrive.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirebaseMessagingService extends Service {

    /** Called with each new registration token. */
    public void onNewToken(@NonNull String token) {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
