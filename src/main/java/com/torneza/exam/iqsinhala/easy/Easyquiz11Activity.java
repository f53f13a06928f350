/*
 * Runs a timed, ten-question multiple-choice round from a fixed bank of string-resource entries,
 * with paid hints, ads and a closing result dialog. Tapping an answer button paints it with the
 * buttonpurple drawable. The confirm button then finds the purple button, compares its label with
 * the correct-answer text, scores +10 or −5 and reveals the right answer. The next button calls
 * updateQuestion, which advances mindex and questionNumber together and refills the buttons. After
 * question 10 the finish button takes the next button's place and opens a pie-chart summary. One
 * countdown spans the whole round because timeLeftInMillis carries over each restart, and
 * finishQuiz hands the score back through setResult.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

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
 * Score, counters and the current answer texts live in fields shared by the click listeners, the
 * timer callbacks and updateQuestion, so any change to one path has to keep the others' view of
 * these fields consistent.
 */
public class Easyquiz11Activity extends AppCompatActivity {

    /**
     * The four answer buttons; their background drawable doubles as the selection state that the
     * confirm handler reads back.
     */
    Button btn1,btn2,btn3,btn4;
    /**
     * thahaurukaranna confirms the chosen answer, finish opens the result dialog, l1_hint opens
     * the hint dialog and nextbtn loads the following question.
     */
    Button thahaurukaranna,finish,l1_hint,nextbtn;
    /**
     * Only one timer may run, so startCountDown cancels the previous instance before replacing it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created once in onCreate, replayed with start() on each confirmed answer and released in
     * onDestroy.
     */
    private MediaPlayer correctsound, wronginstant, congrat;
    /**
     * help receives the correct answer's text, and updateQuestion reads it back as
     * correctAnswerText.
     */
    TextView timetv,tScoreDisplay,quizNumber,help,questionTV;
    private ImageView iviv;
    /**
     * score starts at 0 and can go negative: −5 per wrong answer and −1, −2 or −3 per hint tap.
     * scorrect and swrong count confirmed answers for the result dialog. mindex indexes
     * mQuestionBank, and the mans fields keep the resource ids loaded last.
     */
    int mindex,score=0,mans11,mans22,mans44,mans33,mans66,mquiz,finalScore,swrong=0,scorrect=0;
    /**
     * questionNumber counts questions shown so far and is what the finish checks compare with 10.
     * The clue ids keep the last hint revealed of each kind.
     */
    int lightClueId,hotClueId,fireClueId,questionNumber=0;
    /**
     * These are resolved label strings, refreshed by updateQuestion. Evaluation compares strings,
     * not resource ids, so if two options had the same text as the answer, the first match in
     * btn1..btn4 order would win.
     */
    String answerText1,answerText2,answerText3,answerText4,correctAnswerText;
    /**
     * Set by the load callbacks in onCreate and reset to null when a load fails; the hint dialog
     * checks for null before showing the interstitial.
     */
    private InterstitialAd mInterstitialAd;
    private RewardedAd mRewardedAd;
    private AdView mAdView;

    /**
     * Intent extra key under which the score is returned to the calling activity.
     */
    public static final String EXTRA_SCORE11 = "extraScore11";

    /**
     * Remaining time for the whole round: 1,200,000 ms is 1,200 s, or 20 minutes. onTick keeps
     * overwriting it, so each restart in updateQuestion resumes from what is left rather than
     * granting fresh time.
     */
    private long timeLeftInMillis = 1200000;

