/*
 * Robolectric tests that build MainActivity through create, start and resume before each test,
 * then move the pager to a page and check the fragment it hosts. Every sound is given one second
 * of media so its player can be prepared, and a listener collects each MediaPlayer created so the
 * tests can count those still alive. page selects a page and waits for it, buttons walks a
 * fragment's view tree, and player reads the fragment's private mPlayer field by reflection, so
 * renaming that field breaks these tests.
 */
package com.pro.quentin.laboitebigshaq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** Drives the three fragments through MainActivity, as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ViewPager pager;
    private final List<MediaPlayer> created = new ArrayList<>();

    @Before
    public void start() {
        // The host's part: it knows every sound as one second of media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Collects every player made by every fragment, including the ones later replaced and
        // released.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        pager = (ViewPager) activity.findViewById(R.id.pager);
    }

    private Fragment page(int position) {
        // Passing false turns off smooth scrolling, and idling the main looper then runs the
        // queued fragment transactions so the page's fragment is attached before it is looked up.
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each fragment "android:switcher:<pager id>:<position>", and
        // the lookup gives null if that position has not been built yet.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    /**
     * Depth-first, so buttons come back in layout order; a view that is neither a Button nor a
     * ViewGroup adds nothing.
     */
    private static List<Button> buttons(View view, List<Button> found) {
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static MediaPlayer player(Fragment fragment) throws ReflectiveOperationException {
        // getDeclaredField only searches the fragment's own class, so a field declared in a
        // superclass would not be found.
        Field field = fragment.getClass().getDeclaredField("mPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(fragment);
    }

    private void assertEachButtonPlaysItsSound(int position, int count) throws Exception {
        Fragment fragment = page(position);
        List<Button> buttons = buttons(fragment.getView(), new ArrayList<>());
        assertEquals(count, buttons.size());
        // Of all the players that the pages made, only the one soundbox holds and the one remix
        // holds are not released.
        assertEquals(2, created.stream().filter(p -> shadowOf(p).getState() != State.END).count());
        MediaPlayer before = player(fragment);
        for (Button button : buttons) {
            button.performClick();
            MediaPlayer now = player(fragment);
            String name = activity.getResources().getResourceEntryName(button.getId());
            // A button with id boom must have played raw/boom; getIdentifier gives 0 when no such
            // raw resource exists, which cannot match a real source id.
            assertEquals(name, activity.getResources().getIdentifier(name, "raw",
                    activity.getPackageName()), shadowOf(now).getSourceResId());
            assertEquals(State.STARTED, shadowOf(now).getState());
            // Every click must release the previous player, so for the first button this checks
            // the player the fragment made when it was created.
            assertEquals(State.END, shadowOf(before).getState());
            before = now;
        }
    }

    @Test
    public void opensOnThreeTitledPages() {
        Class<?>[] fragments = {soundbox.class, remix.class, autres.class};
        String[] titles = {"Soundbox", "Remix", "Autres"};
        assertEquals(3, pager.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(fragments[i], page(i).getClass());
            assertEquals(titles[i], pager.getAdapter().getPageTitle(i));
        }
    }

    @Test
    public void eachPageLoadsItsBanner() {
        for (int i = 0; i < 3; i++) {
            LinearLayout layout = (LinearLayout) page(i).getView().findViewById(R.id.layout_admob);
            // Expects the banner to be the last child of layout_admob, so it must be added after
            // every other view in that layout.
            AdView adView = (AdView) layout.getChildAt(layout.getChildCount() - 1);
            assertTrue(adView.getAdUnitId().startsWith("ca-app-pub-"));
            assertSame(AdSize.SMART_BANNER, adView.getAdSize());
            // In the stub, isLoading is true once loadAd has been given a non-null request.
            assertTrue(adView.isLoading());
        }
    }

    @Test
    public void soundboxButtonsPlayTheirSoundsOneAtATime() throws Exception {
        assertEachButtonPlaysItsSound(0, 21);
    }

    @Test
    public void remixButtonsPlayTheirSoundsOneAtATime() throws Exception {
        assertEachButtonPlaysItsSound(1, 6);
    }

    @Test
    public void pausePausesOnlyAPlayingSound() throws Exception {
        Fragment soundbox = page(0);
        soundbox.getView().findViewById(R.id.boom).performClick();
        // Switching to remix without a click leaves its player prepared but not started.
        MediaPlayer idle = player(page(1));

        // Pausing the activity also pauses its fragments, and only the soundbox player was
        // started.
        controller.pause();

        assertEquals(State.PAUSED, shadowOf(player(soundbox)).getState());
        assertEquals(State.PREPARED, shadowOf(idle).getState());
    }

    @Test
    public void autresButtonsOpenTheirStorePages() {
        int[] ids = {R.id.laboiteaah, R.id.laboiteahendek, R.id.laboiteabengous,
                R.id.laboiteatheapplication78, R.id.laboiteajonathan, R.id.laboiteabingbong};
        String[] apps = {"first", "second", "third", "fourth", "fifth", "sixth"};
        View view = page(2).getView();
        for (int i = 0; i < ids.length; i++) {
            view.findViewById(ids[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own click.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=com.example.soundboards."
                    + apps[i] + "&hl=fr", intent.getDataString());
        }
    }

    @Test
    public void clicksFromOtherViewsAreIgnored() throws Exception {
        View other = new View(activity);
        for (int i = 0; i < 2; i++) {
            Fragment fragment = page(i);
            MediaPlayer before = player(fragment);
            ((View.OnClickListener) fragment).onClick(other);
            assertSame(before, player(fragment));
            assertEquals(State.PREPARED, shadowOf(before).getState());
        }
        ((View.OnClickListener) page(2)).onClick(other);
        // Null means no activity was started for the unknown view.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
