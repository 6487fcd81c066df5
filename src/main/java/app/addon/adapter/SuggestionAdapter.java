/*
 * Shows each entry of items as a suggestion row from model_suggestion_addon, filled with the
 * Addon's title and image. A click on the row hands that Addon to the SuggestionClickListener.
 * Unlike AddonAdapter it adds no loading row, so the row count equals items.size().
 */
package app.addon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.addon.model.Addon;
import app.addon.holder.SuggestionViewHolder;

import com.scp.addons.horror.mod.scary.egg.R;

import java.util.List;

public class SuggestionAdapter extends RecyclerView.g<RecyclerView.d0> 
{
	public List<Object> items;
	public SuggestionViewHolder.SuggestionClickListener listener;
	
	private static final int TYPE_ITEM = 2;

	public SuggestionAdapter(List<Object> items, SuggestionViewHolder.SuggestionClickListener listener)
	{
		super();
		this.items = items;
		this.listener = listener;
	}

	@Override
	public int a()
	{
		return items.size();
	}

	@Override
	public RecyclerView.d0 b(ViewGroup parent, int viewType)
	{
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		RecyclerView.d0 viewHolder = null;
		
		// Every view type gets the same layout and holder, so the type code from b(int) does not
		// change what is built.
		View view = inflater.inflate(R.layout.model_suggestion_addon, parent, false);
		viewHolder = new SuggestionViewHolder(view);
		return viewHolder;
	}
	@Override
	public int b(int position)
	{
		Object item = items.get(position);
		if (item instanceof Addon)
			return TYPE_ITEM;
		else return 0;
	}

	@Override
	public void b(RecyclerView.d0 holder, int position)
	{
		SuggestionViewHolder addonViewHolder = (SuggestionViewHolder)holder;
		// Every entry must be an Addon, because this cast throws ClassCastException for any other
		// type.
		Addon addon = (Addon)items.get(position);
		SuggestionViewHolder.SuggestionClickListener listener = this.listener;

		addonViewHolder.title.setText(addon.title);
		b.c.a.b_2.b(addonViewHolder.image.getContext()).a(addon.image).a(addonViewHolder.image);
		addonViewHolder.layout.setOnClickListener(v -> SuggestionViewHolder.onSuggestionClick(listener, addon, v));
	}
}
