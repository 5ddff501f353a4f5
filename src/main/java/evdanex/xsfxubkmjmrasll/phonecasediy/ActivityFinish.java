package evdanex.xsfxubkmjmrasll.phonecasediy;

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
 * Last screen, started by ActivitySeparatorB for every "g_s" but "spam". Its one button
 * closes the app.
 */
public class ActivityFinish extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        View decorView = getWindow().getDecorView();
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { decorView.setSystemUiVisibility(8); }
        else{ decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION); }
        setContentView(R.layout.activity_finish);
        _init_actions();
        _init_anim();
        _init_ads_admob();
        // Any non-empty "ad_act" other than "true" shows the buttons at once. Otherwise they
        // wait for the banner listener.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("ad_act")) && !getIntent().getStringExtra("ad_act").equals("true")) {
            findViewById(R.id.btns).setVisibility(View.VISIBLE);
        }
        AppConfig.overrideFonts(getApplicationContext(),getWindow().getDecorView().getRootView());
    }


    /**
     * The button row appears after the banner either loads or fails.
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
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.zoom_in);
                anim.setAnimationListener(new Animation.AnimationListener(){
                    @Override
                    public void onAnimationEnd(Animation anim) {
                        finishAffinity();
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

        findViewById(R.id.close).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.zin));
    }

}
