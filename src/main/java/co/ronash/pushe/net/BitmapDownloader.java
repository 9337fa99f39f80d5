/*
 * Opens the URL's stream and decodes it in one step, closing the stream either way.
 */
package co.ronash.pushe.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Fetches an image; call it off the main thread. */
public class BitmapDownloader {
    /** The image at the url, or null when it can't be fetched or read. */
    public Bitmap download(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
