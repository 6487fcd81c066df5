// Stand-in for Fragment (androidx.fragment): only named as a parameter type; the app makes none.
package androidx.fragment.app;

public class Fragment {
}
