/*
 * Seven two-argument callbacks share this one Function2 class. The constructor fixes a kind number
 * and a target object, and invoke casts the target by that kind and performs the matching action.
 * Kinds 0, 2, 3, 4 and 5 receive an item and an Integer position, write the item back into a list
 * held by the target, and then refresh what depends on that list, such as a selection list, a
 * button label or a stored path list. Kind 1 instead receives a count and an element and returns
 * an Integer, and any kind outside 0 to 6 stores its first argument on a LanguageActivity. Both
 * arguments arrive as Object, so values of the wrong type for the kind fail with
 * ClassCastException.
 */
package app.receiver;

import app.databinding.FragmentApkListBinding;

import android.content.pm.ApplicationInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.torteren.cleaner.ui.battery.BatteryActivity;
import com.torteren.cleaner.ui.cleaner.CleanerActivity;
import com.torteren.cleaner.ui.deviceinfo.DeviceInfoActivity;
import com.torteren.cleaner.ui.language.LanguageActivity;
import com.torteren.cleaner.ui.tasks.beginclean.fragments.ThirdFragment;

import i6.V_2;
import i6.d0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.InterstitialAdHelper;
import app.cleaner.ExcludeList;
import app.ui.listeners.AboutConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.apk.ApkListFragment;
import app.apk.ApkStatusFragment;
import scan.Apks;
import scan.AppUsageInfo;
import scan.Apps;
import scan.FileCategory;
import kotlin.jvm.internal.Intrinsics;
import com.torteren.cleaner.R;

public final class TwoArgDispatcher implements Function2 {
    /**
     * Object the callback acts on; its runtime type must match what the case chosen by kind casts
     * it to.
     */
    public final Object target;
    /**
     * Selects the case in invoke; it is fixed at construction, so one instance always performs the
     * same action.
     */
    public final int kind;

