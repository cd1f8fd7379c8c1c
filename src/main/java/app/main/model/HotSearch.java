/*
 * The popular search keywords for one exam type, in the server's order.
 */
package app.main.model;

import app.base.util.bean.BaseBean;

import java.util.List;

public class HotSearch extends BaseBean {
    public List<String> keywords;
}
