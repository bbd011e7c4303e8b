/*
 * Holds a mode with two size numbers. fromConfig checks zzd, zzi and zzh in that order for modes
 * 3, 2 and 0, and only the fallback mode 1 carries sizes from the config.
 */
package app.ui.core;

import com.google.android.gms.ads.internal.client.zzr;

public final class SizeState {
    public int mode;
    public int major;
    public int minor;

    public SizeState(){
        this.mode = 0;
        this.major = 0;
        this.minor = 0;
    }

    /**
     * Arguments come as mode, minor, major, unlike the four-argument form, which takes major
     * before minor.
     */
    public SizeState(int mode, int minor, int major) {
        this.mode = mode;
        this.minor = minor;
        this.major = major;
    }

    public SizeState(int mode, int major, int minor, boolean b) {
        this.mode = mode;
        this.major = major;
        this.minor = minor;
    }

    public static SizeState fromConfig(zzr config) {
        if (config.zzd) {
            return new SizeState(3,0,0);
        } else if (config.zzi) {
            return new SizeState(2,0,0);
        } else if (config.zzh) {
            return new SizeState(0,0,0);
        }
        // With zzd, zzi and zzh all false, zzf_2 = 320 and zzc_2 = 50 give mode 1, minor 320,
        // major 50.
        return new SizeState(1,config.zzf_2,config.zzc_2);
    }


    public boolean isExpanded() {
        return this.mode == 3;
    }

    public SizeState(int i) {}
}
