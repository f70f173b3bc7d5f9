/*
 * Declares the Retrofit endpoints for daily check-in, lucky coins and the exchange shop: the
 * check-in calendar and status, check-in and make-up check-in with its tips, luck bags, coin
 * records, goods lists and details, delivery addresses, and orders from creation and payment
 * through cancelling, failure reporting and receipt confirmation. Only three methods are plain
 * GETs with no parameters; every other one posts a form-encoded body, so its arguments travel as
 * form fields rather than in the URL. Each Call does nothing until executed or enqueued.
 */
package com.selnelin.fdsh.network.api;

import com.selnelin.fdsh.entity.Address;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.CommitOrderData;
import com.selnelin.fdsh.entity.DailyCheckIn;
import com.selnelin.fdsh.entity.DailyCheckInCalendar;
import com.selnelin.fdsh.entity.DailyCheckInData;
import com.selnelin.fdsh.entity.LuckyCoinExchange;
import com.selnelin.fdsh.entity.LuckyCoinRecord;
import com.selnelin.fdsh.entity.MyOrder;
import com.selnelin.fdsh.entity.OpenLuckBag;
import com.selnelin.fdsh.entity.OrderDetail;
import com.selnelin.fdsh.entity.PayOrder;
import com.selnelin.fdsh.entity.SupplementTips;
import com.selnelin.fdsh.entity.home.signin.ExchangeInfoContainer;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CheckInApi {

    /**
     * 签到日历
     */
    @GET("Signin/calendar")
    Call<Base<DailyCheckInCalendar>> getCheckInCalendar();

    /**
     * Both arguments are Strings, and Retrofit skips a form field whose value is null, so either
     * can be left out of the body.
     */
    @FormUrlEncoded
    @POST("exchangev2/order_list")
    Call<BaseList<MyOrder>> getOrderList(@Field("type") String type, @Field("min_id") String minId);

    /**
     * Identifies the order by order_id, the same key used by cancelOrder, getOrderDetail and
     * payOrder.
     */
    @FormUrlEncoded
    @POST("Exchange/confirmReceipt")
    Call<Base> confirmReceipt(@Field("order_id") String orderId);

    @FormUrlEncoded
    @POST("Exchange/goodsDetail")
    Call<CommitOrderData> getGoodsDetail(@Field("id") String id);

    /**
     * One endpoint handles every address change: act is sent together with the full set of address
     * fields, and any field passed as null is left out of the form body. is_default is a String,
     * so the caller chooses its textual form.
     */
    @FormUrlEncoded
    @POST("Address/handleAddress")
    Call<Base> handleAddress(@Field("act") String act,
                             @Field("id") String id,
                             @Field("name") String name,
                             @Field("phone") String phone,
                             @Field("province") String province,
                             @Field("city") String city,
                             @Field("district") String district,
                             @Field("address") String address,
                             @Field("is_default") String is_default);

    /**
     * Uses the same day form field as getSupplementTips, so both calls should be given the day in
     * the same format.
     */
    @FormUrlEncoded
    @POST("Signin/supplement")
    Call<Base> supplementCheckIn(@Field("day") String day);

    @GET("Signin/mySigninMsg")
    Call<Base<DailyCheckInData>> getCheckInData();

    /**
     * Takes no parameters; the result of the check-in comes back as DailyCheckIn inside Base.
     */
    @GET("Signin/clockin")
    Call<Base<DailyCheckIn>> checkIn();

    @FormUrlEncoded
    @POST("exchange/cancel_order")
    Call<Base> cancelOrder(@Field("order_id") String order_id);

    /**
     * Unlike the other order calls, which use order_id, this one identifies the order by
     * order_number, so callers must keep both values.
     */
    @FormUrlEncoded
    @POST("Exchange/failCallback")
    Call<Base> reportExchangeFailure(@Field("order_number") String order_number);

    @FormUrlEncoded
    @POST("exchange/goods_detail_v2")
    Call<Base<ExchangeInfoContainer>> getExchangeInfo(@Field("id") String id);

    /**
     * Returns LuckyCoinExchange directly instead of a Base or BaseList wrapper; type, extents and
     * min_id are all optional, because null fields are dropped.
     */
    @FormUrlEncoded
    @POST("Exchange/goodsList")
    Call<LuckyCoinExchange> getLuckyCoinExchangeList(@Field("type") String type, @Field("extents") String extents, @Field("min_id") String minId);

    /**
     * level is sent as a String form field, and the response is converted straight into
     * OpenLuckBag without a wrapper.
     */
    @FormUrlEncoded
    @POST("Signin/openLuckBag")
    Call<OpenLuckBag> openLuckBag(@Field("level") String level);

    @FormUrlEncoded
    @POST("Exchange/orderDetail")
    Call<Base<OrderDetail>> getOrderDetail(@Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("Address/myAddressList")
    Call<BaseList<Address>> getAddressList(@Field("min_id") String min_id);

    /**
     * Creates the order and returns the same PayOrder type as payOrder, which instead takes the
     * order_id of an existing order.
     */
    @FormUrlEncoded
    @POST("Exchange/addOrder")
    Call<Base<PayOrder>> createOrder(@Field("goods_id") String goods_id,
                                     @Field("address_id") String address_id,
                                     @Field("pay_type") String pay_type
    );

    @FormUrlEncoded
    @POST("Exchange/toPay")
    Call<Base<PayOrder>> payOrder(@Field("order_id") String order_id);

    /**
     * min_id is the only field; passing null sends an empty form body.
     */
    @FormUrlEncoded
    @POST("signin_v2/luckcoin_log")
    Call<BaseList<LuckyCoinRecord>> getLuckyCoinRecords(@Field("min_id") String min_id);

    @FormUrlEncoded
    @POST("Signin/supplementTips")
    Call<Base<SupplementTips>> getSupplementTips(@Field("day") String day);
}
