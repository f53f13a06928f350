/*
 * Runs a timed ten-question multiple-choice round with sound effects, paid hints, banner and
 * interstitial ads, and a result dialog, then hands the score back to whichever activity started
 * it. onCreate looks up the views, starts ad loading and installs every listener, and
 * updateQuestion loads each question into the question text, the four answer buttons and a help
 * view that holds the correct answer. Tapping an answer only marks it purple; the confirm button
 * then finds the purple button, compares its text with the correct answer, updates the score and
 * colours the buttons. After grading, the next button appears, or on the tenth question the finish
 * button appears instead. One countdown is shared by all questions and reveals the answer when it
 * runs out, and the totals stay in fields until finishQuiz or the back-key dialog returns a score
 * through setResult.
 */
package com.torneza.exam.iqsinhala.easy;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
 * Activity for one quiz round. The question position, running totals, remaining time and current
 * answer texts are fields shared by the click listeners, the timer callbacks and updateQuestion.
 */
public class Easyquiz5Activity extends AppCompatActivity {
    /**
     * Key under which the score travels in the result intent. The activity that reads the result
     * must use the same key.
     */
    public static final String EXTRA_SCORE5 = "extraScore5";
    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";
    /**
     * String resource IDs of the current question's four answers, overwritten on each
     * updateQuestion call.
     */
    int mans11;
    int mans22;
    int mans33;
    int mans44;
    int mquiz;
    /**
     * Index into mQuestionBank. It starts at 0 and updateQuestion increments it before reading, so
     * the first question shown is entry 1 and the tenth is entry 10, which is the last of the
     * eleven entries.
     */
    int mindex;
    /**
     * Number of answers confirmed correct. Each one adds 10 to score, and the value feeds the
     * result dialog and the green pie slice.
     */
    int scorrect=0;
    /**
     * Number of answers confirmed wrong. Each one subtracts 5 from score. A question whose timer
     * runs out counts toward neither total.
     */
    int swrong=0;
    /**
     * Running score, which can go negative. A right answer adds 10, a wrong answer takes 5, and
     * hint panels take 1, 2 or 3 per tap. Example: 7 right and 3 wrong plus one first-level hint
     * gives 70 - 15 - 1 = 54.
     */
    int score=0;
    /**
     * mans66 is the correct-answer resource ID for the current question; the three clue IDs are
     * filled when a hint panel is tapped.
     */
    int mans66, lightClueId, hotClueId,fireClueId;
    TextView s1 , s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14;
    ImageView im;
    TextView help;
    TextView questionTV;
    TextView quizNumber;
    TextView timetv;
    private ImageView iviv;
    /**
     * questionNumber is a 1-based count of the questions shown so far, raised in updateQuestion.
     * When it equals 10, the grading and timeout paths show finish instead of next.
     */
    int v1,v2,v3,v4,v99,questionNumber=0;
    TextView scoreTV;
    TextView tScoreDisplay;
    ProgressBar mProgressBar;
    /**
     * Texts read back from the views after they are filled, so grading compares exactly what is on
     * screen. correctAnswerText must equal one of the four answer texts for any grading to happen.
     */
    String answerText1,answerText2,answerText3,answerText4,correctAnswerText;
    TextView t1234,t50help;
    TextView tvresult11;
    int e1,e2,e3,e4,e5;
    /**
     * finalScore is copied from score in finishQuiz and sent as the result value.
     */
    int haha,finalScore,starstar;
    TextView starvaluetext;
    int starvalue;
    private AdView mAdView;
    /**
     * Interstitial shown on hint taps. It holds the ad from the load callback and is null until
     * then or after a failed load.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd5;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    /**
     * Remaining time for the whole round: 1,200,000 ms = 1,200 s = 20 minutes. Each tick writes
     * the remainder back here, so when the timer is rebuilt for a new question it continues from
     * what is left and does not start again from 20 minutes.
     */
    private long timeLeftInMillis = 1200000;
    /**
     * The running timer. startCountDown cancels it before replacing it, so only the newest one
     * delivers ticks.
     */
    private CountDownTimer countDownTimer;
    /**
     * Players for the correct, wrong and congratulation sounds, created in onCreate and released
     * in onDestroy.
     */
    private MediaPlayer cp, wp, congrat;
    /**
     * Rewarded ad from its load callback, null until a load succeeds or after a failed load.
     */
    private RewardedAd mRewardedAd;
    private TextView textViewCountDown;

