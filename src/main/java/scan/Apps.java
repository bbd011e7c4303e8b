/*
 * Wraps an installed app's ApplicationInfo with a delete flag that starts false; equality and
 * hashing cover both fields.
 */
package scan;

import kotlin.jvm.internal.Intrinsics;

import android.content.pm.ApplicationInfo;

public final class Apps {
   public Boolean delete;
   /**
    * Final reference; only delete can change after construction.
    */
   public final ApplicationInfo app;

   public Apps(ApplicationInfo app) {
      this.delete = false;
      this.app = app;
   }

   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Apps)) {
         return false;
      } else {
         Apps other = (Apps)o;
         // Two entries for the same app stop being equal once only one of them has its flag
         // flipped.
         if (!Intrinsics.areEqual(this.delete, other.delete)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.app, other.app);
         }
      }
   }

   public final int hashCode() {
      Boolean deleteValue = this.delete;
      int appHash = 0;
      int deleteHash;
      if (deleteValue == null) {
         deleteHash = 0;
      } else {
         deleteHash = deleteValue.hashCode();
      }

      ApplicationInfo appValue = this.app;
      if (appValue != null) {
         appHash = appValue.hashCode();
      }

      // A false flag contributes 1237 * 31 = 38347 before the app's own hash is added.
      return deleteHash * 31 + appHash;
   }

   public final String toString() {
      return "Apps(delete=" + this.delete + ", app=" + this.app + ")";
   }
}
