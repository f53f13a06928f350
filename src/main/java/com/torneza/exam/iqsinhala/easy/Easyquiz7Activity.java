/*
 * Runs a ten-question multiple-choice quiz with one image per question, a single twenty-minute
 * countdown shared by all questions, paid hints and a running score that is handed back to the
 * calling activity. onCreate wires the views, starts ad loads and calls updateQuestion, which
 * fills the question, the answer texts and the correct-answer text from mQuestionBank and resets
 * the four answer buttons. Tapping an answer only highlights it; the check button's listener finds
 * the highlighted button by its background, compares texts, updates score, scorrect and swrong,
 * and shows next, or finish on question 10. The result dialog and the back-key dialogs both end
 * the activity with setResult, putting a score under EXTRA_SCORE7.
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

public class Easyquiz7Activity extends AppCompatActivity {
    public static final String EXTRA_TEXT = "com.example.quiz.EXTRA_TEXT";
    /**
     * Key under which finishQuiz and both back-key dialogs put the score into the result intent.
     */
    public static final String EXTRA_SCORE7="extraScore7";

    TextView questionTV;
    TextView help;
    TextView t1234;
    Button bcall;
    Button brotate;
    Button baud;
    Button b5050;
    ImageView im;
    Button btn1;
    Button btn2;
    Button btn3;
    Button btn4;
    Button thahaurukaranna;
    TextView scoreTV;
    TextView t50help;
    TextView timetv;
    TextView tScoreDisplay;
    TextView quizNumber;
    Button nextbtn;
    Button l1_hint;
    Button finish;
    Button rewerd;
    Button soundonbutton;
    Button soundoffbutton;
    Button heart1;
    Button heart2;
    Button heart3;
    BarChart barChart;
    ConstraintLayout op1_cons;
    ConstraintLayout ops1_cons_ans;

    String mm;
    String s;
    Button exit;
    /**
     * finalScore is only set in finishQuiz, so a back-key exit before the result dialog returns its
     * default 0.
     */
    int finalScore;
    int haha;
    /**
     * swrong and scorrect count the checked answers that were wrong and right; the result dialog
     * prints them and draws them as the red and green pie slices, so 7 right and 3 wrong give
     * slices of 7 and 3.
     */
    int swrong=0;
    int scorrect =0;
    /**
     * Index into mQuestionBank of the question on screen. updateQuestion advances it, and the hint
     * panels read their clue at this index when tapped, so a clue always belongs to the question
     * currently shown.
     */
    int mindex;
    int mquiz;
    int mans11,mans22,mans33,mans44,mans66;
    /**
     * score moves +10 per correct answer and -5 per wrong one, and hints cost 1, 2 or 3. For
     * example, 7 right and 3 wrong gives 70 - 15 = 55. questionNumber counts the questions shown so
     * far, 1 to 10.
     */
    int  score=0,questionNumber=0,starvalue;
    int starstar;
    TextView starvaluetext;
    TextView s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14;

    int e1,e2,e3,e4,e5;
    int v1,v2,v3,v4,v99;
    TextView tvresult11;
    int xx;

    ProgressBar mProgressBar;

    private CountDownTimer countDownTimer;
    private MediaPlayer correct, wrong, congrat;
    /**
     * Remaining time for the whole quiz, starting at 1200000 ms, shown as 20:00. It is never reset
     * between questions: onTick keeps it current and each startCountDown call continues from it,
     * so the ten questions share this one budget.
     */
    private long timeLeftInMillis=1200000;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    private RewardedAd mRewardedAd;
    private Button btn_unfocus;
    private ImageView iviv;

    /**
     * Each entry holds string resource ids for a question, its four answers, the correct answer
     * text, three clues and a number. updateQuestion increments mindex before reading, so its ten
     * calls read indices 1 to 10 of these eleven entries.
     */
    private Results[] mQuestionBank={
            new Results(R.string.question_50,R.string.ans1_50,R.string.ans2_50,R.string.ans3_50,R.string.ans4_50,R.string.Result_50,R.string.hint1_50,R.string.hint2_50,R.string.hint3_50,R.string.quiznumber_50),

            new Results(R.string.question_51,R.string.ans1_51,R.string.ans2_51,R.string.ans3_51,R.string.ans4_51,R.string.Result_51,R.string.hint1_51,R.string.hint2_51,R.string.hint3_51,R.string.quiznumber_51),

            new Results(R.string.question_52,R.string.ans1_52,R.string.ans2_52,R.string.ans3_52,R.string.ans4_52,R.string.Result_52,R.string.hint1_52,R.string.hint2_52,R.string.hint3_52,R.string.quiznumber_52),

            new Results(R.string.question_53,R.string.ans1_53,R.string.ans2_53,R.string.ans3_53,R.string.ans4_53,R.string.Result_53,R.string.hint1_53,R.string.hint2_53,R.string.hint3_53,R.string.quiznumber_53),

            new Results(R.string.question_54,R.string.ans1_54,R.string.ans2_54,R.string.ans3_54,R.string.ans4_54,R.string.Result_54,R.string.hint1_54,R.string.hint2_54,R.string.hint3_54,R.string.quiznumber_54),

            new Results(R.string.question_55,R.string.ans1_55,R.string.ans2_55,R.string.ans3_55,R.string.ans4_55,R.string.Result_55,R.string.hint1_55,R.string.hint2_55,R.string.hint3_55,R.string.quiznumber_55),

            new Results(R.string.question_56,R.string.ans1_56,R.string.ans2_56,R.string.ans3_56,R.string.ans4_56,R.string.Result_56,R.string.hint1_56,R.string.hint2_56,R.string.hint3_56,R.string.quiznumber_56),

            new Results(R.string.question_57,R.string.ans1_57,R.string.ans2_57,R.string.ans3_57,R.string.ans4_57,R.string.Result_57,R.string.hint1_57,R.string.hint2_57,R.string.hint3_57,R.string.quiznumber_57),

            new Results(R.string.question_58,R.string.ans1_58,R.string.ans2_58,R.string.ans3_58,R.string.ans4_58,R.string.Result_58,R.string.hint1_58,R.string.hint2_58,R.string.hint3_58,R.string.quiznumber_58),

            new Results(R.string.question_59,R.string.ans1_59,R.string.ans2_59,R.string.ans3_59,R.string.ans4_59,R.string.Result_59,R.string.hint1_59,R.string.hint2_59,R.string.hint3_59,R.string.quiznumber_59),

            new Results(R.string.question_60,R.string.ans1_60,R.string.ans2_60,R.string.ans3_60,R.string.ans4_60,R.string.Result_60,R.string.hint1_60,R.string.hint2_60,R.string.hint3_60,R.string.quiznumber_60),

    };

    private Button[] btn= new Button[4];
    private int[] btn_id ={ R.id.b1,R.id.b2,R.id.b3,R.id.b4, };

    /**
     * answerText1..4 hold the four answer texts and correctAnswerText holds the correct answer
     * text. Correctness is decided by string equality between these, not by resource id.
     */
    String answerText1,answerText2,answerText3,answerText4,correctAnswerText;

    /**
     * Resource ids of the clues last opened in the hint dialog; each is overwritten by the next
     * tap on its panel.
     */
    int lightClueId,hotClueId,fireClueId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_layout);

        // Taken from the launching intent under "ss1", with 0 when that extra is absent.
        starvalue= getIntent().getIntExtra("ss1",0);

        // Requests full screen, hiding the status bar while the quiz runs.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        iviv=findViewById(R.id.iviv) ;



        // These players are used by the answer-check listener below and released in onDestroy.
        correct = MediaPlayer.create(this, R.raw.correct);
        wrong = MediaPlayer.create(this, R.raw.wrong);
        congrat = MediaPlayer.create(this, R.raw.congrat);



        questionTV=findViewById(R.id.tquiz);

        // The completion callback only logs each mediation adapter's name, description and
        // latency; the banner and full-screen loads below are started without waiting for it.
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
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // The banner request is sent once here; nothing in this class reloads it.
        mAdView.loadAd(adRequest1);

        //ad

        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // The hint handlers test this field for null before calling show, so after a
                // failed load the clues still open, just without an ad.
                mInterstitialAd = null;

            }
        });



        //ad2

        AdRequest adRequest2 = new AdRequest.Builder().build();
        // The result is kept in mRewardedAd, which is set on success and set to null on failure.
        RewardedAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY",
                adRequest2, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        mRewardedAd = null;

                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {

                        mRewardedAd = rewardedAd;

                    }
                });




        quizNumber=findViewById(R.id.quizNumber) ;

        btn1=findViewById(R.id.b1);
        l1_hint=findViewById(R.id.l1_hint);
        btn2=findViewById(R.id.b2);
        btn3=findViewById(R.id.b3);
        btn4=findViewById(R.id.b4);

        nextbtn=findViewById(R.id.milagaprasnaya);
        thahaurukaranna=findViewById(R.id.thahaurukaranna);
        finish=findViewById(R.id.finish);

        // The check button stays hidden until an answer is highlighted, and next stays hidden
        // until an answer is checked or the time runs out; the listeners below switch them on and
        // off.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        help=findViewById(R.id.tp);
        timetv=findViewById(R.id.timetv);

        tScoreDisplay=findViewById(R.id.tScoreDisplay) ;


        // Fills question 1. updateQuestion already starts the countdown, and the following
        // startCountDown cancels that timer and starts a new one from the same remaining time, so
        // no time is lost.
        updateQuestion();
        startCountDown();


        // Checks the highlighted answer when the check button is pressed.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All four answers are locked first, so the marked result stays on screen and the
                // choice cannot change until updateQuestion unlocks them.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);


                // The answer listeners give the tapped button the buttonpurple background; this
                // test finds that button by comparing the ConstantState of a freshly loaded
                // buttonpurple drawable with the button's current background.
                final Drawable color = getResources().getDrawable(R.drawable.buttonpurple);
                final android.graphics.drawable.Drawable.ConstantState constantState = color.getConstantState();

                // Chosen button 1. Only the branch whose text equals correctAnswerText scores; if
                // no answer text matches correctAnswerText, nothing is scored and next stays
                // hidden.
                if (constantState.equals(btn1.getBackground().getConstantState()))
                {
                    thahaurukaranna.setVisibility(View.GONE);

                    // Chosen and correct: only this button turns r2 and the score rises by 10, for
                    // example from 35 to 45.
                    if(correctAnswerText.equals(answerText1))
                    {
                        btn1.setBackgroundResource(R.drawable.r2);
                        score=score+ 10;
                        scorrect=scorrect+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tScoreDisplay.setText(""+score);

                    }
                    else if(correctAnswerText.equals(answerText2))
                    {
                        // Chosen but wrong: the button with the correct text turns r2, the chosen
                        // one turns r1 and the score falls by 5, for example from 45 to 40.
                        wrong.start();
                        swrong=swrong+1;
                        score=score-5;
                        tScoreDisplay.setText(""+score);

                        nextbtn.setVisibility(View.VISIBLE);

                        btn2.setBackgroundResource(R.drawable.r2);

                        btn1.setBackgroundResource(R.drawable.r1);


                    }
                    else if(correctAnswerText.equals(answerText3))
                    {
                        wrong.start();
                        score=score-5;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        swrong=swrong+1;
                        tScoreDisplay.setText(""+score);
                    }
                    else if(correctAnswerText.equals(answerText4))
                    {
                        swrong=swrong+1;
                        wrong.start();
                        score=score-5;
                        nextbtn.setVisibility(View.VISIBLE);
                        tScoreDisplay.setText(""+score);
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                    }



                    // On the last question, finish replaces next so that no further updateQuestion
                    // call is made.
                    if (questionNumber == 10) {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);
                    }
                }


                //2

                final Drawable color2 = getResources().getDrawable(R.drawable.buttonpurple);
                final android.graphics.drawable.Drawable.ConstantState constantState2 = color2.getConstantState();

                // Same test for button 2. The four blocks are separate if statements, but an
                // answer tap leaves exactly one button purple and the check replaces that
                // background with r1 or r2, so at most one block runs per check.
                if (constantState2.equals(btn2.getBackground().getConstantState()))
                {
                    thahaurukaranna.setVisibility(View.GONE);

                    // Here answer 1 holds the correct text, so button 1 is marked r2 and the
                    // chosen button 2 is marked r1.
                    if(correctAnswerText.equals(answerText1))
                    {
                        swrong=swrong+1;
                        wrong.start();
                        score=score-5;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tScoreDisplay.setText(""+score);

                    }
                    else if(correctAnswerText.equals(answerText2))
                    {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score=score+ 10;
                        scorrect=scorrect+1;


                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tScoreDisplay.setText(""+score);

                    }
                    else if(correctAnswerText.equals(answerText3))
                    {
                        swrong=swrong+1;
                        wrong.start();
                        score=score-5;
                        nextbtn.setVisibility(View.VISIBLE);

                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText(""+score);

                    }
                    else if(correctAnswerText.equals(answerText4))
                    {
                        wrong.start();
                        score=score-5;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);

                        swrong=swrong+1;
                        tScoreDisplay.setText(""+score);


                    }


                    if (questionNumber == 10) {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);
                    }
                }


                //3

                final Drawable color3 = getResources().getDrawable(R.drawable.buttonpurple);
                final android.graphics.drawable.Drawable.ConstantState constantState3 = color3.getConstantState();

                // Same test for button 3; the chosen button turns r1 unless its own text is the
                // correct one.
                if (constantState3.equals(btn3.getBackground().getConstantState()))
                {
                    thahaurukaranna.setVisibility(View.GONE);

                    if(correctAnswerText.equals(answerText1))
                    {
                        wrong.start();
                        score=score-5;
                        swrong=swrong+1;
                        nextbtn.setVisibility(View.VISIBLE);

                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText(""+score);

                    }
                    else if(correctAnswerText.equals(answerText2))
                    {
                        wrong.start();
                        score=score-5;
                        swrong=swrong+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText(""+score);

                    }
                    else if(correctAnswerText.equals(answerText3))
                    {
                        scorrect=scorrect+1;
                        btn3.setBackgroundResource(R.drawable.r2);
                        score=score+ 10;

                        nextbtn.setVisibility(View.VISIBLE);

                        correct.start();
                        tScoreDisplay.setText(""+score);

                    }
                    else if(correctAnswerText.equals(answerText4))
                    {
                        wrong.start();
                        swrong=swrong+1;
                        score=score-5;
                        nextbtn.setVisibility(View.VISIBLE);
                        tScoreDisplay.setText(""+score);

                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);


                    }



                    if (questionNumber == 10) {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);
                    }
                }


                //4

                final Drawable color4 = getResources().getDrawable(R.drawable.buttonpurple);
                final android.graphics.drawable.Drawable.ConstantState constantState4 = color4.getConstantState();

                // Same test for button 4, the last of the four independent blocks.
                if (constantState4.equals(btn4.getBackground().getConstantState()))
                {
                    thahaurukaranna.setVisibility(View.GONE);

                    if(correctAnswerText.equals(answerText1))
                    {
                        wrong.start();
                        score=score-5;
                        swrong=swrong+1;
                        nextbtn.setVisibility(View.VISIBLE);

                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText(""+score);

                    }
                    else if(correctAnswerText.equals(answerText2))
                    {
                        wrong.start();
                        score=score-5;
                        swrong=swrong+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        tScoreDisplay.setText(""+score);

                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                    }
                    else if(correctAnswerText.equals(answerText3))
                    {
                        wrong.start();
                        score=score-5;
                        swrong=swrong+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText(""+score);

                    }
                    else if(correctAnswerText.equals(answerText4))
                    {
                        // Chosen and correct for button 4: +10 and one more in scorrect, with the
                        // correct sound.
                        btn4.setBackgroundResource(R.drawable.r2);
                        score=score+ 10;
                        scorrect=scorrect+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tScoreDisplay.setText(""+score);

                    }




                    if (questionNumber == 10) {
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);
                    }
                }


            }
        });










        // An answer tap only highlights: the tapped button turns buttonpurple, the other three go
        // back to cstm and the check button appears. Nothing is scored yet, and tapping another
        // answer just moves the highlight.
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


        // Loads the next question and hides next and the check button until a new answer is
        // highlighted; the score text is refreshed with the current total.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
                tScoreDisplay.setText(""+score);


            }
        });












        //hints
        l1_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press inflates a new dialog with three clue panels priced 1, 2 and 3
                // points. A panel charges again on every tap, so opening all three once from a
                // score of 20 leaves 14, and tapping the first panel twice costs 2.
                View view = View.inflate(Easyquiz7Activity.this, R.layout.dialog_hint, null);
                //1
                ConstraintLayout layout = view.findViewById(R.id.op1_cons);
                final ConstraintLayout ops1_cons_ans = view.findViewById(R.id.op1_cons_ans);
                final TextView ops1_text = view.findViewById(R.id.ops1_text);

                Button button = view.findViewById(R.id.btnbtnbtn);

                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ops1_cons_ans.setVisibility(View.VISIBLE);



                        // The clue is read at tap time from the current question, so the dialog
                        // always matches the question on screen.
                        lightClueId=  mQuestionBank[mindex].getMlightclue();



                        ops1_text.setText(lightClueId);
                        score=score-1;
                        tScoreDisplay.setText(""+score);

                        // A loaded interstitial is shown after the first and the third clue; the
                        // second clue shows no ad.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Easyquiz7Activity.this);


                        }

                    }
                });



                //2




                ConstraintLayout layout2 = view.findViewById(R.id.ops2_cons);
                final ConstraintLayout ops2_cons_ans = view.findViewById(R.id.ops2_cons_ans);
                final TextView ops2_text = view.findViewById(R.id.ops2_text);

                layout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The second clue costs 2 points; the charge is taken before the clue text
                        // is set.
                        score=score-2;
                        tScoreDisplay.setText(""+score);

                        ops2_cons_ans.setVisibility(View.VISIBLE);

                        hotClueId=  mQuestionBank[mindex].getMhotclue();

                        ops2_text.setText(hotClueId);





                    }
                });








                //3




                ConstraintLayout layout4 = view.findViewById(R.id.ops3_cons);
                final ConstraintLayout ops3_cons_ans = view.findViewById(R.id.ops3_cons_ans);
                final TextView ops3_text = view.findViewById(R.id.ops3_text);

                layout4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The third and priciest clue costs 3 points and, like the first, is
                        // followed by an interstitial when one is loaded.
                        fireClueId=  mQuestionBank[mindex].getMfireclue();

                        ops3_text.setText(fireClueId);
                        ops3_cons_ans.setVisibility(View.VISIBLE);
                        score=score-3;
                        tScoreDisplay.setText(""+score);
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Easyquiz7Activity.this);


                        }





                    }
                });



