/*
 * Holds the views of one addon row and provides the static actions that its clicks run: opening
 * the addon's page, or downloading its behavior or resource package. Each action casts the
 * listener to MainActivityBinder to reach the hosting MainActivity, so any listener passed in must
 * be of that type. The behavior install also checks the presenter's downloader. When isPurchased
 * returns false, it opens billing instead of requesting a download.
 */
package app.addon.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.addon.model.Addon;
import app.ui.main.MainActivityBinder;
import app.ui.main.MainPresenterImpl;

import com.zalvano.ovenostab.ui.activity.addon.AddonActivity;
import com.zalvano.ovenostab.ui.activity.main.MainActivity;
import com.scp.addons.horror.mod.scary.egg.R;
import com.zalvano.ovenostab.utils.AppUtils;

public class AddonViewHolder extends RecyclerView.d0
{
	public ConstraintLayout layout;
	public TextView title;
	public ImageView image;
	public Button installBehaviorButton, installResourceButton;
	
	public AddonViewHolder(View view)
	{
		super(view);

		this.layout = view.findViewById(R.id.addon_layout);
		this.title = view.findViewById(R.id.addon_title);
		this.image = view.findViewById(R.id.addon_image);
		this.installBehaviorButton = view.findViewById(R.id.btn_install_behavior);
		this.installResourceButton = view.findViewById(R.id.btn_install_resource);
	}

	public static void openAddon(AddonClickListener listener, Addon addon, View view)
	{	
		AddonActivity.start(((MainActivityBinder) listener).activity, addon);
	}

	public static void installBehavior(AddonClickListener listener, Addon addon, View view)
	{
		String packageName = addon.behavior;
		// The package name is stored before the permission check, so it is kept even when
		// checkStoragePermission returns false.
		MainActivity.setPendingPackageName(((MainActivityBinder) listener).activity, packageName);
		if (AppUtils.checkStoragePermission(((MainActivityBinder) listener).activity))
		{
			if (((MainPresenterImpl)((MainActivityBinder) listener).activity.presenter).downloader.isPurchased())
			{
				MainActivity.requestDownload(((MainActivityBinder) listener).activity, ((MainActivityBinder) listener).activity.pendingPackageName);
			} else
			{
				((MainActivityBinder) listener).activity.openBilling();
			}
		}
	}

	public static void installResource(AddonClickListener listener, Addon addon, View view)
	{
		String packageName = addon.resource;
		MainActivity.setPendingPackageName(((MainActivityBinder) listener).activity, packageName);
		if (AppUtils.checkStoragePermission(((MainActivityBinder) listener).activity))
		{
			// Unlike installBehavior, this makes no purchase check. Once checkStoragePermission
			// returns true, the resource package goes straight to requestDownload.
			MainActivity.requestDownload(((MainActivityBinder) listener).activity, packageName);
		}
	}

	/**
	 * Declares no methods and serves as a type for the listener, which the actions cast to
	 * MainActivityBinder.
	 */
	public interface AddonClickListener {

	}
}
