/*
 * Puts an image from a file path or an http(s) URL into an ImageView as a RoundedBitmapDrawable.
 * disImg2 keeps square corners; disImgRound rounds by a tenth of the shorter side. Files decode on
 * the caller's thread. URLs download on a new thread, and the result is posted back to the view.
 */
package co.telnofen.bxsdkdemo.ui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImagesUtils {
    public static void disImg2(Context context, String path, ImageView view) {
        display(context, path, view, 0);
    }

    public static void disImgRound(Context context, String path, ImageView view) {
        display(context, path, view, 0.1f);
    }

    /** A file is shown at once, an http(s) URL once fetched off the main thread. */
    private static void display(Context context, String path, ImageView view, float round) {
        // Any path not starting with "http" is read as a file. decodeFile gives null for a missing
        // or unreadable file, and show then leaves the view as it was.
        if (!path.startsWith("http")) {
            show(context, BitmapFactory.decodeFile(path), view, round);
            return;
        }
        new Thread(() -> {
            try (InputStream in = new URL(path).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // post runs show on the view's UI thread, where views may be changed. A failed
                // decode passes null, which show ignores.
                view.post(() -> show(context, bitmap, view, round));
            } catch (IOException e) {
                // A failed download is only logged, and the view keeps its old image.
                e.printStackTrace();
            }
        }).start();
    }

    private static void show(Context context, Bitmap bitmap, ImageView view, float round) {
        if (bitmap != null) {
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
            // The radius is a fraction of the shorter side. A 200 x 100 bitmap with round 0.1 gets
            // 10 px corners; round 0 gives square ones.
            drawable.setCornerRadius(round * Math.min(bitmap.getWidth(), bitmap.getHeight()));
            view.setImageDrawable(drawable);
        }
    }
}
