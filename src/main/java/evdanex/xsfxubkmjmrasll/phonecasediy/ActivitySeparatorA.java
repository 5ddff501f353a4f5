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
 * Waiting screen. It shows a banner, then runs a 10-second countdown on the progress bar and moves
 * on to ActivitySpamA when the countdown ends.
 */
public class ActivitySeparatorA extends AppCompatActivity {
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
        // Uses the same layout as ActivitySeparatorB, which is why the progressBar and box_ads ids
        // are shared.
        setContentView(R.layout.activity_separator);
        _init_actions();
        _init_ads_admob();

        // A non-empty "ad_act" other than "true" starts the countdown right away. Otherwise the
        // countdown starts from the banner callbacks.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("ad_act")) && !getIntent().getStringExtra("ad_act").equals("true")) {
            // 10000 ms total with a tick every 1000 ms, which gives about ten progress steps.
            myCountDownTimer = new MyCountDownTimer(10000,1000);
            myCountDownTimer.start();

        }
        AppConfig.overrideFonts(getApplicationContext(),getWindow().getDecorView().getRootView());
    }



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
                // The countdown starts after the banner either loads or fails, unless "ad_act"
                // already started it, so the screen always moves on eventually, and only once.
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


            // The extras are forwarded unchanged, and this screen finishes so it is not left on
            // the back stack.
            Intent intent = new Intent(getApplicationContext(), ActivitySpamA.class);
            intent.putExtra("ad_aid", getIntent().getStringExtra("ad_aid"));
            intent.putExtra("ad_int", getIntent().getStringExtra("ad_int"));
            intent.putExtra("ad_ban", getIntent().getStringExtra("ad_ban"));
            intent.putExtra("ad_act", getIntent().getStringExtra("ad_act"));
            intent.putExtra("g_s", getIntent().getStringExtra("g_s"));
            startActivity(intent);
            finish();
        }

        @Override
        public void onTick(long millisUntilFinished)
        {
            // Whole seconds remaining. For example, 7400 ms gives 7, and with a max of 10 the
            // progress becomes 3, so the bar fills as time runs out.
            int second = (int) (millisUntilFinished / 1000);
            progressBar.setProgress(progressBar.getMax() - second);
        }
    }


    /**
     * Left empty so the back button does nothing while the countdown runs. Leaving happens only
     * through onFinish.
     */
    @Override
    public void onBackPressed() {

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
