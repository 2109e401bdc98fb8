// Stand-in for Play services' Tasks (com.google.android.gms.tasks), which the registry does not
// serve: tasks already complete, as the stand-in services hand out.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public final class Tasks {

    private Tasks() {
    }

    @NonNull
    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result, null);
    }

    @NonNull
    public static <TResult> Task<TResult> forException(@NonNull Exception e) {
        return new Task<>(null, e);
    }
}
