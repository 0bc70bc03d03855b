// Stand-in for the format library's provider registry.
package provider;

import videoformat.FormatProvider;

/** Shared providers; callers cast each one to its type. */
public final class Providers {
    public static Object formatProvider = new FormatProvider();
}