    /**
     * Eleven entries, each bundling the string ids for one question, its four options, the correct
     * answer, three hints and a number. They are read through the Results getters in
     * updateQuestion and in the hint dialog.
     */
    private Results[] mQuestionBank = {
            new Results(R.string.question_90,R.string.ans1_90,R.string.ans2_90,R.string.ans3_90,R.string.ans4_90,R.string.Result_90,R.string.hint1_90,R.string.hint2_90,R.string.hint3_90,R.string.quiznumber_90),
            new Results(R.string.question_91,R.string.ans1_91,R.string.ans2_91,R.string.ans3_91,R.string.ans4_91,R.string.Result_91,R.string.hint1_91,R.string.hint2_91,R.string.hint3_91,R.string.quiznumber_91),
            new Results(R.string.question_92,R.string.ans1_92,R.string.ans2_92,R.string.ans3_92,R.string.ans4_92,R.string.Result_92,R.string.hint1_92,R.string.hint2_92,R.string.hint3_92,R.string.quiznumber_92),
            new Results(R.string.question_93,R.string.ans1_93,R.string.ans2_93,R.string.ans3_93,R.string.ans4_93,R.string.Result_93,R.string.hint1_93,R.string.hint2_93,R.string.hint3_93,R.string.quiznumber_93),
            new Results(R.string.question_94,R.string.ans1_94,R.string.ans2_94,R.string.ans3_94,R.string.ans4_94,R.string.Result_94,R.string.hint1_94,R.string.hint2_94,R.string.hint3_94,R.string.quiznumber_94),
            new Results(R.string.question_95,R.string.ans1_95,R.string.ans2_95,R.string.ans3_95,R.string.ans4_95,R.string.Result_95,R.string.hint1_95,R.string.hint2_95,R.string.hint3_95,R.string.quiznumber_95),
            new Results(R.string.question_96,R.string.ans1_96,R.string.ans2_96,R.string.ans3_96,R.string.ans4_96,R.string.Result_96,R.string.hint1_96,R.string.hint2_96,R.string.hint3_96,R.string.quiznumber_96),
            new Results(R.string.question_97,R.string.ans1_97,R.string.ans2_97,R.string.ans3_97,R.string.ans4_97,R.string.Result_97,R.string.hint1_97,R.string.hint2_97,R.string.hint3_97,R.string.quiznumber_97),
            new Results(R.string.question_98,R.string.ans1_98,R.string.ans2_98,R.string.ans3_98,R.string.ans4_98,R.string.Result_98,R.string.hint1_98,R.string.hint2_98,R.string.hint3_98,R.string.quiznumber_98),
            new Results(R.string.question_99,R.string.ans1_99,R.string.ans2_99,R.string.ans3_99,R.string.ans4_99,R.string.Result_99,R.string.hint1_99,R.string.hint2_99,R.string.hint3_99,R.string.quiznumber_99),
            new Results(R.string.question_100,R.string.ans1_100,R.string.ans2_100,R.string.ans3_100,R.string.ans4_100,R.string.Result_100,R.string.hint1_100,R.string.hint2_100,R.string.hint3_100,R.string.quiznumber_100),
    };

