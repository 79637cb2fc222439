/*
 * Web page screen built wholly from intent string extras: title text, colour and size, the title
 * and cover heights, and the URL. Colours go through Color.parseColor and numbers through
 * Integer.parseInt, so a missing or malformed extra throws in initView.
 */
package co.telnofen.bxsdkdemo.ui.start;

import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.ui.base.BaseActivity;

import com.zhy.autolayout.utils.AutoUtils;

import org.xutils.view.annotation.ViewInject;

/** The cover, in the title bar's colour, lies over the top of the page. */
public class MyWeb extends BaseActivity {
    @ViewInject(R.id.tv_title)
    TextView tv_title;
    @ViewInject(R.id.web)
    WebView web;
    @ViewInject(R.id.view_cover)
    View view_cover;

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_my_web;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // One parsed colour is used for both the title bar and the cover, so the two match.
        int bg = Color.parseColor(intent.getStringExtra("text_bg"));
        tv_title.setText(intent.getStringExtra("title"));
        tv_title.setTextColor(Color.parseColor(intent.getStringExtra("text_color")));
        // text_size is in design px, scaled to screen px. COMPLEX_UNIT_PX stops setTextSize from
        // scaling it again. For example, "32" gives getPercentWidthSize(32).
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(Integer.parseInt(intent.getStringExtra("text_size"))));
        tv_title.setBackgroundColor(bg);
        // Setting the height on the existing layout params takes effect because initView runs in
        // onCreate, before the first layout pass.
        tv_title.getLayoutParams().height = AutoUtils.getPercentHeightSize(Integer.parseInt(intent.getStringExtra("webtitle_h")));
        view_cover.setBackgroundColor(bg);
        view_cover.getLayoutParams().height = AutoUtils.getPercentHeightSize(Integer.parseInt(intent.getStringExtra("webcover_h")));
        // Loaded last, after the title bar and cover are sized and coloured.
        web.loadUrl(intent.getStringExtra("url"));
    }

    @Override
    public void requestData() {

    }
}
