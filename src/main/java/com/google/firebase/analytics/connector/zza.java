/*
 * Handles a DataCollectionDefaultChange event by passing its enabled flag to the measurement
 * object of the shared AnalyticsConnectorImpl. The lock on the AnalyticsConnectorImpl class is
 * held while the static instance c and its nested a.a are read, so both are null-checked before a
 * new A0_2 is queued through measurement.f.
 */
package com.google.firebase.analytics.connector;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.internal.measurement.A0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

public final class zza implements EventHandler {

    @Override
    public final void handle(Event event) {
        boolean enabled = ((DataCollectionDefaultChange) event.getPayload()).enabled;
        synchronized (AnalyticsConnectorImpl.class) {
            AnalyticsConnectorImpl connector = AnalyticsConnectorImpl.c;
            Preconditions.checkNotNull(connector);
            m0_2 measurement = connector.a.a;
            Preconditions.checkNotNull(measurement);
            measurement.f(new A0_2(measurement, enabled));
        }
    }
}
