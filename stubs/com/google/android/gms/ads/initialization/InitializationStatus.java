package com.google.android.gms.ads.initialization;

import java.util.Map;

/** Stand-in for the mobile ads SDK's start-up status: adapter name to its status. */
public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
