/*
 * Runs a ten-question, timed, multiple-choice quiz screen. updateQuestion loads the next
 * mQuestionBank entry into the question text, the four answer buttons, the help text and the
 * image, while one countdown runs across all questions. Tapping an answer turns it purple and
 * shows the go button. That button's handler finds the purple button, grades it by comparing
 * resolved answer texts with the correct text, updates score and the correct and wrong counters,
 * and then shows either the next button or, on question 10, the finish button. Hints cost points
 * and show clues from the current entry in a dialog. The finish dialog shows totals and a pie
 * chart, and finishQuiz returns the score to the caller.
 */
package com.torneza.exam.iqsinhala.easy;

import android.app.Activity;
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

/**
 * One quiz screen whose state lives in fields shared by the click handlers, the timer callbacks
 * and updateQuestion. All of them run on the main thread, so they never race each other.
 */
public class Easyquiz1Activity extends AppCompatActivity  {
    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    private AdView mBannerAd;

    private Button btn_unfocus;
    Button btn1, btn2, btn3, btn4;
    TextView timetv;
    /**
     * Resource ids read from the current bank entry: the question, the four answers, and in mans66
     * the correct answer's id, which updateQuestion writes into the help view.
     */
    int mans11, mans22, mans33, mans44, mans66, mquiz;
    /**
     * 1-based number of the question on screen, starting at 0 before the first updateQuestion
     * call. It reaches 10 on the last question, where the go handler and the timer show finish
     * instead of next.
     */
    int questionNumber = 0;
    TextView questionTV;
    TextView scoreTV;
    /**
     * Running total: plus 10 for a correct grade, minus 5 for a wrong one, and minus 1, 2 or 3 for
     * each hint click. It can go negative. For example, 7 correct and 3 wrong give 70 - 15 = 55,
     * and one first hint plus one third hint then leave 51.
     */
    int score = 0;
    TextView s1;
    ImageView im;
    String s;
    /**
     * Bank index of the question on screen. The hint handlers also read it, so the clues they show
     * always belong to the question currently displayed.
     */
    int mindex;

    Button thahaurukaranna, b5050, heart1, heart2, heart3,soundoffbutton,soundonbutton;
    TextView s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, t50help, starvaluetext, help, t1234;

TextView s13,s14;

    private ImageView iviv;



    /**
     * The three clue ids hold the string resource last shown for each hint level. finalScore is
     * the value put under EXTRA_SCORE in the result intent.
     */
    int lightClueId, hotClueId, fireClueId, finalScore, v1, v2, v3, v4, v99, starstar,starvalue;
    Button exit, brotate, bcall, baud, finish, nextbtn;

Button rewerd;

    private AdView mAdView;


    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;


    BarChart barChart;

    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";
    /**
     * Key under which the score is put into the result intent by finishQuiz and by both back-press
     * dialogs.
     */
    public static final String EXTRA_SCORE = "extraScore";


    ProgressBar mProgressBar;

    /**
     * The single live countdown. startCountDown cancels the old one before creating a new one, so
     * only one timer ticks at a time, and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * cp is started on a correct grade and wp on a wrong one. All three players are created in
     * onCreate and released in onDestroy.
     */
    private MediaPlayer cp, wp, congrat;


    /**
     * Time budget for the whole quiz: 1,200,000 ms is 20 minutes, shown as 20:00. Each new timer
     * starts from whatever is left, so the budget is shared. For example, if question 1 takes 90
     * s, question 2 starts at 18:30.
     */
    private long timeLeftInMillis = 1200000;
    ConstraintLayout op1_cons,ops1_cons_ans;
String mm;

