package evdanex.xsfxubkmjmrasll.phonecasediy;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that lists store entries fetched as JSON and offers back and next buttons; the next
 * button forwards the ad extras it received to ActivitySeparatorA.
 */
public class ActivityStore extends AppCompatActivity {
	
	RecyclerView recyclerView;
	private List<StoreData> rowsStore;
	private StoreAdapter adapterStore;
	private JSONObject jsonObject_p;
	private JSONArray jsonArray_p;
	/**
	 * Loop cursor for the response parse; it is a field because the anonymous listener updates it.
	 */
	private int i = 0;
	/**
	 * Entries from start_p up to, but not including, limit_p are read. With 0 and 30 that is
	 * indices 0 to 29, so at most 30 rows.
	 */
	private int start_p = 0;
	private int limit_p = 30;
	private RequestQueue rq;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		// Below API 19 the raw value 8 is passed as the visibility flags. From 19 on, sticky
		// immersive mode hides the navigation bar, and it comes back only briefly after a swipe.
		final View decorView = getWindow().getDecorView();if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){decorView.setSystemUiVisibility(8);}if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);}
		setContentView(R.layout.activity_store);
		
		_init_actions();
		_init_store();
		// Runs after both init calls so that fonts are also applied to views those calls touched.
		AppConfig.overrideFonts(getApplicationContext(), getWindow().getDecorView().getRootView());
	}

	/**
	 * The adapter is bound to the empty list before the request starts, so rows added in the
	 * callback only need a data-set-changed call to appear.
	 */
	private void _init_store() {
		rowsStore = new ArrayList<>();
		adapterStore = new StoreAdapter(ActivityStore.this, rowsStore);
		recyclerView = findViewById(R.id.recyclerView);
		GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(),  1);
		recyclerView.setLayoutManager(mLayoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setAdapter(adapterStore);
		// A new Volley queue is created on each call and stopped in onDestroy, together with the
		// adapter's image queue. The listeners run on the main thread, so they can touch views
		// directly.
		rq = Volley.newRequestQueue(getApplicationContext());
		rq.add(new JsonObjectRequest(Request.Method.GET, AppConfig.storeData, null, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					jsonArray_p = response.getJSONArray("result");
					i = start_p;
					// The loop assumes "result" holds at least limit_p entries. With fewer,
					// getJSONObject throws at the first missing index. The catch then ends the
					// loop, and the rows added before it are kept.
					while (i < limit_p) {
						jsonObject_p = jsonArray_p.getJSONObject(i);

						StoreData c = new StoreData();
						// optString returns an empty string for a missing key, so a partial entry
						// still yields a row.
						c.setSubjectName(jsonObject_p.optString("name"));

						c.setImage(jsonObject_p.optString("logo"));
						c.setLink(jsonObject_p.optString("link"));
						c.setType(jsonObject_p.optString("type"));
						rowsStore.add(c);
						i++;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
				// Also runs after a parse failure, so any rows read before the exception are shown
				// and the progress bar is hidden.
				adapterStore.notifyDataSetChanged();
				findViewById(R.id.progressBar).setVisibility(View.GONE);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// On a network or HTTP error the list stays empty; only the spinner is removed.
				findViewById(R.id.progressBar).setVisibility(View.GONE);
			}
		}));
	}

	private void _init_actions() {
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The action runs in onAnimationEnd, so the zoom animation finishes before the
				// screen closes. A second tap before it ends starts the animation again.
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
		
		findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Animation action=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in);action.setAnimationListener(new Animation.AnimationListener() {@Override
					public void onAnimationStart(Animation animation){}
					@Override
					public void onAnimationRepeat(Animation animation){}@Override
					public void onAnimationEnd(Animation animation){
						// The five extras are copied from this screen's intent unchanged. Any that
						// are missing are passed on as null.
						Intent int_sep = new Intent(getApplicationContext(), ActivitySeparatorA.class);
						int_sep.putExtra("ad_aid", getIntent().getStringExtra("ad_aid"));
						int_sep.putExtra("ad_int", getIntent().getStringExtra("ad_int"));
						int_sep.putExtra("ad_ban", getIntent().getStringExtra("ad_ban"));
						int_sep.putExtra("ad_act", getIntent().getStringExtra("ad_act"));
						int_sep.putExtra("g_s", getIntent().getStringExtra("g_s"));
						
						startActivity(int_sep);
					}
				});_view.startAnimation(action);
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		rq.stop();
		adapterStore.imageQueue.stop();
	}
	
}
