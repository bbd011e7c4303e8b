package app.apk;

import W5.p_2;

import i6.u_2;

import java.util.List;

/**
 * Suspend lambda that hands a found file list to bindApkList for display.
 */
public final class ShowApksLambda extends P5.h_2 implements p_2 {

        public final ApkListFragment fragment;
        public final List apks;

        public ShowApksLambda(ApkListFragment apkListFragment, List list, N5.d_2 continuation) {
            super(2, continuation);
            this.fragment = apkListFragment;
            this.apks = list;
        }

        @Override // P5.h_2
        public final Object invokeSuspend(Object obj) {
            a.a_2.z(obj);
            // bindApkList changes views, so this must run on the thread that owns them. It throws
            // if the binding does not exist yet.
            ApkListFragment.bindApkList(this.fragment, this.apks);
            return J5.k.a;
        }

        @Override // W5.p_2
        public final Object invoke(Object obj, Object obj2) {
            return ((ShowApksLambda)create((u_2) obj, (N5.d_2) obj2)).invokeSuspend(J5.k.a);
        }

        @Override // P5.h_2
        public final N5.d_2 create(Object obj, N5.d_2 continuation) {
            return new ShowApksLambda(this.fragment, this.apks, continuation);
        }
    }
