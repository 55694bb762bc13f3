/*
 * Declares the client side of a form-and-query HTTP API for a community app: login and SMS, chat
 * and group messages, forum sections and posts, channels, app settings, uploads, friends, cards
 * and activity feeds. Retrofit turns each annotated method into one request whose reply body is
 * parsed into the declared entity type and delivered through an RxJava 1 Observable. Almost every
 * call goes to the relative path "nhshequ" with the server operation picked by its action query
 * value, so the base URL set where the Retrofit instance is built decides the host for those
 * calls. Three methods take the whole target as a @Url argument, and getCurrencyInfo uses an
 * absolute URL, so those four do not depend on the base URL. The methods share no state and need
 * no call order, though the server-side flows they drive, such as sending an SMS code before
 * resetting a password, may.
 */
package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.AddressBookApi;
import com.eltevio.dgc.entity.AllChatRecord;
import com.eltevio.dgc.entity.AuthInfoApi;
import com.eltevio.dgc.entity.AuthenticationApi;
import com.eltevio.dgc.entity.BatchSendResult;
import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.ChannelResponse;
import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.CreditScoreApi;
import com.eltevio.dgc.entity.CreditScoreInfoApi;
import com.eltevio.dgc.entity.CustomChannelClass;
import com.eltevio.dgc.entity.FriendRequestList;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.MakeFriendsApi;
import com.eltevio.dgc.entity.ManageApi;
import com.eltevio.dgc.entity.OfficialChannelClass;
import com.eltevio.dgc.entity.PushCountApi;
import com.eltevio.dgc.entity.SearchFriendApi;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.ActsApi;
import com.eltevio.dgc.entity.api.AddFriendApi;
import com.eltevio.dgc.entity.api.AppInfoData;
import com.eltevio.dgc.entity.api.CardApi;
import com.eltevio.dgc.entity.api.ChannelClassListApi;
import com.eltevio.dgc.entity.api.ChatMsgApi;
import com.eltevio.dgc.entity.api.ChatRecord;
import com.eltevio.dgc.entity.api.CloudPinDaoApi;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.CommunityPageApi;
import com.eltevio.dgc.entity.api.DiscoverApi;
import com.eltevio.dgc.entity.api.DynamicMsgApi;
import com.eltevio.dgc.entity.api.GetActsApi;
import com.eltevio.dgc.entity.api.GetAppSettingsApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.GetOneAppSetting;
import com.eltevio.dgc.entity.api.GroupUnreadMsgApi;
import com.eltevio.dgc.entity.api.GroupUsersApi;
import com.eltevio.dgc.entity.api.HomeImgsApi;
import com.eltevio.dgc.entity.api.KindsSearchListApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.MemberSearch;
import com.eltevio.dgc.entity.api.MemberTab;
import com.eltevio.dgc.entity.api.NativePinDaoListApi;
import com.eltevio.dgc.entity.api.NearUsersApi;
import com.eltevio.dgc.entity.api.PersonalMainApi;
import com.eltevio.dgc.entity.api.PinDaoListApi;
import com.eltevio.dgc.entity.api.PmApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsSearchListApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SearchApi;
import com.eltevio.dgc.entity.api.SectionMainApi;
import com.eltevio.dgc.entity.api.SectionMemsApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SessionIdApi;
import com.eltevio.dgc.entity.api.ShareAppResponse;
import com.eltevio.dgc.entity.api.TipsApi;
import com.eltevio.dgc.entity.api.UDIDInfoApi;
import com.eltevio.dgc.entity.api.UploadChannelResultApi;
import com.eltevio.dgc.entity.api.WithdrawSMSCodeApi;
import com.eltevio.dgc.entity.api.uploadAudioApi;
import com.eltevio.dgc.entity.channel.ChannelPermissionApi;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {

    // ==============================================
    // 用户登录/注册相关
    // ==============================================

    /** 自动登录：通过 key 登录 */
    @FormUrlEncoded
    @POST("nhshequ?action=c/login_app_comm2")
    Observable<LoginAutoApi> loginByKey(@Field("key") String key);

    /** 自动注册 */
    @FormUrlEncoded
    @POST("nhshequ?action=c/regist_auto_new")
    Observable<LoginAutoApi> registerAuto(@Field("key") String key);

    /** 网站登录 */
    @FormUrlEncoded
    @POST("nhshequ?action=c/login_website")
    Observable<LoginAutoApi> loginWebsite(
            @Field("user") String phoneUid,
            @Field("pwd") String password,
            @Field("app_kind") String appKind,
            @Field("imei") String imei,
            @Field("mac") String mac
    );

    /** 获取用户信息 */
    @GET("nhshequ?action=c/get_user_info")
    Observable<LoginAutoApi> getUserInfo(@Query("phone_uid") String phoneUid, @Query("all_info") String allInfo);

    /** 验证密码 */
    @FormUrlEncoded
    @POST("nhshequ?action=c/verification_pwd")
    Observable<ResultApi> verifyPassword(
            @Field("app_kind") String appKind,
            @Field("user") String phoneUid,
            @Field("pwd") String password
    );

    /** 修改密码 */
    @FormUrlEncoded
    @POST("nhshequ?action=c/mod_user_pwd")
    Observable<ResultApi> modifyPassword(
            @Field("pwd") String oldPwd,
            @Field("new_pwd") String newPwd,
            @Field("phone_uid") String phoneUid
    );

    /** 修改用户信息 */
    @FormUrlEncoded
    @POST("nhshequ?action=c/mod_user_info")
    Observable<ResultApi> modifyUserInfo(
            @Field("phone") String phone,
            @Field("name") String name,
            @Field("phone_uid") String phoneUid,
            @Field("code") String code,
            @Field("app_kind") String appKind
    );

    /** 修改手机号 */
    @FormUrlEncoded
    @POST("nhshequ?action=c/user_phone_mod")
    Observable<ResultApi> modifyPhone(
            @Field("key") String key,
            @Field("uid") String uid,
            @Field("app_kind") String appKind
    );

    /** 通讯录上传 */
    @FormUrlEncoded
    @POST("nhshequ?action=c/telephony_import")
    Observable<ResultApi> importTelephoneContacts(
            @Field("uid") String uid,
            @Field("app_kind") String appKind,
            @Field("list") String contactsList
    );

    /** 找回密码 */
    @FormUrlEncoded
    @POST("nhshequ?action=c/reback_user_pwd")
    Observable<ResultApi> resetUserPassword(
            @Field("phone") String phone,
            @Field("is_self") String isSelf,
            @Field("new_pwd") String newPwd,
            @Field("app_kind") String appKind,
            @Field("sms_code") String smsCode
    );

    /** 发送c端sms */
    @FormUrlEncoded
    @POST("nhshequ?action=sms/send_c_sms2")
    Observable<ResultApi> sendSmsCode(@Field("key") String key);
    /** 是否注册 */
    @FormUrlEncoded
    @POST("nhshequ?action=c/is_registed")
    Observable<ResultApi> checkPhoneRegistered(
            @Field("phone") String phone,
            @Field("app_kind") String appKind
    );

    /**
     * Uses the same sms/send_c_sms action as sendWithdrawSms, which differs only in the extra from
     * field and in parsing the reply as WithdrawSMSCodeApi; here the reply is read only as
     * ResultApi. sendSmsCode is a different action, send_c_sms2, and takes just one key. The
     * secretKey argument goes out under s_secret_key as given, and any null argument is dropped
     * from the form body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("nhshequ?action=sms/send_c_sms")
    Observable<ResultApi> sendVerificationSms(
            @Field("phone") String phone,
            @Field("ibg_kind") String ibgKind,
            @Field("type") String type,
            @Field("s_secret_key") String secretKey
    );

    /** 发送c端sms */
    @FormUrlEncoded
    @POST("nhshequ?action=sms/send_c_sms")
    Observable<WithdrawSMSCodeApi> sendWithdrawSms(
            @Field("phone") String phone,
            @Field("ibg_kind") String ibgKind,
            @Field("type") String type,
            @Field("s_secret_key") String secretKey,
            @Field("from") String from
    );

    /** 向指定 URL 提交 data 字段 */
    @FormUrlEncoded
    @POST
    Observable<WithdrawSMSCodeApi> postUrlWithData(
            @Url() String url,
            @Field("data") String data
    );

    // ==============================================
    // 聊天相关
    // ==============================================

    /** 返回所有群聊消息记录 */
    @GET("nhshequ?action=sns/group_msgs")
    Observable<ChatRecord> getGroupMessages(
            @Query("kind_id") String groupId,
            @Query("begin") int beginId,
            @Query("plen") int pageLength,
            @Query("desc") String desc
    );

    /** 消息-用户消息记录 */
    @GET("nhshequ?action=sns/get_msgs")
    Observable<ChatRecord> getMessages(
            @Query("uid") String uid,
            @Query("to_uid") String toUid,
            @Query("begin") int beginId,
            @Query("plen") int pageLength
    );

    /** 返回某个用户的消息记录 */
    @GET("nhshequ?action=sns/user_msgs")
    Observable<ChatMsgApi> getUserMessages(
            @Query("uid") String uid,
            @Query("begin") int beginId,
            @Query("plen") int pageLength
    );

    /** 返回所我的消息记录 */
    @GET("nhshequ?action=sns/app_user_chat_list")
    Observable<AllChatRecord> getUserChatRecords(
            @Query("begin") int beginId,
            @Query("plen") int pageLength
    );

    /** 返回所我的消息记录 */
    @FormUrlEncoded
    @POST("nhshequ?action=sns/user_all_msgs")
    Observable<AllChatRecord> getAllUserMessages(
            @Field("to_uid") String uid,
            @Field("begin") int beginId,
            @Field("plen") int pageLength
    );

    /** 返回所有群聊的群名称新消息条数 */
    @GET("nhshequ?action=sns/group_unread_msg")
    Observable<GroupUnreadMsgApi> getGroupUnreadMsg(
            @Query("uid") String uid
    );

    /** 推送为某个用户的内容 */
    @FormUrlEncoded
    @POST("nhshequ?action=im_push/post_im_push")
    Observable<ResultApi> postImPush(
            @Field("post_id") String postId,
            @Field("subject") String subject,
            @Field("content") String content,
            @Field("app_kind") String appKind,
            @Field("uid") String uid,
            @Field("to_uid") String toUid
    );

    /** 消息-发送消息 */
    @FormUrlEncoded
    @POST("nhshequ?action=sns/send_msg")
    Observable<ChatMsg> sendChatMessage(
            @Field("uid") String uid,
            @Field("to_uid") String toUid,
            @Field("msg") String msg,
            @Field("xid") String xid,
            @Field("xlen") long xlen,
            @Field("xkind") String xkind,
            @Field("gps_lng") String gpsLng,
            @Field("gps_lat") String gpsLat,
            @Field("addr") String addr
    );

    /** 消息-发送群聊消息 */
    @FormUrlEncoded
    @POST("nhshequ?action=sns/send_group_msg")
    Observable<ChatMsg> sendGroupMessage(
            @Field("app_kind") String appKind,
            @Field("uid") String uid,
            @Field("user_name") String userName,
            @Field("tx_id") String txId,
            @Field("kind_id") String kindId,
            @Field("msg") String msg,
            @Field("xkind") String xkind,
            @Field("xid") String uploadId,
            @Field("xlen") Long audioTime,
            @Field("addr") String addr
    );

    /** 会员-禁言用户 */
    @FormUrlEncoded
    @POST("nhshequ?action=app/app_user_shutup")
    Observable<ResultApi> shutUpUser(
            @Field("app_kind") String appKind,
            @Field("app_uid") String appUid,
            @Field("uid") String uid,
            @Field("user_name") String userName,
            @Field("disable_time") long disableTime,
            @Field("msg") String adminName
    );

    /** 会员-解除禁言 */
    @FormUrlEncoded
    @POST("nhshequ?action=app/app_shutup_cancel")
    Observable<ResultApi> cancelShutUp(
            @Field("app_kind") String appKind,
            @Field("app_uid") String appUid,
            @Field("uid") String uid
    );

    /**
     * Sets shielding between uid and to_uid for one app. The first parameter, appKind, is sent
     * under the form name app_kind; only the annotation value decides what the server receives.
     * The type value is passed through as given, and all four fields are strings, so a null one is
     * dropped from the body.
     */
    @FormUrlEncoded
    @POST("nhshequ?action=app/user_shielded")
    Observable<ResultApi> setUserShielded(
            @Field("app_kind") String appKind,
            @Field("uid") String uid,
            @Field("to_uid") String toUid,
            @Field("type") String type
    );

    /**
     * Posts phone_uid, app_kind and is_app_req as a form to the cbm/get_app_cb_info action. The
     * reply is parsed as the generic ResultApi, so only the fields that type maps can be read
     * back; anything else the server returns is not surfaced to the caller. isAppReq is a String
     * passed through unchanged, so the caller picks its exact text; a null value omits the field
     * entirely.
     */
    @FormUrlEncoded
    @POST("nhshequ?action=cbm/get_app_cb_info")
    Observable<ResultApi> getAppCallbackInfo(
            @Field("phone_uid") String phoneUid,
            @Field("app_kind") String appKind,
            @Field("is_app_req") String isAppReq
    );

    // ==============================================
    // 论坛相关（会员）
    // ==============================================

    /** 版区-版区介绍与设置 */
    @FormUrlEncoded
    @POST("nhshequ?action=lbbs/bbs_info")
    Observable<SectionMainApi> getSectionInfo(
            @Field("id") String id,
            @Field("uid") String uid,
            @Field("gps_lng") String gpsLng,
            @Field("gps_lat") String gpsLat
    );

    /** 版区-最新版区内容 */
    @FormUrlEncoded
    @POST("nhshequ?action=lbbs/new_bbs_posts")
    Observable<PostsCollectionApi> getNewPosts(
            @Field("id") String sectionId,
            @Field("begin") int beginId,
            @Field("plen") int pageLength,
            @Field("need_imgs") String need,
            @Field("need_flag") boolean needFlag,
            @Field("need_whs") String needWhs
    );

    /** 版区-最新版区内容 */
    @FormUrlEncoded
    @POST("nhshequ?action=lbbs/new_bbs_posts2")
    Observable<PostsCollectionApi> getNewPostsV2(
            @Field("id") String sectionId,
            @Field("begin") int beginId,
            @Field("plen") int pageLength,
            @Field("need_imgs") String need,
            @Field("need_flag") boolean needFlag,
            @Field("need_whs") String needWhs
    );

    /** 版区-热门版区内容 */
    @FormUrlEncoded
    @POST("nhshequ?action=lbbs/hot_bbs_posts2")
    Observable<PostsCollectionApi> getHotBbsPosts(
            @Field("id") String sectionId,
            @Field("begin") int beginId,
            @Field("plen") int pageLength,
            @Field("need_imgs") String need,
            @Field("need_flag") boolean needFlag,
            @Field("need_whs") String needWhs
    );

    /** 版区-热门，精华版区内容 */
    @GET("nhshequ?action=lbbs/hot_and_good_bbs_posts")
    Observable<PostsCollectionApi> getHotAndGoodPosts(
            @Query("id") String sectionId,
            @Query("begin") int beginId,
            @Query("plen") int pageLength,
            @Query("need_imgs") String need,
            @Query("need_flag") boolean needFlag,
            @Query("need_whs") String needWhs
    );

    /** 版区-版区成员 */
    @GET("nhshequ?action=lbbs/bbs_index_mems2")
    Observable<SectionMemsApi> getSectionMembers(
            @Query("id") String sectionId,
            @Query("gps_lng") String gpsLng,
            @Query("gps_lat") String gpsLat,
            @Query("addr") String addr,
            @Query("begin") int beginId,
            @Query("plen") int pageLength
    );

    /** 版区-版区浏览记录 */
    @GET("nhshequ?action=lbbs/bbs_index_visitors")
    Observable<SectionMemsApi> getSectionVisitors(
            @Query("id") String sectionId,
            @Query("gps_lng") String gpsLng,
            @Query("gps_lat") String gpsLat,
            @Query("addr") String addr,
            @Query("begin") int beginId,
            @Query("plen") int pageLength
    );

    /** 版区-版区公告 */
    @GET("nhshequ?action=lbbs/bbs_auth_notice_post")
    Observable<AuthInfoApi> getAuthNoticePosts(
            @Query("id") String sectionId,
            @Query("app_kind") String appKind,
            @Query("begin") int beginId,
            @Query("plen") int pageLength
    );

    /** 获取帖子内容 */
    @GET("nhshequ?action=lbbs/user_posts")
    Observable<PostsCollectionApi> getUserPosts(
            @Query("uid") String uid,
            @Query("gps_lng") String gpsLng,
            @Query("gps_lat") String gpsLat,
            @Query("addr") String addr,
            @Query("begin") int beginId,
            @Query("plen") int pageLength,
            @Query("need_imgs") String need
    );

    /** 获取最新帖子（带图片） */
    @GET("nhshequ?action=lbbs/new_bbs_posts2_img")
    Observable<PostsCollectionApi> getNewPostImages(
            @Query("id") String sectionId,
            @Query("begin") int beginId,
            @Query("plen") int pageLength,
            @Query("need_imgs") String need,
            @Query("need_flag") boolean needFlag,
            @Query("need_whs") String needWhs
    );

    /** 获取帖子内容 */
    @GET("nhshequ?action=lbbs/hot_bbs_posts2_img")
    Observable<PostsCollectionApi> getHotPostImages(
            @Query("id") String sectionId,
            @Query("begin") int beginId,
            @Query("plen") int pageLength,
            @Query("need_imgs") String need,
            @Query("need_flag") boolean needFlag,
            @Query("need_whs") String needWhs
    );

    /** 添加评论功能 */
    @FormUrlEncoded
    @POST("nhshequ?action=lbbs/new_reply_plus")
    Observable<ResultApi> replyToPost(
            @Field("post_id") String postId,
            @Field("content") String content,
            @Field("uid") String uid,
            @Field("gps_lng") String gpsLng,
            @Field("gps_lat") String gpsLat,
            @Field("addr") String addr
    );

    /** 返回帖子浏览记录 */
    @GET("nhshequ?action=lbbs/post_visitors")
    Observable<SectionMemsApi> getPostVisitors(
            @Query("post_id") String postId,
            @Query("gps_lng") String gpsLng,
            @Query("gps_lat") String gpsLat,
            @Query("addr") String addr,
            @Query("begin") int beginId,
            @Query("plen") int pageLength
    );

    /** 认证用户帖子 */
    @FormUrlEncoded
    @POST("nhshequ?action=lbbs/auth_post")
    Observable<ResultApi> authPost(
            @Field("post_id") String postId,
            @Field("app_kind") String appKind,
            @Field("uid") String uid,
            @Field("reason") String reason,
            @Field("auth_status") String authStatus
    );

    /** 用户或者游客的关注信息列表接口 */
    @GET("nhshequ?action=lbbs/follow_kind_list2")
    Observable<SectionNewsApi> getFollowedKinds(@Query("uid") String uid);

    /** 获取热门帖子 */
    @GET("nhshequ?action=lbbs/get_new_hots2")
    Observable<PostsCollectionApi> getNewHotPosts(
            @Query("ibg_kind") String ibgKind,
            @Query("need_img") boolean needImg,
            @Query("need_imgs") boolean needImgs,
            @Query("need_whs") boolean needWhs,
            @Query("index") int beginId,
            @Query("size") int pageLength
    );

    /** 版区-片区的内容 */
    @GET("nhshequ?action=lbbs/bbs_auth_posts")
    Observable<AuthInfoApi> getAuthPosts(
            @Query("uid") String uid,
            @Query("app_kind") String appKind,
            @Query("id") String sectionId,
            @Query("begin") int beginId,
            @Query("plen") int pageLength
    );

    /** 最热帖子 */
    @GET("nhshequ?action=lbbs/get_acts")
    Observable<GetActsApi> getActs(
            @Query("ibg_kind") String ibgKind,
            @Query("index") int beginId,
            @Query("size") int pageLength,
            @Query("need_imgs") String need,
            @Query("need_whs") String needWhs
    );

    /** 删除帖子acts */
    @FormUrlEncoded
    @POST("nhshequ?action=lbbs/bbs_act_del")
    Observable<ResultApi> deletePostAct(
            @Field("post_id") String postId,
            @Field("uid") String uid,
            @Field("op") int op,
            @Field("act_kind") int actKind
    );

    /** 获取帖子推荐值 acts */
    @GET("nhshequ?action=lbbs/bbs_acts")
    Observable<ActsApi> getUserActs(
            @Query("uid") String uid,
            @Query("op") int op,
            @Query("act_kind") String actKind,
            @Query("index") int beginId,
            @Query("size") int pageLength
    );

    /** 最新的帖子(带图片)*/
    @GET("nhshequ?action=lbbs/new_posts_imgs")
    Observable<PostsCollectionApi> getNewPostsWithImages(
            @Query("app_kind") String appKind,
            @Query("day") int day,
            @Query("flag") String flag,
            @Query("gps_lng") String gpsLng,
            @Query("gps_lat") String gpsLat,
            @Query("begin") int beginId,
            @Query("plen") int pageLength,
            @Query("need_imgs") String needImgs,
            @Query("need_flag") boolean needFlag,
            @Query("need_whs") String needWhs,
            @Query("addr") String addr
    );

    /** 版区 搜索频道 */
    @FormUrlEncoded
    @POST("nhshequ?action=lbbs/kind_search")
    Observable<KindsSearchListApi> searchKinds(
            @Field("title") String title,
            @Field("app_kind") String appKind,
            @Field("begin") int beginId,
            @Field("plen") int pageLength
    );

    /** 搜索帖子 */
    @FormUrlEncoded
    @POST("nhshequ?action=lbbs/post_search2")
    Observable<PostsSearchListApi> searchPosts(
            @Field("title") String title,
            @Field("app_kind") String appKind,
            @Field("begin") int beginId,
            @Field("plen") int pageLength
    );

    /** 热门帖子 */
    @GET("nhshequ?action=lbbs/hot_posts2")
    Observable<PostsCollectionApi> getHotPosts(
            @Query("app_kind") String appKind,
            @Query("day") int day,
            @Query("flag") String flag,
            @Query("begin") int beginId,
            @Query("plen") int pageLength,
            @Query("need_imgs") String needImgs,
            @Query("need_flag") boolean needFlag,
            @Query("need_whs") String needWhs
    );

    /** 按时间条件返回看火热最热帖子 */
    @GET("nhshequ?action=lbbs/new_posts_action2")
    Observable<PostsCollectionApi> getNewPostsByDay(
            @Query("app_kind") String appKind,
            @Query("day") int day,
            @Query("flag") String flag,
            @Query("begin") int beginId,
            @Query("plen") int pageLength,
            @Query("need_imgs") String needImgs,
            @Query("need_flag") boolean needFlag,
            @Query("need_whs") String needWhs
    );

    /** Tag搜索结果 */
    @GET("nhshequ?action=lbbs/bbs_tag_post2")
    Observable<PostsCollectionApi> getTagPosts(
            @Query("app_kind") String appKind,
            @Query("kind_id") String kindId,
            @Query("tag") int tagKind,
            @Query("begin") int beginId,
            @Query("plen") int pageLength,
            @Query("need_flag") boolean needFlag
    );

    /** 搜索用户 */
    @FormUrlEncoded
    @POST("nhshequ?action=sns/search_users")
    Observable<SearchFriendApi> searchUsers(
            @Field("key") String key,
            @Field("begin") int beginId,
            @Field("len") int pageLength,
            @Field("app_kind") String appKind
    );

    /** 搜索用户 */
    @FormUrlEncoded
    @POST("nhshequ?action=sns/search_users")
    Observable<SectionMemsApi> searchUsersPaged(
            @Field("key") String key,
            @Field("begin") int beginId,
            @Field("len") int pageLength
    );

    // ==============================================
    // 频道相关（会员）
    // ==============================================

    /** 获取所有类型频道信息 */
    @GET("nhshequ?action=pindao/pindao_api")
    Observable<ChannelDetail> getChannelList(
            @Query("begin") int beginId,
            @Query("plen") int pageLength,
            @Query("op") String op,
            @Query("k_status") String kStatus
    );

    /**
     * Sends s_ibg_kind as a single form field to pindao/get_tj_huashuo_pd and parses the reply as
     * NativePinDaoListApi. getHomeImages sends the same s_ibg_kind name as a query parameter on a
     * GET instead, so the two are not interchangeable even though they take the same argument. A
     * null sIbgKind leaves the form body with no fields.
     */
    @FormUrlEncoded
    @POST("nhshequ?action=pindao/get_tj_huashuo_pd")
    Observable<NativePinDaoListApi> getRecommendedChannels(@Field("s_ibg_kind") String sIbgKind);

    /** 搜索频道类型列表 */
    @FormUrlEncoded
    @POST("nhshequ?action=lbbs/bbs_kinds_query2")
    Observable<PinDaoListApi> searchBbsKinds(
            @Field("key") String key,
            @Field("app_kind") String appKind,
            @Field("begin") int beginId,
            @Field("plen") int pageLength
    );

    // ==============================================
    // 频道相关（c端）
    // ==============================================

    /** 获取所有官方频道名称 */
    @GET("nhshequ?action=pindao/pindao_api")
    Observable<OfficialChannelClass> getOfficialChannels();

    /** 频道-频道分类搜索 */
    @GET("nhshequ?action=lbbs/new_class_api")
    Observable<PinDaoListApi> getPinDaoClassList(
            @Query("op") String op,
            @Query("class_id") String classId,
            @Query("begin") int beginId,
            @Query("plen") int pageLength
    );

    /** 频道-频道分类搜索 */
    @FormUrlEncoded
    @POST("nhshequ?action=lbbs/new_class_api")
    Observable<ChannelClassListApi> getChannelClassList(
            @Field("op") String op,
            @Field("app_kind") String appKind
    );

    /** 频道-获取自定义分类列表 */
    @GET("nhshequ?action=pindao/pindao_class_api")
    Observable<CustomChannelClass> getCustomChannelClasses();

    /** 频道-获取分类详情 */
    @GET("nhshequ?action=pindao/pindao_class_api")
    Observable<ChannelDetail> getChannelClassDetail(
            @Query("begin") int beginId,
            @Query("plen") int pageLength,
            @Query("op") String op,
            @Query("class_id") String classId
    );

    /** 获取按分类排序的频道信息 */
    @GET("nhshequ?action=pindao/pindao_sort_info")
    Observable<SectionNewsApi> getChannelSortInfo(
            @Query("app_kind") String appKind,
            @Query("kind") String kind
    );

    /** 获取按分类排序的频道信息 */
    @GET("nhshequ?action=pindao/pindao_sort_info")
    Observable<ChannelResponse> getSortedChannels(
            @Query("app_kind") String appKind,
            @Query("show") String show,
            @Query("all") String all
    );

    /** 用户频道列表 2 */
    @FormUrlEncoded
    @POST("nhshequ?action=pindao/user_pindaolist2")
    Observable<SectionNewsApi> getUserChannelList2(@Field("uid") String uid);

    /** 用户频道列表 */
    @FormUrlEncoded
    @POST("nhshequ?action=pindao/user_pindaolist")
    Observable<CloudPinDaoApi> getUserChannelList(
            @Field("uid") String uid,
            @Field("ver") int ver
    );

    /** 保存用户云频道列表 */
    @FormUrlEncoded
    @POST("nhshequ?action=pindao/save_user_pindaolist")
    Observable<UploadChannelResultApi> saveUserChannelList(
            @Field("uid") String uid,
            @Field("list") String channels
    );

    /** 获取认证频道 */
    @GET("nhshequ?action=pindao/get_auth_pindao")
    Observable<AuthenticationApi> getAuthChannels(
            @Query("uid") String uid,
            @Query("begin") int beginId,
            @Query("plen") int pageLength,
            @Query("act") String act,
            @Query("kind_id") int kindId
    );

    /** 获取兴趣分类 */
    @FormUrlEncoded
    @POST("nhshequ?action=pindao/get_interest_kind")
    Observable<SectionNewsApi> getInterestKinds(@Field("app_kind") String appKind);

    /** 删除频道管理员 */
    @FormUrlEncoded
    @POST("nhshequ?action=pindao/pd_manager_del")
    Observable<ResultApi> deleteChannelManager(
            @Field("phone_uid") String phoneUid,
            @Field("uid") String uid,
            @Field("kind_id") String kindId
    );

    /** 设置频道管理员 */
    @FormUrlEncoded
    @POST("nhshequ?action=pindao/pd_manager_set")
    Observable<ResultApi> setChannelManager(
            @Field("phone_uid") String phoneUid,
            @Field("uid") String uid,
            @Field("kind_id") String kindId
    );

    // ==============================================
    // 应用相关
    // ==============================================

    /** 更新app统计 */
    @FormUrlEncoded
    @POST("nhshequ?action=app/update_app_count")
    Observable<ResultApi> updateAppCount(
            @Field("app_kind") String appKind,
            @Field("str") String data
    );

    /** 应用-获取app信息 */
    @FormUrlEncoded
    @POST("nhshequ?action=app/app_info")
    Observable<AppInfoData>  getAppInfo(@Field("app_kind") String appKind);

    /** 应用-获取IM服务器信息 */
    @FormUrlEncoded
    @POST("nhshequ?action=app/get_im_host")
    Observable<ImHostInfoApi> getImHostInfo(
            @Field("key") String key,
            @Field("app_kind") String appKind,
            @Field("uid") String uid
    );

    /** 应用-获得设置参数 */
    @FormUrlEncoded
    @POST("nhshequ?action=app/get_app_setting_key")
    Observable<GetOneAppSetting> getAppSettingByKey(
            @Field("app_kind") String appKind,
            @Field("setting_key") String settingKey
    );

    /** 应用-获得设置参数 */
    @GET("nhshequ?action=app/get_app_settings")
    Observable<GetAppSettingsApi> getAppSettings(
            @Query("app_kind") String appKind,
            @Query("is_app") String isApp,
            @Query("imei") String imei
    );

    /** 应用-更新app设置参数 */
    @FormUrlEncoded
    @POST("nhshequ?action=app/save_app_settings")
    Observable<ResultApi> saveAppSettings(
            @Field("app_kind") String appKind,
            @Field("s_udid") String sUdid,
            @Field("kv") String kv
    );

    /** 应用-批量发送操作 */
    @FormUrlEncoded
    @POST("nhshequ?action=app/send_msg")
    Observable<BatchSendResult> sendAppMessage(
            @Field("msg") String msg,
            @Field("xid") String xid,
            @Field("xlen") int xlen,
            @Field("xkind") String xkind,
            @Field("phone_uid") String phoneUid,
            @Field("uid") String uid
    );

    /** 应用-推送计数 */
    @FormUrlEncoded
    @POST("nhshequ?action=im_push/app_push_count")
    Observable<PushCountApi> getAppPushCount(@Field("app_kind") String appKind);

    /** 应用-用户管理 */
    @FormUrlEncoded
    @POST("nhshequ?action=c/app_user_manage")
    Observable<ManageApi> getUserManage(@Field("app_kind") String appKind);

    /** 附近的人 */
    @GET("nhshequ?action=c/nearby_users")
    Observable<NearUsersApi> getNearbyUsers(
            @Query("uid") String uid,
            @Query("app_kind") String appKind,
            @Query("begin") int beginId,
            @Query("plen") int pageLength
    );

    /** 应用-获得udid信息 */
    @FormUrlEncoded
    @POST("nhshequ?action=comm/get_udid_info")
    Observable<UDIDInfoApi> getUdidInfo(
            @Field("ibg_kind") String ibgKind,
            @Field("imei") String imei,
            @Field("imsi") String imsi,
            @Field("serial_num") String serialNum,
            @Field("android_id") String androidId,
            @Field("mac") String mac,
            @Field("ibg_ver") int ibgVer,
            @Field("m") String m,
            @Field("model") String model,
            @Field("sdk_ver") String sdkVer,
            @Field("moudle") String module
    );

    /** 应用-app_shequn_page */
    @GET("nhshequ?action=app/app_shequn_page")
    Observable<CommunityPageApi> getCommunityPage(@Query("app_kind") String appKind);

    /** 应用-app_shequn_list */
    @GET("nhshequ?action=app/app_shequn_list")
    Observable<MemberTab> getCommunityList(
            @Query("app_kind") String appKind,
            @Query("begin") int beginId,
            @Query("plen") int pageLength
    );

    /** 应用-app_shequn_search */
    @FormUrlEncoded
    @POST("nhshequ?action=app/app_shequn_search")
    Observable<MemberSearch> searchCommunityMembers(
            @Field("app_kind") String appKind,
            @Field("search") String search,
            @Field("begin") int beginId,
            @Field("plen") int pageLength
    );

    /** 应用-app_set_manager */
    @FormUrlEncoded
    @POST("nhshequ?action=app/app_set_manager")
    Observable<ResultApi> setAppManager(
            @Field("app_kind") String appKind,
            @Field("uid") String uid,
            @Field("m_uid") String mUid
    );

    /** 应用-app_del_manager */
    @FormUrlEncoded
    @POST("nhshequ?action=app/app_del_manager")
    Observable<ResultApi> removeAppManager(
            @Field("app_kind") String appKind,
            @Field("uid") String uid,
            @Field("m_uid") String mUid
    );

    /** 向指定 URL 提交版本号 */
    @FormUrlEncoded
    @POST
    Observable<TipsApi> postUrlWithVersion(
            @Url() String url,
            @Field("ver") String version
    );

    /** 应用-分享APP */
    @FormUrlEncoded
    @POST("nhshequ?action=domain/domainname_info")
    Observable<ShareAppResponse> getDomainInfo(@Field("name") String name);

    /** 应用-发现功能-链接列表 */
    @GET("nhshequ?action=app/app_link_list")
    Observable<DiscoverApi> getAppLinks(@Query("app_kind") String appKind);

    /** 应用-首页轮播图 */
    @GET("nhshequ?action=app/app_main_img_post")
    Observable<HomeImgsApi> getHomeImages(@Query("s_ibg_kind") String sIbgKind);

    /** 应用-app_search */
    @FormUrlEncoded
    @POST("nhshequ?action=app/app_search")
    Observable<SearchApi> searchApps(
            @Field("ibg_kind") String ibgKind,
            @Field("title") String title
    );

    // ==============================================
    // 通用相关
    // ==============================================

    /** 通用-更新图片id */
    @FormUrlEncoded
    @POST("nhshequ?action=sns/save_tx_imgid")
    Observable<ResultApi> saveTxImageId(
            @Field("uid") String uid,
            @Field("img_id") String imgId
    );

    /** 通用-上传图片 */
    @Multipart
    @POST("nhshequ?action=comm/comm_up_img&app_kind=ibuger_nhshequ")
    Observable<CommUpImgApi> uploadCommImage(@Part MultipartBody.Part image);

    /** 通用-上传语音 */
    @Multipart
    @POST("nhshequ?action=comm/up_audio")
    Observable<uploadAudioApi> uploadAudio(@Part MultipartBody.Part audio);

    /** 通用-获取sessionId */
    @GET("nhshequ?action=comm/get_udid_session")
    Observable<SessionIdApi> getUdidSession(
            @Query("udid") String udid,
            @Query("safe_md5") String safeMd5);

    /** 通用-获取用户全部状态 */
    @FormUrlEncoded
    @POST("nhshequ?action=comm/user_status_all")
    Observable<DynamicMsgApi> getUserStatusAll(
            @Field("app") String app,
            @Field("uid") String uid
    );

    /** 通用-获取兑换价格列表 */
    @FormUrlEncoded
    @POST("http://cf.example/currency/currency_info")
    Observable<GetCurrencyInfoApi> getCurrencyInfo(
            @Field("app_kind") String appKind,
            @Field("currency_type") String currencyType
    );

    // ==============================================
    // 通讯录相关
    // ==============================================

    /** 获取群成员 */
    @GET("nhshequ?action=sns/group_users")
    Observable<GroupUsersApi> getGroupUsers(
            @Query("kind_id") String kindId,
            @Query("begin") int beginId,
            @Query("plen") int pageLength
    );

    /** 获取用户发布的帖子内容 */
    @GET("nhshequ?action=lbbs/around_bbs_post")
    Observable<PostsCollectionApi> getAroundPosts(
            @Query("id") String sectionId,
            @Query("begin") int beginId,
            @Query("plen") int pageLength
    );

    /** 加好友 */
    @FormUrlEncoded
    @POST("nhshequ?action=sns/make_friend_req")
    Observable<MakeFriendsApi> sendFriendRequest(
            @Field("uid") String uid,
            @Field("to_uid") String toUid,
            @Field("flag") int flag
    );

    /** 获取好友请求 */
    @GET("nhshequ?action=sns/get_mkf_reqs")
    Observable<FriendRequestList> getFriendRequests(@Query("uid") String uid, @Query("begin") int beginId, @Query("len") int pageLength);

    /** 检查是否在群聊里面 */
    @FormUrlEncoded
    @POST("nhshequ?action=sns/is_join_group")
    Observable<ChatMsg> checkJoinGroup(
            @Field("uid") String uid,
            @Field("app_kind") String appKind,
            @Field("kind_id") String groupId
    );

    /** 加入群聊 */
    @FormUrlEncoded
    @POST("nhshequ?action=sns/join_group")
    Observable<ChannelPermissionApi> joinGroup(
            @Field("uid") String uid,
            @Field("app_kind") String appKind,
            @Field("kind_id") String groupId
    );

    /** 退出群聊 */
    @FormUrlEncoded
    @POST("nhshequ?action=sns/exit_group")
    Observable<ChatMsg> exitGroup(
            @Field("uid") String uid,
            @Field("app_kind") String appKind,
            @Field("kind_id") String groupId
    );

    /** 获取用户资料 */
    @GET("nhshequ?action=sns/get_user_info_xq")
    Observable<PersonalMainApi> getUserProfile(
            @Query("uid") String uid,
            @Query("to_uid") String toUid,
            @Query("gps_lng") String gpsLng,
            @Query("gps_lat") String gpsLat,
            @Query("addr") String addr
    );

    /** 获取用户浏览记录 */
    @GET("nhshequ?action=sns/get_visitors")
    Observable<SectionMemsApi> getVisitors(
            @Query("to_uid") String toUid,
            @Query("gps_lng") String gpsLng,
            @Query("gps_lat") String gpsLat,
            @Query("addr") String addr,
            @Query("begin") int beginId,
            @Query("plen") int pageLength
    );

    /** 获取用户 pm 信息 */
    @FormUrlEncoded
    @POST("nhshequ?action=c/user_pm")
    Observable<PmApi> getUserPm(@Field("uid") String uid);

    /** 获取好友 */
    @GET("nhshequ?action=sns/unkown_friends")
    Observable<AddressBookApi> getUnknownFriends(@Query("uid") String uid, @Query("begin") int beginId, @Query("len") int pageLength);
    /**
     * Returns AddressBookApi pages for sns/good_friends with the same three parameters as
     * getUnknownFriends and getNetFriends; the page size goes out as len, not plen. Retrofit
     * appends the query values after the action already in the path. With uid "7", beginId 0 and
     * pageLength 20, the relative URL becomes
     * nhshequ?action=sns/good_friends&uid=7&begin=0&len=20. Because beginId and pageLength are
     * ints, they are always present, even when 0.
     */
    @GET("nhshequ?action=sns/good_friends")
    Observable<AddressBookApi> getGoodFriends(@Query("uid") String uid, @Query("begin") int beginId, @Query("len") int pageLength);
    /**
     * Same request shape and parse type as getGoodFriends, but for the sns/net_friends action. A
     * null uid drops the uid parameter, while begin and len are still sent.
     */
    @GET("nhshequ?action=sns/net_friends")
    Observable<AddressBookApi> getNetFriends(@Query("uid") String uid, @Query("begin") int beginId, @Query("len") int pageLength);

    /** 获取用户信用 */
    @FormUrlEncoded
    @POST("nhshequ?action=sns/get_user_credit")
    Observable<CreditScoreInfoApi> getUserCredit(@Field("uid") String uid);

    /** 获取用户任务 */
    @FormUrlEncoded
    @POST("nhshequ?action=sns/get_user_mission")
    Observable<CreditScoreApi> getUserMission(@Field("uid") String uid);

    /** 响应好友请求 */
    @FormUrlEncoded
    @POST("nhshequ?action=sns/rsp_mkf_req")
    Observable<AddFriendApi> respondFriendRequest(
            @Field("uid") String uid,
            @Field("mf_id") String mfId,
            @Field("check") int check
    );

    /** 删除好友 */
    @FormUrlEncoded
    @POST("nhshequ?action=sns/del_friend")
    Observable<ResultApi> deleteFriend(
            @Field("uid") String uid,
            @Field("to_uid") String toUid
    );

    /** 保存名片 */
    @FormUrlEncoded
    @POST("nhshequ?action=circle/save_card")
    Observable<ResultApi> saveCard(
            @Field("uid") String uid,
            @Field("name") String name,
            @Field("qq") String qq,
            @Field("weixin") String weixin,
            @Field("phone") String phone,
            @Field("email") String email,
            @Field("home_addr") String homeAddr,
            @Field("desc") String desc
    );

    /** 查询名片 */
    @FormUrlEncoded
    @POST("nhshequ?action=circle/query_card")
    Observable<CardApi> queryCard(@Field("uid") String uid);

    /**
     * Unlike getMessages, which is a GET with uid and to_uid in the query, this is a form POST
     * with from_uid and to_uid in the body. Both parse into ChatRecord. The parameter named toUid
     * is the value sent as to_uid. With fromUid "1", toUid "2", begin 0 and page length 20, the
     * body is from_uid=1&to_uid=2&begin=0&plen=20.
     */
    @FormUrlEncoded
    @POST("nhshequ?action=sns/get_users_msg")
    Observable<ChatRecord> getUsersMessages(
            @Field("from_uid") String fromUid,
            @Field("to_uid") String toUid,
            @Field("begin") int beginId,
            @Field("plen") int pageLength
    );

    // ==============================================
    // 云动态相关
    // ==============================================

    /** 获取通知 */
    @GET("nhshequ?action=c/user_feeds_me")
    Observable<TrendsInfo> getMyFeeds(@Query("uid") String uid, @Query("begin") int beginId, @Query("plen") int pageLength);
    /** 获取好友动态 */
    @GET("nhshequ?action=c/user_feeds_sec")
    Observable<TrendsInfo> getUserFeeds(@Query("uid") String uid, @Query("begin") int beginId, @Query("plen") int pageLength);
    /** 获取来源动态 */
    @GET("nhshequ?action=c/user_feeds_src")
    Observable<TrendsInfo> getSourceFeeds(@Query("uid") String uid, @Query("begin") int beginId, @Query("plen") int pageLength);
    /** 获取好友更新动态 */
    @GET("nhshequ?action=c/user_friend_feeds_sec")
    Observable<TrendsInfo> getFriendFeeds(@Query("uid") String uid, @Query("begin") int beginId, @Query("plen") int pageLength);
    /** 获取回复我的 */
    @GET("nhshequ?action=c/user_reply_aware")
    Observable<TrendsInfo> getReplyAlerts(@Query("uid") String uid, @Query("begin") int beginId, @Query("plen") int pageLength);
    /** 获取点赞动态 */
    @GET("nhshequ?action=c/user_praise_aware")
    Observable<TrendsInfo> getPraiseAlerts(@Query("uid") String uid, @Query("begin") int beginId, @Query("plen") int pageLength);
    /** 系统消息 */
    @GET("nhshequ?action=sys_info/user_sys_info_list")
    Observable<SystemInfoApi> getSystemInfoList(@Query("uid") String uid, @Query("app_kind") String appKind, @Query("begin") int beginId, @Query("plen") int pageLength);

    //获取文件
    @Streaming
    @POST
    Observable<ResponseBody> downloadFile(@Url String fileUrl);
}
