/*
 * Hosts a swipeable set of chapter pages for one category, with a tab strip whose icons, title and
 * header image follow the selected page. onCreate reads the category and starting tab from the
 * launching intent's extras, adds one tab per entry in Content.tab_icon_selected for that
 * category, and links a PageAdapter-backed ViewPager with the TabLayout in both directions.
 * Leaving a tab shows an interstitial ad if one has finished loading, and a short sound plays on
 * each selection.
 */
package renviren.precoce.tabsswipe;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import renviren.precoce.Content;
import renviren.precoce.MainActivity;
import renviren.precoce.R;

public class MainTab extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;
    TabLayout.Tab tab2;
    TextView title, type_content, price_content;
    ImageView price_content_img, type_content_img, chapter_image;
    ConstraintLayout header;
    MediaPlayer mp;
    TabLayout tabLayout;
    int categoryHolder;

    /**
     * Static, so one value is shared by all instances and readable from other classes.
     */
    public static int tab_position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_swap);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.Inter_admob));
        // The ad is requested up front so it may be ready by the first tab change; until then
        // onTabUnselected only logs.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("606B79E7C93F2EEA01E21984F2988500").build();
        mInterstitialAd.loadAd(adRequest);

        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        title = findViewById(R.id.title);
        title.setTypeface(MainActivity.font_menu);

        header = findViewById(R.id.header_chapter);
        // getExtras() must return non-null, so the launching intent has to carry extras; both
        // values index the Content tables as [category][tab].
        int htmlToTabPosition=  getIntent().getExtras().getInt("htmlToTabPosition", 0);
        categoryHolder =  getIntent().getExtras().getInt("categoryHolder", 0);
        title.setText(Content.titres[categoryHolder][htmlToTabPosition]);

        mp = MediaPlayer.create(this, R.raw.tab_select);
        tabLayout.setBackgroundResource(Content.couleur_tab[categoryHolder]);
        header.setBackgroundResource(Content.titre_Tinder_image[categoryHolder][htmlToTabPosition]);

        // The tab count comes from tab_icon_selected for this category, so tab_icon, titres and
        // titre_Tinder_image need at least as many entries. The starting tab is added already
        // selected, before the listener is attached, so neither sound nor ad fires for it.
        for (int l=0; l<Content.tab_icon_selected[categoryHolder].length; l++){
            if (l==htmlToTabPosition) {
                tabLayout.addTab(tabLayout.newTab().setIcon(Content.tab_icon_selected[categoryHolder][l]), true);
            } else {tabLayout.addTab(tabLayout.newTab().setIcon(Content.tab_icon[categoryHolder][l]));}}

        final ViewPager viewPager = findViewById(R.id.pager);
        final PageAdapter adapter = new PageAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount(), categoryHolder);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(htmlToTabPosition);
        // Swipes reach the tab strip through this listener, which selects the matching tab and so
        // runs onTabSelected; taps go the other way through setCurrentItem.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab_position=tab.getPosition();
                viewPager.setCurrentItem(tab_position);
                mp.start();
                tab.setIcon(Content.tab_icon_selected[categoryHolder][tab_position]);
                title.setText(Content.titres[categoryHolder][tab_position]);

                // Highlight only the selected tab icon
                for (int l=0; l<Content.tab_icon_selected[categoryHolder].length; l++){
                    if (l==tab_position) {
                        tab.setIcon(Content.tab_icon_selected[categoryHolder][l]);
                    } else {
                        tab2 = tabLayout.getTabAt(l);
                        tab2.setIcon(Content.tab_icon[categoryHolder][l]);
                    }}
                header.setBackgroundResource(Content.titre_Tinder_image[categoryHolder][tab_position]);
                tab.setIcon(Content.tab_icon_selected[categoryHolder][tab_position]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // TabLayout reports the previous tab as unselected whenever a different tab is
                // chosen, so each switch is when the ad may appear.
                if(mInterstitialAd.isLoaded() ) {mInterstitialAd.show();} else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");}
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                tab.setIcon(Content.tab_icon_selected[categoryHolder][tab.getPosition()]);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MediaPlayer.create allocates player resources, which are released here when the activity
        // ends.
        mp.release();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returns true without inflating a menu, so no option items are added.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
