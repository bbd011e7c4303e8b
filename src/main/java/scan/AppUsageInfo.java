/*
 * Records one package's usage time and display name with a delete flag, and totals per-package
 * foreground time from the system usage event stream. foregroundTimes walks the events once,
 * pairing each pause with the latest resume of the same package, then closes sessions still open
 * at the window end. The record's equals, hashCode and toString cover all four fields.
 */
package scan;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AppUsageInfo {
   public final String packageName;
   public final long usageTime;
   public final String appName;
   public Boolean delete;

   public AppUsageInfo(long usageTime, String packageName, String appName) {
      this.packageName = packageName;
      this.usageTime = usageTime;
      this.appName = appName;
      // New records start marked for deletion.
      this.delete = true;
   }

   /**
    * Foreground time of each package within [begin, end), from its activities' resume and pause
    * events: time outside the window is not counted, and each package has one entry.
    */
   public static Map<String, Long> foregroundTimes(UsageStatsManager manager, long begin, long end) {
      Map<String, Long> times = new HashMap<>();
      Map<String, Long> resumed = new HashMap<>();
      UsageEvents events = manager.queryEvents(begin, end);
      // One Event object is reused; getNextEvent overwrites it in place on each step.
      UsageEvents.Event event = new UsageEvents.Event();
      while (events.hasNextEvent()) {
         events.getNextEvent(event);
         if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
            // A second resume before any pause replaces the earlier start, so only the latest one
            // is timed.
            resumed.put(event.getPackageName(), event.getTimeStamp());
         } else if (event.getEventType() == UsageEvents.Event.ACTIVITY_PAUSED) {
            // A pause with no resume in the window was in the foreground since begin.
            Long start = resumed.remove(event.getPackageName());
            times.merge(event.getPackageName(), event.getTimeStamp() - (start == null ? begin : start), Long::sum);
         }
      }
      // A package still in the foreground counts until end.
      for (Map.Entry<String, Long> open : resumed.entrySet()) {
         // Example with begin 0 and end 100: resume at 10, pause at 30, resume at 50 gives 20 from
         // the pair plus 50 here, 70 in all.
         times.merge(open.getKey(), end - open.getValue(), Long::sum);
      }
      return times;
   }

   public String toString() {
      return "AppUsageInfo(packageName=" + this.packageName + ", usageTime=" + this.usageTime + ", appName=" + this.appName + ", delete=" + this.delete + ")";
   }

   public int hashCode() {
      // packageName must be non-null here; appName and delete hash as 0 when null.
      int result = this.packageName.hashCode() * 31;
      result = ((Long.hashCode(this.usageTime) + result) * 31 + (this.appName == null ? 0 : this.appName.hashCode())) * 31;
      Boolean deleteValue = this.delete;
      return result + (deleteValue == null ? 0 : deleteValue.hashCode());
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppUsageInfo)) {
         return false;
      } else {
         AppUsageInfo info = (AppUsageInfo)other;
         if (!Intrinsics.areEqual(this.packageName, info.packageName)) {
            return false;
         } else if (this.usageTime != info.usageTime) {
            return false;
         } else if (!Intrinsics.areEqual(this.appName, info.appName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.delete, info.delete);
         }
      }
   }
}
