/*
 * Gathers several unrelated behaviours in one class, with the int kind fixed at construction
 * choosing the branch that several methods take. The two static bind methods check that an
 * inflated native-ad layout holds every view it needs, then return an instance of kind 0 or 1 that
 * keeps no view references. deleteSpansInRange removes whole s_2 spans that a delete around a
 * collapsed cursor touches. For kind 17, b, d and g work together on a format's MIME string and
 * must agree on the same eight types. get builds a q3.a_2 from a kind-25 instance and a priority
 * table.
 */
package app.ads.binding;

import T0.C_2;
import T0.l_2;
import T0.t_2;

import kotlin.jvm.internal.Intrinsics;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.n2_2;
import com.google.android.gms.internal.ads.ue;
import com.google.android.material.card.MaterialCardView;

import g0.s_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import l0.A_2;

import menu.popup.m_2;
import menu.popup.y_2;

import p1.h_2;
import p1.j;

import u0.q_2;
import androidx.viewbinding.ViewBindings;

public class NativeAdViewBinding implements i5.b_2, n1.d_2, y_2, h_2, m3.b_2 {
    public static NativeAdViewBinding sharedInstance;
    /**
     * Chooses the branch in b, d, g and getCurrentTimeMs; onAdFailedToLoad switches on it but
     * treats every value alike.
     */
    public final int kind;

    public NativeAdViewBinding(int kind) {
        this.kind = kind;
    }

