/*
 * Stand-in for Google Play services' OnCompleteListener, written for this project from its
 * callers: told when a Task completes.
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
