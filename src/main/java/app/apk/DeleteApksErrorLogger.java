package app.apk;

import W5.p_2;

import android.util.Log;

import i6.u_2;

/**
 * Suspend lambda that logs one stored exception under the "DeleteApks" tag.
 */
public final class DeleteApksErrorLogger extends P5.h_2 implements p_2 {

        public final Exception error;

        public DeleteApksErrorLogger(Exception error, N5.d_2 continuation) {
            super(2, continuation);
            this.error = error;
        }

        @Override // P5.h_2
        public final Object invokeSuspend(Object obj) {
            a.a_2.z(obj);
            int e = Log.e("DeleteApks", "Error deleting APK files", this.error);
            // The result is the int returned by Log.e, boxed, not J5.k.a.
            return new Integer(e);
        }

        @Override // W5.p_2
        public final Object invoke(Object obj, Object obj2) {
            return ((DeleteApksErrorLogger)create((u_2) obj, (N5.d_2) obj2)).invokeSuspend(J5.k.a);
        }

        @Override // P5.h_2
        public final N5.d_2 create(Object obj, N5.d_2 continuation) {
            // Copies carry the same exception.
            return new DeleteApksErrorLogger(this.error, continuation);
        }
    }