    private RewardedAd mRewardedAd;

// index 0 is never shown: updateQuestion increments mindex before reading
private Results[] mQuestionBank = new Results[]{
        new Results(R.string.question_31,R.string.ans1_31,R.string.ans2_31,R.string.ans3_31,R.string.ans4_31,R.string.Result_31,R.string.hint1_31,R.string.hint2_31,R.string.hint3_31,R.string.quiznumber_31),
        new Results(R.string.question_31,R.string.ans1_31,R.string.ans2_31,R.string.ans3_31,R.string.ans4_31,R.string.Result_31,R.string.hint1_31,R.string.hint2_31,R.string.hint3_31,R.string.quiznumber_31),
        new Results(R.string.question_33,R.string.ans1_33,R.string.ans2_33,R.string.ans3_33,R.string.ans4_33,R.string.Result_33,R.string.hint1_33,R.string.hint2_33,R.string.hint3_33,R.string.quiznumber_33),
        new Results(R.string.question_39,R.string.ans1_39,R.string.ans2_39,R.string.ans3_39,R.string.ans4_39,R.string.Result_39,R.string.hint1_39,R.string.hint2_39,R.string.hint3_39,R.string.quiznumber_39),

        new Results(R.string.question_45,R.string.ans1_45,R.string.ans2_45,R.string.ans3_45,R.string.ans4_45,R.string.Result_45,R.string.hint1_45,R.string.hint2_45,R.string.hint3_45,R.string.quiznumber_45),

        new Results(R.string.question_118,R.string.ans1_118,R.string.ans2_118,R.string.ans3_118,R.string.ans4_118,R.string.Result_118,R.string.hint1_118,R.string.hint2_118,R.string.hint3_118,R.string.quiznumber_118),
        new Results(R.string.question_119,R.string.ans1_119,R.string.ans2_119,R.string.ans3_119,R.string.ans4_119,R.string.Result_119,R.string.hint1_119,R.string.hint2_119,R.string.hint3_119,R.string.quiznumber_119),
        new Results(R.string.question_117,R.string.ans1_117,R.string.ans2_117,R.string.ans3_117,R.string.ans4_117,R.string.Result_117,R.string.hint1_117,R.string.hint2_117,R.string.hint3_117,R.string.quiznumber_117),
        new Results(R.string.question_115,R.string.ans1_115,R.string.ans2_115,R.string.ans3_115,R.string.ans4_115,R.string.Result_115,R.string.hint1_115,R.string.hint2_115,R.string.hint3_115,R.string.quiznumber_115),
        new Results(R.string.question_110,R.string.ans1_110,R.string.ans2_110,R.string.ans3_110,R.string.ans4_110,R.string.Result_110,R.string.hint1_110,R.string.hint2_110,R.string.hint3_110,R.string.quiznumber_110),

        new Results(R.string.question_19,R.string.ans1_19,R.string.ans2_19,R.string.ans3_19,R.string.ans4_19,R.string.Result_19,R.string.hint1_19,R.string.hint2_19,R.string.hint3_19,R.string.quiznumber_19),

};


    /**
     * Index 0 of the question bank is never shown, because updateQuestion increments mindex before
     * reading. The ten entries at indexes 1 to 10 are the ones played, so questionNumber and mindex
     * stay equal.
     */
    private Button[] btn = new Button[4];
    /**
     * Layout ids of the four answer buttons, the same ids that onCreate looks up into btn1 to
     * btn4.
     */
    private int[] btn_id = {R.id.b1,R.id.b2,R.id.b3,R.id.b4};
    TextView quizNumber,tScoreDisplay;
    Button l1_hint;
    /**
     * Counts of graded answers shown in the finish dialog and the pie chart. An answer revealed
     * because time ran out adds to neither.
     */
    int scorrect=0,swrong=0;

    /**
     * Resolved strings of the four answers and of the correct answer for the current question.
     * updateQuestion sets them, and both the go handler and the timer's onFinish compare them.
     */
    String answerText1,answerText2,answerText3,answerText4,correctAnswerText;
    int e1, e2, e3, e4, e5, haha, xx;
    TextView tvresult11;
    private TextView textViewCountDown;

