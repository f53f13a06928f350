/*
 * Runs a ten-question multiple-choice quiz with one countdown shared by all questions, a score,
 * paid hints, ads and a closing result dialog. onCreate binds the views, starts the ad loads,
 * shows the first question through updateQuestion and starts the timer. For each question the user
 * highlights an answer, then presses the confirm button; the confirm handler compares answer
 * texts, updates score, scorrect and swrong, and shows either the next button or, on question 10,
 * the finish button. The next button calls updateQuestion again, and finish opens a dialog whose
 * buttons end in finishQuiz, which returns the score to the caller. The handlers share mindex,
 * questionNumber, the score counters, timeLeftInMillis and the answer-text fields, so
 * updateQuestion must run before any of them read a question.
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

public class Easyquiz12Activity extends AppCompatActivity {
    TextView questionTV, quizNumber;

    String s;


    /**
     * Resource ids of the current question, its four answers and its Result string, refreshed by
     * every updateQuestion call and passed straight to setText.
     */
    int  mquiz, mans11,  mans22, mans33,mans44,mans66;
    Button btn1,l1_hint,   btn2,   btn3,  btn4,nextbtn,thahaurukaranna;

    TextView tScoreDisplay;
private ImageView iviv;
    ProgressBar mProgressBar;
    TextView timetv, help;
    /**
     * Resolved texts of the current answers and of the Result string. updateQuestion fills them,
     * and both the confirm handler and the timer's onFinish compare against them to find the right
     * button.
     */
    String correctAnswerText, answerText4, answerText3, answerText2, answerText1;

    private CountDownTimer countDownTimer;
    private MediaPlayer cp, wp, congrat;
    TextView   t1234,   t50help;
    private Button btn_unfocus;
int e1,e2,e3,e4,e5;
int v1,v2,v3,v4,v99;
/**
 * mindex is the bank index of the question on screen. The hint handlers read
 * mQuestionBank[mindex], so they always get the clues of the visible question.
 */
