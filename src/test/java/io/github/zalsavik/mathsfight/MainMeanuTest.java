/*
 * Robolectric tests that tap each MainMeanu button and check which activity it asks to start. tap
 * builds a fresh menu for every call and reads the intent Robolectric recorded rather than
 * launching it. play checks that intent's target and "sign" extra, then starts MainActivity from
 * that same intent, so the game receives exactly what the menu sent.
 */
package io.github.zalsavik.mathsfight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMeanuTest {

    private Intent tap(int buttonId) {
        MainMeanu menu = Robolectric.buildActivity(MainMeanu.class).setup().get();
        menu.findViewById(buttonId).performClick();
        // Returns null if the tap started nothing, so a button without a listener fails at the
        // caller's getComponent call.
        return shadowOf(menu).getNextStartedActivity();
    }

    private MainActivity play(int buttonId, String sign) {
        Intent start = tap(buttonId);
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(sign, start.getStringExtra("sign"));
        return Robolectric.buildActivity(MainActivity.class, start).setup().get();
    }

    @Test
    public void additionButtonStartsAnAdditionGame() {
        MainActivity game = play(R.id.btnadd, "+");
        // The answer must follow the operator sent: op1 + op2 for "+", and op1 - op2 for "-".
        assertEquals(game.op1 + game.op2, game.ans);
    }

    @Test
    public void subtractionButtonStartsASubtractionGame() {
        MainActivity game = play(R.id.btnsub, "-");
        assertEquals(game.op1 - game.op2, game.ans);
    }

    @Test
    public void levelButtonOpensLevelActivityOnItsLayout() {
        Intent start = tap(R.id.btnlevel);
        assertEquals(LevelActivity.class.getName(), start.getComponent().getClassName());
        LevelActivity level = Robolectric.buildActivity(LevelActivity.class, start).setup().get();
        ViewGroup content = level.findViewById(android.R.id.content);
        // Checks only that the first child of the content frame is a FrameLayout.
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
    }
}
