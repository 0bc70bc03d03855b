// Stand-in for the maker's framework (stark.common): a movie's extra data, compared by value.
package stark.common.bean;

import java.util.Objects;

public class StkResMovieExtra {
    private String year;
    private String region;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StkResMovieExtra)) return false;
        StkResMovieExtra that = (StkResMovieExtra) o;
        return Objects.equals(year, that.year) && Objects.equals(region, that.region);
    }

    @Override
    public int hashCode() {
        return Objects.hash(year, region);
    }
}