    /**
     * Wires the screen: media players, ads, view lookups, the first question and the timer, then
     * every click listener. All listeners only read fields filled here or by updateQuestion.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_layout);

        // Hides the status bar for this window.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        iviv=findViewById(R.id.iviv);

        // MediaPlayer.create prepares each clip, so the handlers can call start() directly without
        // preparing first.
        correctsound=MediaPlayer.create(Easyquiz11Activity.this,R.raw.correct);
        wronginstant = MediaPlayer.create(Easyquiz11Activity.this, R.raw.wrong);
        congrat = MediaPlayer.create(this, R.raw.congrat);

        questionTV = findViewById(R.id.tquiz);

        // Initialisation is asynchronous and its callback only logs each adapter's description and
        // latency; the ad loads below do not wait for it.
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
        AdRequest adRequestb = new AdRequest.Builder().build();
        mAdView.loadAd(adRequestb);

        // The load completes later through the callback, so mInterstitialAd stays null until then,
        // and hints bought before that show no ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });

        // Same asynchronous pattern: mRewardedAd is set on success and cleared on failure.
        AdRequest adRequesti = new AdRequest.Builder().build();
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
        // The confirm button stays hidden until an answer is picked. INVISIBLE keeps its layout
        // space, while GONE on the next button removes it.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        help = findViewById(R.id.tp);
        timetv = findViewById(R.id.timetv);
        tScoreDisplay = findViewById(R.id.tScoreDisplay);
        // updateQuestion already starts the timer, so the startCountDown call after it cancels
        // that timer and starts a new one from the same remaining time; one timer ends up running.
        updateQuestion();
        startCountDown();

        // Judges the current selection. Each of the four blocks below handles one possible purple
        // button, adds to score and the counters, plays a sound and shows the next button.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locks the answers first, so the choice cannot move after it has been judged;
                // updateQuestion unlocks them again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                // Drawables inflated from the same resource share one ConstantState, so this
                // equality tells whether btn1's background came from buttonpurple, which means
                // btn1 is the selected answer.
                Drawable drawable = getResources().getDrawable(R.drawable.buttonpurple);
                // btn1 picked. If correct, it turns r2 and adds 10. Otherwise the correct button
                // turns r2 and btn1 r1, and 5 is subtracted. If the correct text equals none of
                // the four labels, no branch runs: nothing is scored and the next button stays
                // hidden.
                if (drawable.getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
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
                    // On the tenth question the finish button takes the place of the next button,
                    // so the round cannot advance past the last shown question.
                    if(questionNumber==10) {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);
                    }}
                // By now btn1 has either been repainted r1 or r2 or was never purple. Because
                // selection leaves at most one purple button, at most one of these four blocks
                // scores per confirm.
                drawable = getResources().getDrawable(R.drawable.buttonpurple);
                if (drawable.getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // btn2 picked while btn1 holds the answer: btn1 is shown as correct, btn2 as
                    // wrong, and the score drops by 5. For example, 30 becomes 25.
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
                // Same evaluation for btn3, with its own correct case in the third branch.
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
                // Same evaluation for btn4, with its own correct case in the last branch.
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
        // Selecting only repaints: the chosen button becomes buttonpurple and the others cstm, the
        // exact state the confirm handler reads. Picking again before confirming just moves the
        // mark, and nothing is scored here.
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

        // Loads the following question and hides both action buttons. The confirm button reappears
        // only once a new answer is tapped.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
                tScoreDisplay.setText("" + score);
            }
        });

        // Builds a fresh hint dialog on every press, so a hint already bought can be bought again.
        // Each tap on a hint panel deducts its cost again and reads the hint for the question at
        // the current mindex.
        l1_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View mView = View.inflate(Easyquiz11Activity.this, R.layout.dialog_hint, null);
                ConstraintLayout op1_cons=mView.findViewById(R.id.op1_cons);
                ConstraintLayout ops1_cons_ans=mView.findViewById(R.id.op1_cons_ans);
                TextView ops1_text=mView.findViewById(R.id.ops1_text);
                Button closedialog=mView.findViewById(R.id.btnbtnbtn);
                // Light hint costs 1 point and, if an interstitial has loaded, shows it.
                op1_cons.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ops1_cons_ans.setVisibility(View.VISIBLE);
                        lightClueId = mQuestionBank[mindex].getMlightclue();
                        ops1_text.setText(lightClueId);
                        score=score-1;
                        tScoreDisplay.setText("" + score);
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Easyquiz11Activity.this);
                                                    }

                    }
                });

                ConstraintLayout ops2_cons=mView.findViewById(R.id.ops2_cons);
                ConstraintLayout ops2_cons_ans=mView.findViewById(R.id.ops2_cons_ans);
                TextView ops2_text=mView.findViewById(R.id.ops2_text);
                // Hot hint costs 2 points and shows no ad.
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
                // Fire hint costs 3 points and shows the interstitial when one is loaded. For
                // example, taking all three hints once moves a score of 20 to 14.
                ops3_cons.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fireClueId = mQuestionBank[mindex].getMfireclue();
                        ops3_text.setText(fireClueId);
                        ops3_cons_ans.setVisibility(View.VISIBLE);
                        score=score-3;
                        tScoreDisplay.setText("" + score);
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Easyquiz11Activity.this);
                                                    }
                    }
                });

                // The dialog is created first and given the inflated view afterwards, so the close
                // button's listener can capture the final alert reference.
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(Easyquiz11Activity.this);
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
     * Advances to the next bank entry and resets the answer buttons to unselected, clickable cstm.
     * It restarts the timer from the remaining time rather than from 20 minutes.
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

        // mindex and questionNumber advance together, one per call. When questionNumber reaches
        // 10, mindex is 10, the last index of the eleven-entry bank, and the next button is no
        // longer offered.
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

        // The correct answer is stored as visible text in help, which is why evaluation works on
        // strings.
        mans66 = mQuestionBank[mindex].getmResult();
        help.setText(mans66);

        quizNumber.setText("Question " + questionNumber);

        // Reads the labels back after setText, so the comparisons use the resolved strings, not
        // the resource ids.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswerText = help.getText().toString();

        // No question of this set has an image.
        iviv.setVisibility(View.GONE);
        // Re-registered on every call with identical behaviour. It reads score and the counters at
        // click time, so the dialog shows the totals current when finish is pressed.
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tScoreDisplay.setText("" + score);
                View mView = View.inflate(Easyquiz11Activity.this, R.layout.dialog_result, null);
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(Easyquiz11Activity.this);
                final AlertDialog alert = mBuilder.create();
                TextView scorrectt= mView.findViewById(R.id.scorrect);
                TextView swrongg= mView.findViewById(R.id.swrong);
                TextView tscore= mView.findViewById(R.id.score);
                // For example, 7 right and 3 wrong with no hints shows "= 7", "= 3" and a score of
                // 70 − 15 = 55.
                scorrectt.setText("= " + scorrect);
                swrongg.setText("= " + swrong);

                tscore.setText("= " + score);
                // Closes the summary and ends the activity with the score as its result.
                Button bachchow= mView.findViewById(R.id.bmainmenu);
                bachchow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                        finishQuiz();
                    }
                });

                // Opens the app's store page through an ACTION_VIEW intent, then ends the quiz the
                // same way as the menu button.
                Button bfinalfinish=mView.findViewById(R.id.brateus);

                bfinalfinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.torneza.exam.iqsinhala");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                        startActivity(intent);
                        alert.dismiss();
                        finishQuiz();
                    }
                });

                // Two slices, green for correct and red for wrong, sized by the counts. The centre
                // text repeats the score.
                PieChartView pieChartView = mView.findViewById(R.id.chart);
                List pieData = new ArrayList<>();
                pieData.add(new SliceValue(scorrect, Color.GREEN ).setLabel("" + scorrect));
                pieData.add(new SliceValue(swrong, Color.RED).setLabel("" + swrong));
                PieChartData pieChartData = new PieChartData(pieData);
                pieChartData.setHasLabels(true).setValueLabelTextSize(14);
                pieChartData.setHasCenterCircle(true).setCenterText1("Score= " + score).setCenterText1FontSize(12).setCenterText1Color(Color.parseColor("#0097A7"));
                pieChartView.setPieChartData(pieChartData);

                // Not cancelable, so the dialog can only be left through one of its two buttons,
                // both of which call finishQuiz.
                alert.setCancelable(false);
                alert.setView(mView);
                alert.show();

            }
        });
    }

    /**
     * Starts a fresh one-second-interval timer from whatever timeLeftInMillis holds, after
     * cancelling any running one.
     */
    private void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(timeLeftInMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Storing the remaining time here is what lets a later restart continue the same
                // countdown.
                timeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }

