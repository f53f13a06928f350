package com.google.android.gms.ads;

/** Stand-in for the mobile ads SDK's load error, handed to every load callback here. */
public class LoadAdError {
}
