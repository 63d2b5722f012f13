/*
 * Runs a true-or-false football quiz: the true and false buttons call positivo or negativo, which
 * store the player's choice in scelta and then call controllo. controllo compares that choice with
 * the stored answer for the statement at index i. A match adds a point, plays a sound and shows a
 * new random statement on the domanda button; a mismatch ends the game. ending then opens GameOver
 * and passes the score under the key "valore", while i and contatore are shared state that lasts
 * as long as the activity.
 */
package valvirex.footballtrue;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import java.util.Random;

public class MainActivity extends AppCompatActivity {
    int i; //valore casuale
    int scelta; //vero o falso?
    /**
     * Each statement's answer sits at the same index in risposte, so both arrays must keep 53
     * entries in the same order; adding, removing or reordering a statement means changing
     * risposte the same way.
     */
    String[] frasi = {"Antoine Griezmann è più alto di Cristiano Ronaldo",//0
            "Francesco Totti ha segnato più di 300 goal",//1
            "Carlo Ancelotti ha 54 anni",//0
            "Ronaldo Nazario ha vinto la Champions League",//0
            "Zico è Brasiliano",//1
            "Maradona ha fatto più goal di Pelè",//0
            "Gigi Buffon ha sempre giocato per la Juventus",//0
            "Zinedine Zidane è stato espulso in una finale dei Mondiali",//1
            "Lionel Messi è argentino", //1
            "A.C. Milan ha vinto 7 volte la Champions League", //1
            "Real Madrid è una squadra spagnola", //1
            "L'Italia ha vinto la Coppa del Mondo del 2006", //1
            "Antoine Griezman è spagnolo", //0
            "Cristiano Ronaldo detiene il record di goal in una singola edizione di " +
                    "Champions League", //1
            "Antonio Cassano ha giocato alla Roma prima di andare al Real Madrid", //1
            "La Germania è stata 2 volte campione del mondo", //0
            "Cristiano Ronaldo è Spagnolo",//0
            "Il trasferimento più oneroso è stato quello di Neymar al PSG",//1
            "La Germania è la Nazionale più volte campione del mondo",//0
            "Maradona ha vinto un Pallone D'Oro",//0
            "Alessandro Del Piero ha giocato per l'A.C. Milan",//0
            "Alfredo Di Stefano è stato un calciatore italiano",//0
            "Tottenham Hotspurs è una squadra di Londra",//1
            "S.S. Lazio è una squadra di Roma", //1
            "John Terry ha vinto la Champions League", //1
            "Drogba è il miglior marcatore del Chelsea",//0
            "David De Gea è un calciatore Inglese",//0
            "Dino Zoff è stato un portiere russo",//0
            "Federico Bernardeschi gioca con la Fiorentina",//0
            "Diego Costa è Argentino",//0
            "Oblak è il portiere dell'Atletico Madrid",//1
            "Radja Nainggolan è un centrocampista dell'A.S. Roma",//1
            "Luca Toni ha giocato con Juventus, Roma, Bayern Munchen and Verona",//1
            "I colori principali del Real Madrid sono blu e rosso",//0
            "I colori principali del Barcellona sono blu e rosso", //1
            "I colori principali della nazionale spagnola sono verde e rosso",//0
            "L'ultimo goal di Drogba con la maglia del Chelsea è stato in un derby",//0
            "Neuer e Yashin sono stati gli unici due portieri a vincere il pallone d'oro, nella storia",//0
            "Cristiano Ronaldo ha vestito le maglie di Sporting Lisbona, Manchester United e Real Madrid",//1
            "Lionel Messi ha vinto una scarpa d'oro",//1
            "Nel 2017 la Champions League è stata vinta dal Real Madrid di " +
                    "Florentino Peres",//1
            "La Serie A italiana è, all'anno 2018, composta da 20 squadre",//0
            "Il Milan ha vinto più scudetti della Juventus", //0
            "Totti ha giocato nel Milan",//0
            "Van Basten ha vestito la casacca rossonera del Milan",//1
            "Il Napoli ha vinto almeno 1 coppa Italia",//1
            "La Roma e il Napoli sono squadre del centro Italia",//0
            "La carriera italiana di Van der Sar ha indossato solo i colori bianconeri della Juventus",//1
            "Alfredo di Stefano ha giocato nel Real Madrid",//1
            "Gareth Bale è il primo giocatore nella storia ad essere stato acquistato a centinaia di milioni",//1
            "Neymar è stato acquistato dal PSG a 222 milioni di euro",//1
            "La Grecia ha vinto un europeo",//1
            "Henry è stato un difensore di Arsenal e Barcellona"//0
    };
    /**
     * Parallel to frasi, with 1 for true and 0 for false; for example index 1, the Totti
     * statement, holds 1, so answering true to it scores a point.
     */
    int[] risposte = {0, 1, 0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 0, 0, 0,
            0, 1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 1, 0, 0, 0, 1,
            1, 0, 1, 1, 1, 1, 1, 0}; //1 = vero
    /**
     * Number of correct answers so far; nothing here resets it, and it is only sent on when the
     * game ends.
     */
    int contatore = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Settles one answer; scelta must be set before the call, which positivo and negativo both do.
     */
    public void controllo(){
        MediaPlayer mp = MediaPlayer.create(this, R.raw.check);
        Button testo = findViewById(R.id.domanda);
        // i starts at 0, so the first answer of a game is checked against entry 0 of risposte.
        if (risposte[i] == scelta){
            contatore++;
            mp.setOnCompletionListener(MediaPlayer::release); // freed once the sound has played
            mp.start();
            // nextInt(frasi.length) yields 0 to 52, covering every statement; the same statement
            // can come up again, even twice in a row.
            i = new Random().nextInt(frasi.length);//indice casuale di una frase
            // The text is updated together with i, so the statement on screen is always the one
            // the next answer is checked against.
            testo.setText(frasi[i]);
        }else{
            // On a wrong answer the sound is never started, so the player is released at once
            // instead of by the completion listener.
            mp.release();
            ending();
        }

    }
    //quando il pulsante "vero" viene premuto
    public void positivo(View v){
        // 1 is the true value used in risposte.
        scelta = 1;
        controllo();
    }
    //quando il pulsante "falso" viene premuto
    public void negativo(View v){
        scelta = 0;
        controllo();
    }

    protected void ending(){
        Intent intent = new Intent(getBaseContext(), GameOver.class);
        // The score travels under the key "valore", so the receiving screen must read that same
        // key; three right answers followed by a wrong one send 3.
        intent.putExtra("valore", contatore);
        startActivity(intent);
    }
}
