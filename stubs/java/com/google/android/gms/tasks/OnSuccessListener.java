// Stand-in for Play services' OnSuccessListener (com.google.android.gms.tasks), which the registry
// does not serve.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
