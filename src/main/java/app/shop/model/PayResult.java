/*
 * The order number returned when an order is placed or paid again.
 */
package app.shop.model;

import app.base.util.bean.BaseBean;

public class PayResult extends BaseBean {
    public String orderNo;
}
