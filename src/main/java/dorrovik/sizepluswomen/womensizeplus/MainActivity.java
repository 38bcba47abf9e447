/*
 * Shows the home layout and, when one of its brand buttons is clicked, maps the clicked view's id
 * to that brand's screen class and starts it with an explicit intent.
 */
package dorrovik.sizepluswomen.womensizeplus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The home screen: one button per brand, each opening that brand's screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
    }

    // Called by android:onClick of each button in activity_main.
    public void open(View view) {
        Class<?> brand;
        switch (view.getId()) {
            case R.id.adidas: brand = Adidas.class; break;
            case R.id.armour: brand = Armour.class; break;
            case R.id.fila: brand = Fila.class; break;
            case R.id.kappa: brand = Kappa.class; break;
            case R.id.lotto: brand = Lotto.class; break;
            case R.id.nike: brand = Nike.class; break;
            case R.id.puma: brand = Puma.class; break;
            case R.id.reebok: brand = Reebok.class; break;
            case R.id.russel: brand = Russel.class; break;
            // An id that matches no brand button starts nothing, so a view wired to this handler
            // by mistake is ignored instead of reaching startActivity with no class.
            default: return;
        }
        // The context only supplies the package for the explicit intent; the class alone picks the
        // screen.
        startActivity(new Intent(getApplicationContext(), brand));
    }
}
