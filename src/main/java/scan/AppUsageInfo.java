package scan;

import X5.i_2;

public final class AppUsageInfo {
   public final String packageName;
   public final long usageTime;
   public final String appName;
   public Boolean delete;

   /**
    * The arguments come in a different order from the fields, with usageTime first. delete is
    * always set to true here, so every instance carries true.
    */
   public AppUsageInfo(long usageTime, String packageName, String appName) {
      this.packageName = packageName;
      this.usageTime = usageTime;
      this.appName = appName;
      this.delete = true;
   }

   public String toString() {
      return "AppUsageInfo(packageName=" + this.packageName + ", usageTime=" + this.usageTime + ", appName=" + this.appName + ", delete=" + this.delete + ")";
   }

   /**
    * packageName must be non-null, or this throws NullPointerException. delete is always true, so
    * it adds Boolean.hashCode(true) = 1231.
    */
   public int hashCode() {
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
         if (!i_2.a(this.packageName, info.packageName)) {
            return false;
         } else if (this.usageTime != info.usageTime) {
            return false;
         } else if (!i_2.a(this.appName, info.appName)) {
            return false;
         } else {
            return i_2.a(this.delete, info.delete);
         }
      }
   }
}
