/*
 * Routes clicks on the CaldaDorActivity screen by action code: 0 closes the activity, 1 shows the
 * in-app purchase fragment, 2 and 3 delete the marked images or videos, 4 toggles the mark on
 * every video, and any other code toggles every image. It reads and writes state kept on the
 * activity: selectedImages and selectedVideos (filled by LoadImagesTask and LoadVideosTask), the
 * images and videos lists reused as deletion batches, the paused flag used as the select-all
 * state, the two adapters and the binding. The delete paths launch coroutines and return without
 * waiting for them. LoadImagesTask and LoadVideosTask attach this listener to the done button with
 * codes 2 and 3.
 */
package app.caldador;

import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import binding.ActivityImagesBinding;
import com.torteren.cleaner.R;
import com.torteren.cleaner.ui.caldador.CaldaDorActivity;

import app.inapppurchase.InAppPurchaseFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentTransaction;
import scan.LocalImages;
import scan.LocalVideos;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Iterator;

// Click handler for the buttons of CaldaDorActivity; `action` picks the button.
public final class CaldaDorClickListener implements View.OnClickListener {

    public final CaldaDorActivity activity;
    /**
     * Chooses the case in onClick: 0 to 4 each have their own case, and any other value falls to
     * the default case.
     */
    public final int action;

