/*
 * Runs a timed quiz of ten multiple-choice questions from a fixed bank of string resources, scores
 * each confirmed answer, and returns the score to the calling screen. onCreate sets up views,
 * sounds and ads, then updateQuestion loads a question and startCountDown runs one 20-minute
 * budget that all questions share. Tapping an answer only paints that button purple. The confirm
 * button then finds the purple button, compares texts with the correct answer, marks the buttons,
 * plays a sound and changes score, scorrect and swrong. The next button calls updateQuestion
 * again; at question 10 the finish button takes its place and opens a result dialog that ends in
 * finishQuiz.
 */
package com.torneza.exam.iqsinhala.easy;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.torneza.exam.iqsinhala.MainActivity;
import com.torneza.exam.iqsinhala.R;
import com.torneza.exam.iqsinhala.Results;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

/**
 * One activity holds all the quiz state in fields: the current index, the counters, the timer and
 * the ad references. The view listeners read and change these fields directly, so the order in
 * which the listeners fire decides the outcome.
 */
public class Easyquiz9Activity extends AppCompatActivity {

    /**
     * The hint dialog's first two clues show this ad. It is null until loading succeeds, and it is
     * set back to null if loading fails, so every use checks for null first.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * These hold string resource ids, not text, for the question, the four answers and the correct
     * result of the current question. updateQuestion fills them from mQuestionBank[mindex].
     */
    int mquiz, mans11, mans22, mans33, mans44, mans66;
    TextView starvaluetext, quizNumber;
    /**
     * This is the confirm button. It is hidden until an answer is tapped, and tapping it grades
     * the answer whose button has the purple background.
     */
    Button thahaurukaranna;
    TextView questionTV, help, scoreTV, tScoreDisplay;
    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";
    Button b5050, nextbtn, finish, bcall, baud, brotate, exit;
    BarChart barChart;
    /**
     * This is the shown text of the correct answer, read back from the help view. Both grading and
     * the timeout reveal compare it with answerText1..4 using equals.
     */
    String correctAnswerText;
    ImageView im;
    ProgressBar mProgressBar;
    /**
     * This field receives the loaded rewarded ad, or null when loading fails.
     */
    private RewardedAd mRewardedAd;
    private Button btn_unfocus;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    Button soundonbutton, soundoffbutton, rewerd;
    private AdView mAdView;

    int e1, e2, e3, e4, e5;

    /**
     * There is only one timer at a time. startCountDown cancels the previous timer before it makes
     * a new one, and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * These are the sound players for a correct answer, a wrong answer and a congratulation. They
     * are created in onCreate and released in onDestroy.
     */
    private MediaPlayer cp, wp, congrat;
    private TextView textViewCountDown;
    /**
     * The budget is 1200000 ms, which is 20 minutes, for the whole quiz. onTick overwrites it with
     * the time that remains, so each restart continues from the remaining time instead of starting
     * again at 20 minutes.
     */
    private long timeLeftInMillis = 1200000;


    /**
     * These are the four answer texts exactly as the buttons show them. A button counts as correct
     * when its text equals correctAnswerText.
     */
    String answerText1, answerText2, answerText3, answerText4, mm, s;
    TextView s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, t1234, tvresult11, timetv, t50help;
    /**
     * score changes by +10 for a correct answer, -5 for a wrong one, and -1, -2 or -3 for each
     * hint opened. scorrect and swrong count the graded answers, so a question that times out adds
     * to neither. mindex is the bank index and questionNumber is the 1-based number shown.
     */
    int score, scorrect, swrong, starvalue, starstar, questionNumber, xx, lightClueId, hotClueId, fireClueId, mindex, finalScore, haha;
    int v1, v2, v3, v4, v99;

    Button heart1;
    Button heart2;
    Button heart3;

    Button btn1;
    Button btn2;
    Button btn3;
    Button btn4;

    private ImageView iviv;