    /**
     * Question bank of eleven entries. Each entry holds string resource IDs for the question, four
     * answers, the correct-answer text, three clue strings and a quiz-number string. Because the
     * correct answer is found by matching text, each result string must read exactly like one of
     * its four answer strings.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_30, R.string.ans1_30, R.string.ans2_30, R.string.ans3_30,R.string.ans4_30,R.string.Result_30,R.string.hint1_30,R.string.hint2_30,R.string.hint3_30,R.string.quiznumber_30),
            new Results(R.string.question_31, R.string.ans1_31, R.string.ans2_31, R.string.ans3_31,R.string.ans4_31,R.string.Result_31,R.string.hint1_31,R.string.hint2_31,R.string.hint3_31,R.string.quiznumber_31),
            new Results(R.string.question_32, R.string.ans1_32, R.string.ans2_32, R.string.ans3_32,R.string.ans4_32,R.string.Result_32,R.string.hint1_32,R.string.hint2_32,R.string.hint3_32,R.string.quiznumber_32),
            new Results(R.string.question_33, R.string.ans1_33, R.string.ans2_33, R.string.ans3_33,R.string.ans4_33,R.string.Result_33,R.string.hint1_33,R.string.hint2_33,R.string.hint3_33,R.string.quiznumber_33),
            new Results(R.string.question_34, R.string.ans1_34, R.string.ans2_34, R.string.ans3_34,R.string.ans4_34,R.string.Result_34,R.string.hint1_34,R.string.hint2_34,R.string.hint3_34,R.string.quiznumber_34),
            new Results(R.string.question_35, R.string.ans1_35, R.string.ans2_35, R.string.ans3_35,R.string.ans4_35,R.string.Result_35,R.string.hint1_35,R.string.hint2_35,R.string.hint3_35,R.string.quiznumber_35),
            new Results(R.string.question_36, R.string.ans1_36, R.string.ans2_36, R.string.ans3_36,R.string.ans4_36,R.string.Result_36,R.string.hint1_36,R.string.hint2_36,R.string.hint3_36,R.string.quiznumber_36),
            new Results(R.string.question_37, R.string.ans1_37, R.string.ans2_37, R.string.ans3_37,R.string.ans4_37,R.string.Result_37,R.string.hint1_37,R.string.hint2_37,R.string.hint3_37,R.string.quiznumber_37),
            new Results(R.string.question_38, R.string.ans1_38, R.string.ans2_38, R.string.ans3_38,R.string.ans4_38,R.string.Result_38,R.string.hint1_38,R.string.hint2_38,R.string.hint3_38,R.string.quiznumber_38),
            new Results(R.string.question_39, R.string.ans1_39, R.string.ans2_39, R.string.ans3_39,R.string.ans4_39,R.string.Result_39,R.string.hint1_39,R.string.hint2_39,R.string.hint3_39,R.string.quiznumber_39),
            new Results(R.string.question_40, R.string.ans1_40, R.string.ans2_40, R.string.ans3_40,R.string.ans4_40,R.string.Result_40,R.string.hint1_40,R.string.hint2_40,R.string.hint3_40,R.string.quiznumber_40),
    };

    /**
     * nextbtn advances to the next question, thahaurukaranna grades the selected answer, finish
     * opens the result dialog and l1_hint opens the hint dialog.
     */
    Button nextbtn,btn1,btn2,btn3,btn4,finish,soundonbutton,soundoffbutton,thahaurukaranna,rewerd,b5050,exit,baud,bcall,brotate,l1_hint;
    ConstraintLayout op1_cons,ops1_cons_ans;

