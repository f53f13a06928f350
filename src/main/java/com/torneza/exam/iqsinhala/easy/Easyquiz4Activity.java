/*
 * Runs a timed ten-question multiple-choice quiz drawn from a bank of string resource ids, then
 * sends the score back to the caller. onCreate finds the views, starts the ad loads and registers
 * the listeners. updateQuestion fills the question, four options and an optional picture from the
 * next bank entry and restarts the countdown. Tapping an option only highlights it, and the
 * confirm button thahaurukaranna grades the highlighted option by comparing option text with the
 * result text, adding 10 or taking away 5. Hints cost 1 to 3 points, and a single countdown shared
 * across all questions reveals the answer when it runs out. After the tenth question the finish
 * button opens a results dialog whose buttons call finishQuiz.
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

/**
 * All quiz state lives in fields that the anonymous listeners below read and write when they fire,
 * so the values a listener sees are those current at tap time, not those current when it was
 * registered.
 */
public class Easyquiz4Activity extends AppCompatActivity {
    int e1,e2,e3,e4,e5,v1,v2,v3;
    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";
    /**
     * Each entry supplies, through its getters, a question, four option texts, the result text
     * that marks the right option, and three clues of rising cost. updateQuestion reads entries by
     * index in order, so the position of an entry here is the position of its question in the
     * quiz.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_20, R.string.ans1_20, R.string.ans2_20, R.string.ans3_20, R.string.ans4_20,
                    R.string.Result_20,R.string.hint1_20, R.string.hint2_20,R.string.hint3_20,R.string.quiznumber_20),
            new Results(R.string.question_21, R.string.ans1_21, R.string.ans2_21, R.string.ans3_21, R.string.ans4_21,
                    R.string.Result_21,R.string.hint1_21, R.string.hint2_21,R.string.hint3_21,R.string.quiznumber_21),
            new Results(R.string.question_22, R.string.ans1_22, R.string.ans2_22, R.string.ans3_22, R.string.ans4_22,
                    R.string.Result_22,R.string.hint1_22, R.string.hint2_22,R.string.hint3_22,R.string.quiznumber_22),
            new Results(R.string.question_23, R.string.ans1_23, R.string.ans2_23, R.string.ans3_23, R.string.ans4_23,
                    R.string.Result_23,R.string.hint1_23, R.string.hint2_23,R.string.hint3_23,R.string.quiznumber_23),
            new Results(R.string.question_24, R.string.ans1_24, R.string.ans2_24, R.string.ans3_24, R.string.ans4_24,
                    R.string.Result_24,R.string.hint1_24, R.string.hint2_24,R.string.hint3_24,R.string.quiznumber_24),
            new Results(R.string.question_25, R.string.ans1_25, R.string.ans2_25, R.string.ans3_25, R.string.ans4_25,
                    R.string.Result_25,R.string.hint1_25, R.string.hint2_25,R.string.hint3_25,R.string.quiznumber_25),
            new Results(R.string.question_26, R.string.ans1_26, R.string.ans2_26, R.string.ans3_26, R.string.ans4_26,
                    R.string.Result_26,R.string.hint1_26, R.string.hint2_26,R.string.hint3_26,R.string.quiznumber_26),
            new Results(R.string.question_27, R.string.ans1_27, R.string.ans2_27, R.string.ans3_27, R.string.ans4_27,
                    R.string.Result_27,R.string.hint1_27, R.string.hint2_27,R.string.hint3_27,R.string.quiznumber_27),
            new Results(R.string.question_28, R.string.ans1_28, R.string.ans2_28, R.string.ans3_28, R.string.ans4_28,
                    R.string.Result_28,R.string.hint1_28, R.string.hint2_28,R.string.hint3_28,R.string.quiznumber_28),
            new Results(R.string.question_29, R.string.ans1_29, R.string.ans2_29, R.string.ans3_29, R.string.ans4_29,
                    R.string.Result_29,R.string.hint1_29, R.string.hint2_29,R.string.hint3_29,R.string.quiznumber_29),
            new Results(R.string.question_30, R.string.ans1_30, R.string.ans2_30, R.string.ans3_30, R.string.ans4_30,
                    R.string.Result_30,R.string.hint1_30, R.string.hint2_30,R.string.hint3_30,R.string.quiznumber_30),
    };

    Button nextbtn;
    Button btn1;
    Button l1_hint;
    Button btn2;
    Button btn3;
    private TextView textViewCountDown;
    Button btn4;
    /**
     * At most one timer is live at a time: startCountDown cancels the previous one before
     * replacing it, and onDestroy cancels whichever is current.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created once in onCreate and released in onDestroy; cp plays when a graded answer is right
     * and wp when it is wrong.
     */
    private MediaPlayer cp, wp, congrat;
    int mquiz;
    int mans66;
    private Button btn_unfocus;
    private Button btn[] = new Button[4];
    private int btn_id[] = {R.id.b1, R.id.b2, R.id.b3, R.id.b4};
    TextView help;
    TextView scoreTV;
    /**
     * Counts of graded answers. A question that times out adds to neither, so the two can sum to
     * less than 10 at the end.
     */
    int scorrect=0;
    int swrong=0;
    /**
     * Only mInterstitialAd is loaded in this class. It stays null until its load callback succeeds
     * and is set back to null if loading fails, and the hint panels check it before showing.
     */
    private InterstitialAd mInterstitialAd,mInterstitialAd2,mInterstitialAd3,mInterstitialAd4,mInterstitialAd5;
    private AdView mAdView;
    int mans11,mans22,mans33,mans44;
    String correctAnswerText;
    Button b5050,brotate,bcall,baud;
    TextView s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14;
    int xx;
    String mm;
    String s;
    Button rewerd;
    ConstraintLayout op1_cons,ops1_cons_ans;
    /**
     * Set by the rewarded-ad load callback in onCreate, or null if that load failed.
     */
    private RewardedAd mRewardedAd;
    TextView t1234,t50help;
    /**
     * Running score shown in tScoreDisplay: +10 for each right answer, -5 for each wrong one, and
     * -1, -2 or -3 for each clue opened, so it can go negative. Example: 7 right, 2 wrong, one
     * timeout and two light clues give 70 - 10 - 2 = 58.
     */
    int score=0;
    /**
     * Number of questions loaded so far, advanced in updateQuestion. It picks the picture for each
     * question and triggers the last-question handling when it reaches 10.
     */
    int questionNumber=0;
    /**
     * Intent extra key under which the score is handed back through setResult.
     */
    public static final String EXTRA_SCORE4 = "extraScore4";
    TextView timetv;
    /**
     * Resolved texts of the current options, captured in updateQuestion and compared with
     * correctAnswerText when grading or when the time runs out.
     */
    String answerText1;
    String answerText2;
    String answerText3;
    String answerText4;
    /**
     * Bank index of the current question, starting at 0. The hint listeners read clues at this
     * index when tapped, so they always follow the question on screen.
     */
    int mindex;
    TextView tvresult11;
    TextView questionTV;
    int finalScore;
    int haha;
    TextView quizNumber;
    /**
     * Remaining quiz time, starting at 1,200,000 ms (20:00). onTick keeps it current, so each
     * restart goes on from what is left and does not give fresh time per question.
     */
    private long timeLeftInMillis = 1200000;
    TextView tScoreDisplay;
    int lightClueId,hotClueId,fireClueId;
    int starvalue;
    TextView starvaluetext;
    Button heart1,heart2,heart3;
    int starstar;
    ProgressBar mProgressBar;
    BarChart barChart;
    int v4;
    int v99;
    Button exit;
    ImageView im;
    private ImageView iviv;
    Button soundoffbutton;
    Button soundonbutton;
    Button thahaurukaranna,finish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_layout);

        // Read from the launching intent's "ss1" extra, or 0 when that extra is absent.
        starvalue=getIntent().getIntExtra("ss1",0);

        // Fullscreen flag hides the status bar while the quiz screen is shown.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        iviv=findViewById(R.id.iviv);

        // The players must exist before any grading listener can fire, because grading starts cp
        // or wp.
        cp = MediaPlayer.create(Easyquiz4Activity.this, R.raw.correct);
        wp = MediaPlayer.create(Easyquiz4Activity.this, R.raw.wrong);
        congrat = MediaPlayer.create(Easyquiz4Activity.this, R.raw.congrat);

        questionTV = findViewById(R.id.tquiz);

        // Initialization only logs each adapter's status. The ad loads below start at once,
        // without waiting for this callback.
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

        // The banner gets its own request. Interstitial and rewarded loads each build a separate
        // request below.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        AdRequest adRequest2 = new AdRequest.Builder().build();

        // The result of the load arrives later, on a callback. Until then a hint tap finds
        // mInterstitialAd null and shows nothing.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest2,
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


        AdRequest adRequest5 = new AdRequest.Builder().build();
        // Same pattern as the interstitial: the field is filled on success and set to null on
        // failure.
        RewardedAd.load(this, "ca-app-pub-0000000000000000/1111111111", adRequest5, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mRewardedAd = null;
            }
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                mRewardedAd = rewardedAd;
            }
        });


        // These lookups, together with help and timetv below, must come before updateQuestion,
        // because it writes text to the buttons, help, quizNumber and the timer view.
        quizNumber= findViewById(R.id.quizNumber);
        btn1=findViewById(R.id.b1);
        l1_hint=findViewById(R.id.l1_hint);
        btn2=findViewById(R.id.b2);
        btn3=findViewById(R.id.b3);
        btn4=findViewById(R.id.b4);
        nextbtn=findViewById(R.id.milagaprasnaya);
        thahaurukaranna=findViewById(R.id.thahaurukaranna);
        finish=findViewById(R.id.finish);

        // The confirm button stays hidden until an option is tapped, so nothing can be graded
        // before a choice is made.
        thahaurukaranna.setVisibility(View.INVISIBLE);

        // The next button appears only after grading or a timeout, which keeps the player from
        // skipping an unanswered question.
        nextbtn.setVisibility(View.GONE);
        help=findViewById(R.id.tp);
        timetv=findViewById(R.id.timetv);
        tScoreDisplay=findViewById(R.id.tScoreDisplay);

        // Loading the first question also starts the countdown. The startCountDown call on the
        // next line replaces it with another timer from the same remaining time.
        updateQuestion();
        startCountDown();


        // Grades the highlighted option. The options are locked first so the choice cannot change.
        // Each of the four blocks checks whether its button carries the buttonpurple highlight by
        // comparing drawable constant states. Only one button can carry it, because each option
        // listener resets the other three to cstm. A graded block repaints buttons to r2 (the
        // right option) or r1 (the wrong pick), so the later blocks in the same tap find no
        // highlight and do nothing.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                // Example: btn1 is highlighted and the result text equals answerText3, so the
                // third branch runs. The score drops by 5, swrong rises by 1, btn3 turns r2 and
                // btn1 turns r1.
                if (getResources().getDrawable(R.drawable.buttonpurple).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // The correct option is found by comparing display text, not ids:
                    // correctAnswerText is the text of the question's result string and
                    // answerText1..4 are the option texts. If the result text matches none of them
                    // exactly, no branch runs and nextbtn stays hidden.
                    if (correctAnswerText.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        score = score + 10;
                        scorrect=scorrect+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tScoreDisplay.setText("" + score);
                    } else if (correctAnswerText.equals(answerText2)) {
                        wp.start();
                        swrong=swrong+1;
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
                        swrong=swrong+1;
                        tScoreDisplay.setText("" + score);

                    } else if (correctAnswerText.equals(answerText4)) {
                        swrong=swrong+1;
                        wp.start();
                        score = score - 5;
                        nextbtn.setVisibility(View.VISIBLE);
                        tScoreDisplay.setText("" + score);
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);

                    }
                    // questionNumber counts questions shown so far, so 10 means the last question
                    // has just been answered. finish then replaces nextbtn, because one more
                    // updateQuestion would read past the last bank entry.
                    if (questionNumber == 10) {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);
                    }
                }
                // Same grading for btn2: a match on answerText2 adds 10 and marks btn2 r2. Any
                // other match marks that option r2, btn2 r1, and takes 5 points away.
                if (getResources().getDrawable(R.drawable.buttonpurple).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswerText.equals(answerText1)) {
                        swrong=swrong+1;
                        wp.start();
                        score = score - 5;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tScoreDisplay.setText("" + score);
                    } else if (correctAnswerText.equals(answerText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score = score + 10;
                        scorrect=scorrect+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tScoreDisplay.setText("" + score);
                    } else if (correctAnswerText.equals(answerText3)) {
                        swrong=swrong+1;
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
                        swrong=swrong+1;
                        tScoreDisplay.setText("" + score);

                    }
                    if (questionNumber == 10) {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);
                    }
                }
                // Same grading for btn3; only the answerText3 branch counts as right.
                if (getResources().getDrawable(R.drawable.buttonpurple).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswerText.equals(answerText1)) {
                        wp.start();
                        score = score - 5;
                        swrong=swrong+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText("" + score);
                    } else if (correctAnswerText.equals(answerText2)) {
                        wp.start();
                        score = score - 5;
                        swrong=swrong+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText("" + score);
                    } else if (correctAnswerText.equals(answerText3)) {
                        scorrect=scorrect+1;
                        btn3.setBackgroundResource(R.drawable.r2);
                        score = score + 10;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tScoreDisplay.setText("" + score);
                    } else if (correctAnswerText.equals(answerText4)) {
                        wp.start();
                        swrong=swrong+1;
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
                // Same grading for btn4. The btn4 check comes last, but because only one button is
                // ever highlighted the order of the four blocks does not change the outcome.
                if (getResources().getDrawable(R.drawable.buttonpurple).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswerText.equals(answerText1)) {
                        wp.start();
                        score = score - 5;
                        swrong=swrong+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText("" + score);
                    } else if (correctAnswerText.equals(answerText2)) {
                        wp.start();
                        score = score - 5;
                        swrong=swrong+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        tScoreDisplay.setText("" + score);
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                    } else if (correctAnswerText.equals(answerText3)) {
                        wp.start();
                        score = score - 5;
                        swrong=swrong+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText("" + score);
                    } else if (correctAnswerText.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        scorrect=scorrect+1;
                        score = score + 10;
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



        // Tapping an option only highlights it, and scoring waits for the confirm button.
        // Resetting the other three to cstm keeps buttonpurple on a single button, which the
        // grading blocks rely on.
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

        // Same as btn1's listener, with btn2 highlighted; a new tap simply moves the highlight.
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

        // Same highlighting rule for btn3.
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

        // Same highlighting rule for btn4.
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


        // updateQuestion restarts the timer, unlocks the options and clears their colours. Both
        // buttons are then hidden, so the new question has to be answered or time out before the
        // quiz can move on.
        nextbtn.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

                tScoreDisplay.setText("" + score);

            }
        }));

        // Builds a fresh hint dialog on every tap, so a clue revealed earlier is hidden again next
        // time, and opening it again costs its points again.
        l1_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View layout5 = View.inflate(Easyquiz4Activity.this, R.layout.dialog_hint, null);
                ConstraintLayout op1_cons = layout5.findViewById(R.id.op1_cons);
                ConstraintLayout ops1_cons_ans = layout5.findViewById(R.id.op1_cons_ans);
                TextView ops1_text = layout5.findViewById(R.id.ops1_text);
                Button close = layout5.findViewById(R.id.btnbtnbtn);

                // The light clue costs 1 point on every tap, repeat taps on an already revealed
                // clue included. The clue id is read from the bank at the current mindex.
                op1_cons.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ops1_cons_ans.setVisibility(View.VISIBLE);
                        lightClueId = mQuestionBank[mindex].getMlightclue();
                        ops1_text.setText(lightClueId);
                        score = score - 1;
                        tScoreDisplay.setText("" + score);

                        // The interstitial is shown only once it has loaded; while the reference
                        // is null the clue still shows and the points are still taken.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Easyquiz4Activity.this);

                        }

                    }
                });

                ConstraintLayout op2_cons = layout5.findViewById(R.id.ops2_cons);
                ConstraintLayout ops2_cons_ans = layout5.findViewById(R.id.ops2_cons_ans);
                TextView ops2_text = layout5.findViewById(R.id.ops2_text);

                // The hot clue costs 2 points per tap. Opening all three clues once costs 1 + 2 +
                // 3 = 6 points.
                op2_cons.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        score = score - 2;
                        tScoreDisplay.setText("" + score);

                        ops2_cons_ans.setVisibility(View.VISIBLE);
                        hotClueId = mQuestionBank[mindex].getMhotclue();
                        ops2_text.setText(hotClueId);

                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Easyquiz4Activity.this);

                        }

                    }
                });

                ConstraintLayout op3_cons = layout5.findViewById(R.id.ops3_cons);
                ConstraintLayout ops3_cons_ans = layout5.findViewById(R.id.ops3_cons_ans);
                TextView ops3_text = layout5.findViewById(R.id.ops3_text);

                // The fire clue costs 3 points per tap, the most of the three.
                op3_cons.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fireClueId = mQuestionBank[mindex].getMfireclue();
                        ops3_text.setText(fireClueId);
                        ops3_cons_ans.setVisibility(View.VISIBLE);

                        score = score - 3;
                        tScoreDisplay.setText("" + score);

                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Easyquiz4Activity.this);

                        }
                    }
                });

                // The dialog is built after the panel listeners are attached to views inside
                // layout5, and close only dismisses it; points already spent stay spent.
                AlertDialog alert = new AlertDialog.Builder(Easyquiz4Activity.this).create();
                alert.setView(layout5);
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
     * Loads the next bank entry onto the screen and resets the state for that question. It
     * restarts the countdown, unlocks and clears the four options, writes the question, options
     * and result text, and then captures the resolved texts that grading compares. It is called
     * from onCreate and from nextbtn.
     */
    private void updateQuestion() {

        // The timer is restarted from the remaining shared time, not reset to a fresh amount for
        // this question.
        startCountDown();
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);

        // The first bank entry is skipped: the index is advanced before it is read.
        mindex = mindex + 1;

        // mindex runs from 1 to 10 while questionNumber runs from 1 to 10, so questionNumber is
        // always mindex. The bank holds 11 entries, so index 10 is the last one reachable.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        questionTV.setText(mquiz);
        questionNumber += 1;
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
        // questionNumber has already been advanced above, so the first call labels the screen
        // "Question 1".
        quizNumber.setText("Question " + questionNumber);


        // The option texts are read back from the buttons after setText, so they hold the resolved
        // strings that are compared against correctAnswerText when grading.
        answerText1=btn1.getText().toString();
        answerText2=btn2.getText().toString();
        answerText3=btn3.getText().toString();
        answerText4=btn4.getText().toString();

        // help holds the result text, and correctAnswerText takes it from there. The correct answer
        // is whichever option's text equals it.
        correctAnswerText=help.getText().toString();

        // Picks the picture by question position. At positions 4, 5 and 10 iviv is set to GONE, so
        // the image set there is not shown.
        if (questionNumber==1){
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q21);


        }
        if (questionNumber==2){
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q22);


        }
        if (questionNumber==3){
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q23);

        }
        if (questionNumber==4){
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.GONE);
            iviv.setImageResource(R.drawable.q14);

        }
        if (questionNumber==5){
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.GONE);
            iviv.setImageResource(R.drawable.q5);

        }
        if (questionNumber==6){
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q26);

        }
        if (questionNumber==7){
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q27);

        }
        if (questionNumber==8){
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q28);

        }
        if (questionNumber==9){
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q29);

        }
        if (questionNumber==10){
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.GONE);
            iviv.setImageResource(R.drawable.q20);

        }


        // Registered again on every question load. It reads score, scorrect and swrong when
        // tapped, so the dialog shows the final totals, and the button itself becomes visible only
        // on the last question.
        finish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tScoreDisplay.setText(""+score);
                View layout5 = View.inflate(Easyquiz4Activity.this, R.layout.dialog_result, null);
                final AlertDialog alert;
                alert = new AlertDialog.Builder(Easyquiz4Activity.this).create();

                TextView scorrectxt = layout5.findViewById(R.id.scorrect);
                TextView swrongxt = layout5.findViewById(R.id.swrong);
                TextView tvscorext = layout5.findViewById(R.id.score);
                String s1 = (Integer.toString(scorrect));
                scorrectxt.setText("= "+s1);
                String s2 = (Integer.toString(swrong));
                swrongxt.setText("= "+s2);
                String s3 = (Integer.toString(score));
                tvscorext.setText("= "+s3);
                Button bmainmenu = layout5.findViewById(R.id.bmainmenu);

                // Closes the dialog and returns the score to the caller through finishQuiz.
                bmainmenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        alert.dismiss();
                        finishQuiz();

                    }
                });

                Button brateus = layout5.findViewById(R.id.brateus);

                // Opens the app's store page with ACTION_VIEW, then returns the score and closes,
                // just as the main-menu button does.
                brateus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String appPackageName = "com.torneza.exam.iqsinhala";
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName);
                        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(myAppLinkToMarket);

                        alert.dismiss();
                        finishQuiz();

                    }
                });

                PieChartView y = layout5.findViewById(R.id.chart);

                // Two slices sized by the counts, green for right and red for wrong. With 7 right
                // and 2 wrong the green slice takes 7/9 of the circle, and the centre text shows
                // the score.
                List values = new ArrayList();
                values.add(new SliceValue(scorrect, Color.GREEN).setLabel("" + scorrect));
                values.add(new SliceValue(swrong, Color.RED).setLabel("" + swrong));

                PieChartData data = new PieChartData(values);
                data.setHasLabels(true).setValueLabelTextSize(14);
                data.setHasCenterCircle(true).setCenterText1("Score= " + score).setCenterText1FontSize(12).setCenterText1Color(Color.parseColor("#0097A7"));
                y.setPieChartData(data);

                // Not cancelable, so back and outside taps do not close it; the only ways out are
                // its two buttons, and both end in finishQuiz.
                alert.setCancelable(false);
                alert.setView(layout5);
                alert.show();

            }
        });

    }


    /**
     * Replaces any running timer with one that counts down from timeLeftInMillis in one-second
     * ticks. Cancelling first matters because onCreate and updateQuestion both call this, and two
     * live timers would both write timeLeftInMillis and the timer text.
     */
    private void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(timeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Storing the remaining time here is what lets the next restart carry on from this
                // point.
                timeLeftInMillis = millisUntilFinished;
                updateCountDownText();

            }


            @Override
            public void onFinish() {
                // When time runs out, the options are locked and only the correct one is revealed.
                // The score and counts are left unchanged, and nextbtn is shown only if an option
                // text matches correctAnswerText; on the last question finish is shown instead.
                timeLeftInMillis = 0;
                countDownTimer.cancel();
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                thahaurukaranna.setVisibility(View.GONE);

                // Only the right option is marked. No option is marked wrong, because nothing was
                // chosen.
                if (correctAnswerText.equals(answerText1)){
                    btn1.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);
                }
                else if (correctAnswerText.equals(answerText2)){
                    btn2.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);

                }
                else if (correctAnswerText.equals(answerText3)){
                    btn3.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);

                }
                else if (correctAnswerText.equals(answerText4)){
                    btn4.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);

                }

                // On the last question the finish button takes the place of nextbtn, just as it
                // does after grading.
                if (questionNumber == 10) {
                    finish.setVisibility(View.VISIBLE);
                    nextbtn.setVisibility(View.GONE);
                }
            }
        }.start();
    }

    /**
     * Formats the remaining time as mm:ss using integer division. Example: 75,400 ms gives 75 s,
     * which is 1 minute and 15 seconds, so the view shows 01:15.
     */
    private void updateCountDownText() {
        int minutes = (int) (timeLeftInMillis / 1000) / 60;
        int seconds = (int) (timeLeftInMillis / 1000) % 60;

        String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);

        timetv.setText(timeFormatted);
        // The time only goes down across questions, and this is the only place the colour is set,
        // so once it turns red it stays red for the rest of the quiz.
        if (timeLeftInMillis < 10000) {
            timetv.setTextColor(Color.RED);
        }
    }


    /**
     * Ends the activity with RESULT_OK and the score under EXTRA_SCORE4. setResult delivers the
     * intent to whichever activity started this one for a result; the class named in the intent
     * does not choose where it goes.
     */
    private void finishQuiz() {
        // finalScore takes the score here, and the back-key dialogs return finalScore as the extra.
        finalScore=score;
        Intent resultIntent = new Intent(Easyquiz4Activity.this, MainActivity.class);
        resultIntent.putExtra(EXTRA_SCORE4,finalScore);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Takes over the back key and asks for confirmation instead of closing at once. Yes ends the
     * activity with RESULT_OK and finalScore, and No only dismisses the dialog. The countdown
     * keeps running behind the dialog either way.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 limits this to the first press. The press is not tracked, so
        // onKeyUp does not open a second dialog for it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            AlertDialog.Builder b = new AlertDialog.Builder(this);
            b.setTitle("Do you realy want to exit ?");
            b.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int i) {
                    dialog.dismiss();
                    Intent resultIntent = new Intent(Easyquiz4Activity.this, MainActivity.class);
                    resultIntent.putExtra(EXTRA_SCORE4,finalScore);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }
            });
            b.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alert11 = b.create();
            alert11.show();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the same confirmation as onKeyDown, but only when a back release was tracked and not
     * cancelled; other key releases go to the superclass.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.isTracking()
                && !event.isCanceled()) {

            AlertDialog.Builder b = new AlertDialog.Builder(this);
            b.setTitle("Do you realy want to exit ?");
            b.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int i) {
                    dialog.dismiss();
                    Intent resultIntent = new Intent(Easyquiz4Activity.this, MainActivity.class);
                    resultIntent.putExtra(EXTRA_SCORE4,finalScore);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }
            });
            b.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alert11 = b.create();
            alert11.show();


            return true;
        }
        return super.onKeyUp(keyCode, event);
    }


    @Override
    public void onPointerCaptureChanged(boolean view) {

    }

    /**
     * These lifecycle overrides only call the superclass, so the countdown is not paused while the
     * activity is in the background.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // countDownTimer is set by this point, because onCreate started one through
        // updateQuestion. Cancelling stops ticks that would otherwise keep writing to the views of
        // a destroyed activity, and the three players are released.
        super.onDestroy();
        countDownTimer.cancel();
        cp.release();
        wp.release();
        congrat.release();
    }

}