    /**
     * The bank has 11 entries, each made of resource ids for the question, four answers, the
     * result, three clues and a quiz number. mindex starts at 0 and is increased before it is
     * read, so entry 0 is never shown and questions 1..10 use entries 1..10.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_70, R.string.ans1_70, R.string.ans2_70, R.string.ans3_70, R.string.ans4_70, R.string.Result_70, R.string.hint1_70, R.string.hint2_70, R.string.hint3_70, R.string.quiznumber_70),
            new Results(R.string.question_71, R.string.ans1_71, R.string.ans2_71, R.string.ans3_71, R.string.ans4_71, R.string.Result_71, R.string.hint1_71, R.string.hint2_71, R.string.hint3_71, R.string.quiznumber_71),
            new Results(R.string.question_72, R.string.ans1_72, R.string.ans2_72, R.string.ans3_72, R.string.ans4_72, R.string.Result_72, R.string.hint1_72, R.string.hint2_72, R.string.hint3_72, R.string.quiznumber_72),
            new Results(R.string.question_73, R.string.ans1_73, R.string.ans2_73, R.string.ans3_73, R.string.ans4_73, R.string.Result_73, R.string.hint1_73, R.string.hint2_73, R.string.hint3_73, R.string.quiznumber_73),
            new Results(R.string.question_74, R.string.ans1_74, R.string.ans2_74, R.string.ans3_74, R.string.ans4_74, R.string.Result_74, R.string.hint1_74, R.string.hint2_74, R.string.hint3_74, R.string.quiznumber_74),
            new Results(R.string.question_75, R.string.ans1_75, R.string.ans2_75, R.string.ans3_75, R.string.ans4_75, R.string.Result_75, R.string.hint1_75, R.string.hint2_75, R.string.hint3_75, R.string.quiznumber_75),
            new Results(R.string.question_76, R.string.ans1_76, R.string.ans2_76, R.string.ans3_76, R.string.ans4_76, R.string.Result_76, R.string.hint1_76, R.string.hint2_76, R.string.hint3_76, R.string.quiznumber_76),
            new Results(R.string.question_77, R.string.ans1_77, R.string.ans2_77, R.string.ans3_77, R.string.ans4_77, R.string.Result_77, R.string.hint1_77, R.string.hint2_77, R.string.hint3_77, R.string.quiznumber_77),
            new Results(R.string.question_78, R.string.ans1_78, R.string.ans2_78, R.string.ans3_78, R.string.ans4_78, R.string.Result_78, R.string.hint1_78, R.string.hint2_78, R.string.hint3_78, R.string.quiznumber_78),
            new Results(R.string.question_79, R.string.ans1_79, R.string.ans2_79, R.string.ans3_79, R.string.ans4_79, R.string.Result_79, R.string.hint1_79, R.string.hint2_79, R.string.hint3_79, R.string.quiznumber_79),
            new Results(R.string.question_80, R.string.ans1_80, R.string.ans2_80, R.string.ans3_80, R.string.ans4_80, R.string.Result_80, R.string.hint1_80, R.string.hint2_80, R.string.hint3_80, R.string.quiznumber_80),
    };

    private Button[] btn = new Button[4];
    private int[] btn_id = {R.id.b1, R.id.b2, R.id.b3, R.id.b4};

    /**
     * This is the intent extra key that carries the score back to the caller in finishQuiz and in
     * the back-key dialogs.
     */
    public static final String EXTRA_SCORE9 = "extraScore9";
    Button l1_hint;
    ConstraintLayout op1_cons, ops1_cons_ans;

