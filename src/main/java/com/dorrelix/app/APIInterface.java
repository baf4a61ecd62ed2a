/*
 * Declares the Retrofit contract the app uses to reach its backend. Each method maps to one HTTP
 * endpoint and returns a Call that the Retrofit proxy turns into a request, with the declared
 * Response class telling the converter how to parse the reply. Most methods take the Authorization
 * header value as their first argument, so callers pass the token on every call; the interface
 * holds no state of its own. Inputs travel as path segments, query strings, form fields, multipart
 * parts or a JsonObject or model body, chosen per method by the annotations. A returned Call runs
 * once through execute or enqueue and must be cloned to send the same request again.
 */
package com.dorrelix.app;

import com.dorrelix.app.mModels.UserPlace;
import com.dorrelix.app.mResponses.ResponseAddEvaluation;
import com.dorrelix.app.mResponses.ResponseAddOrder;
import com.dorrelix.app.mResponses.ResponseAddOrderReviseDateTime;
import com.dorrelix.app.mResponses.ResponseAddPackage;
import com.dorrelix.app.mResponses.ResponseAddPayment;
import com.dorrelix.app.mResponses.ResponseAddPurchase;
import com.dorrelix.app.mResponses.ResponseAddReceivedOrder;
import com.dorrelix.app.mResponses.ResponseAddReportIssue;
import com.dorrelix.app.mResponses.ResponseAddServiceRequest;
import com.dorrelix.app.mResponses.ResponseAddSubscription;
import com.dorrelix.app.mResponses.ResponseAddUserPlace;
import com.dorrelix.app.mResponses.ResponseAddUserToken;
import com.dorrelix.app.mResponses.ResponseAddressProvince;
import com.dorrelix.app.mResponses.ResponseApiVersion;
import com.dorrelix.app.mResponses.ResponseApplyPromoCode;
import com.dorrelix.app.mResponses.ResponseAvailableService;
import com.dorrelix.app.mResponses.ResponseBasic;
import com.dorrelix.app.mResponses.ResponseCancelCondition;
import com.dorrelix.app.mResponses.ResponseCancelOrder;
import com.dorrelix.app.mResponses.ResponseCancelOrderAdditionalHours;
import com.dorrelix.app.mResponses.ResponseCancelOrderReviseDateTime;
import com.dorrelix.app.mResponses.ResponseCheckEmailAccount;
import com.dorrelix.app.mResponses.ResponseCheckOmiseSecure;
import com.dorrelix.app.mResponses.ResponseCheckProfessionalAvailable;
import com.dorrelix.app.mResponses.ResponseConfirmCreditCardLimit;
import com.dorrelix.app.mResponses.ResponseConfirmOrderReviseDateTime;
import com.dorrelix.app.mResponses.ResponseCreateQrCode;
import com.dorrelix.app.mResponses.ResponseCreditCardPayment;
import com.dorrelix.app.mResponses.ResponseCreditTransaction;
import com.dorrelix.app.mResponses.ResponseDeleteAccountConditions;
import com.dorrelix.app.mResponses.ResponseDeleteOrderAdditionalHours;
import com.dorrelix.app.mResponses.ResponseDeletePayment;
import com.dorrelix.app.mResponses.ResponseDeleteUserCompany;
import com.dorrelix.app.mResponses.ResponseDeleteUserPlace;
import com.dorrelix.app.mResponses.ResponseDistrict;
import com.dorrelix.app.mResponses.ResponseExperienceDetail;
import com.dorrelix.app.mResponses.ResponseExperiencePhotos;
import com.dorrelix.app.mResponses.ResponseFavoriteProfessional;
import com.dorrelix.app.mResponses.ResponseFindNewCleaner;
import com.dorrelix.app.mResponses.ResponseGlobalData;
import com.dorrelix.app.mResponses.ResponseHasCompletedOrders;
import com.dorrelix.app.mResponses.ResponseInbox;
import com.dorrelix.app.mResponses.ResponseLogin;
import com.dorrelix.app.mResponses.ResponseLogout;
import com.dorrelix.app.mResponses.ResponseMessage;
import com.dorrelix.app.mResponses.ResponseNearbyProfessionals;
import com.dorrelix.app.mResponses.ResponseNewsDetail;
import com.dorrelix.app.mResponses.ResponseOTP;
import com.dorrelix.app.mResponses.ResponseOrder;
import com.dorrelix.app.mResponses.ResponseOrderAdditionalHours;
import com.dorrelix.app.mResponses.ResponseOrderDetail;
import com.dorrelix.app.mResponses.ResponsePaymentDetail;
import com.dorrelix.app.mResponses.ResponsePhoneVerification;
import com.dorrelix.app.mResponses.ResponsePreBooking;
import com.dorrelix.app.mResponses.ResponsePreCheckout;
import com.dorrelix.app.mResponses.ResponseProduct;
import com.dorrelix.app.mResponses.ResponseProductDetail;
import com.dorrelix.app.mResponses.ResponseProductStock;
import com.dorrelix.app.mResponses.ResponseProfessional;
import com.dorrelix.app.mResponses.ResponseProfessionalCalendar;
import com.dorrelix.app.mResponses.ResponseProfessionalCalendarJob;
import com.dorrelix.app.mResponses.ResponseProfessionalDetail;
import com.dorrelix.app.mResponses.ResponseProfessionalPhotos;
import com.dorrelix.app.mResponses.ResponseProfessionalTip;
import com.dorrelix.app.mResponses.ResponsePromoCode;
import com.dorrelix.app.mResponses.ResponsePromotion;
import com.dorrelix.app.mResponses.ResponsePromotionDetail;
import com.dorrelix.app.mResponses.ResponsePurchase;
import com.dorrelix.app.mResponses.ResponsePurchaseDetail;
import com.dorrelix.app.mResponses.ResponsePurchaseService;
import com.dorrelix.app.mResponses.ResponseRatingTopic;
import com.dorrelix.app.mResponses.ResponseRedeemReward;
import com.dorrelix.app.mResponses.ResponseReferralCode;
import com.dorrelix.app.mResponses.ResponseRefundOmiseSecure;
import com.dorrelix.app.mResponses.ResponseReviewDiscount;
import com.dorrelix.app.mResponses.ResponseReviews;
import com.dorrelix.app.mResponses.ResponseReward;
import com.dorrelix.app.mResponses.ResponseRewardDetail;
import com.dorrelix.app.mResponses.ResponseSaveNoProfessionalLog;
import com.dorrelix.app.mResponses.ResponseSaveUserCompany;
import com.dorrelix.app.mResponses.ResponseSaveUserPlace;
import com.dorrelix.app.mResponses.ResponseService;
import com.dorrelix.app.mResponses.ResponseServiceRequest;
import com.dorrelix.app.mResponses.ResponseServiceRequestDetail;
import com.dorrelix.app.mResponses.ResponseServiceRequestPayment;
import com.dorrelix.app.mResponses.ResponseShippingCost;
import com.dorrelix.app.mResponses.ResponseSignUp;
import com.dorrelix.app.mResponses.ResponseSoldOutDate;
import com.dorrelix.app.mResponses.ResponseSubDistrict;
import com.dorrelix.app.mResponses.ResponseTodayProfessionals;
import com.dorrelix.app.mResponses.ResponseUnreadActivity;
import com.dorrelix.app.mResponses.ResponseUnsubscribe;
import com.dorrelix.app.mResponses.ResponseUpdateIsEnterActivity;
import com.dorrelix.app.mResponses.ResponseUpdatePayment;
import com.dorrelix.app.mResponses.ResponseUpdateProfile;
import com.dorrelix.app.mResponses.ResponseUpdateProfilePicture;
import com.dorrelix.app.mResponses.ResponseUpdateServiceRequest;
import com.dorrelix.app.mResponses.ResponseUpdateUserPlace;
import com.dorrelix.app.mResponses.ResponseUploadPaySlip;
import com.dorrelix.app.mResponses.ResponseUserActivity;
import com.dorrelix.app.mResponses.ResponseUserCompany;
import com.dorrelix.app.mResponses.ResponseUserCreditCard;
import com.dorrelix.app.mResponses.ResponseUserDetail;
import com.dorrelix.app.mResponses.ResponseUserPersonalTopic;
import com.dorrelix.app.mResponses.ResponseUserPlace;
import com.dorrelix.app.mResponses.ResponseUserPlaceDetail;
import com.dorrelix.app.mResponses.ResponseUserPoint;
import com.dorrelix.app.mResponses.ResponseUserProfessional;
import com.dorrelix.app.mResponses.ResponseUserReward;
import com.dorrelix.app.mResponses.ResponseUserRewardDetail;
import com.dorrelix.app.mResponses.ResponseUserSetting;
import com.dorrelix.app.mResponses.ResponseUserShippingAddress;
import com.dorrelix.app.mResponses.ResponseUserVerification;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface APIInterface {
    @GET("api-version")
    Call<ResponseApiVersion> getApiVersion(@Header("Authorization") String authorization);

    /**
     * Both query values are primitive ints, so they are always sent and cannot be omitted. For
     * example, userId 0 and unlimitedPackage 1 produce global-data?user_id=0&unlimited_package=1.
     */
    @GET("global-data")
    Call<ResponseGlobalData> getGlobalData(
            @Header("Authorization") String authorization,
            @Query("user_id") int userId,
            @Query("unlimited_package") int unlimitedPackage);

    /**
     * Declares no Authorization parameter, unlike most methods here. The form body lists fields in
     * parameter order, and any null String is skipped rather than sent empty. With picture null,
     * the body holds social_id, firstname, lastname, email, social_name and token only.
     */
    @POST("auth/login")
    @FormUrlEncoded
    Call<ResponseLogin> login(@Field("social_id") String social_id
            , @Field("firstname") String firstname
            , @Field("lastname") String lastname
            , @Field("email") String email
            , @Field("picture") String picture
            , @Field("social_name") String socialName
            , @Field("token") String token);

    @POST("auth/logout")
    @FormUrlEncoded
    Call<ResponseLogout> logout(@Header("Authorization") String authorization
            , @Field("user_id") int userId
            , @Field("platform") String platform);

    /**
     * Sends no Authorization header. It posts only email, firstname and lastname as form fields;
     * the mixed comma placement is formatting only.
     */
    @POST("register")
    @FormUrlEncoded
    Call<ResponseSignUp> signUp(@Field("email") String email
            , @Field("firstname") String firstname,
                                @Field("lastname") String lastname);

    /**
     * parent_id is a primitive int, so it is always present in the query, even when it is 0.
     */
    @GET("services")
    Call<ResponseService> getServices(@Header("Authorization") String authorization,
                                      @Query("parent_id") int parentID
    );

    @GET("promotions")
    Call<ResponsePromotion> getPromotions(@Header("Authorization") String authorization,
                                          @Query("user_id") int userId
    );

    /**
     * Unlike its neighbours, this declares no Authorization parameter, so this method adds no such
     * header. The id is substituted into the path segment, for example promotion id 5 gives
     * promotions/5.
     */
    @GET("promotions/{promotion_id}")
    Call<ResponsePromotionDetail> getPromotionDetail(@Path("promotion_id") int promotionId
    );

    @GET("news/{news_id}")
    Call<ResponseNewsDetail> getNewsDetail(@Header("Authorization") String authorization,
                                           @Path("news_id") int newsId
    );

    /**
     * Districts are keyed by province id, and getSubDistricts below is keyed by district id. A
     * caller walks province, then district, then sub-district by feeding each chosen id into the
     * next call.
     */
    @GET("districts")
    Call<ResponseDistrict> getDistricts(@Header("Authorization") String authorization,
                                        @Query("province_id") int provinceId
    );

    /**
     * All three ids are primitive ints and always appear in the query, in this order: user_id,
     * province_id, service_id.
     */
    @GET("bookings")
    Call<ResponsePreBooking> getInitializeBooking(@Header("Authorization") String authorization,
                                                  @Query("user_id") int userId,
                                                  @Query("province_id") int provinceId,
                                                  @Query("service_id") int serviceId
    );

    @GET("sub-districts")
    Call<ResponseSubDistrict> getSubDistricts(@Header("Authorization") String authorization,
                                              @Query("district_id") int districtId
    );

    /**
     * This GET and the requestOTP and verifyOTP POSTs further down all share the
     * phone-verification/{user_id} resource.
     */
    @GET("phone-verification/{user_id}")
    Call<ResponsePhoneVerification> getPhoneVerificationData(@Header("Authorization") String authorization,
                                                             @Path("user_id") int userId
    );

    /**
     * Each map entry becomes one query parameter, URL-encoded by Retrofit. A null key or null
     * value throws IllegalArgumentException while the request is built, so callers must leave
     * absent filters out of the map rather than mapping them to null.
     */
    @GET("professionals")
    Call<ResponseProfessional> getProfessionals(@Header("Authorization") String authorization,
                                                @QueryMap Map<String, String> params
    );

    /**
     * Hits the same professionals endpoint as getProfessionals but with fixed parameters. Only
     * keyword can be dropped, by passing null. For example, page 1, limit 20, userId 7 and keyword
     * "abc" give professionals?page=1&limit=20&user_id=7&keyword=abc.
     */
    @GET("professionals")
    Call<ResponseProfessional> getSearchProfessionals(@Header("Authorization") String authorization,
                                                      @Query("page") int page
            , @Query("limit") int limit
            , @Query("user_id") int userId
            , @Query("keyword") String keyword);

    /**
     * The boolean goes through Retrofit's string conversion, which by default writes
     * include_can_decline=true or include_can_decline=false.
     */
    @GET("user-personal-topics")
    Call<ResponseUserPersonalTopic> getUserPersonalTopics(@Header("Authorization") String authorization,
                                                          @Query("user_id") int userId
            , @Query("include_can_decline") boolean includeCanDecline);

    /**
     * The three ints go into the form body. status is a plain int here; its meaning is left to the
     * server.
     */
    @FormUrlEncoded
    @POST("user-personal-topics")
    Call<ResponseBasic> addUserPersonalTopic(@Header("Authorization") String authorization
            , @Field("user_id") int userId
            , @Field("personal_topic_id") int personalTopicId
            , @Field("status") int status);

    /**
     * Mixes a path id with a query value, for example professionalId 3 and userId 8 give
     * professionals/3?user_id=8.
     */
    @GET("professionals/{professional_id}")
    Call<ResponseProfessionalDetail> getProfessionalDetail(@Header("Authorization") String authorization,
                                                           @Path("professional_id") int professionalId
            , @Query("user_id") int userId);

    /**
     * experienceId is a boxed Integer so it can be null, which leaves experience_id out of the
     * query. Query parameters follow declaration order. For example, experienceId 12, page 2,
     * limit 10 and displayType "all" give ?experience_id=12&page=2&limit=10&display_type=all.
     */
    @GET("professionals/{professional_id}/reviews")
    Call<ResponseReviews> getProfessionalReviews(@Header("Authorization") String authorization,
                                                 @Path("professional_id") int professionalId
            , @Query("experience_id") Integer experienceId
            , @Query("page") int page
            , @Query("limit") int limit
            , @Query("display_type") String displayType);

    @GET("experiences/{experience_id}/reviews")
    Call<ResponseReviews> getExperienceReviews(@Header("Authorization") String authorization,
                                               @Path("experience_id") int experienceId
            , @Query("page") int page
            , @Query("limit") int limit);

    @GET("professionals/{professional_id}/photos")
    Call<ResponseProfessionalPhotos> getProfessionalPhotos(@Header("Authorization") String authorization,
                                                           @Path("professional_id") int professionalId
    );

    /**
     * Reads the cancel condition for one order by path id; cancelOrder below instead carries the
     * order id in its body.
     */
    @GET("orders/{order_id}/cancel-condition")
    Call<ResponseCancelCondition> getCancelCondition(@Header("Authorization") String authorization,
                                                     @Path("order_id") int orderId);

    @HTTP(method = "DELETE", path = "orders", hasBody = true)
    @FormUrlEncoded
    Call<ResponseCancelOrder> cancelOrder(@Header("Authorization") String authorization
            , @Field("order_id") int orderId
            , @Field("user_id") int userId
            , @Field("cancel_type_id") int cancelTypeId
            , @Field("remark") String remark);

    @POST("bookings/apply-promo-code")
    Call<ResponseApplyPromoCode> applyPromoCode(@Header("Authorization") String authorization
            , @Body JsonObject obj
    );

    /**
     * The user id goes in the path and the token as a single form field.
     */
    @POST("payments/{user_id}/check-omise-secure")
    @FormUrlEncoded
    Call<ResponseCheckOmiseSecure> checkOmiseSecure(@Header("Authorization") String authorization
            , @Path("user_id") int userId
            , @Field("token") String token);

    /**
     * Same path shape as checkOmiseSecure, but it posts omise_charge_id instead of a token.
     */
    @POST("payments/{user_id}/refund-omise-secure")
    @FormUrlEncoded
    Call<ResponseRefundOmiseSecure> refundOmiseSecure(@Header("Authorization") String authorization
            , @Path("user_id") int userId
            , @Field("omise_charge_id") String omiseChargeId);

    /**
     * The caller builds the JsonObject; this method adds nothing to it beyond the header.
     */
    @POST("orders")
    Call<ResponseAddOrder> addOrder(@Header("Authorization") String authorization,
                                    @Body JsonObject obj
    );

    @POST("payments")
    Call<ResponseAddPayment> addPayment(@Header("Authorization") String authorization,
                                        @Body JsonObject obj
    );

    /**
     * omise_customer_id and payment_for are Strings, so a null for either is left out of the form
     * body, while order_id and user_id are always sent.
     */
    @POST("orders/{order_id}/credit-card-payment")
    @FormUrlEncoded
    Call<ResponseCreditCardPayment> addCreditCardPayment(@Header("Authorization") String authorization
            , @Path("order_id") int orderId
            , @Field("user_id") int userId
            , @Field("omise_customer_id") String omiseCustomerId
            , @Field("payment_for") String paymentFor);

    @Multipart
    @POST("orders/{order_id}/save-bank-transfer-picture")
    Call<ResponseUploadPaySlip> uploadPaySlip(@Header("Authorization") String authorization
            , @Path("order_id") int orderId
            , @Part("payment_for") RequestBody paymentFor
            , @Part MultipartBody.Part upPhoto);

    /**
     * Each PartMap entry becomes a part named by its key. A null key or value throws
     * IllegalArgumentException, so optional entries must be omitted from the map.
     */
    @Multipart
    @POST("orders/{order_id}/confirm-professional-booking")
    Call<ResponseBasic> confirmProfessionalBooking(@Header("Authorization") String authorization
            , @Path("order_id") int orderId
            , @PartMap Map<String, RequestBody> partMap
            , @Part MultipartBody.Part upPhoto);

    /**
     * No parameter supplies a body, so Retrofit sends the POST with an empty body.
     */
    @POST("orders/{order_id}/confirm-credit-card-limit")
    Call<ResponseConfirmCreditCardLimit> confirmCreditCardLimit(@Header("Authorization") String authorization
            , @Path("order_id") int orderId);

    /**
     * validation is a String form field, so passing null drops it from the body, while user_id is
     * always present.
     */
    @POST("orders/{order_id}/find-new-cleaner")
    @FormUrlEncoded
    Call<ResponseFindNewCleaner> findNewCleaner(@Header("Authorization") String authorization
            , @Path("order_id") int orderId
            , @Field("validation") String validation
            , @Field("user_id") int userId
    );

    /**
     * status is the only query value that can be omitted, by passing null; page and user_id are
     * always sent.
     */
    @GET("orders")
    Call<ResponseOrder> getOrders(@Header("Authorization") String authorization
            , @Query("page") int page,
                                  @Query("user_id") int userId,
                                  @Query("status") String status
    );

    /**
     * Returns the same ResponseOrder type as getOrders, so one parser handles the order list for
     * all three endpoints.
     */
    @GET("packages/{package_id}/orders")
    Call<ResponseOrder> getPackageOrders(@Header("Authorization") String authorization
            , @Path("package_id") int packageId
    );

    @GET("subscriptions/{subscription_id}/orders")
    Call<ResponseOrder> getSubscriptionOrders(@Header("Authorization") String authorization
            , @Path("subscription_id") int subscriptionId
    );

    @GET("orders/{order_id}")
    Call<ResponseOrderDetail> getOrderDetail(@Header("Authorization") String authorization,
                                             @Path("order_id") int orderId

    );

    @GET("payments")
    Call<ResponsePaymentDetail> getPaymentDetail(@Header("Authorization") String authorization,
                                                 @Query("user_id") int userId
    );

    /**
     * The expiry month and year are Strings, so they are sent exactly as given; "03" stays "03",
     * whereas an int parameter would have sent 3.
     */
    @PUT("payments")
    @FormUrlEncoded
    Call<ResponseUpdatePayment> updatePayment(@Header("Authorization") String authorization
            , @Field("user_id") int userId
            , @Field("expire_month") String expireMonth
            , @Field("expire_year") String expireYear);

    @HTTP(method = "DELETE", path = "payments", hasBody = true)
    @FormUrlEncoded
    Call<ResponseDeletePayment> deletePayment(@Header("Authorization") String authorization,
                                              @Field("user_id") int userId
    );

    /**
     * The user id is in the path and page in the query, for example credits/4/transactions?page=1.
     */
    @GET("credits/{user_id}/transactions")
    Call<ResponseCreditTransaction> getCreditTransactions(@Header("Authorization") String authorization
            , @Path("user_id") int userId
            , @Query("page") int page);

    @GET("rewards")
    Call<ResponseReward> getRewards(@Header("Authorization") String authorization,
                                    @Query("user_id") int userId
    );

    @GET("rewards/{reward_id}")
    Call<ResponseRewardDetail> getRewardDetail(@Header("Authorization") String authorization,
                                               @Path("reward_id") int rewardId
    );

    @GET("user-rewards/{user_reward_id}")
    Call<ResponseUserRewardDetail> getUserRewardDetail(@Header("Authorization") String authorization,
                                                       @Path("user_reward_id") int userRewardId
    );

    /**
     * The delivery details travel as a caller-built JSON body; only the user reward id comes from
     * the path.
     */
    @POST("user-rewards/{user_reward_id}/delivery-info")
    Call<ResponseBasic> saveUserRewardDeliveryInfo(@Header("Authorization") String authorization,
                                                   @Path("user_reward_id") int userRewardId
            , @Body JsonObject obj
    );

    /**
     * Reads the address under users/{user_id}, while the add and update methods below use the
     * users-shipping-addresses resource and return the same ResponseUserShippingAddress type.
     */
    @GET("users/{user_id}/shipping-address")
    Call<ResponseUserShippingAddress> getUserShippingAddress(@Header("Authorization") String authorization,
                                                             @Path("user_id") int userId
    );

    @POST("users-shipping-addresses")
    Call<ResponseUserShippingAddress> addUserShippingAddress(@Header("Authorization") String authorization
            , @Body JsonObject obj
    );

    /**
     * The address id goes in the path and the new values in the JSON body.
     */
    @PUT("users-shipping-addresses/{id}")
    Call<ResponseUserShippingAddress> updateUserShippingAddress(@Header("Authorization") String authorization,
                                                                @Path("id") int id
            , @Body JsonObject obj
    );

    /**
     * is_expired is a plain int flag, always sent together with user_id and page.
     */
    @GET("user-rewards")
    Call<ResponseUserReward> getUserRewards(@Header("Authorization") String authorization,
                                            @Query("user_id") int userId
            , @Query("is_expired") int isExpired
            , @Query("page") int page);

    @GET("user-points")
    Call<ResponseUserPoint> getUserPoints(@Header("Authorization") String authorization,
                                          @Query("user_id") int userId
            , @Query("page") int page);

    /**
     * Sends only user_id and reward_id; the reply type is ResponseRedeemReward.
     */
    @POST("user-points/redeem-rewards")
    @FormUrlEncoded
    Call<ResponseRedeemReward> redeemRewards(@Header("Authorization") String authorization
            , @Field("user_id") int userId
            , @Field("reward_id") int rewardId
    );

    @GET("experiences/{experience_id}")
    Call<ResponseExperienceDetail> getExperienceDetail(@Header("Authorization") String authorization,
                                                       @Path("experience_id") int experienceId
    );

    @GET("experiences/{experience_id}/photos")
    Call<ResponseExperiencePhotos> getExperiencePhotos(@Header("Authorization") String authorization,
                                                       @Path("experience_id") int experienceId
    );

    /**
     * Dates are passed as Strings and forwarded verbatim, so their format is not checked here;
     * whatever the server expects must already be applied by the caller.
     */
    @GET("professional/calendars")
    Call<ResponseProfessionalCalendar> getProfessionalCalendar(@Header("Authorization") String authorization,
                                                               @Query("professional_id") int professionalId
            , @Query("start_date") String startDate
            , @Query("end_date") String endDate);

    /**
     * Same calendar resource narrowed to the jobs subpath for one cleaning_date.
     */
    @GET("professional/calendars/jobs")
    Call<ResponseProfessionalCalendarJob> getProfessionalCalendarJobs(@Header("Authorization") String authorization,
                                                                      @Query("professional_id") int professionalId
            , @Query("cleaning_date") String cleaningDate);

    /**
     * Cancelling a revised date needs only user_id in the form. The add and confirm methods below
     * post to sibling subpaths of the same order.
     */
    @POST("orders/{order_id}/cancel-revise-datetime")
    @FormUrlEncoded
    Call<ResponseCancelOrderReviseDateTime> cancelOrderReviseDateTime(@Header("Authorization") String authorization
            , @Path("order_id") int orderId
            , @Field("user_id") int userId);

    /**
     * workHour is a boxed Double, so null drops work_hour from the query. A value is written
     * through Double's string form: 2.5 gives work_hour=2.5 and 3.0 gives work_hour=3.0, not 3.
     */
    @GET("professional/calendars/sold-out")
    Call<ResponseSoldOutDate> getSoldOutDates(@Header("Authorization") String authorization,
                                              @Query("professional_id") int professionalId
            , @Query("start_date") String startDate
            , @Query("work_hour") Double workHour);

    /**
     * Posts only the new cleaning_datetime, with no user_id field, unlike its cancel and confirm
     * siblings.
     */
    @POST("orders/{order_id}/add-revise-datetime")
    @FormUrlEncoded
    Call<ResponseAddOrderReviseDateTime> addOrderReviseDateTime(@Header("Authorization") String authorization
            , @Path("order_id") int orderId
            , @Field("cleaning_datetime") String cleaningDatetime);

    /**
     * confirm_action is a free String passed to the server unchanged; user_id accompanies it in
     * the form body.
     */
    @POST("orders/{order_id}/confirm-revise-datetime")
    @FormUrlEncoded
    Call<ResponseConfirmOrderReviseDateTime> confirmOrderReviseDateTime(@Header("Authorization") String authorization
            , @Path("order_id") int orderId
            , @Field("user_id") int userId
            , @Field("confirm_action") String confirmAction);

    @POST("orders/{order_id}/report-issue")
    @FormUrlEncoded
    Call<ResponseAddReportIssue> addReportIssue(@Header("Authorization") String authorization
            , @Path("order_id") int orderId
            , @Field("issue") String issue);

    /**
     * No Authorization parameter is declared, and only the email is sent as a form field.
     */
    @POST("check-email-account")
    @FormUrlEncoded
    Call<ResponseCheckEmailAccount> checkEmailAccount(@Field("email") String email);

    /**
     * Combines a path id with a free query map, which follows the same null rules as
     * getProfessionals.
     */
    @GET("users/{user_id}/professionals")
    Call<ResponseUserProfessional> getUserProfessionals(@Header("Authorization") String authorization,
                                                        @Path("user_id") int userId
            , @QueryMap Map<String, String> params);

    @GET("bookings/recommend-professionals")
    Call<ResponseProfessional> getRecommendProfessionals(@Header("Authorization") String authorization,
                                                         @Query("user_id") int userId
            , @Query("page") int page);

    /**
     * The map is the only filter input, so an empty map sends promo-codes with no query string.
     */
    @GET("promo-codes")
    Call<ResponsePromoCode> getPromoCodes(@Header("Authorization") String authorization,
                                          @QueryMap Map<String, String> params);

    /**
     * Creates through a JSON body, while deleteUserCompany below removes by an id form field sent
     * with a DELETE.
     */
    @POST("users-companies")
    Call<ResponseSaveUserCompany> saveUserCompany(@Header("Authorization") String authorization,
                                                  @Body JsonObject obj
    );

    @GET("users-companies")
    Call<ResponseUserCompany> getUserCompanies(@Header("Authorization") String authorization,
                                               @Query("page") int page,
                                               @Query("user_id") int userId);

    /**
     * The DELETE targets the collection path and names the record only through the id field in the
     * body.
     */
    @HTTP(method = "DELETE", path = "users-companies", hasBody = true)
    @FormUrlEncoded
    Call<ResponseDeleteUserCompany> deleteUserCompany(@Header("Authorization") String authorization,
                                                      @Field("id") int id
    );

    /**
     * No body parameter is declared, so the POST goes out with an empty body.
     * getDeleteAccountConditions further down reads the related conditions for the same user path.
     */
    @POST("users/{user_id}/delete-account")
    Call<ResponseBasic> deleteAccount(@Header("Authorization") String authorization
            , @Path("user_id") int userId
    );

    @GET("users-activities")
    Call<ResponseUserActivity> getUserActivities(@Header("Authorization") String authorization
            , @Query("page") int page
            , @Query("user_id") int userId);

    /**
     * Reads unread items for one user by path id, while getUserActivities takes the user id as a
     * query value.
     */
    @GET("users-activities/{user_id}/unread-notifications")
    Call<ResponseUnreadActivity> getUnreadActivities(@Header("Authorization") String authorization
            , @Path("user_id") int userId
    );

    @POST("subscriptions")
    Call<ResponseAddSubscription> addSubscription(@Header("Authorization") String authorization
            , @Body JsonObject obj);

    /**
     * PUT with no body parameter, so Retrofit sends an empty body; the path id alone selects the
     * activity.
     */
    @PUT("users-activities/{user_activity_id}/update-is-enter")
    Call<ResponseUpdateIsEnterActivity> updateIsEnterActivity(@Header("Authorization") String authorization
            , @Path("user_activity_id") int userActivityId
    );

    /**
     * The QR request details come wholly from the JsonObject, and the reply is parsed as
     * ResponseCreateQrCode.
     */
    @POST("qr-payments/create-qr-code")
    Call<ResponseCreateQrCode> createQrCode(@Header("Authorization") String authorization
            , @Body JsonObject obj);

    @POST("qr-payments/admin-notification")
    Call<ResponseBasic> sendAdminNotification(@Header("Authorization") String authorization
            , @Body JsonObject obj);

    /**
     * workHour and the String fields are boxed or reference types, so each one that is null is
     * omitted from the form. The three int ids are always sent.
     */
    @FormUrlEncoded
    @POST("order-additional-hours")
    Call<ResponseOrderAdditionalHours> addOrderAdditionalHours(@Header("Authorization") String authorization,
                                                               @Field("order_id") int orderId,
                                                               @Field("user_id") int userId,
                                                               @Field("service_id") int serviceId,
                                                               @Field("work_hour") Double workHour,
                                                               @Field("payment_method") String paymentMethod,
                                                               @Field("omise_customer_id") String customerId
    );

    /**
     * The fields are declared in a different order than in addOrderAdditionalHours. Form bodies
     * follow parameter order, so this body lists payment_method, omise_customer_id, work_hour.
     */
    @FormUrlEncoded
    @POST("order-additional-hours/{order_additional_hours_id}/update-payment")
    Call<ResponseOrderAdditionalHours> updateOrderAdditionalHoursPayment(@Header("Authorization") String authorization,
                                                                         @Path("order_additional_hours_id") int orderAdditionalHoursId,
                                                                         @Field("payment_method") String paymentMethod,
                                                                         @Field("omise_customer_id") String customerId,
                                                                         @Field("work_hour") Double workHour
    );

    /**
     * The photo part is the only part, which meets Multipart's requirement of at least one part.
     */
    @Multipart
    @POST("order-additional-hours/{order_additional_hours_id}/bank-transfer")
    Call<ResponseBasic> addOrderAdditionalHoursBankTransfer(@Header("Authorization") String authorization,
                                                            @Path("order_additional_hours_id") int orderAdditionalHoursId,
                                                            @Part MultipartBody.Part upPhoto
    );

    /**
     * POST with an empty body; the path id alone chooses which additional-hours record to cancel.
     */
    @POST("order-additional-hours/{order_additional_hours_id}/cancel")
    Call<ResponseCancelOrderAdditionalHours> cancelOrderAdditionalHours(@Header("Authorization") String authorization
            , @Path("order_additional_hours_id") int orderAdditionalHoursId
    );

    @GET("users/{user_id}/has-completed-orders")
    Call<ResponseHasCompletedOrders> getHasCompletedOrders(@Header("Authorization") String authorization,
                                                           @Path("user_id") int userId
    );

    /**
     * Posts a caller-built evaluation JSON, while getRatingTopics below fetches topics with only
     * the header.
     */
    @POST("evaluates")
    Call<ResponseAddEvaluation> addEvaluation(@Header("Authorization") String authorization,
                                              @Body JsonObject obj);

    @GET("evaluates/topics")
    Call<ResponseRatingTopic> getRatingTopics(@Header("Authorization") String authorization
    );

    /**
     * No parameter supplies a body, so despite hasBody=true the DELETE carries an empty body and
     * the order id in the path is the only input.
     */
    @HTTP(method = "DELETE", path = "orders/{order_id}/additional-hours", hasBody = true)
    Call<ResponseDeleteOrderAdditionalHours> deleteOrderAdditionalHours(@Header("Authorization") String authorization
            , @Path("order_id") int orderId
    );

    /**
     * Identifies the subscription in the path and the order in the form body.
     */
    @FormUrlEncoded
    @POST("subscriptions/{subscription_id}/unsubscribe")
    Call<ResponseUnsubscribe> unsubscribe(@Header("Authorization") String authorization
            , @Path("subscription_id") int subscriptionId
            , @Field("order_id") int orderId);

    @GET("chats/inboxes")
    Call<ResponseInbox> getInboxes(@Header("Authorization") String authorization
            , @Query("page") int page
            , @Query("user_id") int userId);

    /**
     * All four values are primitive ints and are always sent, so the query always contains page,
     * chat_room_id, user_id and professional_id.
     */
    @GET("chats/messages")
    Call<ResponseMessage> getMessages(@Header("Authorization") String authorization
            , @Query("page") int page
            , @Query("chat_room_id") int chatRoomId
            , @Query("user_id") int userId
            , @Query("professional_id") int professionalId);

    /**
     * Unlike the RequestBody senderType and the unnamed photo part, the int parts are passed
     * through the Retrofit instance's request body converter. The reply is a raw ResponseBody that
     * is not parsed into a model, and it must be closed once read to release the connection.
     */
    @POST("chats/messages/image")
    @Multipart
    Call<ResponseBody> addMessageImage(@Header("Authorization") String authorization
            , @Part("chat_room_id") int chatRoomId
            , @Part("user_id") int userId
            , @Part("professional_id") int professionalId
            , @Part MultipartBody.Part upPhoto
            , @Part("message_type_id") int messageTypeId
            , @Part("sender_type") RequestBody senderType
    );

    /**
     * Carries the same fields as addMessageImage, except message replaces the photo, but sends
     * them as a form with senderType as a plain String. The raw ResponseBody must likewise be
     * closed by the caller.
     */
    @POST("chats/messages/text")
    @FormUrlEncoded
    Call<ResponseBody> addMessageText(@Header("Authorization") String authorization
            , @Field("chat_room_id") int chatRoomId
            , @Field("user_id") int userId
            , @Field("professional_id") int professionalId
            , @Field("message") String message
            , @Field("message_type_id") int messageTypeId
            , @Field("sender_type") String senderType
    );

    @GET("address-provinces")
    Call<ResponseAddressProvince> getAddressProvinces(@Header("Authorization") String authorization);

    /**
     * An overload of the method above. A null keyword is dropped from the query, which makes the
     * request identical to the no-keyword version.
     */
    @GET("address-provinces")
    Call<ResponseAddressProvince> getAddressProvinces(@Header("Authorization") String authorization,
                                                      @Query("keyword") String keyword
    );

    @GET("bookings/today-professionals/{province_id}")
    Call<ResponseTodayProfessionals> getTodayProfessionals(@Header("Authorization") String authorization,
                                                           @Path("province_id") int provinceId
    );

    /**
     * Updates by a JSON body, while updateProfilePicture below uploads a multipart photo part to a
     * subpath of the same user.
     */
    @PUT("users/{user_id}")
    Call<ResponseUpdateProfile> updateProfile(@Header("Authorization") String authorization,
                                              @Path("user_id") int userId
            , @Body JsonObject obj
    );

    @Multipart
    @POST("users/{user_id}/save-profile-picture")
    Call<ResponseUpdateProfilePicture> updateProfilePicture(@Header("Authorization") String authorization,
                                                            @Path("user_id") int userId
            , @Part MultipartBody.Part upPhoto
    );

    /**
     * keyword is the only query value that can be dropped, by passing null. For example, page 1,
     * limit 10, keyword null and warehouse 2 give products?page=1&limit=10&warehouse_id=2.
     */
    @GET("products")
    Call<ResponseProduct> getProducts(@Header("Authorization") String authorization,
                                      @Query("page") int page,
                                      @Query("limit") int limit,
                                      @Query("keyword") String keyword,
                                      @Query("warehouse_id") int warehouseId
    );

    @POST("purchases")
    Call<ResponseAddPurchase> addPurchase(@Header("Authorization") String authorization
            , @Body JsonObject obj
    );

    /**
     * Uses POST with a JSON body even though it returns a computed cost, so the cost inputs travel
     * in the body rather than the query.
     */
    @POST("purchases/shipping-cost")
    Call<ResponseShippingCost> getShippingCost(@Header("Authorization") String authorization
            , @Body JsonObject obj
    );

    /**
     * purchaseId is an int part that goes through the request body converter, and the photo part
     * supplies its own name.
     */
    @Multipart
    @POST("bank-transfers")
    Call<ResponseUploadPaySlip> addBankTransfer(@Header("Authorization") String authorization
            , @Part("purchase_id") int purchaseId
            , @Part MultipartBody.Part upPhoto);

    @GET("purchases")
    Call<ResponsePurchase> getPurchases(@Header("Authorization") String authorization,
                                        @Query("user_id") int userId,
                                        @Query("page") int page,
                                        @Query("limit") int limit
    );

    @GET("purchases/{id}")
    Call<ResponsePurchaseDetail> getPurchaseDetail(@Header("Authorization") String authorization,
                                                   @Path("id") int id
    );

    @FormUrlEncoded
    @POST("received-orders")
    Call<ResponseAddReceivedOrder> addReceivedOrders(@Header("Authorization") String authorization,
                                                     @Field("order_id") int orderId
    );

    /**
     * provinceId and addressType may be null and are then omitted. For example, page 1, userId 9
     * and both null give users-places?page=1&user_id=9.
     */
    @GET("users-places")
    Call<ResponseUserPlace> getUserPlaces(@Header("Authorization") String authorization,
                                          @Query("page") int page,
                                          @Query("user_id") int userId,
                                          @Query("province_id") Integer provinceId,
                                          @Query("address_type") String addressType
    );

    @GET("users-places/{id}")
    Call<ResponseUserPlaceDetail> getUserPlaceDetail(@Header("Authorization") String authorization,
                                                     @Path("id") int id
    );

    /**
     * Like the other form DELETEs, the id travels in the body on the bare collection path.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "users-places", hasBody = true)
    Call<ResponseDeleteUserPlace> deleteUserPlace(@Header("Authorization") String authorization,
                                                  @Field("id") int id
    );

    /**
     * PUT on the collection path with the id as a form field. latitude, longitude, workHour and
     * the Strings are dropped when null, while the ints are always sent.
     */
    @FormUrlEncoded
    @PUT("users-places")
    Call<ResponseUpdateUserPlace> updateUserPlace(@Header("Authorization") String authorization,
                                                  @Field("id") int id,
                                                  @Field("place_name") String placeName,
                                                  @Field("place_size_id") int placeSizeId,
                                                  @Field("work_hour") Double workHour,
                                                  @Field("province_id") int provinceId,
                                                  @Field("address") String address,
                                                  @Field("latitude") Double latitude,
                                                  @Field("longitude") Double longitude,
                                                  @Field("remark") String remark,
                                                  @Field("pet_remark") String petRemark
    );

    /**
     * Both this method and addUserPlace below POST to users-places. This one sends a JSON body and
     * expects ResponseSaveUserPlace; the other sends form fields and expects ResponseAddUserPlace.
     */
    @POST("users-places")
    Call<ResponseSaveUserPlace> saveUserPlace(@Header("Authorization") String authorization,
                                              @Body JsonObject obj
    );

    /**
     * A form POST that asks about availability for one parent service on one date String.
     */
    @FormUrlEncoded
    @POST("bookings/check-available-service")
    Call<ResponseAvailableService> getAvailableService(@Header("Authorization") String authorization,
                                                       @Field("parent_service_id") int parentServiceId,
                                                       @Field("selected_date") String selectedDate
    );

    /**
     * Has the same fields as updateUserPlace, but user_id replaces id and it adds tel, so each
     * creates under a user rather than editing by id.
     */
    @FormUrlEncoded
    @POST("users-places")
    Call<ResponseAddUserPlace> addUserPlace(@Header("Authorization") String authorization,
                                            @Field("user_id") int userId,
                                            @Field("place_name") String placeName,
                                            @Field("place_size_id") int placeSizeId,
                                            @Field("work_hour") Double workHour,
                                            @Field("province_id") int provinceId,
                                            @Field("address") String address,
                                            @Field("latitude") Double latitude,
                                            @Field("longitude") Double longitude,
                                            @Field("remark") String remark,
                                            @Field("pet_remark") String petRemark,
                                            @Field("tel") String phoneNumber
    );

    /**
     * The date and time are separate String fields, and workHour follows Double's string form, for
     * example 2.0 becomes "2.0".
     */
    @FormUrlEncoded
    @POST("professionals/check-available")
    Call<ResponseCheckProfessionalAvailable> checkProfessionalAvailable(@Header("Authorization") String authorization,
                                                                        @Field("professional_id") int professionalId
            , @Field("cleaning_date") String cleaningDate
            , @Field("cleaning_time") String cleaningTime
            , @Field("work_hour") Double workHour
            , @Field("province_id") int provinceId);

    /**
     * Uses the same QueryMap rules as getProfessionals: any null key or value throws, so optional
     * inputs must be left out of the map.
     */
    @GET("bookings/pre-checkout")
    Call<ResponsePreCheckout> getPreCheckout(@Header("Authorization") String authorization,
                                             @QueryMap Map<String, String> params
    );

    /**
     * The whole UserPlace model is the body and is serialized by the converter, so every field the
     * converter writes is sent, not only the pet remark.
     */
    @POST("users-places/pet-remark")
    Call<ResponseBasic> updateUserPlacePetRemark(@Header("Authorization") String authorization,
                                                 @Body UserPlace userPlace
    );


    /**
     * Stock lookup goes through a POST with a JSON body, like getShippingCost.
     */
    @POST("products/stocks")
    Call<ResponseProductStock> getProductStocks(@Header("Authorization") String authorization
            , @Body JsonObject obj
    );

    /**
     * The product id goes in the path and warehouse_id is always sent as a query value.
     */
    @GET("products/{product_id}")
    Call<ResponseProductDetail> getProductDetail(@Header("Authorization") String authorization
            , @Path("product_id") int productId
            , @Query("warehouse_id") int warehouseId
    );

    /**
     * Takes no user id, unlike getPaymentDetail, so only the header accompanies the request.
     */
    @GET("payments/user-credit-cards")
    Call<ResponseUserCreditCard> getUserCreditCards(@Header("Authorization") String authorization
    );

    /**
     * updateUserSetting PUTs a JSON body, while getUserSetting below reads with user_id as a query
     * value.
     */
    @PUT("user-settings")
    Call<ResponseUserSetting> updateUserSetting(@Header("Authorization") String authorization
            , @Body JsonObject obj
    );

    /**
     * Adding and removing a favourite share this path and the professional_id field and differ
     * only in method, POST here and a DELETE with a form body below.
     */
    @FormUrlEncoded
    @POST("users/{user_id}/favorites")
    Call<ResponseFavoriteProfessional> addFavoriteProfessional(@Header("Authorization") String authorization,
                                                               @Path("user_id") int userId
            , @Field("professional_id") int professionalId);

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "users/{user_id}/favorites", hasBody = true)
    Call<ResponseFavoriteProfessional> deleteFavoriteProfessional(@Header("Authorization") String authorization,
                                                                  @Path("user_id") int userId
            , @Field("professional_id") int professionalId);

    @GET("users/{user_id}/referral-code")
    Call<ResponseReferralCode> getReferralCode(@Header("Authorization") String authorization
            , @Path("user_id") int userId
    );

    /**
     * is_blocked is an int flag in the form body, sent alongside professional_id.
     */
    @FormUrlEncoded
    @POST("users/{user_id}/block-professional")
    Call<ResponseBasic> blockProfessional(@Header("Authorization") String authorization,
                                          @Path("user_id") int userId
            , @Field("professional_id") int professionalId
            , @Field("is_blocked") int isBlocked
    );

    @GET("users/{user_id}")
    Call<ResponseUserDetail> getUserDetail(@Header("Authorization") String authorization,
                                           @Path("user_id") int userId
    );

    /**
     * Lists requests by page and user, while the detail, update and payment methods below address
     * one request by its path id.
     */
    @GET("service-requests")
    Call<ResponseServiceRequest> getServiceRequests(@Header("Authorization") String authorization,
                                                    @Query("page") int page,
                                                    @Query("user_id") int userId
    );

    @GET("service-requests/{id}")
    Call<ResponseServiceRequestDetail> getServiceRequestDetail(@Header("Authorization") String authorization,
                                                               @Path("id") int id
    );

    @PUT("service-requests/{id}")
    Call<ResponseUpdateServiceRequest> updateServiceRequest(@Header("Authorization") String authorization
            , @Path("id") int id
            , @Body JsonObject obj);

    /**
     * Each PartMap entry becomes a named part, and each element of images becomes its own part. An
     * empty list adds no image parts, while a null map key or value throws.
     */
    @POST("service-requests")
    @Multipart
    Call<ResponseAddServiceRequest> addServiceRequest(@Header("Authorization") String authorization
            , @PartMap Map<String, RequestBody> partMap
            , @Part List<MultipartBody.Part> images);

    /**
     * Form data comes from the part map and the proof image from the unnamed photo part.
     */
    @POST("service-requests/{id}/payment")
    @Multipart
    Call<ResponseServiceRequestPayment> updateServiceRequestPayment(@Header("Authorization") String authorization
            , @Path("id") int id
            , @PartMap Map<String, RequestBody> partMap
            , @Part MultipartBody.Part upPhoto
    );

    @GET("user-settings")
    Call<ResponseUserSetting> getUserSetting(@Header("Authorization") String authorization
            , @Query("user_id") int userId
    );

    /**
     * A PUT with form fields that records the given token and platform under the user path.
     */
    @FormUrlEncoded
    @PUT("users/{user_id}/user-tokens")
    Call<ResponseAddUserToken> addUserToken(@Header("Authorization") String authorization,
                                            @Path("user_id") int userId
            , @Field("token") String firebaseToken
            , @Field("platform") String platform
    );

    @GET("professionals/{professional_id}/nearby")
    Call<ResponseNearbyProfessionals> getNearbyProfessionals(@Header("Authorization") String authorization
            , @Path("professional_id") int professionalId
    );

    /**
     * A form POST. workHour and the Strings are omitted when null, and user_id and province_id are
     * always sent.
     */
    @FormUrlEncoded
    @POST("bookings/save-no-professional-log")
    Call<ResponseSaveNoProfessionalLog> saveNoProfessionalLog(@Header("Authorization") String authorization,
                                                              @Field("user_id") int userId
            , @Field("booking_date") String bookingDate
            , @Field("work_hour") Double workHour
            , @Field("province_id") int provinceId
            , @Field("platform") String platform
    );

    @GET("users/{user_id}/reviews-discounts")
    Call<ResponseReviewDiscount> getReviewDiscount(@Header("Authorization") String authorization
            , @Path("user_id") int userId
    );

    /**
     * requestOTP posts tel, and verifyOTP below posts to the verify subpath with the same tel plus
     * the code, so both must carry the same phone number string.
     */
    @FormUrlEncoded
    @POST("phone-verification/{user_id}")
    Call<ResponseOTP> requestOTP(@Header("Authorization") String authorization
            , @Path("user_id") int userId
            , @Field("tel") String phoneNumber
    );

    @FormUrlEncoded
    @POST("phone-verification/{user_id}/verify")
    Call<ResponseOTP> verifyOTP(@Header("Authorization") String authorization
            , @Path("user_id") int userId
            , @Field("tel") String phoneNumber
            , @Field("code") String otpCode
    );

    @GET("users/{user_id}/verification")
    Call<ResponseUserVerification> getUserVerificationData(@Header("Authorization") String authorization
            , @Path("user_id") int userId
    );

    @POST("packages")
    Call<ResponseAddPackage> addPackage(@Header("Authorization") String authorization,
                                        @Body JsonObject obj
    );

    /**
     * The order is in the path, and the chosen professional and date travel as form fields.
     */
    @POST("orders/{order_id}/update-service-datetime")
    @FormUrlEncoded
    Call<ResponseBasic> updateServiceDateTime(@Header("Authorization") String authorization,
                                              @Path("order_id") int orderId
            , @Field("selected_professional_id") int selectedProfessionalId
            , @Field("cleaning_date") String cleaningDate);

    @POST("purchases/service")
    Call<ResponsePurchaseService> addPurchaseService(@Header("Authorization") String authorization,
                                                     @Body JsonObject obj
    );

    @GET("users/{user_id}/delete-account-conditions")
    Call<ResponseDeleteAccountConditions> getDeleteAccountConditions(@Header("Authorization") String authorization,
                                                                     @Path("user_id") int userId
    );

    /**
     * is_default is an int in the form body, and the card is picked by the path id.
     */
    @POST("payments/user-credit-cards/{id}/set-default")
    @FormUrlEncoded
    Call<ResponseBasic> setDefaultUserCreditCard(@Header("Authorization") String authorization,
                                                 @Path("id") int id
            , @Field("is_default") int isDefault
    );

    @DELETE("payments/user-credit-cards/{id}")
    Call<ResponseBasic> deleteUserCreditCard(@Header("Authorization") String authorization,
                                             @Path("id") int id
    );

    /**
     * A tip is posted as a caller-built JSON body and parsed as ResponseProfessionalTip.
     */
    @POST("professional-tips")
    Call<ResponseProfessionalTip> addProfessionalTip(@Header("Authorization") String authorization
            , @Body JsonObject obj
    );


}
