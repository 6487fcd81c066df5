/*
 * Holds the progress bar of the trailing row that AddonAdapter adds, which the adapter shows or
 * hides according to showProgress.
 */
package app.addon.holder;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.scp.addons.horror.mod.scary.egg.R;

public class ProgressViewHolder extends RecyclerView.d0 {
	public ProgressBar progressBar;
	public ProgressViewHolder(View view)
	{
		super(view);

		this.progressBar = view.findViewById(R.id.progress_update);
	}
}