    private Button btn[] = new Button[4];
    private int btn_id[] = new int[]{R.id.b1,R.id.b2,R.id.b3,R.id.b4};
    private Button btn_unfocus;
    Button heart1,heart2, heart3;
    int xx;
    String mm, s;
    BarChart barChart;

    /**
     * Builds the screen, starts the ad loads, shows the first question, starts the clock and
     * installs all listeners. updateQuestion runs only after the answer buttons, help view, finish
     * button, image view and timer text are looked up, because it and the timer write to all of
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_layout);

        // Value passed by the launching intent under "ss1", or 0 when the extra is absent.
        starvalue=getIntent().getIntExtra("ss1",0);

        // Hides the status bar so the quiz fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        iviv = findViewById(R.id.iviv);

        // MediaPlayer.create returns a prepared player, so start can be called directly when an
        // answer is graded.
        cp = MediaPlayer.create(this, R.raw.correct);
        wp = MediaPlayer.create(this, R.raw.wrong);
        congrat = MediaPlayer.create(this, R.raw.congrat);

        questionTV = findViewById(R.id.tquiz);

        //advertisements
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Logs each mediation adapter's name, description and latency once the ads SDK has
                // initialised. The ad loads below are issued without waiting for this callback.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });

        // Banner ad loaded into the layout's AdView with a default request.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //interstitial ads
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Interstitial loaded once when the activity starts; the hint panels show it only if this
        // callback has stored a non-null ad.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest1, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });

        AdRequest adRequest3 = new AdRequest.Builder().build();
        // Rewarded ad loaded once when the activity starts; the callbacks keep the ad in
        // mRewardedAd or reset it to null on failure.
        RewardedAd.load(this,"ca-app-pub-0000000000000000/1111111111",adRequest3, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mRewardedAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                mRewardedAd = rewardedAd;
            }
        });

        quizNumber = findViewById(R.id.quizNumber);
        btn1 = findViewById(R.id.b1);
        l1_hint = findViewById(R.id.l1_hint);

        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);

        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna=findViewById(R.id.thahaurukaranna);
        finish=findViewById(R.id.finish);

        // Confirm stays hidden until an answer is tapped, and next is removed from the layout
        // until a question has been graded or has timed out.
        thahaurukaranna.setVisibility(View.INVISIBLE);

        nextbtn.setVisibility(View.GONE);

        help=findViewById(R.id.tp);
        timetv = findViewById(R.id.timetv);
        tScoreDisplay = findViewById(R.id.tScoreDisplay);
        // Fills the first question, which also starts the timer from the full 20 minutes.
        updateQuestion();

        // Cancels the timer that updateQuestion just started and starts another from the same
        // remaining time, so one timer keeps running.
        startCountDown();

        // Grades the current selection. The purple background is the only record of which answer
        // was chosen, so each button's background is compared with the purple drawable, and the
        // one that matches is graded.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Locking all four buttons first stops taps from moving the selection after
                // grading. updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                // For btn1
                if (getResources().getDrawable(R.drawable.buttonpurple).getConstantState().equals(btn1.getBackground().getConstantState()))
                {
                    // Hiding confirm at once stops the same question from being graded a second
                    // time.
                    thahaurukaranna.setVisibility(View.GONE);
                    // The right answer is recognised by text: correctAnswerText holds the displayed
                    // result string, and answerText1..4 hold the displayed answer labels. If the
                    // result text matches no label, no score changes and the next button stays
                    // hidden.
                    if(correctAnswerText.equals(answerText1)){
                        // Right pick: the chosen button turns r2, score rises by 10 and scorrect
                        // by 1. Example: score 20 becomes 30.
                        btn1.setBackgroundResource(R.drawable.r2);
                        score=score+10;
                        scorrect++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tScoreDisplay.setText(score+"");

                    } else if(correctAnswerText.equals(answerText2)){
                        // Wrong pick: the right answer's button turns r2 and the chosen btn1 turns
                        // r1, score drops by 5 and swrong rises by 1. Example: score 20 becomes
                        // 15.
                        wp.start();
                        swrong++;
                        score=score-5;
                        tScoreDisplay.setText(score+"");
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);

                    }else if(correctAnswerText.equals(answerText3)){
                        wp.start();
                        score=score-5;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        swrong++;
                        tScoreDisplay.setText(score+"");
                    }else if(correctAnswerText.equals(answerText4)){
                        swrong++;
                        wp.start();
                        score=score-5;
                        nextbtn.setVisibility(View.VISIBLE);
                        tScoreDisplay.setText(score+"");
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);

                    }

                    // questionNumber reaches 10 on the last question. In that case the finish
                    // button replaces the next button, so updateQuestion cannot be called past the
                    // end of the question bank.
                    if(questionNumber==10)
                    {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);
                    }
                }

                // For btn2
                if (getResources().getDrawable(R.drawable.buttonpurple).getConstantState().equals(btn2.getBackground().getConstantState()))
                {
                    // Same grading as for btn1 with btn2 as the chosen button. Only a match on
                    // answerText2 adds 10; any other match shows the right button as r2 and btn2
                    // as r1.
                    thahaurukaranna.setVisibility(View.GONE);
                    if(correctAnswerText.equals(answerText1)){
                        swrong++;
                        wp.start();
                        score=score-5;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tScoreDisplay.setText(score+"");
                    } else if(correctAnswerText.equals(answerText2)){
                        btn2.setBackgroundResource(R.drawable.r2);
                        score=score+10;
                        scorrect++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tScoreDisplay.setText(score+"");
                    } else if(correctAnswerText.equals(answerText3)){
                        swrong++;
                        wp.start();
                        score=score-5;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText(score+"");

                    } else if(correctAnswerText.equals(answerText4)){
                        wp.start();
                        score=score-5;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        swrong++;
                        tScoreDisplay.setText(score+"");
                    }

                    if(questionNumber==10)
                    {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);

                    }
                }

                // For btn3
                if (getResources().getDrawable(R.drawable.buttonpurple).getConstantState().equals(btn3.getBackground().getConstantState()))
                {
                    // Same grading with btn3 as the chosen button. Only a match on answerText3
                    // adds 10.
                    thahaurukaranna.setVisibility(View.GONE);
                    if(correctAnswerText.equals(answerText1)){
                        wp.start();
                        score=score-5;
                        swrong++;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText(score+"");
                    } else if(correctAnswerText.equals(answerText2)){
                        wp.start();
                        score=score-5;
                        swrong++;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText(score+"");
                    }else if(correctAnswerText.equals(answerText3)){
                        scorrect++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        score=score+10;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tScoreDisplay.setText(score+"");

                    }else if(correctAnswerText.equals(answerText4)){
                        wp.start();
                        swrong++;
                        score=score-5;
                        nextbtn.setVisibility(View.VISIBLE);
                        tScoreDisplay.setText(score+"");
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                    }

                    if(questionNumber==10)
                    {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);

                    }
                }

                // For btn4
                if (getResources().getDrawable(R.drawable.buttonpurple).getConstantState().equals(btn4.getBackground().getConstantState()))
                {
                    // Same grading with btn4 as the chosen button. Only a match on answerText4
                    // adds 10.
                    thahaurukaranna.setVisibility(View.GONE);
                    if(correctAnswerText.equals(answerText1)){
                        wp.start();
                        score=score-5;
                        swrong++;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText(score+"");
                    } else if(correctAnswerText.equals(answerText2)){
                        wp.start();
                        score=score-5;
                        swrong++;
                        nextbtn.setVisibility(View.VISIBLE);
                        tScoreDisplay.setText(score+"");
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                    } else if(correctAnswerText.equals(answerText3)){
                        wp.start();
                        score=score-5;
                        swrong++;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText(score+"");
                    } else if(correctAnswerText.equals(answerText4)){
                        btn4.setBackgroundResource(R.drawable.r2);
                        score=score+10;
                        scorrect++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tScoreDisplay.setText(score+"");
                    }

                    if(questionNumber==10)
                    {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);

                    }
                }

            }
        });


        // Answer taps only select and never score. The tapped button turns purple and the other
        // three go back to cstm, so at most one purple button is left for confirm to find. Tapping
        // a different answer moves the selection.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                thahaurukaranna.setVisibility(View.VISIBLE);
                btn1.setBackgroundResource(R.drawable.buttonpurple);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {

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
            public void onClick(View view) {

                thahaurukaranna.setVisibility(View.VISIBLE);
                btn4.setBackgroundResource(R.drawable.buttonpurple);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });


        // Loads the next question first, then hides next and confirm so the new question starts
        // with neither showing until an answer is tapped.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
                tScoreDisplay.setText(score+"");

            }
        });

        // hint button
        l1_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The hint dialog is inflated again on each tap, so its three clue panels start
                // hidden every time it opens.
                View view = View.inflate(Easyquiz5Activity.this, R.layout.dialog_hint, null);

                //op1
                ConstraintLayout op1_cons = view.findViewById(R.id.op1_cons);
                final ConstraintLayout ops1_cons_ans = view.findViewById(R.id.op1_cons_ans);
                final TextView ops1_text = view.findViewById(R.id.ops1_text);


                Button close=view.findViewById(R.id.btnbtnbtn);


                op1_cons.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The first clue panel shows the current question's clue and costs 1
                        // point. Each further tap takes another point. mindex is read when the
                        // panel is tapped, so the clue always belongs to the question on screen.
                        ops1_cons_ans.setVisibility(View.VISIBLE);
                        lightClueId = mQuestionBank[mindex]. getMlightclue();
                        ops1_text.setText(lightClueId);
                        score=score-1;
                        tScoreDisplay.setText(score+"");
                        // Shows the interstitial only when one has loaded.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Easyquiz5Activity.this);
                        }
                    }
                });

                //op2
                ConstraintLayout ops2_cons= view.findViewById(R.id.ops2_cons);
                final ConstraintLayout ops2_cons_ans= view.findViewById(R.id.ops2_cons_ans);
                final TextView ops2_text = view.findViewById(R.id.ops2_text);
                ops2_cons.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The second clue panel costs 2 points per tap, shown at once in the score
                        // display.
                        score=score-2;
                        tScoreDisplay.setText(score+"");

                        ops2_cons_ans.setVisibility(View.VISIBLE);
                        hotClueId = mQuestionBank[mindex]. getMhotclue();
                        ops2_text.setText(hotClueId);
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Easyquiz5Activity.this);
                        }
                    }
                });

                //op3
                ConstraintLayout ops3_cons=view.findViewById(R.id.ops3_cons);
                final ConstraintLayout ops3_cons_ans=view.findViewById(R.id.ops3_cons_ans);
                final TextView ops3_text = view.findViewById(R.id.ops3_text);

                ops3_cons.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The third clue panel costs 3 points per tap and shows its clue in the
                        // same way.
                        fireClueId = mQuestionBank[mindex]. getMfireclue();
                        ops3_text.setText(fireClueId);
                        ops3_cons_ans.setVisibility(View.VISIBLE);
                        score=score-3;
                        tScoreDisplay.setText(score+"");
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Easyquiz5Activity.this);
                        }
                    }
                });

                // Close only dismisses the dialog. Points already taken for clues are not given
                // back.
                final AlertDialog alert = new AlertDialog.Builder(Easyquiz5Activity.this).create();
                alert.setView(view);

                alert.show();
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

            }
        });

    }



    /**
     * Moves to the next bank entry and resets the board. It must not be called once mindex is 10,
     * because the next increment would give 11, past the last index. Both the grading path and the
     * timeout path hide next on question 10 for that reason.
     */
    private void updateQuestion() {
        // Rebuilds the timer from the time remaining, so the round clock carries over from one
        // question to the next.
        startCountDown();
        // Makes the buttons clickable again and restores the plain background, clearing the r1, r2
        // and purple states left by the last question.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);

        mindex = (++mindex);

        mquiz=mQuestionBank[mindex].getmQuestionID();
        // setText with a resource ID shows the resolved string, not the number.
        questionTV.setText(mquiz);
        questionNumber=questionNumber+1;

        mans11=mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);

