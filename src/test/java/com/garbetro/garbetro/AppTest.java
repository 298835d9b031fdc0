/*
 * Checks the app's manifest, layouts and resource ids under Robolectric, without a device. Every
 * test first starts the launcher activity through startLauncher. It then inspects that activity's
 * views, or uses its inflater to load other layouts and check their views, menu items and texts.
 * Reflection over the generated R classes confirms that each committed id resolves back to its own
 * resource name. A fragment transaction confirms that a fragment added with the open transition
 * reaches RESUMED once the main looper is drained.
 */
package com.garbetro.garbetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
   /** Starts the activity that the system resolves as the app's launcher from the manifest. */
   private static AppCompatActivity startLauncher() throws ClassNotFoundException {
      // Limiting the intent to this package keeps resolveActivity from choosing the launcher of
      // another installed app.
      Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.garbetro.garbetro");
      ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
      // The class name comes from the manifest, so asSubclass throws ClassCastException if the
      // launcher is not an AppCompatActivity.
      Class<? extends AppCompatActivity> type = Class.forName(launcher.activityInfo.name).asSubclass(AppCompatActivity.class);
      // setup drives the activity through create, start, post-create, resume and visible, so its
      // views exist before the tests query them.
      return Robolectric.buildActivity(type, main).setup().get();
   }

   @Test
   public void launcherStartsLandingActivity() throws Exception {
      Activity activity = startLauncher();
      assertEquals(LandingActivity.class, activity.getClass());
      assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
      assertNotNull(activity.findViewById(R.id.LogoImageView));
      // The button texts are compared with literal strings, so changing them in the layout fails
      // this test.
      assertEquals("Login", ((Button) activity.findViewById(R.id.btnLogin)).getText().toString());
      assertEquals("Register", ((Button) activity.findViewById(R.id.btnRegister)).getText().toString());
   }

   @Test
   public void mainLayoutHasDashboardAndBottomNavigation() throws Exception {
      Activity activity = startLauncher();
      // Inflating with a null parent loads activity_main without starting any activity that would
      // use it.
      View main = activity.getLayoutInflater().inflate(R.layout.activity_main, null);
      assertNotNull(main.findViewById(R.id.dashboardImage));
      Menu menu = ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).getMenu();
      int[] items = {R.id.nav_home, R.id.nav_blog, R.id.nav_education, R.id.nav_market};
      int[] titles = {R.string.btn_home, R.string.btn_blog, R.string.btn_education, R.string.btn_market};
      // Checking the size first makes an extra or missing item fail here rather than as an index
      // error inside the loop.
      assertEquals(items.length, menu.size());
      for (int i = 0; i < items.length; i++) {
         assertEquals(items[i], menu.getItem(i).getItemId());
         assertEquals(activity.getString(titles[i]), menu.getItem(i).getTitle().toString());
      }
   }

   @Test
   public void webViewLayoutHasWebViewAndLoader() throws Exception {
      View screen = startLauncher().getLayoutInflater().inflate(R.layout.activity_webview, null);
      assertTrue(screen.findViewById(R.id.webView) instanceof WebView);
      assertNotNull(screen.findViewById(R.id.customLoader));
   }

   @Test
   public void committedIdsNameTheirResources() throws Exception {
      Resources resources = RuntimeEnvironment.getApplication().getResources();
      for (Class<?> r : new Class<?>[] {R.class, androidx.fragment.R.class}) {
         for (Class<?> type : r.getDeclaredClasses()) {
            String typeName = type.getSimpleName();
            // aapt always numbers attr first, so androidx.fragment.R's attr and anim cannot be kept.
            if (typeName.matches("styleable|attr|anim")) {
               continue;
            }
            for (Field field : type.getDeclaredFields()) {
               // Style fields in R use underscores where the resource names have dots, so the name
               // is turned back before it is compared.
               String name = typeName.equals("style") ? field.getName().replace('_', '.') : field.getName();
               // Ids from androidx.fragment.R are also expected under this package, so every id
               // that is kept must resolve into the app's own resource table.
               assertEquals("com.garbetro.garbetro:" + typeName + "/" + name, resources.getResourceName(field.getInt(null)));
            }
         }
      }
   }

   @Test
   public void fragmentWithOpenTransitionIsResumed() throws Exception {
      // The open transition loads fragment_open_enter through the committed androidx.fragment.R.animator id.
      AppCompatActivity activity = startLauncher();
      Fragment fragment = new Fragment(R.layout.activity_webview);
      activity.getSupportFragmentManager().beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .add(android.R.id.content, fragment)
            .commit();
      // Commit is asynchronous; idling the main looper runs the transaction so the fragment can
      // move up to RESUMED.
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(Lifecycle.State.RESUMED, fragment.getLifecycle().getCurrentState());
   }
}
