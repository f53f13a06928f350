/*
 * Runs one ten-question multiple-choice quiz round with a shared countdown, hints that cost points
 * and a closing result dialog. updateQuestion moves mindex through mQuestionBank, fills the
 * question and answer buttons, caches their text and restarts the timer with whatever time is
 * left. Each answer button marks itself with a purple background, and the check button finds that
 * purple button and grades it against the cached correct text. Grading and the hint dialog both
 * change the shared score and counters, which the finish dialog shows and finishQuiz hands back to
 * the caller through setResult. Ads load in onCreate, and the interstitial is shown whenever a
 * hint is opened.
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
 * All quiz state lives in instance fields, so it starts fresh only when the activity is created
 * again; nothing here saves it across recreation.
 */
public class Easyquiz6Activity extends AppCompatActivity {


    private TextView textViewCountDown;
    public static final String EXTRA_TEXT = "com.example.quiz.EXTRA_TEXT";

    int haha;
    int xx;

    String s;
    String correctAnswerText;
    String mm;
    String answerText1;
    String answerText2;
    String answerText3;
    String answerText4;
    TextView t1234;
    TextView t50help;
    /**
     * scorrect and swrong count graded answers only; the finish dialog shows them and uses them as
     * the green and red pie slices.
     */
    int scorrect = 0;
    int swrong = 0;
    int v1;
    int v2;
    int v3;
    int v4;
    int v99;
    int starstar;
    /**
     * Changes by +10 for a correct answer, -5 for a wrong one and -1, -2 or -3 per hint click, so
     * it can go negative: a wrong first answer leaves it at -5.
     */
    int score = 0;
    /**
     * Counts questions shown so far; it is 1 after the first updateQuestion call and reaches 10 on
     * the last question, which is when the finish button is revealed.
     */
    int questionNumber = 0;
    int finalScore;
    Button nextbtn;
    Button b5050;
    Button l1_hint;
    Button thahaurukaranna;
    Button finish;
    Button exit;
    Button rewerd;
    Button bcall;
    Button baud;
    Button brotate;
    Button heart1;
    Button heart2;
    Button heart3;
    int lightClueId;
    int hotClueId;
    int fireClueId;
    TextView questionTV;
    TextView quizNumber;
    TextView tScoreDisplay;
    TextView scoreTV;
    TextView starvaluetext;
    int mans11;
    int mans22;
    int mans33;
    int mans44;
    int mans66;
    TextView s1;
    TextView s2;
    TextView s3;
    TextView s4;
    TextView s5;
    TextView s6;
    TextView s7;
    TextView s8;
    TextView s9;
    TextView s10;
    TextView s11;
    TextView s12;
    TextView s13;
    TextView s14;
    Button btn1;
    Button btn2;
    Button btn3;
    Button btn4;
    Button soundonbutton;
    Button soundoffbutton;
    TextView help;
    TextView timetv;
    private ImageView iviv;
    ImageView im;
    BarChart barChart;
    ConstraintLayout op1_cons;
    ConstraintLayout ops1_cons_ans;

