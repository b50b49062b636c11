// Stand-in for Play services OnCompleteListener: called with the Task once it has completed.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
