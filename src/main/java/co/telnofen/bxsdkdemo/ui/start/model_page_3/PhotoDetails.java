/*
 * Shows one image from a list passed in the intent. The "key" extra picks the index in the "data"
 * list, and the image is drawn with square corners.
 */
package co.telnofen.bxsdkdemo.ui.start.model_page_3;

import android.widget.ImageView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.ui.base.BaseActivity;
import co.telnofen.bxsdkdemo.ui.utils.ImagesUtils;

import org.xutils.view.annotation.ViewInject;

public class PhotoDetails extends BaseActivity {
    @ViewInject(R.id.imgv_photo)
    ImageView imgv_photo;

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_photo_details;
    }

    @Override
    public void initView() {
        // key comes as a string extra and is parsed here. An index outside the list throws.
        int key = Integer.parseInt(getIntent().getStringExtra("key"));
        ImagesUtils.disImg2(this, getIntent().getStringArrayListExtra("data").get(key), imgv_photo);
    }

    @Override
    public void requestData() {

    }
}
