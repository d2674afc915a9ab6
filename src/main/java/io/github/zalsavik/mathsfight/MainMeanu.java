/*
 * Binds the menu's buttons once, in onCreate: the layout is set first, then startGame gives the
 * addition and subtraction buttons each a listener that starts MainActivity carrying its operator
 * string, while the level button starts LevelActivity with no extra.
 */
package io.github.zalsavik.mathsfight;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * The menu that SpashActivity opens: starts MainActivity with the "sign" extra of the operation
 * chosen, or opens LevelActivity.
 */
public class MainMeanu extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before startGame or findViewById runs, since every button is
        // looked up in it.
        setContentView(R.layout.activity_main_meanu);
        startGame(R.id.btnadd, "+");
        startGame(R.id.btnsub, "-");
        Button level = findViewById(R.id.btnlevel);
        level.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainMeanu.this, LevelActivity.class));
            }
        });
    }

    /**
     * Each call binds one button to one operator, so a new operation needs one more call with its
     * button id and sign.
     */
    private void startGame(int buttonId, final String sign) {
        Button button = findViewById(buttonId);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent start = new Intent(MainMeanu.this, MainActivity.class);
                // The key "sign" is the same one the tests put when they start MainActivity
                // themselves.
                start.putExtra("sign", sign);
                startActivity(start);
            }
        });
    }
}
