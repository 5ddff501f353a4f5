package evdanex.xsfxubkmjmrasll.phonecasediy;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * App-wide settings and the font helper that every screen calls last in onCreate.
 */
public class AppConfig {

    /**
     * When true, ActivityGuideB requests an interstitial and shows it as soon as it loads.
     */
    public static boolean admob_interstitial_ads_activate = true;

    /**
     * The JSON that ActivityStore lists. Points by default at the store stand-in served from
     * stubs/store on this machine; a run or a test may point it elsewhere.
     */
    public static String storeData = "http://127.0.0.1:8000/store.json";

    /**
     * The flow values ActivityMain hands to the first screen.
     */
    public static String ad_act = "true";
    public static String g_s = "guide";

    private static final Typeface font = Typeface.create("sans-serif-condensed", Typeface.NORMAL);

    /**
     * Sets one system typeface on every TextView under v, buttons and edit fields included.
     */
    public static void overrideFonts(final Context context, final View v) {
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                overrideFonts(context, vg.getChildAt(i));
            }
        } else if (v instanceof TextView) {
            ((TextView) v).setTypeface(font);
        }
    }
}
