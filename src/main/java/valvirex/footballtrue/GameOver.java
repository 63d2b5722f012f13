/*
 * Shows the game-over screen by inflating its layout and writing the final score from the
 * launching intent into the punteggio text view.
 */
package valvirex.footballtrue;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class GameOver extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_over);
        // MainActivity.ending() sends the final score under "valore".
        TextView punteggio = findViewById(R.id.punteggio);
        // If the extra is absent, the score shown is 0.
        punteggio.setText(getString(R.string.punteggio, getIntent().getIntExtra("valore", 0)));
    }
}
