/*
 * Drives MainActivity under Robolectric from the package's launch intent, then clicks the quiz
 * buttons and checks the score, the statement shown, the sound player's state and the hand-off to
 * GameOver. Before each test, start() registers the check sound and records each MediaPlayer
 * shadow as it is created, so tests can pick players by creation order.
 */
package valvirex.footballtrue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // Children of the quiz layout: the statement, then Vero, then Falso.
    private static final int VERO = 1;
    private static final int FALSO = 2;
    /**
     * The shadow player finds media info only for a data source equal to this resource URI, so it
     * must match what MainActivity plays.
     */
    private final DataSource check =
            DataSource.toDataSource("android.resource://valvirex.footballtrue/" + R.raw.check);
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private Intent launch;
    private MainActivity activity;
    private Button domanda;

    @Before
    public void start() {
        // The host's media set-up: Robolectric plays only sources that it has been told of.
        ShadowMediaPlayer.addMediaInfo(check, new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("valvirex.footballtrue");
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        domanda = activity.findViewById(R.id.domanda);
    }

    /**
     * Picks a sibling of the statement view by index, following the layout order given above.
     */
    private void answer(int button) {
        ((ViewGroup) domanda.getParent()).getChildAt(button).performClick();
    }

    @Test
    public void startShowsFirstStatement() {
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(activity.frasi[0], domanda.getText().toString());
        assertEquals("FootballTrue", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void rightVeroScoresPlaysCheckAndShowsNewStatement() {
        // Setting the index directly makes the expected answer known.
        activity.i = 1; // risposte[1] == 1
        answer(VERO);
        assertEquals(1, activity.contatore);
        assertEquals(check, players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertEquals(activity.frasi[activity.i], domanda.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the sound ends
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    @Test
    public void wrongAnswerOpensGameOverWithScore() {
        answer(FALSO); // risposte[0] == 0: right
        // Clicking the button opposite the stored answer makes this second answer wrong, whatever
        // statement was drawn.
        answer(activity.risposte[activity.i] == 1 ? FALSO : VERO);
        Intent ended = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameOver.class.getName(), ended.getComponent().getClassName());
        // One right answer gives 1; the -1 default makes a missing extra fail.
        assertEquals(1, ended.getIntExtra("valore", -1));
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState()); // unplayed, released
        // Starts GameOver with the exact intent MainActivity sent, to check its rendered text.
        GameOver gameOver = Robolectric.buildActivity(GameOver.class, ended).setup().get();
        TextView punteggio = gameOver.findViewById(R.id.punteggio);
        assertEquals("Hai perso! Punteggio: 1", punteggio.getText().toString());
    }
}
