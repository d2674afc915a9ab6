/*
 * Runs a two-player arithmetic duel on one screen. Both players see the same pair of single-digit
 * operands, and each has three answer buttons and a score view; the second player's set uses the
 * s-prefixed ids. The operation comes from the "sign" intent extra: "+" gives addition and any
 * other value gives subtraction. setUpUI builds one round and rewires every button; a correct tap
 * scores a point and calls setUpUI again for the next round, while a wrong tap costs a point but
 * never goes below zero. Score views flash green or red, resetImage restores them after half a
 * second, and play stops once either score reaches 10.
 */
package io.github.zalsavik.mathsfight;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

public class MainActivity extends AppCompatActivity {
    /**
     * Which button, 1 to 3, holds the correct answer this round; the other two buttons get choice2
     * then choice3 in left-to-right order.
     */
    int butt;
    /**
     * Operation extra, read once in onCreate and compared against "+" at the start of every round.
     */
    String sign;
    /**
     * Wrong answers shown beside ans: two and four away from it, above for addition and below for
     * subtraction, so neither can ever equal ans.
     */
    int choice2,choice3;
    /**
     * Scores for the first and second player; each stays at zero or above, and the game ends when
     * either reaches 10.
     */
    int p1Points = 0;
    int p2Points =0;
    int op1 = 0;
    int op2 = 0;
    /**
     * Correct result for the current round, shared by all six listeners, which compare their
     * button text against its decimal string.
     */
    int ans = 0;
    /**
     * The first player's operand views, answer buttons and score view; the s-prefixed fields below
     * are the second player's copy of the same views.
     */
    TextView point,opprend1,opprend2;
    Button option1, option2, option3;
    TextView sPoint,sOpprend1,sOpprend2;
    Button sOption1, sOption2, sOption3;
    Random r;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // setUpUI branches on this value every round, so it has to be read before the first call.
        sign=getIntent().getStringExtra("sign");

