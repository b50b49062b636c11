// Stand-in for the Mobile Ads initialisation status; it carries nothing.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
