/*
 * Detail of a single product as fetched through ShopApi.getProductDetail, with its tag and teacher
 * lists. Counts such as buysCount, restCount and saleDayRemaining are held as strings, while
 * prices are doubles. productPrice and discountProductPrice each have an int and a double setter
 * that write the same double field. No method here relates the price, discount and limited-time
 * fee to one another.
 */
package app.shop.model;

import app.base.util.bean.BaseBean;

import java.util.List;

public class ProductDetail extends BaseBean {

    public String buysCount;
    public  String detailUrl;
    public double discountProductPrice;
    public boolean hasBuy;
    public String imgUrl;
    /**
     * The field is named isPayment, so its accessors are isPayment() and setPayment(boolean).
     */
    public boolean isPayment;
    public String name;
    public long productEndDate;
    public int productId;
    public double productPrice;
    public String restCount;
    public String saleDayRemaining;
    /**
     * A separate price value; nothing here decides whether it, productPrice or
     * discountProductPrice applies.
     */
    public double limitedTimeFee;
    public List<ProductTag> productTagList;
    public List<ProductTeacher> productTeacherList;

    public String getBuysCount() {
        return buysCount;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public double getDiscountProductPrice() {
        return discountProductPrice;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public long getProductEndDate() {
        return productEndDate;
    }

    public int getProductId() {
        return productId;
    }

    public double getProductPrice() {
        return productPrice;
    }

    /**
     * Returns the stored list reference, which is null until set; the same holds for
     * getProductTeacherList.
     */
    public List<ProductTag> getProductTagList() {
        return productTagList;
    }

    public List<ProductTeacher> getProductTeacherList() {
        return productTeacherList;
    }

    public String getRestCount() {
        return restCount;
    }

    public String getSaleDayRemaining() {
        return saleDayRemaining;
    }

    public double getLimitedTimeFee() {
        return limitedTimeFee;
    }

    public boolean isHasBuy() {
        return hasBuy;
    }

    public boolean isPayment() {
        return isPayment;
    }

    public void setBuysCount(String buysCount) {
        this.buysCount = buysCount;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    /**
     * An int argument selects this overload and is widened into the double field, e.g.
     * setDiscountProductPrice(99) stores 99.0.
     */
    public void setDiscountProductPrice(int discountProductPrice) {
        this.discountProductPrice = discountProductPrice;
    }

    public void setDiscountProductPrice(double discountProductPrice) {
        this.discountProductPrice = discountProductPrice;
    }

    public void setHasBuy(boolean hasBuy) {
        this.hasBuy = hasBuy;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPayment(boolean payment) {
        isPayment = payment;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductEndDate(long productEndDate) {
        this.productEndDate = productEndDate;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    /**
     * As with the discount price, an int such as 120 is widened and stored as 120.0 in the same
     * field that the double overload writes.
     */
    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductTagList(List<ProductTag> productTagList) {
        this.productTagList = productTagList;
    }

    public void setProductTeacherList(List<ProductTeacher> productTeacherList) {
        this.productTeacherList = productTeacherList;
    }

    public void setRestCount(String restCount) {
        this.restCount = restCount;
    }

    public void setSaleDayRemaining(String saleDayRemaining) {
        this.saleDayRemaining = saleDayRemaining;
    }

    public void setLimitedTimeFee(double limitedTimeFee) {
        this.limitedTimeFee = limitedTimeFee;
    }

}
