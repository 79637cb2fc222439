/*
 * Entry screen with no layout of its own. It reads the main.json asset and hands its text to a
 * cHomeModel9Frg, which fills the whole content area.
 */
package co.telnofen.bxsdkdemo.ui.start;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import co.telnofen.bxsdkdemo.ui.start.model_page_9.cHomeModel9Frg;
import co.telnofen.bxsdkdemo.ui.utils.StringUtils;

public class MainAty extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Not restored: a restored fragment would lack its json.
        super.onCreate(null);
        cHomeModel9Frg fragment = new cHomeModel9Frg();
        fragment.json = StringUtils.getJson("main.json", this);
        // android.R.id.content is the window's content frame, so the fragment takes the screen.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }
}
