package com.torneza.exam.iqsinhala;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way the launcher does (the MAIN/LAUNCHER activity of the manifest) and prints
 * what its main screen shows. Kept out of the default test run: see the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenLauncher {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Resolves the manifest's launcher activity instead of naming MainActivity. If the
        // manifest declares none, this gives null and the next line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println("Main screen (" + main.getClass().getSimpleName() + "): best, stars lit as *, shield lit as S");
        for (int quiz = 1; quiz <= 12; quiz++) {
            // A tile counts as locked when its view is not clickable.
            System.out.printf("  Quiz %2d  best %3s  %s%s%n", quiz, Screens.best(main, quiz), Screens.lit(main, quiz),
                    Screens.tile(main, quiz, 1).isClickable() ? "" : "  (locked)");
        }
        System.out.println("  Total " + Screens.text(main.findViewById(R.id.total_star)));
    }
}
