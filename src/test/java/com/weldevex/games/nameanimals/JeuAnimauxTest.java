/*
 * Robolectric tests of the animal screen that read JeuAnimaux's package-visible MediaPlayer fields
 * and views directly. setUp builds a fresh activity for each test. The tests check three things:
 * each tap plays the right sound and shows the right name, every button fills a quarter-width
 * square, and every player is released when the screen is torn down.
 */
package com.weldevex.games.nameanimals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class JeuAnimauxTest {

    private ActivityController<JeuAnimaux> controller;
    private JeuAnimaux jeu;

    @Before
    public void setUp() {
        // Stands for the device's decoder: without media info, MediaPlayer.create returns null.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        // setup() takes the activity through create, start and resume to a visible state, so its
        // players and views exist before any test reads them.
        controller = Robolectric.buildActivity(JeuAnimaux.class).setup();
        jeu = controller.get();
    }

    @Test
    public void tappingAnAnimalPlaysItsOwnSoundAndShowsItsEnglishNameInItsColours() {
        // Each row holds the button id, the raw resource the player must come from, the activity's
        // player and the English name the label must show. The rows are clicked in turn, so each
        // check reads the label just after that row's tap.
        Object[][] animaux = {
            {R.id.chat, R.raw.chat, jeu.mp_chat, "Cat"},
            {R.id.cheval, R.raw.cheval, jeu.mp_cheval, "Horse"},
            {R.id.chien, R.raw.chien, jeu.mp_chien, "Dog"},
            {R.id.crocodile, R.raw.crocodile, jeu.mp_crocodile, "Crocodile"},
            {R.id.elephant, R.raw.elephant, jeu.mp_elephant, "Elephant"},
            {R.id.girafe, R.raw.girafe, jeu.mp_girafe, "Giraffe"},
            {R.id.lapin, R.raw.lapin, jeu.mp_lapin, "Rabbit"},
            {R.id.lion, R.raw.lion, jeu.mp_lion, "Lion"},
            {R.id.singe, R.raw.singe, jeu.mp_singe, "Monkey"},
            {R.id.tigre, R.raw.tigre, jeu.mp_tigre, "Tiger"},
            {R.id.vache, R.raw.vache, jeu.mp_vache, "Cow"},
        };
        TextView textColeur = jeu.findViewById(R.id.textColeur);
        for (Object[] animal : animaux) {
            Button button = jeu.findViewById((Integer) animal[0]);
            MediaPlayer player = (MediaPlayer) animal[2];
            // This checks the sound source before any tap, so a player built from the wrong
            // animal's sound fails here.
            assertEquals(animal[1], shadowOf(player).getSourceResId());

            button.performClick();

            assertTrue(animal[3] + " plays", player.isPlaying());
            assertEquals(animal[3], textColeur.getText().toString());
            // The label must take on the tapped button's text colours as well as its name.
            assertEquals(button.getTextColors(), textColeur.getTextColors());
        }
    }

    @Test
    public void everyButtonIsAWholeSquareOfAQuarterOfTheScreenWidthOnScreen() {
        // Runs queued main-thread work, including any pending layout, so the visible rectangles
        // below reflect measured sizes.
        shadowOf(Looper.getMainLooper()).idle();
        // This is integer division: for example, both a 320-pixel and a 321-pixel wide screen give
        // 80.
        int quart = jeu.getResources().getDisplayMetrics().widthPixels / 4;
        int[] boutons = {R.id.chat, R.id.cheval, R.id.chien, R.id.crocodile, R.id.elephant, R.id.girafe,
                R.id.lapin, R.id.lion, R.id.singe, R.id.tigre, R.id.vache, R.id.retour};
        for (int id : boutons) {
            Rect shown = new Rect();
            // getGlobalVisibleRect returns false for a view that is wholly off screen. Any
            // clipping shrinks the rectangle and fails the size checks that follow, so each button
            // must be fully shown.
            assertTrue(jeu.findViewById(id).getGlobalVisibleRect(shown));
            assertEquals(quart, shown.width());
            assertEquals(quart, shown.height());
        }
    }

    @Test
    public void leavingTheScreenReleasesEveryPlayer() {
        MediaPlayer[] players = {jeu.mp_chat, jeu.mp_cheval, jeu.mp_chien, jeu.mp_crocodile, jeu.mp_elephant,
                jeu.mp_girafe, jeu.mp_lapin, jeu.mp_lion, jeu.mp_singe, jeu.mp_tigre, jeu.mp_vache};
        // Starting one player first means the release check also covers a player that was playing.
        jeu.findViewById(R.id.chat).performClick();

        // Tears the activity down in the order the system does: pause, then stop, then destroy.
        controller.pause().stop().destroy();

        for (MediaPlayer player : players) {
            // END is the state a shadow player reaches after release().
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }
}
