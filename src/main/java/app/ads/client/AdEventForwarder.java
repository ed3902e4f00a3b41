/*
 * Adapts binder-side ad event callbacks onto an AdCallbacks listener, passing clicks, events,
 * impressions, leaving the application, loads and opens through one to one. The failure, close and
 * skip callbacks have empty bodies and never reach the listener.
 */
package app.ads.client;

import ads.AdCallbacks;

public final class AdEventForwarder extends AdEventListenerBase {
    /**
     * May be null; each forwarding method checks it first, so a null listener turns every callback
     * into a no-op.
     */
    public final AdCallbacks listener;

    public AdEventForwarder(AdCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() {
        if (this.listener != null) {
            this.listener.onAdClicked();
        }
    }

    @Override
    public final void onAdEvent(AdEventParcel adEventParcel) {
        if (this.listener != null) {
            // The parcel is converted with toEvent before delivery, so the listener never sees the
            // parcel type.
            this.listener.onAdEvent(adEventParcel.toEvent());
        }
    }

    @Override
    public final void onAdFailed(int i) {
    }

    @Override
    public final void onAdImpression() {
        if (this.listener != null) {
            this.listener.onAdImpression();
        }
    }

    @Override
    public final void onAdLeftApplication() {
        if (this.listener != null) {
            this.listener.onAdLeftApplication();
        }
    }

    @Override
    public final void onAdLoaded() {
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
        if (this.listener != null) {
            this.listener.onAdOpened();
        }
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdSkipped() {
    }
}
