/*
 * Checks the main screen against scores kept in the app's preferences: each tile's best, the total
 * of all bests, lit stars and shield, and the Sinhala default language. It also checks how a
 * quiz's returned score updates a tile, how the back key asks before saving and exiting, and how
 * the language dialog switches and stores the language. Each test writes preferences with commit
 * before startMain builds the activity, because the activity reads them when it is built.
 */
package com.torneza.exam.iqsinhala;

import static com.torneza.exam.iqsinhala.Screens.best;
import static com.torneza.exam.iqsinhala.Screens.click;
import static com.torneza.exam.iqsinhala.Screens.idle;
import static com.torneza.exam.iqsinhala.Screens.latestDialog;
import static com.torneza.exam.iqsinhala.Screens.lit;
import static com.torneza.exam.iqsinhala.Screens.startMain;
import static com.torneza.exam.iqsinhala.Screens.text;
import static com.torneza.exam.iqsinhala.Screens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;

import com.torneza.exam.iqsinhala.easy.Easyquiz1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The bests file (MainActivity.SHARED_PREFS) and the "Settings" file that holds the chosen
     * language are both opened here in private mode.
     */
    private static SharedPreferences prefs(String file) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /**
     * Takes pairs of quiz number and best score. Quiz 1 uses the bare key, and every other quiz
     * adds its number, so storeBests(1, 75, 5, 35) writes keyHighscore=75 and keyHighscore5=35. An
     * odd count of arguments runs past the end of the array on its last pair.
     */
    private static void storeBests(int... quizAndBest) {
        SharedPreferences.Editor editor = prefs(MainActivity.SHARED_PREFS).edit();
        for (int i = 0; i < quizAndBest.length; i += 2) {
            editor.putInt(quizAndBest[i] == 1 ? "keyHighscore" : "keyHighscore" + quizAndBest[i], quizAndBest[i + 1]);
        }
        // commit writes at once, so an activity built right after this sees the values.
        editor.commit();
    }

    @Test
    public void startShowsStoredBestsTotalStarsAndShieldsInTheSavedLanguage() {
        storeBests(1, 75, 5, 35, 9, 50);
        MainActivity main = startMain();

        assertEquals("75", best(main, 1));
        assertEquals("35", best(main, 5));
        assertEquals("0", best(main, 12));
        // The total is the sum of the bests, 75 + 35 + 50 = 160, against 12 quizzes at 100 each.
        assertEquals("160/1200", text(main.findViewById(R.id.total_star)));
        // 75 lights three stars, 50 lights two and 35 lights one. Any stored best lights the
        // shield, while quiz 12 has no best and shows nothing.
        assertEquals("***S", lit(main, 1));
        assertEquals("*..S", lit(main, 5));
        assertEquals("**.S", lit(main, 9));
        assertEquals("....", lit(main, 12));
        assertEquals("si", main.getResources().getConfiguration().locale.getLanguage());
        assertEquals("si", prefs("Settings").getString("My Lang", null));
    }

    @Test
    public void shieldFollowsTheTilesOwnBest() {
        // Bests on tiles 1, 4, 7 and 10 must not light the shields of the tiles beside them.
        storeBests(1, 10, 4, 10, 7, 10, 10, 10);
        MainActivity main = startMain();
        for (int quiz : new int[] {2, 5, 8, 11}) {
            assertEquals("tile " + quiz, "....", lit(main, quiz));
        }

        // A best of 15 lights each tile's own shield but no star.
        storeBests(2, 15, 5, 15, 8, 15, 11, 15);
        main = startMain();
        for (int quiz : new int[] {2, 5, 8, 11}) {
            assertEquals("tile " + quiz, "...S", lit(main, quiz));
        }
    }

    @Test
    public void aReturnedScoreReplacesTheBestOnlyWhenHigherAndLocksTheTileByItsRule() {
        storeBests(1, 5, 6, 8);
        MainActivity main = startMain();
        tile(main, 6, 1).performClick();
        // The tile's request is reused so that each receiveResult below answers the same pending
        // request.
        Intent request = shadowOf(main).getNextStartedActivity();

        // 8 equals the stored best and 5 is lower, so neither replaces it and the tile stays open.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("extraScore6", 8));
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("extraScore6", 5));
        assertEquals("8", best(main, 6));
        assertEquals("....", lit(main, 6));
        assertTrue(tile(main, 6, 1).isClickable());

        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("extraScore6", 55));
        assertEquals("55", best(main, 6));
        // The total is 5 from quiz 1 plus the new 55.
        assertEquals("60/1200", text(main.findViewById(R.id.total_star)));
        assertEquals("**.S", lit(main, 6));
        assertFalse("quiz 6 locks at 10 points", tile(main, 6, 1).isClickable());
        assertEquals(55, prefs(MainActivity.SHARED_PREFS).getInt("keyHighscore6", 0));
        // Only quiz 6's key is rewritten, and quiz 1 keeps its stored 5.
        assertEquals(5, prefs(MainActivity.SHARED_PREFS).getInt("keyHighscore", 0));
    }

    @Test
    public void backOnTheMainScreenAsksThenSavesTheBestsAndExits() {
        storeBests(2, 40);
        MainActivity main = startMain();
        // Clearing the file after start means that whatever is found in it later was written on
        // exit from the bests the activity holds in memory.
        prefs(MainActivity.SHARED_PREFS).edit().clear().commit();

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) latestDialog();
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog = (AlertDialog) latestDialog();
        // Yes ends the process through an exit call. This manager turns that call into a
        // SecurityException carrying the status, so the test JVM keeps running. The empty
        // checkPermission lets every other check pass, including removing the manager in the
        // finally block.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
            fail("Yes ends the app");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(main.isFinishing());
        assertEquals(40, prefs(MainActivity.SHARED_PREFS).getInt("keyHighscore2", 0));
        // The default of -1 tells a written 0 apart from a missing key, so this shows the exit
        // writes a best even for quiz 12, which was never played.
        assertEquals(0, prefs(MainActivity.SHARED_PREFS).getInt("keyHighscore12", -1));
    }

    @Test
    public void languageChoiceIsStoredAppliedAndTheScreenRecreated() {
        MainActivity main = startMain();
        main.showchangelanguagedialog();
        // Item 1 picks English and item 0 picks Sinhala. idle runs the work the choice posts, so
        // the stored and applied language can be checked afterwards.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        assertEquals("en", prefs("Settings").getString("My Lang", null));
        assertEquals("en", main.getResources().getConfiguration().locale.getLanguage());
        ShadowActivity.IntentForResult quiz = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Easyquiz1Activity.class.getName(), quiz.intent.getComponent().getClassName());

        // A fresh main screen, started with "en" stored, switches back to "si".
        main = startMain();
        main.showchangelanguagedialog();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        assertEquals("si", prefs("Settings").getString("My Lang", null));
        assertEquals("si", main.getResources().getConfiguration().locale.getLanguage());
    }
}
