package evdanex.xsfxubkmjmrasll.phonecasediy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Walks the screens as the app joins them: each test starts one real activity with the extras its
 * caller hands on and checks where its buttons and timers lead.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowTest {

    static final String[] EXTRAS = {"ad_aid", "ad_int", "ad_ban", "ad_act", "g_s"};

    static Intent extras(String g_s) {
        Intent intent = new Intent();
        for (String name : EXTRAS) {
            intent.putExtra(name, name + "-value");
        }
        return intent.putExtra("ad_act", "true").putExtra("g_s", g_s);
    }

    static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Taps a button and lets its zoom_in animation end, which runs the tap's action. */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(1);
    }

    /** The activity that screen started next, checked to carry the five extras that screen was given. */
    static Intent started(Activity screen, Class<?> next) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        for (String name : EXTRAS) {
            assertEquals(name, screen.getIntent().getStringExtra(name), intent.getStringExtra(name));
        }
        return intent;
    }

    @Test
    public void launcherOpensGuideAWithFlowValues() {
        ActivityMain main = launch(ActivityMain.class, new Intent());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityGuideA.class.getName(), intent.getComponent().getClassName());
        assertEquals("guide", intent.getStringExtra("g_s"));
        assertEquals("true", intent.getStringExtra("ad_act"));
        assertEquals(main.getString(R.string.banner), intent.getStringExtra("ad_ban"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void guideAShowsButtonsOnceBannerSettlesAndNextOpensGuideB() {
        ActivityController<ActivityGuideA> controller = Robolectric.buildActivity(ActivityGuideA.class, extras("guide")).create();
        assertEquals(View.GONE, controller.get().findViewById(R.id.btns).getVisibility());
        controller.start().resume().visible();
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.btns).getVisibility());
        tap(controller.get(), R.id.next);
        started(controller.get(), ActivityGuideB.class);
    }

    @Test
    public void adActOtherThanTrueShowsButtonsBeforeTheBanner() {
        Intent intent = extras("guide").putExtra("ad_act", "false");
        Activity guide = Robolectric.buildActivity(ActivityGuideA.class, intent).create().get();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.btns).getVisibility());
    }

    @Test
    public void guideBShowsInterstitialAndLeadsToStoreOrBack() {
        ShadowLog.clear();
        ActivityGuideB guide = launch(ActivityGuideB.class, extras("guide"));
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        tap(guide, R.id.next);
        started(guide, ActivityStore.class);
        assertFalse(guide.isFinishing());
        tap(guide, R.id.back);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void separatorAFillsItsBarThenOpensSpamAAndIgnoresBack() {
        ActivitySeparatorA separator = launch(ActivitySeparatorA.class, extras("guide"));
        ProgressBar bar = separator.findViewById(R.id.progressBar);
        idle(5);
        assertEquals(5, bar.getProgress());
        separator.onBackPressed();
        assertFalse(separator.isFinishing());
        assertNull(shadowOf(separator).getNextStartedActivity());
        idle(6);
        started(separator, ActivitySpamA.class);
        assertTrue(separator.isFinishing());
    }

    @Test
    public void separatorsMoveOnOnceAndNotAfterTheyAreDestroyed() {
        for (Class<? extends Activity> screen : Arrays.asList(ActivitySeparatorA.class, ActivitySeparatorB.class)) {
            Activity early = launch(screen, extras("guide").putExtra("ad_act", "false"));
            idle(11);
            assertNotNull(shadowOf(early).getNextStartedActivity());
            assertNull(shadowOf(early).getNextStartedActivity());
            ActivityController<? extends Activity> left = Robolectric.buildActivity(screen, extras("guide")).setup();
            idle(5);
            left.get().onBackPressed();
            left.pause().stop().destroy();
            idle(6);
            assertNull(shadowOf(left.get()).getNextStartedActivity());
        }
    }

    @Test
    public void spamANextOpensSeparatorB() {
        ActivitySpamA spam = launch(ActivitySpamA.class, extras("spam"));
        tap(spam, R.id.next);
        started(spam, ActivitySeparatorB.class);
    }

    @Test
    public void separatorBPicksWinAForSpamAndFinishOtherwise() {
        ActivitySeparatorB spam = launch(ActivitySeparatorB.class, extras("spam"));
        idle(11);
        started(spam, ActivityWinA.class);
        assertTrue(spam.isFinishing());
        ActivitySeparatorB guide = launch(ActivitySeparatorB.class, extras("guide"));
        idle(11);
        started(guide, ActivityFinish.class);
        ActivitySeparatorB other = launch(ActivitySeparatorB.class, extras("other"));
        idle(11);
        started(other, ActivityFinish.class);
    }

    @Test
    public void winAAcceptsOnlyALongEmailWithAnAt() {
        ActivityWinA win = launch(ActivityWinA.class, extras("spam"));
        EditText email = win.findViewById(R.id.win_email);
        for (String bad : new String[] {"a@b.io", "someone.example.com"}) {
            email.setText(bad);
            tap(win, R.id.verify);
            assertEquals("the input field not filled properly !", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(win).getNextStartedActivity());
        }
        email.setText("someone@example.com");
        tap(win, R.id.verify);
        started(win, ActivityWinB.class);
    }

    @Test
    public void winBWarnsOnceTheBannerLoadsAndRefusesEveryPin() {
        ActivityController<ActivityWinB> controller = Robolectric.buildActivity(ActivityWinB.class, extras("spam")).create();
        assertEquals(View.GONE, controller.get().findViewById(R.id.warning_b).getVisibility());
        controller.start().resume().visible();
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.warning_b).getVisibility());
        ((EditText) controller.get().findViewById(R.id.win_pin)).setText("1234");
        tap(controller.get(), R.id.activate);
        assertEquals("pin invalid !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void finishClosesTheApp() {
        ActivityFinish finish = launch(ActivityFinish.class, extras("guide"));
        tap(finish, R.id.close);
        assertTrue(finish.isFinishing());
    }

    @Test
    public void overrideFontsReachesEveryTextView() {
        ActivityWinA win = launch(ActivityWinA.class, extras("spam"));
        assertEquals(5, checkFonts(win.getWindow().getDecorView()));
    }

    private static int checkFonts(View view) {
        int count = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += checkFonts(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView) {
            assertEquals(Typeface.create("sans-serif-condensed", Typeface.NORMAL), ((TextView) view).getTypeface());
            count++;
        }
        return count;
    }
}
