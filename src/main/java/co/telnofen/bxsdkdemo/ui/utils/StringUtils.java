/*
 * Reads a whole asset file as UTF-8 text, and finds a drawable's resource id from its name through
 * reflection on R.drawable.
 */
package co.telnofen.bxsdkdemo.ui.utils;

import android.content.Context;

import co.telnofen.bxsdkdemo.R;

import java.io.IOException;
import java.util.Scanner;

public class StringUtils {
    public static String getJson(String fileName, Context context) {
        try (Scanner scanner = new Scanner(context.getAssets().open(fileName), "UTF-8")) {
            // The delimiter \A matches only at the start of input, so next() returns the whole
            // file as one token. An empty asset makes next() throw NoSuchElementException, which
            // is not caught here.
            return scanner.useDelimiter("\\A").next();
        } catch (IOException e) {
            e.printStackTrace();
            // A missing or unreadable asset gives an empty string rather than an exception.
            return "";
        }
    }

    /** 0 when no drawable has this name. */
    public static int getImageResourceId(String name) {
        try {
            return R.drawable.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
