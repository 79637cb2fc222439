/*
 * Lets the user write a share text, attach at most one picture from the gallery and submit it. All
 * taps go through one xUtils @Event handler. Picking launches the image selector under
 * REQUEST_IMAGE, and onActivityResult stores the first returned path and shows the thumbnail with
 * its delete control. Submitting only checks that the text is not empty, then shows a progress
 * dialog and closes the screen after 1.5 seconds.
 */
package co.telnofen.bxsdkdemo.ui.start.model_page_3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.ui.base.BaseActivity;
import co.telnofen.bxsdkdemo.ui.utils.ImagesUtils;

import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class ReleaseAty extends BaseActivity {
    /**
     * Last result list from the selector; handed back through origin() so the earlier choice comes
     * up preselected.
     */
    private ArrayList<String> mSelectPath;
    /**
     * Request code that ties the selector's result to the check in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 2;
    /**
     * Path of the attached picture: null before any pick, set from the selector result, and reset
     * to "" by the delete control.
     */
    private String img_path;
    @ViewInject(R.id.edit_02)
    EditText edit_02;
    @ViewInject(R.id.imgv_01)
    ImageView imgv_01;
    @ViewInject(R.id.relay_delete)
    RelativeLayout relay_delete;

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_release;
    }

    @Override
    public void initView() {

    }

    @Override
    public void requestData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Event({R.id.tv_cancel, R.id.tv_ok, R.id.imgv_01, R.id.relay_delete, R.id.imgv_paizhao})
    private void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_ok:
                if (TextUtils.isEmpty(edit_02.getText().toString())) {
                    showShortToast("分享内容不能为空");
                    return;
                }
                startProgressDialog();
                // The Handler is created on the UI thread, so the toast, dialog dismissal and
                // finish run there 1500 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showShortToast("已提交审核！");
                        stopProgressDialog();
                        finish();
                    }
                }, 1500);
                break;
            case R.id.imgv_paizhao:
                // 1.使用相册  image
                MultiImageSelector selector = MultiImageSelector.create(ReleaseAty.this);
                selector.showCamera(false);

                selector.count(9);
                // 单选
                selector.single();
                // 带入已选照片
                selector.origin(mSelectPath);
                selector.start(ReleaseAty.this, REQUEST_IMAGE);
                break;
            case R.id.imgv_01:
                // The thumbnail is visible only after a pick, so img_path holds a selected path
                // here.
                ArrayList<String> imgs=new ArrayList<String>();
                imgs.add(img_path);
                intent = new Intent(this, PhotoDetails.class);
                intent.putStringArrayListExtra("data", imgs);
                intent.putExtra("key", "0");
                startActivity(intent);
                break;
            case R.id.relay_delete:
                // Hiding both views stops the thumbnail from being tapped again with the cleared
                // path.
                img_path="";
                relay_delete.setVisibility(View.GONE);
                imgv_01.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                // "select_result" is the key under which the selector returns the chosen paths;
                // only the first one is used.
                mSelectPath = data.getStringArrayListExtra("select_result");
                ImagesUtils.disImg2(this, mSelectPath.get(0), imgv_01);
                img_path = mSelectPath.get(0);
                relay_delete.setVisibility(View.VISIBLE);
                imgv_01.setVisibility(View.VISIBLE);
            }
        }
    }
}
