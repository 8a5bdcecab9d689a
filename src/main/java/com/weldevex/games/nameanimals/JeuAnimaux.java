/*
 * Shows a grid of animal buttons: tapping one plays that animal's sound and writes its English
 * name, in the button's text colour, into one shared label. onCreate inflates the layout, starts
 * an ad load, measures the screen width into largeur and then calls buttonClickListener. That
 * method sizes every button from largeur and creates one MediaPlayer per animal. The click
 * handlers reuse those players and the shared label, and onDestroy releases the players, so they
 * exist only between setup and teardown.
 */
package com.weldevex.games.nameanimals;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class JeuAnimaux extends Activity {

    /**
     * The buttons are looked up once in buttonClickListener; each animal handler later reads its
     * own button's text colours, and retour navigates back to MainActivity.
     */
    private Button  chat, cheval, chien, lapin, girafe, crocodile,  lion, elephant, singe, vache, tigre, retour;
    /**
     * One player per animal, each tied to a single raw resource; the fields are assigned only in
     * buttonClickListener and released only in onDestroy.
     */
    MediaPlayer mp_chat, mp_cheval, mp_chien, mp_lapin, mp_girafe, mp_crocodile, mp_lion, mp_elephant, mp_singe, mp_vache, mp_tigre;
    /**
     * Screen width in pixels, set in onCreate before any button is sized; every button side is
     * largeur / 4, so a 1080 px wide screen gives 270 px squares.
     */
    int largeur;
    /**
     * A single label shared by all animal handlers, so the most recent click decides both its text
     * and its colour.
     */
    TextView textColeur;

    // pub
    private AdView mAdView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, because every findViewById call below searches this
        // content view.
        setContentView(R.layout.jeu_animaux);


        // admob

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();


        // loadAd returns without waiting for the ad, so the rest of the screen setup goes on at
        // once.
        mAdView.loadAd(adRequest);

        DisplayMetrics ecran = new DisplayMetrics();
        // getMetrics fills ecran with the default display's size; only the width is kept, so
        // button sizes follow the current orientation's width.
        getWindowManager().getDefaultDisplay().getMetrics(ecran);
        largeur = ecran.widthPixels;


        textColeur = (TextView) findViewById(R.id.textColeur);
        // Must run after largeur is set, because every button size is computed from it; textColeur
        // is found before it so any handler that fires can use the label.
        buttonClickListener();

    }


    /**
     * For each button this finds it, makes it a square a quarter of the screen width wide, creates
     * its MediaPlayer once, and attaches the click handler. The players are kept in fields for the
     * activity's lifetime, clicks reuse them, and onDestroy releases them.
     */
    private void buttonClickListener() {

        retour = (Button) findViewById(R.id.retour);
        ViewGroup.LayoutParams params_retour = retour.getLayoutParams();
        // Integer division truncates, e.g. a width of 1081 gives 270; width and height share the
        // value, so the button is square.
        params_retour.width = largeur / 4 ;
        params_retour.height = largeur / 4 ;
        // Writing the changed params back with setLayoutParams makes the view request a new layout
        // with the new size.
        retour.setLayoutParams(params_retour);
        retour.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View v) {

                // An explicit intent naming MainActivity with no extra flags; nothing in this
                // handler finishes the current activity.
                Intent intent= new Intent(JeuAnimaux.this,MainActivity.class);
                startActivity(intent);

            }
        });




        chat = (Button) findViewById(R.id.chat);
        ViewGroup.LayoutParams params_chat = chat.getLayoutParams();

        params_chat.width = largeur / 4 ;
        params_chat.height = largeur / 4 ;
        chat.setLayoutParams(params_chat);
        // create returns a player that is already prepared, so the click handler can call start()
        // directly without a separate prepare step.
        mp_chat = MediaPlayer.create(this, R.raw.chat);
        chat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Once a sound has played to its end, calling start() again plays it from the
                // beginning, so repeated taps replay the same prepared player.
                mp_chat.start();
                textColeur.setText("Cat");
                // getTextColors gives the button's full colour state list, so the label shows the
                // same colours the button uses in each state.
                textColeur.setTextColor(chat.getTextColors());


            }

        });

        cheval = (Button) findViewById(R.id.cheval);
        ViewGroup.LayoutParams params_cheval = cheval.getLayoutParams();

        params_cheval.width = largeur / 4 ;
        params_cheval.height = largeur / 4 ;
        cheval.setLayoutParams(params_cheval);

        // Each animal block repeats the same steps: look up the button, make it a square of
        // largeur / 4, create its player, then attach a handler that plays the sound and updates
        // the label.
        mp_cheval = MediaPlayer.create(this, R.raw.cheval);
        cheval.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mp_cheval.start();
                textColeur.setText("Horse");
                textColeur.setTextColor(cheval.getTextColors());


            }

        });

        chien = (Button) findViewById(R.id.chien);
        ViewGroup.LayoutParams params_chien = chien.getLayoutParams();

        params_chien.width = largeur / 4 ;
        params_chien.height = largeur / 4 ;
        chien.setLayoutParams(params_chien);

        mp_chien = MediaPlayer.create(this, R.raw.chien);
        chien.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mp_chien.start();
                textColeur.setText("Dog");
                textColeur.setTextColor(chien.getTextColors());


            }

        });



        // The blocks do not depend on each other, so their order here has no effect on layout or
        // behaviour; only the view ids and the raw resource names tie each block to its animal.
        crocodile = (Button) findViewById(R.id.crocodile);
        ViewGroup.LayoutParams params_crocodile = crocodile.getLayoutParams();

        params_crocodile.width = largeur / 4 ;
        params_crocodile.height = largeur / 4 ;
        crocodile.setLayoutParams(params_crocodile);

        mp_crocodile = MediaPlayer.create(this, R.raw.crocodile);
        crocodile.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mp_crocodile.start();
                textColeur.setText("Crocodile");
                textColeur.setTextColor(crocodile.getTextColors());


            }

        });

        elephant = (Button) findViewById(R.id.elephant);
        ViewGroup.LayoutParams params_elephant = elephant.getLayoutParams();

        params_elephant.width = largeur / 4 ;
        params_elephant.height = largeur / 4 ;
        elephant.setLayoutParams(params_elephant);

        mp_elephant = MediaPlayer.create(this, R.raw.elephant);
        elephant.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mp_elephant.start();
                textColeur.setText("Elephant");
                textColeur.setTextColor(elephant.getTextColors());


            }

        });


        girafe = (Button) findViewById(R.id.girafe);
        ViewGroup.LayoutParams params_girafe = girafe.getLayoutParams();

        params_girafe.width = largeur / 4 ;
        params_girafe.height = largeur / 4 ;
        girafe.setLayoutParams(params_girafe);

        mp_girafe = MediaPlayer.create(this, R.raw.girafe);
        girafe.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The label text is a fixed English name, independent of the resource name used
                // for the sound.
                mp_girafe.start();
                textColeur.setText("Giraffe");
                textColeur.setTextColor(girafe.getTextColors());


            }

        });


        lapin = (Button) findViewById(R.id.lapin);
        ViewGroup.LayoutParams params_lapin = lapin.getLayoutParams();

        params_lapin.width = largeur / 4 ;
        params_lapin.height = largeur / 4 ;
        lapin.setLayoutParams(params_lapin);

        mp_lapin = MediaPlayer.create(this, R.raw.lapin);
        lapin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mp_lapin.start();
                textColeur.setText("Rabbit");
                textColeur.setTextColor(lapin.getTextColors());


            }

        });


        lion = (Button) findViewById(R.id.lion);
        ViewGroup.LayoutParams params_lion = lion.getLayoutParams();

        params_lion.width = largeur / 4 ;
        params_lion.height = largeur / 4 ;
        lion.setLayoutParams(params_lion);

        mp_lion = MediaPlayer.create(this, R.raw.lion);
        lion.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mp_lion.start();
                textColeur.setText("Lion");
                textColeur.setTextColor(lion.getTextColors());


            }

        });


        singe = (Button) findViewById(R.id.singe);
        ViewGroup.LayoutParams params_singe = singe.getLayoutParams();

        params_singe.width = largeur / 4 ;
        params_singe.height = largeur / 4 ;
        singe.setLayoutParams(params_singe);

        mp_singe = MediaPlayer.create(this, R.raw.singe);
        singe.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mp_singe.start();
                textColeur.setText("Monkey");
                textColeur.setTextColor(singe.getTextColors());


            }

        });


        tigre = (Button) findViewById(R.id.tigre);
        ViewGroup.LayoutParams params_tigre = tigre.getLayoutParams();

        params_tigre.width = largeur / 4 ;
        params_tigre.height = largeur / 4 ;
        tigre.setLayoutParams(params_tigre);

        mp_tigre = MediaPlayer.create(this, R.raw.tigre);
        tigre.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mp_tigre.start();
                textColeur.setText("Tiger");
                textColeur.setTextColor(tigre.getTextColors());


            }

        });


        vache = (Button) findViewById(R.id.vache);
        ViewGroup.LayoutParams params_vache = vache.getLayoutParams();

        params_vache.width = largeur / 4 ;
        params_vache.height = largeur / 4 ;
        vache.setLayoutParams(params_vache);

        mp_vache = MediaPlayer.create(this, R.raw.vache);
        vache.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mp_vache.start();
                // This is the last animal block; retour has no player, so it needs no entry in
                // onDestroy.
                textColeur.setText("Cow");
                textColeur.setTextColor(vache.getTextColors());


            }

        });


    }


    @Override
    protected void onDestroy() {
        // The superclass teardown runs before the players are released; no click handler can fire
        // once the activity is destroyed, so the released players are never started again.
        super.onDestroy();
        // Frees each player's native audio resources, so that recreated screens do not pile them up.
        mp_chat.release();
        mp_cheval.release();
        mp_chien.release();
        mp_crocodile.release();
        mp_elephant.release();
        mp_girafe.release();
        mp_lapin.release();
        mp_lion.release();
        mp_singe.release();
        mp_tigre.release();
        // All eleven animal players are released here, matching the eleven created in
        // buttonClickListener.
        mp_vache.release();
    }


}
