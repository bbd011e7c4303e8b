// Stand-in for Google Mobile Ads' MediaContent: the media (image or video) of a native ad, which
// a MediaView shows.
package com.google.android.gms.ads;

public interface MediaContent {
}
