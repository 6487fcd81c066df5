// Stand-in for Animatable2Compat (androidx.vectordrawable): the animated-drawable type with its callback class.
package a.u.a.a;

/**
 * No methods, unlike Animatable2Compat, which registers and clears animation callbacks.
 */
public interface b_2 {

    // AnimationCallback: subclasses override what they need; nothing here is abstract.
    public static abstract class a_2 {
    }
}
