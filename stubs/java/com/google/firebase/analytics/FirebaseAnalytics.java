// Stand-in for Firebase Analytics (com.google.firebase.analytics), which the registry does not
// serve in a form that runs here: it keeps in memory the events it is given and sends nothing. The
// host (tests, the start harness) can read them back.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    /** Only the last events are kept. */
    private static final int KEPT = 256;

    private final List<Pair<String, Bundle>> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    @NonNull
    public static FirebaseAnalytics getInstance(@NonNull Context context) {
        return INSTANCE;
    }

    /** Records the event with a copy of its parameters. */
    public synchronized void logEvent(@NonNull String name, @Nullable Bundle params) {
        events.add(Pair.create(name, params == null ? null : new Bundle(params)));
        if (events.size() > KEPT) {
            events.remove(0);
        }
    }

    /** The events logged so far, oldest first: name and parameters. */
    @NonNull
    public synchronized List<Pair<String, Bundle>> getLoggedEvents() {
        return new ArrayList<>(events);
    }

    public static class Param {
        public static final String SCREEN_NAME = "screen_name";

        protected Param() {
        }
    }
}
