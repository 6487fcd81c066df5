package app.addon.json;

import java.util.ArrayList;

/**
 * Subclassing keeps ArrayList<String> in the superclass signature, so it can be read at runtime
 * despite erasure.
 */
public final class StringListTypeToken extends b.e.b.d0.a_2<ArrayList<String>>
{
	
}
