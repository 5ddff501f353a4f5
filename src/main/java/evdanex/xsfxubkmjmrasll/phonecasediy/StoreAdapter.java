package evdanex.xsfxubkmjmrasll.phonecasediy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;

import java.util.List;

/**
 * Rows of ActivityStore: each entry's logo and name. A tap opens the entry's link.
 */
public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.StoreHolder> {
	
	private Context mContext;
	private List<StoreData> rowsStore;
	private ImageLoader imageLoader;
	/** Stopped by ActivityStore when it is destroyed. */
	RequestQueue imageQueue;
	
	public StoreAdapter(Context mContext, List<StoreData> rowsStore) {
		this.mContext = mContext;
		this.rowsStore = rowsStore;
		final LruCache<String, Bitmap> cache = new LruCache<>(30);
		imageQueue = Volley.newRequestQueue(mContext.getApplicationContext());
		imageLoader = new ImageLoader(imageQueue, new ImageLoader.ImageCache() {
			@Override
			public Bitmap getBitmap(String url) {
				return cache.get(url);
			}
			@Override
			public void putBitmap(String url, Bitmap bitmap) {
				cache.put(url, bitmap);
			}
		});
	}
	
	static class StoreHolder extends RecyclerView.ViewHolder {
		TextView name;
		NetworkImageView logo;
		
		StoreHolder(View view) {
			super(view);
			name = view.findViewById(R.id.store_name);
			logo = view.findViewById(R.id.store_logo);
		}
	}
	
	@Override
	public StoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new StoreHolder(LayoutInflater.from(mContext).inflate(R.layout.store_item, parent, false));
	}
	
	@Override
	public void onBindViewHolder(StoreHolder holder, int position) {
		final StoreData row = rowsStore.get(position);
		holder.name.setText(row.getSubjectName());
		holder.logo.setDefaultImageResId(R.drawable.store_logo);
		holder.logo.setErrorImageResId(R.drawable.store_logo);
		holder.logo.setImageUrl(row.getImage(), imageLoader);
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(row.getLink())));
			}
		});
	}
	
	@Override
	public int getItemCount() {
		return rowsStore.size();
	}
	
}
