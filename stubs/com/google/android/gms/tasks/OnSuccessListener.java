// Stand-in for Play services' OnSuccessListener (gms tasks): called with a task's result.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
