/*
 * Carries an overlay's strings, an optional Intent, a callback and a keepAlive flag across a
 * Parcel. The two shorter constructors fill either the intent or the string fields, wrap the
 * callback in an ObjectWrapper and delegate to the full constructor, which unwraps the binder back
 * into an OverlayCallback. writeToParcel writes each field under a fixed id from 2 to 11, and
 * CREATOR rebuilds the object, so those ids must stay in step with it.
 */
package overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcelio.LocaleResolver;

import safeparcel.SafeParcelBase;

import wrapper.ObjectWrapper;

public final class OverlayInfoParcel extends SafeParcelBase {
    public static final Parcelable.Creator<OverlayInfoParcel> CREATOR = new creators.ParcelCreator(28);
    public final String adId;
    public final String body;
    public final String clickUrl;
    public final String html;
    public final Intent intent;
    public final boolean keepAlive;
    public final OverlayCallback listener;
    public final String packageName;
    public final String title;
    public final String url;

    public OverlayInfoParcel(Intent intent, OverlayCallback overlayCallback) {
        // Both short forms leave the other fields null and keepAlive false.
        this(null, null, null, null, null, null, null, intent, new ObjectWrapper(overlayCallback), false);
    }

    public OverlayInfoParcel(String packageName, String adId, String html, String url, String body, String title, String clickUrl, OverlayCallback overlayCallback) {
        this(packageName, adId, html, url, body, title, clickUrl, null, new ObjectWrapper(overlayCallback), false);
    }

    public OverlayInfoParcel(String packageName, String adId, String html, String url, String body, String title, String clickUrl, Intent intent, IBinder binder, boolean keepAlive) {
        this.packageName = packageName;
        this.adId = adId;
        this.html = html;
        this.url = url;
        this.body = body;
        this.title = title;
        this.clickUrl = clickUrl;
        this.intent = intent;
        // The binder must wrap an OverlayCallback; any other object fails this cast.
        this.listener = (OverlayCallback) ObjectWrapper.unwrap(ObjectWrapper.asInterface(binder));
        this.keepAlive = keepAlive;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start goes back to finishObjectHeader at the end, so every field write must
        // sit between the two calls.
        int start = LocaleResolver.beginObjectHeader(parcel, 20293);
        LocaleResolver.writeString(parcel, 2, this.packageName);
        LocaleResolver.writeString(parcel, 3, this.adId);
        LocaleResolver.writeString(parcel, 4, this.html);
        LocaleResolver.writeString(parcel, 5, this.url);
        LocaleResolver.writeString(parcel, 6, this.body);
        LocaleResolver.writeString(parcel, 7, this.title);
        LocaleResolver.writeString(parcel, 8, this.clickUrl);
        LocaleResolver.writeParcelable(parcel, 9, this.intent, flags);
        LocaleResolver.writeIBinder(parcel, 10, new ObjectWrapper(this.listener));
        // The boolean is written by hand: a header with id 11 and size 4, then 1 or 0 as an int.
        LocaleResolver.writeHeader(parcel, 11, 4);
        parcel.writeInt(this.keepAlive ? 1 : 0);
        LocaleResolver.finishObjectHeader(parcel, start);
    }
}
