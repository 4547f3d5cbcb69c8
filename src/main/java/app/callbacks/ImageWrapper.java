/*
 * Closing the wrapper closes the wrapped image first and then calls onClosed on each registered
 * listener, passing the wrapper rather than the delegate; the non-final getters let subclasses
 * report their own size and info.
 */
package app.callbacks;

import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import java.util.HashSet;
import java.util.Iterator;

import app.handler.CallbackHandler;

/**
 * Wraps an ImageProxy, forwarding reads to the delegate and telling each registered ImageListener when
 * this wrapper is closed.
 */
public abstract class ImageWrapper implements ImageProxy {
    public final ImageProxy delegate;
    /**
     * Guarded by lock; because it is a set, a listener added twice is notified only once per
     * close.
     */
    public final HashSet<ImageListener> listeners = new HashSet<>();
    public final Object lock = new Object();

    public ImageWrapper(ImageProxy delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Image getImage() {
        return this.delegate.getImage();
    }

    @Override
    public void close() {
        this.delegate.close();
        HashSet<ImageListener> set;
        // listeners are notified outside the lock, on a snapshot
        synchronized(this.lock) {
            // Copying while holding the lock lets a listener add or remove registrations from
            // inside onClosed without a ConcurrentModificationException.
            set = new HashSet<>(this.listeners);
        }
        Iterator<ImageListener> iter = set.iterator();
        while(iter.hasNext()) {
            ImageListener imageListener = iter.next();
            imageListener.onClosed(this);
        }
    }

    @Override
    public final int getFormat() {
        return delegate.getFormat();
    }

    @Override
    public int getHeight() {
        return delegate.getHeight();
    }

    @Override
    public int getWidth() {
        return delegate.getWidth();
    }

    @Override
    public final CallbackHandler[] getPlanes() {
        return delegate.getPlanes();
    }

    @Override
    public ImageInfo getImageInfo() {
        return delegate.getImageInfo();
    }
}