    /**
     * Sets kind to 22; the getClass calls throw a NullPointerException when either argument is
     * null.
     */
    public NativeAdViewBinding(s4.c_2 first, s4.c_2 second) {
        this.kind = 22;
        first.getClass();
        second.getClass();
        if (0.0f > 0.0f) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Looks up the nine required views in a fixed order and updates id before each lookup, so the
     * exception names the first view that is absent; if ad_headline is missing, the message names
     * it even though the three earlier views were found. The result keeps only kind 0, and a root
     * that is not a LinearLayout fails with a ClassCastException once every view has been found.
     */
    public static NativeAdViewBinding bindNativeAdLayout(View rootView) {
        int id = com.torteren.cleaner.R.id.ad_ad;
        if (((TextView) ViewBindings.findChildViewById(rootView, com.torteren.cleaner.R.id.ad_ad)) != null) {
            id = com.torteren.cleaner.R.id.ad_body;
            if (((TextView) ViewBindings.findChildViewById(rootView, com.torteren.cleaner.R.id.ad_body)) != null) {
                id = com.torteren.cleaner.R.id.ad_call_to_action;
                if (((AppCompatButton) ViewBindings.findChildViewById(rootView, com.torteren.cleaner.R.id.ad_call_to_action)) != null) {
                    id = com.torteren.cleaner.R.id.ad_headline;
                    if (((TextView) ViewBindings.findChildViewById(rootView, com.torteren.cleaner.R.id.ad_headline)) != null) {
                        id = com.torteren.cleaner.R.id.ad_icon;
                        if (((ImageView) ViewBindings.findChildViewById(rootView, com.torteren.cleaner.R.id.ad_icon)) != null) {
                            id = com.torteren.cleaner.R.id.ad_media;
                            if (((MediaView) ViewBindings.findChildViewById(rootView, com.torteren.cleaner.R.id.ad_media)) != null) {
                                id = com.torteren.cleaner.R.id.ad_view;
                                if (((NativeAdView) ViewBindings.findChildViewById(rootView, com.torteren.cleaner.R.id.ad_view)) != null) {
                                    id = com.torteren.cleaner.R.id.cardView;
                                    if (((MaterialCardView) ViewBindings.findChildViewById(rootView, com.torteren.cleaner.R.id.cardView)) != null) {
                                        id = com.torteren.cleaner.R.id.llUnifiedHolder;
                                        if (((LinearLayout) ViewBindings.findChildViewById(rootView, com.torteren.cleaner.R.id.llUnifiedHolder)) != null) {
                                            LinearLayout root = (LinearLayout) rootView;
                                            return new NativeAdViewBinding(0);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Same check for eleven views: it adds ad_advertiser, ad_attribution, ad_price and ad_store,
     * drops ad_ad and cardView, and returns kind 1.
     */
    public static NativeAdViewBinding bindCompactAdLayout(View rootView) {
        int id = com.torteren.cleaner.R.id.ad_advertiser;
        if (((TextView) ViewBindings.findChildViewById(rootView, com.torteren.cleaner.R.id.ad_advertiser)) != null) {
            id = com.torteren.cleaner.R.id.ad_attribution;
            if (((TextView) ViewBindings.findChildViewById(rootView, com.torteren.cleaner.R.id.ad_attribution)) != null) {
                id = com.torteren.cleaner.R.id.ad_body;
                if (((TextView) ViewBindings.findChildViewById(rootView, com.torteren.cleaner.R.id.ad_body)) != null) {
                    id = com.torteren.cleaner.R.id.ad_call_to_action;
                    if (((AppCompatButton) ViewBindings.findChildViewById(rootView, com.torteren.cleaner.R.id.ad_call_to_action)) != null) {
                        id = com.torteren.cleaner.R.id.ad_headline;
                        if (((TextView) ViewBindings.findChildViewById(rootView, com.torteren.cleaner.R.id.ad_headline)) != null) {
                            id = com.torteren.cleaner.R.id.ad_icon;
                            if (((ImageView) ViewBindings.findChildViewById(rootView, com.torteren.cleaner.R.id.ad_icon)) != null) {
                                id = com.torteren.cleaner.R.id.ad_media;
                                if (((MediaView) ViewBindings.findChildViewById(rootView, com.torteren.cleaner.R.id.ad_media)) != null) {
                                    id = com.torteren.cleaner.R.id.ad_price;
                                    if (((TextView) ViewBindings.findChildViewById(rootView, com.torteren.cleaner.R.id.ad_price)) != null) {
                                        id = com.torteren.cleaner.R.id.ad_store;
                                        if (((TextView) ViewBindings.findChildViewById(rootView, com.torteren.cleaner.R.id.ad_store)) != null) {
                                            id = com.torteren.cleaner.R.id.ad_view;
                                            if (((NativeAdView) ViewBindings.findChildViewById(rootView, com.torteren.cleaner.R.id.ad_view)) != null) {
                                                id = com.torteren.cleaner.R.id.llUnifiedHolder;
                                                if (((LinearLayout) ViewBindings.findChildViewById(rootView, com.torteren.cleaner.R.id.llUnifiedHolder)) != null) {
                                                    LinearLayout root = (LinearLayout) rootView;
                                                    return new NativeAdViewBinding(1);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Deletes text around a collapsed cursor only when getSpans finds at least one s_2 span in the
     * stretch beforeLength back and afterLength ahead, and then widens the deletion to cover each
     * such span whole. It returns false and changes nothing for a null editable, a negative
     * length, a missing or non-empty selection, a broken surrogate pair in code-point mode, or no
     * span found.
     */
    public static boolean deleteSpansInRange(i0.b_2 connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        boolean deleted = false;
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int end;
                if (inCodePoints) {
                    // Walk back by code points; -1 when a surrogate pair is broken.
                    int remainingBefore = Math.max(beforeLength, 0);
                    int length = editable.length();
                    backward: {
                        if (selectionStart >= 0 && length >= selectionStart && remainingBefore >= 0) {
                            invalidBackward: while (true) {
                                boolean pendingLowSurrogate = false;
                                while (true) {
                                    if (remainingBefore == 0) {
                                        break backward;
                                    }
                                    // Running past index 0 clamps the start to 0 when there are
                                    // fewer code points than requested, but a low surrogate at
                                    // index 0 with no high half before it marks the walk as
                                    // broken.
                                    if (--selectionStart < 0) {
                                        if (pendingLowSurrogate) {
                                            break invalidBackward;
                                        }
                                        selectionStart = 0;
                                        break backward;
                                    }
                                    char c = editable.charAt(selectionStart);
                                    // After a low surrogate, the next char going back must be its
                                    // high half; the plain break leaves the inner loop, and the
                                    // outer loop restarts it with the flag cleared.
                                    if (pendingLowSurrogate) {
                                        if (!Character.isHighSurrogate(c)) {
                                            break invalidBackward;
                                        }
                                        remainingBefore--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(c)) {
                                        remainingBefore--;
                                        continue;
                                    }
                                    if (Character.isHighSurrogate(c)) {
                                        break invalidBackward;
                                    }
                                    pendingLowSurrogate = true;
                                }
                            }
                        }
                        // Reached when the walk breaks on a bad pair, or when the cursor or count
                        // is out of range; -1 makes the method return false below.
                        selectionStart = -1;
                    }
                    // Walk forward by code points; -1 when a surrogate pair is broken.
                    int remainingAfter = Math.max(afterLength, 0);
                    // end starts at the text length, so a forward walk that runs out of text
                    // before afterLength code points reaches the end of the text.
                    end = editable.length();
                    forward: {
                        if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                            invalidForward: while (true) {
                                boolean pendingHighSurrogate = false;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        end = selectionEnd;
                                        break forward;
                                    }
                                    // Reaching the end right after a high surrogate means its low
                                    // half is missing, so the walk is marked as broken.
                                    if (selectionEnd >= end) {
                                        if (pendingHighSurrogate) {
                                            break invalidForward;
                                        }
                                        break forward;
                                    }
                                    char c = editable.charAt(selectionEnd);
                                    if (pendingHighSurrogate) {
                                        if (!Character.isLowSurrogate(c)) {
                                            break invalidForward;
                                        }
                                        remainingAfter--;
                                        selectionEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(c)) {
                                        remainingAfter--;
                                        selectionEnd++;
                                        continue;
                                    }
                                    // A low surrogate met first going forward has no high half
                                    // before it, so it is unpaired.
                                    if (Character.isLowSurrogate(c)) {
                                        break invalidForward;
                                    }
                                    // Steps past the high half now; the flag requires the next
                                    // char to be the low half, and only that completes one code
                                    // point.
                                    selectionEnd++;
                                    pendingHighSurrogate = true;
                                }
                            }
                        }
                        end = -1;
                    }
                    // If either walk failed, the method ends here with false and no edit.
                    if (selectionStart == -1 || end == -1) {
                        return deleted;
                    }
                } else {
                    // In char mode the offsets are clamped, not validated: cursor 3, beforeLength
                    // 5 and afterLength 2 in a 4-char text give the range 0 to 4.
                    selectionStart = Math.max(selectionStart - beforeLength, 0);
                    end = Math.min(selectionEnd + afterLength, editable.length());
                }
                // Only s_2 spans matter; if there are none, the method returns false even though a
                // range was computed.
                s_2[] spans = editable.getSpans(selectionStart, end, s_2.class);
                if (spans != null && spans.length > 0) {
                    for (s_2 span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // Each span widens the range so it is contained whole: range 9 to 10 with
                        // a span at 5 to 12 becomes 5 to 12, so no span is cut in half.
                        selectionStart = Math.min(spanStart, selectionStart);
                        end = Math.max(spanEnd, end);
                    }
                    int deleteStart = Math.max(selectionStart, 0);
                    int deleteEnd = Math.min(end, editable.length());
                    // The deletion is bracketed by the connection's batch-edit calls, so
                    // connection must be non-null whenever a span is found.
                    connection.beginBatchEdit();
                    editable.delete(deleteStart, deleteEnd);
                    connection.endBatchEdit();
                    deleted = true;
                }
            }
        }
        return deleted;
    }

    /**
     * Does nothing when menus close; k below likewise returns false unconditionally.
     */
    @Override
    public void a(m_2 menu, boolean allMenusAreClosing) {
    }

    /**
     * For kind 17, maps the format's MIME string to a newly built object of the matching class on
     * every call, passing the format's o list to the constructors that take it. A null or unlisted
     * MIME string throws IllegalArgumentException, and every other kind throws
     * IllegalStateException for any format.
     */
    @Override
    public j b(q_2 format) {
        switch (kind) {
            case 17: {
                String str = format.m;
                if (str != null) {
                    List list = format.o;
                    switch (str) {
                        case "application/dvbsubs":
                            return new r1.f_2(list);
                        case "application/pgs":
                            return new ue(20);
                        case "application/ttml+xml":
                            return new v1.d_2();
                        case "application/x-mp4-vtt":
                            return new T0.y_2(1);
                        case "application/x-quicktime-tx3g":
                            return new n2_2(1, list);
                        case "application/x-subrip":
                            return new u1.a_2();
                        case "text/vtt":
                            return new A_2(7);
                        case "text/x-ssa":
                            return new t1.a_2(list);
                        default:
                            break;
                    }
                }
                throw new IllegalArgumentException(J1.a_2.h("Unsupported MIME type: ", str));
            }
            default:
                throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
        }
    }

    @Override
    public C_2 c() {
        return new t_2(-9223372036854775807L);
    }

    /**
     * For kind 17, returns 2 for dvbsubs, pgs, x-mp4-vtt and tx3g, returns 1 for ttml, subrip, vtt
     * and ssa, and throws for null or any other string; other kinds return 1 without reading the
     * format.
     */
    @Override
    public int d(q_2 format) {
        switch (kind) {
            case 17: {
                String str = format.m;
                if (str != null) {
                    switch (str) {
                        case "application/dvbsubs":
                        case "application/pgs":
                        case "application/x-mp4-vtt":
                        case "application/x-quicktime-tx3g":
                            return 2;
                        case "application/ttml+xml":
                        case "application/x-subrip":
                        case "text/vtt":
                        case "text/x-ssa":
                            return 1;
                        default:
                            break;
                    }
                }
                throw new IllegalArgumentException(J1.a_2.h("Unsupported MIME type: ", str));
            }
            default:
                return 1;
        }
    }

    /**
     * Ignores its argument and returns -1; f below likewise ignores the time it is given.
     */
    @Override
    public long e(l_2 seekParameters) {
        return -1L;
    }

    @Override
    public void f(long timeUs) {
    }

    /**
     * For kind 17, returns true exactly for the eight types that b and d accept, so a caller that
     * checks g first avoids their exceptions; Objects.equals makes a null MIME string give false
     * instead of throwing.
     */
    @Override
    public boolean g(q_2 format) {
        switch (kind) {
            case 17:
                String str = format.m;
                return Objects.equals(str, "text/x-ssa")
                    || Objects.equals(str, "text/vtt")
                    || Objects.equals(str, "application/x-mp4-vtt")
                    || Objects.equals(str, "application/x-subrip")
                    || Objects.equals(str, "application/x-quicktime-tx3g")
                    || Objects.equals(str, "application/pgs")
                    || Objects.equals(str, "application/dvbsubs")
                    || Objects.equals(str, "application/ttml+xml");
            default:
                return false;
        }
    }

    /**
     * Maps each of three h3.d_2 priorities to a q3.b_2 made of two long values and a flag set:
     * DEFAULT gets 30000 and 86400000, HIGHEST gets 1000 and 86400000, and VERY_LOW gets 86400000
     * twice.
     */
    @Override
    public Object get() {
        NativeAdViewBinding nativeAdViewBinding = new NativeAdViewBinding(25);
        HashMap map = new HashMap();
        Set setEmptySet = Collections.emptySet();
        Objects.requireNonNull(setEmptySet, "Null flags");
        map.put(h3.d_2.DEFAULT, new q3.b_2(30000L, 86400000L, setEmptySet));
        Set setEmptySet2 = Collections.emptySet();
        Objects.requireNonNull(setEmptySet2, "Null flags");
        map.put(h3.d_2.HIGHEST, new q3.b_2(1000L, 86400000L, setEmptySet2));
        Set setEmptySet3 = Collections.emptySet();
        Objects.requireNonNull(setEmptySet3, "Null flags");
        // Only VERY_LOW carries a flag, DEVICE_IDLE, held in an unmodifiable set; the other two
        // entries use the empty set.
        Set deviceIdleFlags = Collections.unmodifiableSet(
            new HashSet(Arrays.asList(q3.d_2.DEVICE_IDLE)));
        Objects.requireNonNull(deviceIdleFlags, "Null flags");
        map.put(
            h3.d_2.VERY_LOW,
            new q3.b_2(
                86400000L,
                86400000L,
                deviceIdleFlags));
        // Throws if h3.d_2 defines any value beyond the three put above, so each new priority
        // needs an entry here.
        if (map.keySet().size() < h3.d_2.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap();
        return new q3.a_2(nativeAdViewBinding, map);
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES, which asks for the package's signing certificates;
     * an unknown package name throws NameNotFoundException.
     */
    public Signature[] getPackageSignatures(PackageManager pm, String pkgName) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(pkgName, 64).signatures;
    }

    @Override
    public boolean k(m_2 menu) {
        return false;
    }

    /**
     * Kind 24 reads the time since boot, which ignores wall-clock changes; every other kind
     * returns wall-clock milliseconds since the epoch, so values from the two branches can't be
     * compared.
     */
    public long getCurrentTimeMs() {
        switch (kind) {
            case 24:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }

    /**
     * True only for instances of R.d_2; a null argument gives false because instanceof rejects
     * null.
     */
    public boolean isHtmlText(CharSequence charSequence) {
        return charSequence instanceof R.d_2;
    }

    /**
     * Every kind takes the same path: it rejects a null adError through Intrinsics, then logs the
     * error's message under the HomeFragment tag.
     */
    public void onAdFailedToLoad(AdError adError) {
        switch (this.kind) {
            case 26:
                Intrinsics.checkNotNullParameter(adError, "adError");
                Log.e("HomeFragment", "onAdFailed: " + adError.getMessage());
                break;
            case 27:
                Intrinsics.checkNotNullParameter(adError, "adError");
                Log.e("HomeFragment", "onAdFailed: " + adError.getMessage());
                break;
            case 28:
                Intrinsics.checkNotNullParameter(adError, "adError");
                Log.e("HomeFragment", "onAdFailed: " + adError.getMessage());
                break;
            default:
                Intrinsics.checkNotNullParameter(adError, "adError");
                Log.e("HomeFragment", "onAdFailed: " + adError.getMessage());
                break;
        }
    }
}
