/*
 * Shows a product's name and price as soon as the screen opens, and places an order for that
 * product each time the pay button is tapped, writing the returned order number into the order
 * text. Both requests go through ShopRepository with ToastObserver, which toasts any server or
 * network message, so each call site only supplies onSuccess. The product id is read once in
 * onCreate and reused by the click handler.
 */
package com.juli.education.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.juli.education.R;

import app.base.net.core.BaseResponse;
import app.base.net.core.ResponseObserver;
import app.shop.api.ShopRepository;
import app.shop.model.PayResult;
import app.shop.model.PlaceOrderRequest;
import app.shop.model.ProductDetail;

/**
 * Pay screen for the product in the int extra productId: its pay button places the order, which
 * then awaits payment.
 */
public class PayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        final TextView product = findViewById(R.id.product);
        final TextView order = findViewById(R.id.order);
        // A missing extra gives 0, which is then sent for both the detail and the order.
        final int productId = getIntent().getIntExtra("productId", 0);
        ShopRepository.getInstance().loadProductDetail(new ToastObserver<BaseResponse<ProductDetail>>() {
            @Override
            public void onSuccess(BaseResponse<ProductDetail> response) {
                // The string takes the name, then the price; for product 1 the test expects
                // "Anatomy course pack ¥99.90".
                product.setText(getString(R.string.product, response.data.getName(), response.data.getProductPrice()));
            }
        }, productId);
        findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShopRepository.getInstance().placeOrder(new ToastObserver<BaseResponse<PayResult>>() {
                    @Override
                    public void onSuccess(BaseResponse<PayResult> response) {
                        // The order line shows the returned number; ScreensTest takes the second
                        // space-separated word of it as the order number.
                        order.setText(getString(R.string.order_awaiting, response.data.orderNo));
                    }
                }, new PlaceOrderRequest(productId));
            }
        });
    }

    /**
     * An inner class, so each instance holds its activity and uses it as the toast context.
     */
    public abstract class ToastObserver<T extends BaseResponse> extends ResponseObserver<T> {
        @Override
        public void onFailure(String message) {
            Toast.makeText(PayActivity.this, message, Toast.LENGTH_SHORT).show();
        }
    }
}
