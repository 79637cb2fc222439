/*
 * Base for the app's fragments. It inflates the subclass layout, injects annotated fields against
 * that view rather than the activity, then calls initPresenter and initView before returning the
 * view.
 */
package co.telnofen.bxsdkdemo.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.xutils.x;

public abstract class BaseFragment extends Fragment {
    /** The main config, handed in by the host before the fragment is shown. */
    public String json;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False keeps the view unattached, because the fragment manager adds it to the container
        // itself.
        View view = inflater.inflate(getLayoutResource(), container, false);
        x.view().inject(this, view);
        initPresenter();
        initView();
        return view;
    }

    protected abstract void initView();

    protected abstract int getLayoutResource();

    public abstract void initPresenter();

    /**
     * Opens cls with the given bundle as the intent's extras, using the host activity as the
     * context.
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(getActivity(), cls).putExtras(bundle));
    }
}
