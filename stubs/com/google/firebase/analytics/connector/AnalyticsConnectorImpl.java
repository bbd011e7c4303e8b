// Stand-in for Firebase's analytics connector: the shared connector c and its measurement SDK a.
package com.google.firebase.analytics.connector;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class AnalyticsConnectorImpl {
    public static volatile AnalyticsConnectorImpl c;

    public final AppMeasurementSdk a;

    public AnalyticsConnectorImpl(AppMeasurementSdk sdk) {
        this.a = sdk;
    }
}
