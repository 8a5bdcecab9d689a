// Stand-in for Google Mobile Ads, which is not served here: it lets the app run and reaches no network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
