/*
 * Runs a ten-question multiple-choice quiz against one shared countdown, then shows a result
 * dialog and hands the score back to the activity that started it. updateQuestion loads the next
 * entry of mQuestionBank into the question view and the four option buttons. The option listeners
 * only mark a choice, and the confirm button grades it by comparing option texts with the stored
 * correct text. score, scorrect, swrong, mindex, questionNumber and timeLeftInMillis are fields
 * shared by the listeners and the timer callbacks. Each question goes option, confirm, next; on
 * the tenth, finish opens the summary, whose buttons call finishQuiz, and hint dialogs trade score
 * for clues.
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

public class Easyquiz2Activity extends AppCompatActivity {
    /**
     * answerText1 to answerText4 and correctAnswerText hold the strings on screen for the current
     * question and are refreshed by updateQuestion. Grading compares these strings, not resource
     * ids, and the else-if chains test options 1 to 4 in order, so when two options show equal
     * text the lower-numbered one wins.
     */
    String answerText1;
    String answerText2;
    String  answerText3;
    String  answerText4;
    String  correctAnswerText;
    TextView quizNumber;
    Button nextbtn;
    Button l1_hint;
    /**
     * Bank index of the question on screen. It starts at 0, and updateQuestion increments it
     * before reading, so the first question shown is entry 1.
     */
    int mindex;
    int mquiz;
    int mans11;
    int mans22;
    int mans33;
    int mans44;
    int mans66;
    int valueA1,valueA2,valueA3,valueA4,valueA99;
    ConstraintLayout op1_cons,ops1_cons_ans;
    TextView questionTV,tScoreDisplay;
    TextView timetv;
    TextView scoreTV;
    /**
     * Incremented together with mindex in updateQuestion, so the two stay equal. Reaching 10 is
     * what swaps the next button for finish in the confirm and timeout paths.
     */
    int questionNumber = 0;
    /**
     * A correct confirm adds 10, a wrong one subtracts 5, and the three clues cost 1, 2 and 3 per
     * tap. There is no lower bound, so the score can go negative; 7 right and 3 wrong with one
     * light clue gives 70 - 15 - 1 = 54.
     */
    int score = 0;
    /**
     * Key under which finishQuiz and the exit dialogs put the score into the result Intent.
     */
    public static final String EXTRA_SCORE1 = "extraScore1";
    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";
    Button exit;
    int finalScore;
    Button soundonbutton;
    Button soundoffbutton;
    Button finish;
    TextView help;
    /**
     * Eleven entries of string resource ids. updateQuestion reads the question, the four options
     * and the result text from an entry, and the hint dialog reads its three clues. Because mindex
     * is advanced before every read and the quiz stops at questionNumber 10, only indices 1 to 10
     * are displayed and index 0 is never read. Adding a question means adding an entry and raising
     * every check against 10 together.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_1,R.string.ans1_1, R.string.ans2_1, R.string.ans3_1, R.string.ans4_1,R.string.Result_1, R.string.hint1_1,R.string.hint2_1,R.string.hint3_1,R.string.quiznumber_1),
            new Results(R.string.question_1,R.string.ans1_1, R.string.ans2_1, R.string.ans3_1, R.string.ans4_1,R.string.Result_1, R.string.hint1_1,R.string.hint2_1,R.string.hint3_1,R.string.quiznumber_1),
            new Results(R.string.question_2,R.string.ans1_2, R.string.ans2_2, R.string.ans3_2, R.string.ans4_2,R.string.Result_2, R.string.hint1_2,R.string.hint2_2,R.string.hint3_2,R.string.quiznumber_2),
            new Results(R.string.question_3,R.string.ans1_3, R.string.ans2_3, R.string.ans3_3, R.string.ans4_3,R.string.Result_3, R.string.hint1_3,R.string.hint2_3,R.string.hint3_3,R.string.quiznumber_3),
            new Results(R.string.question_4,R.string.ans1_4, R.string.ans2_4, R.string.ans3_4, R.string.ans4_4,R.string.Result_4,R.string.hint1_4,R.string.hint2_4,R.string.hint3_4,R.string.quiznumber_4),
            new Results(R.string.question_5,R.string.ans1_5, R.string.ans2_5, R.string.ans3_5, R.string.ans4_5,R.string.Result_5,R.string.hint1_5,R.string.hint2_5,R.string.hint3_5,R.string.quiznumber_5),
            new Results(R.string.question_6,R.string.ans1_6, R.string.ans2_6, R.string.ans3_6, R.string.ans4_6,R.string.Result_6,R.string.hint1_6,R.string.hint2_6,R.string.hint3_6,R.string.quiznumber_6),
            new Results(R.string.question_7,R.string.ans1_7, R.string.ans2_7, R.string.ans3_7, R.string.ans4_7,R.string.Result_7,R.string.hint1_7,R.string.hint2_7,R.string.hint3_7,R.string.quiznumber_7),
            new Results(R.string.question_8,R.string.ans1_8, R.string.ans2_8, R.string.ans3_8, R.string.ans4_8,R.string.Result_8,R.string.hint1_8,R.string.hint2_8,R.string.hint3_8,R.string.quiznumber_8),
            new Results(R.string.question_9,R.string.ans1_9, R.string.ans2_9, R.string.ans3_9, R.string.ans4_9,R.string.Result_9,R.string.hint1_9,R.string.hint2_9,R.string.hint3_9,R.string.quiznumber_9),
            new Results(R.string.question_10,R.string.ans1_10, R.string.ans2_10, R.string.ans3_10, R.string.ans4_10,R.string.Result_10,R.string.hint1_10,R.string.hint2_10,R.string.hint3_10,R.string.quiznumber_10),

    };
    private Button btn_unfocus;

    private Button btn[] = new Button[4];
    private int[] btn_id = {R.id.b1, R.id.b2, R.id.b3, R.id.b4};
    Button btn1, btn2, btn3, btn4;
    int starstar;
    private TextView textViewCountDown;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    private RewardedAd mRewardedAd;
    Button heart1,heart2,heart3;
    /**
     * Taken from the launching Intent under "ss1", or 0 when that extra is absent.
     */
    int starvalue;
    TextView starvaluetext;
    private AdView mAdView;
    private ImageView iviv;
    Button fiftyFiftyButton;
    int lightClueId,hotClueId,fireClueId;
    ProgressBar mProgressBar;
    Button brotate,bcall,baud,rewerd;
    ImageView im;
    Button thahaurukaranna;
    private  static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917";
    /**
     * At most one timer is live at a time, because startCountDown cancels the previous one before
     * assigning a new one here.
     */
    private CountDownTimer countDownTimer;
    /**
     * cp plays on a correct confirm and wp on a wrong one. All three players are released in
     * onDestroy.
     */
    private MediaPlayer cp, wp, congrat;
    /**
     * One budget for the whole quiz, not per question. 1200000 ms shows as 20:00; onTick keeps the
     * value current, so each restart in updateQuestion resumes from what is left instead of
     * granting fresh time.
     */
    private long timeLeftInMillis = 1200000;
    /**
     * scorrect and swrong count graded confirms only. A question left to time out adds to neither,
     * so their sum can be below 10, and the result pie chart then covers only the graded answers.
     */
    int scorrect = 0;
    int swrong = 0;
    int haha;
    int extraValue1,extraValue2,extraValue3,extraValue4,extraValue5;
    TextView tvresult11;
    TextView t50help;
    TextView sideText1;
    TextView sideText2;
    TextView sideText3;
    TextView sideText4;
    TextView sideText5;
    TextView sideText6;
    TextView sideText7;
    TextView sideText8;
    TextView sideText9;
    TextView sideText10;
    TextView sideText11;
    TextView sideText12;
    TextView sideText13;
    TextView sideText14;
    String unusedString;
    TextView unusedLabel;
    String unusedText;
    BarChart barChart;
    int unusedNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_layout);
        starvalue = getIntent().getIntExtra("ss1",0);
        // Hides the status bar for the quiz screen; it is set after setContentView and applies to
        // this window only.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        iviv = findViewById(R.id.iviv);
        cp = MediaPlayer.create(this,R.raw.correct);
        wp = MediaPlayer.create(this,R.raw.wrong);
        congrat = MediaPlayer.create(this,R.raw.congrat);

        questionTV = findViewById(R.id.tquiz);
        // Once initialization completes, the callback logs each adapter's description and latency
        // under the tag MyApp. The ad loads below are started right away and do not wait for this
        // callback.
        MobileAds.initialize(Easyquiz2Activity.this, new OnInitializationCompleteListener() {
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
        AdRequest adRequest64 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest64);

        AdRequest adRequest=new AdRequest.Builder().build();
        // The loaded ad is stored in mInterstitialAd, which the light and fire clue taps show when
        // it is non-null. On a failed load the field stays null, and those taps just skip the ad.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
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


        // Keeps the loaded rewarded ad in mRewardedAd, or null when loading fails.
        RewardedAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/REWARDED_AD_UNIT_ID",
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

        // Confirm stays hidden until an option is picked, and next stays hidden until an answer is
        // graded or the timer runs out.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        help = findViewById(R.id.tp);

        timetv = findViewById(R.id.timetv) ;
        tScoreDisplay = findViewById(R.id.tScoreDisplay);

        // The first updateQuestion also starts a timer, and the call after it replaces it with
        // another from the same remaining time.
        updateQuestion();
        startCountDown();



        // Confirm grades whichever option has the buttonpurple background. The pick is found by
        // comparing drawable constant states, because the option listeners give the chosen button
        // buttonpurple and reset the other three to cstm, so at most one of the four blocks below
        // runs. A right pick turns r2 and scores +10; on a wrong pick the right option turns r2,
        // the pick r1, and score drops 5.
        thahaurukaranna.setOnClickListener(new View.OnClickListener()

        {

            @Override
            public void onClick(View v) {

                // Locking all four options first stops a new pick after grading. updateQuestion
                // makes them clickable again for the next question.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                if (getResources().getDrawable(R.drawable.buttonpurple).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // Worked case: option 1 is picked but the correct text equals answerText3, so
                    // the third branch runs. score drops by 5, swrong rises, option 3 turns r2 and
                    // option 1 r1. If the correct text matches none of the four option texts, no
                    // branch runs and the next button stays hidden.
                    if (correctAnswerText.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        score += 10;
                        scorrect++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tScoreDisplay.setText("" + score);

                    } else if (correctAnswerText.equals(answerText2)) {
                        wp.start();
                        swrong++;
                        score -= 5;
                        tScoreDisplay.setText("" + score);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);

                    } else if (correctAnswerText.equals(answerText3)) {
                        wp.start();
                        score -= 5;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        swrong++;

                        tScoreDisplay.setText("" + score);

                    } else if (correctAnswerText.equals(answerText4)) {
                        swrong++;

                        wp.start();
                        score -= 5;
                        nextbtn.setVisibility(View.VISIBLE);
                        tScoreDisplay.setText("" + score);
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                    }
                    // questionNumber reaches 10 only on the last question, so the next button is
                    // hidden and finish shown instead; the next button is the only thing that
                    // advances the index.
                    if (questionNumber== 10) {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);
                    }

                }
                // Same grading with option 2 picked; the second branch is the right-answer case
                // here.
                if (getResources().getDrawable(R.drawable.buttonpurple).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswerText.equals(answerText1)) {
                        swrong++;
                        wp.start();
                        score -= 5;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);

                        tScoreDisplay.setText("" + score);

                    } else if (correctAnswerText.equals(answerText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score += 10;
                        scorrect++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tScoreDisplay.setText("" + score);

                    } else if (correctAnswerText.equals(answerText3)) {
                        swrong++;
                        wp.start();
                        score -= 5;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText("" + score);
                    } else if (correctAnswerText.equals(answerText4)) {
                        wp.start();
                        score -= 5;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        swrong++;
                        tScoreDisplay.setText("" + score);
                    }
                    if (questionNumber== 10) {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);
                    }

                }
                // Same grading with option 3 picked; the third branch is the right-answer case.
                if (getResources().getDrawable(R.drawable.buttonpurple).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswerText.equals(answerText1)) {
                        wp.start();
                        score -= 5;
                        swrong++;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText("" + score);

                    } else if (correctAnswerText.equals(answerText2)) {
                        wp.start();
                        score -= 5;
                        swrong++;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText("" + score);

                    } else if (correctAnswerText.equals(answerText3)) {
                        scorrect++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        score += 10;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tScoreDisplay.setText("" + score);

                    } else if (correctAnswerText.equals(answerText4)) {
                        wp.start();
                        swrong++;
                        score -= 5;
                        nextbtn.setVisibility(View.VISIBLE);
                        tScoreDisplay.setText("" + score);
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                    }
                    if (questionNumber== 10) {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);
                    }

                }
                // Same grading with option 4 picked; the fourth branch is the right-answer case.
                if (getResources().getDrawable(R.drawable.buttonpurple).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswerText.equals(answerText1)) {
                        wp.start();
                        score -= 5;
                        swrong++;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText("" + score);

                    } else if (correctAnswerText.equals(answerText2)) {
                        wp.start();
                        score -= 5;
                        swrong++;
                        nextbtn.setVisibility(View.VISIBLE);
                        tScoreDisplay.setText("" + score);
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                    } else if (correctAnswerText.equals(answerText3)) {
                        wp.start();
                        score -= 5;
                        swrong++;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText("" + score);

                    } else if (correctAnswerText.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score += 10;
                        scorrect++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tScoreDisplay.setText("" + score);
                    }
                    if (questionNumber== 10) {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);
                    }

                }
            }


        });


        // The option listeners only record a pick: purple on the chosen button, cstm on the
        // others, and confirm shown. Tapping another option before confirming moves the mark, and
        // nothing is scored until confirm.
        btn1.setOnClickListener(new View.OnClickListener()

        {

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
        btn2.setOnClickListener(new View.OnClickListener()

        {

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
        btn3.setOnClickListener(new View.OnClickListener()

        {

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
        btn4.setOnClickListener(new View.OnClickListener()

        {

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

        // updateQuestion restarts the timer from the remaining time, unlocks and resets the
        // options, and loads the next entry. Hiding next and confirm afterwards makes the user
        // pick and confirm again before moving on.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
                tScoreDisplay.setText("" + score);


            }
        });

        // A fresh hint dialog is inflated on every tap. Its three panels reveal the clues of the
        // entry at mindex at the moment of each tap, costing 1, 2 and 3 points, and every tap on a
        // panel deducts its cost again. The close button only dismisses the dialog.
        l1_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View views = View.inflate(Easyquiz2Activity.this, R.layout.dialog_hint, null);
                ConstraintLayout subop1_cons = views.findViewById(R.id.op1_cons);
                ConstraintLayout subops1_cons_ans = views.findViewById(R.id.op1_cons_ans);
                TextView subops1_text = views.findViewById(R.id.ops1_text);
                Button sub_bmainmenu = views.findViewById(R.id.btnbtnbtn);
                subop1_cons.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        subops1_cons_ans.setVisibility(View.VISIBLE);
                        // The light clue costs 1 point and also shows the interstitial when one
                        // has loaded.
                        lightClueId = mQuestionBank[mindex].getMlightclue();
                        subops1_text.setText(lightClueId);
                        score = score-1;
                        tScoreDisplay.setText(""+score);
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Easyquiz2Activity.this);
                        }

                    }
                });
                ConstraintLayout subop2_cons = views.findViewById(R.id.ops2_cons);
                ConstraintLayout subops2_cons_ans = views.findViewById(R.id.ops2_cons_ans);
                TextView subops2_text = views.findViewById(R.id.ops2_text);
                subop2_cons.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The hot clue costs 2 points and shows no ad.
                        score = score-2;
                        tScoreDisplay.setText(""+score);
                        subops2_cons_ans.setVisibility(View.VISIBLE);
                        hotClueId = mQuestionBank[mindex].getMhotclue();
                        subops2_text.setText(hotClueId);
                    }
                });
                ConstraintLayout subop3_cons = views.findViewById(R.id.ops3_cons);
                ConstraintLayout subops3_cons_ans = views.findViewById(R.id.ops3_cons_ans);
                TextView subops3_text = views.findViewById(R.id.ops3_text);
                subop3_cons.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // The fire clue costs 3 points and, like the light clue, shows the
                        // interstitial when one has loaded.
                        fireClueId = mQuestionBank[mindex].getMfireclue();
                        subops3_text.setText(fireClueId);
                        subops3_cons_ans.setVisibility(View.VISIBLE);
                        score = score-3;
                        tScoreDisplay.setText(""+score);
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Easyquiz2Activity.this);
                        }
                    }
                });
                // The dialog keeps the default cancelable setting, so back or an outside tap also
                // closes it without any cost.
                AlertDialog alertD = new AlertDialog.Builder(Easyquiz2Activity.this).create();
                alertD.setView(views);
                alertD.show();

                sub_bmainmenu.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        alertD.dismiss();
                    }
                });
            }
        });


    }



    /**
     * Moves the screen to the next bank entry. It restarts the timer, unlocks the options and
     * resets their backgrounds, advances mindex and questionNumber, loads the texts, sets the
     * label and image, and rebinds finish. The index must be advanced before any bank read, and
     * the button texts set before they are read back, because grading compares those read-back
     * strings.
     */
    private void updateQuestion(){
        // The restart resumes the shared budget from timeLeftInMillis; the cancel inside
        // startCountDown keeps the earlier timer from also ticking.
        startCountDown();
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);
        // With 11 entries and next hidden once questionNumber is 10, mindex stops at 10 and stays
        // inside the array.
        mindex++;
        mquiz = mQuestionBank[mindex].getmQuestionID();
        questionTV.setText(mquiz);
        // questionNumber counts questions shown, starting at 1, and drives both the "Question N"
        // label and the per-question image choice below.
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

        quizNumber.setText("Question "+ questionNumber);

        // The texts are read back from the buttons and the help view so they equal the displayed
        // strings exactly. Confirm and the timeout handler match correctAnswerText against these
        // four.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswerText = help.getText().toString();



        // The image is shown only for questions 3, 5, 7, 8 and 10. For the others a drawable is
        // still set, but the view is GONE.
        if (questionNumber == 1) {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.GONE);
            iviv.setImageResource(R.drawable.q20);
        }
        if (questionNumber == 2) {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.GONE);
            iviv.setImageResource(R.drawable.q5);
        }
        if (questionNumber == 3) {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q3);
        }
        if (questionNumber == 4) {
            iviv.setVisibility(View.GONE);
            iviv.setImageResource(R.drawable.q5);
        }
        if (questionNumber == 5) {
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q5);
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }


        if (questionNumber == 6)  {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.GONE);
            iviv.setImageResource(R.drawable.q5);
        }
        if (questionNumber == 7) {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q7);
        }
        if (questionNumber == 8) {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q8);
        }
        if (questionNumber == 9) {
            iviv.setVisibility(View.GONE);
            iviv.setImageResource(R.drawable.q5);
        }
        if (questionNumber == 10) {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q10png);

        }

        // The listener is rebound on each question and reads the fields at click time, so the
        // dialog shows the final totals. The result dialog is not cancelable, so the user leaves
        // through one of its two buttons, and both end in finishQuiz.
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tScoreDisplay.setText("" + score);
                View views = View.inflate(Easyquiz2Activity.this, R.layout.dialog_result, null);
                AlertDialog alertD = new AlertDialog.Builder(Easyquiz2Activity.this).create();
                TextView tescorrect = views.findViewById(R.id.scorrect);
                TextView teswrong = views.findViewById(R.id.swrong);
                TextView time = views.findViewById(R.id.score);
                tescorrect.setText("= "+scorrect);
                teswrong.setText("= "+swrong);
                time.setText("= "+score);

                Button sub_bmainmenu = views.findViewById(R.id.bmainmenu);
                sub_bmainmenu.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        alertD.dismiss();
                        finishQuiz();
                    }
                });
                // Opens the store page with ACTION_VIEW, then closes the dialog and returns the
                // score through finishQuiz.
                Button sub_brateus = views.findViewById(R.id.brateus);
                sub_brateus.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.torneza.exam.iqsinhala");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        alertD.dismiss();
                        finishQuiz();
                    }
                });
                // Green and red slices are sized by scorrect and swrong and labelled with those
                // counts, with the score in the centre. For example, 6 right and 2 wrong gives
                // slices in a 75 to 25 split.
                PieChartView pieChartView = views.findViewById(R.id.chart);
                List pieData = new ArrayList<>();
                pieData.add(new SliceValue(scorrect, (Color.GREEN)).setLabel(""+scorrect));
                pieData.add(new SliceValue(swrong, (Color.RED)).setLabel(""+swrong));

                PieChartData pieChartData = new PieChartData(pieData);
                pieChartData.setHasLabels(true).setValueLabelTextSize(14);
                pieChartData.setHasCenterCircle(true).setCenterText1("Score= " +score).setCenterText1FontSize(12).setCenterText1Color(Color.parseColor("#0097A7"));
                pieChartView.setPieChartData(pieChartData);
                alertD.setCancelable(false);
                alertD.setView(views);
                alertD.show();

            }
        });

    }


    /**
     * Only one timer may tick at a time, so any running one is cancelled before a new one is
     * built. The new timer starts from the current timeLeftInMillis and ticks every 1000 ms.
     */
    private void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(timeLeftInMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Storing the remaining time on every tick is what lets the next startCountDown
                // carry on from here instead of starting over.
                timeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                // Zeroes the budget and locks the options, so the user cannot pick after time runs
                // out.
                timeLeftInMillis = 0;
                countDownTimer.cancel();
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                thahaurukaranna.setVisibility(View.GONE);
                // On timeout only the correct answer is marked and no score, right count or wrong
                // count changes; the user can still move on with the next button, or with finish
                // on the last question.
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
                // On the last question finish replaces next, because advancing past index 10 would
                // run off the end of the bank.
                if (questionNumber == 10) {
                    finish.setVisibility(View.VISIBLE);
                    nextbtn.setVisibility(View.GONE);
                }
            }


        }.start();
    }

    /**
     * Integer division drops partial seconds: 65400 ms gives 65 s, that is 1 minute and 5 seconds,
     * shown as "01:05".
     */
    private void updateCountDownText() {
        int minutes = (int) (timeLeftInMillis / 1000) / 60;
        int seconds = (int) (timeLeftInMillis / 1000) % 60;

        String timeLeftFormatted = String.format(Locale.getDefault(),
                "%02d:%02d", minutes, seconds);

        timetv.setText(timeLeftFormatted);

        // Below 10000 ms the text turns red. Nothing here sets the colour back, so it stays red.
        if (timeLeftInMillis < 10000) {
            timetv.setTextColor(Color.RED);
        }
    }




    /**
     * The score is copied into finalScore and delivered with RESULT_OK under EXTRA_SCORE1.
     * setResult does not launch the Intent's target class; the extras reach whichever activity
     * started this one for a result.
     */
    private void finishQuiz() {
        finalScore = (score);
        Intent intent = new Intent(Easyquiz2Activity.this, MainActivity.class);

        intent.putExtra(Easyquiz2Activity.EXTRA_SCORE1, finalScore); //score intent manu ane main activity onresult request matata
        setResult(RESULT_OK, intent);
        finish();//finishing this activity before going to main activity by RESULT_OK
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press opens the exit dialog. Yes returns RESULT_OK
        // with finalScore and finishes, and No just closes the dialog. Returning true consumes the
        // event, so the default back handling does not also close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // The press is not tracked, so onKeyUp does not show a second dialog for it.
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            builder1.setTitle("Do you realy want to exit ?");
            builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    Intent intent = new Intent(Easyquiz2Activity.this, MainActivity.class);
                    intent.putExtra(Easyquiz2Activity.EXTRA_SCORE1, finalScore); //score intent manu ane main activity onresult request matata
                    setResult(RESULT_OK, intent);
                    finish();

                }
            });

            builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });

            AlertDialog alert11 = builder1.create();
            alert11.show();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // This fires only on release of a tracked, uncancelled press; onKeyDown does not track.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()) {
            // Same exit dialog as in onKeyDown. Returning true keeps the default back handling
            // from running for this release.
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            builder1.setTitle("Do you realy want to exit ?");
            builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    Intent intent = new Intent(Easyquiz2Activity.this, MainActivity.class);
                    intent.putExtra(Easyquiz2Activity.EXTRA_SCORE1, finalScore); //score intent manu ane main activity onresult request matata
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

            builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });

            AlertDialog alert11 = builder1.create();
            alert11.show();
            return true;

        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause() {
        // The countdown is not stopped here, so the budget keeps draining while the activity is in
        // the background.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {

        // Cancelling the timer stops onTick and onFinish from touching views after destruction.
        // countDownTimer is non-null here because onCreate always starts one. The three players
        // are then released.
        super.onDestroy();
        countDownTimer.cancel();
        cp.release();
        wp.release();
        congrat.release();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


}
