// Stand-in for the Mobile Ads SDK entry point: there is no ad server, so initialising only tells
// the listener, on the main looper, that it is done.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.Task;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) Task.post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
