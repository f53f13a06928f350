/*
 * Runs the home screen of a twelve-quiz app. Each tile launches one quiz activity for a result,
 * and the best score per quiz is kept in the SharedPreferences file SHARED_PREFS and shown as a
 * number, a shield, up to three stars and a summed total out of 1200. onCreate applies the saved
 * language, binds the views, starts the banner ad, wires the tile listeners and only then calls
 * loadHighscore. onActivityResult passes a returned score to the matching updateHighscore method
 * only when it beats the stored best, then redraws that tile; the highscore fields are the state
 * every method reads. Pressing back asks for confirmation, saves the twelve bests synchronously
 * and ends the process.
 */
package com.torneza.exam.iqsinhala;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.torneza.exam.iqsinhala.easy.Easyquiz10Activity;
import com.torneza.exam.iqsinhala.easy.Easyquiz11Activity;
import com.torneza.exam.iqsinhala.easy.Easyquiz12Activity;
import com.torneza.exam.iqsinhala.easy.Easyquiz1Activity;
import com.torneza.exam.iqsinhala.easy.Easyquiz2Activity;
import com.torneza.exam.iqsinhala.easy.Easyquiz3Activity;
import com.torneza.exam.iqsinhala.easy.Easyquiz4Activity;
import com.torneza.exam.iqsinhala.easy.Easyquiz5Activity;
import com.torneza.exam.iqsinhala.easy.Easyquiz6Activity;
import com.torneza.exam.iqsinhala.easy.Easyquiz7Activity;
import com.torneza.exam.iqsinhala.easy.Easyquiz8Activity;
import com.torneza.exam.iqsinhala.easy.Easyquiz9Activity;

import java.util.Locale;
import java.util.Map;

public class MainActivity extends AppCompatActivity{
    /**
     * Name of the preferences file that holds the bests. Every score read and write in this class
     * uses it; the chosen language lives in a separate file named Settings.
     */
    public static final String SHARED_PREFS = "sharedPrefs";
    /**
     * Key for quiz 1's best; quiz n from 2 to 12 uses KEY_HIGHSCOREn. loadHighscore, every
     * updateHighscore method and both exit dialogs must keep the same pairing of key and field, or
     * a saved best would load into the wrong tile.
     */
    public static final String KEY_HIGHSCORE = "keyHighscore";
    public static final String KEY_HIGHSCORE2 = "keyHighscore2";
    public static final String KEY_HIGHSCORE3 = "keyHighscore3";
    public static final String KEY_HIGHSCORE4 = "keyHighscore4";
    public static final String KEY_HIGHSCORE5 = "keyHighscore5";
    public static final String KEY_HIGHSCORE6 = "keyHighscore6";
    public static final String KEY_HIGHSCORE7 = "keyHighscore7";
    public static final String KEY_HIGHSCORE8 = "keyHighscore8";
    public static final String KEY_HIGHSCORE9 = "keyHighscore9";
    public static final String KEY_HIGHSCORE10 = "keyHighscore10";
    public static final String KEY_HIGHSCORE11 = "keyHighscore11";
    public static final String KEY_HIGHSCORE12 = "keyHighscore12";
    public static final String KEY_HIGHSCORE13 = "keyHighscore13";
    public static final String KEY_HIGHSCORE14 = "keyHighscore14";
    public static final String KEY_HIGHSCORE15 = "keyHighscore15";
    public static final String KEY_HIGHSCORE16 = "keyHighscore16";
    public static final String KEY_HIGHSCORE17 = "keyHighscore17";
    public static final String KEY_HIGHSCORE18 = "keyHighscore18";
    /**
     * Last score returned by each quiz, filled in onActivityResult. score holds quiz 1, score1
     * quiz 2 and score2 quiz 3; from score4 on, the suffix equals the quiz number. They are only
     * compared against the matching highscore field and are not saved.
     */
    int score,score1,score2,score3,score4,score5,score6,score7,score8,score9,score10,score11,score12,score13,score14,score15,score16,score17,score18;
    /**
     * Best score per quiz, loaded from SHARED_PREFS in loadHighscore. The star drawing and the
     * saved values both read these fields, so they must be current before any updateQuiz*Tile call.
     */
    private int highscore1= 0,highscore2 = 0,highscore3 = 0,highscore4 = 0,highscore5 = 0, highscore6 = 0,highscore7 = 0,highscore8 = 0, highscore9 = 0,highscore10 = 0,highscore11 = 0, highscore12 = 0,highscore13 = 0,highscore14 = 0, highscore15 = 0,highscore16 = 0,highscore17 = 0, highscore18 = 0;
    /**
     * Code n is sent when tile n starts its quiz and is checked in onActivityResult to route the
     * result. Because the codes are distinct, at most one branch there matches a given result.
     */
    private static final int REQUEST_CODE_QUIZ = 1,REQUEST_CODE_QUIZ2 = 2,REQUEST_CODE_QUIZ3 = 3,REQUEST_CODE_QUIZ4 = 4,REQUEST_CODE_QUIZ5 = 5, REQUEST_CODE_QUIZ6 = 6,REQUEST_CODE_QUIZ7 = 7
            ,REQUEST_CODE_QUIZ8 = 8, REQUEST_CODE_QUIZ9 = 9,REQUEST_CODE_QUIZ10 = 10,REQUEST_CODE_QUIZ11 = 11, REQUEST_CODE_QUIZ12 = 12,REQUEST_CODE_QUIZ13 = 13,
            REQUEST_CODE_QUIZ14 = 14, REQUEST_CODE_QUIZ15 = 15,REQUEST_CODE_QUIZ16 = 16,REQUEST_CODE_QUIZ17 = 17, REQUEST_CODE_QUIZ18 = 18;
    /**
     * Each score text shows one quiz's best as a plain integer. The total is computed by parsing
     * these texts back, so they must hold only digits. total_star shows the sum in the form
     * "N/1200".
     */
    private TextView quiz1Score,quiz4Score,quiz5Score,quiz6Score,quiz10Score,quiz11Score,
            quiz12Score,quiz7Score,quiz8Score,quiz9Score,quiz2Score,quiz3Score,total_star;
    /**
     * Tile containers. Each one carries the click listener that starts its quiz, and several
     * updateQuiz*Tile methods turn clickability off to lock a tile once its best is high enough.
     */
    private LinearLayout quiz1Layout,quiz2Layout,quiz3Layout,quiz4Layout,quiz5Layout,quiz6Layout,quiz7Layout,quiz8Layout,quiz9Layout,quiz10Layout,
            quiz11Layout,quiz12Layout;
    /**
     * Each tile has three star images and one shield. updateQuiz*Tile only ever sets them to
     * star_yellow and shield_red, so any image not set there keeps whatever the layout gives it.
     */
    private ImageView quiz1Star1,quiz1Shield,quiz1Star2,quiz1Star3,quiz2Star1,quiz2Shield,quiz2Star2,quiz2Star3,quiz3Star1,quiz3Shield,quiz3Star2,quiz3Star3,
            quiz4Star1,quiz4Star2,quiz4Star3,quiz4Shield,quiz5Star1,quiz5Shield,quiz5Star2,quiz5Star3,quiz6Star1,quiz6Shield,quiz6Star2,quiz6Star3,
            quiz7Star1,quiz7Shield,quiz7Star2,quiz7Star3,quiz8Star1,quiz8Shield,quiz8Star2,quiz8Star3,quiz9Star1,quiz9Shield,quiz9Star2,quiz9Star3,
            quiz10Star1,quiz10Shield,quiz10Star2,quiz10Star3,quiz11Star1,quiz11Shield,quiz11Star2,quiz11Star3,quiz12Star1,quiz12Shield,quiz12Star2,quiz12Star3;
     /**
      * ts1 to ts12 hold each quiz's best as parsed back from its score text, and totalstar holds
      * their sum. The total is recomputed in onCreate, in loadHighscore and in every
      * updateHighscore method.
      */
     int totalstar,ts1,ts2,ts3,ts4,ts5,ts6,ts7,ts8,ts9,ts10,ts11,ts12,ts13,ts14,ts15,ts16,ts17,ts18;
     Button actionButton;
    Locale locale;
    /**
     * Banner view bound to R.id.adView; onCreate loads it once with a default AdRequest.
     */
    private AdView mAdView;
    public static final String ss1=" sent star value to 1";
    private boolean switchOnOff;
    private TextView textViewHighscore;






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // The saved language is applied before the layout is inflated, so its views load their
       // text in that language.
       loadLocale();
        // Inflation must come after loadLocale and before every findViewById below, because
        // findViewById returns null for ids that are not in the inflated layout.
        setContentView(R.layout.activity_main);
        // Requests full-screen mode for this activity's window, so the status bar is hidden while
        // the home screen is in front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Views are grouped by id prefix: a_ holds quizzes 1 to 3, b_ 4 to 6, c_ 7 to 9 and d_ 10
        // to 12. Within a prefix each tile takes six ids in the order layout, score, star 1, star
        // 2, star 3, shield. The second tile therefore starts at _7 and the third at _13; for
        // example, d_14 is quiz 12's score text and b_6 is quiz 4's shield.
        quiz1Score = findViewById(R.id.a_2);
        quiz4Layout=findViewById(R.id.b_1);
        quiz4Score = findViewById(R.id.b_2);
        quiz4Star1 = findViewById(R.id.b_3);
        quiz4Star2= findViewById(R.id.b_4);
        quiz4Star3= findViewById(R.id.b_5);
        quiz4Shield = findViewById(R.id.b_6);
        quiz5Layout=findViewById(R.id.b_7);
        quiz5Score= findViewById(R.id.b_8);
        quiz5Star1= findViewById(R.id.b_9);
        quiz5Star2= findViewById(R.id.b_10);
        quiz5Star3= findViewById(R.id.b_11);
        quiz5Shield= findViewById(R.id.b_12);
        quiz6Layout=findViewById(R.id.b_13);
        quiz6Score= findViewById(R.id.b_14);
        quiz6Star1= findViewById(R.id.b_15);
        quiz6Star2= findViewById(R.id.b_16);
        quiz6Star3= findViewById(R.id.b_17);
        quiz6Shield= findViewById(R.id.b_18);
        quiz7Layout=findViewById(R.id.c_1);
        quiz7Score= findViewById(R.id.c_2);
        quiz7Star1= findViewById(R.id.c_3);
        quiz7Star2= findViewById(R.id.c_4);
        quiz7Star3= findViewById(R.id.c_5);
        quiz7Shield= findViewById(R.id.c_6);
        quiz8Layout=findViewById(R.id.c_7);
        quiz8Score= findViewById(R.id.c_8);
        quiz8Star1= findViewById(R.id.c_9);
        quiz8Star2= findViewById(R.id.c_10);
        quiz8Star3= findViewById(R.id.c_11);
        quiz8Shield= findViewById(R.id.c_12);
        quiz9Layout=findViewById(R.id.c_13);
        quiz9Score= findViewById(R.id.c_14);
        quiz9Star1= findViewById(R.id.c_15);
        quiz9Star2= findViewById(R.id.c_16);
        quiz9Star3= findViewById(R.id.c_17);
        quiz9Shield= findViewById(R.id.c_18);
        quiz10Layout=findViewById(R.id.d_1);
        quiz10Score = findViewById(R.id.d_2);
        quiz10Star1 = findViewById(R.id.d_3);
        quiz10Star2= findViewById(R.id.d_4);
        quiz10Star3= findViewById(R.id.d_5);
        quiz10Shield = findViewById(R.id.d_6);
        quiz11Layout=findViewById(R.id.d_7);
        quiz11Score= findViewById(R.id.d_8);
        quiz11Star1= findViewById(R.id.d_9);
        quiz11Star2= findViewById(R.id.d_10);
        quiz11Star3= findViewById(R.id.d_11);
        quiz11Shield= findViewById(R.id.d_12);
        quiz12Layout=findViewById(R.id.d_13);
        quiz12Score= findViewById(R.id.d_14);
        quiz12Star1= findViewById(R.id.d_15);
        quiz12Star2= findViewById(R.id.d_16);
        quiz12Star3= findViewById(R.id.d_17);
        quiz12Shield = findViewById(R.id.d_18);
        // Quiz 1's stars and shield are bound after the other groups. The order does not matter,
        // as long as every view is bound before loadHighscore draws the tiles.
        quiz1Star1 = findViewById(R.id.a_3);
        quiz1Star2= findViewById(R.id.a_4);
        quiz1Star3= findViewById(R.id.a_5);
        quiz1Shield = findViewById(R.id.a_6);
        quiz2Layout=findViewById(R.id.a_7);
        quiz2Score= findViewById(R.id.a_8);
        quiz2Star1= findViewById(R.id.a_9);
        quiz2Star2= findViewById(R.id.a_10);
        quiz2Star3= findViewById(R.id.a_11);
        quiz2Shield= findViewById(R.id.a_12);
        quiz3Layout=findViewById(R.id.a_13);
        quiz3Score= findViewById(R.id.a_14);
        quiz3Star1= findViewById(R.id.a_15);
        quiz3Star2= findViewById(R.id.a_16);
        quiz3Star3= findViewById(R.id.a_17);
        quiz3Shield= findViewById(R.id.a_18);