    public CaldaDorClickListener(CaldaDorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CaldaDorActivity activity = this.activity;
        switch (action) {
            case 0: {
                int i = CaldaDorActivity.defaultMedia;
                activity.prepareToFinish();
                activity.finish();
                return;
            }
            case 1: {
                ActivityImagesBinding imagesBinding = activity.binding;
                Intrinsics.checkNotNull(imagesBinding);
                // The fragment container is made visible only at the end of this case, after the
                // transaction has been committed.
                View frameLayout = imagesBinding.fragmentContainer;
                Log.e("Utils", "loadTrailFragment: working");
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                InAppPurchaseFragment inAppPurchaseFragment = new InAppPurchaseFragment();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_container, inAppPurchaseFragment, "InAppFragment");
                // commitAllowingStateLoss does not throw if the activity state was already saved,
                // but the replacement can then be lost when the state is restored.
                transaction.commitAllowingStateLoss();
                // This is a static flag, so it is shared by every InAppPurchaseFragment rather
                // than held by the new instance.
                InAppPurchaseFragment.isPurchaseFlowActive = true;
                // The value 0 is View.VISIBLE.
                frameLayout.setVisibility(0);
                return;
            }
            case 2: {
                ActivityImagesBinding imagesBinding = activity.binding;
                Intrinsics.checkNotNull(imagesBinding);
                // The button is disabled before the batch is built, so repeat taps cannot start a
                // second delete. It is enabled again here only when nothing is marked.
                imagesBinding.doneButton.setEnabled(false);
                ArrayList list = activity.images;
                // The images list is cleared and refilled on every tap, so the batch holds only
                // the items marked right now. The delete task receives this same list object.
                list.clear();
                Iterator it2 = activity.selectedImages.iterator();
                while (it2.hasNext()) {
                    LocalImages localImages = (LocalImages) it2.next();
                    // Only items whose delete flag is true go into the batch. For example, 10
                    // loaded images with 3 marked give a batch of 3.
                    if (localImages.delete) {
                        list.add(localImages);
                    }
                }
                if (!list.isEmpty()) {
                    // Both branches run the same delete and differ only in the animation. A batch
                    // of 3 gets the short animation, while a batch of 6 or more gets the long one.
                    if (list.size() < 6) {
                        // The delete runs on the background dispatcher and the animation is
                        // launched on the activity's lifecycle scope; this method waits for neither.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteImagesTask(null, activity, list));
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowShortEmptyAnimation(activity));
                    } else {
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteImagesTask(null, activity, list));
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowLongEmptyAnimation(activity));
                    }
                } else {
                    ActivityImagesBinding imagesBinding2 = activity.binding;
                    Intrinsics.checkNotNull(imagesBinding2);
                    imagesBinding2.doneButton.setEnabled(true);
                    String string = activity.getResources().getString(R.string.please_select_an_image);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, string, 0).show();
                }
                return;
            }
            case 3: {
                ActivityImagesBinding imagesBinding = activity.binding;
                Intrinsics.checkNotNull(imagesBinding);
                imagesBinding.doneButton.setEnabled(false);
                ActivityImagesBinding imagesBinding1 = activity.binding;
                Intrinsics.checkNotNull(imagesBinding1);
                // The video path also hides selectAnimation, which the image path leaves alone.
                imagesBinding1.selectAnimation.setVisibility(View.GONE);
                ArrayList list = activity.videos;
                list.clear();
                Iterator it2 = activity.selectedVideos.iterator();
                while (it2.hasNext()) {
                    LocalVideos localVideos = (LocalVideos) it2.next();
                    if (localVideos.delete) {
                        list.add(localVideos);
                    }
                }
                Log.d("VideoDelete", "videosDeletionList: " + list.size());
                if (!list.isEmpty()) {
                    // Same threshold as the image path: fewer than 6 videos get the short loading
                    // animation, and 6 or more get the long one.
                    if (list.size() < 6) {
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteVideosTask(null, activity, list));
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowShortLoadingAnimation(activity));
                    } else {
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteVideosTask(null, activity, list));
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowLongLoadingAnimation(activity));
                    }
                } else {
                    ActivityImagesBinding imagesBinding3 = activity.binding;
                    Intrinsics.checkNotNull(imagesBinding3);
                    imagesBinding3.doneButton.setEnabled(true);
                    String string3 = activity.getResources().getString(R.string.please_select_any_video);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    Toast.makeText(activity, string3, 0).show();
                }
                return;
            }
            case 4: {
                boolean empty = activity.selectedVideos.isEmpty();
                ArrayList arrayList = activity.selectedVideos;
                if (!empty || arrayList != null) {
                    // paused acts as the select-all state. When it is false, every video is marked
                    // and it becomes true; when it is true, every mark is cleared and it becomes
                    // false. Two taps in a row therefore leave every video unmarked.
                    if (!activity.paused) {
                        activity.paused = true;
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            ((LocalVideos) it2.next()).delete = true;
                        }
                        // imageLoader holds the video adapter installed by LoadVideosTask.
                        // Notifying it redraws the cells with their new marks.
                        BaseAdapter adapter = activity.imageLoader;
                        Intrinsics.checkNotNull(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        activity.paused = false;
                        Iterator it3 = arrayList.iterator();
                        while (it3.hasNext()) {
                            ((LocalVideos) it3.next()).delete = false;
                        }
                        BaseAdapter adapter = activity.imageLoader;
                        Intrinsics.checkNotNull(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            default: {
                boolean empty = activity.selectedImages.isEmpty();
                ArrayList arrayList2 = activity.selectedImages;
                if (!empty || arrayList2 != null) {
                    // This is the same paused flag that case 4 uses, so toggling videos also
                    // changes the state seen here for images.
                    if (!activity.paused) {
                        activity.paused = true;
                        Iterator it4 = arrayList2.iterator();
                        while (it4.hasNext()) {
                            ((LocalImages) it4.next()).delete = true;
                        }
                        // videoLoader holds the image adapter installed by LoadImagesTask.
                        BaseAdapter adapter = activity.videoLoader;
                        Intrinsics.checkNotNull(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        activity.paused = false;
                        Iterator it5 = arrayList2.iterator();
                        while (it5.hasNext()) {
                            ((LocalImages) it5.next()).delete = false;
                        }
                        BaseAdapter adapter = activity.videoLoader;
                        Intrinsics.checkNotNull(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            }
        }
    }
}
