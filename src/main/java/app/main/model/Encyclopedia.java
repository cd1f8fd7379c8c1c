/*
 * An encyclopedia entry with its id, title and body text.
 */
package app.main.model;

import app.base.util.bean.BaseBean;

public class Encyclopedia extends BaseBean {
    public int id;
    public String title;
    public String content;
}
