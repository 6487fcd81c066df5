// Stand-in for SimpleItemAnimator (androidx.recyclerview): the list's item animator; g is the change-animation switch.
package a.p.d;

import androidx.recyclerview.widget.RecyclerView;

public class s extends RecyclerView.l {
    public boolean g = true; // kept: the stand-in list shows changes without animation anyway
}