int haha,mindex;
int starstar;
    Button bcall,brotate,baud,b5050,soundoffbutton,soundonbutton,exit;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    private RewardedAd mRewardedAd;

    ConstraintLayout op1_cons,ops1_cons_ans;
    BarChart barChart;
    Button heart1,heart2,heart3,finish,rewerd;
    /**
     * Resource ids of the last clue opened in the hint dialog; they are written just before each
     * clue text is set.
     */
    int lightClueId,hotClueId,fireClueId;

    String mm;
    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";
    private AdView mAdView;

    TextView  tvresult11;


    TextView scoreTV,s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14;
    ImageView im;
    int starvalue;
    TextView starvaluetext;
    /**
     * Correct and wrong confirmations across the quiz. They feed the result dialog and its pie
     * chart. An answer left open when time runs out adds to neither.
     */
    int scorrect = 0;
    int swrong = 0;
    /**
     * Running score: plus 10 for a right answer, minus 5 for a wrong one, minus 1, 2 or 3 for each
     * hint opened. It can go negative; three wrong answers in a row from the start give -15.
     */
    int score = 0;
    int questionNumber = 0;

    /**
     * Intent extra key under which the score is handed back through setResult, both from
     * finishQuiz and from the back-button dialog.
     */
    public static final String EXTRA_SCORE12 = "extraScore12";
    /**
     * finalScore is set only in finishQuiz. The xx field is separate from the local xx declared
     * inside updateQuestion.
     */
    int finalScore, xx;
    /**
     * 120000 * 10 = 1,200,000 ms, shown as 20:00. Nothing here resets this value between
     * questions, so it is one time budget for the whole quiz rather than a per-question limit.
     */
    private long timeLeftInMillis = 120000*10;


    /**
     * Eleven entries, indices 0 to 10. updateQuestion increments mindex before reading, so index 0
     * is never shown and questions come from indices 1 to 10, matching questionNumber values 1 to
     * 10.
     */
    private Results[] mQuestionBank = new Results[]
            {
                    new Results(R.string.question_100, R.string.ans1_100, R.string.ans2_100, R.string.ans3_100, R.string.ans4_100, R.string.Result_100, R.string.hint1_100, R.string.hint2_100, R.string.hint3_100, R.string.quiznumber_100),

                    new Results(R.string.question_101, R.string.ans1_101, R.string.ans2_101, R.string.ans3_101, R.string.ans4_101, R.string.Result_101, R.string.hint1_101, R.string.hint2_101, R.string.hint3_101, R.string.quiznumber_101),

                    new Results(R.string.question_102, R.string.ans1_102, R.string.ans2_102, R.string.ans3_102, R.string.ans4_102, R.string.Result_102, R.string.hint1_102, R.string.hint2_102, R.string.hint3_102, R.string.quiznumber_102),

                    new Results(R.string.question_103, R.string.ans1_103, R.string.ans2_103, R.string.ans3_103, R.string.ans4_103, R.string.Result_103, R.string.hint1_103, R.string.hint2_103, R.string.hint3_103, R.string.quiznumber_103),
                    new Results(R.string.question_104, R.string.ans1_104, R.string.ans2_104, R.string.ans3_104, R.string.ans4_104, R.string.Result_104, R.string.hint1_104, R.string.hint2_104, R.string.hint3_104, R.string.quiznumber_104),
                    new Results(R.string.question_105, R.string.ans1_105, R.string.ans2_105, R.string.ans3_105, R.string.ans4_105, R.string.Result_105, R.string.hint1_105, R.string.hint2_105, R.string.hint3_105, R.string.quiznumber_105),
                    new Results(R.string.question_106, R.string.ans1_106, R.string.ans2_106, R.string.ans3_106, R.string.ans4_106, R.string.Result_106, R.string.hint1_106, R.string.hint2_106, R.string.hint3_106, R.string.quiznumber_106),
                    new Results(R.string.question_107, R.string.ans1_107, R.string.ans2_107, R.string.ans3_107, R.string.ans4_107, R.string.Result_107, R.string.hint1_107, R.string.hint2_107, R.string.hint3_107, R.string.quiznumber_107),
                    new Results(R.string.question_108, R.string.ans1_108, R.string.ans2_108, R.string.ans3_108, R.string.ans4_108, R.string.Result_108, R.string.hint1_108, R.string.hint2_108, R.string.hint3_108, R.string.quiznumber_108),
                    new Results(R.string.question_109, R.string.ans1_109, R.string.ans2_109, R.string.ans3_109, R.string.ans4_109, R.string.Result_109, R.string.hint1_109, R.string.hint2_109, R.string.hint3_109, R.string.quiznumber_109),
                    new Results(R.string.question_110, R.string.ans1_110, R.string.ans2_110, R.string.ans3_110, R.string.ans4_110, R.string.Result_110, R.string.hint1_110, R.string.hint2_110, R.string.hint3_110, R.string.quiznumber_110),


            };


    private Button[] btn = new Button[4];
    private int[] btn_id = {R.id.b1, R.id.b2, R.id.b3, R.id.b4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_layout);
        // Launch extra "ss1", read with a default of 0 when the starting intent does not carry it.
        starvalue = getIntent().getIntExtra("ss1", 0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // The optional picture view. updateQuestion sets its image and visibility for each
        // question number.
        iviv= findViewById(R.id.iviv);

        // These players are used by the confirm listener below, replayed on each answer and
        // released in onDestroy.
        // Only cp and wp are started in this class.
        cp = MediaPlayer.create(Easyquiz12Activity.this, R.raw.correct);
        wp = MediaPlayer.create(Easyquiz12Activity.this, R.raw.wrong);
        congrat = MediaPlayer.create(Easyquiz12Activity.this, R.raw.congrat);



        questionTV = findViewById(R.id.tquiz);



        // Starts the mobile ads SDK. The callback only logs each adapter's name, description and
        // latency under the tag MyApp; nothing else waits for it.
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
        // Banner ad in the layout, loaded once per activity creation with a default request.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // interstitial ad

        AdRequest adRequest2 = new AdRequest.Builder().build();
        // Loads one interstitial ad. The callbacks store it in mInterstitialAd, or null on
        // failure, and the light and fire hint handlers show it only when the field is non-null.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest2,
                new InterstitialAdLoadCallback() {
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

        // rewarded video ad
        AdRequest adRequest7 = new AdRequest.Builder().build();

        // Loads a rewarded ad into mRewardedAd, or null if loading fails; this runs asynchronously
        // and does not block the quiz setup.
        RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000001",
                adRequest7, new RewardedAdLoadCallback() {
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
        btn1 = findViewById(R.id.b1);
        l1_hint = findViewById(R.id.l1_hint);

        btn2 = findViewById(R.id.b2);


        btn3 = findViewById(R.id.b3);


        btn4 = findViewById(R.id.b4);

        nextbtn = findViewById(R.id.milagaprasnaya);

        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        finish = findViewById(R.id.finish);
        // Confirm stays hidden until an answer is picked. INVISIBLE keeps its space in the layout,
        // while GONE on the next button removes it until the answer is resolved.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);

        help = findViewById(R.id.tp);
        timetv = findViewById(R.id.timetv);
        tScoreDisplay = findViewById(R.id.tScoreDisplay);

        // This must run before startCountDown, because onFinish reads correctAnswerText and
        // answerText1..4, which updateQuestion fills in. The first call moves mindex from 0 to 1.
        updateQuestion();

        // updateQuestion has just started a timer as well; this call cancels it and starts one
        // from the same remaining time.
        startCountDown();
        // confirms the answer that is currently highlighted in purple
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                // Locks all four answers as soon as one is confirmed, so the highlighted choice
                // cannot change afterwards. updateQuestion makes them clickable again for the next
                // question.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                // The picked answer is recognised only by its purple background: each block
                // compares a button's drawable constant state with buttonpurple's. Any change to
                // the drawables used by the answer listeners must keep this comparison in step.
                if(getResources().getDrawable(R.drawable.buttonpurple).getConstantState()
                        .equals(btn1.getBackground().getConstantState()) )

                {
                    thahaurukaranna.setVisibility(View.GONE);
                    // The correct answer is found by matching button texts against the Result
                    // string. If two answer texts are equal, the earlier button in the
                    // answerText1..4 order counts as correct.
                    if (correctAnswerText.equals(answerText1)) {

                        // Right pick: the chosen button itself gets r2, and only this branch adds
                        // 10, counts scorrect and plays the correct sound.
                        btn1.setBackgroundResource(R.drawable.r2);

                        score = score + 10;

                        scorrect = scorrect + 1;
                        nextbtn.setVisibility(View.VISIBLE);

                        cp.start();
                        tScoreDisplay.setText("" + score);


                    } else if (correctAnswerText.equals(answerText2)) {
                        // Wrong pick in this block: the button holding the right text gets r2 and
                        // the chosen btn1 gets r1, so the user sees both. The score drops by 5 and
                        // swrong grows by 1.
                        wp.start();
                        swrong = swrong + 1;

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

                        swrong = swrong + 1;
                        tScoreDisplay.setText("" + score);
                    } else if (correctAnswerText.equals(answerText4)) {

                        swrong = swrong + 1;
                        wp.start();

                        score = score - 5;
                        nextbtn.setVisibility(View.VISIBLE);
                        tScoreDisplay.setText("" + score);


                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);

                    }
                    // questionNumber equals 10 on the last question. There the next button is
                    // replaced by finish, because another updateQuestion would read past the end of
                    // the bank.
                    if (questionNumber == 10) {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);
                    }

                }

                // The four button checks are separate ifs, not else-ifs. A later block cannot
                // match as well, because an earlier block only sets r1 or r2 backgrounds and never
                // buttonpurple. If no answer text equals the Result text, no branch runs: the
                // score stays the same and the next button stays hidden.
                if (getResources().getDrawable(R.drawable.buttonpurple).getConstantState()
                        .equals(btn2.getBackground().getConstantState()) )
                {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswerText.equals(answerText1)) {

                        swrong = swrong + 1;
                        wp.start();
                        score = score - 5;
                        nextbtn.setVisibility(View.VISIBLE);


                        btn2.setBackgroundResource(R.drawable.r1);
                        // Same pattern for a wrong pick of btn2: r2 marks btn1 as the right answer
                        // and r1 marks the chosen btn2.
                        btn1.setBackgroundResource(R.drawable.r2);
                        tScoreDisplay.setText("" + score);


                    } else if (correctAnswerText.equals(answerText2)) {


                        btn2.setBackgroundResource(R.drawable.r2);

                        score = score + 10;

                        scorrect = scorrect + 1;
                        nextbtn.setVisibility(View.VISIBLE);

                        cp.start();
                        tScoreDisplay.setText("" + score);

                    } else if (correctAnswerText.equals(answerText3)) {
                        swrong = swrong + 1;
                        wp.start();
                        score = score - 5;
                        nextbtn.setVisibility(View.VISIBLE);

                        btn3.setBackgroundResource(R.drawable.r2);

                        btn2.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText("" + score);


                    } else if (correctAnswerText.equals(answerText4)) {

                        wp.start();
                        score = score - 5;
                        nextbtn.setVisibility(View.VISIBLE);

                        btn4.setBackgroundResource(R.drawable.r2);

                        btn2.setBackgroundResource(R.drawable.r1);
                        swrong = swrong + 1;
                        tScoreDisplay.setText("" + score);
                    }
                    if (questionNumber == 10) {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);
                    }


                }

                // Block for a confirmed btn3. It mirrors the two blocks above, with the plus-10
                // branch on answerText3.
                if(getResources().getDrawable(R.drawable.buttonpurple).getConstantState()
                        .equals(btn3.getBackground().getConstantState()))

                {
                    thahaurukaranna.setVisibility(View.GONE);



                    if (correctAnswerText.equals(answerText1)) {

                        wp.start();
                        score = score - 5;
                        swrong = swrong + 1;

                        nextbtn.setVisibility(View.VISIBLE);


                        btn1.setBackgroundResource(R.drawable.r2);

                        btn3.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText("" + score);

                    } else if (correctAnswerText.equals(answerText2)) {

                        wp.start();
                        score = score - 5;
                        swrong = swrong + 1;

                        nextbtn.setVisibility(View.VISIBLE);

                        btn2.setBackgroundResource(R.drawable.r2);

                        btn3.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText("" + score);

                    } else if (correctAnswerText.equals(answerText3)) {

                        scorrect = scorrect + 1;
                        btn3.setBackgroundResource(R.drawable.r2);
                        score = score + 10;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tScoreDisplay.setText("" + score);


                    } else if (correctAnswerText.equals(answerText4)) {

                        wp.start();
                        swrong = swrong + 1;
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
                // Block for a confirmed btn4, with the plus-10 branch on answerText4.
                if(getResources().getDrawable(R.drawable.buttonpurple).getConstantState()
                        .equals(btn4.getBackground().getConstantState()))
                {
                    thahaurukaranna.setVisibility(View.GONE);


                    if (correctAnswerText.equals(answerText1)) {

                        wp.start();
                        score = score - 5;
                        swrong = swrong + 1;

                        nextbtn.setVisibility(View.VISIBLE);


                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText("" + score);

                    } else if (correctAnswerText.equals(answerText2)) {

                        wp.start();
                        score = score - 5;
                        swrong = swrong + 1;
                        nextbtn.setVisibility(View.VISIBLE);
                        tScoreDisplay.setText("" + score);

                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                    } else if (correctAnswerText.equals(answerText3)) {

                        wp.start();
                        score = score - 5;
                        swrong = swrong + 1;

                        nextbtn.setVisibility(View.VISIBLE);

                        btn3.setBackgroundResource(R.drawable.r2);

                        btn4.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText("" + score);

                    } else if (correctAnswerText.equals(answerText4)) {

                        btn4.setBackgroundResource(R.drawable.r2);

                        score = score + 10;

                        scorrect = scorrect + 1;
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

        // Picking an answer only highlights it; nothing is scored until confirm. Each answer
        // listener resets the other three to cstm, so at most one button is ever purple, which the
        // confirm handler depends on.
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


        // Loads the next question, which also resets the answer backgrounds and restarts the timer
        // from the remaining budget. The next and confirm buttons are then hidden until the new
        // question is answered.
        nextbtn.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {


                                           updateQuestion();
                                           nextbtn.setVisibility(View.GONE);
                                           thahaurukaranna.setVisibility(View.GONE);
                                           tScoreDisplay.setText("" + score);

                                       }


                                   }

        );
        // Builds a new hint dialog on every tap, with three clue tiers costing 1, 2 and 3 points.
        // Each tap on a tier deducts its cost again. For example, opening the light clue twice and
        // the fire clue once costs 1 + 1 + 3 = 5 points.
        l1_hint.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                View moreView = View.inflate(Easyquiz12Activity.this, R.layout.dialog_hint, null);

                final ConstraintLayout op1_cons = moreView.findViewById(R.id.op1_cons);
                final ConstraintLayout ops1_cons_ans = moreView.findViewById(R.id.op1_cons_ans);
                final TextView ops1_text = moreView.findViewById(R.id.ops1_text);
                final Button btnbtnbtn = moreView.findViewById(R.id.btnbtnbtn);

                op1_cons.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        ops1_cons_ans.setVisibility(View.VISIBLE);
                        // The clue text comes from the question at mindex, which updateQuestion
                        // has already moved to the question on screen.
                        lightClueId = mQuestionBank[mindex].getMlightclue();
                        ops1_text.setText(lightClueId);
                        score=score-1;
                        tScoreDisplay.setText(""+score);
                        // An interstitial is shown after the light clue only if the load in
                        // onCreate succeeded.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Easyquiz12Activity.this);
                        }



                    }
                });
                final ConstraintLayout ops2_cons = moreView.findViewById(R.id.ops2_cons);
                final ConstraintLayout ops2_cons_ans = moreView.findViewById(R.id.ops2_cons_ans);
                final TextView ops2_text = moreView.findViewById(R.id.ops2_text);
                // The middle clue deducts 2 and shows its text, with no ad.
                ops2_cons.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        score=score-2;
                        tScoreDisplay.setText(""+score);


                        ops2_cons_ans.setVisibility(View.VISIBLE);
                        hotClueId = mQuestionBank[mindex].getMhotclue();
                        ops2_text.setText(hotClueId);

                    }
                });
                final ConstraintLayout ops3_cons = moreView.findViewById(R.id.ops3_cons);
                final ConstraintLayout ops3_cons_ans = moreView.findViewById(R.id.ops3_cons_ans);
                final TextView ops3_text = moreView.findViewById(R.id.ops3_text);
                ops3_cons.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fireClueId = mQuestionBank[mindex].getMfireclue();
                        ops3_text.setText(fireClueId);
                        ops3_cons_ans.setVisibility(View.VISIBLE);
                        score=score-3;
                        tScoreDisplay.setText(""+score);

                        // Like the light clue, the fire clue shows the interstitial only when one
                        // has been loaded.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Easyquiz12Activity.this);
                        }


                    }
                });
                // The dialog is created first and then given the inflated view, so the close
                // button's listener can capture the final alert reference and dismiss it.
                AlertDialog.Builder alertbuilder1 = new AlertDialog.Builder(Easyquiz12Activity.this);
                final AlertDialog alert = alertbuilder1.create();
                alert.setView(moreView);
                alert.show();
                btnbtnbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
            }
        });    }

    /**
     * Moves the quiz to the next question in the bank. It restarts the countdown, clears and
     * re-enables the answers, loads the question and answer strings, records their resolved texts,
     * picks the picture for the question number and registers the finish listener. onCreate calls
     * it once, and the next button calls it for each later question.
     */
    private void updateQuestion() {


        // Starting the timer here means each question continues from whatever time earlier
        // questions left in timeLeftInMillis.
        startCountDown();

        // Undoes what confirm and onFinish did to the previous question: it makes the answers
        // clickable again and clears the purple, r1 and r2 backgrounds back to cstm.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);


        // This is a pre-increment: the first call reads index 1. A call after questionNumber
        // reaches 10 would read index 11 and throw ArrayIndexOutOfBoundsException.
        int xx = ++mindex;
        // xx equals mindex after the increment, so this line and the lookups below through mindex
        // read the same bank entry.
        int sakrvana= mQuestionBank[xx].getmQuestionID();

        mquiz = sakrvana;
        questionTV.setText(mquiz);
        // questionNumber counts the questions shown so far. It is the number displayed to the user
        // and the trigger for finish at 10.
        questionNumber++;
        int man= mQuestionBank[mindex].getmAns1ID();
        mans11 = man;
        btn1.setText(mans11);
        int meniha= mQuestionBank[mindex].getmAns2ID();
        mans22 = meniha;
        btn2.setText(mans22);
        int mane= mQuestionBank[mindex].getmAns3ID();
        mans33 = mane;
        btn3.setText(mans33);
        int msube= mQuestionBank[mindex].getMans4ID();
        mans44 = msube;
        btn4.setText(mans44);
        int mpg= mQuestionBank[mindex].getmResult();
        mans66 = mpg;
        // The Result string goes into the help view, and its displayed text becomes
        // correctAnswerText below. The right answer is therefore whichever button text equals this
        // string.
        help.setText(mans66);


        // For example, the third call shows "Question 3".
        quizNumber.setText("Question " + questionNumber);//question no

        // answerText1..4 and correctAnswerText are read back from the views after setText, so
        // answers are compared by their resolved text and not by resource id.
        answerText1=btn1.getText().toString();
        answerText2=btn2.getText().toString();
        answerText3=btn3.getText().toString();
        answerText4=btn4.getText().toString();
        correctAnswerText=help.getText().toString();
        // picture for the current question
        if (questionNumber==1)
        {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q101);
        }
        // Question 2 sets an image but hides the view, so no picture appears for it. The next
        // question sets VISIBLE again.
        if (questionNumber==2)
        {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.GONE);
            iviv.setImageResource(R.drawable.q42);
        }

        if (questionNumber==3)
        {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q103);
        }
        if (questionNumber==4)
        {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q104);
        }


        // The order differs from the other branches, but the resulting view state is the same.
        if (questionNumber==5)
        {
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q105);
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        if (questionNumber==6)
        {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q106);
        }
        if (questionNumber==7)
        {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q107);
        }
        if (questionNumber==8)
        {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q108);
        }
        if (questionNumber==9)
        {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q109);
        }
        if (questionNumber==10)
        {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q110);
        }

        // The finish listener is registered again on every question; each call replaces the
        // previous one. It reads score, scorrect and swrong when clicked, not when registered, so
        // the dialog shows the final totals.
        finish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tScoreDisplay.setText("" + score);



                View moreView = View.inflate(Easyquiz12Activity.this, R.layout.dialog_result, null);
                AlertDialog.Builder alertbuilder = new AlertDialog.Builder(Easyquiz12Activity.this);
                final AlertDialog alert = alertbuilder.create();
                final TextView scorrectt = moreView.findViewById(R.id.scorrect);

                final TextView swrongg = moreView.findViewById(R.id.swrong);

                final TextView scoree = moreView.findViewById(R.id.score);
                // Fills the result rows as, for example, "= 7", "= 3" and "= 55" for 7 right and 3
                // wrong with no hints.
                scorrectt.setText("= " + scorrect);
                swrongg.setText("= " + swrong);
                scoree.setText("= " + score);

                Button bmainmenu = moreView.findViewById(R.id.bmainmenu);