    int e1;
    int e2;
    int e3;
    int e4;
    int e5;
    /**
     * Starts at 0 and is incremented before use in updateQuestion, so it always equals
     * questionNumber once a question is on screen; the hint dialog reads the same index.
     */
    int mindex;
    int mquiz;
    /**
     * Each entry holds only string resource ids; updateQuestion and the hint dialog read them
     * through getters at index mindex, so the bank needs at least 11 entries for ten questions.
     */
    private Results[] mQuestionBank=new Results[]{
            new Results(R.string.question_40,R.string.ans1_40,R.string.ans2_40,R.string.ans3_40,R.string.ans4_40,R.string.Result_40,R.string.hint1_40,R.string.hint2_40,R.string.hint3_40,R.string.quiznumber_40),
            new Results(R.string.question_41,R.string.ans1_41,R.string.ans2_41,R.string.ans3_41,R.string.ans4_41,R.string.Result_41,R.string.hint1_41,R.string.hint2_41,R.string.hint3_41,R.string.quiznumber_41),
            new Results(R.string.question_42,R.string.ans1_42,R.string.ans2_42,R.string.ans3_42,R.string.ans4_42,R.string.Result_42,R.string.hint1_42,R.string.hint2_42,R.string.hint3_42,R.string.quiznumber_42),
            new Results(R.string.question_43,R.string.ans1_43,R.string.ans2_43,R.string.ans3_43,R.string.ans4_43,R.string.Result_43,R.string.hint1_43,R.string.hint2_43,R.string.hint3_43,R.string.quiznumber_43),
            new Results(R.string.question_44,R.string.ans1_44,R.string.ans2_44,R.string.ans3_44,R.string.ans4_44,R.string.Result_44,R.string.hint1_44,R.string.hint2_44,R.string.hint3_44,R.string.quiznumber_44),
            new Results(R.string.question_45,R.string.ans1_45,R.string.ans2_45,R.string.ans3_45,R.string.ans4_45,R.string.Result_45,R.string.hint1_45,R.string.hint2_45,R.string.hint3_45,R.string.quiznumber_45),
            new Results(R.string.question_46,R.string.ans1_46,R.string.ans2_46,R.string.ans3_46,R.string.ans4_46,R.string.Result_46,R.string.hint1_46,R.string.hint2_46,R.string.hint3_46,R.string.quiznumber_46),
            new Results(R.string.question_47,R.string.ans1_47,R.string.ans2_47,R.string.ans3_47,R.string.ans4_47,R.string.Result_47,R.string.hint1_47,R.string.hint2_47,R.string.hint3_47,R.string.quiznumber_47),
            new Results(R.string.question_48,R.string.ans1_48,R.string.ans2_48,R.string.ans3_48,R.string.ans4_48,R.string.Result_48,R.string.hint1_48,R.string.hint2_48,R.string.hint3_48,R.string.quiznumber_48),
            new Results(R.string.question_49,R.string.ans1_49,R.string.ans2_49,R.string.ans3_49,R.string.ans4_49,R.string.Result_49,R.string.hint1_49,R.string.hint2_49,R.string.hint3_49,R.string.quiznumber_49),
            new Results(R.string.question_50,R.string.ans1_50,R.string.ans2_50,R.string.ans3_50,R.string.ans4_50,R.string.Result_50,R.string.hint1_50,R.string.hint2_50,R.string.hint3_50,R.string.quiznumber_50)
    };

