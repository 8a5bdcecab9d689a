/*
 * Tests navigation between the two screens. The launcher entry opens MainActivity, its button
 * starts JeuAnimaux, and retour on JeuAnimaux starts MainActivity again. Started intents are read
 * back from the shadow, because Robolectric records them and does not launch them.
 */
package com.weldevex.games.nameanimals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theLauncherOpensMainActivityWhoseButtonStartsTheAnimalScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry. Without one it is null, and
        // the next line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        main.findViewById(R.id.animaux).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(JeuAnimaux.class.getName(), next.getComponent().getClassName());
        // The shadow records the intent even for an undeclared activity, so only resolveActivity
        // shows that the manifest declares it.
        assertNotNull("declared in the manifest", app.getPackageManager().resolveActivity(next, 0));
    }

    @Test
    public void retourOnTheAnimalScreenStartsMainActivity() {
        JeuAnimaux jeu = Robolectric.buildActivity(JeuAnimaux.class).setup().get();

        jeu.findViewById(R.id.retour).performClick();

        Intent next = shadowOf(jeu).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