// Main menu closes the dialog and returns the score through finishQuiz.
bmainmenu.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        alert.dismiss();
        finishQuiz();
    }
});
                Button brateus = moreView.findViewById(R.id.brateus);

                // Rate us opens the app's store listing with ACTION_VIEW, then still closes the
                // dialog and calls finishQuiz, so the score is returned on this path too.
                brateus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.torneza.exam.iqsinhala"  );
                        Intent  goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(goToMarket);
                        alert.dismiss();
                        finishQuiz();
                    }
                });






                PieChartView pieChartView = moreView.findViewById(R.id.chart);


                // Builds two slices: scorrect in green and swrong in red, each labelled with its
                // count. With 7 right and 3 wrong, the slices are 7 and 3 and the centre reads
                // "Score= 55".
                List pieData = new ArrayList<>();
                pieData.add(new SliceValue(scorrect, Color.GREEN).setLabel(""+scorrect));
                pieData.add(new SliceValue(swrong, Color.RED).setLabel(""+swrong));



                PieChartData pieChartData = new PieChartData(pieData);
                pieChartData.setHasLabels(true).setValueLabelTextSize(14);
                pieChartData.setHasCenterCircle(true).setCenterText1("Score= "+score).setCenterText1FontSize(12).setCenterText1Color(Color.parseColor("#0097A7"));
                pieChartView.setPieChartData(pieChartData);


                // The dialog cannot be cancelled, so it closes only through its two buttons, and
                // both end the activity through finishQuiz.
                alert.setCancelable(false);

                alert.setView(moreView);
                alert.show();




            }
        });



    }




    /**
     * Creates and starts a timer from timeLeftInMillis with one-second ticks. The earlier timer is
     * cancelled and the new one is stored in countDownTimer, so only one runs.
     */
    private void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(timeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Saving the remaining time on each tick, at roughly one-second steps, is what
                // lets the next startCountDown continue from here instead of from 20 minutes.
                timeLeftInMillis = millisUntilFinished;
                updateCountDownText();

            }

            @Override
            public void onFinish() {


                // The budget is set to zero here, so any timer started by a later updateQuestion
                // begins with 0 ms.
                timeLeftInMillis = 0;
                countDownTimer.cancel();

                // Once time is up nothing can be confirmed: the answers are locked and confirm is
                // hidden. An unanswered question therefore changes neither the score nor the right
                // and wrong counts.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                thahaurukaranna.setVisibility(View.GONE);
                // time is up: reveal the correct answer
                if(correctAnswerText.equals(answerText1)) {
                    btn1.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);
                }else if(correctAnswerText.equals(answerText2)) {
                    btn2.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);
                }else if(correctAnswerText.equals(answerText3)) {
                    btn3.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);
                }else if(correctAnswerText.equals(answerText4)) {
                    btn4.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);
                }


                // On the last question the finish button replaces next, as in the confirm handler.
                if (questionNumber == 10) {
                    finish.setVisibility(View.VISIBLE);
                    nextbtn.setVisibility(View.GONE);
                }
            }
        }.start();

    }

    private void updateCountDownText() {
        // Whole seconds are split into minutes and seconds. For 65,432 ms, 65 s gives minutes 1
        // and seconds 5, shown as "01:05".
        int minutes = (int) (timeLeftInMillis / 1000) / 60;
        int seconds = (int) (timeLeftInMillis / 1000) % 60;

        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        timetv.setText(timeLeftFormatted);
        // Below 10,000 ms the text turns red. Nothing here sets the colour back, so it stays red
        // for the rest of the quiz.
        if (timeLeftInMillis < 10000) {
            timetv.setTextColor(Color.RED);
        }
    }

    /**
     * Copies score into finalScore, returns it to the caller under EXTRA_SCORE12, then closes the
     * activity.
     */
    private void finishQuiz() {

        // The score is copied only here. The back-button dialogs read finalScore, so they return
        // this value only after finishQuiz has run.
        finalScore = score;
        Intent resultIntent = new Intent(Easyquiz12Activity.this, MainActivity.class);
        resultIntent.putExtra(EXTRA_SCORE12, finalScore);
        setResult(RESULT_OK, resultIntent);

        finish();

    }

    // back button asks for confirmation before leaving
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The repeat count check makes sure only the first down event of a press shows the dialog,
        // and the press is not tracked, so onKeyUp does not show a second one.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {

            // A confirmation dialog with Yes and No. Only Yes sets a result and closes the
            // activity.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Do you realy want to exit ?");

            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    Intent resultIntent = new Intent(Easyquiz12Activity.this, MainActivity.class);
                    // finalScore is assigned only in finishQuiz, so leaving through this dialog
                    // before finishing returns 0.
                    resultIntent.putExtra(EXTRA_SCORE12, finalScore);
                    setResult(RESULT_OK, resultIntent);

                    finish();
                }
            });

            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });


            builder.create().show();
            return true;
        }
        // Keys other than an initial back press get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // This handles back on release only when the press was tracked. onKeyDown does not track
        // its press, so a single press shows one confirmation dialog.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.isTracking()
                && !event.isCanceled()) {

            // This dialog is identical to the one in onKeyDown, and its Yes button also returns
            // finalScore.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Do you realy want to exit ?");

            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    Intent resultIntent = new Intent(Easyquiz12Activity.this, MainActivity.class);
                    resultIntent.putExtra(EXTRA_SCORE12, finalScore);
                    setResult(RESULT_OK, resultIntent);

                    finish();
                }
            });

            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.create().show();

            return true;
        }
        // Any other key release falls through to the default handling.
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Empty override; pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Neither onResume nor onPause touches the countdown, so sending the activity to the
     * background does not stop the timer.
     */
    @Override
    public void onResume() {

        super.onResume();


    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Cancelling stops onTick and onFinish from updating views after destruction.
        // countDownTimer is set by the startCountDown call that onCreate makes through
        // updateQuestion. The three players are released here after their last use.
        countDownTimer.cancel();
        cp.release();
        wp.release();
        congrat.release();
    }


    @Override
    public void onPause() {

        super.onPause();
    }


}
