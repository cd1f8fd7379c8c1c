/*
 * Shop data access as a singleton: each method hands one ShopApi Observable to
 * BaseRepository.request together with the caller's ResponseObserver, then returns that same
 * observer. Order detail, order list, delete and cancel pass the caller's string straight through
 * as encryptedData. placeOrder and rePayment first serialize their request object with Gson and
 * encrypt the JSON with EncryptUtil.
 */
package app.shop.api;

import app.base.client.ServiceFactory;
import app.base.net.core.BaseRepository;
import app.base.net.core.BaseResponse;
import app.base.net.core.ResponseObserver;
import app.base.util.LogUtil;
import app.base.util.crypto.EncryptUtil;
import app.shop.ShopBuildConfig;
import app.shop.model.OrderDetail;
import app.shop.model.OrderInfo;
import app.shop.model.PayResult;
import app.shop.model.PlaceOrderRequest;
import app.shop.model.ProductDetail;
import app.shop.model.ProductList;
import app.shop.model.ProductSaleGroups;
import app.shop.model.RePaymentRequest;

import com.google.gson.Gson;

import java.util.List;

public class ShopRepository extends BaseRepository {
    /**
     * Built once per instance from the shop module's base URL; with the singleton below, one
     * ShopApi serves every call.
     */
    public ShopApi api = ServiceFactory.create(ShopBuildConfig.BASE_URL, ShopApi.class);

    /**
     * The holder class is initialized only when INSTANCE is first read, and the JVM runs that
     * initialization exactly once, even across threads.
     */
    public static class InstanceHolder {
        public static final ShopRepository INSTANCE = new ShopRepository();
        public static ShopRepository getInstance() {
            return INSTANCE;
        }
    }

    public static ShopRepository getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 商品列表
     */
    public ResponseObserver loadProductList(ResponseObserver<BaseResponse<ProductList>> listener, int examTypeId) {
        request(api.getProductList(examTypeId), listener);
        return listener;
    }

    /**
     * 订单详情
     */
    public ResponseObserver loadOrderDetail(ResponseObserver<BaseResponse<OrderDetail>> listener, String orderNo) {
        // orderNo is sent unchanged as the encryptedData field, so the caller must pass an already
        // encrypted value.
        request(api.getOrderDetail(orderNo), listener);
        return listener;
    }

    /**
     * 订单列表
     */
    public ResponseObserver loadOrderList(ResponseObserver<BaseResponse<List<OrderInfo>>> listener, String encryptedData) {
        request(api.getOrderList(encryptedData), listener);
        return listener;
    }

    /**
     * 在售商品类型
     */
    public ResponseObserver loadSaleGroups(ResponseObserver<BaseResponse<ProductSaleGroups>> listener) {
        request(api.getProductSaleGroups(), listener);
        return listener;
    }

    /**
     * 删除订单
     */
    public ResponseObserver deleteOrder(ResponseObserver<BaseResponse> listener, String orderNo) {
        request(api.deleteOrder(orderNo), listener);
        return listener;
    }

    /**
     * 商品详情
     */
    public ResponseObserver loadProductDetail(ResponseObserver<BaseResponse<ProductDetail>> listener, int productId) {
        request(api.getProductDetail(productId), listener);
        return listener;
    }

    /**
     * 下单
     */
    public ResponseObserver placeOrder(ResponseObserver<BaseResponse<PayResult>> listener, PlaceOrderRequest request) {
        try {
            // Serializes and encrypts the request once just for this debug log; the next statement
            // repeats both steps for the actual call.
            LogUtil.debug("gsk"+EncryptUtil.encrypt(new Gson().toJson(request)));
            // The request is converted by Gson and then encrypted before sending. If either step
            // throws, nothing is sent and the listener is returned without any callback.
            request(api.placeOrder(EncryptUtil.encrypt(new Gson().toJson(request))), listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listener;
    }

    /**
     * 再次缴费
     */
    public ResponseObserver rePayment(ResponseObserver<BaseResponse<PayResult>> listener, RePaymentRequest request) {
        try {
            // Same flow as placeOrder without the log line: a Gson or encryption exception only
            // prints its stack trace, and the listener is returned without being called.
            request(api.rePayment(EncryptUtil.encrypt(new Gson().toJson(request))), listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listener;
    }

    /**
     * 取消订单
     */
    public ResponseObserver cancelOrder(ResponseObserver<BaseResponse> listener, String orderNo) {
        // orderNo goes out unchanged as encryptedData, as in deleteOrder and loadOrderDetail.
        request(api.cancelOrder(orderNo), listener);
        return listener;
    }
}