//dialog box
                final AlertDialog alert= new AlertDialog.Builder(Easyquiz7Activity.this).create();
                // The dialog is shown after all panel listeners are attached; its close button
                // only dismisses it, and points already spent stay spent.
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
     * Advances to the next question: restarts the countdown, clears highlights and re-enables
     * answers, then fills the texts. mindex grows by one on each call with no upper check, so the
     * caller must stop after questionNumber reaches 10; the finish button takes over at that point.
     */
    private void updateQuestion(){

        // Restarts the countdown from the remaining shared time, not from 20 minutes. Once that
        // time has reached 0, the new timer finishes at once and onFinish locks and reveals the
        // new question.
        startCountDown();

        // Unlocks all four answers and clears any highlight or r1/r2 marking left from the last
        // question.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);



        mindex=(mindex+1);


        // Texts are set from resource ids; the answer texts and the correct text are read back
        // from the views further down, so the checks compare the strings the user actually sees.
        mquiz=mQuestionBank[mindex].getmQuestionID();
        questionTV.setText(mquiz);



        // questionNumber is the number shown to the user, for example "Question 3", and the other
        // handlers test it against 10 to detect the last question.
        questionNumber=(questionNumber+1);

        mans11=mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);

        mans22=mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);

        mans33=mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);

        mans44=mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);

        mans66=mQuestionBank[mindex].getmResult();
        help.setText(mans66);


        quizNumber.setText("Question "+questionNumber);


        //compare ans
        answerText1=btn1.getText().toString();
        answerText2=btn2.getText().toString();
        answerText3=btn3.getText().toString();
        answerText4=btn4.getText().toString();
        // help has just been given the correct answer's text, so reading it back yields the string
        // that the check and timeout branches compare each answer text against.
        correctAnswerText=help.getText().toString();



        // Each question number shows its own drawable, from q51 for question 1 to q60 for question
        // 10; any other number would leave the previous image in place.
        if (questionNumber==1){

            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q51);





        }
        if (questionNumber==2){

            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q52);




        }

        if (questionNumber==3){

            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q53);



        }

        if (questionNumber==4){

            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q54);



        }

        if (questionNumber==5){


            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q55);
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);



        }

        if (questionNumber==6){

            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q56);



        }

        if (questionNumber==7){

            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q57);




        }

        if (questionNumber==8){

            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q58);




        }


        if (questionNumber==9){

            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q59);




        }


        if (questionNumber==10){

            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q60);




        }






        // This listener is set again on every updateQuestion call, replacing the previous one. It
        // builds the result dialog, which can only be left through its two buttons.
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                tScoreDisplay.setText(""+score);
                View view = View.inflate(Easyquiz7Activity.this, R.layout.dialog_result, null);
                //dialog box
                final AlertDialog alert = new AlertDialog.Builder(Easyquiz7Activity.this).create();



                TextView scorrect_tv =view.findViewById(R.id.scorrect);
                TextView  swrong_tv =view.findViewById(R.id.swrong);
                TextView  score_tv =view.findViewById(R.id.score);

                // Each value is shown after "= ", for example "= 7", "= 3" and "= 55" for 7 right,
                // 3 wrong and a score of 55.
                scorrect_tv.setText("= " +scorrect);
                swrong_tv.setText("= " +swrong);
                score_tv.setText("= " + score);


                Button bmainmenu=view.findViewById(R.id.bmainmenu);

                // Closes the dialog and ends the quiz through finishQuiz, which returns the
                // current score.
                bmainmenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        alert.dismiss();
                        finishQuiz();


                    }

                });

                Button brateus=view.findViewById(R.id.brateus);

                // Opens the app's store listing with a view intent, then ends the quiz with the
                // same result as the main-menu button.
                brateus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String url = "https://play.google.com/store/apps/details?id=com.torneza.exam.iqsinhala";
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(i);



                        alert.dismiss();
                        finishQuiz();



                    }

                });

                //chart
                PieChartView pieChartView = view.findViewById(R.id.chart);

                // One green slice sized by the right count and one red slice sized by the wrong
                // count, each labelled with its count; the center circle shows the score.
                List pieData = new ArrayList<>();



                pieData.add(new SliceValue(scorrect, Color.GREEN).setLabel(""+ scorrect));
                pieData.add(new SliceValue(swrong, Color.RED).setLabel(""+ swrong));
                PieChartData pieChartData = new PieChartData(pieData);

                pieChartData.setHasLabels(true).setValueLabelTextSize(14);

                pieChartData.setHasCenterCircle(true).setCenterText1("Score= "+score).setCenterText1FontSize(12).setCenterText1Color(Color.parseColor("#0097A7"));
                pieChartView.setPieChartData(pieChartData);


                // Not cancelable, so back or an outside tap does not close the result dialog.
                alert.setCancelable(false);

                alert.setView(view);
                alert.show();


            }
        });

    }

    /**
     * Each call cancels the earlier timer, creates a new one from the current remaining time and
     * ticks once per second. The field keeps only the latest timer.
     */
    private void startCountDown() {
        // The old timer is cancelled first; without this, two timers would update the same text
        // and both could run onFinish.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks every 1000 ms; onTick writes the remaining time back into timeLeftInMillis so the
        // next question continues from it.
        countDownTimer=new CountDownTimer(timeLeftInMillis,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftInMillis=millisUntilFinished;
                updateCountDownText();


            }

            @Override
            public void onFinish() {

                // When time runs out, the answers are locked and the correct one is revealed
                // without changing the score, and next is offered (finish on the last question).
                timeLeftInMillis=0;
                countDownTimer.cancel();
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                thahaurukaranna.setVisibility(View.GONE);

                // Time is up: the answer with the correct text is marked r2 and next is shown. The
                // else-if order means that if two answers share the correct text, only the first
                // of them is marked.
                if(correctAnswerText.equals(answerText1))
                {
                    btn1.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);


                }
                else if(correctAnswerText.equals(answerText2))
                {
                    btn2.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);

                }
                else if(correctAnswerText.equals(answerText3))
                {
                    btn3.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);
                }
                else if(correctAnswerText.equals(answerText4))
                {
                    btn4.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);
                }

                // On the last question, finish is shown instead of next, as in the check handler.
                if (questionNumber == 10) {
                    finish.setVisibility(View.VISIBLE);
                    nextbtn.setVisibility(View.GONE);
                }
            }
        }.start();




    }

    private  void  updateCountDownText()
    {
        // Whole seconds split into minutes and seconds; for example 75000 ms gives 75 s, so
        // minutes 1, seconds 15, shown as "01:15", and 1200000 ms gives "20:00".
        int minutes=(int) ((timeLeftInMillis/1000)/60);
        int seconds=(int) ((timeLeftInMillis/1000)%60);

        String time=String.format(Locale.getDefault(),"%02d:%02d",minutes,seconds);
        timetv.setText(time);

        // Below 10000 ms the text turns red. Nothing sets the color back, and the remaining time
        // only goes down, so it stays red for the rest of the quiz.
        if(timeLeftInMillis<10000) {
            timetv.setTextColor(Color.RED);
        }

    }




    /**
     * Nothing is paused here, so the countdown keeps running while the activity is in the
     * background.
     */
    @Override
    public void onPause(){
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();

    }
    @Override
    public void onDestroy(){
        super.onDestroy();
        // The timer exists here because onCreate starts one before any user action; the three
        // sound players are released after it is cancelled.
        countDownTimer.cancel();
        correct.release();
        wrong.release();
        congrat.release();
    }

    /**
     * Copies score into finalScore, puts it under EXTRA_SCORE7 in a RESULT_OK result intent and
     * closes the activity, so the screen that started this one for a result receives the score.
     */
    private void finishQuiz(){

        finalScore=score;
        Intent intent=new Intent(this, MainActivity.class);
        intent.putExtra(EXTRA_SCORE7,finalScore);
        setResult(RESULT_OK,intent);
        finish();
    }


    /**
     * Only the first down event of a back press is handled. It is not tracked, so onKeyUp does not
     * ask again for the same press. Choosing Yes returns finalScore, not score.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            AlertDialog.Builder alert = new AlertDialog.Builder(Easyquiz7Activity.this);
            alert.setTitle("Do you realy want to exit ?");
            alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int whichButton) {

                    dialog.dismiss();

                    Intent intentupdate=new Intent(Easyquiz7Activity.this, MainActivity.class);
                    intentupdate.putExtra(EXTRA_SCORE7,finalScore);
                    setResult(RESULT_OK,intentupdate);
                    finish();



                }

            });

            alert.setNegativeButton("No", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                }
            });

            alert.create().show();



            // Returning true consumes this key event, so the default back handling does not run
            // for it and the dialog decides whether to leave.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reacts to the release of a tracked, uncancelled back press and asks the same exit question
     * as onKeyDown. onKeyDown does not track its press, so one press asks once.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking()
                && !event.isCanceled()) {
            AlertDialog.Builder alert = new AlertDialog.Builder(Easyquiz7Activity.this);
            alert.setTitle("Do you realy want to exit ?");
            alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int whichButton) {

                    dialog.dismiss();

                    Intent intentupdate=new Intent(Easyquiz7Activity.this, MainActivity.class);
                    intentupdate.putExtra(EXTRA_SCORE7,finalScore);
                    setResult(RESULT_OK,intentupdate);
                    finish();



                }

            });

            alert.setNegativeButton("No", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                }
            });

            alert.create().show();

            // Consumes the release as well, so the default back handling does not run for it.
            return true;
        }
        return super.onKeyUp(keyCode, event);


    }

    /**
     * Empty override; changes in pointer capture are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
