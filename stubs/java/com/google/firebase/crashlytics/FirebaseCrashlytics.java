// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), which the registry does not
// serve in a form that runs here: while collection is on (the default) it keeps in memory what it
// is given, and it sends nothing. The host (tests, the start harness) can read the records back.
package com.google.firebase.crashlytics;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    /** Each record list keeps its last entries only. */
    private static final int KEPT = 256;

    private final List<Throwable> exceptions = new ArrayList<>();
    private final List<String> logs = new ArrayList<>();
    private volatile boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void recordException(@NonNull Throwable throwable) {
        keep(exceptions, throwable);
    }

    public void log(@NonNull String message) {
        keep(logs, message);
    }

    private synchronized <T> void keep(List<T> records, T record) {
        if (!collectionEnabled) {
            return;
        }
        records.add(record);
        if (records.size() > KEPT) {
            records.remove(0);
        }
    }

    /** The exceptions recorded so far, oldest first. */
    @NonNull
    public synchronized List<Throwable> getRecordedExceptions() {
        return new ArrayList<>(exceptions);
    }

    /** The messages logged so far, oldest first. */
    @NonNull
    public synchronized List<String> getLogs() {
        return new ArrayList<>(logs);
    }
}
