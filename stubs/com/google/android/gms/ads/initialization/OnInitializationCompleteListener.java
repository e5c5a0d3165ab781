/*
 * Stand-in for the AdMob SDK's set-up callback (the SDK is not served here).
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