            // When time runs out, the answers are locked and the correct one is revealed in r2
            // without any change to the score. The next button, or on question 10 the finish
            // button, becomes the only way forward.
            @Override
            public void onFinish() {
                timeLeftInMillis = 0;
                countDownTimer.cancel();
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                thahaurukaranna.setVisibility(View.GONE);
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
                // On the last question the summary is reached through finish instead of the next
                // button.
                if (questionNumber == 10) {
                    finish.setVisibility(View.VISIBLE);
                    nextbtn.setVisibility(View.GONE);
                }
            }
        }.start();
    }

    /**
     * Formats the remaining time as mm:ss. For example, 65,432 ms gives 65 s, which shows as
     * 01:05.
     */
    private void updateCountDownText() {
        int minutes = (int) (timeLeftInMillis / 1000) / 60;
        int seconds = (int) (timeLeftInMillis / 1000) % 60;

        String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        timetv.setText(timeFormatted);
        // Under ten seconds the text turns red, and no shown code changes it back.
        if (timeLeftInMillis < 10000) {
            timetv.setTextColor(Color.RED);
        }
    }

    /**
     * Copies score into finalScore, returns it under EXTRA_SCORE11 with RESULT_OK and closes the
     * activity.
     */
    private void finishQuiz() {
        finalScore=score;
        Intent intent = new Intent(Easyquiz11Activity.this, MainActivity.class);
        intent.putExtra(EXTRA_SCORE11,finalScore);
        setResult(RESULT_OK,intent);
        finish();

    }

    /**
     * Handles only the first back press (repeat count 0) and returns true, so the default back
     * handling does not close the screen. Choosing "Yes" returns finalScore, which keeps its
     * default 0 unless finishQuiz has already run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Do you realy want to exit ?");

            builder.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(Easyquiz11Activity.this, MainActivity.class);
                            intent.putExtra(EXTRA_SCORE11,finalScore);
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

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Shows the same exit dialog on back release, but only for a tracked, uncancelled key
        // event; other keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Do you realy want to exit ?");

            builder.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(Easyquiz11Activity.this, MainActivity.class);
                            intent.putExtra(EXTRA_SCORE11,finalScore);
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

    /**
     * Empty override; pointer capture changes are ignored.
     */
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
     * countDownTimer is always set by onCreate, so cancel() is reached without a null check.
     * Cancelling stops ticks from updating views after destruction, and releasing frees the three
     * players created in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
        correctsound.release();
        wronginstant.release();
        congrat.release();
    }

}
