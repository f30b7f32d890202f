/*
 * Fragment whose view is the tab_fragement layout, inflated without attaching it because the
 * fragment manager adds it to the container.
 */
package renviren.precoce.tabsswipe;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import renviren.precoce.R;

public class TabFragement1 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tab_fragement,container,false);
    }
}