       // total_star must be bound before loadHighscore writes the total, and quiz1Layout before
       // quiz 1's listener is attached below.
       total_star= findViewById(R.id.total_star);
        quiz1Layout=findViewById(R.id.a_1);




        // Starts the Google Mobile Ads SDK. The callback runs once initialization finishes and
        // only logs, under tag MyApp, each adapter's class name, description and latency; nothing
        // else in this activity waits for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // The map is keyed by adapter class name. If it is empty, the loop simply logs
                // nothing.
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                }
        });
        mAdView = findViewById(R.id.adView);
        // A request with no extra targeting. loadAd is called immediately, without waiting for the
        // initialization callback above to run.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);




        // Each tile opens its quiz with startActivityForResult and that quiz's own request code,
        // so the score comes back through onActivityResult rather than here. Tile n starts the
        // quiz activity numbered n with REQUEST_CODE_QUIZn. updateQuiz1Tile never locks quiz 1's
        // tile, so it stays tappable at any best.
        quiz1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Easyquiz1Activity.class);
                startActivityForResult(intent,REQUEST_CODE_QUIZ);
            }
        });



        // updateQuiz2Tile turns this tile's clickability off once the best reaches 30. After that,
        // taps on it no longer reach this listener.
        quiz2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainActivity.this,Easyquiz2Activity.class);
                startActivityForResult(intent,REQUEST_CODE_QUIZ2);
            }
        });
        // updateQuiz3Tile locks this tile at every tier from 10 up, so any best of 10 or more
        // stops taps from starting quiz 3 again.
        quiz3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,Easyquiz3Activity.class);
                startActivityForResult(intent,REQUEST_CODE_QUIZ3);
            }
        });



        // Quiz 4's tile is never made non-clickable by updateQuiz4Tile, so it stays tappable
        // whatever the best.
        quiz4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Easyquiz4Activity.class);
                startActivityForResult(intent,REQUEST_CODE_QUIZ4);
            }
        });

        // updateQuiz5Tile locks this tile from a best of 30 up. Between 10 and 29 it shows the
        // shield but stays tappable.
        quiz5Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Easyquiz5Activity.class);
                startActivityForResult(intent,REQUEST_CODE_QUIZ5);
            }
        });
        // updateQuiz6Tile locks this tile from a best of 10 up, the same rule as quiz 3.
        quiz6Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Easyquiz6Activity.class);
                startActivityForResult(intent,REQUEST_CODE_QUIZ6);
            }
        });



    // Quiz 7's tile is never locked by updateQuiz7Tile, like quizzes 1, 4 and 10.
    quiz7Layout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(MainActivity.this, Easyquiz7Activity.class);
            startActivityForResult(intent,REQUEST_CODE_QUIZ7);
        }
    });

        // updateQuiz8Tile locks this tile from a best of 30 up.
        quiz8Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Easyquiz8Activity.class);
                startActivityForResult(intent,REQUEST_CODE_QUIZ8);
            }
        });
        // updateQuiz9Tile locks this tile from a best of 10 up.
        quiz9Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Easyquiz9Activity.class);
                startActivityForResult(intent,REQUEST_CODE_QUIZ9);
            }
        });
        // Quiz 10's tile is never locked by updateQuiz10Tile.
        quiz10Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Easyquiz10Activity.class);
                startActivityForResult(intent,REQUEST_CODE_QUIZ10);
            }
        });
        // updateQuiz11Tile locks this tile from a best of 30 up.
        quiz11Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Easyquiz11Activity.class);
                startActivityForResult(intent,REQUEST_CODE_QUIZ11);
            }
        });
        // updateQuiz12Tile locks this tile from a best of 10 up.
        quiz12Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Easyquiz12Activity.class);
                startActivityForResult(intent,REQUEST_CODE_QUIZ12);
            }
        });

        // Runs after the tiles' listeners are set, as setOnClickListener makes a tile clickable
        // again and would undo the locks it sets. Must run before the parse lines below. It
        // writes a numeric string into every quiz score TextView; Integer.parseInt throws
        // NumberFormatException on text that is not a number.
        loadHighscore();
       // Re-reads the twelve texts that loadHighscore just wrote, so ts and totalstar end equal to
       // what it computed. For example, stored bests of 70 for quiz 1 and 30 for quiz 2, with 0
       // elsewhere, give 100.
       ts4 = Integer.parseInt(quiz4Score.getText().toString());
       ts5 = Integer.parseInt(quiz5Score.getText().toString());
        ts6 = Integer.parseInt(quiz6Score.getText().toString());
        ts10 = Integer.parseInt(quiz10Score.getText().toString());
        ts11 = Integer.parseInt(quiz11Score.getText().toString());
        ts12 = Integer.parseInt(quiz12Score.getText().toString());
        ts7 = Integer.parseInt(quiz7Score.getText().toString());
        ts8 = Integer.parseInt(quiz8Score.getText().toString());
        ts9 = Integer.parseInt(quiz9Score.getText().toString());
        ts1 = Integer.parseInt(quiz1Score.getText().toString());
        ts2 = Integer.parseInt(quiz2Score.getText().toString());
        ts3 = Integer.parseInt(quiz3Score.getText().toString());
        // ts13 to ts18 are never assigned in this class and keep their default 0, so the sum
        // covers quizzes 1 to 12 only.
        totalstar = ts1 + ts2 + ts3 + ts4 + ts5 + ts6 + ts7 + ts8 + ts9 + ts10 + ts11 + ts12+ts13+ts14+ts15+ts16+ts17+ts18;
        // Displayed as the sum over 1200, for example "100/1200".
        total_star.setText(totalstar +"/1200");

    }

    /**
     * Routes a finished quiz's score by request code, and only RESULT_OK results count, so a
     * cancelled quiz changes nothing. A returned score replaces the best only when it is strictly
     * greater; ties and lower scores leave storage, texts and tiles untouched. For example, if
     * quiz 5's best is 40 and it returns 60, updateHighscore5(60) saves and shows 60, then
     * updateQuiz5Tile draws the shield and two stars and locks the tile.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_QUIZ && resultCode == RESULT_OK) {
            // A missing extra yields 0, which can never exceed a stored best of 0 or more.
            score = data.getIntExtra("extraScore", 0);
            if (score > highscore1) {
                // The best must be stored before the tile is redrawn, because updateQuiz1Tile
                // reads highscore1 and not score.
                updateHighscore1(score);
                updateQuiz1Tile();
            }
        }
        if (requestCode == REQUEST_CODE_QUIZ2 && resultCode == RESULT_OK) {
            // Quiz 2 reports its score under "extraScore1" and quiz 3 under "extraScore3"; from
            // quiz 4 on, the key suffix equals the quiz number. Each key must match what the quiz
            // activity puts into its result Intent.
            score1 = data.getIntExtra("extraScore1", 0);


            if (score1 > highscore2) {
                updateHighscore2(score1);
                updateQuiz2Tile();
            }


        }
        if (requestCode == REQUEST_CODE_QUIZ3 && resultCode == RESULT_OK) {
            score2 = data.getIntExtra("extraScore3", 0);
            if (score2 > highscore3) {
                updateHighscore3(score2);
                updateQuiz3Tile();
            }


        }
        // Quizzes 4 to 12 repeat the same pattern, with score n compared against highscore n and
        // handed to updateHighscore n and updateQuiz n Tile.
        if (requestCode == REQUEST_CODE_QUIZ4 && resultCode == RESULT_OK) {
            score4 = data.getIntExtra("extraScore4", 0);
            if (score4 > highscore4) {
                updateHighscore4(score4);
                updateQuiz4Tile();
            }
        }
        if (requestCode == REQUEST_CODE_QUIZ5 && resultCode == RESULT_OK) {
            score5 = data.getIntExtra("extraScore5", 0);
            if (score5 > highscore5) {
                updateHighscore5(score5);
                updateQuiz5Tile();
            }
        }
        if (requestCode == REQUEST_CODE_QUIZ6 && resultCode == RESULT_OK) {
            score6 = data.getIntExtra("extraScore6", 0);
            if (score6 > highscore6) {
                updateHighscore6(score6);
                updateQuiz6Tile();
            }


        }
        if (requestCode == REQUEST_CODE_QUIZ7 && resultCode == RESULT_OK) {
            score7 = data.getIntExtra("extraScore7", 0);
            if (score7 > highscore7) {
                updateHighscore7(score7);
                updateQuiz7Tile();
            }


        }
        if (requestCode == REQUEST_CODE_QUIZ8 && resultCode == RESULT_OK) {
            score8 = data.getIntExtra("extraScore8", 0);
            if (score8 > highscore8) {
                updateHighscore8(score8);
                updateQuiz8Tile();
            }
        }
        if (requestCode == REQUEST_CODE_QUIZ9 && resultCode == RESULT_OK) {
            score9 = data.getIntExtra("extraScore9", 0);
            if (score9 > highscore9) {
                updateHighscore9(score9);
                updateQuiz9Tile();
            }
        }
        // Quiz 10 follows the same check. Because updateQuiz10Tile never locks its tile, a new
        // best here only changes the images and the numbers.
        if (requestCode == REQUEST_CODE_QUIZ10 && resultCode == RESULT_OK) {
            score10 = data.getIntExtra("extraScore10", 0);
            if (score10 > highscore10) {
                updateHighscore10(score10);
                updateQuiz10Tile();
            }
        }
        if (requestCode == REQUEST_CODE_QUIZ11 && resultCode == RESULT_OK) {
            score11 = data.getIntExtra("extraScore11", 0);
            if (score11 > highscore11) {
                updateHighscore11(score11);
                updateQuiz11Tile();
            }
        }
        if (requestCode == REQUEST_CODE_QUIZ12 && resultCode == RESULT_OK) {
            score12 = data.getIntExtra("extraScore12", 0);
            if (score12 > highscore12) {
                updateHighscore12(score12);
                updateQuiz12Tile();
            }
        }




    }
    /**
     * Reads the twelve bests, defaulting to 0 for any key never written. On a first run every tile
     * therefore shows "0", the total reads "0/1200" and no shield or star is drawn, since no best
     * reaches 10. It then fills the texts, sums them and redraws every tile, including any locks.
     * onCreate calls it after the listeners are set, and it runs again whenever the activity is
     * recreated.
     */
    private void loadHighscore(){
        SharedPreferences prefs = getSharedPreferences(SHARED_PREFS,MODE_PRIVATE);
        highscore1 = prefs.getInt(KEY_HIGHSCORE,0);
        highscore2 =prefs.getInt(KEY_HIGHSCORE2,0);
        highscore3=prefs.getInt(KEY_HIGHSCORE3,0);
        highscore4 = prefs.getInt(KEY_HIGHSCORE4,0);
        highscore5 = prefs.getInt(KEY_HIGHSCORE5,0);
        highscore6=prefs.getInt(KEY_HIGHSCORE6,0);
        highscore7 = prefs.getInt(KEY_HIGHSCORE7,0);
        highscore8 =prefs.getInt(KEY_HIGHSCORE8,0);
        highscore9=prefs.getInt(KEY_HIGHSCORE9,0);
        highscore10 = prefs.getInt(KEY_HIGHSCORE10,0);
        highscore11 = prefs.getInt(KEY_HIGHSCORE11,0);
        highscore12=prefs.getInt(KEY_HIGHSCORE12,0);
        // The texts are written before the parse below, because the parse reads them back.
        quiz1Score.setText(String.valueOf(highscore1));
        quiz2Score.setText(highscore2 +"");
        quiz3Score.setText(highscore3+"");
        quiz4Score.setText(highscore4+"");
        quiz5Score.setText(highscore5+"");
        quiz6Score.setText(highscore6+"");
        quiz7Score.setText(highscore7+"");
        quiz8Score.setText(highscore8+"");
        quiz9Score.setText(highscore9+"");
        quiz10Score.setText(highscore10+"");
        quiz11Score.setText(highscore11+"");
        quiz12Score.setText(highscore12+"");
         // Keeps ts1 to ts12 equal to the bests just loaded, so totalstar reflects storage as of
         // this call.
         ts1 = Integer.parseInt(quiz1Score.getText().toString());
        ts2 = Integer.parseInt(quiz2Score.getText().toString());
        ts3 = Integer.parseInt(quiz3Score.getText().toString());
        ts4 = Integer.parseInt(quiz4Score.getText().toString());
        ts5 = Integer.parseInt(quiz5Score.getText().toString());
        ts6 = Integer.parseInt(quiz6Score.getText().toString());
        ts7 = Integer.parseInt(quiz7Score.getText().toString());
        ts8 = Integer.parseInt(quiz8Score.getText().toString());
        ts9 = Integer.parseInt(quiz9Score.getText().toString());
        ts10 = Integer.parseInt(quiz10Score.getText().toString());
        ts11 = Integer.parseInt(quiz11Score.getText().toString());
        ts12 = Integer.parseInt(quiz12Score.getText().toString());
        totalstar = ts1 + ts2 + ts3 + ts4 + ts5 + ts6 + ts7 + ts8 + ts9 + ts10 + ts11 + ts12 +ts13+ts14+ts15+ts16+ts17+ts18;
        total_star.setText(totalstar +"/1200");
        // Redraws all twelve tiles from the fields just loaded. A tile whose best meets its lock
        // threshold becomes non-clickable here on every start.
        updateQuiz1Tile();
        updateQuiz2Tile();
        updateQuiz3Tile();
        updateQuiz4Tile();
        updateQuiz5Tile();
        updateQuiz6Tile();
        updateQuiz7Tile();
        updateQuiz8Tile();
        updateQuiz9Tile();
        updateQuiz10Tile();
        updateQuiz11Tile();
        updateQuiz12Tile();

    }


    /**
     * Sets quiz 1's best, then refreshes all twelve score texts, the ts fields and the total, and
     * saves all twelve bests rather than only the one that changed. apply() queues the disk write
     * and returns at once, while the in-memory preferences hold the new values immediately. Tile
     * images are left to the caller, which runs updateQuiz1Tile next.
     */
    private void updateHighscore1(int highscoreNew1){
        highscore1 = highscoreNew1;
        // Written from the parameter, which equals the highscore1 value assigned just above.
        quiz1Score.setText(String.valueOf(highscoreNew1));
        quiz2Score.setText(highscore2 +"");
        quiz3Score.setText(highscore3+"");
        quiz4Score.setText(highscore4+"");
        quiz5Score.setText(highscore5+"");
        quiz6Score.setText(highscore6+"");
        quiz7Score.setText(highscore7+"");
        quiz8Score.setText(highscore8+"");
        quiz9Score.setText(highscore9+"");
        quiz10Score.setText(highscore10+"");
        quiz11Score.setText(highscore11+"");
        quiz12Score.setText(highscore12+"");
        // Parsing the texts back keeps ts1 to ts12 equal to the twelve bests. For example, raising
        // quiz 1 from 30 to 80 with every other best at 0 moves the total from "30/1200" to
        // "80/1200".
        ts1 = Integer.parseInt(quiz1Score.getText().toString());
        ts2 = Integer.parseInt(quiz2Score.getText().toString());
        ts3 = Integer.parseInt(quiz3Score.getText().toString());
        ts4 = Integer.parseInt(quiz4Score.getText().toString());
        ts5 = Integer.parseInt(quiz5Score.getText().toString());
        ts6 = Integer.parseInt(quiz6Score.getText().toString());
        ts7 = Integer.parseInt(quiz7Score.getText().toString());
        ts8 = Integer.parseInt(quiz8Score.getText().toString());
        ts9 = Integer.parseInt(quiz9Score.getText().toString());
        ts10 = Integer.parseInt(quiz10Score.getText().toString());
        ts11 = Integer.parseInt(quiz11Score.getText().toString());
        ts12 = Integer.parseInt(quiz12Score.getText().toString());
        totalstar = ts1+ts2+ts3+ts4+ts5+ts6+ts7+ts8+ts9+ts10+ts11+ts12+ts13+ts14+ts15+ts16+ts17+ts18;
        total_star.setText(totalstar +"/1200");

        // Every key is rewritten from its current field, so each field must already match storage;
        // loadHighscore in onCreate sets them from the same file before any update can run.
        SharedPreferences prefs =getSharedPreferences(SHARED_PREFS,MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_HIGHSCORE,highscore1);
        editor.putInt(KEY_HIGHSCORE2,highscore2);
        editor.putInt(KEY_HIGHSCORE3,highscore3);
        editor.putInt(KEY_HIGHSCORE4,highscore4);
        editor.putInt(KEY_HIGHSCORE5,highscore5);
        editor.putInt(KEY_HIGHSCORE6,highscore6);
        editor.putInt(KEY_HIGHSCORE7,highscore7);
        editor.putInt(KEY_HIGHSCORE8,highscore8);
        editor.putInt(KEY_HIGHSCORE9,highscore9);
        editor.putInt(KEY_HIGHSCORE10,highscore10);
        editor.putInt(KEY_HIGHSCORE11,highscore11);
        editor.putInt(KEY_HIGHSCORE12,highscore12);
        // Asynchronous write. A later getSharedPreferences call in this process sees the new
        // values even before they reach disk.
        editor.apply();
    }
    /**
     * Same as updateHighscore1, but the parameter goes into highscore2.
     */
    private void updateHighscore2(int highscoreNew2){
        // Only this assignment differs from updateHighscore1; onActivityResult calls it for a
        // strictly higher score from REQUEST_CODE_QUIZ2.
        highscore2 =highscoreNew2;

        quiz1Score.setText(String.valueOf(highscore1));
        quiz2Score.setText(highscore2 +"");
        quiz3Score.setText(highscore3+"");
        quiz4Score.setText(highscore4+"");
        quiz5Score.setText(highscore5+"");
        quiz6Score.setText(highscore6+"");
        quiz7Score.setText(highscore7+"");
        quiz8Score.setText(highscore8+"");
        quiz9Score.setText(highscore9+"");
        quiz10Score.setText(highscore10+"");
        quiz11Score.setText(highscore11+"");
        quiz12Score.setText(highscore12+"");
        ts1 = Integer.parseInt(quiz1Score.getText().toString());
        ts2 = Integer.parseInt(quiz2Score.getText().toString());
        ts3 = Integer.parseInt(quiz3Score.getText().toString());
        ts4 = Integer.parseInt(quiz4Score.getText().toString());
        ts5 = Integer.parseInt(quiz5Score.getText().toString());
        ts6 = Integer.parseInt(quiz6Score.getText().toString());
        ts7 = Integer.parseInt(quiz7Score.getText().toString());
        ts8 = Integer.parseInt(quiz8Score.getText().toString());
        ts9 = Integer.parseInt(quiz9Score.getText().toString());
        ts10 = Integer.parseInt(quiz10Score.getText().toString());
        ts11 = Integer.parseInt(quiz11Score.getText().toString());
        ts12 = Integer.parseInt(quiz12Score.getText().toString());
        totalstar = ts1+ts2+ts3+ts4+ts5+ts6+ts7+ts8+ts9+ts10+ts11+ts12+ts13+ts14+ts15+ts16+ts17+ts18;
        total_star.setText(totalstar +"/1200");
        // The same twelve-key rewrite as in updateHighscore1, carrying quiz 2's new value and the
        // unchanged bests of the others.
        SharedPreferences prefs =getSharedPreferences(SHARED_PREFS,MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_HIGHSCORE,highscore1);
        editor.putInt(KEY_HIGHSCORE2,highscore2);
        editor.putInt(KEY_HIGHSCORE3,highscore3);
        editor.putInt(KEY_HIGHSCORE4,highscore4);
        editor.putInt(KEY_HIGHSCORE5,highscore5);
        editor.putInt(KEY_HIGHSCORE6,highscore6);
        editor.putInt(KEY_HIGHSCORE7,highscore7);
        editor.putInt(KEY_HIGHSCORE8,highscore8);
        editor.putInt(KEY_HIGHSCORE9,highscore9);
        editor.putInt(KEY_HIGHSCORE10,highscore10);
        editor.putInt(KEY_HIGHSCORE11,highscore11);
        editor.putInt(KEY_HIGHSCORE12,highscore12);
        editor.apply();
    }
    /**
     * Stores quiz 3's best and then republishes texts, total and storage exactly as
     * updateHighscore1 does. The caller then runs updateQuiz3Tile, which locks the tile as soon as
     * the best is 10 or more.
     */
    private void updateHighscore3(int highscoreNew3){
        highscore3 =highscoreNew3;


        quiz1Score.setText(String.valueOf(highscore1));
        quiz2Score.setText(highscore2 +"");
        quiz3Score.setText(highscore3+"");
        quiz4Score.setText(highscore4+"");
        quiz5Score.setText(highscore5+"");
        quiz6Score.setText(highscore6+"");
        quiz7Score.setText(highscore7+"");
        quiz8Score.setText(highscore8+"");
        quiz9Score.setText(highscore9+"");
        quiz10Score.setText(highscore10+"");
        quiz11Score.setText(highscore11+"");
        quiz12Score.setText(highscore12+"");
        ts1 = Integer.parseInt(quiz1Score.getText().toString());
        ts2 = Integer.parseInt(quiz2Score.getText().toString());
        ts3 = Integer.parseInt(quiz3Score.getText().toString());
        ts4 = Integer.parseInt(quiz4Score.getText().toString());
        ts5 = Integer.parseInt(quiz5Score.getText().toString());
        ts6 = Integer.parseInt(quiz6Score.getText().toString());
        ts7 = Integer.parseInt(quiz7Score.getText().toString());
        ts8 = Integer.parseInt(quiz8Score.getText().toString());
        ts9 = Integer.parseInt(quiz9Score.getText().toString());
        ts10 = Integer.parseInt(quiz10Score.getText().toString());
        ts11 = Integer.parseInt(quiz11Score.getText().toString());
        ts12 = Integer.parseInt(quiz12Score.getText().toString());
        totalstar = ts1+ts2+ts3+ts4+ts5+ts6+ts7+ts8+ts9+ts10+ts11+ts12+ts13+ts14+ts15+ts16+ts17+ts18;
        total_star.setText(totalstar +"/1200");
        SharedPreferences prefs =getSharedPreferences(SHARED_PREFS,MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_HIGHSCORE,highscore1);
        editor.putInt(KEY_HIGHSCORE2,highscore2);
        editor.putInt(KEY_HIGHSCORE3,highscore3);
        editor.putInt(KEY_HIGHSCORE4,highscore4);
        editor.putInt(KEY_HIGHSCORE5,highscore5);
        editor.putInt(KEY_HIGHSCORE6,highscore6);
        editor.putInt(KEY_HIGHSCORE7,highscore7);
        editor.putInt(KEY_HIGHSCORE8,highscore8);
        editor.putInt(KEY_HIGHSCORE9,highscore9);
        editor.putInt(KEY_HIGHSCORE10,highscore10);
        editor.putInt(KEY_HIGHSCORE11,highscore11);
        editor.putInt(KEY_HIGHSCORE12,highscore12);
        editor.apply();
    }

    /**
     * The method suffix matches the quiz number and the highscore field.
     */
    private void updateHighscore4(int highscoreNew4){
        // Only highscore4 changes; the other eleven texts are rewritten with their unchanged
        // values, which leaves their display as it was.
        highscore4 =highscoreNew4;
        quiz1Score.setText(String.valueOf(highscore1));
        quiz2Score.setText(highscore2 +"");
        quiz3Score.setText(highscore3+"");
        quiz4Score.setText(highscore4+"");
        quiz5Score.setText(highscore5+"");
        quiz6Score.setText(highscore6+"");
        quiz7Score.setText(highscore7+"");
        quiz8Score.setText(highscore8+"");
        quiz9Score.setText(highscore9+"");
        quiz10Score.setText(highscore10+"");
        quiz11Score.setText(highscore11+"");
        quiz12Score.setText(highscore12+"");
        ts1 = Integer.parseInt(quiz1Score.getText().toString());
        ts2 = Integer.parseInt(quiz2Score.getText().toString());
        ts3 = Integer.parseInt(quiz3Score.getText().toString());
        ts4 = Integer.parseInt(quiz4Score.getText().toString());
        ts5 = Integer.parseInt(quiz5Score.getText().toString());
        ts6 = Integer.parseInt(quiz6Score.getText().toString());
        ts7 = Integer.parseInt(quiz7Score.getText().toString());
        ts8 = Integer.parseInt(quiz8Score.getText().toString());
        ts9 = Integer.parseInt(quiz9Score.getText().toString());
        ts10 = Integer.parseInt(quiz10Score.getText().toString());
        ts11 = Integer.parseInt(quiz11Score.getText().toString());
        ts12 = Integer.parseInt(quiz12Score.getText().toString());
        totalstar = ts1+ts2+ts3+ts4+ts5+ts6+ts7+ts8+ts9+ts10+ts11+ts12+ts13+ts14+ts15+ts16+ts17+ts18;
        total_star.setText(totalstar +"/1200");
        SharedPreferences prefs =getSharedPreferences(SHARED_PREFS,MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_HIGHSCORE,highscore1);
        editor.putInt(KEY_HIGHSCORE2,highscore2);
        editor.putInt(KEY_HIGHSCORE3,highscore3);
        editor.putInt(KEY_HIGHSCORE4,highscore4);
        editor.putInt(KEY_HIGHSCORE5,highscore5);
        editor.putInt(KEY_HIGHSCORE6,highscore6);
        editor.putInt(KEY_HIGHSCORE7,highscore7);
        editor.putInt(KEY_HIGHSCORE8,highscore8);
        editor.putInt(KEY_HIGHSCORE9,highscore9);
        editor.putInt(KEY_HIGHSCORE10,highscore10);
        editor.putInt(KEY_HIGHSCORE11,highscore11);
        editor.putInt(KEY_HIGHSCORE12,highscore12);
        editor.apply();
    }
    /**
     * Stores quiz 5's best. The caller follows with updateQuiz5Tile, which locks the tile if this
     * new best is 30 or more; for example, 35 gives the shield, one star and a locked tile.
     */
    private void updateHighscore5(int highscoreNew5){
        highscore5 =highscoreNew5;



        quiz1Score.setText(String.valueOf(highscore1));
        quiz2Score.setText(highscore2 +"");
        quiz3Score.setText(highscore3+"");
        quiz4Score.setText(highscore4+"");
        quiz5Score.setText(highscore5+"");
        quiz6Score.setText(highscore6+"");
        quiz7Score.setText(highscore7+"");
        quiz8Score.setText(highscore8+"");
        quiz9Score.setText(highscore9+"");
        quiz10Score.setText(highscore10+"");
        quiz11Score.setText(highscore11+"");
        quiz12Score.setText(highscore12+"");
        ts1 = Integer.parseInt(quiz1Score.getText().toString());
        ts2 = Integer.parseInt(quiz2Score.getText().toString());
        ts3 = Integer.parseInt(quiz3Score.getText().toString());
        ts4 = Integer.parseInt(quiz4Score.getText().toString());
        ts5 = Integer.parseInt(quiz5Score.getText().toString());
        ts6 = Integer.parseInt(quiz6Score.getText().toString());
        ts7 = Integer.parseInt(quiz7Score.getText().toString());
        ts8 = Integer.parseInt(quiz8Score.getText().toString());
        ts9 = Integer.parseInt(quiz9Score.getText().toString());
        ts10 = Integer.parseInt(quiz10Score.getText().toString());
        ts11 = Integer.parseInt(quiz11Score.getText().toString());
        ts12 = Integer.parseInt(quiz12Score.getText().toString());
        totalstar = ts1+ts2+ts3+ts4+ts5+ts6+ts7+ts8+ts9+ts10+ts11+ts12+ts13+ts14+ts15+ts16+ts17+ts18;
        total_star.setText(totalstar +"/1200");
        SharedPreferences prefs =getSharedPreferences(SHARED_PREFS,MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_HIGHSCORE,highscore1);
        editor.putInt(KEY_HIGHSCORE2,highscore2);
        editor.putInt(KEY_HIGHSCORE3,highscore3);
        editor.putInt(KEY_HIGHSCORE4,highscore4);
        editor.putInt(KEY_HIGHSCORE5,highscore5);
        editor.putInt(KEY_HIGHSCORE6,highscore6);
        editor.putInt(KEY_HIGHSCORE7,highscore7);
        editor.putInt(KEY_HIGHSCORE8,highscore8);
        editor.putInt(KEY_HIGHSCORE9,highscore9);
        editor.putInt(KEY_HIGHSCORE10,highscore10);
        editor.putInt(KEY_HIGHSCORE11,highscore11);
        editor.putInt(KEY_HIGHSCORE12,highscore12);
        editor.apply();
    }
    /**
     * Stores quiz 6's best. The caller follows with updateQuiz6Tile, which locks the tile for any
     * best of 10 or more, so taps on that tile stop starting the quiz.
     */
    private void updateHighscore6(int highscoreNew6){
        highscore6 =highscoreNew6;


        quiz1Score.setText(String.valueOf(highscore1));
        quiz2Score.setText(highscore2 +"");
        quiz3Score.setText(highscore3+"");
        quiz4Score.setText(highscore4+"");
        quiz5Score.setText(highscore5+"");
        quiz6Score.setText(highscore6+"");
        quiz7Score.setText(highscore7+"");
        quiz8Score.setText(highscore8+"");
        quiz9Score.setText(highscore9+"");
        quiz10Score.setText(highscore10+"");
        quiz11Score.setText(highscore11+"");
        quiz12Score.setText(highscore12+"");
        ts1 = Integer.parseInt(quiz1Score.getText().toString());
        ts2 = Integer.parseInt(quiz2Score.getText().toString());
        ts3 = Integer.parseInt(quiz3Score.getText().toString());
        ts4 = Integer.parseInt(quiz4Score.getText().toString());
        ts5 = Integer.parseInt(quiz5Score.getText().toString());
        ts6 = Integer.parseInt(quiz6Score.getText().toString());
        ts7 = Integer.parseInt(quiz7Score.getText().toString());
        ts8 = Integer.parseInt(quiz8Score.getText().toString());
        ts9 = Integer.parseInt(quiz9Score.getText().toString());
        ts10 = Integer.parseInt(quiz10Score.getText().toString());
        ts11 = Integer.parseInt(quiz11Score.getText().toString());
        ts12 = Integer.parseInt(quiz12Score.getText().toString());
        totalstar = ts1+ts2+ts3+ts4+ts5+ts6+ts7+ts8+ts9+ts10+ts11+ts12+ts13+ts14+ts15+ts16+ts17+ts18;
        total_star.setText(totalstar +"/1200");
        SharedPreferences prefs =getSharedPreferences(SHARED_PREFS,MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_HIGHSCORE,highscore1);
        editor.putInt(KEY_HIGHSCORE2,highscore2);
        editor.putInt(KEY_HIGHSCORE3,highscore3);
        editor.putInt(KEY_HIGHSCORE4,highscore4);
        editor.putInt(KEY_HIGHSCORE5,highscore5);
        editor.putInt(KEY_HIGHSCORE6,highscore6);
        editor.putInt(KEY_HIGHSCORE7,highscore7);
        editor.putInt(KEY_HIGHSCORE8,highscore8);
        editor.putInt(KEY_HIGHSCORE9,highscore9);
        editor.putInt(KEY_HIGHSCORE10,highscore10);
        editor.putInt(KEY_HIGHSCORE11,highscore11);
        editor.putInt(KEY_HIGHSCORE12,highscore12);
        editor.apply();

    }

    /**
     * Stores quiz 7's best. updateQuiz7Tile then only changes images, because quiz 7's tile is
     * never locked.
     */
    private void updateHighscore7(int highscoreNew7){
        highscore7 =highscoreNew7;
        quiz1Score.setText(String.valueOf(highscore1));
        quiz2Score.setText(highscore2 +"");
        quiz3Score.setText(highscore3+"");
        quiz4Score.setText(highscore4+"");
        quiz5Score.setText(highscore5+"");
        quiz6Score.setText(highscore6+"");
        quiz7Score.setText(highscore7+"");
        quiz8Score.setText(highscore8+"");
        quiz9Score.setText(highscore9+"");
        quiz10Score.setText(highscore10+"");
        quiz11Score.setText(highscore11+"");
        quiz12Score.setText(highscore12+"");
        ts1 = Integer.parseInt(quiz1Score.getText().toString());
        ts2 = Integer.parseInt(quiz2Score.getText().toString());
        ts3 = Integer.parseInt(quiz3Score.getText().toString());
        ts4 = Integer.parseInt(quiz4Score.getText().toString());
        ts5 = Integer.parseInt(quiz5Score.getText().toString());
        ts6 = Integer.parseInt(quiz6Score.getText().toString());
        ts7 = Integer.parseInt(quiz7Score.getText().toString());
        ts8 = Integer.parseInt(quiz8Score.getText().toString());
        ts9 = Integer.parseInt(quiz9Score.getText().toString());
        ts10 = Integer.parseInt(quiz10Score.getText().toString());
        ts11 = Integer.parseInt(quiz11Score.getText().toString());
        ts12 = Integer.parseInt(quiz12Score.getText().toString());
        totalstar = ts1+ts2+ts3+ts4+ts5+ts6+ts7+ts8+ts9+ts10+ts11+ts12+ts13+ts14+ts15+ts16+ts17+ts18;
        total_star.setText(totalstar +"/1200");
        SharedPreferences prefs =getSharedPreferences(SHARED_PREFS,MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_HIGHSCORE,highscore1);
        editor.putInt(KEY_HIGHSCORE2,highscore2);
        editor.putInt(KEY_HIGHSCORE3,highscore3);
        editor.putInt(KEY_HIGHSCORE4,highscore4);
        editor.putInt(KEY_HIGHSCORE5,highscore5);
        editor.putInt(KEY_HIGHSCORE6,highscore6);
        editor.putInt(KEY_HIGHSCORE7,highscore7);
        editor.putInt(KEY_HIGHSCORE8,highscore8);
        editor.putInt(KEY_HIGHSCORE9,highscore9);
        editor.putInt(KEY_HIGHSCORE10,highscore10);
        editor.putInt(KEY_HIGHSCORE11,highscore11);
        editor.putInt(KEY_HIGHSCORE12,highscore12);
        editor.apply();

    }
    /**
     * Stores quiz 8's best. The caller then runs updateQuiz8Tile, which locks the tile from 30 up;
     * a best of 20 shows only the shield and leaves the tile open.
     */
    private void updateHighscore8(int highscoreNew8){
        highscore8 =highscoreNew8;
        quiz1Score.setText(String.valueOf(highscore1));
        quiz2Score.setText(highscore2 +"");
        quiz3Score.setText(highscore3+"");
        quiz4Score.setText(highscore4+"");
        quiz5Score.setText(highscore5+"");
        quiz6Score.setText(highscore6+"");
        quiz7Score.setText(highscore7+"");
        quiz8Score.setText(highscore8+"");
        quiz9Score.setText(highscore9+"");
        quiz10Score.setText(highscore10+"");
        quiz11Score.setText(highscore11+"");
        quiz12Score.setText(highscore12+"");
        ts1 = Integer.parseInt(quiz1Score.getText().toString());
        ts2 = Integer.parseInt(quiz2Score.getText().toString());
        ts3 = Integer.parseInt(quiz3Score.getText().toString());
        ts4 = Integer.parseInt(quiz4Score.getText().toString());
        ts5 = Integer.parseInt(quiz5Score.getText().toString());
        ts6 = Integer.parseInt(quiz6Score.getText().toString());
        ts7 = Integer.parseInt(quiz7Score.getText().toString());
        ts8 = Integer.parseInt(quiz8Score.getText().toString());
        ts9 = Integer.parseInt(quiz9Score.getText().toString());
        ts10 = Integer.parseInt(quiz10Score.getText().toString());
        ts11 = Integer.parseInt(quiz11Score.getText().toString());
        ts12 = Integer.parseInt(quiz12Score.getText().toString());
        totalstar = ts1+ts2+ts3+ts4+ts5+ts6+ts7+ts8+ts9+ts10+ts11+ts12+ts13+ts14+ts15+ts16+ts17+ts18;
        total_star.setText(totalstar +"/1200");
        SharedPreferences prefs =getSharedPreferences(SHARED_PREFS,MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_HIGHSCORE,highscore1);
        editor.putInt(KEY_HIGHSCORE2,highscore2);
        editor.putInt(KEY_HIGHSCORE3,highscore3);
        editor.putInt(KEY_HIGHSCORE4,highscore4);
        editor.putInt(KEY_HIGHSCORE5,highscore5);
        editor.putInt(KEY_HIGHSCORE6,highscore6);
        editor.putInt(KEY_HIGHSCORE7,highscore7);
        editor.putInt(KEY_HIGHSCORE8,highscore8);
        editor.putInt(KEY_HIGHSCORE9,highscore9);
        editor.putInt(KEY_HIGHSCORE10,highscore10);
        editor.putInt(KEY_HIGHSCORE11,highscore11);
        editor.putInt(KEY_HIGHSCORE12,highscore12);
        editor.apply();

    }
    /**
     * Stores quiz 9's best. updateQuiz9Tile then locks the tile for any best of 10 or more.
     */
    private void updateHighscore9(int highscoreNew9){
        highscore9 =highscoreNew9;


        quiz1Score.setText(String.valueOf(highscore1));
        quiz2Score.setText(highscore2 +"");
        quiz3Score.setText(highscore3+"");
        quiz4Score.setText(highscore4+"");
        quiz5Score.setText(highscore5+"");
        quiz6Score.setText(highscore6+"");
        quiz7Score.setText(highscore7+"");
        quiz8Score.setText(highscore8+"");
        quiz9Score.setText(highscore9+"");
        quiz10Score.setText(highscore10+"");
        quiz11Score.setText(highscore11+"");
        quiz12Score.setText(highscore12+"");
        ts1 = Integer.parseInt(quiz1Score.getText().toString());
        ts2 = Integer.parseInt(quiz2Score.getText().toString());
        ts3 = Integer.parseInt(quiz3Score.getText().toString());
        ts4 = Integer.parseInt(quiz4Score.getText().toString());
        ts5 = Integer.parseInt(quiz5Score.getText().toString());
        ts6 = Integer.parseInt(quiz6Score.getText().toString());
        ts7 = Integer.parseInt(quiz7Score.getText().toString());
        ts8 = Integer.parseInt(quiz8Score.getText().toString());
        ts9 = Integer.parseInt(quiz9Score.getText().toString());
        ts10 = Integer.parseInt(quiz10Score.getText().toString());
        ts11 = Integer.parseInt(quiz11Score.getText().toString());
        ts12 = Integer.parseInt(quiz12Score.getText().toString());
        totalstar = ts1+ts2+ts3+ts4+ts5+ts6+ts7+ts8+ts9+ts10+ts11+ts12+ts13+ts14+ts15+ts16+ts17+ts18;
        total_star.setText(totalstar +"/1200");
        SharedPreferences prefs =getSharedPreferences(SHARED_PREFS,MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_HIGHSCORE,highscore1);
        editor.putInt(KEY_HIGHSCORE2,highscore2);
        editor.putInt(KEY_HIGHSCORE3,highscore3);
        editor.putInt(KEY_HIGHSCORE4,highscore4);
        editor.putInt(KEY_HIGHSCORE5,highscore5);
        editor.putInt(KEY_HIGHSCORE6,highscore6);
        editor.putInt(KEY_HIGHSCORE7,highscore7);
        editor.putInt(KEY_HIGHSCORE8,highscore8);
        editor.putInt(KEY_HIGHSCORE9,highscore9);
        editor.putInt(KEY_HIGHSCORE10,highscore10);
        editor.putInt(KEY_HIGHSCORE11,highscore11);
        editor.putInt(KEY_HIGHSCORE12,highscore12);
        editor.apply();
    }

    /**
     * Stores quiz 10's best. updateQuiz10Tile then only changes images, since this tile is never
     * locked.
     */
    private void updateHighscore10(int highscoreNew10){
        highscore10 =highscoreNew10;
        quiz1Score.setText(String.valueOf(highscore1));
        quiz2Score.setText(highscore2 +"");
        quiz3Score.setText(highscore3+"");
        quiz4Score.setText(highscore4+"");
        quiz5Score.setText(highscore5+"");
        quiz6Score.setText(highscore6+"");
        quiz7Score.setText(highscore7+"");
        quiz8Score.setText(highscore8+"");
        quiz9Score.setText(highscore9+"");
        quiz10Score.setText(highscore10+"");
        quiz11Score.setText(highscore11+"");
        quiz12Score.setText(highscore12+"");
        ts1 = Integer.parseInt(quiz1Score.getText().toString());
        ts2 = Integer.parseInt(quiz2Score.getText().toString());
        ts3 = Integer.parseInt(quiz3Score.getText().toString());
        ts4 = Integer.parseInt(quiz4Score.getText().toString());
        ts5 = Integer.parseInt(quiz5Score.getText().toString());
        ts6 = Integer.parseInt(quiz6Score.getText().toString());
        ts7 = Integer.parseInt(quiz7Score.getText().toString());
        ts8 = Integer.parseInt(quiz8Score.getText().toString());
        ts9 = Integer.parseInt(quiz9Score.getText().toString());
        ts10 = Integer.parseInt(quiz10Score.getText().toString());
        ts11 = Integer.parseInt(quiz11Score.getText().toString());
        ts12 = Integer.parseInt(quiz12Score.getText().toString());
        totalstar = ts1+ts2+ts3+ts4+ts5+ts6+ts7+ts8+ts9+ts10+ts11+ts12+ts13+ts14+ts15+ts16+ts17+ts18;
        total_star.setText(totalstar +"/1200");
        SharedPreferences prefs =getSharedPreferences(SHARED_PREFS,MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_HIGHSCORE,highscore1);
        editor.putInt(KEY_HIGHSCORE2,highscore2);
        editor.putInt(KEY_HIGHSCORE3,highscore3);
        editor.putInt(KEY_HIGHSCORE4,highscore4);
        editor.putInt(KEY_HIGHSCORE5,highscore5);
        editor.putInt(KEY_HIGHSCORE6,highscore6);
        editor.putInt(KEY_HIGHSCORE7,highscore7);
        editor.putInt(KEY_HIGHSCORE8,highscore8);
        editor.putInt(KEY_HIGHSCORE9,highscore9);
        editor.putInt(KEY_HIGHSCORE10,highscore10);
        editor.putInt(KEY_HIGHSCORE11,highscore11);
        editor.putInt(KEY_HIGHSCORE12,highscore12);
        editor.apply();
    }
    /**
     * Stores quiz 11's best. updateQuiz11Tile then locks the tile from 30 up; a best of 75 gives
     * the shield, three stars and a locked tile.
     */
    private void updateHighscore11(int highscoreNew11){
        highscore11 =highscoreNew11;
        quiz1Score.setText(String.valueOf(highscore1));
        quiz2Score.setText(highscore2 +"");
        quiz3Score.setText(highscore3+"");
        quiz4Score.setText(highscore4+"");
        quiz5Score.setText(highscore5+"");
        quiz6Score.setText(highscore6+"");
        quiz7Score.setText(highscore7+"");
        quiz8Score.setText(highscore8+"");
        quiz9Score.setText(highscore9+"");
        quiz10Score.setText(highscore10+"");
        quiz11Score.setText(highscore11+"");
        quiz12Score.setText(highscore12+"");
        ts1 = Integer.parseInt(quiz1Score.getText().toString());
        ts2 = Integer.parseInt(quiz2Score.getText().toString());
        ts3 = Integer.parseInt(quiz3Score.getText().toString());
        ts4 = Integer.parseInt(quiz4Score.getText().toString());
        ts5 = Integer.parseInt(quiz5Score.getText().toString());
        ts6 = Integer.parseInt(quiz6Score.getText().toString());
        ts7 = Integer.parseInt(quiz7Score.getText().toString());
        ts8 = Integer.parseInt(quiz8Score.getText().toString());
        ts9 = Integer.parseInt(quiz9Score.getText().toString());
        ts10 = Integer.parseInt(quiz10Score.getText().toString());
        ts11 = Integer.parseInt(quiz11Score.getText().toString());
        ts12 = Integer.parseInt(quiz12Score.getText().toString());
        totalstar = ts1+ts2+ts3+ts4+ts5+ts6+ts7+ts8+ts9+ts10+ts11+ts12+ts13+ts14+ts15+ts16+ts17+ts18;
        total_star.setText(totalstar +"/1200");
        SharedPreferences prefs =getSharedPreferences(SHARED_PREFS,MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_HIGHSCORE,highscore1);
        editor.putInt(KEY_HIGHSCORE2,highscore2);
        editor.putInt(KEY_HIGHSCORE3,highscore3);
        editor.putInt(KEY_HIGHSCORE4,highscore4);
        editor.putInt(KEY_HIGHSCORE5,highscore5);
        editor.putInt(KEY_HIGHSCORE6,highscore6);
        editor.putInt(KEY_HIGHSCORE7,highscore7);
        editor.putInt(KEY_HIGHSCORE8,highscore8);
        editor.putInt(KEY_HIGHSCORE9,highscore9);
        editor.putInt(KEY_HIGHSCORE10,highscore10);
        editor.putInt(KEY_HIGHSCORE11,highscore11);
        editor.putInt(KEY_HIGHSCORE12,highscore12);
        editor.apply();

    }
    /**
     * Stores quiz 12's best. updateQuiz12Tile then locks the tile for any best of 10 or more.
     */
    private void updateHighscore12(int highscoreNew12){
        highscore12 =highscoreNew12;
        quiz1Score.setText(String.valueOf(highscore1));
        quiz2Score.setText(highscore2 +"");
        quiz3Score.setText(highscore3+"");
        quiz4Score.setText(highscore4+"");
        quiz5Score.setText(highscore5+"");
        quiz6Score.setText(highscore6+"");
        quiz7Score.setText(highscore7+"");
        quiz8Score.setText(highscore8+"");
        quiz9Score.setText(highscore9+"");
        quiz10Score.setText(highscore10+"");
        quiz11Score.setText(highscore11+"");
        quiz12Score.setText(highscore12+"");
        ts1 = Integer.parseInt(quiz1Score.getText().toString());
        ts2 = Integer.parseInt(quiz2Score.getText().toString());
        ts3 = Integer.parseInt(quiz3Score.getText().toString());
        ts4 = Integer.parseInt(quiz4Score.getText().toString());
        ts5 = Integer.parseInt(quiz5Score.getText().toString());
        ts6 = Integer.parseInt(quiz6Score.getText().toString());
        ts7 = Integer.parseInt(quiz7Score.getText().toString());
        ts8 = Integer.parseInt(quiz8Score.getText().toString());
        ts9 = Integer.parseInt(quiz9Score.getText().toString());
        ts10 = Integer.parseInt(quiz10Score.getText().toString());
        ts11 = Integer.parseInt(quiz11Score.getText().toString());
        ts12 = Integer.parseInt(quiz12Score.getText().toString());
        // The total again leaves out ts13 to ts18, which stay 0, so a best of 90 on quiz 12 alone
        // shows "90/1200".
        totalstar = ts1+ts2+ts3+ts4+ts5+ts6+ts7+ts8+ts9+ts10+ts11+ts12+ts13+ts14+ts15+ts16+ts17+ts18;
        total_star.setText(totalstar +"/1200");
        SharedPreferences prefs =getSharedPreferences(SHARED_PREFS,MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_HIGHSCORE,highscore1);
        editor.putInt(KEY_HIGHSCORE2,highscore2);
        editor.putInt(KEY_HIGHSCORE3,highscore3);
        editor.putInt(KEY_HIGHSCORE4,highscore4);
        editor.putInt(KEY_HIGHSCORE5,highscore5);
        editor.putInt(KEY_HIGHSCORE6,highscore6);
        editor.putInt(KEY_HIGHSCORE7,highscore7);
        editor.putInt(KEY_HIGHSCORE8,highscore8);
        editor.putInt(KEY_HIGHSCORE9,highscore9);
        editor.putInt(KEY_HIGHSCORE10,highscore10);
        editor.putInt(KEY_HIGHSCORE11,highscore11);
        editor.putInt(KEY_HIGHSCORE12,highscore12);
        editor.apply();
    }





    //Quiz 1
    public void updateQuiz1Tile(){
        // The tiers are checked from highest down, so exactly one branch runs: 70 or more gives
        // the shield and three stars, 50 to 69 the shield and two, 30 to 49 the shield and one, 10
        // to 29 the shield only, and below 10 nothing. Images are only ever set, never cleared,
        // which matches bests that can only rise. For example, a best of 55 draws the shield, star
        // 1 and star 2.
        if(highscore1>=70)
        {

            quiz1Shield.setImageResource(R.drawable.shield_red);
            quiz1Star1.setImageResource(R.drawable.star_yellow);
            quiz1Star2.setImageResource(R.drawable.star_yellow);
            quiz1Star3.setImageResource(R.drawable.star_yellow);

        }
        else if (highscore1>=50)
        {

            quiz1Shield.setImageResource(R.drawable.shield_red);
            quiz1Star2.setImageResource(R.drawable.star_yellow);
            quiz1Star1.setImageResource(R.drawable.star_yellow);

        }

        else if (highscore1>=30)
        {
            quiz1Shield.setImageResource(R.drawable.shield_red);
            quiz1Star1.setImageResource(R.drawable.star_yellow);
        }

        else if(highscore1>=10)
        {
            quiz1Shield.setImageResource(R.drawable.shield_red);
        }
    }
    //Quiz2
    public void updateQuiz2Tile(){

        // Same tiers as quiz 1, but the tile also stops being clickable from a best of 30 up. A
        // best of 10 to 29 draws the shield and leaves the tile open.
        if(highscore2>=70)
        {

            quiz2Layout.setClickable(false);
            quiz2Shield.setImageResource(R.drawable.shield_red);
            quiz2Star1.setImageResource(R.drawable.star_yellow);
            quiz2Star2.setImageResource(R.drawable.star_yellow);
            quiz2Star3.setImageResource(R.drawable.star_yellow);

        }
        else if (highscore2>=50)
        {
            quiz2Layout.setClickable(false);
            quiz2Shield.setImageResource(R.drawable.shield_red);
            quiz2Star2.setImageResource(R.drawable.star_yellow);
            quiz2Star1.setImageResource(R.drawable.star_yellow);

        }

        else if (highscore2>=30)
        {
            quiz2Layout.setClickable(false);
            quiz2Shield.setImageResource(R.drawable.shield_red);
            quiz2Star1.setImageResource(R.drawable.star_yellow);
        }

        else if(highscore2>=10)
        {
            quiz2Shield.setImageResource(R.drawable.shield_red);
        }
    }

    public void updateQuiz3Tile(){

        // Same tiers, and the tile is made non-clickable in every branch from 10 up; below 10 the
        // tile keeps its clickability and images.
        if(highscore3>=70)
        {
            quiz3Layout.setClickable(false);
            quiz3Shield.setImageResource(R.drawable.shield_red);
            quiz3Star1.setImageResource(R.drawable.star_yellow);
            quiz3Star2.setImageResource(R.drawable.star_yellow);
            quiz3Star3.setImageResource(R.drawable.star_yellow);

        }
        else if (highscore3>=50)
        {
            quiz3Layout.setClickable(false);
            quiz3Shield.setImageResource(R.drawable.shield_red);
            quiz3Star2.setImageResource(R.drawable.star_yellow);
            quiz3Star1.setImageResource(R.drawable.star_yellow);

        }

        else if (highscore3>=30)
        {
            quiz3Layout.setClickable(false);
            quiz3Shield.setImageResource(R.drawable.shield_red);
            quiz3Star1.setImageResource(R.drawable.star_yellow);
        }

        else if(highscore3>=10)
        {
            quiz3Layout.setClickable(false);
            quiz3Shield.setImageResource(R.drawable.shield_red);
        }
    }

    //Quiz4
    public void updateQuiz4Tile(){

        // Same tiers as quiz 1 with no locking, so quiz 4 can be replayed at any best.
        if(highscore4>= 70)
        {

            quiz4Shield.setImageResource(R.drawable.shield_red);
            quiz4Star1.setImageResource(R.drawable.star_yellow);
            quiz4Star2.setImageResource(R.drawable.star_yellow);
            quiz4Star3.setImageResource(R.drawable.star_yellow);

        }
        else if (highscore4>=50)
        {
            quiz4Shield.setImageResource(R.drawable.shield_red);
            quiz4Star2.setImageResource(R.drawable.star_yellow);
            quiz4Star1.setImageResource(R.drawable.star_yellow);

        }

        else if (highscore4>=30)
        {
            quiz4Shield.setImageResource(R.drawable.shield_red);
            quiz4Star1.setImageResource(R.drawable.star_yellow);
        }

        else if(highscore4>=10)
        {
            quiz4Shield.setImageResource(R.drawable.shield_red);
        }
    }
    //Quiz5
    public void updateQuiz5Tile(){

        // Locks at 30 and above; a best of 10 to 29 only draws the shield.
        if(highscore5>=70)
        {
            quiz5Layout.setClickable(false);
            quiz5Shield.setImageResource(R.drawable.shield_red);
            quiz5Star1.setImageResource(R.drawable.star_yellow);
            quiz5Star2.setImageResource(R.drawable.star_yellow);
            quiz5Star3.setImageResource(R.drawable.star_yellow);

        }
        else if (highscore5>=50)
        {
            quiz5Layout.setClickable(false);
            quiz5Shield.setImageResource(R.drawable.shield_red);
            quiz5Star2.setImageResource(R.drawable.star_yellow);
            quiz5Star1.setImageResource(R.drawable.star_yellow);

        }

        else if (highscore5>=30)
        {
            quiz5Layout.setClickable(false);
            quiz5Shield.setImageResource(R.drawable.shield_red);
            quiz5Star1.setImageResource(R.drawable.star_yellow);
        }

        else if(highscore5>=10)
        {
            quiz5Shield.setImageResource(R.drawable.shield_red);
        }
    }
    //Quiz6
    public void updateQuiz6Tile(){

        // Locks in every branch from 10 up, like quiz 3.
        if(highscore6>=70)
        {
            quiz6Layout.setClickable(false);
            quiz6Shield.setImageResource(R.drawable.shield_red);
            quiz6Star1.setImageResource(R.drawable.star_yellow);
            quiz6Star2.setImageResource(R.drawable.star_yellow);
            quiz6Star3.setImageResource(R.drawable.star_yellow);

        }
        else if (highscore6>=50)
        {
            quiz6Layout.setClickable(false);
            quiz6Shield.setImageResource(R.drawable.shield_red);
            quiz6Star2.setImageResource(R.drawable.star_yellow);
            quiz6Star1.setImageResource(R.drawable.star_yellow);

        }

        else if (highscore6>=30)
        {
            quiz6Layout.setClickable(false);
            quiz6Shield.setImageResource(R.drawable.shield_red);
            quiz6Star1.setImageResource(R.drawable.star_yellow);
        }

        else if(highscore6>=10)
        {
            quiz6Layout.setClickable(false);
            quiz6Shield.setImageResource(R.drawable.shield_red);
        }
    }
    //quiz7
    public void updateQuiz7Tile(){

        // Only draws images and never locks, like quizzes 1, 4 and 10.
        if(highscore7>=70)
        {

            quiz7Shield.setImageResource(R.drawable.shield_red);
            quiz7Star1.setImageResource(R.drawable.star_yellow);
            quiz7Star2.setImageResource(R.drawable.star_yellow);
            quiz7Star3.setImageResource(R.drawable.star_yellow);

        }
        else if (highscore7>=50)
        {
            quiz7Shield.setImageResource(R.drawable.shield_red);
            quiz7Star2.setImageResource(R.drawable.star_yellow);
            quiz7Star1.setImageResource(R.drawable.star_yellow);

        }

        else if (highscore7>=30)
        {
            quiz7Shield.setImageResource(R.drawable.shield_red);
            quiz7Star1.setImageResource(R.drawable.star_yellow);
        }

        else if(highscore7>=10)
        {
            quiz7Shield.setImageResource(R.drawable.shield_red);
        }
    }
    //quiz8
    public void updateQuiz8Tile(){

        // Locks at 30 and above; a best of 10 to 29 only draws the shield.
        if(highscore8>=70)
        {
            quiz8Layout.setClickable(false);
            quiz8Shield.setImageResource(R.drawable.shield_red);
            quiz8Star1.setImageResource(R.drawable.star_yellow);
            quiz8Star2.setImageResource(R.drawable.star_yellow);
            quiz8Star3.setImageResource(R.drawable.star_yellow);

        }
        else if (highscore8>=50)
        {
            quiz8Layout.setClickable(false);
            quiz8Shield.setImageResource(R.drawable.shield_red);
            quiz8Star2.setImageResource(R.drawable.star_yellow);
            quiz8Star1.setImageResource(R.drawable.star_yellow);

        }

        else if (highscore8>=30)
        {
            quiz8Layout.setClickable(false);
            quiz8Shield.setImageResource(R.drawable.shield_red);
            quiz8Star1.setImageResource(R.drawable.star_yellow);
        }

        else if(highscore8>=10)
        {
            quiz8Shield.setImageResource(R.drawable.shield_red);
        }
    }
    //quiz9
    public void updateQuiz9Tile(){

        // Locks in every branch from 10 up.
        if(highscore9>=70)
        {
            quiz9Layout.setClickable(false);
            quiz9Shield.setImageResource(R.drawable.shield_red);
            quiz9Star1.setImageResource(R.drawable.star_yellow);
            quiz9Star2.setImageResource(R.drawable.star_yellow);
            quiz9Star3.setImageResource(R.drawable.star_yellow);

        }
        else if (highscore9>=50)
        {
            quiz9Layout.setClickable(false);
            quiz9Shield.setImageResource(R.drawable.shield_red);
            quiz9Star2.setImageResource(R.drawable.star_yellow);
            quiz9Star1.setImageResource(R.drawable.star_yellow);

        }

        else if (highscore9>=30)
        {
            quiz9Layout.setClickable(false);
            quiz9Shield.setImageResource(R.drawable.shield_red);
            quiz9Star1.setImageResource(R.drawable.star_yellow);
        }

        else if(highscore9>=10)
        {
            quiz9Layout.setClickable(false);
            quiz9Shield.setImageResource(R.drawable.shield_red);
        }
    }
    //quiz10
    public void updateQuiz10Tile(){

        // Only draws images and never locks.
        if(highscore10>=70)
        {

            quiz10Shield.setImageResource(R.drawable.shield_red);
            quiz10Star1.setImageResource(R.drawable.star_yellow);
            quiz10Star2.setImageResource(R.drawable.star_yellow);
            quiz10Star3.setImageResource(R.drawable.star_yellow);

        }
        else if (highscore10>=50)
        {
            quiz10Shield.setImageResource(R.drawable.shield_red);
            quiz10Star2.setImageResource(R.drawable.star_yellow);
            quiz10Star1.setImageResource(R.drawable.star_yellow);

        }

        else if (highscore10>=30)
        {
            quiz10Shield.setImageResource(R.drawable.shield_red);
            quiz10Star1.setImageResource(R.drawable.star_yellow);
        }

        else if(highscore10>=10)
        {
            quiz10Shield.setImageResource(R.drawable.shield_red);
        }
    }
    //quiz11
    public void updateQuiz11Tile(){

        // Locks at 30 and above; a best of 10 to 29 only draws the shield.
        if(highscore11>=70)
        {
            quiz11Layout.setClickable(false);
            quiz11Shield.setImageResource(R.drawable.shield_red);
            quiz11Star1.setImageResource(R.drawable.star_yellow);
            quiz11Star2.setImageResource(R.drawable.star_yellow);
            quiz11Star3.setImageResource(R.drawable.star_yellow);

        }
        else if (highscore11>=50)
        {
            quiz11Layout.setClickable(false);
            quiz11Shield.setImageResource(R.drawable.shield_red);
            quiz11Star2.setImageResource(R.drawable.star_yellow);
            quiz11Star1.setImageResource(R.drawable.star_yellow);

        }

        else if (highscore11>=30)
        {
            quiz11Layout.setClickable(false);
            quiz11Shield.setImageResource(R.drawable.shield_red);
            quiz11Star1.setImageResource(R.drawable.star_yellow);
        }

        else if(highscore11>=10)
        {
            quiz11Shield.setImageResource(R.drawable.shield_red);
        }
    }
    //quiz12
    public void updateQuiz12Tile(){

        // Locks in every branch from 10 up. For example, a best of 12 shows the shield with no
        // stars and a tile that no longer starts quiz 12.
        if(highscore12>=70)
        {
            quiz12Layout.setClickable(false);
            quiz12Shield.setImageResource(R.drawable.shield_red);
            quiz12Star1.setImageResource(R.drawable.star_yellow);
            quiz12Star2.setImageResource(R.drawable.star_yellow);
            quiz12Star3.setImageResource(R.drawable.star_yellow);

        }
        else if (highscore12>=50)
        {
            quiz12Layout.setClickable(false);
            quiz12Shield.setImageResource(R.drawable.shield_red);
            quiz12Star2.setImageResource(R.drawable.star_yellow);
            quiz12Star1.setImageResource(R.drawable.star_yellow);

        }

        else if (highscore12>=30)
        {
            quiz12Layout.setClickable(false);
            quiz12Shield.setImageResource(R.drawable.shield_red);
            quiz12Star1.setImageResource(R.drawable.star_yellow);
        }

        else if(highscore12>=10)
        {
            quiz12Layout.setClickable(false);
            quiz12Shield.setImageResource(R.drawable.shield_red);
        }
    }




    /**
     * Only delegates to the superclass. Scores are saved when a best changes and again in the exit
     * dialog, not on pause.
     */
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Calls finish() and then the superclass teardown. No scores are written here.
     */
    @Override
    public void onDestroy() {
        finish();
        super.onDestroy();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // getRepeatCount() == 0 limits the dialog to the first press event, not auto-repeats while
        // the key is held. The event is not tracked, so onKeyUp does not show a second dialog for
        // the release.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // A confirmation with Yes and No. With AlertDialog's default cancelable setting,
            // pressing back while it shows simply dismisses it.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Do you realy want to exit ?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    // All twelve bests are written again, and commit() waits until they are on
                    // disk, before the process is ended. The values equal those already saved by
                    // the last updateHighscore* call.
                    SharedPreferences prefs =getSharedPreferences(SHARED_PREFS,MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt(KEY_HIGHSCORE,highscore1);
                    editor.putInt(KEY_HIGHSCORE2,highscore2);
                    editor.putInt(KEY_HIGHSCORE3,highscore3);
                    editor.putInt(KEY_HIGHSCORE4,highscore4);
                    editor.putInt(KEY_HIGHSCORE5,highscore5);
                    editor.putInt(KEY_HIGHSCORE6,highscore6);
                    editor.putInt(KEY_HIGHSCORE7,highscore7);
                    editor.putInt(KEY_HIGHSCORE8,highscore8);
                    editor.putInt(KEY_HIGHSCORE9,highscore9);
                    editor.putInt(KEY_HIGHSCORE10,highscore10);
                    editor.putInt(KEY_HIGHSCORE11,highscore11);
                    editor.putInt(KEY_HIGHSCORE12,highscore12);
                    editor.commit();
                    // finishAffinity closes this activity and the ones below it in its task.
                    // System.exit(0) then ends the process and does not return, so no code after
                    // it runs.
                    finishAffinity();
                    System.exit(0);

                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // No only closes the dialog, and the home screen stays as it was.
                    dialog.dismiss();
                }
            });
            builder.create().show();
            // Returning true consumes the press, so the default back handling does not also finish
            // the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Reacts only to a tracked back release that was not cancelled; onKeyDown does not track
        // its press. Returning true consumes the event so the default back handling does not also
        // finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()) {

            // The same confirmation as in onKeyDown, shown for a tracked back release.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Do you realy want to exit ?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Mirrors the Yes branch in onKeyDown: it saves all twelve bests with
                    // commit(), then calls finishAffinity and exits the process.
                    SharedPreferences prefs =getSharedPreferences(SHARED_PREFS,MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt(KEY_HIGHSCORE,highscore1);
                    editor.putInt(KEY_HIGHSCORE2,highscore2);
                    editor.putInt(KEY_HIGHSCORE3,highscore3);
                    editor.putInt(KEY_HIGHSCORE4,highscore4);
                    editor.putInt(KEY_HIGHSCORE5,highscore5);
                    editor.putInt(KEY_HIGHSCORE6,highscore6);
                    editor.putInt(KEY_HIGHSCORE7,highscore7);
                    editor.putInt(KEY_HIGHSCORE8,highscore8);
                    editor.putInt(KEY_HIGHSCORE9,highscore9);
                    editor.putInt(KEY_HIGHSCORE10,highscore10);
                    editor.putInt(KEY_HIGHSCORE11,highscore11);
                    editor.putInt(KEY_HIGHSCORE12,highscore12);
                    editor.commit();
                    finishAffinity();
                    System.exit(0);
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
        // Other keys, and back releases that were cancelled or untracked, go to the default
        // handling.
        return super.onKeyUp(keyCode, event);
    }
    /**
     * Shows a framework AlertDialog, not the AppCompat one used for the exit prompt, with a
     * single-choice list of two languages.
     */
    public void showchangelanguagedialog(){
        final String[] lstitems={"Sinhala","English"};
        android.app.AlertDialog.Builder mBuilder = new android.app.AlertDialog.Builder((MainActivity.this));

        // A checked index of -1 means no item is preselected. The listener fires on the first tap
        // with the tapped position: 0 for Sinhala, 1 for English.
        mBuilder.setSingleChoiceItems(lstitems, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                // Each branch passes its language to setLocale, then calls recreate() and also
                // starts quiz 1 for a result.
                if(i==0){
                    setLocale("si");
                    recreate();
                    {
                        Intent intent = new Intent(MainActivity.this, Easyquiz1Activity.class);
                        startActivityForResult(intent,REQUEST_CODE_QUIZ);
                    }
                }
                else if(i==1){
                    setLocale("en");
                    recreate();
                    {
                        Intent intent = new Intent(MainActivity.this, Easyquiz1Activity.class);
                        startActivityForResult(intent,REQUEST_CODE_QUIZ);
                    }
                }
                // Runs after either choice; an index other than 0 or 1 comes straight here without
                // changing anything.
                dialog.dismiss();
            }
        });

        android.app.AlertDialog mDialog = mBuilder.create();
        mDialog.show();
    }
    /**
     * Switches the app's language to the given code and remembers it under "My Lang" in the
     * Settings preferences. The switch and the save happen only when lang is not the empty string
     * and differs from the current configuration's language, so repeated calls with the same code
     * do nothing. For example, with the configuration in "en" and lang "si", the locale becomes
     * si, becomes the JVM default, is placed in a copied Configuration, is applied to the
     * resources and is saved.
     */
    private void setLocale(String lang) {
        Configuration configuration = getBaseContext().getResources().getConfiguration();
        if(!"".equals(lang)&&!configuration.locale.getLanguage().equals(lang)) {
            locale = new Locale(lang);
            Locale.setDefault(locale);
            // Copying first leaves the resources' own Configuration object untouched until
            // updateConfiguration applies the copy.
            configuration = new Configuration(configuration);
            configuration.locale = locale;
            getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
            SharedPreferences.Editor editor = getSharedPreferences("Settings", MODE_PRIVATE).edit();
            editor.putString("My Lang", lang);
            // apply() writes asynchronously; the next loadLocale in this process reads the value
            // from the in-memory preferences.
            editor.apply();
        }
    }

    /**
     * Falls back to "si" when nothing is saved, so a first start switches to Sinhala unless the
     * configuration already uses it; in that case setLocale also saves "si".
     */
    public void loadLocale() {
        SharedPreferences prefs = getSharedPreferences("Settings",MODE_PRIVATE);
        String language = prefs.getString("My Lang","si");
        setLocale(language);
    }

}
