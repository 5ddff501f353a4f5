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
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Second guide screen. It works like ActivityGuideA, and can also show a full-screen interstitial.
 * "back" closes this screen, and "next" opens ActivityStore.
 */
public class ActivityGuideB extends AppCompatActivity {

    /**
     * Stays null unless AppConfig.admob_interstitial_ads_activate is true.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        View decorView = getWindow().getDecorView();
        // Sticky immersive mode only exists from KitKat on, so older versions get a plain
        // visibility value instead.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { decorView.setSystemUiVisibility(8); }
        else{ decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION); }
        setContentView(R.layout.activity_guide_b);
        _init_actions();
        _init_anim();
        _init_ads_admob();
        // The interstitial is requested after the banner is created. Both are set up before the
        // "ad_act" check below.
        _init_interstitial();

        // Any non-empty "ad_act" other than "true" shows the buttons immediately. Otherwise they
        // wait for the banner listener.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("ad_act")) && !getIntent().getStringExtra("ad_act").equals("true")) {
            findViewById(R.id.btns).setVisibility(View.VISIBLE);
        }
        AppConfig.overrideFonts(getApplicationContext(),getWindow().getDecorView().getRootView());
    }



    /**
     * Does nothing unless AppConfig.admob_interstitial_ads_activate is set. When it is, the
     * interstitial is shown as soon as it loads if this screen is still in front, with no user
     * action. If loading fails, nothing else happens.
     */
    private void _init_interstitial() {
        if (AppConfig.admob_interstitial_ads_activate) {

            // The completion callback is empty, so the ad request below does not wait for
            // initialization to finish.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.inter));
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Shown straight from the load callback, but only while this screen is in
                    // front, so it never covers a screen the user has moved on to.
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        mInterstitialAd.show();
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                }
            });
        }
    }


    /**
     * The banner shares the "banner" unit with the other screens. The button row appears after
     * either a load or a failure.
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
        // "back" closes only this activity once the zoom finishes, which returns to whatever
        // screen started it.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.zoom_in);
                anim.setAnimationListener(new Animation.AnimationListener(){
                    @Override
                    public void onAnimationEnd(Animation anim) {
                        // Runs only after the animation ends, so the tap feedback plays in full.
                        finish();
                    }
                    @Override
                    public void onAnimationRepeat(Animation anim) { }
                    @Override
                    public void onAnimationStart(Animation anim) { }
                });
                _view.startAnimation(anim);
            }
        });

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.zoom_in);
                anim.setAnimationListener(new Animation.AnimationListener(){
                    @Override
                    public void onAnimationEnd(Animation anim) {
                        // The extras are forwarded unchanged so ActivityStore receives the same ad
                        // flags and "g_s" value.
                        Intent intent = new Intent(getApplicationContext(), ActivityStore.class);
                        intent.putExtra("ad_aid", getIntent().getStringExtra("ad_aid"));
                        intent.putExtra("ad_int", getIntent().getStringExtra("ad_int"));
                        intent.putExtra("ad_ban", getIntent().getStringExtra("ad_ban"));
                        intent.putExtra("ad_act", getIntent().getStringExtra("ad_act"));
                        intent.putExtra("g_s", getIntent().getStringExtra("g_s"));
                        startActivity(intent);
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
