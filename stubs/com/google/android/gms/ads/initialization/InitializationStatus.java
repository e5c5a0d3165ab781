/*
 * Stand-in for the AdMob SDK's set-up status (the SDK is not served here); it holds nothing.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
