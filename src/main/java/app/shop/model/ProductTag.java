/*
 * A product tag, carrying only its name.
 */
package app.shop.model;

import app.base.util.bean.BaseBean;

public class ProductTag extends BaseBean {
    public String name;
}
