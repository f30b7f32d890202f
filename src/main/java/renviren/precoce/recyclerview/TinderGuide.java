package renviren.precoce.recyclerview;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import renviren.precoce.Content;
import renviren.precoce.R;

/**
 * One page of MainTab: the chapters of one tab of a category, as a list.
 */
public class TinderGuide extends Fragment {
    /** The category shown, which ChapterAdapter reads for its preference keys. */
    public static int categoryHolder;

    /** Used by the host when it rebuilds a saved page. */
    public TinderGuide() {
    }

    public TinderGuide(int tabPosition, int categoryHolder) {
        Bundle arguments = new Bundle();
        arguments.putInt("tabPosition", tabPosition);
        arguments.putInt("categoryHolder", categoryHolder);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int tabPosition = getArguments().getInt("tabPosition");
        categoryHolder = getArguments().getInt("categoryHolder");
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.tinder_guide, container, false);
        String[] names = Content.chapitres[categoryHolder][tabPosition];
        List<Chapter> chapters = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            chapters.add(new Chapter("Chapitre " + (i + 1), Content.titres[categoryHolder][tabPosition],
                    names[i], Content.titre_Tinder_image[categoryHolder][tabPosition]));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new ChapterAdapter(chapters, tabPosition));
        return recyclerView;
    }
}
