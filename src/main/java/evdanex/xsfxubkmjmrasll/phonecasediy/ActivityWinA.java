package evdanex.xsfxubkmjmrasll.phonecasediy;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Screen that asks for an email. On acceptance it opens ActivityWinB, forwarding the same five
 * intent extras.
 */
public class ActivityWinA extends AppCompatActivity {
	
	private EditText email;

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		// Below API 19 the raw value 8 is set. From 19 on, the navigation bar is hidden in sticky
		// immersive mode.
		final View decorView = getWindow().getDecorView();if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){decorView.setSystemUiVisibility(8);}if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);}
		setContentView(R.layout.activity_win_a);
		
		// _init_ids must run first, because the verify handler reads the email field it assigns.
		_init_ids();
		_init_actions();
		_init_anim();
		_init_ads_admob();
		// The buttons row is shown only when "ad_act" is present, non-empty and not exactly
		// "true". A missing extra keeps the row hidden, and isEmpty guards the equals call against
		// null.
		if(!TextUtils.isEmpty(getIntent().getStringExtra("ad_act")) && !getIntent().getStringExtra("ad_act").equals("true")){
			findViewById(R.id.btns).setVisibility(View.VISIBLE);
		}
		AppConfig.overrideFonts(getApplicationContext(), getWindow().getDecorView().getRootView());
	}
	
	private void _init_ids() {
		email = findViewById(R.id.win_email);
	}
	
	private void _init_ads_admob() {
		// A medium-rectangle banner is built in code and added to box_ads. The unit id comes from
		// the banner string resource.
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
		adView.setAdUnitId(getString(R.string.banner));
		AdRequest adRequest = new AdRequest.Builder().build();
		// The ad size and unit id were both set just above, so this condition always holds and
		// loadAd always runs.
		if (adView.getAdSize() != null || adView.getAdUnitId() != null) {adView.loadAd(adRequest);}
		((LinearLayout)findViewById(R.id.box_ads)).addView(adView);
		// The listener is attached after loadAd is called. Every callback body is empty, so ad
		// events change nothing here.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {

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
		findViewById(R.id.verify).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The input is checked when the zoom animation ends, not at the moment of the tap.
				Animation action=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in);action.setAnimationListener(new Animation.AnimationListener() {@Override
					public void onAnimationStart(Animation animation){}
					@Override
					public void onAnimationRepeat(Animation animation){}@Override
					public void onAnimationEnd(Animation animation){
						if(email.getText().toString().length() > 7 && email.getText().toString().contains("@")){
							Intent int_email = new Intent(getApplicationContext(), ActivityWinB.class);
							int_email.putExtra("ad_aid", getIntent().getStringExtra("ad_aid"));
							int_email.putExtra("ad_int", getIntent().getStringExtra("ad_int"));
							int_email.putExtra("ad_ban", getIntent().getStringExtra("ad_ban"));
							int_email.putExtra("ad_act", getIntent().getStringExtra("ad_act"));
							// The extras are forwarded as received, so ActivityWinB makes the same
							// "ad_act" check on the same value.
							int_email.putExtra("g_s", getIntent().getStringExtra("g_s"));
							startActivity(int_email);
						} else {
							Toast.makeText(ActivityWinA.this, "the input field not filled properly !", Toast.LENGTH_LONG).show();
						}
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
	
	/**
	 * Each view gets its own slide_up instance, so all six start together.
	 */
	private void _init_anim() {
		findViewById(R.id.shape_a).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
		findViewById(R.id.app_title).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
		findViewById(R.id.win_name).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
		findViewById(R.id.win_email).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
		findViewById(R.id.box_ads).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
		findViewById(R.id.verify).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
	}
	
}
