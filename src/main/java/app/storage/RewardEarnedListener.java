/*
 * A rewarded-ad callback that marks the shared BooleanRef true when the user earns a reward. All
 * kinds behave identically. CleanerLaunchListener reads the same ref later to decide whether to
 * open the cleaner.
 */
package app.storage;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    /**
     * The box is shared with a CleanerLaunchListener. It is only ever set to true here and never
     * reset, so each ad show needs a new one.
     */
    public final Ref.BooleanRef rewardFlag;

    public final int kind;

    public RewardEarnedListener(Ref.BooleanRef rewardFlag, int kind) { this.rewardFlag = rewardFlag; this.kind = kind; }

    @Override() public final void onUserEarnedReward(RewardItem p0) {

        switch (kind){
            case 0: {
                RewardItem it = p0;
                // A null reward item throws NullPointerException before the flag is set, which
                // leaves it false and blocks the cleaner launch.
                Intrinsics.checkNotNullParameter(it, "it");
                rewardFlag.element = true;
                break;
            }
            case 1: {

                RewardItem it = p0;
                Intrinsics.checkNotNullParameter(it, "it");
                rewardFlag.element = true;
                break;
            }
            case 2: {
                RewardItem it = p0;
                Intrinsics.checkNotNullParameter(it, "it");
                rewardFlag.element = true;
                break;
            }
            default: {

                RewardItem it = p0;
                Intrinsics.checkNotNullParameter(it, "it");
                rewardFlag.element = true;
            }
        }
    }
}
