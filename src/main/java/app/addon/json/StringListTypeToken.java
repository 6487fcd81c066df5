/*
 * Captures ArrayList<String> as a Gson TypeToken, so the element type survives erasure during
 * deserialization.
 */
package app.addon.json;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringListTypeToken extends TypeToken<ArrayList<String>>
{
	
}
