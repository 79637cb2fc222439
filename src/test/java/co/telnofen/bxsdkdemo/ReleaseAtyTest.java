/*
 * Robolectric tests of the share screen ReleaseAty: cancel, refusal of empty text, and a submit
 * that shows a dialog and finishes after 1500 ms. Image picking goes through
 * MultiImageSelectorActivity, and the tests then check the preview, the PhotoDetails screen it
 * opens, and its removal. Each test starts a fresh activity, and click returns the intent a tap
 * started.
 */
package co.telnofen.bxsdkdemo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.*;
import android.view.*;
import android.widget.*;
import co.telnofen.bxsdkdemo.ui.start.model_page_3.*;
import java.io.*;
import java.time.Duration;
import java.util.Arrays;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ReleaseAtyTest {
    private ReleaseAty activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ReleaseAty.class).setup().get();
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps a new file in the picker that the share screen starts; returns its path. */
    private String pick() throws Exception {
        // The picker lists image files in the Pictures folder, so the test writes a 4 x 4 PNG
        // there. Its width of 4 is what later checks look for.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "a.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The started intent is reused as the request, so receiveResult matches the request code
        // ReleaseAty used.
        Intent request = click(R.id.imgv_paizhao);
        Activity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, request).setup().get();
        // Taps row 0, which is a.png, the only image written to the folder.
        shadowOf((ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(0);
        // Delivers the picker's result code and intent back to ReleaseAty as an activity result.
        shadowOf(activity).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return file.getPath();
    }

    private void assertPreview(int visibility) {
        assertEquals(visibility, activity.findViewById(R.id.imgv_01).getVisibility());
        assertEquals(visibility, activity.findViewById(R.id.relay_delete).getVisibility());
    }

    @Test
    public void cancelFinishes() {
        click(R.id.tv_cancel);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void submitRefusesEmptyText() {
        click(R.id.tv_ok);
        assertEquals("分享内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void submitShowsDialogThenToastAndFinishes() {
        ((EditText) activity.findViewById(R.id.edit_02)).setText("你好");
        click(R.id.tv_ok);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // 1499 ms is one short of the finishing delay. The next 1 ms reaches 1500, when the toast
        // shows, the dialog closes and the activity finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("已提交审核！", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickShowsPreview() throws Exception {
        pick();
        assertPreview(View.VISIBLE);
        // Width 4 shows the picked file itself is drawn.
        assertEquals(4, ((ImageView) activity.findViewById(R.id.imgv_01)).getDrawable().getIntrinsicWidth());
    }

    @Test
    public void cancelledPickChangesNothing() throws Exception {
        String path = pick();
        // A cancelled result with no data must leave the preview and the stored path as they were.
        shadowOf(activity).receiveResult(click(R.id.imgv_paizhao), Activity.RESULT_CANCELED, null);
        assertPreview(View.VISIBLE);
        // Tapping the preview starts an intent whose "data" list holds just the picked path.
        assertEquals(Arrays.asList(path), click(R.id.imgv_01).getStringArrayListExtra("data"));
    }

    @Test
    public void previewOpensPhotoDetails() throws Exception {
        pick();
        // The preview's intent is passed as is, so PhotoDetails resolves key and data as the app
        // does.
        PhotoDetails details = Robolectric.buildActivity(PhotoDetails.class, click(R.id.imgv_01)).setup().get();
        assertEquals(4, ((ImageView) details.findViewById(R.id.imgv_photo)).getDrawable().getIntrinsicWidth());
    }

    @Test
    public void deleteHidesPreview() throws Exception {
        pick();
        click(R.id.relay_delete);
        // Delete hides both the image and the delete button with GONE.
        assertPreview(View.GONE);
    }
}
