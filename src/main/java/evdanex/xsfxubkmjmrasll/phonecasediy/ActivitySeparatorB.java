package evdanex.xsfxubkmjmrasll.phonecasediy;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Waiting screen like ActivitySeparatorA. When its countdown ends, it picks the next screen based
 * on the "g_s" extra.
 */
public class ActivitySeparatorB extends AppCompatActivity {
    ProgressBar progressBar;
    MyCountDownTimer myCountDownTimer;

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        View decorView = getWindow().getDecorView();
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { decorView.setSystemUiVisibility(8); }
        else{ decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION); }
        setContentView(R.layout.activity_separator);
        _init_actions();
        _init_ads_admob();
        // A non-empty "ad_act" other than "true" starts the countdown right away. Otherwise the
        // countdown starts from the banner callbacks.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("ad_act")) && !getIntent().getStringExtra("ad_act").equals("true")) {
            myCountDownTimer = new MyCountDownTimer(10000,1000);
            myCountDownTimer.start();

        }
        AppConfig.overrideFonts(getApplicationContext(),getWindow().getDecorView().getRootView());
    }





    /**
     * The banner's load or failure callback starts the 10-second countdown unless "ad_act" already
     * started it, so the screen always moves on after the ad settles, and only once.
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
                if (myCountDownTimer == null) {
                    myCountDownTimer = new MyCountDownTimer(10000,1000);
                    myCountDownTimer.start();
                }
            }
            @Override
            public void onAdClosed() { }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if (myCountDownTimer == null) {
                    myCountDownTimer = new MyCountDownTimer(10000,1000);
                    myCountDownTimer.start();
                }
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
        progressBar = findViewById(R.id.progressBar);

    }


    /**
     * Inner class so it can reach progressBar and this activity's intent.
     */
    public class MyCountDownTimer extends CountDownTimer
    {
        public MyCountDownTimer(long startTime, long interval)
        {
            super(startTime, interval);
        }

        @Override
        public void onFinish()
        {


            // "spam" leads to ActivityWinA. "guide" and every other value lead to ActivityFinish.
            // The two ActivityFinish branches do the same thing.
            if (getIntent().getStringExtra("g_s").equals("spam")) {
                // Every branch forwards the same five extras and finishes this screen so it does
                // not stay on the back stack.
                Intent intent = new Intent(getApplicationContext(), ActivityWinA.class);
                intent.putExtra("ad_aid", getIntent().getStringExtra("ad_aid"));
                intent.putExtra("ad_int", getIntent().getStringExtra("ad_int"));
                intent.putExtra("ad_ban", getIntent().getStringExtra("ad_ban"));
                intent.putExtra("ad_act", getIntent().getStringExtra("ad_act"));
                intent.putExtra("g_s", getIntent().getStringExtra("g_s"));
                startActivity(intent);
                finish();
            } else if (getIntent().getStringExtra("g_s").equals("guide")) {
                Intent intent = new Intent(getApplicationContext(), ActivityFinish.class);
                intent.putExtra("ad_aid", getIntent().getStringExtra("ad_aid"));
                intent.putExtra("ad_int", getIntent().getStringExtra("ad_int"));
                intent.putExtra("ad_ban", getIntent().getStringExtra("ad_ban"));
                intent.putExtra("ad_act", getIntent().getStringExtra("ad_act"));
                intent.putExtra("g_s", getIntent().getStringExtra("g_s"));
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(getApplicationContext(), ActivityFinish.class);
                intent.putExtra("ad_aid", getIntent().getStringExtra("ad_aid"));
                intent.putExtra("ad_int", getIntent().getStringExtra("ad_int"));
                intent.putExtra("ad_ban", getIntent().getStringExtra("ad_ban"));
                intent.putExtra("ad_act", getIntent().getStringExtra("ad_act"));
                intent.putExtra("g_s", getIntent().getStringExtra("g_s"));
                startActivity(intent);
                finish();
            }

                 }

        @Override
        public void onTick(long millisUntilFinished)
        {
            // Whole seconds remaining. For example, 2900 ms gives 2, and with a max of 10 the
            // progress becomes 8.
            int second = (int) (millisUntilFinished / 1000);
            progressBar.setProgress(progressBar.getMax() - second);
        }
    }


    /**
     * Stops the countdown, so a screen that is left or destroyed does not open the next one.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }

}
