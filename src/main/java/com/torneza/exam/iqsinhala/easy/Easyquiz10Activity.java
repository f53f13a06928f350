/*
 * Runs one ten-question multiple-choice quiz round. updateQuestion puts the next mQuestionBank
 * entry into the question label, four answer buttons and a text view that holds the correct
 * answer. Tapping an answer marks that button purple, and the confirm button grades it by
 * comparing displayed texts: a right answer adds 10 to score and a wrong one takes 5. A single
 * CountDownTimer draws on the shared timeLeftInMillis for every question, and when it runs out the
 * correct answer is shown with no change to the score. A hint dialog sells three clues for 1, 2
 * and 3 points. On the last question a finish button opens a result dialog, after which finishQuiz
 * returns the score to the caller.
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
 * All quiz state is kept in fields that anonymous listeners and the timer callbacks read and
 * write. Every one of those callbacks runs on the main thread, so the fields need no locking.
 */
public class Easyquiz10Activity extends AppCompatActivity {


    Button b5050,baud,bcall,btn1,btn2,btn3,btn4,brotate;
    Button thahaurukaranna,finish,l1_hint;
    private CountDownTimer countDownTimer;
    private MediaPlayer correctsound, wronginstant, congrat;
    Button soundoffbutton,soundonbutton,exit;
    TextView scoreTV,timetv,tScoreDisplay,t50help,t1234=null;
    TextView quizNumber;
    ConstraintLayout op1_cons,ops1_cons_ans;
    ImageView im;
    TextView s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14;
    TextView tvresult11,starvaluetext,help;
    private ImageView iviv;
    Button rewerd,nextbtn,heart1,heart2,heart3;

    ProgressBar mProgressBar;
    BarChart barChart;

    String mm,s;
    /**
     * mindex is the array index of the entry on screen. It starts at 0 and updateQuestion
     * pre-increments it. score can go negative, because a wrong answer costs 5 and clues cost 1 to
     * 3. scorrect and swrong count only confirmed answers; a timeout adds to neither.
     */
    int mindex,score=0,mans11,e1,e2,e3,e4,e5,mans22,mans44,mans33,mans66,mquiz,finalScore,swrong=0,scorrect=0,starvalue;

    /**
     * questionNumber is the 1-based number of the question on screen. It rises by one on every
     * updateQuestion call and drives the question label, the image choice and the finish check.
     */
    int v1,v2,v3,v4,v99,lightClueId,hotClueId,fireClueId,xx,questionNumber=0,haha,starstar;
    /**
     * These five strings are the texts shown on the views, read back after they are set. Grading
     * compares strings, not resource ids, so if two answers had the same text, the first equal
     * branch would win.
     */
    String answerText1,answerText2,answerText3,answerText4,correctAnswerText;
    TextView questionTV;
    private InterstitialAd mInterstitialAd,mInterstitialAd2,mInterstitialAd3,mInterstitialAd4,mInterstitialAd5;
    private RewardedAd mRewardedAd;
    private AdView mAdView;
    
    /**
     * Intent extra key used to return the score to the calling activity, both from finishQuiz and
     * from the two exit dialogs.
     */
    public static final String EXTRA_SCORE10 = "extraScore10";

    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";

    /**
     * Remaining time for the whole quiz, not for each question. 1200000 ms is 20 minutes. onTick
     * writes the remaining time back here, so each new timer resumes from it instead of starting
     * again at 20:00.
     */
    private long timeLeftInMillis = 1200000;
    private TextView textViewCountDown;
    private Button btn_unfocus;


