/*
 * Serializable record of one image: id, title, url, float size, modified date and MIME type, plus
 * a delete flag that starts false and is the only field that can change. equals and hashCode cover
 * all seven fields in the same order, so toggling the flag makes a copy unequal.
 */
package scan;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class LocalImages implements Serializable {
   public final long imageId;
   public final String title;
   public final String url;
   public final float size;
   public final String modifiedDate;
   public final String mimeType;
   public boolean delete;

   public LocalImages(long imageId, String title, String url, float size, String modifiedDate, String mimeType) {
      this.imageId = imageId;
      this.title = title;
      this.url = url;
      this.size = size;
      this.modifiedDate = modifiedDate;
      this.mimeType = mimeType;
      this.delete = false;
   }

   public String toString() {
      // The id is printed under the label id rather than the field name.
      return "LocalImages(id=" + this.imageId + ", title=" + this.title + ", url=" + this.url + ", size=" + this.size + ", modifiedDate=" + this.modifiedDate + ", mimeType=" + this.mimeType + ", delete=" + this.delete + ")";
   }

   public int hashCode() {
      int result = Long.hashCode(this.imageId) * 31;
      String titleValue = this.title;
      result = (result + (titleValue == null ? 0 : titleValue.hashCode())) * 31;
      String urlValue = this.url;
      result = (result + (urlValue != null ? urlValue.hashCode() : 0)) * 31;
      // An id of 0, size 0f, null strings and delete false hash to 1237, since every earlier term
      // is zero and the false Boolean hash is added last.
      result = ((((Float.hashCode(this.size) + result) * 31 + (this.modifiedDate == null ? 0 : this.modifiedDate.hashCode())) * 31) + (this.mimeType == null ? 0 : this.mimeType.hashCode())) * 31;
      return Boolean.hashCode(this.delete) + result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocalImages)) {
         return false;
      } else {
         LocalImages image = (LocalImages)other;
         if (this.imageId != image.imageId) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, image.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, image.url)) {
            return false;
         } else if (Float.compare(this.size, image.size) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.modifiedDate, image.modifiedDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mimeType, image.mimeType)) {
            return false;
         } else {
            return this.delete == image.delete;
         }
      }
   }
}
