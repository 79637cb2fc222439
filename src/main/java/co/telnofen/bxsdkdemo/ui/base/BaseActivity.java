/*
 * Base for the app's activities. onCreate sets the subclass layout, fills the fields annotated
 * with @ViewInject, then calls initPresenter, initView and requestData in that order. It also
 * offers toast and progress dialog helpers.
 */
package co.telnofen.bxsdkdemo.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import org.xutils.x;

public abstract class BaseActivity extends FragmentActivity {
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Injection must come after setContentView, or findViewById finds no views. It must come
        // before initView, which reads the injected fields.
        x.view().inject(this);
        initPresenter();
        initView();
        requestData();
    }

    public abstract void initPresenter();

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void requestData();

    public void showShortToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void startProgressDialog() {
        progressDialog = ProgressDialog.show(this, null, null);
    }

    /**
     * Dismisses only the dialog that startProgressDialog last stored. It does nothing if no dialog
     * was ever started.
     */
    public void stopProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