    /**
     * Holds eleven entries. Because mindex is pre-incremented from 0, entry 0 is never shown and
     * question 10 reads index 10, the last entry. The questionNumber==10 checks that end the round
     * are tied to this length.
     */
    private Results[] mQuestionBank = {
            new Results(R.string.question_80,R.string.ans1_80,R.string.ans2_80,R.string.ans3_80,R.string.ans4_80,R.string.Result_80,R.string.hint1_80,R.string.hint2_80,R.string.hint3_80,R.string.quiznumber_80),
            new Results(R.string.question_81,R.string.ans1_81,R.string.ans2_81,R.string.ans3_81,R.string.ans4_81,R.string.Result_81,R.string.hint1_81,R.string.hint2_81,R.string.hint3_81,R.string.quiznumber_81),
            new Results(R.string.question_82,R.string.ans1_82,R.string.ans2_82,R.string.ans3_82,R.string.ans4_82,R.string.Result_82,R.string.hint1_82,R.string.hint2_82,R.string.hint3_82,R.string.quiznumber_82),
            new Results(R.string.question_83,R.string.ans1_83,R.string.ans2_83,R.string.ans3_83,R.string.ans4_83,R.string.Result_83,R.string.hint1_83,R.string.hint2_83,R.string.hint3_83,R.string.quiznumber_83),
            new Results(R.string.question_84,R.string.ans1_84,R.string.ans2_84,R.string.ans3_84,R.string.ans4_84,R.string.Result_84,R.string.hint1_84,R.string.hint2_84,R.string.hint3_84,R.string.quiznumber_84),
            new Results(R.string.question_85,R.string.ans1_85,R.string.ans2_85,R.string.ans3_85,R.string.ans4_85,R.string.Result_85,R.string.hint1_85,R.string.hint2_85,R.string.hint3_85,R.string.quiznumber_85),
            new Results(R.string.question_86,R.string.ans1_86,R.string.ans2_86,R.string.ans3_86,R.string.ans4_86,R.string.Result_86,R.string.hint1_86,R.string.hint2_86,R.string.hint3_86,R.string.quiznumber_86),
            new Results(R.string.question_87,R.string.ans1_87,R.string.ans2_87,R.string.ans3_87,R.string.ans4_87,R.string.Result_87,R.string.hint1_87,R.string.hint2_87,R.string.hint3_87,R.string.quiznumber_87),
            new Results(R.string.question_88,R.string.ans1_88,R.string.ans2_88,R.string.ans3_88,R.string.ans4_88,R.string.Result_88,R.string.hint1_88,R.string.hint2_88,R.string.hint3_88,R.string.quiznumber_88),
            new Results(R.string.question_89,R.string.ans1_89,R.string.ans2_89,R.string.ans3_89,R.string.ans4_89,R.string.Result_89,R.string.hint1_89,R.string.hint2_89,R.string.hint3_89,R.string.quiznumber_89),
            new Results(R.string.question_90,R.string.ans1_90,R.string.ans2_90,R.string.ans3_90,R.string.ans4_90,R.string.Result_90,R.string.hint1_90,R.string.hint2_90,R.string.hint3_90,R.string.quiznumber_90),


    };






    private Button[] btn = new Button[4];

    private int[] btn_id = {
            R.id.b1, R.id.b2, R.id.b3, R.id.b4
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_layout);

        // Star value sent by the launching intent under "ss1". It is 0 when the extra is missing.
        starvalue = getIntent().getIntExtra("ss1", 0);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        iviv=findViewById(R.id.iviv);

        // Both players are used by the answer listeners below, reused for every question and
        // released in onDestroy.
        correctsound=MediaPlayer.create(Easyquiz10Activity.this,R.raw.correct);
        wronginstant = MediaPlayer.create(Easyquiz10Activity.this, R.raw.wrong);
        congrat = MediaPlayer.create(this, R.raw.congrat);

        questionTV = findViewById(R.id.tquiz);



        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Only logs each adapter's name, description and latency. Nothing else in this
                // class waits on this callback.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });

        // Load an ad.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequestb = new AdRequest.Builder().build();
        mAdView.loadAd(adRequestb);

        ////interstitialads
        AdRequest adRequest = new AdRequest.Builder().build();
        // The loaded interstitial is kept in mInterstitialAd, which stays null until loading
        // succeeds and is set to null if loading fails. The clue handlers check it for null before
        // calling show.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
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
        ///videoads

