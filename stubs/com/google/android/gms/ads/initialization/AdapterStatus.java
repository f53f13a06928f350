package com.google.android.gms.ads.initialization;

/** Stand-in for the mobile ads SDK's status of one ad adapter. */
public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
