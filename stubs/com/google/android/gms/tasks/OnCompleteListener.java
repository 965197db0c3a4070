// Stand-in for Play services' OnCompleteListener (gms tasks): called with the finished task.
package com.google.android.gms.tasks;

import unnamed.PendingTask;

public interface OnCompleteListener {
    void onComplete(PendingTask task);
}
