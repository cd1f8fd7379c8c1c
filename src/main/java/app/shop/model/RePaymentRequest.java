/*
 * Names an existing order to pay again, by its order number.
 */
package app.shop.model;

import app.base.util.bean.BaseBean;

public class RePaymentRequest extends BaseBean {
    public String orderNo;

    public RePaymentRequest(String orderNo) {
        this.orderNo = orderNo;
    }
}
