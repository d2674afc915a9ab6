/*
 * Robolectric tests that drive MainActivity through a whole game, one test per operator and per
 * player. start builds the activity from an intent the way the menu would. play taps one player's
 * answer buttons, read through the activity's package-visible fields, and after each tap checks
 * the score text, its background drawable and whether a new question was asked. Each test then
 * checks that only the winner's greeting is shown.
 */
package io.github.zalsavik.mathsfight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so a question is already asked
     * when the test reads ans and the buttons.
     */
    private static MainActivity start(String sign) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        start.putExtra("sign", sign);
        return Robolectric.buildActivity(MainActivity.class, start).setup().get();
    }

    /** The first of the buttons whose text is, or is not, the right answer. */
    private static Button pick(MainActivity game, boolean right, Button... buttons) {
        for (Button button : buttons) {
            // A button counts as right only when its label equals the decimal text of ans exactly;
            // with right false, the first other button is chosen.
            if (button.getText().toString().equals("" + game.ans) == right) {
                return button;
            }
        }
        throw new AssertionError("no such button");
    }

    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * Checks that one answer alone is right, plays wrong, right and wrong taps for one player,
     * checks the score, its colour and the question after each, then plays to the tenth point.
     */
    private static void play(MainActivity game, TextView points, TextView op1, int greetings,
            Button... buttons) {
        int right = 0;
        for (Button button : buttons) {
            right += button.getText().toString().equals("" + game.ans) ? 1 : 0;
        }
        // Exactly one of the three buttons must carry the answer, or pick could hand back a right
        // button when asked for a wrong one.
        assertEquals(1, right);
        // Overwriting the first operand with "x" shows whether a tap asked a new question: after a
        // wrong tap it is still "x", and after a right tap it shows game.op1 again.
        op1.setText("x");
        pick(game, false, buttons).performClick();
        // A wrong tap at 0 leaves 0, and a wrong tap at 1 also gives 0, so the score is never
        // shown below zero here.
        assertEquals("0", points.getText().toString());
        assertEquals(R.drawable.redscreen, background(points));
        assertEquals("x", op1.getText().toString());

        pick(game, true, buttons).performClick();
        assertEquals("1", points.getText().toString());
        assertEquals(R.drawable.greenscreen, background(points));
        assertEquals("" + game.op1, op1.getText().toString());

        pick(game, false, buttons).performClick();
        assertEquals("0", points.getText().toString());
        assertEquals(R.drawable.redscreen, background(points));

        // Moves the main looper clock on 500 ms to run the callbacks due by then; both score views
        // must be back on the plain screen drawable by that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(R.drawable.screen, background(game.point));
        assertEquals(R.drawable.screen, background(game.sPoint));

        // The score is 0 here, so ten right taps reach 10, and the greeting must stay hidden
        // before each tap, so it appears at 10 and not earlier.
        for (int i = 0; i < 10; i++) {
            assertEquals(View.GONE, game.findViewById(greetings).getVisibility());
            pick(game, true, buttons).performClick();
        }
        assertEquals("10", points.getText().toString());
        assertEquals(View.VISIBLE, game.findViewById(greetings).getVisibility());
        // At a win both players' answer rows are hidden, whichever player won.
        assertEquals(View.GONE, game.findViewById(R.id.options).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.sOptions).getVisibility());
    }

    @Test
    public void playerOneWinsAnAdditionGame() {
        MainActivity game = start("+");
        assertEquals("+", ((TextView) game.findViewById(R.id.opretion)).getText().toString());
        play(game, game.point, game.opprend1, R.id.greetings,
                game.option1, game.option2, game.option3);
        assertEquals(View.GONE, game.findViewById(R.id.sGreetings).getVisibility());
    }

    @Test
    public void playerTwoWinsASubtractionGame() {
        MainActivity game = start("-");
        assertEquals("-", ((TextView) game.findViewById(R.id.opretion)).getText().toString());
        assertEquals("-", ((TextView) game.findViewById(R.id.sOpretion)).getText().toString());
        // Player two plays with the s-prefixed score, operand, greeting and option fields.
        play(game, game.sPoint, game.sOpprend1, R.id.sGreetings,
                game.sOption1, game.sOption2, game.sOption3);
        assertEquals(View.GONE, game.findViewById(R.id.greetings).getVisibility());
    }
}
