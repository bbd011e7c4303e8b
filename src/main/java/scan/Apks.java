/*
 * Mutable pair of an APK file and a nullable delete flag, with value equality over both fields.
 */
package scan;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class Apks {
   /**
    * There is no constructor, so both fields start null until assigned.
    */
   public Boolean delete;
   public File apkFile;

   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Apks)) {
         return false;
      } else {
         Apks other = (Apks)o;
         if (!Intrinsics.areEqual(this.delete, other.delete)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.apkFile, other.apkFile);
         }
      }
   }

   public final int hashCode() {
      Boolean deleteValue = this.delete;
      int fileHash = 0;
      int deleteHash;
      if (deleteValue == null) {
         deleteHash = 0;
      } else {
         deleteHash = deleteValue.hashCode();
      }

      File file = this.apkFile;
      if (file != null) {
         fileHash = file.hashCode();
      }

      // Null fields hash as 0, so a flag of true with no file gives 1231 * 31 = 38161.
      return deleteHash * 31 + fileHash;
   }

   public final String toString() {
      return "Apks(delete=" + this.delete + ", apkFile=" + this.apkFile + ")";
   }
}
