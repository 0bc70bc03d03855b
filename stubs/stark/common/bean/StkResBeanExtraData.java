// Stand-in for the maker's framework (stark.common): a resource with its page, description, score
// and extra data, compared by value (records come back from JSON).
package stark.common.bean;

import java.util.Objects;

public class StkResBeanExtraData<T> extends StkResBean {
    private String url;
    private String desc;
    private int score_total;
    private int score_count;
    private T extra_data;

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }

    public int getScore_total() {
        return score_total;
    }

    public int getScore_count() {
        return score_count;
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        StkResBeanExtraData<?> that = (StkResBeanExtraData<?>) o;
        return score_total == that.score_total && score_count == that.score_count && Objects.equals(url, that.url)
                && Objects.equals(desc, that.desc) && Objects.equals(extra_data, that.extra_data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), url, desc, score_total, score_count, extra_data);
    }
}
