// Stand-in for an unidentified library internal that a receiver hands each non-null broadcast
// intent to.
package app.handler;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