    /**
     * Views must be looked up before updateQuestion runs, because it writes into them straight
     * away. The handlers are attached after the first question is already showing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_layout);
        // Reads the int extra "ss1" into starvalue, giving 0 when the launching intent does not
        // carry it.
        starvalue  = getIntent().getIntExtra("ss1", 0);


        // Hides the status bar so the quiz fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);


        iviv=findViewById(R.id.iviv);

        // The three sound players are built once here and reused for every question.
        cp = MediaPlayer.create(this, R.raw.correct);
        wp = MediaPlayer.create(this, R.raw.wrong);
        congrat = MediaPlayer.create(this, R.raw.congrat);

        questionTV = findViewById(R.id.tquiz);




        // Starts the ads SDK. The callback only logs each adapter's description and latency under
        // the tag "MyApp".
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

        mAdView = findViewById(R.id.adView);

        // Loads the banner into the adView found above.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Loads one interstitial here. The callback stores it on success and clears it on failure,
        // and the hint handlers show it only while the field is non-null.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(),new InterstitialAdLoadCallback() {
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


        // Loads a rewarded ad into mRewardedAd, or sets the field to null when loading fails.
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID",
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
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
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        finish = findViewById(R.id.finish);


        // Starting state: the go button stays invisible until an answer is tapped, and next stays
        // gone until grading or a timeout reveals the answer.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);


        help = findViewById(R.id.tp);
        timetv = findViewById(R.id.timetv);

        tScoreDisplay=findViewById(R.id.tScoreDisplay);

        // Shows question 1, and also starts a timer, because updateQuestion calls startCountDown.
        updateQuestion();

        // Cancels the timer that updateQuestion just started and starts a new one from the same
        // remaining time, so the clock is not consumed twice.
        startCountDown();



        // Go handler. Each of the four blocks checks one button by comparing its background's
        // ConstantState with that of the purple selection drawable, since drawables loaded from
        // the same resource share it. The answer handlers leave exactly one button purple, and
        // grading replaces purple with r1 or r2, so at most one block acts per press. The buttons
        // are made unclickable first so the choice cannot change after grading.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() { // go command
            @Override
            public void onClick(View view) {
                // Code here executes on main thread after user presses button
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                // Grading compares the displayed answer texts (answerText1..4) with the resolved
                // result text (correctAnswerText), not resource ids. If two answers have the same
                // text, the first match in answerText1..4 order wins. If none match, no score
                // change is made and the next button stays hidden.
                if (getResources().getDrawable(R.drawable.buttonpurple).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    // Hiding go right away stops a second press from grading the same question
                    // twice.
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswerText.equals(answerText1)) {

                        btn1.setBackgroundResource(R.drawable.r2);

                        // A correct pick adds 10 and raises scorrect. The chosen button gets r2,
                        // the drawable this code uses to mark the correct answer.
                        score = score + 10;
                        scorrect = scorrect + 1;

                        nextbtn.setVisibility(View.VISIBLE);

                        cp.start();


                    } else if (correctAnswerText.equals(answerText2)) {

                        // Every wrong branch follows the same pattern: the button holding the
                        // correct text gets r2 and the chosen button gets r1, so the player sees
                        // both. The branch then takes 5 points off and raises swrong.
                        wp.start();
                        swrong=swrong +1;
                        score = score - 5;

                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);

                    } else if (correctAnswerText.equals(answerText3)) {

                        wp.start();
                        score = score - 5;

                        nextbtn.setVisibility(View.VISIBLE);
                        btn3.setBackgroundResource(R.drawable.r2);

                        btn1.setBackgroundResource(R.drawable.r1);

                        swrong=swrong +1;

                    } else if (correctAnswerText.equals(answerText4)) {


                        swrong=swrong +1;
                        wp.start();
                        score = score - 5;

                        nextbtn.setVisibility(View.VISIBLE);
                        btn4.setBackgroundResource(R.drawable.r2);

                        btn1.setBackgroundResource(R.drawable.r1);

                    }

                    // questionNumber is 10 only on the last question. At that point the next button
                    // is hidden and finish is shown instead, which stops updateQuestion from
                    // stepping past the end of the bank.
                    if (questionNumber == 10) {


                            finish.setVisibility(View.VISIBLE);
                            thahaurukaranna.setVisibility(View.GONE);
                            nextbtn.setVisibility(View.GONE);
                        }
                }

                // Same grading as the first block, for when button 2 was the purple choice. Here a
                // match on answerText2 is the correct case.
                if (getResources().getDrawable(R.drawable.buttonpurple).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswerText.equals(answerText1)) {
                        swrong=swrong +1;
                        wp.start();
                        score = score - 5;

                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);

                    } else if (correctAnswerText.equals(answerText2)) {

                        btn2.setBackgroundResource(R.drawable.r2);

                        score = score + 10;

                        scorrect = scorrect + 1;

                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();


                    } else if (correctAnswerText.equals(answerText3)) {

                        swrong=swrong +1;
                        wp.start();
                        score = score - 5;

                        nextbtn.setVisibility(View.VISIBLE);
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);


                    } else if (correctAnswerText.equals(answerText4)) {

                        wp.start();
                        score = score - 5;

                        nextbtn.setVisibility(View.VISIBLE);
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        swrong=swrong +1;

                    }


                    if (questionNumber == 10) {

                            finish.setVisibility(View.VISIBLE);
                            thahaurukaranna.setVisibility(View.GONE);
                            nextbtn.setVisibility(View.GONE);
                    }

                }

                // Same grading for button 3. A match on answerText3 is the correct case, and every
                // other match is wrong.
                if (getResources().getDrawable(R.drawable.buttonpurple).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswerText.equals(answerText1)) {

                        wp.start();
                        score = score - 5;
                        swrong=swrong +1;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);


                    } else if (correctAnswerText.equals(answerText2)) {

                        wp.start();
                        score = score - 5;
                        swrong=swrong +1;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);


                    } else if (correctAnswerText.equals(answerText3)) {

                        scorrect=scorrect +1;

                        btn3.setBackgroundResource(R.drawable.r2);

                        score = score + 10;

                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();


                    } else if (correctAnswerText.equals(answerText4)) {

                        wp.start();
                        swrong=swrong +1;

                        score = score - 5;

                        nextbtn.setVisibility(View.VISIBLE);
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);


                    }

                    if (questionNumber == 10) {

                            finish.setVisibility(View.VISIBLE);
                            thahaurukaranna.setVisibility(View.GONE);
                            nextbtn.setVisibility(View.GONE);
                        }


                    }


                // Same grading for button 4. Only a match on answerText4 earns the 10 points.
                if (getResources().getDrawable(R.drawable.buttonpurple).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswerText.equals(answerText1)) {
                        wp.start();

                        score = score - 5;
                        swrong=swrong +1;

                        nextbtn.setVisibility(View.VISIBLE);
                        btn1.setBackgroundResource(R.drawable.r2);

                        btn4.setBackgroundResource(R.drawable.r1);

                    } else if (correctAnswerText.equals(answerText2)) {

                        wp.start();
                        score = score - 5;
                        swrong=swrong +1;

                        nextbtn.setVisibility(View.VISIBLE);

                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);


                    } else if (correctAnswerText.equals(answerText3)) {

                        wp.start();
                        score = score - 5;
                        swrong=swrong +1;
                        nextbtn.setVisibility(View.VISIBLE);

                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                    } else if (correctAnswerText.equals(answerText4)) {
                        scorrect=scorrect +1;

                        btn4.setBackgroundResource(R.drawable.r2);

                        score = score + 10;

                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();


                    }

                    if (questionNumber == 10) {

                            finish.setVisibility(View.VISIBLE);
                            thahaurukaranna.setVisibility(View.GONE);
                            nextbtn.setVisibility(View.GONE);
                        }


                    }


            }
        });


        // Tapping an answer only selects it. Nothing is graded until the go button is pressed, so
        // the player can switch choices freely before that.
        btn1.setOnClickListener(new View.OnClickListener() {  // answer button 1
            @Override
            public void onClick(View v) {
                // Code here executes on main thread after user presses button
                thahaurukaranna.setVisibility(View.VISIBLE);
                // Purple serves both as the visible selection and as the marker the go handler
                // looks for. Resetting the other three to cstm keeps at most one button purple.
                btn1.setBackgroundResource(R.drawable.buttonpurple);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);

                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {  // answer button 2
            @Override
            public void onClick(View v) {
                // Code here executes on main thread after user presses button
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn2.setBackgroundResource(R.drawable.buttonpurple);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);

                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {  // answer button 3
            @Override
            public void onClick(View v) {
                // Code here executes on main thread after user presses button
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn3.setBackgroundResource(R.drawable.buttonpurple);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);

                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {  // answer button 4
            @Override
            public void onClick(View v) {
                // Code here executes on main thread after user presses button
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn4.setBackgroundResource(R.drawable.buttonpurple);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);

                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });






        // Next handler: loads the following question, then hides next and go so that neither can
        // act before a new answer is picked.
        nextbtn.setOnClickListener(new View.OnClickListener() {  // next quize command
            @Override
            public void onClick(View v) {

                updateQuestion();

                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
                // Points earned by grading reach the score display here, when the player moves on.
                tScoreDisplay.setText(""+score);

            }
        });


        // Hint handler. Each tap builds a fresh dialog from dialog_hint, with three tappable areas
        // that reveal clues of increasing cost.
        l1_hint.setOnClickListener(new View.OnClickListener() {  // hint button
            @Override
            public void onClick(View v) {

                // Shows the loaded interstitial, if there is one, as the hint dialog opens.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Easyquiz1Activity.this);
                }

                View view = View.inflate(Easyquiz1Activity.this, R.layout.dialog_hint, null);

                ConstraintLayout layout = view.findViewById(R.id.op1_cons);
                final ConstraintLayout ops1_cons_ans = view.findViewById(R.id.op1_cons_ans);
                final TextView ops1_text = view.findViewById(R.id.ops1_text);
                Button button = view.findViewById(R.id.btnbtnbtn);
                // first hint costs 1 point
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ops1_cons_ans.setVisibility(View.VISIBLE);
                        // Reads the clue through mindex at tap time, so it matches whatever
                        // question is on screen at that moment.
                        lightClueId = mQuestionBank[mindex].getMlightclue();
                        ops1_text.setText(lightClueId);
                        // Each tap on this area takes off 1 point again and refreshes the display.
                        // The cost is charged per tap, not once per question.
                        score = score - 1;
                        tScoreDisplay.setText(""+score);
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Easyquiz1Activity.this);
                        }
                    }
                });

                ConstraintLayout layout2 = view.findViewById(R.id.ops2_cons);
                final ConstraintLayout ops2_cons_ans = view.findViewById(R.id.ops2_cons_ans);
                final TextView ops2_text = view.findViewById(R.id.ops2_text);
                // second hint costs 2 points
                layout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The second clue costs 2 points per tap and, unlike the first and third,
                        // shows no interstitial.
                        score = score - 2;
                        tScoreDisplay.setText(""+score);
                        ops2_cons_ans.setVisibility(View.VISIBLE);
                        hotClueId = mQuestionBank[mindex].getMhotclue();
                        ops2_text.setText(hotClueId);
                    }
                });

                ConstraintLayout layout4 = view.findViewById(R.id.ops3_cons);
                final ConstraintLayout ops3_cons_ans = view.findViewById(R.id.ops3_cons_ans);
                final TextView ops3_text = view.findViewById(R.id.ops3_text);
                // third hint costs 3 points
                layout4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fireClueId = mQuestionBank[mindex].getMfireclue();
                        ops3_text.setText(fireClueId);
                        ops3_cons_ans.setVisibility(View.VISIBLE);
                        // The third clue costs 3 points per tap. Taking all three once on one
                        // question costs 6 points in total.
                        score = score - 3;
                        tScoreDisplay.setText(""+score);
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Easyquiz1Activity.this);
                        }
                    }
                });

                // The dialog is shown only after the three areas are wired up, and its close
                // button dismisses the same dialog instance.
                final AlertDialog alert = new AlertDialog.Builder(Easyquiz1Activity.this).create();
                alert.setView(view);
                alert.show();

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
            }
        });
    }


    /**
     * Moves to the next bank entry. It restarts the timer, re-arms and resets the answer buttons,
     * fills in the texts, caches the resolved strings for grading, picks the image, and reattaches
     * the finish listener.
     */
    private void updateQuestion() {


        // The timer is restarted first. It continues from timeLeftInMillis rather than from a
        // fresh 20 minutes.
        startCountDown();

        // Reverses what grading and onFinish did: the buttons become clickable again, and their
        // backgrounds go back to cstm. That also clears any purple, so the go handler finds no
        // selection until a new tap.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);



            mindex++;
            mquiz = mQuestionBank[mindex].getmQuestionID();
            questionTV.setText(mquiz);
            questionNumber++;
            mans11 = mQuestionBank[mindex].getmAns1ID();
            btn1.setText(mans11);

            mans22 = mQuestionBank[mindex].getmAns2ID();
            btn2.setText(mans22);

            mans33 = mQuestionBank[mindex].getmAns3ID();
            btn3.setText(mans33);

            mans44 = mQuestionBank[mindex].getMans4ID();
            btn4.setText(mans44);

            mans66 = mQuestionBank[mindex].getmResult();
            help.setText(mans66);



            // Shows the 1-based position, for example "Question 3" when questionNumber is 3.
            quizNumber.setText("Question " + questionNumber);

            // The texts are read back after setText so that answerText1..4 and correctAnswerText
            // hold the same resolved strings that grading compares.
            answerText1 = btn1.getText().toString();
            answerText2 = btn2.getText().toString();
            answerText3 = btn3.getText().toString();
            answerText4 = btn4.getText().toString();
            correctAnswerText = help.getText().toString();



        // The image depends only on questionNumber. Questions 1 to 4 and 7 to 10 show a drawable,
        // while 5 and 6 hide the image view.
        if(questionNumber==1)
        {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q31);

        }

