/*
 * Binds a list of Chapter rows to a RecyclerView, showing each row's title, part, chapter name and
 * image plus three status icons read from the "MyPref" shared preferences. Lock and favourite
 * flags are looked up per row position, tab and the category in TinderGuide.categoryHolder, so the
 * same position in different tabs or categories keeps separate flags. The adapter only reads these
 * preferences and never writes them.
 */
package renviren.precoce.recyclerview;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import renviren.precoce.MainActivity;
import renviren.precoce.R;

import java.util.List;

public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.MyViewHolder> {

    private List<Chapter> moviesList;
    private SharedPreferences pref;
    /**
     * Lock flag of the row most recently bound; 1 shows the unlocked icon, any other value the
     * locked one.
     */
    int locky;
    /**
     * One slot per row position, so bound positions must stay below 20.
     */
    private int[] completion_statut = new int[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
    private int[] favorite_statut = new int[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
    /**
     * Tab index supplied by the pager; it is part of every lock and favourite key.
     */
    private int tabPosition;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, genre, nom_chapitre;
        public ImageView image;
        public ImageView completion_img, loved_img, lock_img;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.titre_row);
            genre = view.findViewById(R.id.partie_row);
            nom_chapitre = view.findViewById(R.id.nom_chapitre);
            image = view.findViewById(R.id.image_row);
            completion_img = view.findViewById(R.id.completion_row);
            loved_img = view.findViewById(R.id.loved_row);
            lock_img = view.findViewById(R.id.lock_row);
        }
    }


    public ChapterAdapter(List<Chapter> moviesList, int tabPosition) {
        this.moviesList = moviesList;
        this.tabPosition=tabPosition;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.movie_list_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Preferences are fetched through the row's view context on each bind, since the adapter
        // holds no Context of its own.
        pref = holder.image.getContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // The first chapter is unlocked by default
        if (position==0){locky=pref.getInt("lock" + position + "tab" + tabPosition + "cat" + TinderGuide.categoryHolder, 1);}else {locky=pref.getInt("lock" + position + "tab" + tabPosition + "cat" + TinderGuide.categoryHolder, 0);}

        int favorite=pref.getInt("favorite" + position + "tab" + tabPosition + "cat" + TinderGuide.categoryHolder, 0);
        // Completion is keyed by position alone, so row 3 in every tab and category reads the same
        // "completion3" flag.
        completion_statut[position]=pref.getInt("completion"+position,0);
        Chapter chapter = moviesList.get(position);
        holder.title.setText(chapter.getTitle());
        holder.genre.setText(chapter.getGenre());
        holder.nom_chapitre.setText(chapter.getName());
        holder.title.setTypeface(MainActivity.font_menu);
        holder.genre.setTypeface(MainActivity.font_menu);
        holder.nom_chapitre.setTypeface(MainActivity.font_menu);
        holder.image.setImageResource(chapter.getImage());

        // Every branch sets an image explicitly, so a recycled holder never keeps the icon from
        // its previous row.
        if(completion_statut[position]==1) {holder.completion_img.setImageResource(R.drawable.complete_row);} else { holder.completion_img.setImageResource(R.drawable.uncomplete_row);}
        if(favorite==1){holder.loved_img.setImageResource(R.drawable.loved_icon);} else { holder.loved_img.setImageResource(R.drawable.unloved_icon);}
        if(locky==1){holder.lock_img.setImageResource(R.drawable.unlocked_content);} else { holder.lock_img.setImageResource(R.drawable.locked_content);}
    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }
}
