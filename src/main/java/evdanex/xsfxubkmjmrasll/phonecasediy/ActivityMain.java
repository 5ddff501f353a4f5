package evdanex.xsfxubkmjmrasll.phonecasediy;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher. It opens ActivityGuideA with the ad ids and flow values that every later screen
 * forwards, and closes itself.
 */
public class ActivityMain extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        Intent _intent = new Intent(getApplicationContext(), ActivityGuideA.class);
        _intent.putExtra("ad_aid", getString(R.string.admob_app_id));
        _intent.putExtra("ad_int", getString(R.string.inter));
        _intent.putExtra("ad_ban", getString(R.string.banner));
        _intent.putExtra("ad_act", AppConfig.ad_act);
        _intent.putExtra("g_s", AppConfig.g_s);
        startActivity(_intent);
        finish();
    }
}
