/*
 * Serializable record of one video with its id, title, url, boxed size and duration, folder,
 * modified date and MIME type, plus a delete flag that starts false. Only the flag is mutable.
 * equals checks all nine fields in declaration order and hashCode folds the same fields in that
 * order, so the two agree.
 */
package scan;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class LocalVideos implements Serializable {
   public final long videoId;
   public final String title;
   public final String url;
   /**
    * Boxed, so size and duration may be null; a null then hashes as 0 and matches only another
    * null.
    */
   public final Float size;
   public final Long duration;
   public final String folder;
   public final String modifiedDate;
   public final String mimeType;
   public boolean delete;

   public LocalVideos(long videoId, String title, String url, Float size, Long duration, String folder, String modifiedDate, String mimeType) {
      this.videoId = videoId;
      this.title = title;
      this.url = url;
      this.size = size;
      this.duration = duration;
      this.folder = folder;
      this.modifiedDate = modifiedDate;
      this.mimeType = mimeType;
      this.delete = false;
   }

   public String toString() {
      boolean deleteValue = this.delete;
      // The id is labelled id in the output, not videoId.
      return "LocalVideos(id=" + this.videoId + ", title=" + this.title + ", url=" + this.url + ", size=" + this.size + ", duration=" + this.duration + ", folder=" + this.folder + ", modifiedDate=" + this.modifiedDate + ", mimeType=" + this.mimeType + ", delete=" + deleteValue + ")";
   }

   public int hashCode() {
      // Each step adds a field's hash, null as 0, and multiplies by 31, letting int overflow wrap;
      // with id 0 and every boxed field null, only delete counts, giving 1231 for true and 1237
      // for false.
      int result = Long.hashCode(this.videoId) * 31;
      String text = this.title;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.url;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      Float sizeValue = this.size;
      result = (result + (sizeValue == null ? 0 : sizeValue.hashCode())) * 31;
      Long durationValue = this.duration;
      result = (result + (durationValue == null ? 0 : durationValue.hashCode())) * 31;
      text = this.folder;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.modifiedDate;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.mimeType;
      result = (result + (text != null ? text.hashCode() : 0)) * 31;
      return Boolean.hashCode(this.delete) + result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocalVideos)) {
         return false;
      } else {
         LocalVideos video = (LocalVideos)other;
         if (this.videoId != video.videoId) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, video.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, video.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.size, video.size)) {
            // Float.equals, reached through areEqual, compares bit patterns, so NaN matches NaN
            // and 0.0f differs from -0.0f.
            return false;
         } else if (!Intrinsics.areEqual(this.duration, video.duration)) {
            return false;
         } else if (!Intrinsics.areEqual(this.folder, video.folder)) {
            return false;
         } else if (!Intrinsics.areEqual(this.modifiedDate, video.modifiedDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mimeType, video.mimeType)) {
            return false;
         } else {
            return this.delete == video.delete;
         }
      }
   }
}
