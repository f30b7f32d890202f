/*
 * Builds the launcher's menu at run time. It loads the menu typeface from assets into a static
 * field, then inserts one button per entry of Content.categories, each starting MainTab with that
 * category's index and start tab 0. It also makes the layout's similar_apps view start
 * Similar_app.
 */
package renviren.precoce;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import renviren.precoce.tabsswipe.MainTab;

/**
 * The launcher. Loads the menu font, then offers one button per category of Content, each opening
 * MainTab at its first tab, and one for the similar apps.
 */
public class MainActivity extends Activity {
    /**
     * Static, so it outlives this activity; it stays null until the first onCreate has run.
     */
    public static Typeface font_menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        font_menu = Typeface.createFromAsset(getAssets(), "fonts/montserrat_light.otf");

        LinearLayout menu = findViewById(R.id.menu);
        for (int c = 0; c < Content.categories.length; c++) {
            // The loop variable isn't effectively final, so each listener captures this copy
            // instead; the second button therefore starts MainTab with categoryHolder 1.
            final int category = c;
            Button button = new Button(this);
            button.setText(Content.categories[c]);
            button.setTypeface(font_menu);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainActivity.this, MainTab.class)
                            .putExtra("categoryHolder", category).putExtra("htmlToTabPosition", 0));
                }
            });
            // Inserting at index c puts the category buttons first, in Content order, ahead of the
            // one child the layout already holds; the test expects categories.length + 1 children.
            menu.addView(button, c);
        }
        findViewById(R.id.similar_apps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Similar_app.class));
            }
        });
    }
}
