package com.torneza.exam.iqsinhala;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Drives the app's screens as a user does: taps, back key, dialogs. */
final class Screens {
    private Screens() {
    }

    /** The host has no media decoder: give MediaPlayer.create what it needs to return a player. */
    static void hostPlaysSounds() {
        // Every sound source reports 500 ms of length and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Part 1 to 6 of a quiz's tile: tile, best, star 1 to 3, shield (rows a to d, three tiles each). */
    static View tile(Activity main, int quiz, int part) {
        // Rows a to d hold three tiles of six parts each. E.g. quiz 5, part 2: row 'b', column 1,
        // 6 × 1 + 2 = 8, giving "b_8". Quiz 12, part 6 gives "d_18". A quiz above 12 throws on
        // charAt.
        String name = "abcd".charAt((quiz - 1) / 3) + "_" + (6 * ((quiz - 1) % 3) + part);
        return main.findViewById(main.getResources().getIdentifier(name, "id", main.getPackageName()));
    }

    static String best(Activity main, int quiz) {
        return text(tile(main, quiz, 2));
    }

    /** Which of a tile's stars and shield are lit, as "***S": a star each, then S for the shield. */
    static String lit(Activity main, int quiz) {
        StringBuilder lit = new StringBuilder();
        // Parts 3 to 5 are the stars and part 6 is the shield.
        for (int part = 3; part <= 5; part++) {
            lit.append(shows(tile(main, quiz, part), R.drawable.star_yellow) ? "*" : ".");
        }
        return lit.append(shows(tile(main, quiz, 6), R.drawable.shield_red) ? "S" : ".").toString();
    }

    /** Whether an image view's image, or any other view's background, is this drawable. */
    static boolean shows(View view, int drawable) {
        Drawable shown = view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground();
        // Drawables are compared by constant state, since each getDrawable call gives a new
        // object. A view with no drawable never matches.
        return shown != null
                && view.getResources().getDrawable(drawable).getConstantState().equals(shown.getConstantState());
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Taps a tile and starts the screen it asked for, as the system does. */
    static ActivityController<? extends Activity> openQuiz(Activity main, int quiz) {
        tile(main, quiz, 1).performClick();
        // A tile that starts nothing, for example a locked one, fails here rather than later.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("tile " + quiz + " starts a screen", started);
        // The quiz is built with the tile's own intent, so handBack can send that intent back as
        // the request.
        return Robolectric.buildActivity(activityClass(started.intent), started.intent).setup();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands a finished quiz's result back to the main screen, as the system does. */
    static void handBack(Activity main, Activity quiz) {
        ShadowActivity shadow = shadowOf(quiz);
        // Passes whatever code and intent the quiz set before finishing. The intent is null if it
        // set none.
        shadowOf(main).receiveResult(quiz.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    static void click(View view) {
        view.performClick();
        // Runs posted main-looper work, so dialogs and screen changes settle before the next
        // check.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