        setUpUI();
    }
    /**
     * Either starts a new round or, once a score has reached 10, shows the winner. It runs from
     * onCreate and again after every correct answer, so views are looked up again and every
     * listener is replaced each time.
     */
    public void setUpUI(){

        if (p1Points<10 && p2Points<10) {
            opprend1 = findViewById(R.id.op1);
            opprend2 = findViewById(R.id.op2);
            option1 = findViewById(R.id.option1);
            option2 = findViewById(R.id.option2);
            option3 = findViewById(R.id.option3);
            point = findViewById(R.id.points);

            sOpprend1 = findViewById(R.id.sOp1);
            sOpprend2 = findViewById(R.id.sOp2);
            sOption1 = findViewById(R.id.sOption1);
            sOption2 = findViewById(R.id.sOption2);
            sOption3 = findViewById(R.id.sOption3);
            sPoint = findViewById(R.id.sPoints);


            // Schedules both score backgrounds back to the neutral image, which clears the green
            // flash that a correct answer sets just before calling this method.
            resetImage();

            r = new Random();
            // Each operand is 0 to 9, so sums run from 0 to 18 and differences from -9 to 9.
            op1 = r.nextInt(10) + 0;
            op2 = r.nextInt(10) + 0;
            // Example: op1 7 and op2 3 give ans 10 with choices 12 and 14 for "+", or ans 4 with
            // choices 2 and 0 otherwise.
            if (sign.equals("+")) {
                ans = add(op1, op2);
                choice2 = ans + 2;
                choice3 = ans + 4;
            } else {
                ans = sub(op1, op2);
                choice2 = ans - 2;
                choice3 = ans - 4;
                // Only this branch rewrites the operator views, so addition relies on whatever
                // text they already hold.
                TextView sOpretionView = findViewById(R.id.sOpretion);
                TextView opretionView = findViewById(R.id.opretion);
                sOpretionView.setText("-");
                opretionView.setText("-");
            }
            opprend1.setText(op1 + "");
            opprend2.setText(op2 + "");
            sOpprend1.setText(op1 + "");
            sOpprend2.setText(op2 + "");
            // Example: butt 2 with ans 10 shows 12, 10, 14 on both players' buttons, and either
            // player's correct tap starts the next round for both.
            butt = r.nextInt(3) + 1;
            if (butt == 1) {
                option1.setText(ans + "");
                option2.setText(choice2 + "");
                option3.setText(choice3 + "");
                sOption1.setText(ans + "");
                sOption2.setText(choice2 + "");
                sOption3.setText(choice3 + "");
            } else if (butt == 2) {
                option2.setText(ans + "");
                option1.setText(choice2 + "");
                option3.setText(choice3 + "");
                sOption2.setText(ans + "");
                sOption1.setText(choice2 + "");
                sOption3.setText(choice3 + "");
            } else if (butt == 3) {
                option3.setText(ans + "");
                option1.setText(choice2 + "");
                option2.setText(choice3 + "");
                sOption3.setText(ans + "");
                sOption1.setText(choice2 + "");
                sOption2.setText(choice3 + "");
            }

            // Each listener grades by its button's text rather than by its position, so the
            // placement chosen by butt needs no other record.
            option1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (option1.getText().toString().equals("" + ans)) {
                        p1Points++;
                        point.setText("" + p1Points);
                        point.setBackgroundResource(R.drawable.greenscreen);
                        setUpUI();
                    } else if (p1Points > 0) {
                        p1Points -= 1;
                        point.setBackgroundResource(R.drawable.redscreen);
                        point.setText("" + p1Points);
                        resetImage();
                    } else {
                        point.setBackgroundResource(R.drawable.redscreen);
                        point.setText("" + p1Points);
                        resetImage();
                    }
                }
            });
            option2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (option2.getText().toString().equals("" + ans)) {
                        p1Points++;
                        point.setText("" + p1Points);
                        point.setBackgroundResource(R.drawable.greenscreen);
                        setUpUI();
                    } else if (p1Points > 0) {
                        p1Points -= 1;
                        point.setText("" + p1Points);
                        point.setBackgroundResource(R.drawable.redscreen);
                        resetImage();
                    } else {
                        point.setText("" + p1Points);
                        point.setBackgroundResource(R.drawable.redscreen);
                        resetImage();
                    }
                }
            });
            option3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (option3.getText().toString().equals("" + ans)) {
                        p1Points++;
                        point.setText("" + p1Points);
                        point.setBackgroundResource(R.drawable.greenscreen);
                        setUpUI();
                    } else if (p1Points > 0) {
                        p1Points -= 1;
                        point.setText("" + p1Points);
                        point.setBackgroundResource(R.drawable.redscreen);
                        resetImage();
                    } else {
                        point.setText("" + p1Points);
                        point.setBackgroundResource(R.drawable.redscreen);
                        resetImage();
                    }
                }
            });
            // The second player's three listeners mirror the first player's, updating p2Points and
            // sPoint instead.
            sOption1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sOption1.getText().toString().equals("" + ans)) {
                        p2Points++;
                        sPoint.setText("" + p2Points);
                        sPoint.setBackgroundResource(R.drawable.greenscreen);
                        setUpUI();
                    } else if (p2Points > 0) {
                        p2Points -= 1;
                        sPoint.setText("" + p2Points);
                        sPoint.setBackgroundResource(R.drawable.redscreen);
                        resetImage();
                    } else {
                        sPoint.setText("" + p2Points);
                        sPoint.setBackgroundResource(R.drawable.redscreen);
                        resetImage();
                    }
                }
            });
            sOption2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sOption2.getText().toString().equals("" + ans)) {
                        p2Points++;
                        sPoint.setText("" + p2Points);
                        sPoint.setBackgroundResource(R.drawable.greenscreen);
                        setUpUI();
                    } else if (p2Points > 0) {
                        p2Points -= 1;
                        sPoint.setText("" + p2Points);
                        sPoint.setBackgroundResource(R.drawable.redscreen);
                        resetImage();
                    } else {
                        sPoint.setText("" + p2Points);
                        sPoint.setBackgroundResource(R.drawable.redscreen);
                        resetImage();
                    }
                }
            });

            sOption3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sOption3.getText().toString().equals("" + ans)) {
                        p2Points++;
                        sPoint.setText("" + p2Points);
                        sPoint.setBackgroundResource(R.drawable.greenscreen);
                        setUpUI();
                    } else if (p2Points > 0) {
                        p2Points -= 1;
                        sPoint.setText("" + p2Points);
                        sPoint.setBackgroundResource(R.drawable.redscreen);
                        resetImage();
                    } else {
                        sPoint.setText("" + p2Points);
                        sPoint.setBackgroundResource(R.drawable.redscreen);
                        resetImage();
                    }
                }
            });

        }else{
            // Reached only when a score is 10 or more; the first player's check comes first, and
            // both button groups are hidden so no further taps can score.
            TextView greeting;
            if(p1Points>=10){
                 greeting = findViewById(R.id.greetings);
                greeting.setVisibility(View.VISIBLE);
                findViewById(R.id.options).setVisibility(View.GONE);
                findViewById(R.id.sOptions).setVisibility(View.GONE);

            }else if(p2Points>=10){
                greeting = findViewById(R.id.sGreetings);
                greeting.setVisibility(View.VISIBLE);
                findViewById(R.id.sOptions).setVisibility(View.GONE);
                findViewById(R.id.options).setVisibility(View.GONE);
            }
        }
    }
    /**
     * Posts a task on the calling thread's looper that resets both score views after 500 ms,
     * whichever one flashed; several quick taps each queue their own reset.
     */
    public void resetImage() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                point.setBackgroundResource(R.drawable.screen);
                sPoint.setBackgroundResource(R.drawable.screen);
            }
        }, 500);
    }

    /**
     * Helpers for the round's answer; with operands this small, plain int arithmetic cannot
     * overflow.
     */
    public int add(int first, int second) {
        return first + second;
    }

    public int sub(int first, int second) {
        return first - second;
    }


}
