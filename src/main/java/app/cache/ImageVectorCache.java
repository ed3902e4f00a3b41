/*
 * Wraps one raw HashMap exposed as a public field, which callers read and write directly.
 */
package app.cache;

import java.util.HashMap;

public final class ImageVectorCache {

    public final HashMap entries = new HashMap();
}
