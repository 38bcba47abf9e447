/*
 * Robolectric tests that build each brand screen and check, through shadows, what it does after
 * launch: the URL its web view loaded last, JavaScript being on, the share item in the app bar,
 * the loading panel hidden when a page finishes and shown again when one starts, the online and
 * offline toasts, the share chooser and the up action returning home. Each test builds its own
 * activity with setup(), which runs create through resume, so the checks see the screen as it
 * stands once it is showing.
 */
package dorrovik.sizepluswomen.womensizeplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrandScreenTest {

    @Test
    public void eachScreenLoadsItsSiteTogglesLoadingPanelAndOffersShare() {
        // Each row pairs a screen class with the URL its web view must have loaded; the strings
        // are compared exactly, so a trailing slash matters (the Nike row has none).
        Object[][] screens = {
                {Adidas.class, "https://www.adidas.com/"},
                {Armour.class, "https://www.underarmour.com/en-us/"},
                {Fila.class, "https://www.fila.com/"},
                {Kappa.class, "https://www.kappa.com/"},
                {Lotto.class, "https://www.lotto.it/"},
                {Nike.class, "https://www.nike.com"},
                {Puma.class, "https://puma.com/"},
                {Reebok.class, "https://www.reebok.com/us"},
                {Russel.class, "https://www.russellbrand.com/"},
        };
        for (Object[] screen : screens) {
            // The array holds Object, so the class has to be cast before Robolectric can build it.
            @SuppressWarnings("unchecked")
            AppCompatActivity activity = Robolectric.buildActivity((Class<AppCompatActivity>) screen[0]).setup().get();
            WebView webView = activity.findViewById(R.id.webView1);
            View loadingPanel = activity.findViewById(R.id.loadingPanel);
            assertEquals(screen[1], shadowOf(webView).getLastLoadedUrl());
            assertTrue(webView.getSettings().getJavaScriptEnabled());
            // The share item is looked up through the support app bar's Toolbar, so the screen's
            // options menu must be inflated by the end of setup.
            assertNotNull(((Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar)).getMenu().findItem(R.id.share));

            WebViewClient client = shadowOf(webView).getWebViewClient();
            // Calling the client's callbacks directly drives the panel without any network.
            // Finishing comes first so that the later start call proves the panel comes back to
            // visible and did not just stay visible from launch.
            client.onPageFinished(webView, (String) screen[1]);
            assertEquals(View.GONE, loadingPanel.getVisibility());
            client.onPageStarted(webView, (String) screen[1], null);
            assertEquals(View.VISIBLE, loadingPanel.getVisibility());
        }
    }

    @Test
    public void onlineScreenStaysOpen() {
        Adidas activity = Robolectric.buildActivity(Adidas.class).setup().get();
        // Robolectric's connectivity shadow reports a connected network by default, so the screen
        // takes its online path and must stay open.
        assertEquals("You are online, Please wait while loading..", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void offlineScreenFinishes() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the screen must show the offline toast and finish itself during
        // setup.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        Adidas activity = Robolectric.buildActivity(Adidas.class).setup().get();
        assertEquals("You are not online, please connect to internet to Surf the App", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareItemStartsChooserOfStoreLink() {
        Adidas activity = Robolectric.buildActivity(Adidas.class).setup().get();
        Menu menu = ((Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar)).getMenu();
        assertNotNull(menu.findItem(R.id.share));

        // performIdentifierAction returns true only if the screen handled the share item.
        assertTrue(menu.performIdentifierAction(R.id.share, 0));
        // getNextStartedActivity removes the intent it returns from the recorded ones.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the actual send intent in EXTRA_INTENT, with the subject and link as
        // its extras.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Share it !! ", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=dorrovik.sizepluswomen.womensizeplus",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void upStartsHome() {
        Adidas activity = Robolectric.buildActivity(Adidas.class).setup().get();
        // android.R.id.home is the id the app bar uses for its up button.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
