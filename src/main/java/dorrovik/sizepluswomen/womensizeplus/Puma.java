/*
 * Displays a single fixed site in a WebView with JavaScript on. A loading panel is tied to each
 * page's start and finish. onCreate binds the layout, applies the settings and clients, begins the
 * load, and then checks connectivity, finishing the screen with a toast when the device is
 * offline. The menu offers a plain-text share of the app's store link and an up action back to
 * MainActivity.
 */
package dorrovik.sizepluswomen.womensizeplus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class Puma extends AppCompatActivity {

    /**
     * Assigned once in onCreate from the layout. All loading in this screen goes through it.
     */
    WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main2);

        webView = findViewById(R.id.webView1);

        // Enable Javascript
        WebSettings webSettings = webView.getSettings();

        webView.setWebChromeClient(new WebChromeClient());

        webSettings.setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient());

        // The load runs asynchronously, so the client set right after still receives this page's
        // callbacks.
        webView.loadUrl("https://puma.com/");

        // When link in WebView is clicked, it opens in WebView rather than in Web Browser
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                // Called for every page the WebView starts, including links followed inside it, so
                // the panel reappears each time.
                findViewById(R.id.loadingPanel).setVisibility(View.VISIBLE);
            }
            @Override
            public void onPageFinished(WebView webView, String url) {

                findViewById(R.id.loadingPanel).setVisibility(View.GONE);
            }
        });

        // To check whether app is online or not
        boolean connected = AppStatus.getInstance(Puma.this).isOnline(Puma.this);
        // The page load was started above; when offline, the activity finishes rather than waiting
        // for it.
        if(connected){
            Toast.makeText(getApplicationContext(), "You are online, Please wait while loading..", Toast.LENGTH_LONG).show();

        } else {
            // Show message if user not online
            Toast.makeText(getApplicationContext(), "You are not online, please connect to internet to Surf the App", Toast.LENGTH_LONG).show();
            finish();
            Log.v("Home", "############################You are not online!!!!");
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the menu inflated from R.menu.main visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Take appropriate action for each action item click
        switch (item.getItemId()) {
            case R.id.share:

                Intent Sharing = new Intent(android.content.Intent.ACTION_SEND);
                Sharing.setType("text/plain");
                Sharing.putExtra(Intent.EXTRA_SUBJECT, "Share it !! ");
                Sharing.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=dorrovik.sizepluswomen.womensizeplus");
                // The chooser shows the apps that accept this plain-text intent, rather than
                // sending it to a default app.
                startActivity(Intent.createChooser(Sharing, "Share Via"));

                return true;

            case android.R.id.home:

                // Returns to MainActivity, clearing this screen off the back stack.
                startActivityForResult(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), 0);

                return true;

            default:
                // Other ids also return true, so they count as handled and go to no other handler.
                return true;
        }

    }
}
