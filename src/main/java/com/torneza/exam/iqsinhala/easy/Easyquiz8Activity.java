/*
 * Runs a timed, ten-question multiple-choice quiz and hands the final score back to the activity
 * that started it. onCreate binds the views, starts the ad loads, shows the first question through
 * updateQuestion and starts the countdown. It then wires the answer, confirm, next and hint
 * listeners, which all read and write the shared score, counters and current-question fields.
 * Picking an answer only paints that button purple. The confirm button grades whichever button is
 * purple, and next loads the following question. After the tenth question, finish opens a result
 * dialog, and its buttons call finishQuiz to return the score.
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

public class Easyquiz8Activity extends AppCompatActivity {

    public static final String EXTRA_TEXT="com.example.quiz.EXTRA_TEXT";
    /**
     * Key under which the integer score is put into the result intent, both by finishQuiz and by
     * the two back-key exits.
     */
    public static final String EXTRA_SCORE8 ="extraScore8" ;
    Button b5050;
    BarChart barChart;
    /**
     * mindex is the position of the current entry in mQuestionBank and is read by both
     * updateQuestion and the hint dialog. The mans and clue fields hold string resource ids copied
     * from that entry. starvalue holds the "ss1" extra, and finalScore is the value returned to
     * the caller.
     */
    int mindex,lightClueId,hotClueId,fireClueId,mquiz,xx,e1,e2,e3,e4,e5,v1,v2,v3,v4,v99,mans11,mans22,mans33,mans44,mans66,starstar,starvalue,haha,finalScore;
    /**
     * Counts of answers graded right and wrong; a question that times out adds to neither.
     */
    int scorrect=0;
    int swrong=0;
    /**
     * Running total: +10 for a right answer, -5 for a wrong one, and -1, -2 or -3 per hint click,
     * so it can go below zero.
     */
    int score=0;
    /**
     * Number of questions shown so far, from 1 to 10; the value 10 switches the flow from next to
     * finish.
     */
    int questionNumber=0;
    /**
     * One time budget for the whole quiz: 1,200,000 ms, shown as 20:00. Each tick writes the
     * remaining time back here, so restarting the timer for a new question continues from where it
     * stopped rather than from 20:00.
     */
    private long timeLeftInMillis=1200000;
    Button brotate,baud,bcall,nextbtn,thahaurukaranna,finish,btn1,btn2,btn3,btn4,l1_hint,soundonbutton,soundoffbutton,exit,heart1,heart2,heart3,rewerd;
    private Button btn_unfocus;
    TextView questionTV,help,scoreTV,tScoreDisplay,quizNumber,starvaluetext,tvresult11,s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14,t50help,t1234;
    TextView timetv;
    /**
     * Plain-text snapshots of the four answer buttons and of the correct result, taken in
     * updateQuestion; grading and the timeout reveal compare these strings.
     */
    String s,mm,correctAnswerText,answerText1,answerText2,answerText3,answerText4;
    ProgressBar mProgressBar;
    ImageView im;
    private ImageView iviv;
    ConstraintLayout op1_cons,ops1_cons_ans;

    private InterstitialAd mInterstitialAd,mInterstitialAd2,mInterstitialAd3,mInterstitialAd4,mInterstitialAd5;
    private RewardedAd mRewardedAd;
    private AdView mAdView;
    private TextView textViewCountDown;
    private CountDownTimer countDownTimer;
    /**
     * Sounds for a right answer, a wrong answer and congratulation; created in onCreate and
     * released in onDestroy.
     */
    private MediaPlayer cp, wp, congrat;

    /**
     * Questions are read in order through mindex. updateQuestion pre-increments mindex before
     * reading, so the first question shown is entry 1, and the tenth (questionNumber == 10) is
     * entry 10, the last in this array.
     */
    private Results[] mQuestionBank = {
            new Results(R.string.question_60, R.string.ans1_60, R.string.ans2_60, R.string.ans3_60, R.string.ans4_60,
                    R.string.Result_60, R.string.hint1_60, R.string.hint2_60, R.string.hint3_60, R.string.quiznumber_60),
            new Results(R.string.question_61, R.string.ans1_61, R.string.ans2_61, R.string.ans3_61, R.string.ans4_61,
                    R.string.Result_61, R.string.hint1_61, R.string.hint2_61, R.string.hint3_61, R.string.quiznumber_61),
            new Results(R.string.question_62, R.string.ans1_62, R.string.ans2_62, R.string.ans3_62, R.string.ans4_62,
                    R.string.Result_62, R.string.hint1_62, R.string.hint2_62, R.string.hint3_62, R.string.quiznumber_62),
            new Results(R.string.question_63, R.string.ans1_63, R.string.ans2_63, R.string.ans3_63, R.string.ans4_63,
                    R.string.Result_63, R.string.hint1_63, R.string.hint2_63, R.string.hint3_63, R.string.quiznumber_63),
            new Results(R.string.question_64, R.string.ans1_64, R.string.ans2_64, R.string.ans3_64, R.string.ans4_64,
                    R.string.Result_64, R.string.hint1_64, R.string.hint2_64, R.string.hint3_64, R.string.quiznumber_64),
            new Results(R.string.question_65, R.string.ans1_65, R.string.ans2_65, R.string.ans3_65, R.string.ans4_65,
                    R.string.Result_65, R.string.hint1_65, R.string.hint2_65, R.string.hint3_65, R.string.quiznumber_65),
            new Results(R.string.question_66, R.string.ans1_66, R.string.ans2_66, R.string.ans3_66, R.string.ans4_66,
                    R.string.Result_66, R.string.hint1_66, R.string.hint2_66, R.string.hint3_66, R.string.quiznumber_66),
            new Results(R.string.question_67, R.string.ans1_67, R.string.ans2_67, R.string.ans3_67, R.string.ans4_67,
                    R.string.Result_67, R.string.hint1_67, R.string.hint2_67, R.string.hint3_67, R.string.quiznumber_67),
            new Results(R.string.question_68, R.string.ans1_68, R.string.ans2_68, R.string.ans3_68, R.string.ans4_68,
                    R.string.Result_68, R.string.hint1_68, R.string.hint2_68, R.string.hint3_68, R.string.quiznumber_68),
            new Results(R.string.question_69, R.string.ans1_69, R.string.ans2_69, R.string.ans3_69, R.string.ans4_69,
                    R.string.Result_69, R.string.hint1_69, R.string.hint2_69, R.string.hint3_69, R.string.quiznumber_69),
            new Results(R.string.question_70, R.string.ans1_70, R.string.ans2_70, R.string.ans3_70, R.string.ans4_70,
                    R.string.Result_70, R.string.hint1_70, R.string.hint2_70, R.string.hint3_70, R.string.quiznumber_70)};
    private Button[] btn = new Button[4];
    /**
     * Layout ids of the four answer buttons, in the same order as btn1 to btn4.
     */
    private int[] btn_id = {R.id.b1, R.id.b2, R.id.b3, R.id.b4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.quiz_layout);

        // Reads the int extra "ss1" from the starting intent; it is 0 when the extra is absent.
        starvalue =getIntent().getIntExtra("ss1",0);

        // Hides the status bar so the quiz fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        iviv=findViewById(R.id.iviv);

        // Each MediaPlayer is prepared once here and reused through start() on every graded
        // answer.
        cp = MediaPlayer.create(this, R.raw.correct);
        wp = MediaPlayer.create(this, R.raw.wrong);
        congrat = MediaPlayer.create(this, R.raw.congrat);
        questionTV=findViewById(R.id.tquiz);

        // Initializes the Mobile Ads SDK and logs each adapter's class name, description and
        // latency once initialization completes.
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

        // Requests a banner ad for the layout's AdView; nothing else in the quiz waits on it.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //INTESTITIAL
        AdRequest adRequestnew = new AdRequest.Builder().build();
        // Loads the interstitial asynchronously; the hint listeners show it only if it has arrived
        // by the time a hint is opened.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001",adRequestnew,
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

        //REWERDABLE
        AdRequest adRequestrr = new AdRequest.Builder().build();
        // Loads a rewarded ad asynchronously; mRewardedAd keeps the loaded ad, or null if loading
        // failed.
        RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000002",
                adRequestrr, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                    }
                });

        quizNumber=findViewById(R.id.quizNumber);
        btn1=findViewById(R.id.b1);
        l1_hint=findViewById(R.id.l1_hint);
        btn2=findViewById(R.id.b2);
        btn3=findViewById(R.id.b3);
        btn4=findViewById(R.id.b4);
        nextbtn=findViewById(R.id.milagaprasnaya);
        thahaurukaranna=findViewById(R.id.thahaurukaranna);

        finish=findViewById(R.id.finish);

        // The confirm button stays hidden until an answer is picked, and next stays gone until one
        // is graded; this way a question cannot be skipped or graded empty.
        thahaurukaranna.setVisibility(View.INVISIBLE);

        nextbtn.setVisibility(View.GONE);
        help =findViewById(R.id.tp);
        timetv =findViewById (R.id.timetv) ;
        tScoreDisplay=findViewById(R.id.tScoreDisplay);

        // Loads the first question and fills answerText1..4 and correctAnswerText. The confirm
        // listener below compares against these, so this must run before any answer can be judged.
        updateQuestion();

        // Restarts the countdown that updateQuestion just started. The earlier timer is canceled
        // and a new one begins from the same remaining time.
        startCountDown();

        // Confirm listener. It finds the chosen answer as the button whose background is still the
        // purple selection drawable, then grades it against correctAnswerText.
        thahaurukaranna .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Answers are locked before grading, so a graded question cannot be re-picked
                // until updateQuestion makes the buttons clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);


                // Drawables are compared through their ConstantState, because each load returns a
                // new Drawable object. Every grading branch replaces the purple background with r1
                // or r2, so the later checks for btn2 to btn4 no longer match and only one block
                // runs per press.
                if ( getResources() .getDrawable(R.drawable. buttonpurple).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    // The answer is judged by text: correctAnswerText is the result string and
                    // answerText1..4 are the button texts, both read back from views in
                    // updateQuestion. If two answers share the result text, the first matching
                    // branch wins.
                    if (correctAnswerText.equals(answerText1)){
                        btn1.setBackgroundResource(R.drawable.r2);
                        // Right answer: +10 and one more correct. For example, a score of 20
                        // becomes 30.
                        score=score+10;
                        scorrect= scorrect+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tScoreDisplay.setText("" +score);

                    }else if( correctAnswerText.equals(answerText2)){
                        wp.start();
                        swrong=swrong+1;
                        score=score-5;
                        tScoreDisplay.setText("" +score);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);

                    }else if( correctAnswerText.equals(answerText3)){
                        wp.start();
                        score=score-5;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        swrong=swrong+1;
                        tScoreDisplay.setText("" +score);
                    }
                    else if( correctAnswerText.equals(answerText4 )){
                        swrong=swrong+1;
                        wp.start();
                        score= score-5;
                        nextbtn.setVisibility(View.VISIBLE);
                        tScoreDisplay.setText("" +score);
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                    }
                    // On the last question, finish replaces next, so updateQuestion is never
                    // called again. Another call would read past the end of the bank.
                    if (questionNumber==10){
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);
                    }
                }
                // Same grading as above, for a selection on the second button.
                if ( getResources() .getDrawable(R.drawable. buttonpurple).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna .setVisibility(View.GONE);

                    if (correctAnswerText.equals(answerText1)){
                        swrong=swrong+1;
                        wp.start();
                        score= score-5;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tScoreDisplay.setText("" +score);

                    }else if( correctAnswerText.equals(answerText2)){
                        btn2.setBackgroundResource(R.drawable.r2);
                        score=score+10;
                        scorrect= scorrect+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tScoreDisplay.setText("" +score);
                    }else if( correctAnswerText.equals(answerText3)){
                        swrong=swrong+1;
                        wp.start();
                        score= score-5;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText("" +score);
                    }
                    else if( correctAnswerText.equals(answerText4 )){
                        wp.start();
                        score= score-5;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        swrong=swrong+1;
                        tScoreDisplay.setText("" +score);
                    }
                    if (questionNumber==10){
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);
                    }
                }
                // Same grading, for a selection on the third button.
                if ( getResources() .getDrawable(R.drawable. buttonpurple).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswerText.equals(answerText1)){
                        wp.start();
                        score=score-5;
                        swrong=swrong+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText("" +score);

                    }else if( correctAnswerText.equals(answerText2)){
                        wp.start();
                        score=score-5;
                        swrong=swrong+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText("" +score);
                    }else if( correctAnswerText.equals(answerText3)){
                        scorrect= scorrect+1;
                        btn3.setBackgroundResource(R.drawable.r2);
                        score=score+10;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tScoreDisplay.setText("" +score);
                    }
                    else if( correctAnswerText.equals(answerText4 )){
                        wp.start();
                        swrong=swrong+1;
                        score=score-5;
                        nextbtn.setVisibility(View.VISIBLE);
                        tScoreDisplay.setText("" +score);
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                    }
                    if (questionNumber==10){
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);
                    }
                }
                // Same grading, for a selection on the fourth button.
                if ( getResources() .getDrawable(R.drawable. buttonpurple).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswerText.equals(answerText1)){
                        wp.start();
                        score=score-5;
                        swrong=swrong+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText("" +score);

                    }else if( correctAnswerText.equals(answerText2)){
                        wp.start();
                        score=score-5;
                        swrong=swrong+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        tScoreDisplay.setText("" +score);
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                    }else if( correctAnswerText.equals(answerText3)){
                        wp.start();
                        score=score-5;
                        swrong=swrong+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tScoreDisplay.setText("" +score);
                    }
                    else if( correctAnswerText.equals(answerText4)){
                        btn4.setBackgroundResource(R.drawable.r2);
                        score=score+10;
                        scorrect= scorrect+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tScoreDisplay.setText("" +score);
                    }
                    if (questionNumber==10){
                        finish.setVisibility(View.VISIBLE);
                        thahaurukaranna.setVisibility(View.GONE);
                        nextbtn.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Selecting an answer only marks it: the picked button turns purple and the other three
        // are reset to cstm. The purple background is the state the confirm listener reads, so
        // picking again before confirming simply moves the mark.
        btn1.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                thahaurukaranna .setVisibility(View.VISIBLE);

                btn1.setBackgroundResource(R.drawable.buttonpurple);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna .setVisibility(View.VISIBLE);


            }

        });
        btn2.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                thahaurukaranna .setVisibility(View.VISIBLE);

                btn2.setBackgroundResource(R.drawable.buttonpurple);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna .setVisibility(View.VISIBLE);

            }

        });
        btn3.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                thahaurukaranna .setVisibility(View.VISIBLE);

                btn3.setBackgroundResource(R.drawable.buttonpurple);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna .setVisibility(View.VISIBLE);

            }

        });
        btn4.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                thahaurukaranna .setVisibility(View.VISIBLE);

                btn4.setBackgroundResource(R.drawable.buttonpurple);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna .setVisibility(View.VISIBLE);
            }

        });

        // Loads the next question, hides next and confirm until a new answer is picked, and
        // refreshes the score display.
        nextbtn.setOnClickListener (new View.OnClickListener(){
            @Override
            public void onClick(View v)    {

                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
                tScoreDisplay.setText("" +score);
            }

        });

        /**help hint*/
        l1_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // A new hint dialog view is inflated on every press, so clue panels revealed
                // earlier start hidden again each time.
                View view = View.inflate(Easyquiz8Activity.this, R.layout.dialog_hint, null);

                //level 1
                final ConstraintLayout layout = view.findViewById(R.id.op1_cons);
                final ConstraintLayout ops1_cons_ans = view.findViewById(R.id.op1_cons_ans);
                final TextView ops1_text = view.findViewById(R.id.ops1_text);
                final Button button = view.findViewById(R.id.btnbtnbtn);

                // Level-one clue: reveals the light clue of the current bank entry and costs 1
                // point. Each tap charges again, so three taps cost 3.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ops1_cons_ans.setVisibility(View.VISIBLE);
                        lightClueId=mQuestionBank[mindex].getMlightclue();
                        ops1_text.setText(lightClueId);
                        score=score-1;
                        tScoreDisplay.setText("" +score);

                        // The interstitial is shown only when a load has succeeded; otherwise the
                        // clue is shown without an ad.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Easyquiz8Activity.this);
                        }
                    }
                });
                //level 2
                final ConstraintLayout layout2 = view.findViewById(R.id.ops2_cons);
                final ConstraintLayout ops2_cons_ans = view.findViewById(R.id.ops2_cons_ans);
                final TextView ops2_text = view.findViewById(R.id.ops2_text);
                // Level-two clue: costs 2 points per tap and shows the hot clue of the current
                // entry, with the interstitial if one is loaded.
                layout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        score=score-2;
                        tScoreDisplay.setText("" +score);
                        ops2_cons_ans.setVisibility(View.VISIBLE);
                        hotClueId=mQuestionBank[mindex].getMhotclue();
                        ops2_text.setText(hotClueId);
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Easyquiz8Activity.this);
                        }
                    }
                });
                //level 3
                final ConstraintLayout layout4 = view.findViewById(R.id.ops3_cons);
                final ConstraintLayout ops3_cons_ans = view.findViewById(R.id.ops3_cons_ans);
                final TextView ops3_text = view.findViewById(R.id.ops3_text);
                // Level-three clue: costs 3 points per tap and shows the fire clue; no ad is shown
                // at this level.
                layout4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fireClueId=mQuestionBank[mindex].getMfireclue();
                        ops3_text.setText(fireClueId);
                        ops3_cons_ans.setVisibility(View.VISIBLE);
                        score=score-3;
                        tScoreDisplay.setText("" +score);
                    }
                });

                // The close button inside the dialog view dismisses this same dialog instance.
                final AlertDialog alert = new AlertDialog.Builder(Easyquiz8Activity.this).create();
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
     * Resets the four buttons, moves to the next bank entry and loads its texts, then picks the
     * image for this question number. questionNumber counts questions shown, from 1 to 10, and
     * drives both the image choice and the finish check.
     */
    private void updateQuestion()
    {
        // Starts the countdown for this question. startCountDown cancels any running timer and
        // continues from the remaining time, so the clock is not reset per question.
        startCountDown();
        // Clears the selection and the r1/r2 marks left from the last question and unlocks the
        // answers that grading or a timeout locked.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable. cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable. cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable. cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable. cstm);

        // The net effect is one step forward. mindex and questionNumber both start at 0 and each
        // rises once per call, so after every call they are equal, for example 3 and 3 on the
        // third question.
        mindex=++mindex;
        mquiz=mQuestionBank[mindex].getmQuestionID();
        questionTV.setText(mquiz);
        questionNumber=questionNumber+1;

        // setText with a resource id resolves the string itself, and the result text goes into the
        // help view.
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
        quizNumber.setText("Question "+questionNumber );

        // The texts are read back from the views after setText, so correctAnswerText and the four
        // answers are resolved strings that compare with equals. This works even if two resource
        // ids hold the same text.
        answerText1=btn1.getText().toString();
        answerText2=btn2.getText().toString();
        answerText3=btn3.getText().toString();
        answerText4=btn4.getText().toString();
        correctAnswerText=help.getText().toString();

        //image
        if (questionNumber == 1 ) {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q61);
        }
        if (questionNumber == 2 ) {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.GONE);
            iviv.setImageResource(R.drawable.q42);
        }
        if (questionNumber == 3 ) {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q63);
        }
        if (questionNumber == 4 ) {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q64);
        }
        if (questionNumber == 5 ) {
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q65);
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        if (questionNumber == 6  ) {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q66);
        }
        if (questionNumber == 7  ) {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q67);
        }
        if (questionNumber == 8) {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.GONE);
            iviv.setImageResource(R.drawable.q67);
        }
        if (questionNumber == 9 ) {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.VISIBLE);
            iviv.setImageResource(R.drawable.q69);
        }
        if (questionNumber == 10 ) {
            iviv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iviv.setVisibility(View.GONE);
            iviv.setImageResource(R.drawable.q50);
        }

        // The finish listener is rebound on every question, but it reads score and the counters
        // only when pressed, so it always reports the current totals.
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tScoreDisplay.setText("" +score);

                // Builds the result view. For example, 7 right and 3 wrong with no hints gives "=
                // 7", "= 3" and a score of "= 55" (70 - 15).
                View view = View.inflate(Easyquiz8Activity.this, R.layout.dialog_result, null);
                final AlertDialog alert = new AlertDialog.Builder(Easyquiz8Activity.this).create();
                TextView scorrectTV = view.findViewById(R.id.scorrect);
                TextView swrongTV = view.findViewById(R.id.swrong);
                TextView scoreTV2 = view.findViewById(R.id.score);

                scorrectTV.setText("= "+scorrect);
                swrongTV.setText("= "+swrong);
                scoreTV2.setText("= "+score);

                // Main menu dismisses the dialog and returns the score through finishQuiz.
                Button mainmenu = view.findViewById(R.id.bmainmenu);
                mainmenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                        finishQuiz();
                    }
                });
                // Rate opens the parsed store URI with ACTION_VIEW, then also returns the score
                // and closes the quiz.
                Button brateus = view.findViewById(R.id.brateus);
                brateus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.torneza.exam.iqsinhala");
                        Intent shareIntent=new Intent(Intent.ACTION_VIEW,uri);
                        startActivity (shareIntent);
                        alert.dismiss();
                        finishQuiz();
                    }
                });
                // Pie chart with a green slice for right answers and a red slice for wrong ones,
                // each labeled with its count. With 7 and 3, the slices take 70% and 30%, and the
                // center shows "Score= 55".
                PieChartView chart = view.findViewById(R.id.chart);

                float a=scorrect;
                float b=swrong;
                List<SliceValue> pieData=new ArrayList<>();
                pieData.add(new SliceValue(a, Color.GREEN).setLabel(""+scorrect));
                pieData.add(new SliceValue(b, Color.RED).setLabel(""+swrong));

                PieChartData pieChartData=new PieChartData(pieData);
                pieChartData.setHasLabels(true).setValueLabelTextSize(14);

                pieChartData.setHasCenterCircle(true).setCenterText1("Score= "+score).setCenterText1FontSize(12).setCenterText1Color(Color.parseColor("#0097A7"));

                chart.setPieChartData(pieChartData);

                // Not cancelable, so the dialog can be left only through one of its two buttons,
                // and each of those finishes the activity.
                alert.setCancelable(false);
                alert.setView(view);
                alert.show();

            }
        });

    }


    //count down
    private void startCountDown() {
        // Only one timer may run at a time; without this cancel, an earlier timer would keep
        // ticking and could fire onFinish on a later question.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Ticks once per second, starting from whatever time is left in the shared budget.
        countDownTimer = new CountDownTimer(timeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Storing the remaining time here is what lets the next startCountDown continue
                // from it.
                timeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                // When time runs out, the correct answer is revealed in r2 and next is offered
                // (finish on the last question).
                // The score and the correct and wrong counts are left unchanged.
                timeLeftInMillis = 0;
                countDownTimer.cancel();
                // Locks the answers and hides confirm, so nothing can be graded after time is up.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                thahaurukaranna.setVisibility(View.GONE);


                if (correctAnswerText.equals(answerText1)){
                    btn1.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);
                }else if( correctAnswerText.equals(answerText2)) {
                    btn2.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);
                }else if( correctAnswerText.equals(answerText3)) {
                    btn3.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);
                }
                else if( correctAnswerText.equals(answerText4)) {
                    btn4.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);
                }
                // On the tenth question, finish is shown in place of next, as in the graded path.
                if (questionNumber == 10) {
                    finish.setVisibility(View.VISIBLE);
                    nextbtn.setVisibility(View.GONE);
                }
            }
        }.start();

    }
    //count down digits
    private  void updateCountDownText(){

        // Splits the remaining milliseconds into minutes and seconds. For example, 65,000 ms gives
        // 65 s, which is 1 minute 5 seconds, shown as "01:05".
        int minutes=(int)(timeLeftInMillis/1000)/60;
        int seconds= (int)(timeLeftInMillis/1000) % 60;
        String timeFormatted =String.format(Locale.getDefault(), "%02d:%02d",minutes,seconds);

        timetv.setText(timeFormatted);
        // Below 10 seconds the text turns red. Nothing resets the color, and since the budget
        // never refills, it stays red.
        if (timeLeftInMillis<10000){
            timetv.setTextColor(Color.RED);
        }


    }

    /**
     * The score is copied into finalScore before it is returned. The back-key exits return
     * finalScore as it stands, which is 0 unless this method has already run.
     */
    private  void finishQuiz(){
        finalScore=score;

        // Puts the score into the result intent under EXTRA_SCORE8 with RESULT_OK before closing,
        // so the caller reads it in its activity-result callback.
        Intent intent=new Intent(this,MainActivity.class);
        intent.putExtra(EXTRA_SCORE8,finalScore );
        setResult(RESULT_OK,intent);
        finish();

    }
    /**
     * The first press of back shows an exit confirmation; it is not tracked, so onKeyUp does not
     * show another. Repeated key events go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first, non-repeated back press opens the dialog. Returning true consumes it, so
        // the activity is not closed directly.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            builder1.setTitle("Do you realy want to exit ?");

            // "Yes" returns finalScore and closes the activity; "No" only dismisses the dialog and
            // leaves the quiz and timer running.
            builder1.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            Intent intent=new Intent(Easyquiz8Activity.this,MainActivity.class);
                            intent.putExtra(EXTRA_SCORE8,finalScore );
                            setResult(RESULT_OK,intent);
                            finish();

                        }
                    });

            builder1.setNegativeButton(
                    "No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });

            AlertDialog alertDialog = builder1.create();
            alertDialog .show();
            return true;
        } else {
            return super.onKeyDown(keyCode, event );
        }

    }

    /**
     * A tracked back release that was not canceled shows the same exit confirmation, and "Yes"
     * returns finalScore as the result.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Handles a back release only when the key was tracked and not canceled.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.isTracking() && !event.isCanceled()) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            builder1.setTitle("Do you realy want to exit ?");

            builder1.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            Intent intent=new Intent(Easyquiz8Activity.this,MainActivity.class);
                            intent.putExtra(EXTRA_SCORE8,finalScore );
                            setResult(RESULT_OK,intent);
                            finish();

                        }
                    });

            builder1.setNegativeButton(
                    "No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });

            AlertDialog alertDialog = builder1.create();
            alertDialog .show();

            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }


    /**
     * Only calls the superclass; the countdown keeps running while the activity is paused.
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

        super.onDestroy();
        // Cancels the timer so onTick and onFinish do not touch views after the activity is gone,
        // then frees the three MediaPlayers. The timer is always set here, because onCreate starts
        // it.
        countDownTimer.cancel();
        cp.release();
        wp.release();
        congrat.release();

    }
}
