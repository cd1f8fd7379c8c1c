/*
 * Drives MainApi and ShopRepository the way app code does, against the server TestServer starts,
 * and checks answers, failure messages and order state. Each call reports to a TestServer.Result,
 * whose data or failure method idles the main looper until the callback has run there and asserts
 * which outcome came. The server keeps favourites and orders in memory for the whole JVM, so order
 * tests place their own orders and look them up by number instead of counting. Order numbers are
 * sent as encrypted JSON built by orderNo.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.TestServer.Result;
import app.base.client.ServiceFactory;
import app.base.net.core.BaseRepository;
import app.base.util.crypto.EncryptUtil;
import app.course.model.FavoriteCoursePage;
import app.course.model.LiveCourseDetail;
import app.main.MainBuildConfig;
import app.main.api.MainApi;
import app.main.model.Encyclopedia;
import app.main.model.EncyclopediaSearchItem;
import app.main.model.HotSearch;
import app.shop.api.ShopRepository;
import app.shop.model.OrderDetail;
import app.shop.model.OrderInfo;
import app.shop.model.PayResult;
import app.shop.model.PlaceOrderRequest;
import app.shop.model.ProductDetail;
import app.shop.model.ProductList;
import app.shop.model.ProductSaleGroups;
import app.shop.model.RePaymentRequest;
import app.shop.model.ProductSaleGroups.SaleGroup;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The API calls as app code makes them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiJobsTest {
    MainApi main;
    ShopRepository shop;

    @Before
    public void setUp() throws Exception {
        // Only the first call in the JVM starts a server; later ones see app.base.url already set,
        // so all test classes share one server and its state.
        TestServer.start("stubs/server/data.json");
        // Created after start, so ServiceFactory reads the local server's address.
        main = ServiceFactory.create(MainBuildConfig.BASE_URL, MainApi.class);
        shop = ShopRepository.getInstance();
    }

    /**
     * Takes a raw Observable so one helper serves every API method; D is inferred from the
     * assignment and is not checked against the call.
     */
    static <D> Result<D> call(Observable observable) {
        Result<D> result = new Result<>();
        BaseRepository.request(observable, result);
        return result;
    }

    /**
     * Wraps a plain order number as the encrypted JSON the order calls take; for example 100001
     * becomes the encryption of {"orderNo":"100001"}.
     */
    static String orderNo(String orderNo) throws Exception {
        return EncryptUtil.encrypt("{\"orderNo\":\"" + orderNo + "\"}");
    }

    /**
     * Blocks in data() until the number arrives; a failure answer fails the test there.
     */
    String placeOrder(int productId) throws Exception {
        Result<PayResult> placed = new Result<>();
        shop.placeOrder(placed, new PlaceOrderRequest(productId));
        return placed.data().orderNo;
    }

    OrderDetail orderDetail(String orderNo) throws Exception {
        Result<OrderDetail> detail = new Result<>();
        shop.loadOrderDetail(detail, orderNo(orderNo));
        return detail.data();
    }

    /** The numbers of the orders that the order list holds. */
    public static List<String> orderList() throws Exception {
        Result<List<OrderInfo>> list = new Result<>();
        // An encrypted empty object is the whole request; the method is static so ScreensTest can
        // check orders placed from PayActivity.
        ShopRepository.getInstance().loadOrderList(list, EncryptUtil.encrypt("{}"));
        return list.data().stream().map(OrderInfo::getOrderNo).collect(Collectors.toList());
    }

    @Test
    public void mainApiAnswersFromTheDataOfTheExamType() throws Exception {
        // Exam type 1's keywords are expected in their stored order.
        Result<HotSearch> hot = call(main.getHotSearch(1));
        assertEquals(Arrays.asList("anatomy", "pharmacology"), hot.data().keywords);
        // The server keeps the exam type's entries whose title contains the keyword,
        // case-sensitively, so only "Human anatomy" is expected.
        Result<List<EncyclopediaSearchItem>> search = call(main.searchEncyclopedia(1, "anatomy"));
        List<EncyclopediaSearchItem> found = search.data();
        assertEquals(1, found.size());
        assertEquals("Human anatomy", found.get(0).title);
        // The hit's id feeds getEncyclopedia, chaining search and detail.
        Result<Encyclopedia> entry = call(main.getEncyclopedia(found.get(0).id));
        assertEquals("The structure of the human body.", entry.data().content);
        // An unknown id comes back as a non-200 envelope, so its msg reaches failure() through
        // onNext, not onError.
        Result<Encyclopedia> unknown = call(main.getEncyclopedia(99));
        assertEquals("not found: id 99", unknown.failure());
        // getLiveDetail takes its id as a string.
        Result<LiveCourseDetail> course = call(main.getLiveDetail("2"));
        assertEquals("Pharmacology live class", course.data().name);
    }

    @Test
    public void aFailedRequestReachesTheFailureCallback() throws Exception {
        // setUp has already set the property, so backend is not null; it is restored right after
        // the service is built, because create reads it only then and later tests need the working
        // server.
        String backend = System.getProperty("app.base.url");
        // Port 1 on loopback is expected to refuse the connection, so the call ends in onError.
        System.setProperty("app.base.url", "http://127.0.0.1:1");
        MainApi unreachable = ServiceFactory.create(MainBuildConfig.BASE_URL, MainApi.class);
        System.setProperty("app.base.url", backend);
        Result<HotSearch> hot = call(unreachable.getHotSearch(1));
        // The message comes from the connection exception via onError.
        assertTrue(hot.failure().contains("127.0.0.1:1"));
    }

    @Test
    public void favouritesComeAPageAtATimeAndCancelledOnesLeave() throws Exception {
        // Page 2 of size 2 for exam type 1 starts at (2-1)*2=2 and stops at min(4, 3)=3, so with
        // three favourites in all it holds only the third.
        Result<FavoriteCoursePage> page = call(main.getMyFavorite(1, 2, 2));
        assertEquals(3, page.data().total);
        assertEquals("Physiology live class", page.data().list.get(0).name);
        assertEquals(1, page.data().list.size());
        // data() is called only to wait for the answer and fail the test if cancelling was
        // refused.
        call(main.cancelFavorite(4)).data();
        // A total of 0 for exam type 2 expects course 4 to have been its only favourite.
        Result<FavoriteCoursePage> after = call(main.getMyFavorite(2, 1, 10));
        assertEquals(0, after.data().total);
    }

    @Test
    public void productsOfTheExamTypeTheirDetailAndTheGroupsOnSale() throws Exception {
        Result<ProductList> list = new Result<>();
        // Repository methods take the observer first and their arguments after it.
        shop.loadProductList(list, 1);
        assertEquals(2, list.data().productList.size());
        Result<ProductDetail> detail = new Result<>();
        shop.loadProductDetail(detail, 1);
        assertEquals("Anatomy course pack", detail.data().getName());
        // Tags and teachers arrive as lists inside the product detail.
        assertEquals("live", detail.data().getProductTagList().get(0).name);
        assertEquals("Dr. Wang", detail.data().getProductTeacherList().get(0).name);
        Result<ProductDetail> unknown = new Result<>();
        // An unknown product fails with a message naming the field and value looked up.
        shop.loadProductDetail(unknown, 99);
        assertEquals("not found: productId 99", unknown.failure());
        Result<ProductSaleGroups> sale = new Result<>();
        // One group per product type, ordered by type; the first group is expected to start with
        // product 1 and the second to be type 2.
        shop.loadSaleGroups(sale);
        List<SaleGroup> groups = sale.data().groupList;
        assertEquals(2, groups.size());
        assertEquals(1, groups.get(0).productList.get(0).getProductId());
        assertEquals(2, groups.get(1).productType);
    }

    @Test
    public void aPlacedOrderAwaitsPaymentAndIsListed() throws Exception {
        // Each placement takes the server's next order number, so this order's number is new.
        String orderNo = placeOrder(1);
        OrderDetail detail = orderDetail(orderNo);
        // Status 0 means the order awaits payment.
        assertEquals(0, detail.getOrderStatus());
        // The fee is the product's price, 99.9, compared with zero tolerance.
        assertEquals(99.9, detail.getProductFee(), 0);
        assertEquals("Anatomy course pack", detail.getProductList().get(0).getProductName());
        // The list holds every order still kept from other tests too, so membership is checked,
        // not size.
        assertTrue(orderList().contains(orderNo));
    }

    @Test
    public void payAgainOnlyWhileAwaitingAndCancelOnlyOnce() throws Exception {
        // Paying again returns the same order number while the order awaits payment.
        String orderNo = placeOrder(2);
        Result<PayResult> again = new Result<>();
        // The request object is passed as is; the order-number calls below take encrypted text
        // instead.
        shop.rePayment(again, new RePaymentRequest(orderNo));
        assertEquals(orderNo, again.data().orderNo);
        Result cancel = new Result();
        shop.cancelOrder(cancel, orderNo(orderNo));
        cancel.data();
        // After cancelling, status 2 is expected.
        assertEquals(2, orderDetail(orderNo).getOrderStatus());
        Result<PayResult> refused = new Result<>();
        // Both repeats are refused because only an awaiting order can be paid again or cancelled.
        shop.rePayment(refused, new RePaymentRequest(orderNo));
        assertEquals("the order does not await payment", refused.failure());
        Result cancelAgain = new Result();
        shop.cancelOrder(cancelAgain, orderNo(orderNo));
        assertEquals("the order does not await payment", cancelAgain.failure());
    }

    @Test
    public void aDeletedOrderLeavesTheList() throws Exception {
        String orderNo = placeOrder(1);
        Result delete = new Result();
        // Deleting removes the order outright, so its number leaves the list.
        shop.deleteOrder(delete, orderNo(orderNo));
        delete.data();
        assertFalse(orderList().contains(orderNo));
    }
}
