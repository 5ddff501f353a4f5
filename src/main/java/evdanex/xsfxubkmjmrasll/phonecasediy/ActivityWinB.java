package evdanex.xsfxubkmjmrasll.phonecasediy;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Screen that shows a pin entry. The activate button always shows the "pin invalid" toast,
 * whatever is typed.
 */
public class ActivityWinB extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		// Below API 19 the raw value 8 is set. From 19 on, the navigation bar is hidden in sticky
		// immersive mode.
		final View decorView = getWindow().getDecorView();if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){decorView.setSystemUiVisibility(8);}if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);}
		setContentView(R.layout.activity_win_b);
		
		_init_actions();
		_init_anim();
		_init_ads_admob();
		// Same rule as ActivityWinA: the buttons row is visible only for a non-empty "ad_act"
		// other than "true".
		if(!TextUtils.isEmpty(getIntent().getStringExtra("ad_act")) && !getIntent().getStringExtra("ad_act").equals("true")){
			findViewById(R.id.btns).setVisibility(View.VISIBLE);
		}
		AppConfig.overrideFonts(getApplicationContext(), getWindow().getDecorView().getRootView());
	}

	private void _init_ads_admob() {AdView adView = new AdView(this);
		adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
		adView.setAdUnitId(getString(R.string.banner));
		AdRequest adRequest = new AdRequest.Builder().build();
		// Both values are set just above, so loadAd always runs.
		if (adView.getAdSize() != null || adView.getAdUnitId() != null) {adView.loadAd(adRequest);}
		((LinearLayout)findViewById(R.id.box_ads)).addView(adView);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// warning_b is made visible only after an ad loads. If loading fails, it keeps
				// whatever visibility the layout gives it.
				findViewById(R.id.warning_b).setVisibility(View.VISIBLE);
			}
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {

			}
			@Override
			public void onAdOpened() {

			}
			@Override
			public void onAdClicked() {

			}
			@Override
			public void onAdClosed() {

			}
			@Override
			public void onAdLeftApplication() {

			}
		});
	}
	
	private void _init_actions() {
		findViewById(R.id.activate).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Animation action=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in);action.setAnimationListener(new Animation.AnimationListener() {@Override
					public void onAnimationStart(Animation animation){}
					@Override
					public void onAnimationRepeat(Animation animation){}@Override
					public void onAnimationEnd(Animation animation){
						// No input is read here, so every tap ends with the same toast.
						Toast.makeText(ActivityWinB.this, "pin invalid !", Toast.LENGTH_LONG).show();
					}
				});_view.startAnimation(action);
			}
		});
		
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Animation action=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in);action.setAnimationListener(new Animation.AnimationListener() {@Override
					public void onAnimationStart(Animation animation){}
					@Override
					public void onAnimationRepeat(Animation animation){}@Override
					public void onAnimationEnd(Animation animation){
						finish();
					}
				});_view.startAnimation(action);
			}
		});
	}
	
	private void _init_anim() {
		findViewById(R.id.shape_a).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
		findViewById(R.id.app_title).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
		findViewById(R.id.win_name).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
		findViewById(R.id.win_pin).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
		// warning_b is animated even while it may still be hidden, waiting for the ad to load.
		findViewById(R.id.warning_b).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
		findViewById(R.id.box_ads).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
		findViewById(R.id.activate).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
	}
	
}
