/*
 * Holds the layout, title and image views of one suggestion row. A click on the row reaches the
 * SuggestionClickListener with that row's Addon.
 */
package app.addon.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.addon.model.Addon;

import com.scp.addons.horror.mod.scary.egg.R;

public class SuggestionViewHolder extends RecyclerView.d0
{
	public ConstraintLayout layout;
	public TextView title;
	public ImageView image;
	
	public SuggestionViewHolder(View view)
	{
		super(view);

		this.layout = view.findViewById(R.id.addon_layout);
		this.title = view.findViewById(R.id.addon_title);
		this.image = view.findViewById(R.id.addon_image);
	}

	public static void onSuggestionClick(SuggestionClickListener listener, Addon addon, View view)
	{
		// The listener must not be null. The clicked view is not passed on.
		listener.onSuggestionSelected(addon);
	}
	public interface SuggestionClickListener
	{
		void onSuggestionSelected(Addon addon);
	}
}
