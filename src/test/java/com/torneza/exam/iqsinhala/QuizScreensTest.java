/*
 * Plays each quiz screen as a user would, once for each of the 12 tiles. Before every test a fresh
 * main screen is built and the tile is tapped to open its quiz. The tests then tap answers, hints,
 * next and finish through the Screens helpers, and move the main looper's clock forward to drive
 * the countdown. Where a quiz closes, its result is handed back to the same main screen so the
 * tile's best, total, stars and shield can be checked.
 */
package com.torneza.exam.iqsinhala;

import static com.torneza.exam.iqsinhala.Screens.best;
import static com.torneza.exam.iqsinhala.Screens.click;
import static com.torneza.exam.iqsinhala.Screens.handBack;
import static com.torneza.exam.iqsinhala.Screens.latestDialog;
import static com.torneza.exam.iqsinhala.Screens.lit;
import static com.torneza.exam.iqsinhala.Screens.openQuiz;
import static com.torneza.exam.iqsinhala.Screens.shows;
import static com.torneza.exam.iqsinhala.Screens.startMain;
import static com.torneza.exam.iqsinhala.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lecho.lib.hellocharts.view.PieChartView;

/** Every tile's quiz screen, each its own copy, driven from the main screen as a user does. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class QuizScreensTest {
    /**
     * The position in this array is the answer index used by rightAnswer and answer, so the order
     * must match b1 to b4.
     */
    private static final int[] ANSWERS = {R.id.b1, R.id.b2, R.id.b3, R.id.b4};

    @ParameterizedRobolectricTestRunner.Parameters(name = "quiz {0}")
    public static List<Object[]> quizzes() {
        List<Object[]> quizzes = new ArrayList<>();
        for (int quiz = 1; quiz <= 12; quiz++) {
            quizzes.add(new Object[] {quiz});
        }
        return quizzes;
    }

    private final int number;
    private MainActivity main;
    /**
     * The controller is kept so a test can take the quiz screen through pause, stop and destroy.
     */
    private ActivityController<? extends Activity> screen;
    private Activity quiz;

    public QuizScreensTest(int number) {
        this.number = number;
    }

    @Before
    public void openTheQuizFromItsTile() {
        // This is set before the quiz screen is built, so any MediaPlayer.create the screen makes
        // returns a player.
        Screens.hostPlaysSounds();
        main = startMain();
        screen = openQuiz(main, number);
        quiz = screen.get();
    }

    private View view(int id) {
        return quiz.findViewById(id);
    }

    /**
     * The right answer is the button whose text equals the tp view's text. The first match wins,
     * and no match fails the test.
     */
    private int rightAnswer() {
        for (int i = 0; i < 4; i++) {
            if (text(view(ANSWERS[i])).equals(text(view(R.id.tp)))) {
                return i;
            }
        }
        throw new AssertionError("no answer matches the result");
    }

    /** Picks an answer, checks it turns purple, confirms, and checks the marks. */
    private void answer(boolean right) {
        int correct = rightAnswer();
        // A wrong pick is the next button round, so if answer 3 is correct, answer 0 is picked.
        int pick = right ? correct : (correct + 1) % 4;
        Button picked = (Button) view(ANSWERS[pick]);
        click(picked);
        assertTrue("a pick turns purple", shows(picked, R.drawable.buttonpurple));
        // Pressing thahaurukaranna confirms the pick, and the right and wrong marks are checked
        // only after it.
        click(view(R.id.thahaurukaranna));
        assertTrue("the right answer is marked", shows(view(ANSWERS[correct]), R.drawable.r2));
        if (!right) {
            assertTrue("a wrong pick is marked", shows(picked, R.drawable.r1));
        }
    }

    private void answerAll(boolean[] right) {
        int score = 0;
        for (int question = 1; question <= 10; question++) {
            assertEquals("Question " + question, text(view(R.id.quizNumber)));
            assertTrue(text(view(R.id.tquiz)).startsWith("Question "));
            answer(right[question - 1]);
            // A right answer adds 10 and a wrong one takes 5, so after right, right, wrong the
            // score is 15.
            score += right[question - 1] ? 10 : -5;
            if (question < 10) {
                assertEquals(View.VISIBLE, view(R.id.milagaprasnaya).getVisibility());
                click(view(R.id.milagaprasnaya));
                // The display is read after moving on, so it shows the total for every question
                // answered so far.
                assertEquals(String.valueOf(score), text(view(R.id.tScoreDisplay)));
            }
        }
        assertEquals(View.VISIBLE, view(R.id.finish).getVisibility());
        assertNotEquals(View.VISIBLE, view(R.id.milagaprasnaya).getVisibility());
    }

    private void passTime(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    @Test
    public void playingTenQuestionsAndFinishingHandsTheScoreToTheTile() {
        assertEquals("Easyquiz" + number + "Activity", quiz.getClass().getSimpleName());
        // Seven right and three wrong give 70 - 15 = 55.
        boolean[] right = {true, true, false, true, true, false, true, true, false, true};
        answerAll(right);

        click(view(R.id.finish));
        Dialog result = latestDialog();
        assertEquals("= 7", text(result.findViewById(R.id.scorrect)));
        assertEquals("= 3", text(result.findViewById(R.id.swrong)));
        assertEquals("= 55", text(result.findViewById(R.id.score)));
        PieChartView chart = result.findViewById(R.id.chart);
        // Slice 0 holds the right count and slice 1 the wrong count.
        assertEquals(7f, chart.getPieChartData().getValues().get(0).getValue(), 0f);
        assertEquals(3f, chart.getPieChartData().getValues().get(1).getValue(), 0f);

        click(result.findViewById(R.id.bmainmenu));
        assertTrue(quiz.isFinishing());
        // The score reaches the tile only through handBack. The total is 55 because this is the
        // only quiz played.
        handBack(main, quiz);
        assertEquals("55", best(main, number));
        assertEquals("55/1200", text(main.findViewById(R.id.total_star)));
        assertEquals("**.S", lit(main, number));
    }

    @Test
    public void eachHintShowsItsTextAndCostsOneTwoThreePoints() {
        // This keeps the first run of digits in the question heading, so "Question 3 …" gives "3".
        // If there is no digit, the text is left unchanged.
        String question = text(view(R.id.tquiz)).replaceAll("\\D*(\\d+).*", "$1");
        click(view(R.id.l1_hint));
        Dialog hints = latestDialog();
        int[] opens = {R.id.op1_cons, R.id.ops2_cons, R.id.ops3_cons};
        int[] panels = {R.id.op1_cons_ans, R.id.ops2_cons_ans, R.id.ops3_cons_ans};
        int[] texts = {R.id.ops1_text, R.id.ops2_text, R.id.ops3_text};
        int score = 0;
        for (int hint = 1; hint <= 3; hint++) {
            assertEquals(View.GONE, hints.findViewById(panels[hint - 1]).getVisibility());
            click(hints.findViewById(opens[hint - 1]));
            // The costs are 1, 2 and 3, so after each hint the score reads -1, -3 and then -6.
            score -= hint;
            assertEquals(View.VISIBLE, hints.findViewById(panels[hint - 1]).getVisibility());
            assertEquals("Hint " + hint + " for question " + question, text(hints.findViewById(texts[hint - 1])));
            assertEquals(String.valueOf(score), text(view(R.id.tScoreDisplay)));
        }
        click(hints.findViewById(R.id.btnbtnbtn));
        assertFalse(hints.isShowing());
    }

    /** The clock as shown, mm:ss, in seconds. */
    private int clock() {
        String shown = text(view(R.id.timetv));
        assertTrue(shown, shown.matches("\\d\\d:\\d\\d"));
        // For example, "19:59" gives 19 * 60 + 59 = 1199.
        return Integer.parseInt(shown.substring(0, 2)) * 60 + Integer.parseInt(shown.substring(3));
    }

    @Test
    public void oneClockForTheWholeSetTurnsRedAndAtZeroLocksTheAnswersAndShowsTheRightOne() {
        TextView time = (TextView) view(R.id.timetv);
        int start = clock();
        assertTrue(start >= 1199);
        passTime(Duration.ofSeconds(61));
        answer(true);
        click(view(R.id.milagaprasnaya));
        // Answering and moving to the next question does not reset the countdown.
        assertEquals("the next question goes on with the same clock", start - 61, clock());
        assertNotEquals(Color.RED, time.getCurrentTextColor());

        // This leaves exactly 9 seconds on the clock: (start - 61) - (start - 61 - 9) = 9.
        passTime(Duration.ofSeconds(start - 61 - 9));
        assertEquals(9, clock());
        assertEquals(Color.RED, time.getCurrentTextColor());

        // Ten more seconds take the clock past zero. The answers lock, the right one is marked,
        // and next is offered.
        passTime(Duration.ofSeconds(10));
        for (int id : ANSWERS) {
            assertFalse(view(id).isClickable());
        }
        assertTrue(shows(view(ANSWERS[rightAnswer()]), R.drawable.r2));
        assertEquals(View.VISIBLE, view(R.id.milagaprasnaya).getVisibility());
    }

    @Test
    public void timeRunningOutOnTheLastQuestionOffersFinishNotNext() {
        // Nine questions are answered, leaving the tenth open when the time runs out.
        for (int question = 1; question < 10; question++) {
            answer(true);
            click(view(R.id.milagaprasnaya));
        }
        passTime(Duration.ofMinutes(20));
        assertEquals(View.VISIBLE, view(R.id.finish).getVisibility());
        assertNotEquals(View.VISIBLE, view(R.id.milagaprasnaya).getVisibility());
    }

    @Test
    public void rateUsOpensTheStoreLinkAndHandsTheScoreBack() {
        // All ten right give 100, which lights three stars and the shield.
        boolean[] right = new boolean[10];
        Arrays.fill(right, true);
        answerAll(right);
        click(view(R.id.finish));
        click(latestDialog().findViewById(R.id.brateus));

        Intent store = shadowOf(quiz).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link's id query parameter is the app's package name.
        assertEquals(main.getPackageName(), store.getData().getQueryParameter("id"));
        assertTrue(quiz.isFinishing());
        handBack(main, quiz);
        assertEquals("100", best(main, number));
        assertEquals("***S", lit(main, number));
    }

    @Test
    public void backInAQuizAsksNoStaysYesHandsBackAndTheClockStops() {
        quiz.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) latestDialog();
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertFalse(quiz.isFinishing());

        quiz.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        click(((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(quiz.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(quiz).getResultCode());
        // Only the first key of the extras is checked, and its name starts with "extraScore".
        assertTrue(shadowOf(quiz).getResultIntent().getExtras().keySet().iterator().next().startsWith("extraScore"));
        handBack(main, quiz);
        // Nothing was answered, so the score handed back leaves the total at 0.
        assertEquals("0/1200", text(main.findViewById(R.id.total_star)));

        // After destroy, 21 minutes must leave both the clock text and b1 unchanged. A timer still
        // running would tick the clock down and, at zero, lock the answers.
        screen.pause().stop().destroy();
        String left = text(view(R.id.timetv));
        passTime(Duration.ofMinutes(21));
        assertEquals("no clock runs on in a closed quiz", left, text(view(R.id.timetv)));
        assertTrue(view(R.id.b1).isClickable());
    }
}
