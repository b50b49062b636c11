// Stand-in for Play services Task: a result or an exception that arrives later. Listeners run on
// the main looper, when the task completes or, if it is already complete, posted right away.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Completes once via setResult or setException, running waiting listeners and posting later ones
 * to the main looper; unlike Play services, where TaskCompletionSource completes an abstract Task,
 * the setters sit on Task, and an Activity-scoped listener is skipped only if the activity is
 * destroyed.
 */
public class Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    /** Runs r on the main looper after the current call returns. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static <T> Task<T> succeedLater(T result) {
        Task<T> task = new Task<>();
        post(() -> task.setResult(result));
        return task;
    }

    public static <T> Task<T> failLater(Exception e) {
        Task<T> task = new Task<>();
        post(() -> task.setException(e));
        return task;
    }

    public void setResult(T result) {
        finish(result, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(T result, Exception e) {
        if (complete) throw new IllegalStateException("Task is already complete");
        complete = true;
        this.result = result;
        exception = e;
        for (Runnable r : new ArrayList<>(waiting)) r.run();
        waiting.clear();
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public T getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        return whenDone(() -> {
            if (exception == null) listener.onSuccess(result);
        });
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        return whenDone(() -> {
            if (exception != null) listener.onFailure(exception);
        });
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        return whenDone(() -> listener.onComplete(this));
    }

    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        return whenDone(() -> {
            if (!activity.isDestroyed()) listener.onComplete(this);
        });
    }

    private Task<T> whenDone(Runnable r) {
        if (complete) post(r);
        else waiting.add(r);
        return this;
    }
}
