/*
 * Drives a RecyclerView over a mixed list in which each Addon entry becomes a row built from
 * model_addon. One extra row past the end of items is built from model_empty and shows or hides
 * its progress bar according to showProgress. The type method b(int) and the holder factory use
 * the same type codes, so the bind method can cast each holder by its type. Clicks on an addon row
 * go to AddonViewHolder's static actions with the shared listener.
 */
package app.addon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.addon.model.Addon;
import app.addon.holder.AddonViewHolder;
import app.addon.holder.ProgressViewHolder;

import b.c.a.j;
import b.c.a.o.p.e.c_2;

import com.scp.addons.horror.mod.scary.egg.R;

import java.util.ArrayList;
import java.util.List;

public class AddonAdapter extends RecyclerView.g<RecyclerView.d0> 
{
	/**
	 * Held by reference, not copied. Entries that are not Addon get type 0 and are built as
	 * progress rows.
	 */
	public List<Object> items;
	public AddonViewHolder.AddonClickListener listener;
	
	public boolean showProgress = false;
	public static final int TYPE_LOADING = 1;
	public static final int TYPE_ITEM = 2;

	public AddonAdapter(List<Object> items, AddonViewHolder.AddonClickListener listener)
	{
		super();
		this.items = items;
		this.listener = listener;
	}

	// One extra row at the end for the loading indicator
	@Override
	public int a()
	{
		return items.size() + 1;
	}

	@Override
	public RecyclerView.d0 b(ViewGroup parent, int viewType)
	{
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		RecyclerView.d0 viewHolder = null;
		
		// Any type other than TYPE_ITEM gets a progress holder, which covers both TYPE_LOADING and
		// the 0 given to non-Addon entries.
		if (viewType == TYPE_ITEM)
		{
			View view = inflater.inflate(R.layout.model_addon, parent, false);
			viewHolder = new AddonViewHolder(view);
		} 
		else
		{
			View view = inflater.inflate(R.layout.model_empty, parent, false);
			viewHolder = new ProgressViewHolder(view);
		}
		return viewHolder;
	}
	/**
	 * Counts only Addon entries, so the trailing row and any other objects are left out. For items
	 * [Addon, String, Addon] it returns 2, while a() returns 4.
	 */
	public int countAddons()
	{
		List<Addon> addons = new ArrayList<>();
		for (Object item : items)
		{
			if (item instanceof Addon)
			{
				Addon addon = (Addon) item;
				addons.add(addon);
			}
		}
		return addons.size();
	}
	@Override
	public int b(int position)
	{
		// A position equal to items.size() is the extra row that a() adds, so it is checked before
		// items.get, which would be out of range there.
		if (position == items.size())
		{
			return TYPE_LOADING;
		} 
		else 
		{
			Object item = items.get(position);
			if (item instanceof Addon)
				return TYPE_ITEM;
			else return 0;
		}
	}

	@Override
	public void b(RecyclerView.d0 holder, int position)
	{
		if (holder.f == TYPE_ITEM)
		{
			AddonViewHolder addonViewHolder = (AddonViewHolder)holder;
			Addon addon = (Addon)items.get(position);
			// The lambdas below capture this local, so each one uses the listener held at bind
			// time rather than reading the field when clicked.
			AddonViewHolder.AddonClickListener listener = this.listener;
			
			addonViewHolder.title.setText(addon.title);
			j request = (j) ((j) b.c.a.b_2.b(addonViewHolder.image.getContext()).a(addon.image).a(600, 800)).a();
			c_2 transition = new c_2();
			transition.a();
			request.a(transition);
			request.a(addonViewHolder.image);
			// The listeners are set on every bind so that a reused holder does not keep an earlier
			// row's addon.
			addonViewHolder.layout.setOnClickListener(v -> AddonViewHolder.openAddon(listener, addon, v));
			addonViewHolder.installBehaviorButton.setOnClickListener(v -> AddonViewHolder.installBehavior(listener, addon, v));
			addonViewHolder.installResourceButton.setOnClickListener(v -> AddonViewHolder.installResource(listener, addon, v));
		} 
		else
		{
			ProgressViewHolder progressViewHolder = (ProgressViewHolder)holder;
			// INVISIBLE keeps the row's space, so the list does not change height when loading
			// stops.
			if (showProgress) 
				progressViewHolder.progressBar.setVisibility(View.VISIBLE);
			else 
				progressViewHolder.progressBar.setVisibility(View.INVISIBLE);
		}
	}
}
