package evdanex.xsfxubkmjmrasll.phonecasediy;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * First guide screen. It animates its views in, shows a medium-rectangle banner, and opens
 * ActivityGuideB when "next" is tapped, passing along the ad and flow extras it received.
 */
public class ActivityGuideA extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);

        // Lets the window draw under the system bars so the layout fills the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        View decorView = getWindow().getDecorView();
        // Sticky immersive mode only exists from KitKat on, so older versions get a plain
        // visibility value instead.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { decorView.setSystemUiVisibility(8); }
        else{ decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION); }
        setContentView(R.layout.activity_guide_a);
        // These run after setContentView because each one looks up views from the inflated layout.
        _init_actions();
        _init_anim();
        _init_ads_admob();
        // When "ad_act" is set to anything other than "true", the buttons appear at once and do
        // not wait for the banner. If it is empty or missing, the buttons stay hidden until the
        // banner listener reveals them.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("ad_act")) && !getIntent().getStringExtra("ad_act").equals("true")) {
            findViewById(R.id.btns).setVisibility(View.VISIBLE);
        }
        // Runs last so the font override reaches every view, including the banner added above.
        AppConfig.overrideFonts(getApplicationContext(),getWindow().getDecorView().getRootView());
    }


    /**
     * Builds the banner in code and adds it to box_ads. The button row appears after the banner
     * either loads or fails, so the user is never left without navigation.
     */
    private void _init_ads_admob() {
        AdView mAdView;

        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        mAdView.setAdUnitId(getString(R.string.banner));
        AdRequest adRequest = new AdRequest.Builder().build();
        if (mAdView.getAdSize()!= null || mAdView.getAdUnitId() != null) {
            mAdView.loadAd(adRequest);

        }
        ( (LinearLayout) findViewById(R.id.box_ads)).addView(mAdView);
        mAdView.setAdListener(new AdListener()  {
            @Override
            public void onAdLoaded() {
                // On a successful load the button row appears, the same as on failure below.
                findViewById(R.id.btns).setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdClosed() { }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                findViewById(R.id.btns).setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdLeftApplication() {  }
            @Override
            public void onAdOpened() { }
            @Override
            public void onAdClicked() {  }

        });
    }




    private void _init_actions() {
        // The next screen opens only when the zoom animation ends, so the tap feedback plays in
        // full before the activity changes.
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.zoom_in);
                anim.setAnimationListener(new Animation.AnimationListener(){
                    @Override
                    public void onAnimationEnd(Animation anim) {
                        Intent _intent = new Intent (getApplicationContext(), ActivityGuideB.class);
                        // The five extras are copied unchanged so that later screens see the same
                        // ad flags and the same "g_s" flow value.
                        _intent.putExtra("ad_aid", getIntent().getStringExtra("ad_aid"));
                        _intent.putExtra("ad_int", getIntent().getStringExtra("ad_int"));
                        _intent.putExtra("ad_ban", getIntent().getStringExtra("ad_ban"));
                        _intent.putExtra("ad_act", getIntent().getStringExtra("ad_act"));
                        _intent.putExtra("g_s", getIntent().getStringExtra("g_s"));
                        startActivity(_intent);
                    }
                    @Override
                    public void onAnimationRepeat(Animation anim) { }
                    @Override
                    public void onAnimationStart(Animation anim) { }
                });
                _view.startAnimation(anim);
            }
        });
    }


    /**
     * slide_up is used for the header and ad box, and zin for the controls. Each view gets its own
     * Animation instance so none of them share timing state.
     */
    private void _init_anim() {
        findViewById(R.id.shape_a).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up));
        findViewById(R.id.app_title).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up));
        findViewById(R.id.app_subtitle).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up));
        findViewById(R.id.box_ads).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up));

        findViewById(R.id.back).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.zin));
        findViewById(R.id.app_subtitle_2).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.zin));
        findViewById(R.id.next).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.zin));

        }

    }
