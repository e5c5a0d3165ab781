package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the AdMob SDK's set-up callback (the SDK is not served here).
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