        mans22=mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);

        mans33=mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);

        mans44=mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);

        // The correct answer is written into the help view and read back below as
        // correctAnswerText.
        mans66=mQuestionBank[mindex].getmResult();
        help.setText(mans66);

        quizNumber.setText("Question " + questionNumber);

        // Because answers are matched by text, if two answers had the same text, grading would
        // always pick the first matching button.
        answerText1=btn1.getText().toString();
        answerText2=btn2.getText().toString();
        answerText3=btn3.getText().toString();
        answerText4=btn4.getText().toString();

        correctAnswerText=help.getText().toString();

        // Chooses the picture for each question number. Questions 4 to 6 hide the image view while
        // still setting its resource.
        if(questionNumber==1){

            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q31);
        }
        if(questionNumber==2){

            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q32);
        }
        if(questionNumber==3){
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q33);
        }
        if(questionNumber==4){

            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.GONE);
            iviv.setImageResource(R.drawable.q44);
        }
        if(questionNumber==5){

            iviv.setVisibility(View.GONE);
            iviv.setImageResource(R.drawable.q45);
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }

        if(questionNumber==6){
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.GONE);
            iviv.setImageResource(R.drawable.q46);
        }

        if(questionNumber==7){
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q37);
        }

        if(questionNumber==8){
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q38);
        }
        if(questionNumber==9){
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q39);
        }
        if(questionNumber==10){
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q40);
        }

        // The finish listener is set again on every question. It reads score and the counts when
        // it is clicked, so the dialog shows the final totals.
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tScoreDisplay.setText(score+"");
                View view= View.inflate(Easyquiz5Activity.this,R.layout.dialog_result,null);
                final AlertDialog alert = new AlertDialog.Builder(Easyquiz5Activity.this).create();

                TextView scorrect1 = view.findViewById(R.id.scorrect);
                TextView swrong1 = view.findViewById(R.id.swrong);
                TextView score1 = view.findViewById(R.id.score);

                // Shows the count of right answers, the count of wrong answers and the score in
                // the result dialog.
                scorrect1.setText("= " + scorrect);
                swrong1.setText("= "+ swrong);
                score1.setText("= " + score);

                Button mainmenu=view.findViewById(R.id.bmainmenu);

                mainmenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                        finishQuiz();
                    }
                });
                Button brateus=view.findViewById(R.id.brateus);

                brateus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the app's store listing with ACTION_VIEW, then closes the dialog
                        // and ends the quiz, so the score is still returned.
                        Uri webpage = Uri.parse("https://play.google.com/store/apps/details?id=com.torneza.exam.iqsinhala");
                        Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                        startActivity(myIntent);
                        alert.dismiss();
                        finishQuiz();
                    }
                });

                // Two slices sized by scorrect and swrong. Example: 7 and 3 give 70% green and 30%
                // red, and the centre shows the score.
                PieChartView chart= view.findViewById(R.id.chart);
                List pieData = new ArrayList<>();
                pieData.add(new SliceValue(scorrect, Color.GREEN).setLabel(""+scorrect));
                pieData.add(new SliceValue(swrong, Color.RED).setLabel(""+swrong));
                PieChartData pieChartData = new PieChartData(pieData);
                pieChartData.setHasLabels(true).setValueLabelTextSize(14);
                pieChartData.setHasCenterCircle(true).setCenterText1("Score= "+ score).setCenterText1FontSize(12).setCenterText1Color(Color.parseColor("#0097A7"));
                chart.setPieChartData(pieChartData);

                // The dialog cannot be cancelled, so only the main-menu and rate buttons close it,
                // and both end the activity through finishQuiz.
                alert.setCancelable(false);
                alert.setView(view);
                alert.show();

            }
        });


    }

    /**
     * Starts or restarts the round timer from timeLeftInMillis. Called from updateQuestion on
     * every question and once more from onCreate.
     */
    private void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Ticks once a second. Each tick saves the remainder so a later restart continues from it.
        countDownTimer = new CountDownTimer(timeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftInMillis = millisUntilFinished;
                updateCountDownText() ;

            }

            @Override
            public void onFinish() {
                // When time runs out: zero the remainder, lock the answers, hide confirm and mark
                // the right answer with r2. No points are added or taken and neither count
                // changes.
                timeLeftInMillis = 0;
                countDownTimer.cancel();
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                thahaurukaranna.setVisibility(View.GONE);

                // Time is up: reveal the correct answer
                if (correctAnswerText.equals(answerText1)) {
                    btn1.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);
                } else if (correctAnswerText.equals(answerText2)) {
                    btn2.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);
                } else if (correctAnswerText.equals(answerText3)) {
                    btn3.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);
                } else if (correctAnswerText.equals(answerText4)) {
                    btn4.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);
                }
                // On the last question, time running out shows finish in place of next.
                if (questionNumber == 10) {
                    finish.setVisibility(View.VISIBLE);
                    nextbtn.setVisibility(View.GONE);
                }
            }
        }.start();
    }

    /**
     * Shows the remaining time as mm:ss. Example: 1,200,000 ms gives 1,200 s, so 20:00; 65,400 ms
     * gives 65 s, so 01:05. Below 10,000 ms the text turns red.
     */
    private void updateCountDownText()  {
        int minutes = (int) (timeLeftInMillis / 1000) / 60;
        int seconds = (int) (timeLeftInMillis / 1000) % 60;
        String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        timetv.setText(timeFormatted);
        if (timeLeftInMillis < 10000) {
            timetv.setTextColor(Color.RED);
        }
    }

    //finish quiz
    private void finishQuiz() {
        // Copies the score into finalScore, sends it as RESULT_OK data to the activity that
        // started this one for a result, and closes this activity.
        finalScore=score;
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(EXTRA_SCORE5, finalScore);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Empty override; changes in pointer capture are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * A back press opens an exit dialog. Returning true uses up the press, so the default handling
     * does not close the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press is handled, so holding the key does not stack dialogs.
        // The press is not tracked, so onKeyUp does not open a second dialog.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Do you realy want to exit ?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(Easyquiz5Activity.this, MainActivity.class);
                    // finalScore is assigned only in finishQuiz. Leaving by the back key before
                    // that returns 0.
                    intent.putExtra(EXTRA_SCORE5, finalScore);
                    // RESULT_OK is returned even when the quiz is left partway through.
                    setResult(Easyquiz5Activity.RESULT_OK, intent);
                    finish();
                }
            });

            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });


            AlertDialog dialog = builder.create();
            dialog.show();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Runs for a tracked, uncancelled back release only. onKeyDown does not track its press, so
        // a single press opens one exit dialog.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.isTracking()
                && !event.isCanceled()) {
            // Builds the same exit dialog as onKeyDown, with the same score result on Yes.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Do you realy want to exit ?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(Easyquiz5Activity.this, MainActivity.class);
                    intent.putExtra(EXTRA_SCORE5, finalScore);
                    setResult(Easyquiz5Activity.RESULT_OK, intent);
                    finish();
                }
            });

            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });


            AlertDialog dialog = builder.create();
            dialog.show();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }



    /**
     * Only calls super; the countdown keeps running while the activity is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Only calls super; nothing is restarted here because the timer kept running.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Cancels the timer so no tick or finish updates views after the activity is destroyed, then
     * releases the three sound players. countDownTimer is set by then, since onCreate always
     * starts it.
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
