/*
 * A coroutine body that refreshes the storage card and wires its controls. It writes the percent
 * and a readable size, with the size scaled in steps of 1024 and shown to two decimals. It then
 * attaches StorageClickListener instances to actionView0 and actionView2 to actionView10, each
 * with a kind equal to the view's number. If the shared LiveData exists, it observes it with
 * HomeCallback kind 0 under the host activity's lifecycle. Every binding or context read throws
 * UninitializedPropertyAccessException when unset, and invoke always returns Unit.
 */
package app.storage;

import androidx.lifecycle.MutableLiveData;

import app.ads.binding.FragmentStoragePermissionBinding;
import app.ui.listeners.AboutConstants;
import base.HostActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StorageStatsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The percent is shown exactly as given; bytes is the raw count that gets formatted below.
     */
    public final StoragePermissionFragment host; public final int percent; public final long bytes;

    public StorageStatsUpdater(StoragePermissionFragment host, int percent, long bytes, Continuation continuation) { super(2, continuation); this.host = host; this.percent = percent; this.bytes = bytes; }

    @Override() public final Continuation create(Object obj, Continuation continuation) { return new StorageStatsUpdater(host, percent, bytes, continuation);
    }

    @Override() public final Object invoke(Object coroutineScope, Object continuation) {
        StorageStatsUpdater updater = (StorageStatsUpdater) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override() public final Object invokeSuspend(Object obj) {

        ResultKt.throwOnFailure(obj);
        FragmentStoragePermissionBinding percentBinding = host.binding;
        if (percentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The value is not clamped: 42 becomes "42%" and 130 would show as "130%".
        String percentText = new StringBuilder().append(percent).append("%").toString();

        percentBinding.percentText.setText(percentText);

        // The three units divide successively by 1024. For example, 1,572,864 bytes gives 1536 KB,
        // 1.5 MB and about 0.0015 GB.
        double kilobytes = bytes / 1024.0; // KB
        double megabytes = kilobytes / 1024.0; // MB
        double gigabytes = megabytes / 1024.0; // GB

        String sizeText;

        // The first unit that reaches 1.0 wins. 1,572,864 bytes gives "1.50 MB", exactly 1024
        // bytes gives "1.00 KB", and 1023 bytes falls through to "1023 B".
        if (gigabytes >= 1.0) {
            // String.format without a locale uses the default locale, so the decimal separator can
            // be a comma.
            sizeText = String.format("%.2f GB", new Object[]{Double.valueOf(gigabytes)});
        } else if (megabytes >= 1.0) {
            sizeText = String.format("%.2f MB", new Object[]{Double.valueOf(megabytes)});
        } else if (kilobytes >= 1.0) {
            sizeText = String.format("%.2f KB", new Object[]{Double.valueOf(kilobytes)});
        } else {
            sizeText = String.format("%d B", new Object[]{Long.valueOf(bytes)});
        }

        FragmentStoragePermissionBinding binder = host.binding;
        if (binder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }



        binder.sizeText.setText(sizeText);

        FragmentStoragePermissionBinding binder1 = host.binding;
        if (binder1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }


        StoragePermissionFragment host1 = host;
        int initiator2 = 2;

        // Each listener's kind equals the number in its view name: actionView2 gets 2, and so on
        // through actionView10 with 10.
        binder1.actionView2.setOnClickListener(new StorageClickListener(host1, initiator2));

        FragmentStoragePermissionBinding binder3 = host.binding;
        if(binder3==null){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        StoragePermissionFragment host2 = host;
        int initiator = 3;
        binder3.actionView3.setOnClickListener(new StorageClickListener(host2, initiator));
        FragmentStoragePermissionBinding binder5 = host.binding;
        if(binder5==null)

        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        StoragePermissionFragment host3 = host;
        int initiator3 = 4;
        binder5.actionView4.setOnClickListener(new StorageClickListener(host3, initiator3));
        FragmentStoragePermissionBinding binder6 = host.binding;
        if(binder6==null)

        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        StoragePermissionFragment host4 = host;
        int initiator4 = 5;
        binder6.actionView5.setOnClickListener(new StorageClickListener(host4, initiator4));
        FragmentStoragePermissionBinding binder7 = host.binding;
        if(binder7==null)

        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        StoragePermissionFragment host5 = host;
        int initiator5 = 6;
        binder7.actionView6.setOnClickListener(new StorageClickListener(host5, initiator5));
        FragmentStoragePermissionBinding binder8 = host.binding;
        if(binder8==null)

        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        StoragePermissionFragment host6 = host;
        int initiator6 = 7;
        binder8.actionView7.setOnClickListener(new StorageClickListener(host6, initiator6));
        FragmentStoragePermissionBinding binder9 = host.binding;
        if(binder9==null)

        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        StoragePermissionFragment host7 = host;
        int initiator7 = 8;
        binder9.actionView8.setOnClickListener(new StorageClickListener(host7, initiator7));
        FragmentStoragePermissionBinding binder10 = host.binding;
        if(binder10==null)

        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }


        StoragePermissionFragment host8 = host;
        int initiator8 = 9;
        binder10.actionView9.setOnClickListener(new StorageClickListener(host8, initiator8));
        FragmentStoragePermissionBinding binder11 = host.binding;
        if(binder11==null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }


        StoragePermissionFragment host9 = host;
        int initiator9 = 10;
        binder11.actionView10.setOnClickListener(new StorageClickListener(host9, initiator9));
        FragmentStoragePermissionBinding binder12 = host.binding;
        if(binder12==null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        StoragePermissionFragment host10 = host;
        int initiator10 = 0;
        // actionView0 is wired last, with kind 0.
        binder12.actionView0.setOnClickListener(new StorageClickListener(host10, initiator10));
        // This static LiveData may be null; in that case no observer is added.
        MutableLiveData liveData = AboutConstants.liveData;

        if(liveData != null)
        {
            HostActivity context = host.context;
            if(context == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("ctx");
            }

            HomeCallback action = new HomeCallback(host, 0);
            // Observation follows the activity's lifecycle: updates arrive while it is at least
            // started, and the observer is removed when it is destroyed. Each non-null String then
            // starts a ResultLoader through HomeCallback kind 0.
            liveData.observe(context, action::invoke);
        }

        return Unit.INSTANCE;
    }
}
