/*
 * Groups a list of files under an extension string, with a deletion flag that starts true and can
 * later be changed or set to null.
 */
package scan;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FileCategory {
   public final String extension;
   public final List files;
   public Boolean deletion = true;

   public FileCategory(String extension, List files) {
      // Both arguments are checked here and a null one throws, which lets hashCode call extension
      // and files without null checks.
      Intrinsics.checkNotNullParameter(extension, "extension");
      Intrinsics.checkNotNullParameter(files, "files");
      this.extension = extension;
      this.files = files;
   }

   public String toString() {
      return "FileCategory(extension=" + this.extension + ", files=" + this.files + ", deletion=" + this.deletion + ")";
   }

   public int hashCode() {
      int result = this.extension.hashCode();
      // The list's own hashCode covers its elements in order, so two categories with equal lists
      // in the same order hash alike.
      result = result * 31 + this.files.hashCode();
      Boolean deletionValue = this.deletion;
      return result * 31 + (deletionValue == null ? 0 : deletionValue.hashCode());
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FileCategory)) {
         return false;
      } else {
         FileCategory category = (FileCategory)other;
         if (!Intrinsics.areEqual(this.extension, category.extension)) {
            return false;
         } else if (!Intrinsics.areEqual(this.files, category.files)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.deletion, category.deletion);
         }
      }
   }
}
