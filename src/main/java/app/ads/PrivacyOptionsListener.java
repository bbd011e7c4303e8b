/*
 * A Kotlin Function1 that, given true, opens the User Messaging Platform privacy options form and,
 * given false, does nothing. It always returns Unit.
 */
package app.ads;

import android.app.Activity;

import com.google.android.ump.UserMessagingPlatform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrivacyOptionsListener implements Function1 {
    public final Activity activity;
    public final int type;

    public PrivacyOptionsListener(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // callbacks.Callback1
    public final Object invoke(Object obj) {
        int currentType = this.type;
        // The argument must be a non-null Boolean; null or another type throws here.
        boolean shouldShow = ((Boolean) obj).booleanValue();
        // Type 0 gives ConsentDismissHandler mode 0. Any other type gives mode 2.
        switch (currentType) {
            case 0:
                if (shouldShow) {
                    Activity activity = this.activity;
                    UserMessagingPlatform.showPrivacyOptionsForm(activity, new ConsentDismissHandler(activity, 0));
                }
                return Unit.INSTANCE;
            default:
                if (shouldShow) {
                    Activity activity2 = this.activity;
                    UserMessagingPlatform.showPrivacyOptionsForm(activity2, new ConsentDismissHandler(activity2, 2));
                }
                return Unit.INSTANCE;
        }
    }
}
