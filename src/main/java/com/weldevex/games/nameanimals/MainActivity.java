/*
 * Start screen: once the layout is set, the animaux button's click listener starts the JeuAnimaux
 * activity through an explicit intent.
 */
package com.weldevex.games.nameanimals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The app's start: one button that opens the animal screen.
 */
public class MainActivity extends Activity {

    private Button animaux;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The lookup has to come after setContentView, because before it there is no inflated
        // layout, findViewById returns null and setOnClickListener throws.
        animaux = (Button) findViewById(R.id.animaux);
        animaux.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainActivity.this, JeuAnimaux.class);
                startActivity(intent);

            }
        });
    }
}
