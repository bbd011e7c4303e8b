package app.apk;

import W5.p_2;

import i6.u_2;

/**
 * Suspend lambda that does nothing and yields J5.k.a.
 */
public final class NoOpSuspendLambda extends P5.h_2 implements p_2 {

        public NoOpSuspendLambda(int i, N5.d_2 continuation) {
            super(i, continuation);
        }

        @Override // P5.h_2
        public final Object invokeSuspend(Object obj) {
            a.a_2.z(obj);
            return J5.k.a;
        }

        @Override // W5.p_2
        public final Object invoke(Object obj, Object obj2) {
            return ((NoOpSuspendLambda)create((u_2) obj, (N5.d_2) obj2)).invokeSuspend(J5.k.a);
        }

        /**
         * Ignores the first argument and always passes 2, whatever int this instance was built
         * with.
         */
        @Override // P5.h_2
        public final N5.d_2 create(Object obj, N5.d_2 continuation) {
            return new NoOpSuspendLambda(2, continuation);
        }
    }