        AdRequest adRequesti = new AdRequest.Builder().build();
        // mRewardedAd is handled the same way: null until a rewarded ad loads, and null again if
        // loading fails.
        RewardedAd.load(this,"YOUR_REWARDED_AD_UNIT_ID", adRequesti,
                new RewardedAdLoadCallback() {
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
        l1_hint=findViewById(R.id.l1_hint);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        finish=findViewById(R.id.finish);
        // The confirm button stays hidden until an answer is tapped. The next button stays hidden
        // until the question is graded or the time runs out.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        // help receives the correct answer's text for each question. updateQuestion reads
        // correctAnswerText back from this view.
        help = findViewById(R.id.tp);
        timetv = findViewById(R.id.timetv);
        tScoreDisplay = findViewById(R.id.tScoreDisplay);
        // Shows the first question. Because of the pre-increment, this is index 1 with
        // questionNumber equal to 1.
        updateQuestion();
        // updateQuestion has already started a timer. startCountDown cancels that one before
        // building a new one, so only one timer is ever counting.
        startCountDown();


        // Grades the current selection. The answer buttons are locked first so the choice can't
        // change after it is confirmed. The chosen button is found by comparing each button's
        // background constant state with a freshly loaded buttonpurple drawable. The answer
        // listeners leave exactly one button purple.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                // the selected answer is the button showing the purple background
                Drawable drawable = getResources().getDrawable(R.drawable.buttonpurple);
                // Each of the four blocks handles one possible selection. A right pick turns that
                // button r2, adds 10 and raises scorrect. A wrong pick turns the correct button r2
                // and the chosen one r1, takes 5 and raises swrong. Example: 7 right and 3 wrong
                // give 70 − 15 = 55 before any clue costs.
                if (drawable.getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // If correctAnswerText equals none of the four texts, no branch runs. The
                    // confirm button is still hidden, the score is unchanged and the next button
                    // is not shown.
                    if (correctAnswerText.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        score = score + 10;
                        ++scorrect;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctsound.start();
                        tScoreDisplay.setText("" + score);
                    } else if (correctAnswerText.equals(answerText2)) {
                        wronginstant.start();
                        ++swrong;
                        score = score - 5;
                        tScoreDisplay.setText("" + score);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                    } else if (correctAnswerText.equals(answerText3)) {
                        wronginstant.start();
                        score = score - 5;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        ++swrong;
                        tScoreDisplay.setText("" + score);
                    } else if (correctAnswerText.equals(answerText4)) {
                        ++swrong;
                        wronginstant.start();
                        score = score - 5;
                        nextbtn.setVisibility(View.VISIBLE);
                        tScoreDisplay.setText("" + score);
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                    }
                    // On question 10 the finish button takes the place of the next button, so
                    // updateQuestion is not called again after index 10.
                    if(questionNumber==10) {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);
                    }}
                // These checks are separate ifs, not else-ifs, yet only one block grades. The
                // block that ran has replaced its purple background with r1 or r2, and the other
                // buttons hold cstm or r2, so no later check matches.
                drawable = getResources().getDrawable(R.drawable.buttonpurple);
                if (drawable.getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswerText.equals(answerText1)) {
                        ++swrong;
                        wronginstant.start();
                        score = score - 5;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tScoreDisplay.setText("" + score);
                    } else if (correctAnswerText.equals(answerText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score = score + 10;
                        ++scorrect;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctsound.start();
                        tScoreDisplay.setText("" + score);
                    } else if (correctAnswerText.equals(answerText3)) {
                        ++swrong;
                        wronginstant.start();
                        score = score - 5;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText("" + score);
                    } else if (correctAnswerText.equals(answerText4)) {
                        wronginstant.start();
                        score = score - 5;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        ++swrong;
                        tScoreDisplay.setText("" + score);
                    }
                    if(questionNumber==10) {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);
                    }}
                drawable = getResources().getDrawable(R.drawable.buttonpurple);
                if (drawable.getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswerText.equals(answerText1)) {
                        wronginstant.start();
                        score = score - 5;
                        ++swrong;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText("" + score);
                    } else if (correctAnswerText.equals(answerText2)) {
                        wronginstant.start();
                        score = score - 5;
                        ++swrong;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText("" + score);
                    } else if (correctAnswerText.equals(answerText3)) {
                        ++scorrect;
                        btn3.setBackgroundResource(R.drawable.r2);
                        score = score + 10;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctsound.start();
                        tScoreDisplay.setText("" + score);
                    } else if (correctAnswerText.equals(answerText4)) {
                        wronginstant.start();
                        ++swrong;
                        score = score - 5;
                        nextbtn.setVisibility(View.VISIBLE);
                        tScoreDisplay.setText("" + score);
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                    }
                    if(questionNumber==10) {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);
                    }}
                drawable = getResources().getDrawable(R.drawable.buttonpurple);
                if (drawable.getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswerText.equals(answerText1)) {
                        wronginstant.start();
                        ++swrong;
                        score = score - 5;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText("" + score);
                    } else if (correctAnswerText.equals(answerText2)) {
                        wronginstant.start();
                        score = score - 5;
                        ++swrong;
                        nextbtn.setVisibility(View.VISIBLE);
                        tScoreDisplay.setText("" + score);
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                    } else if (correctAnswerText.equals(answerText3)) {
                        wronginstant.start();
                        score = score - 5;
                        ++swrong;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText("" + score);
                    } else if (correctAnswerText.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score = score + 10;
                        ++scorrect;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctsound.start();
                        tScoreDisplay.setText("" + score);
                    }
                    if(questionNumber==10) {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);
                    }}


            }
        });
        // Selecting only marks this button purple and resets the other three to cstm. Nothing is
        // scored until the confirm button runs. Tapping another answer simply moves the purple
        // mark, which is the state the confirm handler looks for.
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


        // Loads the next entry, then hides the next and confirm buttons. The new question stays
        // ungraded until an answer is tapped and confirmed.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
                tScoreDisplay.setText("" + score);
            }
        });


        // Each tap on the hint button inflates a new dialog, so all clue panels start hidden
        // again. Every tap on a clue panel takes points again, even for a clue already seen on
        // this question.
        l1_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View mView = View.inflate(Easyquiz10Activity.this, R.layout.dialog_hint, null);
                ConstraintLayout op1_cons=mView.findViewById(R.id.op1_cons);
                ConstraintLayout ops1_cons_ans=mView.findViewById(R.id.op1_cons_ans);
                TextView ops1_text=mView.findViewById(R.id.ops1_text);
                Button closedialog=mView.findViewById(R.id.btnbtnbtn);
                op1_cons.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ops1_cons_ans.setVisibility(View.VISIBLE);
                        // Clues come from mQuestionBank[mindex], so they belong to the question on
                        // screen when the panel is tapped.
                        lightClueId = mQuestionBank[mindex].getMlightclue();
                        ops1_text.setText(lightClueId);
                        // The three clues cost 1, 2 and 3 points, so opening each once costs 6 in
                        // total. Example: a correct answer after all three clues nets 10 − 6 = 4.
                        score=score-1;
                        tScoreDisplay.setText("" + score);
                        // The first and third clues also show the interstitial once one has
                        // loaded. The second clue never shows an ad.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Easyquiz10Activity.this);
                                                    }

                    }
                });


                ConstraintLayout ops2_cons=mView.findViewById(R.id.ops2_cons);
                ConstraintLayout ops2_cons_ans=mView.findViewById(R.id.ops2_cons_ans);
                TextView ops2_text=mView.findViewById(R.id.ops2_text);
                ops2_cons.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        score=score-2;
                        tScoreDisplay.setText("" + score);
                        ops2_cons_ans.setVisibility(View.VISIBLE);
                        hotClueId = mQuestionBank[mindex].getMhotclue();
                        ops2_text.setText(hotClueId);
                    }
                });


                ConstraintLayout ops3_cons=mView.findViewById(R.id.ops3_cons);
                ConstraintLayout ops3_cons_ans=mView.findViewById(R.id.ops3_cons_ans);
                TextView ops3_text=mView.findViewById(R.id.ops3_text);
                ops3_cons.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fireClueId = mQuestionBank[mindex].getMfireclue();
                        ops3_text.setText(fireClueId);
                        ops3_cons_ans.setVisibility(View.VISIBLE);
                        score=score-3;
                        tScoreDisplay.setText("" + score);
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Easyquiz10Activity.this);
                                                    }
                    }
                });


                ///////////dialog
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(Easyquiz10Activity.this);
                // The dialog is created before the close listener is attached so that the listener
                // can capture it and dismiss it.
                final AlertDialog alert= mBuilder.create();
                alert.setView(mView);
                alert.show();
                closedialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();

                    }
                });

            }
        });



    }

    /**
     * Resets the four answer buttons to unselected and clickable, then loads the next entry. The
     * steps must stay in this order: answerText1..4 and correctAnswerText are read back from the
     * views only after all texts are set, and grading compares against those strings.
     */
    private void updateQuestion() {
        // Resumes the countdown from the remaining shared time, not from a fresh 20 minutes.
        startCountDown();
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);



        // Pre-increment: the first call reads index 1 and the tenth call reads index 10. The
        // question-10 checks hide the next button, which keeps this from running past the end of
        // the array.
        mquiz = mQuestionBank[++mindex].getmQuestionID();
        questionTV.setText(mquiz);
        ++questionNumber;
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

        // The label uses questionNumber, so question numbers run from 1 to 10 no matter which array
        // index is shown.
        quizNumber.setText("Question " + questionNumber);

        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        // correctAnswerText holds the text of the correct answer. Grading and the timeout handler
        // both compare it to answerText1..4.
        correctAnswerText = help.getText().toString();


        // questionNumber picks the picture. Questions 1 to 4 and 10 show an image. Questions 5 to 9
        // set an image but hide the view.
        if (questionNumber == 1) {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q81);
        }
        if (questionNumber == 2) {iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);iviv.setVisibility(View.VISIBLE);iviv.setImageResource(R.drawable.q82);}
        if (questionNumber == 3) {iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);iviv.setVisibility(View.VISIBLE);iviv.setImageResource(R.drawable.q83);}
        if (questionNumber == 4) {iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);iviv.setVisibility(View.VISIBLE);iviv.setImageResource(R.drawable.q84);}
        if (questionNumber == 5) {iviv.setVisibility(View.GONE);iviv.setImageResource(R.drawable.q45); iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);}
        if (questionNumber == 6) {iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);iviv.setVisibility(View.GONE);iviv.setImageResource(R.drawable.q46);}
        if (questionNumber == 7) {iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);iviv.setVisibility(View.GONE);iviv.setImageResource(R.drawable.q47);}
        if (questionNumber == 8) {iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);iviv.setVisibility(View.GONE);iviv.setImageResource(R.drawable.q48);}
        if (questionNumber == 9) {iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);iviv.setVisibility(View.GONE);iviv.setImageResource(R.drawable.q49);}
        if (questionNumber == 10) { iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);iviv.setVisibility(View.VISIBLE);iviv.setImageResource(R.drawable.q90);}
        // A new finish listener is attached on every question, and each one replaces the previous
        // one. It reads score, scorrect and swrong only when clicked, so it always shows the final
        // totals.
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tScoreDisplay.setText("" + score);
                View mView = View.inflate(Easyquiz10Activity.this, R.layout.dialog_result, null);
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(Easyquiz10Activity.this);
                final AlertDialog alert = mBuilder.create();
                TextView scorrectt= mView.findViewById(R.id.scorrect);
                TextView swrongg= mView.findViewById(R.id.swrong);
                TextView tscore= mView.findViewById(R.id.score);
                // Questions that ran out of time count in neither total, so the two counts can add
                // up to fewer than 10.
                scorrectt.setText("= " + scorrect);
                swrongg.setText("= " + swrong);

                tscore.setText("= " + score);
                Button bachchow= mView.findViewById(R.id.bmainmenu);
                // Both dialog buttons end with finishQuiz, which copies score into finalScore and
                // closes the activity with RESULT_OK.
                bachchow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                        finishQuiz();
                    }
                });

                Button bfinalfinish=mView.findViewById(R.id.brateus);

                bfinalfinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens a store listing URI with an ACTION_VIEW intent, then dismisses the
                        // dialog and finishes the quiz the same way the menu button does.
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.torneza.exam.iqsinhala");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                        startActivity(intent);
                        alert.dismiss();
                        finishQuiz();
                    }
                });


                PieChartView pieChartView = mView.findViewById(R.id.chart);
                List pieData = new ArrayList<>();
                // Slices are sized by the raw counts: 7 correct and 3 wrong give a 70/30 split.
                // Each slice is labelled with its count, and the center text shows the score.
                pieData.add(new SliceValue(scorrect, Color.GREEN ).setLabel("" + scorrect));
                pieData.add(new SliceValue(swrong, Color.RED).setLabel("" + swrong));
                PieChartData pieChartData = new PieChartData(pieData);
                pieChartData.setHasLabels(true).setValueLabelTextSize(14);
                pieChartData.setHasCenterCircle(true).setCenterText1("Score= " + score).setCenterText1FontSize(12).setCenterText1Color(Color.parseColor("#0097A7"));
                pieChartView.setPieChartData(pieChartData);

                // Because the dialog is not cancelable, back and outside taps do nothing. It can
                // only be left through its two buttons, and both of them finish the activity.
                alert.setCancelable(false);
                alert.setView(mView);
                alert.show();

            }
        });
    }


    /**
     * Keeps a single timer: any earlier one is cancelled, then a new one is built from
     * timeLeftInMillis with one-second ticks.
     */
    private void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(timeLeftInMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Storing the remaining time is what lets the next startCountDown continue instead
                // of resetting.
                timeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                // When time runs out, the answers are locked and the correct one is shown in r2,
                // with no change to score or the counters. timeLeftInMillis is set to 0, so any
                // later startCountDown starts with no time left.
                timeLeftInMillis = 0;
                countDownTimer.cancel();
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                thahaurukaranna.setVisibility(View.GONE);
                // correctAnswerText and the answer texts were set by the latest updateQuestion, so
                // this reveals the answer for the question on screen.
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

                // On the last question the finish button is shown instead of next, just as after
                // grading.
                if (questionNumber == 10) {
                    finish.setVisibility(View.VISIBLE);
                    nextbtn.setVisibility(View.GONE);
                }
            }
        }.start();
    }

    private void updateCountDownText() {
        // Integer division drops the part-second. Example: 65400 ms gives 65 s, which is 1 minute
        // and 5 seconds, shown as "01:05".
        int minutes = (int) (timeLeftInMillis / 1000) / 60;
        int seconds = (int) (timeLeftInMillis / 1000) % 60;

        String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        timetv.setText(timeFormatted);
        // Below 10 seconds the time turns red. Nothing in this class sets it back to another
        // color.
        if (timeLeftInMillis < 10000) {
            timetv.setTextColor(Color.RED);
        }
    }






    /**
     * Copies score into finalScore and returns it to the caller as EXTRA_SCORE10 with RESULT_OK.
     */
    private void finishQuiz() {
        finalScore=score;
        // With setResult, only this intent's extras and result code reach the activity that
        // started this one for a result. The MainActivity component named here plays no part in
        // that.
        Intent intent = new Intent(Easyquiz10Activity.this, MainActivity.class);
        intent.putExtra(EXTRA_SCORE10,finalScore);
        setResult(RESULT_OK,intent);
        finish();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press is handled. The press is not tracked, so
        // onKeyUp does not open a second dialog for it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Do you realy want to exit ?");

            builder.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(Easyquiz10Activity.this, MainActivity.class);
                            // finalScore is only assigned in finishQuiz, so leaving through this
                            // dialog before finishQuiz has run returns 0 as EXTRA_SCORE10.
                            intent.putExtra(EXTRA_SCORE10,finalScore);
                            setResult(RESULT_OK,intent);
                            finish();

                        }
                    });

            // "No" only closes the dialog. The quiz and the countdown carry on unchanged.
            builder.setNegativeButton(
                    "No",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
            // Returning true consumes the back press, so the default handling doesn't finish the
            // activity before the dialog is answered.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Runs for a tracked back press that was not cancelled. It offers the same exit choice as
        // onKeyDown and returns finalScore the same way.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Do you realy want to exit ?");

            builder.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(Easyquiz10Activity.this, MainActivity.class);
                            intent.putExtra(EXTRA_SCORE10,finalScore);
                            setResult(RESULT_OK,intent);
                            finish();

                        }
                    });

            builder.setNegativeButton(
                    "No",
                    new DialogInterface.OnClickListener() {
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











    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
    @Override
    public void onPause() {
        // Only calls through to the superclass. The CountDownTimer is not paused, so time keeps
        // running while the activity is in the background.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // countDownTimer is never null here, because onCreate calls startCountDown. The three
        // MediaPlayer instances created in onCreate are released after it.
        countDownTimer.cancel();
        correctsound.release();
        wronginstant.release();
        congrat.release();
    }





}
