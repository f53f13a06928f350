package com.torneza.exam.iqsinhala;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity main = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println("Main screen (" + main.getClass().getSimpleName() + ")");
        String[] rows = {"a", "b", "c", "d"};
        for (int quiz = 1; quiz <= 12; quiz++) {
            String row = rows[(quiz - 1) / 3];
            int first = 1 + 6 * ((quiz - 1) % 3);
            TextView best = main.findViewById(id(main, row, first + 1));
            System.out.printf("  Quiz %2d  best %3s  stars %s%s%s  shield %s  %s%n", quiz, best.getText(),
                    lit(main, row, first + 2, R.drawable.star_yellow), lit(main, row, first + 3, R.drawable.star_yellow),
                    lit(main, row, first + 4, R.drawable.star_yellow),
                    lit(main, row, first + 5, R.drawable.shield_red).equals("*") ? "red" : "-",
                    main.findViewById(id(main, row, first)).isClickable() ? "" : "(locked)");
        }
        System.out.println("  Total " + ((TextView) main.findViewById(R.id.total_star)).getText());
        shadowOf(main.getMainLooper()).idle();
    }

    private static int id(Activity main, String row, int n) {
        return main.getResources().getIdentifier(row + "_" + n, "id", main.getPackageName());
    }

    private static String lit(Activity main, String row, int n, int drawable) {
        Drawable shown = ((ImageView) main.findViewById(id(main, row, n))).getDrawable();
        Drawable.ConstantState lit = main.getResources().getDrawable(drawable).getConstantState();
        return shown != null && lit.equals(shown.getConstantState()) ? "*" : ".";
    }
}
