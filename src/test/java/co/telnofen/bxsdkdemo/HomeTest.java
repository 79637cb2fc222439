/*
 * Robolectric tests of the main screen that MainAty builds from the main.json asset: the banner,
 * the grid and strip lists, the bottom padding, and the MyWeb page a grid cell opens. Each test
 * starts a fresh activity. Taps are checked through the intent the activity then starts, and the
 * expected texts, colours and sizes come from main.json. Design px values are scaled with
 * AutoUtils, as the screens do.
 */
package co.telnofen.bxsdkdemo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.*;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.*;
import co.telnofen.bxsdkdemo.ui.start.*;
import co.telnofen.bxsdkdemo.ui.start.model_page_9.cHomeModel9Frg;
import com.zhy.autolayout.utils.AutoUtils;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private MainAty activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainAty.class).setup().get();
        // Runs tasks posted to the main thread during setup, so views are filled before any check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    /**
     * Clicks a list's child and returns the intent it started, or null if it started none.
     */
    private Intent tap(int list, int position) {
        list(list).getChildAt(position).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void bannerTakesTopImg() {
        ImageView top = activity.findViewById(R.id.imgv_top);
        // Reads one pixel of the bitmap to check which image was set on the banner.
        assertEquals(0xFF37474F, ((BitmapDrawable) top.getDrawable()).getBitmap().getPixel(0, 0));
        TextView tv_b = activity.findViewById(R.id.tv_b);
        assertEquals("发现精彩", tv_b.getText().toString());
        assertEquals(0xFFFFFFFF, tv_b.getCurrentTextColor());
        // 48 design px scaled by screen width, compared with no tolerance.
        assertEquals(AutoUtils.getPercentWidthSize(48), tv_b.getTextSize(), 0);
        assertEquals("每天都有新内容", ((TextView) activity.findViewById(R.id.tv_sign)).getText().toString());
    }

    @Test
    public void gridCellOpensMyWeb() {
        // The grid shows three cells. The third has an empty URL.
        assertEquals(3, list(R.id.recyclerview).getChildCount());
        TextView tv_02 = list(R.id.recyclerview).getChildAt(0).findViewById(R.id.tv_02);
        assertEquals("今日要闻", tv_02.getText().toString());
        assertEquals(0xFF757575, tv_02.getCurrentTextColor());
        Intent intent = tap(R.id.recyclerview, 0);
        assertEquals(MyWeb.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://example.com/news", intent.getStringExtra("url"));
    }

    @Test
    public void emptyUrlIgnoresTap() {
        // Cell 2 has no URL, so its click starts nothing and tap returns null.
        assertNull(tap(R.id.recyclerview, 2));
    }

    @Test
    public void stripOpensMyWeb() {
        assertEquals(2, list(R.id.recyclerview2).getChildCount());
        assertEquals("https://example.com/new", tap(R.id.recyclerview2, 1).getStringExtra("url"));
    }

    @Test
    public void bottomPaddingIsBottomHLessCover() {
        // bottom_h 120 less the cover height 40, both in design px, then scaled to screen height.
        assertEquals(AutoUtils.getPercentHeightSize(120 - 40), activity.findViewById(R.id.sroll).getPaddingBottom());
    }

    @Test
    public void bottomPaddingFallsBackToEntry0AndToBottomHWhenNegative() {
        cHomeModel9Frg fragment = new cHomeModel9Frg();
        // Traced case: bottom_h 40 minus entry 0's webcover_b_h 120 gives -80. That is negative,
        // so the padding falls back to bottom_h, 40. Entry 1's 10, which would give 30, is not
        // used.
        fragment.json = "{'bottom_h':'40','main':[{'web_url':'a','webcover_b_h':'120'},{'web_url':'b','webcover_b_h':'10'}]}";
        // commitNow creates the fragment's view at once, so getView is not null on the next line.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        assertEquals(AutoUtils.getPercentHeightSize(40), fragment.getView().getPaddingBottom());
    }

    @Test
    public void myWebLoadsUrlUnderTitleBarAndCover() {
        // The intent from tapping grid cell 1 is passed straight to a new MyWeb, so the page is
        // checked with the real extras.
        MyWeb web = Robolectric.buildActivity(MyWeb.class, tap(R.id.recyclerview, 1)).setup().get();
        assertEquals("https://example.com/video", shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
        TextView title = web.findViewById(R.id.tv_title);
        assertEquals("视频", title.getText().toString());
        assertEquals(AutoUtils.getPercentWidthSize(32), title.getTextSize(), 0);
        assertEquals(0xFFC62828, ((ColorDrawable) title.getBackground()).getColor());
        // 88 and 100 are the title and cover heights in design px.
        assertEquals(AutoUtils.getPercentHeightSize(88), title.getLayoutParams().height);
        assertEquals(AutoUtils.getPercentHeightSize(100), web.findViewById(R.id.view_cover).getLayoutParams().height);
    }
}
