/*
 * Supplies pager pages from a list of image URLs, one ImageView per URL. Each view is created and
 * added to the container on request, and removed from it again in the three-argument a.
 */
package app.addon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

public class ImagePagerAdapter extends a.w.a.a_2
{
	public Context context;
	public ArrayList<String> urls;
	public LayoutInflater inflater;
	
	public ImagePagerAdapter(Context context, ArrayList<String> urls)
	{
		this.context = context;
		this.urls = urls;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	@Override
	public int a()
	{
		return urls.size();
	}

	@Override
	public Object a(ViewGroup container, int position)
	{
		// Each page is an ImageView showing one preview URL.
		ImageView imageView = new ImageView(context);
		b.c.a.b_2.b(context).a(urls.get(position)).a(imageView);
		container.addView(imageView);
		// The view itself is returned as the page key, which lets the two-argument a match by
		// identity and lets the removal method cast it back to ImageView.
		return imageView;
	}

	@Override
	public boolean a(View view, Object object)
	{
		return view == object;
	}

	@Override
	public void a(ViewGroup container, int position, Object object)
	{
		container.removeView((ImageView) object);
	}
}