    /**
     * onCreate sets up the screen. It creates the sound players, starts the ads, finds the views,
     * loads the first question, starts the timer and then attaches every listener. The deprecation
     * warning is suppressed for the single-argument getResources().getDrawable calls in the
     * confirm handler.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_layout);


        // If the extra is absent, starvalue falls back to 0.
        starvalue = getIntent().getIntExtra("ss1", 0);


        // This hides the status bar so the quiz fills the screen.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        iviv = findViewById(R.id.iviv);

        // MediaPlayer.create returns a prepared player, so start() can be called later with no
        // prepare step.
        cp = MediaPlayer.create(this, R.raw.correct);
        wp = MediaPlayer.create(this, R.raw.wrong);
        congrat = MediaPlayer.create(this, R.raw.congrat);


        //  question Text view
        questionTV = findViewById(R.id.tquiz);


        //Admob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // This logs each mediation adapter's description and latency once the SDK has
                // finished initialising. It affects nothing but the log.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });


        // The banner ad loads with a default request. Its result is not checked here.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest5 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest5);


        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous. Until onAdLoaded runs, mInterstitialAd stays null, and the hint
        // clues simply skip the ad.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });


        AdRequest adRequest1 = new AdRequest.Builder().build();
        // This loads the rewarded ad asynchronously. The field is null until it arrives or when
        // loading fails.
        RewardedAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/REWARDED_AD_UNIT_ID",
                adRequest1, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                    }
                });


        // Question NUmber
        quizNumber = findViewById(R.id.quizNumber);


        // Answer Button
        btn1 = findViewById(R.id.b1);
        l1_hint = findViewById(R.id.l1_hint);

        btn2 = findViewById(R.id.b2);

        btn3 = findViewById(R.id.b3);

        btn4 = findViewById(R.id.b4);

        //Next button1
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        finish = findViewById(R.id.finish);

        //Invisibility of Next button
        thahaurukaranna.setVisibility(View.INVISIBLE);
        // The next button stays hidden until an answer is confirmed or the timer ends.
        nextbtn.setVisibility(View.GONE);


        //  Result text view
        help = findViewById(R.id.tp);
        timetv = findViewById(R.id.timetv);
        tScoreDisplay = findViewById(R.id.tScoreDisplay);

        // updateQuestion already starts the timer. This second call cancels that timer and starts
        // a new one from the same remaining budget, so only one timer runs.
        updateQuestion();
        startCountDown();


        // OK button
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Locking the four answers stops the choice from changing after it is graded.
                // updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                // The chosen button is found by its background. Drawables inflated from the same
                // resource share a ConstantState, so only the button last painted buttonpurple
                // matches. The others were set to cstm by the answer listeners.
                Drawable draw = getResources().getDrawable(R.drawable.buttonpurple);
                if (draw.getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    // This grades the choice. If it is correct, the button turns r2 and the player
                    // gains 10 points. If it is wrong, the correct button turns r2, the chosen one
                    // turns r1 and the player loses 5 points. For example, 7 right and 3 wrong
                    // gives 70 - 15 = 55.
                    if (correctAnswerText.equals(answerText1)) {

                        btn1.setBackgroundResource(R.drawable.r2);
                        score = score + 10;
                        scorrect++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tScoreDisplay.setText("" + score);
                    } else if (correctAnswerText.equals(answerText2)) {

                        wp.start();
                        swrong++;
                        score = score - 5;
                        tScoreDisplay.setText("" + score);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);

                    } else if (correctAnswerText.equals(answerText3)) {

                        wp.start();
                        score = score - 5;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        swrong++;

                        tScoreDisplay.setText("" + score);


                    } else if (correctAnswerText.equals(answerText4)) {

                        swrong++;
                        wp.start();
                        score = score - 5;
                        nextbtn.setVisibility(View.VISIBLE);


                        tScoreDisplay.setText("" + score);


                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);

                    }

                    // At the last question the finish button replaces next, so updateQuestion is
                    // not called past bank index 10.
                    if (questionNumber == 10) {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);
                    }
                }

                // The four checks are separate if blocks, not else-if. Once one block has run, the
                // chosen button is r1 or r2 and no other button is purple, so exactly one block
                // grades the answer.
                Drawable draw2 = getResources().getDrawable(R.drawable.buttonpurple);
                if (draw2.getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswerText.equals(answerText1)) {

                        swrong++;
                        wp.start();
                        score = score - 5;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);


                        tScoreDisplay.setText("" + score);


                    }

                    else if (correctAnswerText.equals(answerText2)) {

                        btn2.setBackgroundResource(R.drawable.r2);
                        score = score + 10;
                        scorrect++;
                        nextbtn.setVisibility(View.VISIBLE);

                        cp.start();
                        tScoreDisplay.setText("" + score);


                    }

                    else if (correctAnswerText.equals(answerText3)) {

                        swrong++;
                        wp.start();
                        score = score - 5;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);

                        tScoreDisplay.setText("" + score);


                    }

                    else if (correctAnswerText.equals(answerText4)) {

                        wp.start();
                        score = score - 5;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);

                        swrong++;

                        tScoreDisplay.setText("" + score);


                    }

                    if (questionNumber == 10) {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);
                    }
                }

                Drawable draw3 = getResources().getDrawable(R.drawable.buttonpurple);
                // This block runs only when btn3 was chosen. Its branches follow the same pattern:
                // +10 for a match with answerText3, otherwise -5 and r2 on the correct button.
                if (draw3.getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswerText.equals(answerText1)) {

                        wp.start();
                        score = score - 5;
                        swrong++;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                        tScoreDisplay.setText("" + score);


                    }

                    else if (correctAnswerText.equals(answerText2)) {

                        wp.start();
                        score = score - 5;
                        swrong++;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                        tScoreDisplay.setText("" + score);

                    }

                    else if (correctAnswerText.equals(answerText3)) {

                        scorrect++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        score = score + 10;
                        nextbtn.setVisibility(View.VISIBLE);

                        cp.start();
                        tScoreDisplay.setText("" + score);


                    }

                    else if (correctAnswerText.equals(answerText4)) {

                        wp.start();
                        swrong++;
                        score = score - 5;
                        nextbtn.setVisibility(View.VISIBLE);

                        tScoreDisplay.setText("" + score);


                        btn4.setBackgroundResource(R.drawable.r2);

                        btn3.setBackgroundResource(R.drawable.r1);


                    }

                    if (questionNumber == 10) {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);
                    }
                }

                Drawable draw4 = getResources().getDrawable(R.drawable.buttonpurple);
                // This block runs only when btn4 was chosen. It grades in the same way as the
                // three blocks above.
                if (draw4.getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswerText.equals(answerText1)) {

                        wp.start();
                        score = score - 5;
                        swrong++;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                        tScoreDisplay.setText("" + score);


                    } else if (correctAnswerText.equals(answerText2)) {

                        wp.start();
                        score = score - 5;
                        swrong++;
                        nextbtn.setVisibility(View.VISIBLE);

                        tScoreDisplay.setText("" + score);


                        btn2.setBackgroundResource(R.drawable.r2);

                        btn4.setBackgroundResource(R.drawable.r1);


                    } else if (correctAnswerText.equals(answerText3)) {

                        wp.start();
                        score = score - 5;
                        swrong++;
                        nextbtn.setVisibility(View.VISIBLE);

                        btn3.setBackgroundResource(R.drawable.r2);

                        btn4.setBackgroundResource(R.drawable.r1);


                        tScoreDisplay.setText("" + score);


                    } else if (correctAnswerText.equals(answerText4)) {

                        btn4.setBackgroundResource(R.drawable.r2);
                        score = score + 10;
                        scorrect++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tScoreDisplay.setText("" + score);


                    }
                    if (questionNumber == 10) {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);
                    }
                }
            }
        });

        //Button1 Listner
        btn1.setOnClickListener(new View.OnClickListener() {
            // An answer tap only records the choice as a purple background, and the other three go
            // back to cstm. Nothing is scored until confirm is pressed, so the player can change
            // the choice before then.
            @Override
            public void onClick(View view) {

                thahaurukaranna.setVisibility(View.VISIBLE);


                //change button1's color
                btn1.setBackgroundResource(R.drawable.buttonpurple);

                //Change button2 3 and 4 color
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);


            }
        });
        //Button1 Listner

        //Button2 Listner
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                thahaurukaranna.setVisibility(View.VISIBLE);


                //change button2's color
                btn2.setBackgroundResource(R.drawable.buttonpurple);

                //Change button1 3 and 4 color
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);


            }
        });
        //Button2 Listner

        //Button3 Listner
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                thahaurukaranna.setVisibility(View.VISIBLE);


                //change button3's color
                btn3.setBackgroundResource(R.drawable.buttonpurple);

                //Change button1 2 and 4 color
                btn1.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);


            }
        });
        //Button3 Listner

        //Button4 Listner
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                thahaurukaranna.setVisibility(View.VISIBLE);


                //change button4's color
                btn4.setBackgroundResource(R.drawable.buttonpurple);

                //Change button1 2 and 3 color
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);


            }
        });
        //Button4 Listner

        //Milagaprasnaya Next Button Listner
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This loads the following question and moves the timer on with the remaining
                // budget. The buttons are unlocked and reset inside updateQuestion.
                updateQuestion();

                nextbtn.setVisibility(view.GONE);
                thahaurukaranna.setVisibility(view.GONE);
                // The score is redrawn here because it is not set anywhere in updateQuestion.
                tScoreDisplay.setText("" + score);




            }
        });
        //Milagaprasnaya Next Button Listner


        l1_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hint dialog is inflated again on each tap, so the clue panels start hidden
                // every time it opens.
                final View view = View.inflate(Easyquiz9Activity.this, R.layout.dialog_hint, null);

                ConstraintLayout op1_cons = view.findViewById(R.id.op1_cons);
                ConstraintLayout op1_cons_ans = view.findViewById(R.id.op1_cons_ans);
                TextView ops1_text = view.findViewById(R.id.ops1_text);
                Button btnbtnbtn = view.findViewById(R.id.btnbtnbtn);
                op1_cons.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        op1_cons_ans.setVisibility(view.VISIBLE);
                        // The clue comes from the current question, mQuestionBank[mindex].
                        lightClueId = mQuestionBank[mindex].getMlightclue();

                        ops1_text.setText(lightClueId);
                        // Each tap on a clue panel takes off its cost again, even for the same
                        // clue. The light clue costs 1 point, the hot clue 2 and the fire clue 3.
                        score = score - 1;
                        tScoreDisplay.setText("" + score);

                        // The interstitial is shown only if one has loaded. The same check guards
                        // the hot clue.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Easyquiz9Activity.this);


                        }


                    }
                });

                ConstraintLayout ops2_cons = view.findViewById(R.id.ops2_cons);
                ConstraintLayout ops2_cons_ans = view.findViewById(R.id.ops2_cons_ans);
                TextView ops2_text = view.findViewById(R.id.ops2_text);


                ops2_cons.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The hot clue costs 2 points per tap.
                        score = score - 2;

                        tScoreDisplay.setText("" + score);
                        ops2_cons_ans.setVisibility(view.VISIBLE);
                        hotClueId = mQuestionBank[mindex].getMhotclue();

                        ops2_text.setText(hotClueId);
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Easyquiz9Activity.this);


                        }


                    }
                });


                ConstraintLayout ops3_cons = view.findViewById(R.id.ops3_cons);
                ConstraintLayout ops3_cons_ans = view.findViewById(R.id.ops3_cons_ans);
                TextView ops3_text = view.findViewById(R.id.ops3_text);


                ops3_cons.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // The fire clue costs 3 points and shows no interstitial.
                        fireClueId = mQuestionBank[mindex].getMfireclue();
                        ops3_text.setText(fireClueId);
                        ops3_cons_ans.setVisibility(view.VISIBLE);
                        score = score - 3;
                        tScoreDisplay.setText("" + score);




                    }
                });


                // The dialog is built only after all the listeners above are set. btnbtnbtn needs
                // this alert reference to close it.
                final AlertDialog alert = new AlertDialog.Builder(Easyquiz9Activity.this).create();
                alert.setView(view);
                alert.show();

                btnbtnbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

            }


        });


    }

    /**
     * Loads the question at mindex + 1 into the views and restarts the countdown. It also counts
     * questionNumber up as the 1-based question number.
     */
    private void updateQuestion() {

        // The timer is restarted from the remaining budget, not from 20 minutes, before the new
        // question's texts are loaded.
        startCountDown();


// Buttons Reset
        btn1.setClickable(true);
        // Each answer is reset to clickable with the cstm background. This undoes the lock set by
        // confirm or by the timeout.
        btn1.setBackgroundResource(R.drawable.cstm);

        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);

        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);

        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);

        // mindex must stay within 0..10 for the 11-entry bank. A call after question 10 would read
        // index 11 and throw ArrayIndexOutOfBoundsException. Only the finish button is offered at
        // questionNumber == 10.
        mindex = mindex + 1;
        mquiz = mQuestionBank[mindex].getmQuestionID();
        questionTV.setText(mquiz);
        questionNumber++;


        // The answer ids are set on the buttons, and the displayed text is read back below as
        // answerText1..4.
        mans11 = mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);

        mans22 = mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);


        mans33 = mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);


        mans44 = mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);


        // The help view shows the result string. Its text becomes correctAnswerText.
        mans66 = mQuestionBank[mindex].getmResult();
        help.setText(mans66);


        // questionNumber has already been increased, so the label reads 1 to 10.
        quizNumber.setText("Question " + questionNumber);


        // The answers are read back from the buttons as shown text. correctAnswerText is compared
        // against these strings, so each result string must match one answer string exactly.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();

        correctAnswerText = help.getText().toString();





        // The picture for each question is chosen by questionNumber. For some questions the image
        // is set but hidden with GONE, so no picture shows.
        if (questionNumber == 1) {
            // Question 1 shows the image with CENTER_INSIDE, which scales it down to fit without
            // cropping.
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q71);
        }

        if (questionNumber == 2) {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.GONE);
            iviv.setImageResource(R.drawable.q82);
        }
        if (questionNumber == 3) {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.GONE);
            iviv.setImageResource(R.drawable.q83);
        }
        if (questionNumber == 4) {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.GONE);
            iviv.setImageResource(R.drawable.q84);
        }
        if (questionNumber == 5) {
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q75);
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }

        if (questionNumber == 6) {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q76);
        }

        if (questionNumber == 7) {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q77);
        }

        if (questionNumber == 8) {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.GONE);
            iviv.setImageResource(R.drawable.q48);
        }

        if (questionNumber == 9) {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q79);
        }
        if (questionNumber == 10) {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q80);
        }


        // The listener is attached again on every question. Because it reads score, scorrect and
        // swrong when clicked, the dialog shows the totals at that moment.
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                tScoreDisplay.setText("" + score);

                // The result dialog shows the correct count, the wrong count and the score, each
                // after "= ".
                final View view1 = View.inflate(Easyquiz9Activity.this, R.layout.dialog_result, null);

                final AlertDialog alert = new AlertDialog.Builder(Easyquiz9Activity.this).create();
                TextView scorrect1 = view1.findViewById(R.id.scorrect);
                TextView swrong1 = view1.findViewById(R.id.swrong);
                TextView scoreText = view1.findViewById(R.id.score);
                scorrect1.setText("= " + scorrect);
                swrong1.setText("= " + swrong);
                scoreText.setText("= " + score);

                // Going back to the main menu closes the dialog and returns the score through
                // finishQuiz.
                view1.findViewById(R.id.bmainmenu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                        finishQuiz();
                    }
                });
                view1.findViewById(R.id.brateus).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This opens the app's store page with an ACTION_VIEW intent, then closes
                        // the quiz with the same finishQuiz result.
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.torneza.exam.iqsinhala");
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(goToMarket);
                        alert.dismiss();

                        finishQuiz();
                    }
                });

                // The pie has two slices, green for scorrect and red for swrong, each labelled
                // with its count. Questions that timed out do not appear.
                PieChartView chart = view1.findViewById(R.id.chart);
                List<SliceValue> mslice = new ArrayList();
                mslice.add(new SliceValue(scorrect, Color.GREEN).setLabel("" + scorrect));
                mslice.add(new SliceValue(swrong, Color.RED).setLabel("" + swrong));

                PieChartData data = new PieChartData(mslice);
                data.setHasLabels(true).setValueLabelTextSize(14);
                // The ring centre shows the score as "Score= " followed by the value.
                data.setHasCenterCircle(true).setCenterText1("Score= " + score).setCenterText1FontSize(12).setCenterText1Color(Color.parseColor("#0097A7"));
                chart.setPieChartData(data);

                // The dialog cannot be cancelled, so it can only close through its two buttons,
                // and both call finishQuiz.
                alert.setCancelable(false);
                alert.setView(view1);
                alert.show();


            }
        });

    }


    /**
     * startCountDown starts a CountDownTimer that ticks each second from timeLeftInMillis. It
     * updates the clock text on each tick and, when time runs out, locks the answers and reveals
     * the correct one without changing the score.
     */
    private void startCountDown() {
        // This cancels the running timer so that two timers never update the clock or reveal
        // answers at the same time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(timeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time is saved on each tick, so the next startCountDown continues
                // from this value.
                timeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                // Setting the budget to zero makes any later restart start from zero.
                timeLeftInMillis = 0;
                countDownTimer.cancel();
                // The answers are locked and the confirm button is hidden, so an answer cannot be
                // scored after time is up.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                thahaurukaranna.setVisibility(View.GONE);
                // The timeout only marks the correct button r2. score, scorrect and swrong stay as
                // they were.
                if (correctAnswerText.equals(answerText1)) {
                    btn1.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);

                } else if (correctAnswerText.equals(answerText2)) {
                    btn2.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);
                } else if (correctAnswerText.equals(answerText3)) {
                    btn3.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);
                }
                else if (correctAnswerText.equals(answerText4)) {
                    btn4.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);
                }

                // The last question has no next one; offer the finish button instead
                if (questionNumber == 10) {
                    finish.setVisibility(View.VISIBLE);
                    nextbtn.setVisibility(View.GONE);
                }

            }
        }.start();
    }


    /**
     * updateCountDownText turns the milliseconds into mm:ss. For example, 65000 ms is 65 s, which
     * gives 65 / 60 = 1 minute and 65 % 60 = 5 seconds, shown as "01:05". Integer division drops
     * any part of a second.
     */
    private void updateCountDownText() {
        int minutes = (int) ((timeLeftInMillis / 1000) / 60);
        int seconds = (int) ((timeLeftInMillis / 1000) % 60);

        String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        timetv.setText(timeFormatted);

        // Under 10 seconds the clock turns red. No code sets it back to another colour.
        if (timeLeftInMillis < 10000) {
            timetv.setTextColor(Color.RED);
        }
    }

    /**
     * finishQuiz copies score into finalScore, puts it under EXTRA_SCORE9 in a RESULT_OK result
     * and closes the activity. The caller receives it through the activity result.
     */
    private void finishQuiz() {

        finalScore = score;
        Intent intent2 = new Intent(this, MainActivity.class);
        intent2.putExtra(EXTRA_SCORE9, finalScore);
        setResult(RESULT_OK, intent2);
        finish();

    }

    /**
     * A back press opens a confirmation dialog and consumes the key event. Any other key goes to
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press event opens the dialog; held-key repeats are ignored.
        // The press is not tracked, so onKeyUp does not open a second dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Do you realy want to exit ?");

            // Yes returns finalScore as the result and closes the activity. finalScore is assigned
            // only in finishQuiz, so before that it still holds 0 here.
            builder.setPositiveButton("Yes",
                    new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(Easyquiz9Activity.this, MainActivity.class);
                            intent.putExtra(EXTRA_SCORE9, finalScore);
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                    });

            // No only closes the dialog, and the quiz and the timer continue.
            builder.setNegativeButton("No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();
                        }

                    });

            builder.create().show();
            // Returning true consumes the back press, so the default back handling does not close
            // the activity.
            return true;
        }

        return super.onKeyDown(keyCode, event);

    }

    /**
     * onKeyUp builds the same exit dialog as onKeyDown, with the same Yes and No actions.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key is handled here only for a tracked press that was not cancelled; onKeyDown
        // does not track its press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking()
                && !event.isCanceled()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Do you realy want to exit ?");
            builder.setPositiveButton("Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(Easyquiz9Activity.this, MainActivity.class);
                            // This sends finalScore, which is assigned only in finishQuiz.
                            intent.putExtra(EXTRA_SCORE9, finalScore);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });

            builder.setNegativeButton("No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();
                        }

                    });

            builder.create().show();
            return true;
        }

        return super.onKeyUp(keyCode, event);

    }


    @Override
    public void onPause() {

        super.onPause();  // Always call the superclass method first
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * onDestroy stops the timer so that no tick or onFinish callback touches views after
     * destruction, and it releases the three sound players. countDownTimer is not null here
     * because onCreate always starts a timer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
        cp.release();
        wp.release();
        congrat.release();
    }

}