        if(questionNumber==2)
        {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q33);

        }
        if(questionNumber==3)
        {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q39);

        }
        // Question 4 does not set a scale type, so it keeps the CENTER_INSIDE that question 3 set.
        // The same holds for question 9 after question 8.
        if(questionNumber==4)
        {

            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q45);

        }

        // GONE removes the image from the layout, so the question and answers take its space for
        // questions 5 and 6.
        if(questionNumber==5)
        {

            iviv.setVisibility(View.GONE);

        }

        if(questionNumber==6)
        {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.GONE);

        }

        if(questionNumber==7)
        {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q117);

        }

        if(questionNumber==8)
        {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q115);

        }

        if(questionNumber==9)
        {

            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q110);

        }

        if(questionNumber==10)
        {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q19);

        }





        // The finish listener is reattached on every updateQuestion call, each time replacing the
        // previous one. It reads score, scorrect and swrong when clicked, so the dialog shows the
        // final values.
        finish.setOnClickListener(new View.OnClickListener() { // finsh button
            @Override
            public void onClick(View v) {
                // Code here executes on main thread after user presses button

                tScoreDisplay.setText(""+score);

                // Builds the result dialog from dialog_result and fills its three counters, each
                // shown as "= " followed by the number.
                View view = View.inflate(Easyquiz1Activity.this, R.layout.dialog_result, null);

                final AlertDialog alert = new AlertDialog.Builder(Easyquiz1Activity.this).create();
                TextView dresult11 = view.findViewById(R.id.scorrect);
                TextView dresult22 = view.findViewById(R.id.swrong);
                TextView score22 = view.findViewById(R.id.score);
                dresult11.setText("= "+scorrect);
                dresult22.setText("= "+swrong);
                score22.setText("= "+score);



                // The main-menu button closes the dialog and returns the score to the caller
                // through finishQuiz.
                Button menu = view.findViewById(R.id.bmainmenu);
                menu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        alert.dismiss();
                        finishQuiz();
                    }
                });
                // Opens the app's store listing with an ACTION_VIEW intent, then closes the dialog
                // and returns the score through finishQuiz.
                Button rateus = view.findViewById(R.id.brateus);
                rateus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.torneza.exam.iqsinhala");
                        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                        Easyquiz1Activity.this.startActivity(intent);

                        alert.dismiss();
                        finishQuiz();
                    }
                });



                PieChartView pieChartView;
                pieChartView = view.findViewById(R.id.chart);

                // Two slices: green sized by the correct count and red by the wrong count, each
                // labelled with its number. For example, 7 and 3 draw a 70/30 split.
                List pieData = new ArrayList<>();
                pieData.add(new SliceValue(scorrect, Color.GREEN).setLabel(scorrect+""));
                pieData.add(new SliceValue(swrong, Color.RED).setLabel(swrong+""));

                PieChartData pieChartData = new PieChartData(pieData);

                pieChartData.setHasLabels(true).setValueLabelTextSize(14);

                // The center circle shows the score, for example "Score= 55".
                pieChartData.setHasCenterCircle(true).setCenterText1("Score= "+score).setCenterText1FontSize(12).setCenterText1Color(Color.parseColor("#0097A7"));

                pieChartView.setPieChartData(pieChartData);




                // Not cancelable, so a back press or an outside tap leaves it open, and the menu
                // and rate buttons are the ones that dismiss it.
                alert.setCancelable(false);
                alert.setView(view);
                alert.show();

            }
        });


    }

    /**
     * Replaces the running countdown with a new one that counts down what is left of the shared
     * budget, ticking once per second.
     */
    private void startCountDown() {
        // The null check covers the first call. Cancelling stops the old timer's ticks and its
        // onFinish from still running.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(timeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Storing the remaining time on every tick is what lets the next timer resume from
                // this point.
                timeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {

                // The budget is now spent, so the remaining time becomes 0.
                timeLeftInMillis = 0;
                countDownTimer.cancel();

                // When time runs out, the answers are locked and go is hidden. The correct button
                // gets r2 and next appears, but the score and counters stay unchanged.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                thahaurukaranna.setVisibility(View.GONE);

                // time is up: reveal the correct answer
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
                // On the last question a timeout leads to the finish button rather than next.
                if (questionNumber == 10) {
                    finish.setVisibility(View.VISIBLE);
                    nextbtn.setVisibility(View.GONE);
                }
            }
        }.start();

    }

    /**
     * Turns timeLeftInMillis into mm:ss using integer division. For example, 65,000 ms gives 65 s,
     * which shows as 01:05.
     */
    private void updateCountDownText() {
        int minutes = (int) ((timeLeftInMillis / 1000) / 60);
        int seconds = (int) ((timeLeftInMillis / 1000) % 60);
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);

        timetv.setText(timeLeftFormatted);


        // The clock text turns red once fewer than 10,000 ms remain.
        if (timeLeftInMillis < 10000) {
            timetv.setTextColor(Color.RED);
        }

    }

    /**
     * Copies score into finalScore, sets it as the RESULT_OK result under EXTRA_SCORE, and closes
     * the screen. A caller that started this screen for a result receives that intent.
     */
    private void finishQuiz() {
        finalScore=score;
        Intent intent = new Intent(Easyquiz1Activity.this, MainActivity.class);
        intent.putExtra(EXTRA_SCORE, finalScore);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The first back-key press, with a repeat count of 0, opens an exit confirmation instead of
     * closing the screen. Other keys and auto-repeats go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    this);
            builder.setTitle("Do you realy want to exit ?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(Easyquiz1Activity.this, MainActivity.class);
                    // Sends finalScore, which is assigned only in finishQuiz.
                    intent.putExtra(EXTRA_SCORE, finalScore);
                    setResult(Activity.RESULT_OK, intent);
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
            // Returning true consumes the press, so the default back behaviour does not close the
            // screen before the player answers the dialog.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Back-key release: opens the same exit confirmation that onKeyDown uses, with the same result
     * on Yes.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Handles the release of a tracked back press that was not cancelled. onKeyDown does not
        // track its press, so one press shows one dialog.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.isTracking() && !event.isCanceled()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    this);
            builder.setTitle("Do you realy want to exit ?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(Easyquiz1Activity.this, MainActivity.class);
                    intent.putExtra(EXTRA_SCORE, finalScore);
                    setResult(Activity.RESULT_OK, intent);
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
        return super.onKeyUp(keyCode, event);
    }


    /**
     * Pointer capture changes are ignored, since the body is empty.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Only calls up to the superclass. The countdown is not cancelled here, so it keeps running
     * while the screen is paused.
     */
    @Override
    public void onPause() {

        super.onPause();

    }

    /**
     * Only calls up to the superclass. The timer that kept running while paused is neither
     * restarted nor adjusted.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Cleans up when the screen is destroyed. onCreate always starts a timer, so countDownTimer is
     * non-null here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling first stops onTick and onFinish from touching views after destruction.
        // Releasing the players then frees their native resources.
        countDownTimer.cancel();
        cp.release();
        wp.release();
        congrat.release();


    }


}
