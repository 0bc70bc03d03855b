/*
 * Pairs a string value with a movie entry in a mutable holder. Both are set by the constructor and
 * can be replaced through the setters.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

@Keep
public class RecordBean {
    private String data;
    private StkResBeanExtraData<StkResMovieExtra> stkApiBean;

    public RecordBean(String data, StkResBeanExtraData<StkResMovieExtra> stkApiBean) {
        this.data = data;
        this.stkApiBean = stkApiBean;
    }

    public String getData() {
        return data;
    }

    public StkResBeanExtraData<StkResMovieExtra> getStkApiBean() {
        return stkApiBean;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setStkApiBean(StkResBeanExtraData<StkResMovieExtra> stkApiBean) {
        this.stkApiBean = stkApiBean;
    }
}
