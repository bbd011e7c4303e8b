/*
 * Immutable record of a name, an Integer img and a details string, with null-safe value equality
 * over all three.
 */
package scan;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
   public final Integer img;
   public final String name;
   public final String details;

   public DeviceInfo(Integer img, String name, String details) {
      this.img = img;
      this.name = name;
      this.details = details;
   }

   /**
    * Takes name first and img second, the reverse of the main constructor, and sets details to the
    * empty string.
    */
   public DeviceInfo(String name, Integer img) {
      this(img, name, "");
   }

   public String toString() {
      return new StringBuilder("DeviceInfo(img=").append(this.img).append(", name=").append(this.name).append(", details=").append(this.details).append(")").toString();
   }

   public int hashCode() {
      Integer imgValue = this.img;
      int nameHash = 0;
      int imgHash;
      if (imgValue == null) {
         imgHash = 0;
      } else {
         imgHash = imgValue.hashCode();
      }

      int result = imgHash * 31;
      String nameValue = this.name;
      if (nameValue != null) {
         nameHash = nameValue.hashCode();
      }

      String detailsValue = this.details;
      // Folds img, name and details in that order with multiplier 31, nulls as 0; img 5 with null
      // name and details gives (5 * 31 + 0) * 31 + 0 = 4805.
      return (result + nameHash) * 31 + (detailsValue != null ? detailsValue.hashCode() : 0);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeviceInfo)) {
         return false;
      } else {
         DeviceInfo info = (DeviceInfo)other;
         // Fields are checked in the order they are hashed, stopping at the first mismatch.
         if (!Intrinsics.areEqual(this.img, info.img)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, info.name)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.details, info.details);
         }
      }
   }
}