    /**
     * Arguments come in kind-then-target order, and nothing is checked here, so a mismatched pair
     * only fails when invoke runs.
     */
    public TwoArgDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Every case returns this except kind 1, which returns an Integer.
        Unit unit = Unit.INSTANCE;
        final Object target = this.target;
        final int kind = this.kind;
        // Each kind stands for a different callback bound to its target.
        switch (kind) {
            case 0: {
                final AppUsageInfo item = (AppUsageInfo) first;
                // The position must lie within the usage list, or set throws
                // IndexOutOfBoundsException.
                final int position = (Integer) second;
                ((ThirdFragment) target).getUsageList().set(position, item);
                return unit;
            }
            case 1: {
                final int count = (Integer) first;
                final N5.g_2 element = (N5.g_2) second;
                final N5.h_2 key = element.getKey();
                // Looks up the target's own entry under the same key as the incoming element, so
                // the two can be compared below.
                final N5.g_2 collectElement = ((m6.i_2) target).e.d(key);
                int result;
                // For this one key the element is not compared directly; instead it is followed up
                // through its parents to find the job it belongs to.
                if (key == i6.s_2.b) {
                    final V_2 collectJob = (V_2) collectElement;
                    V_2 emissionJob = null;
                    V_2 current = (V_2) element;
                    // Climbs while the current job is an n6.r_2. It stops at collectJob itself or
                    // at the first job of another type, and ends with null when no parent handle
                    // is found.
                    while (current != null) {
                        if (current == collectJob || !(current instanceof n6.r_2)) {
                            emissionJob = current;
                            break;
                        }
                        final n6.r_2 scopeCoroutine = (n6.r_2) current;
                        final i6.k parentHandle = (i6.k) d0_2.b.get(scopeCoroutine);
                        if (parentHandle != null) {
                            current = parentHandle.getParent();
                            continue;
                        }
                        current = null;
                    }
                    // A different job here means the element came from somewhere other than the
                    // collecting job, which is refused with the message below.
                    if (emissionJob != collectJob) {
                        final StringBuilder sb2 = new StringBuilder();
                        sb2.append("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ");
                        sb2.append(emissionJob);
                        sb2.append(", expected child of ");
                        sb2.append(collectJob);
                        sb2.append(".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                        throw new IllegalStateException(sb2.toString());
                    }
                    // If the walk ended with null and the target also held null, the check passes
                    // and count is returned unchanged.
                    result = collectJob != null ? count + 1 : count;
                }
                else {
                    // Any other key must hold the very same element object. For example, count 2
                    // with the identical element gives 3, while a different element gives
                    // Integer.MIN_VALUE.
                    result = element != collectElement ? Integer.MIN_VALUE : count + 1;
                }
                return result;
            }
            case 2: {
                final Apks item = (Apks) first;
                final int position = (Integer) second;
                final ApkListFragment filesFragment = (ApkListFragment) target;
                final ArrayList items = filesFragment.apkItems;
                Intrinsics.checkNotNull(items);
                // The changed item is written back before the selection is rebuilt, so its new
                // delete flag is counted below.
                items.set(position, item);
                final ArrayList selectedFiles = filesFragment.selectedItems;
                // The selection is rebuilt from scratch on each change, so it always mirrors the
                // delete flags of all items.
                selectedFiles.clear();
                final ArrayList allItems = filesFragment.apkItems;
                Intrinsics.checkNotNull(allItems);
                for (final Apks fileItem : (ArrayList<Apks>) allItems) {
                    // A null delete flag or a null apk file fails checkNotNull, so every item must
                    // have both set.
                    final Boolean selected = fileItem.delete;
                    Intrinsics.checkNotNull(selected);
                    if (selected) {
                        final File file = fileItem.apkFile;
                        Intrinsics.checkNotNull(file);
                        selectedFiles.add(file);
                    }
                }
                final FragmentApkListBinding binding = filesFragment.binding;
                // Fails if binding has not been assigned yet.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final String string2 = filesFragment.getResources().getString(R.string.delete_selected);
                // The label is the delete_selected text followed by the count in parentheses;
                // three selected files give "<text> (3)".
                final StringBuilder sb = new StringBuilder();
                sb.append(string2);
                sb.append(" (");
                sb.append(selectedFiles.size());
                sb.append(')');
                final String string3 = sb.toString();
                binding.actionButton.setText(string3);
                return unit;
            }
            case 3: {
                final Apps item = (Apps) first;
                final int position = (Integer) second;
                final ApkStatusFragment appsFragment = (ApkStatusFragment) target;
                // Here selectedItems holds every Apps entry, while items is refilled with the
                // ApplicationInfo of those marked for deletion. The adapter is refreshed right
                // after the write.
                appsFragment.selectedItems.set(position, item);
                final RecyclerView.Adapter adapter = appsFragment.adapter;
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
                final ArrayList selectedApps = appsFragment.items;
                selectedApps.clear();
                for (final Apps appItem : (ArrayList<Apps>) appsFragment.selectedItems) {
                    if (appItem.delete) {
                        final ApplicationInfo info = appItem.app;
                        Intrinsics.checkNotNull(info);
                        selectedApps.add(info);
                    }
                }
                long totalSize = 0L;
                // The total adds up the on-disk length of each selected app's sourceDir.
                // File.length gives 0 for a path it cannot read, so such apps add nothing.
                for (final ApplicationInfo info : (ArrayList<ApplicationInfo>) selectedApps) {
                    final String sourceDir = info.sourceDir;
                    totalSize += new File(sourceDir).length();
                }
                final FragmentApkListBinding binding = appsFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final String string = appsFragment.getResources().getString(R.string.delete_selected);
                final String[] array = { "B", "KB", "MB", "GB", "TB" };
                float size = (float) totalSize;
                int unitIndex;
                // Divides by 1024 while the size is above 1024, stopping at TB. For example,
                // 5,242,880 bytes becomes 5120 and then 5.0 with index 2, giving "5.00 MB".
                // Exactly 1024 stays "1024.00 B" because the test is strict.
                for (unitIndex = 0; size > 1024.0f && unitIndex < 4; size /= 1024.0f, ++unitIndex) {}
                // String.format uses the default locale, so the decimal separator follows the
                // device settings.
                final String format = String.format("%.2f %s", Arrays.copyOf(new Object[] { size, array[unitIndex] }, 2));
                final String label = com.google.firebase.crashlytics.internal.model.a_2.l(string, " ", format);
                binding.actionButton.setText(label);
                return unit;
            }
            case 4: {
                final AppUsageInfo item = (AppUsageInfo) first;
                final int position = (Integer) second;
                ((BatteryActivity) target).getAppUsageList().set(position, item);
                return unit;
            }
            case 5: {
                final FileCategory item = (FileCategory) first;
                final int position = (Integer) second;
                final CleanerActivity cleanerActivity = (CleanerActivity) target;
                cleanerActivity.items.set(position, item);
                final ArrayList groups = cleanerActivity.items;
                // The stored paths are cleared before the path list is built, and setPaths
                // receives the list afterwards.
                ExcludeList.clear();
                final ArrayList<String> list = new ArrayList<>();
                if (groups != null) {
                    for (final FileCategory group : (ArrayList<FileCategory>) groups) {
                        // Only groups whose deletion flag is exactly Boolean.FALSE contribute.
                        // True or null flags leave their files out, so the stored list holds the
                        // files of groups not marked for deletion.
                        if (Intrinsics.areEqual(group.deletion, Boolean.FALSE)) {
                            for (final File file : (List<File>) group.files) {
                                list.add(file.getAbsolutePath());
                            }
                        }
                    }
                }
                ExcludeList.setPaths(list);
                return unit;
            }
            case 6: {
                // Only the position is used and the first argument is ignored. The opener bound to
                // that position is handed to the interstitial helper as its follow-up action.
                final int position = (Integer) second;
                final String value = AboutConstants.interstitialAdId;
                final DeviceInfoActivity deviceInfoActivity = (DeviceInfoActivity) target;
                InterstitialAdHelper.showInterstitialAd(deviceInfoActivity, value, new s5.DeviceInfoDetailsOpener(deviceInfoActivity, position));
                return unit;
            }
            default: {
                ((LanguageActivity) target).pendingCode = (Integer) first;
                return unit;
            }
        }
    }
}