    ProgressBar mProgressBar;
    TextView tvresult11;
    int starvalue;
    private CountDownTimer countDownTimer;
    private MediaPlayer cp, wp, congrat;
    /**
     * One time budget for the whole round, not per question: 1200000 / 1000 / 60 = 20 minutes, and
     * each timer restart continues from what is left.
     */
    private long timeLeftInMillis  = 1200000;
    /**
     * Key under which the returned score is put on the result intent; the same key is used by
     * finishQuiz and by both back-button exit dialogs.
     */
    public static final String EXTRA_SCORE6 = "extraScore6";
    private Button btn_unfocus;
    private Button[] btn = new Button[4];
    private int[] btn_id ={
            R.id.b1, R.id.b2, R.id.b3, R.id.b4
    };
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    private RewardedAd mRewardedAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_layout);


        // Defaults to 0 when the starting intent carries no ss1 extra.
        starvalue = getIntent().getIntExtra("ss1", 0 );

        // Must run after setContentView and before the user sees the screen, so the quiz is drawn
        // without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        iviv = findViewById(R.id.iviv);

        // Three players are created once and reused by every grading step; onDestroy releases
        // them, so they must not be started after that.
        cp=MediaPlayer.create(this, R.raw.correct);
        wp=MediaPlayer.create(this, R.raw.wrong);
        congrat=MediaPlayer.create(this, R.raw.congrat);

        questionTV = findViewById(R.id.tquiz);

        // The callback only logs each mediation adapter's description and latency; ad loading
        // below does not wait for it.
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
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request is independent of the interstitial and rewarded loads that follow;
        // each uses its own AdRequest.
        mAdView.loadAd(adRequest);
        AdRequest adRequeste = new AdRequest.Builder().build();

        // Loads a single interstitial once per activity; on failure the field stays null, and the
        // hint rows check for null before showing it.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID", adRequeste,
                new InterstitialAdLoadCallback(){
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });

        // The rewarded ad is stored in mRewardedAd on success and set to null on failure.
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID",
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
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
        l1_hint = findViewById(R.id.l1_hint );
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);


        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        finish = findViewById(R.id.finish);
        // The check button stays hidden until an answer is picked, and the next button stays gone
        // until an answer has been graded or time runs out.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);


        help = findViewById(R.id.tp);
        timetv = findViewById(R.id.timetv);
        tScoreDisplay = findViewById(R.id.tScoreDisplay);


        // Must come after every findViewById above, because updateQuestion writes to the answer
        // buttons, question, help, quizNumber, image and finish views, and the timer it starts
        // writes to timetv.
        updateQuestion();
        // updateQuestion has already started a timer, so this replaces it with a CountDownTimer
        // over the same remaining time.
        startCountDown();


        // Grades the chosen answer: it locks all four answers, then checks each button in turn for
        // the purple selection background and scores only the one that carries it.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locking the answers first stops a new choice from being made after grading;
                // updateQuestion makes them clickable again for the next question.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                // The selected answer is the button that carries the purple background
                Drawable backgroundDrawable = getResources().getDrawable(R.drawable.buttonpurple);
                // Compares ConstantState rather than the Drawable objects, because getDrawable
                // returns a new Drawable instance on each call, so a plain reference check could
                // never match.
                boolean blala = backgroundDrawable.getConstantState() .equals(btn1.getBackground().getConstantState());
                if(blala){
                    thahaurukaranna.setVisibility(View.GONE);
                    // The correct answer is found by comparing the result text with each button's
                    // text, answerText1..4 in order. If two answers have the same text, the first
                    // match wins. If none match, nothing is graded and the next button stays
                    // hidden.
                    if(correctAnswerText.equals(answerText1)){
                        btn1.setBackgroundResource(R.drawable.r2);
                        // Correct pick: +10, the chosen button turns to the r2 background and the
                        // correct sound plays.
                        score+=10;
                        scorrect++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tScoreDisplay.setText(""+score);

                    }else {
                        if(correctAnswerText.equals(answerText2)) {
                            wp.start();
                            swrong++;
                            // Wrong pick: -5, the correct button gets r2 and the chosen button
                            // gets r1, so both the right answer and the mistake are visible.
                            score-=5;
                            tScoreDisplay.setText(""+score);
                            nextbtn.setVisibility(View.VISIBLE);
                            btn2.setBackgroundResource(R.drawable.r2);
                            btn1.setBackgroundResource(R.drawable.r1);

                        }else{
                            if(correctAnswerText.equals(answerText3)){
                                wp.start();

                                score-=5;
                                nextbtn.setVisibility(View.VISIBLE);
                                btn3.setBackgroundResource(R.drawable.r2);
                                btn1.setBackgroundResource(R.drawable.r1);

                                swrong++;
                                tScoreDisplay.setText(""+score);

                            }else {
                                if(correctAnswerText.equals(answerText4)) {
                                    swrong++;
                                    wp.start();

                                    score-=5;
                                    nextbtn.setVisibility(View.VISIBLE);
                                    tScoreDisplay.setText(""+score);
                                    btn4.setBackgroundResource(R.drawable.r2);
                                    btn1.setBackgroundResource(R.drawable.r1);

                                }}}}
                    // questionNumber counts the questions shown, so 10 means the last one; finish
                    // replaces the next button, since moving on would read past the bank.
                    if(questionNumber== 10){
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);

                    }
                }

                // At most one of the four blocks can match: each answer listener resets the other
                // three buttons to cstm, and the block that grades replaces the purple background
                // with r1 or r2.
                Drawable backgroundDrawable2 = getResources().getDrawable(R.drawable.buttonpurple);
                boolean blala2 = backgroundDrawable2.getConstantState() .equals(btn2.getBackground().getConstantState());
                if(blala2){
                    thahaurukaranna.setVisibility(View.GONE);
                    if(correctAnswerText.equals(answerText1)){
                        swrong++;
                        wp.start();

                        score-=5;
                        nextbtn.setVisibility(View.VISIBLE);
                        // Here btn2 was chosen but answer 1 is correct, so btn2 is marked r1 and
                        // btn1 r2.
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tScoreDisplay.setText(""+score);

                    }else {
                        if(correctAnswerText.equals(answerText2)) {
                            btn2.setBackgroundResource(R.drawable.r2);
                            score+=10;
                            scorrect++;
                            nextbtn.setVisibility(View.VISIBLE);
                            cp.start();
                            tScoreDisplay.setText(""+score);

                        }else{
                            if(correctAnswerText.equals(answerText3)){
                                swrong++;
                                wp.start();

                                score-=5;
                                nextbtn.setVisibility(View.VISIBLE);
                                btn3.setBackgroundResource(R.drawable.r2);
                                btn2.setBackgroundResource(R.drawable.r1);
                                tScoreDisplay.setText(""+score);

                            }else {
                                if(correctAnswerText.equals(answerText4)) {
                                    wp.start();

                                    score-=5;
                                    nextbtn.setVisibility(View.VISIBLE);
                                    btn4.setBackgroundResource(R.drawable.r2);
                                    btn2.setBackgroundResource(R.drawable.r1);
                                    swrong++;
                                    tScoreDisplay.setText(""+score);

                                }}}}

                    // Same last-question check as in the first block; without it the next button
                    // would appear and another updateQuestion call would read past the bank.
                    if(questionNumber== 10){
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);

                    }
                }

                Drawable backgroundDrawable3 = getResources().getDrawable(R.drawable.buttonpurple);
                boolean blala3 = backgroundDrawable3.getConstantState() .equals(btn3.getBackground().getConstantState());
                if(blala3){
                    thahaurukaranna.setVisibility(View.GONE);

                    if(correctAnswerText.equals(answerText1)){
                        wp.start();

                        score-=5;
                        swrong++;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText(""+score);

                    }else {
                        if(correctAnswerText.equals(answerText2)) {
                            wp.start();
                            score-=5;
                            swrong++;
                            nextbtn.setVisibility(View.VISIBLE);
                            btn2.setBackgroundResource(R.drawable.r2);
                            btn3.setBackgroundResource(R.drawable.r1);
                            tScoreDisplay.setText(""+score);

                        }else{
                            if(correctAnswerText.equals(answerText3)){
                                // Correct choice on btn3 counts and scores exactly like the other
                                // correct branches: +10 and one more in scorrect.
                                scorrect++;
                                btn3.setBackgroundResource(R.drawable.r2);
                                score+=10;
                                nextbtn.setVisibility(View.VISIBLE);
                                cp.start();
                                tScoreDisplay.setText(""+score);

                            }else {
                                if(correctAnswerText.equals(answerText4)) {
                                    wp.start();
                                    swrong++;
                                    score-=5;
                                    nextbtn.setVisibility(View.VISIBLE);
                                    tScoreDisplay.setText(""+score);
                                    btn4.setBackgroundResource(R.drawable.r2);
                                    btn3.setBackgroundResource(R.drawable.r1);
                                }}}}
                    if(questionNumber== 10){
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);

                    }
                }

                Drawable backgroundDrawable4 = getResources().getDrawable(R.drawable.buttonpurple);
                boolean blala4 = backgroundDrawable4.getConstantState() .equals(btn4.getBackground().getConstantState());

                // The fourth block follows the same pattern, with btn4 as the chosen button that
                // turns r1 on a wrong answer.
                if(blala4){
                    thahaurukaranna.setVisibility(View.GONE);

                    if(correctAnswerText.equals(answerText1)){
                        wp.start();
                        score-=5;
                        swrong++;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText(""+score);

                    }else {
                        if(correctAnswerText.equals(answerText2)) {
                            wp.start();
                            score-=5;
                            swrong++;
                            nextbtn.setVisibility(View.VISIBLE);
                            tScoreDisplay.setText(""+score);
                            btn2.setBackgroundResource(R.drawable.r2);
                            btn4.setBackgroundResource(R.drawable.r1);

                        }else{
                            if(correctAnswerText.equals(answerText3)){
                                wp.start();
                                score-=5;
                                swrong++;
                                nextbtn.setVisibility(View.VISIBLE);
                                btn3.setBackgroundResource(R.drawable.r2);
                                btn4.setBackgroundResource(R.drawable.r1);
                                tScoreDisplay.setText(""+score);

                            }else {
                                if(correctAnswerText.equals(answerText4)) {
                                    btn4.setBackgroundResource(R.drawable.r2);
                                    score+=10;
                                    scorrect++;
                                    nextbtn.setVisibility(View.VISIBLE);
                                    cp.start();
                                    tScoreDisplay.setText(""+score);
                                }}}}
                    if(questionNumber== 10){
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);

                    }
                }


            }
        });


        // Marks btn1 as the current choice by giving it the purple background and clearing the
        // other three to cstm; the check listener later reads this background to know which answer
        // was picked.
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


        // Same selection pattern for btn2; picking another answer before checking simply moves the
        // purple background.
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

        // updateQuestion runs first so the new question is on screen before the next and check
        // buttons are hidden; the score text is refreshed from the shared field.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
                tScoreDisplay.setText(""+score);
            }
        });


        // Builds a new hint dialog each time it is pressed, with three rows that each reveal one
        // clue for the current question and charge its cost.
        l1_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View dd  = View.inflate(Easyquiz6Activity.this, R.layout.dialog_hint, null);
                ConstraintLayout op1_cons = dd.findViewById(R.id.op1_cons);
                ConstraintLayout op1_cons_ans = dd.findViewById(R.id.op1_cons_ans);
                TextView ops1_text = dd.findViewById(R.id.ops1_text);
                final Button btnbtnbtn  = dd.findViewById(R.id.btnbtnbtn);

                // Each hint costs points: 1, 2 or 3
                op1_cons.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        op1_cons_ans .setVisibility(View.VISIBLE);
                        lightClueId=mQuestionBank[mindex].getMlightclue();
                        ops1_text.setText(lightClueId);
                        // The cost is taken on every click of the row, so opening the same clue
                        // twice costs 2 points, not 1.
                        score = score-1;
                        tScoreDisplay.setText(""+score);

                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Easyquiz6Activity.this);
                        }
                    }
                });


                final ConstraintLayout ops2_cons = dd.findViewById(R.id.ops2_cons);
                final ConstraintLayout ops2_cons_ans = dd.findViewById(R.id.ops2_cons_ans);
                final TextView ops2_text = dd.findViewById(R.id.ops2_text);


                ops2_cons.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        // The second clue costs 2 points per click; for example, a score of 10
                        // drops to 8.
                        score = score-2;
                        tScoreDisplay.setText(""+score);
                        ops2_cons_ans .setVisibility(View.VISIBLE);
                        hotClueId=mQuestionBank[mindex].getMhotclue();
                        ops2_text.setText(hotClueId);

                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Easyquiz6Activity.this);
                        }
                    }

                });


                final ConstraintLayout ops3_cons = dd.findViewById(R.id.ops3_cons);
                final ConstraintLayout ops3_cons_ans = dd.findViewById(R.id.ops3_cons_ans);
                final TextView ops3_text = dd.findViewById(R.id.ops3_text);

                ops3_cons.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        // The third clue costs 3 points per click; using all three once on one
                        // question costs 1 + 2 + 3 = 6 points.
                        fireClueId=mQuestionBank[mindex].getMfireclue();
                        ops3_text.setText(fireClueId);
                        ops3_cons_ans .setVisibility(View.VISIBLE);
                        score = score-3;
                        tScoreDisplay.setText(""+score);

                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Easyquiz6Activity.this);
                        }

                    }

                });



                // The close button's listener is attached after show; this still works because the
                // dialog only needs it once the user taps it.
                final AlertDialog alert = new AlertDialog.Builder(Easyquiz6Activity.this).create();
                alert.setView(dd);
                alert.show();
                btnbtnbtn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        alert.dismiss();
                    }

                });


            }
        });


    }

    /**
     * Moves to the next question: restarts the timer, resets and unlocks the four answer buttons,
     * loads the question, the answers and the correct answer from the bank, updates the counter
     * and image, and sets the finish listener.
     */
    private void updateQuestion(){

        // Each call starts a new timer; startCountDown cancels the earlier one, so one timer writes
        // the shared timeLeftInMillis.
        startCountDown();
        // Clears the r1 and r2 marks left by the previous grading so all four buttons start in the
        // neutral cstm style.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);

        // Example: on the first call mindex goes from 0 to 1 and questionNumber from 0 to 1; on
        // the tenth call both are 10, the bank's last index.
        mindex = (mindex + 1) ;
        mquiz=mQuestionBank[mindex].getmQuestionID();
        questionTV.setText(mquiz);
        questionNumber++;
        mans11=mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);
        mans22=mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);
        mans33=mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);
        mans44=mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);
        mans66=mQuestionBank[mindex].getmResult();
        // The correct answer text is put into the help view and read back a few lines below, so
        // the help view must be set before correctAnswerText is cached.
        help.setText(mans66);




        // The label is built from questionNumber, for example "Question 3" on the third call.
        quizNumber.setText("Question "+questionNumber);
        // Grading compares these cached strings, not resource ids. answerText1..4 and
        // correctAnswerText must be read after setText so they hold the resolved text.
        answerText1=btn1.getText().toString();
        answerText2=btn2.getText().toString();
        answerText3=btn3.getText().toString();
        answerText4=btn4.getText().toString();
        correctAnswerText=help.getText().toString();






        // Only one of these separate checks matches each call. Question 1 loads its image but
        // hides the view, and questions 2 to 10 make it visible again with their own image.
        if(questionNumber == 1){
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.GONE);
            iviv.setImageResource(R.drawable.q11);
        }if(questionNumber == 2){
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q42);
        }if(questionNumber == 3){
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q43);
        }if(questionNumber == 4){
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q44);
        }if(questionNumber == 5){
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q45);
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }if(questionNumber == 6){
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q46);
        }if(questionNumber == 7){
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q47);
        }if(questionNumber == 8){
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q48);
        }if(questionNumber == 9){
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q49);
        }if(questionNumber == 10){
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q50);
        }






        // The listener is attached again on every call, replacing the previous one; the last one
        // attached reads the shared counters when the dialog is opened.
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                tScoreDisplay.setText(""+score);

                View view1 = View.inflate(Easyquiz6Activity.this,R.layout.dialog_result,null);
                final AlertDialog alert = new AlertDialog.Builder(Easyquiz6Activity.this).create();
                TextView tvresult2 =view1.findViewById(R.id.scorrect);
                TextView tvresult3 =view1.findViewById(R.id.swrong);
                TextView tvresult4 =view1.findViewById(R.id.score);
                // Each line shows its count with a leading "= ", for example "= 7" for seven
                // correct answers.
                tvresult2.setText("= "+scorrect);
                tvresult3.setText("= "+swrong);
                tvresult4.setText("= "+score);
                Button menu=view1.findViewById(R.id.bmainmenu);
                menu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                        finishQuiz();
                    }
                });
                Button rateu=view1.findViewById(R.id.brateus);
                rateu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.torneza.exam.iqsinhala");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        alert.dismiss();
                        finishQuiz();
                    }
                });

                PieChartView chart =view1.findViewById(R.id.chart);

                // Two slices in green and red are sized by the correct and wrong counts and
                // labelled with the same numbers; questions left ungraded because time ran out
                // count toward neither.
                List values = new ArrayList();
                values.add(new SliceValue(scorrect, Color.GREEN).setLabel(""+scorrect));
                values.add(new SliceValue(swrong, Color.RED).setLabel(""+swrong));

                PieChartData data = new PieChartData(values);
                data.setHasLabels(true).setValueLabelTextSize(14);

                // The centre of the ring shows the total score, which already includes the hint
                // costs.
                data.setHasCenterCircle(true).setCenterText1("Score= "+score).setCenterText1FontSize(12)
                        .setCenterText1Color(Color.parseColor("#0097A7"));

                chart.setPieChartData(data);


                // With cancelable off, back presses and outside taps do not close the dialog, so
                // it ends only through the main-menu or rate buttons, and both call finishQuiz.
                alert.setCancelable(false);
                alert.setView(view1);
                alert.show();

            }


        });


    }

    /**
     * Cancels any running timer before starting a new one from timeLeftInMillis, so one timer
     * counts down and the remaining time carries over from question to question.
     */
    private void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks once per second; each tick stores the remaining time and redraws the clock.
        countDownTimer = new CountDownTimer(timeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Storing the remaining time here is what lets the next startCountDown call
                // continue from this point instead of starting again from 20 minutes.
                timeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                // When time runs out, the answers are locked and the check button is hidden; the
                // correct answer is shown, but the score and counters are left as they are.
                timeLeftInMillis  = 0;
                countDownTimer.cancel();
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                thahaurukaranna.setVisibility(View.GONE);

                // Time is up: reveal the correct answer
                if(correctAnswerText.equals(answerText1)){
                    btn1.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);

                }else {
                        if(correctAnswerText.equals(answerText2)) {
                            btn2.setBackgroundResource(R.drawable.r2);
                            nextbtn.setVisibility(View.VISIBLE);

                        }else{
                            if(correctAnswerText.equals(answerText3)){
                                btn3.setBackgroundResource(R.drawable.r2);
                                nextbtn.setVisibility(View.VISIBLE);

                            }else {
                                if(correctAnswerText.equals(answerText4)) {
                                    btn4.setBackgroundResource(R.drawable.r2);
                                    nextbtn.setVisibility(View.VISIBLE);

                                }}}}

                // On the last question the finish button replaces next, as it does in the check
                // listener.
                if (questionNumber == 10) {
                    finish.setVisibility(View.VISIBLE);
                    nextbtn.setVisibility(View.GONE);
                }
            }
        }.start();
    }

    /**
     * Example: 65000 ms gives 65000 / 1000 / 60 = 1 minute and 65 % 60 = 5 seconds, shown as
     * "01:05"; 1200000 ms shows "20:00".
     */
    private void updateCountDownText(){
        int minutes = (int)(timeLeftInMillis/1000/60);
        int seconds = (int)(timeLeftInMillis / 1000)%60;

        String timeLeftFormatted = String.format(Locale.getDefault(),"%02d:%02d",minutes,seconds);
        timetv.setText(timeLeftFormatted);
        // Turns the clock red below 10 seconds; nothing here sets the colour back.
        if (timeLeftInMillis < 10000){
            timetv.setTextColor(Color.RED);
        }

    }

    private void finishQuiz() {

        // finalScore is set only here. Leaving by the back button before this returns finalScore's
        // default of 0.
        finalScore=score;
        // The intent is only handed back to the caller through setResult; it is not started, and
        // finish then closes the quiz.
        Intent intent = new Intent(Easyquiz6Activity.this, MainActivity.class);
        intent.putExtra(EXTRA_SCORE6,finalScore);
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * A first back press opens a confirmation dialog and consumes the event; Yes returns the
     * current finalScore under EXTRA_SCORE6 and closes the activity, and No just dismisses the
     * dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // The press is not tracked, so onKeyUp does not open a dialog of its own as
            // well.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Do you realy want to exit ?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    Intent intent = new Intent(Easyquiz6Activity.this, MainActivity.class);
                    intent.putExtra(EXTRA_SCORE6,finalScore);
                    setResult(RESULT_OK,intent);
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

        // Other keys, and repeated back events from a held key, go to the default handling.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Runs only on the release of a tracked back press; onKeyDown does not track its press.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.isTracking() && !event.isCanceled()) {
            // This dialog works the same as the one in onKeyDown: Yes returns finalScore and
            // finishes, and No dismisses.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Do you realy want to exit ?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    Intent intent = new Intent(Easyquiz6Activity.this, MainActivity.class);
                    intent.putExtra(EXTRA_SCORE6,finalScore);
                    setResult(RESULT_OK,intent);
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
     * Only passes through to the superclass; the timer keeps running while the activity is paused.
     */
    @Override
    public void onPause(){
        super.onPause();
    }
    @Override
    public void onResume(){
        super.onResume();
    }
    /**
     * The timer is cancelled before the players are released, so no late tick or finish callback
     * runs against views of a destroyed activity; countDownTimer is never null here because
     * onCreate always starts one.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        countDownTimer.cancel();
        cp.release();
        wp.release();
        congrat.release();
    }

    /**
     * Empty override; pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
