package app.apk;

import W5.p_2;

import i6.u_2;

import java.io.File;

/**
 * Suspend lambda that returns the files under one directory tree that pass the .apk name check.
 */
public final class FindApksLambda extends P5.h_2 implements p_2 {

        public final ApkListFragment fragment;
        public final File file;

        public FindApksLambda(ApkListFragment apkListFragment, File file, N5.d_2 continuation) {
            super(2, continuation);
            this.fragment = apkListFragment;
            this.file = file;
        }

        @Override // P5.h_2
        public final Object invokeSuspend(Object obj) {
            a.a_2.z(obj);
            File dir = this.file;
            // An unreadable or missing directory gives an empty list, not an exception.
            return ApkListFragment.byUuid(dir);
        }

        @Override // W5.p_2
        public final Object invoke(Object obj, Object obj2) {
            return ((FindApksLambda)create((u_2) obj, (N5.d_2) obj2)).invokeSuspend(J5.k.a);
        }

        @Override // P5.h_2
        public final N5.d_2 create(Object obj, N5.d_2 continuation) {
            return new FindApksLambda(this.fragment, this.file, continuation);
        }
    }
