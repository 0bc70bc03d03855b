// Stand-in for the format library's provider registry.
package provider;

import videoformat.FormatProvider;

public final class Providers {
    public static FormatProvider formatProvider = new FormatProvider();
}
