/*
 * Runs a timed, ten-question multiple-choice quiz screen, drawing question, answer, result and
 * clue string ids from mQuestionBank and keeping score, right and wrong counts in fields shared by
 * every handler. Each question goes through updateQuestion, which fills the four answer buttons
 * and restarts the countdown. Tapping an answer only marks it; the confirm button
 * (thahaurukaranna) scores it by comparing the result text with the marked button's label. The
 * hint dialog trades points for clues, and the timer's onFinish reveals the answer without
 * scoring. After question ten the finish button opens a results dialog with a pie chart, and
 * finishQuiz or the back-exit dialog returns the score to the caller under EXTRA_SCORE3. Banner,
 * interstitial and rewarded ads are requested in onCreate.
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

public class Easyquiz3Activity extends AppCompatActivity {

    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917";

    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";

    /**
     * Intent extra key under which finishQuiz and both exit dialogs put the score in the result
     * handed back to the caller.
     */
    public static final String EXTRA_SCORE3 = "extraScore3";
    TextView tScoreDisplay;


    TextView t1234, timetv;
    Button btn1, btn2, btn3, btn4, thahaurukaranna, nextbtn, finish;
    Button b5050, bcall, baud, brotate,rewerd;
    TextView questionTV;
    TextView quizNumber;
    private ImageView iviv;
    ProgressBar mProgressBar;
    TextView scoreTV;
    BarChart barChart;

    /**
     * help shows the current question's result text, and correctAnswerText is read back from it,
     * so its content decides which button counts as right.
     */
    TextView s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14,help;

    /**
     * Labels of the four answer buttons as displayed, refreshed by updateQuestion. The confirm
     * handler compares them with correctAnswerText to score an answer, and onFinish uses them to
     * reveal the right one when time runs out.
     */
    String answerText1, answerText2, answerText3, answerText4, mm;

    Button soundoffbutton, soundonbutton;

    String correctAnswerText;
    int xx;
    int mans11, mans22, mans33, mans66, mans44, mquiz;
    /**
     * Starts at 0 and updateQuestion raises it before anything is shown, so the first question is
     * 1. The value 10 switches the confirm, timer and image code to the last-question path, where
     * Finish replaces Next.
     */
    int questionNumber = 0;
    int finalScore, haha;
    int v1, v2, v3, v4, v99, e1, e2, e3, e4, e5, lightClueId, hotClueId, fireClueId, starvalue;
    String s;
    Button l1_hint;
    ImageView im;
    ConstraintLayout op1_cons, ops1_cons_ans;
    TextView tvresult11, t50help;
    private TextView textViewCountDown;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    private RewardedAd mRewardedAd;


    /**
     * Index into mQuestionBank of the question on screen, 0 until updateQuestion first runs. The
     * clue handlers read it at tap time, so a clue belongs to whichever question is showing.
     */
    int mindex;
    Button heart1, heart2, heart3,exit;

    int starstar;
    TextView starvaluetext;
    private Button btn_unfocus;

    /**
     * Each entry holds string resource ids for one question: its text, four answer labels, the
     * right answer's text, three clues and a number. mindex and questionNumber both rise by one
     * per question from 0, so on-screen question N reads entry N.
     */
    private Results[] mQuestionBank = new Results[]
            {
                    new Results(R.string.question_10, R.string.ans1_10, R.string.ans2_10, R.string.ans3_10, R.string.ans4_10, R.string.Result_10, R.string.hint1_10, R.string.hint2_10, R.string.hint3_10, R.string.quiznumber_10),
                    new Results(R.string.question_11, R.string.ans1_11, R.string.ans2_11, R.string.ans3_11, R.string.ans4_11, R.string.Result_11, R.string.hint1_11, R.string.hint2_11, R.string.hint3_11, R.string.quiznumber_11),
                    new Results(R.string.question_12, R.string.ans1_12, R.string.ans2_12, R.string.ans3_12, R.string.ans4_12, R.string.Result_12, R.string.hint1_12, R.string.hint2_12, R.string.hint3_12, R.string.quiznumber_12),
                    new Results(R.string.question_13, R.string.ans1_13, R.string.ans2_13, R.string.ans3_13, R.string.ans4_13, R.string.Result_13, R.string.hint1_13, R.string.hint2_13, R.string.hint3_13, R.string.quiznumber_13),
                    new Results(R.string.question_14, R.string.ans1_14, R.string.ans2_14, R.string.ans3_14, R.string.ans4_14, R.string.Result_14, R.string.hint1_14, R.string.hint2_14, R.string.hint3_14, R.string.quiznumber_14),
                    new Results(R.string.question_15, R.string.ans1_15, R.string.ans2_15, R.string.ans3_15, R.string.ans4_15, R.string.Result_15, R.string.hint1_15, R.string.hint2_15, R.string.hint3_15, R.string.quiznumber_15),
                    new Results(R.string.question_16, R.string.ans1_16, R.string.ans2_16, R.string.ans3_16, R.string.ans4_16, R.string.Result_16, R.string.hint1_16, R.string.hint2_16, R.string.hint3_16, R.string.quiznumber_16),
                    new Results(R.string.question_17, R.string.ans1_17, R.string.ans2_17, R.string.ans3_17, R.string.ans4_17, R.string.Result_17, R.string.hint1_17, R.string.hint2_17, R.string.hint3_17, R.string.quiznumber_17),
                    new Results(R.string.question_18, R.string.ans1_18, R.string.ans2_18, R.string.ans3_18, R.string.ans4_18, R.string.Result_18, R.string.hint1_18, R.string.hint2_18, R.string.hint3_18, R.string.quiznumber_18),
                    new Results(R.string.question_19, R.string.ans1_19, R.string.ans2_19, R.string.ans3_19, R.string.ans4_19, R.string.Result_19, R.string.hint1_19, R.string.hint2_19, R.string.hint3_19, R.string.quiznumber_19),
                    new Results(R.string.question_20, R.string.ans1_20, R.string.ans2_20, R.string.ans3_20, R.string.ans4_20, R.string.Result_20, R.string.hint1_20, R.string.hint2_20, R.string.hint3_20, R.string.quiznumber_20),
                    new Results(R.string.question_1, R.string.ans1_1, R.string.ans2_1, R.string.ans3_1, R.string.ans4_1, R.string.Result_1, R.string.hint1_1, R.string.hint2_1, R.string.hint3_1, R.string.quiznumber_1),
            };


    private Button[] btn = new Button[4];
    private int[] btn_id = {R.id.b1, R.id.b2, R.id.b3, R.id.b4};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_layout);

        // Read from the starting intent under "ss1"; the value is 0 when the caller did not supply
        // that extra.
        starvalue=  getIntent().getIntExtra("ss1",0);


        // Hides the status bar for this window while the quiz runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        iviv=findViewById(R.id.iviv);


        // Sound players created once here and reused for every answer; onDestroy releases them, so
        // they must not be started after that.
        cp= MediaPlayer.create(Easyquiz3Activity.this, R.raw.correct);
        wp= MediaPlayer.create(Easyquiz3Activity.this, R.raw.wrong);
        congrat= MediaPlayer.create(Easyquiz3Activity.this, R.raw.congrat);


        questionTV = findViewById(R.id.tquiz);


        // Starts the Mobile Ads SDK. The callback does not gate any ad loading below; it only logs
        // each adapter's description and latency.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });


        // The banner request is independent of the interstitial and rewarded loads that follow.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Requests one interstitial. The callback keeps it in mInterstitialAd or clears the field
        // on failure, and the third clue shows it only when the field is non-null.
        AdRequest adRequest5 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest5, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;

            }


            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });


        // Requests a rewarded ad; the callback stores it in mRewardedAd, or null when loading
        // fails.
        AdRequest adRequest3 = new AdRequest.Builder().build();
        RewardedAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY",
                adRequest3, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {

                        mRewardedAd = rewardedAd;

                    }
                });


        quizNumber = findViewById(R.id.quizNumber);


        btn1 = this.findViewById(R.id.b1);
        l1_hint = this.findViewById(R.id.l1_hint);
        btn2 = this.findViewById(R.id.b2);
        btn3 = this.findViewById(R.id.b3);
        btn4 = this.findViewById(R.id.b4);
        nextbtn = findViewById(R.id.milagaprasnaya);

        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        finish = findViewById(R.id.finish);

        // The confirm button stays hidden until an answer is marked, and Next stays hidden until
        // the answer is scored or time runs out.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);

        help = findViewById(R.id.tp);
        timetv = findViewById(R.id.timetv);
        tScoreDisplay = findViewById(R.id.tScoreDisplay);


        // updateQuestion already starts a timer. This second call cancels it and starts another
        // from the same remaining time, so only one timer ticks.
        updateQuestion();
        startCountDown();

        // Scores the marked answer. All four buttons are locked first, then each button's
        // background is checked for buttonpurple. A tap leaves exactly one button purple, and
        // scoring replaces it with r1 or r2, so at most one of the four blocks below runs. If the
        // result text equals none of the labels, nothing is scored and Next stays hidden.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);


                // getDrawable loads a new Drawable each call, so the objects never match.
                // Comparing ConstantState is what matches a background set from the same resource.
                Drawable d2 = getResources().getDrawable(R.drawable.buttonpurple);

                // btn1 was marked. A right answer gets r2, adds 10 and counts one correct. A wrong
                // one sets btn1 to r1 and the right button to r2, takes 5 and counts one wrong.
                // Example: 7 right and 3 wrong gives 70 - 15 = 55.
                if (d2.getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);


                    // When several labels equal the result text, the first match in button order
                    // decides which branch runs.
                    if (correctAnswerText.equals(answerText1)) {

                        btn1.setBackgroundResource(R.drawable.r2);

                        score = score + 10;
                        scorrect++;
                        nextbtn.setVisibility(View.VISIBLE);

                        cp.start();


                        tScoreDisplay.setText(score + "");


                    } else if (correctAnswerText.equals(answerText2)) {

                        wp.start();
                        swrong++;

                        score = score - 5;
                        tScoreDisplay.setText(score + "");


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
                        tScoreDisplay.setText(score + "");


                    } else if (correctAnswerText.equals(answerText4)) {
                        swrong++;
                        wp.start();
                        score = score - 5;
                        nextbtn.setVisibility(View.VISIBLE);
                        tScoreDisplay.setText(score + "");


                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);

                    }


                    // On question ten Finish takes Next's place, so updateQuestion is never asked
                    // for an entry past the last question.
                    if (questionNumber == 10) {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);

                    }


                }

                Drawable d3 = getResources().getDrawable(R.drawable.buttonpurple);

                // Same scoring with btn2 marked; only an answerText2 match earns the 10 points.
                if (d3.getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);


                    if (correctAnswerText.equals(answerText1)) {

                        swrong++;
                        wp.start();
                        score = score - 5;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tScoreDisplay.setText(score + "");


                    } else if (correctAnswerText.equals(answerText2)) {

                        btn2.setBackgroundResource(R.drawable.r2);
                        score = score + 10;
                        scorrect++;
                        nextbtn.setVisibility(View.VISIBLE);

                        cp.start();
                        tScoreDisplay.setText(score + "");


                    } else if (correctAnswerText.equals(answerText3)) {
                        swrong++;
                        wp.start();

                        score = score - 5;
                        nextbtn.setVisibility(View.VISIBLE);

                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText(score + "");

                    } else if (correctAnswerText.equals(answerText4)) {
                        wp.start();


                        score = score - 5;
                        nextbtn.setVisibility(View.VISIBLE);
                        tScoreDisplay.setText(score + "");

                        btn4.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        swrong++;

                    }


                    if (questionNumber == 10) {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);

                    }


                }

                Drawable d4 = getResources().getDrawable(R.drawable.buttonpurple);

                // Same scoring with btn3 marked; only an answerText3 match earns the 10 points.
                if (d4.getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);


                    if (correctAnswerText.equals(answerText1)) {


                        wp.start();
                        score = score - 5;
                        swrong++;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText(score + "");


                    } else if (correctAnswerText.equals(answerText2)) {

                        wp.start();

                        score = score - 5;
                        swrong++;
                        nextbtn.setVisibility(View.VISIBLE);

                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText(score + "");


                    } else if (correctAnswerText.equals(answerText3)) {

                        scorrect++;
                        btn3.setBackgroundResource(R.drawable.r2);

                        score = score + 10;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tScoreDisplay.setText(score + "");

                    } else if (correctAnswerText.equals(answerText4)) {
                        wp.start();
                        swrong++;
                        score = score - 5;
                        nextbtn.setVisibility(View.VISIBLE);
                        tScoreDisplay.setText(score + "");


                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                    }


                    if (questionNumber == 10) {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);

                    }


                }

                Drawable d5 = getResources().getDrawable(R.drawable.buttonpurple);

                // Same scoring with btn4 marked; only an answerText4 match earns the 10 points.
                if (d5.getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);


                    if (correctAnswerText.equals(answerText1)) {

                        wp.start();
                        score = score - 5;
                        swrong++;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText(score + "");


                    } else if (correctAnswerText.equals(answerText2)) {
                        wp.start();
                        score = score - 5;
                        swrong++;
                        nextbtn.setVisibility(View.VISIBLE);
                        tScoreDisplay.setText(score + "");


                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                    } else if (correctAnswerText.equals(answerText3)) {

                        wp.start();
                        score = score - 5;
                        swrong++;
                        nextbtn.setVisibility(View.VISIBLE);

                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                        tScoreDisplay.setText(score + "");


                    } else if (correctAnswerText.equals(answerText4)) {


                        btn4.setBackgroundResource(R.drawable.r2);
                        score = score + 10;
                        scorrect++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tScoreDisplay.setText(score + "");


                    }


                    if (questionNumber == 10) {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);

                    }


                }


            }
        });


        // Marking changes backgrounds only: the tapped button gets buttonpurple, which the confirm
        // handler looks for, and the other three return to cstm, so a later tap moves the mark
        // rather than adding a second one.
        btn1.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                thahaurukaranna.setVisibility(View.VISIBLE);


                btn1.setBackgroundResource(R.drawable.buttonpurple);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);

                thahaurukaranna.setVisibility(View.VISIBLE);

            }


        });
        // Marks btn2 the same way as btn1; nothing is scored until confirm is pressed.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                thahaurukaranna.setVisibility(View.VISIBLE);


                btn2.setBackgroundResource(R.drawable.buttonpurple);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);

                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                thahaurukaranna.setVisibility(View.VISIBLE);


                btn3.setBackgroundResource(R.drawable.buttonpurple);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);

                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            thahaurukaranna.setVisibility(View.VISIBLE);


                btn4.setBackgroundResource(R.drawable.buttonpurple);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);

                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });
        // Moves on: updateQuestion unlocks and resets the buttons and restarts the timer, then
        // Next and confirm are hidden until a new answer is marked.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
                tScoreDisplay.setText(score + "");


            }
        });


        // Builds a fresh hint dialog on each tap. Each of the three clue rows reveals the current
        // question's clue and takes 1, 2 or 3 points, so opening all three costs 6. Tapping a row
        // again takes its points again, because nothing records that it was already opened.
        l1_hint.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                final View dialogLayout = View.inflate(Easyquiz3Activity.this, R.layout.dialog_hint, null);


                final ConstraintLayout op1_cons = dialogLayout.findViewById(R.id.op1_cons);
                final ConstraintLayout ops1_cons_ans = dialogLayout.findViewById(R.id.op1_cons_ans);

                final TextView ops1_text = dialogLayout.findViewById(R.id.ops1_text);
                Button but=dialogLayout.findViewById(R.id.btnbtnbtn);


                // Reveals the first clue and takes 1 point each tap.
                op1_cons.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ops1_cons_ans.setVisibility(View.VISIBLE);

                        lightClueId = mQuestionBank[mindex].getMlightclue();
                        ops1_text.setText(lightClueId);

                        score=score-1;
                        tScoreDisplay.setText(score + "");


                    }
                });

                final ConstraintLayout op2_cons = dialogLayout.findViewById(R.id.ops2_cons);
                final ConstraintLayout op2_cons_ans = dialogLayout.findViewById(R.id.ops2_cons_ans);

                final TextView ops2_text = dialogLayout.findViewById(R.id.ops2_text);

                // Reveals the second clue and takes 2 points each tap.
                op2_cons.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        score=score-2;
                        tScoreDisplay.setText(score + "");
                        op2_cons_ans.setVisibility(View.VISIBLE);

                        hotClueId = mQuestionBank[mindex].getMhotclue();
                        ops2_text.setText(hotClueId);
                    }
                });


                final ConstraintLayout op3_cons = dialogLayout.findViewById(R.id.ops3_cons);
                final ConstraintLayout op3_cons_ans = dialogLayout.findViewById(R.id.ops3_cons_ans);

                final TextView ops3_text = dialogLayout.findViewById(R.id.ops3_text);

                // Reveals the third clue and takes 3 points each tap.
                op3_cons.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fireClueId = mQuestionBank[mindex].getMfireclue();
                        ops3_text.setText(fireClueId);
                        op3_cons_ans.setVisibility(View.VISIBLE);


                        score=score-3;
                        tScoreDisplay.setText(score + "");

                        // The interstitial appears only when one has loaded; otherwise the clue is
                        // revealed with no ad.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Easyquiz3Activity.this);
                        }


                    }
                });


                // The dialog keeps AlertDialog's default cancelable setting, so back or an outside
                // tap also closes it. Points already taken stay taken.
                final AlertDialog alert = new AlertDialog.Builder(Easyquiz3Activity.this).create();

                alert.setView(dialogLayout);

                alert.show();


                but.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();

                    }
                });

            }
        });


    }

    /**
     * Advances to the next bank entry and redraws the screen. It restarts the countdown, unlocks
     * and resets all four buttons, sets the question, labels and result text, then caches the
     * labels for scoring. answerText1..4 and correctAnswerText are set only here, so it must run
     * before any scoring. mindex + 1 must be a valid bank index, which the question-ten finish
     * path keeps true.
     */
    private void updateQuestion() {

        startCountDown();
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);

        // mindex goes from 0 to 1 on the first call, so question 1 reads mQuestionBank[1].
        mindex = mindex + 1;
        mquiz = mQuestionBank[mindex].getmQuestionID();
        questionTV.setText(mquiz);

        // questionNumber is the 1-based question number on screen and also the count used to decide
        // when the quiz ends (10).
        questionNumber = questionNumber + 1;
        mans11 = mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);
        mans22 = mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);
        mans33 = mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);
        mans44 = mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);
        mans66 = mQuestionBank[mindex].getmResult();
        // The result text goes into help first and is then read back as correctAnswerText below.
        help.setText(mans66);

        quizNumber.setText("Question " + questionNumber);

        // Labels are read back from the buttons, so they compare with correctAnswerText as
        // displayed text rather than as resource ids.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        // correctAnswerText is read back from the help view rather than from the resource id, so it
        // holds the same text form as answerText1..4.
        correctAnswerText = help.getText().toString();


        // Per-question picture. Questions 2, 3 and 5 hide the image view and the others show the
        // drawable set here. Any number outside 1 to 10 leaves the view as it was.
        if (questionNumber == 1) {

            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q11);

        }
        if (questionNumber == 2) {

            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.GONE);
            iviv.setImageResource(R.drawable.q5);

        }
        if (questionNumber == 3) {

            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.GONE);
            iviv.setImageResource(R.drawable.q3);

        }

        if (questionNumber == 4) {

            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q14);

        }

        if (questionNumber == 5) {

            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.GONE);
            iviv.setImageResource(R.drawable.q5);

        }
        if (questionNumber == 6) {

            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q16);

        }
        if (questionNumber == 7) {

            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q17);

        }

        if (questionNumber == 8) {

            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q18);

        }

        if (questionNumber == 9) {

            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q19);

        }
        if (questionNumber == 10) {

            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q20);

        }


        // The finish listener is reattached on every question, but in this class only the
        // question-ten confirm and timeout paths make the button visible.
        finish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Shows a non-cancelable result dialog with the right and wrong counts, the score
                // and a pie chart. Both dialog buttons dismiss it and call finishQuiz.
                tScoreDisplay.setText(score + "");


                final View dialogLayout6= View.inflate(Easyquiz3Activity.this, R.layout.dialog_result, null);
                final AlertDialog alert = new AlertDialog.Builder(Easyquiz3Activity.this).create();


                TextView scorrectee=dialogLayout6.findViewById(R.id.scorrect);
                TextView swrongee=dialogLayout6.findViewById(R.id.swrong);

                TextView scoree=dialogLayout6.findViewById(R.id.score);


                scorrectee.setText("= "+scorrect);
                swrongee.setText("= "+swrong);

                scoree.setText("= "+score);


                Button mm=dialogLayout6.findViewById(R.id.bmainmenu);
                mm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                        finishQuiz();


                    }
                });


                // Opens the app's store page through an ACTION_VIEW intent, then still returns the
                // score and closes the quiz.
                Button rr=dialogLayout6.findViewById(R.id.brateus);
                rr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.torneza.exam.iqsinhala");

                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);


                        startActivity(intent);

                        alert.dismiss();
                        finishQuiz();
                    }
                });


                // Slices are sized by the right and wrong counts, so 7 and 3 give 70% and 30%, and
                // the score sits in the center circle. Questions that timed out add to neither
                // count, so they appear in no slice.
                PieChartView chart = dialogLayout6.findViewById(R.id.chart);

                List values = new ArrayList();

                SliceValue sliceValue = new SliceValue(scorrect, Color.GREEN);
                sliceValue.setLabel(scorrect + "");
                values.add( sliceValue);

                SliceValue sliceValue1 = new SliceValue(swrong, Color.RED);
                sliceValue1.setLabel(swrong + "");
                values.add(sliceValue1);


                PieChartData sliceSet = new PieChartData(values);
                sliceSet.setHasLabels(true).setValueLabelTextSize(14);
                sliceSet.setHasCenterCircle(true).setCenterText1("Score= "+score).setCenterText1FontSize(12).setCenterText1Color(Color.parseColor("#0097A7"));


                chart.setPieChartData(sliceSet);

                // Non-cancelable, so back or an outside tap cannot close it; its two buttons are
                // the only way out.
                alert.setCancelable(false);


                alert.setView(dialogLayout6);
                alert.show();


                 }
        });


    }

    /**
     * Running tallies shared by the confirm, hint, timer and finish code. A right answer adds 1 to
     * scorrect and 10 to score, a wrong one adds 1 to swrong and takes 5, and clues take 1 to 3.
     * Score can go negative: one wrong answer and one light clue give -6.
     */
    int scorrect=0,swrong=0;
    int score = 0;

    private CountDownTimer countDownTimer;
    private MediaPlayer cp, wp, congrat;

    /**
     * Remaining time for the whole quiz, not per question. onTick keeps it current and nothing
     * resets it, so each new timer resumes where the last one stopped.
     */
    private long timeLeftInMillis=1200000; // 20 minutes

    /**
     * Cancels any running timer before starting a new one, so two timers never tick at once. With
     * 0 left, CountDownTimer calls onFinish right after start, so a question begun after time ran
     * out is revealed at once.
     */
    private void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks once a second against the saved remaining time.
        countDownTimer=new CountDownTimer(timeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Saving the remaining time on every tick is what lets the next startCountDown
                // continue from it.
                timeLeftInMillis=millisUntilFinished;
                updateCountDownText();

            }

            // When time runs out, answers are locked and the correct one is shown in r2 without
            // any change to the score. "Next" is shown only if the result text matches one of the
            // four labels, and on the last question "finish" takes its place.
            @Override
            public void onFinish() {
                timeLeftInMillis=0;
                countDownTimer.cancel();

                // Locks every answer so nothing can be scored after time is up; the confirm button
                // is hidden for the same reason.
                btn1.setClickable(false);

                btn2.setClickable(false);

                btn3.setClickable(false);

                btn4.setClickable(false);
                thahaurukaranna.setVisibility(View.GONE);


                if (correctAnswerText.equals(answerText1)) {
                    btn1.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);

                }
                else if (correctAnswerText.equals(answerText2)) {

                    btn2.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);

                }

                else if (correctAnswerText.equals(answerText3)) {

                    btn3.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);

                }

                else if (correctAnswerText.equals(answerText4)) {

                    btn4.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);

                }
                if (questionNumber == 10) {
                    finish.setVisibility(View.VISIBLE);
                    nextbtn.setVisibility(View.GONE);
                }
            }
        }.start();
    }

    /**
     * Formats the remaining time as mm:ss: 65000 ms gives 01:05 and 1200000 gives 20:00. Below 10
     * seconds the text turns red, and nothing here turns it back, so it stays red for later
     * questions.
     */
    private void updateCountDownText() {
        int minutes=(int) (timeLeftInMillis/1000)/60;
        int seconds=(int) (timeLeftInMillis/1000)%60;

        String timeFormatted=String.format(Locale.getDefault(),"%02d:%02d",minutes,seconds);
        timetv.setText(timeFormatted);
        if (timeLeftInMillis<10000) {
            timetv.setTextColor(Color.RED);
        }


    }


    /**
     * Returns the final score to the caller under EXTRA_SCORE3 with RESULT_OK, then closes the
     * activity. finalScore is set only here.
     */
    private void finishQuiz(){
        finalScore=score;
        Intent resultIntent=new Intent(this, MainActivity.class);
        resultIntent.putExtra(EXTRA_SCORE3,finalScore);
        setResult(RESULT_OK,resultIntent);

        finish();

    }


    /**
     * Intercepts the first back press (repeat count 0) and asks before leaving. Returning true
     * consumes the event, so the activity closes only when Yes is chosen. Other keys and repeats
     * get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Do you realy want to exit ?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog,int which) {
                    /*** Like Back button pres on device, finish activity ***/


                    dialog.dismiss();
                    Intent resultIntent=new Intent(Easyquiz3Activity.this, MainActivity.class);
                    // finalScore is only set in finishQuiz, so leaving through back sends 0 unless
                    // finishQuiz already ran.
                    resultIntent.putExtra(EXTRA_SCORE3,finalScore);
                    setResult(RESULT_OK,resultIntent);

                    finish();

                }

            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            });
            AlertDialog alert = builder.create();
            alert.show();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Runs only for a tracked back press that was not cancelled; onKeyDown does not track.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()) {


            // Builds the same exit dialog as onKeyDown, with the same result sent on Yes.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Do you realy want to exit ?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    /** Like Back button pres on device, finish activity ***/
                    dialog.dismiss();
                    Intent resultIntent=new Intent(Easyquiz3Activity.this, MainActivity.class);
                    resultIntent.putExtra(EXTRA_SCORE3,finalScore);
                    setResult(RESULT_OK,resultIntent);

                    finish();

                }

            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();

            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Stops the countdown so its callbacks no longer update this screen, then frees the three
     * players created in onCreate.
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
