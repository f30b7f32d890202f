/*
 * Shows four apps drawn at random from a fixed catalogue, each as an icon button with a caption,
 * and sends a tap to that app's store listing. onCreate builds three parallel arrays, shuffles a
 * list of their indexes into the arr field, and binds the first four shuffled indexes to the four
 * buttons and captions. Each click listener reads arr again at tap time, so a button's icon,
 * caption and target package all come from the same catalogue index. app_store opens the listing
 * through the market: scheme and falls back to a web page when no app handles that scheme.
 */
package renviren.precoce;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;

public class Similar_app extends Activity {
    /**
     * Static so other classes can reuse the typefaces; they are reassigned from the assets each
     * time onCreate runs.
     */
    public static Typeface font_menu;
    public static Typeface font_menu_bold;
    private Button app_icon1, app_icon2, app_icon3, app_icon4;
    private TextView app_icon_description1, app_icon_description2, app_icon_description3, app_icon_description4, app_icon_intro, app_icon_intro2;
    /**
     * Tap feedback: each click plays a fade from full opacity to 0.8 on the tapped button.
     */
    AlphaAnimation buttonClick;
    /**
     * Shuffled permutation of catalogue indexes; slot k is the entry shown on button k+1, kept as
     * a field so the click listeners can read it after onCreate returns.
     */
    private Integer[] arr;
    /**
     * Holds the same array as the local similar_app, so the click listeners can reach the package
     * names after onCreate returns.
     */
    private String[] similar_app_package;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.similar_app_activity);
        // These three arrays are parallel: index i in each describes the same app. They must keep
        // the same length and order.
        String[] similar_app = {"publicc.seduction.drague.tinder", "onlinee.seduction.drague.tinder", "soiree.seduction.drague.tinder",  "renviren.precoce",  "magienoir.magieblanche", "magienoir.argent","magienoir.magienoir", "magienoir.magierouge", "magienoir.magievaudou",  "psycho.seduction.drague.tinder",  "sexualite.boost",  "sexualite.maladie",  "sexualite.protection",  "testosterone.boost"};
        String[] similar_app_description = {"La Drague en Public", "Draguer en Ligne", "Soyez l'As des Soirées","Maitrises ton éjaculation", "Grimoire de Magie Blanche", "La magie de Fortune", "Grimoire de Magie Blanche", "La magie D'amour", "La magie Vaudou","Psychologie Féminine", "Booster la Séxualité", "Les maladies Sexuelles", "Proteger Santé Sexuelle", "Booster La Testostérone"};
        int[] similar_app_icon = {R.drawable.icon_app1,R.drawable.icon_app2, R.drawable.icon_app3, R.drawable.icon_app4, R.drawable.icon_app5, R.drawable.icon_app6,R.drawable.icon_app7, R.drawable.icon_app8, R.drawable.icon_app9, R.drawable.icon_app10,R.drawable.icon_app11, R.drawable.icon_app12, R.drawable.icon_app13, R.drawable.icon_app14};
        buttonClick = new AlphaAnimation(1F, 0.8F);
        similar_app_package=similar_app;

        Similar_app.font_menu = Typeface.createFromAsset(getAssets(), "fonts/montserrat_light.otf");
        Similar_app.font_menu_bold = Typeface.createFromAsset(getAssets(), "fonts/montserrat_bold.otf");

        app_icon1 = findViewById(R.id.icon_app1);
        app_icon2 = findViewById(R.id.icon_app2);
        app_icon3 = findViewById(R.id.icon_app3);
        app_icon4 = findViewById(R.id.icon_app4);
        app_icon_description1 = findViewById(R.id.app_icon_description1);
        app_icon_description2 = findViewById(R.id.app_icon_description2);
        app_icon_description3 = findViewById(R.id.app_icon_description3);
        app_icon_description4 = findViewById(R.id.app_icon_description4);
        app_icon_description1.setTypeface(Similar_app.font_menu_bold);
        app_icon_description2.setTypeface(Similar_app.font_menu_bold);
        app_icon_description3.setTypeface(Similar_app.font_menu_bold);
        app_icon_description4.setTypeface(Similar_app.font_menu_bold);
        app_icon_intro= findViewById(R.id.app_icon_intro);
        app_icon_intro2= findViewById(R.id.app_icon_intro2);
        app_icon_intro.setTypeface(Similar_app.font_menu);
        app_icon_intro2.setTypeface(Similar_app.font_menu_bold);

        // Pick four distinct apps at random
        arr = new Integer[similar_app.length];
        for (int i = 0; i < arr.length; i++) {
            arr[i] = i;
        }
        // Arrays.asList returns a view backed by arr, so shuffling the list reorders arr itself.
        // With 14 entries a shuffle might give [7, 2, 11, 0, ...]: button one then shows
        // icon_app8, its caption and package index 7. Because arr is a permutation, the four picks
        // are always distinct.
        Collections.shuffle(Arrays.asList(arr));
        // Only arr[0] to arr[3] are used, so the catalogue must keep at least four entries.
        app_icon1.setBackgroundResource(similar_app_icon[arr[0]]);
        app_icon2.setBackgroundResource(similar_app_icon[arr[1]]);
        app_icon3.setBackgroundResource(similar_app_icon[arr[2]]);
        app_icon4.setBackgroundResource(similar_app_icon[arr[3]]);
        app_icon_description1.setText(similar_app_description[arr[0]]);
        app_icon_description2.setText(similar_app_description[arr[1]]);
        app_icon_description3.setText(similar_app_description[arr[2]]);
        app_icon_description4.setText(similar_app_description[arr[3]]);

        app_icon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(buttonClick);
                // The package is looked up at tap time from the same arr slot that chose this
                // button's icon and caption.
                app_store(similar_app_package[arr[0]]);
            }
        });
        app_icon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(buttonClick);
                app_store(similar_app_package[arr[1]]);
            }
        });
        app_icon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(buttonClick);
                app_store(similar_app_package[arr[2]]);
            }
        });
        app_icon4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(buttonClick);
                app_store(similar_app_package[arr[3]]);
            }
        });
    }

    /**
     * Builds a details URI from the package name; a device with a store app handles the market:
     * scheme, otherwise startActivity throws ActivityNotFoundException.
     */
    private void app_store(String appPackageName){
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
}
