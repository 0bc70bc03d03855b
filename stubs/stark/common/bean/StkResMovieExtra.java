// Stand-in for the maker's framework (stark.common): a movie's extra data; the resource server
// sends none, so any two are equal.
package stark.common.bean;

public class StkResMovieExtra {
    @Override
    public boolean equals(Object o) {
        return o instanceof StkResMovieExtra;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
