// Stand-in for the maker's framework (stark.common): a resource of the resource API (name and
// thumbnail), compared by value.
package stark.common.bean;

import java.util.Objects;

public class StkResBean {
    private String name;
    private String thumbUrl;

    public StkResBean() {
    }

    public StkResBean(String name, String thumbUrl) {
        this.name = name;
        this.thumbUrl = thumbUrl;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StkResBean that = (StkResBean) o;
        return Objects.equals(name, that.name) && Objects.equals(thumbUrl, that.thumbUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, thumbUrl);
    }
}
