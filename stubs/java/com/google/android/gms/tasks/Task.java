// Stand-in for Play services' Task (com.google.android.gms.tasks), which the registry does not
// serve: the outcome of an operation, a result or an exception. The stand-in services complete
// their tasks at once, so each listener is called when it is added, on the thread that adds it.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Task<TResult> {

    @Nullable
    private final TResult result;
    @Nullable
    private final Exception exception;

    Task(@Nullable TResult result, @Nullable Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    @NonNull
    public Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> listener) {
        if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    @NonNull
    public Task<TResult> addOnFailureListener(@NonNull OnFailureListener listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
