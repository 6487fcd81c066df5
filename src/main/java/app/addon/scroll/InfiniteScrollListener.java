/*
 * Asks for the next page when scrolling brings the list near its end. After each request it waits
 * until the value from layoutManager.j() grows past the last value seen before it asks again. As a
 * result, each growth of the list allows only one request.
 */
package app.addon.scroll;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvano.ovenostab.ui.adapter.manager.CenterZoomLayoutManager;

public class InfiniteScrollListener extends RecyclerView.t
{
	public int previousTotal = 0;
	public boolean loading = true;
	public int visibleThreshold = 1;
	public CenterZoomLayoutManager layoutManager;
	public LoadMoreListener loadMoreListener;

	public InfiniteScrollListener(CenterZoomLayoutManager layoutManager, LoadMoreListener loadMoreListener)
	{
		this.layoutManager = layoutManager;
		this.loadMoreListener = loadMoreListener;
	}
	
	@Override
	public void a(RecyclerView rv, int dx,int dy)
	{
		int visibleItemCount = rv.getChildCount();
		int totalItemCount = layoutManager.j();
		int firstVisibleItem = layoutManager.R();
				
		if (loading)
		{
			if (totalItemCount > previousTotal)
			{
				loading = false;
				previousTotal = totalItemCount;
			}
		}
		// Example: totalItemCount 11, 3 visible children and first visible 7 give 11 - 3 = 8,
		// which is at most 7 + 1 = 8, so the end is reached.
		if (!loading && (totalItemCount - visibleItemCount)
				<= (firstVisibleItem + visibleThreshold))
		{
			// End has been reached
			if (totalItemCount > 1) loadMoreListener.onLoadMore();
			// loading is set even when totalItemCount is 1 and no load was requested, so further
			// requests stay blocked until totalItemCount grows.
			loading = true;
		}	
	}
	
	public interface LoadMoreListener
	{
		void onLoadMore();
	}
}
