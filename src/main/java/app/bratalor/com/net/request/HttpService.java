package app.bratalor.com.net.request;

import app.bratalor.com.activity.login.WechatLoginModel;
import app.bratalor.com.model.AboutUsModel;
import app.bratalor.com.model.AccountManagerModel;
import app.bratalor.com.model.BaseModel;
import app.bratalor.com.model.ClassLessonDetailModel;
import app.bratalor.com.model.ContactUsModel;
import app.bratalor.com.model.CourseMessageModel;
import app.bratalor.com.model.CoursePageModel;
import app.bratalor.com.model.FindDetailModel;
import app.bratalor.com.model.FreeClassModel;
import app.bratalor.com.model.HomePageRecommendModel;
import app.bratalor.com.model.LoginOrRegisterText;
import app.bratalor.com.model.LoginResult;
import app.bratalor.com.model.MallGoodsModel;
import app.bratalor.com.model.MessageListModel;
import app.bratalor.com.model.MinePageModel;
import app.bratalor.com.model.MobileVerifyCodeInspectModel;
import app.bratalor.com.model.MyClassDetailModel;
import app.bratalor.com.model.MyTaskListModel;
import app.bratalor.com.model.NoticeDetailModel;
import app.bratalor.com.model.OnlineServiceModel;
import app.bratalor.com.model.OrderPromtModel;
import app.bratalor.com.model.PetHotType;
import app.bratalor.com.model.PetInfo;
import app.bratalor.com.model.PublicKeyModel;
import app.bratalor.com.model.SchedulePageModel;
import app.bratalor.com.model.ServicePageModel;
import app.bratalor.com.model.TabModel;
import app.bratalor.com.model.UserHomeModel;
import app.bratalor.com.model.UserInfo;
import app.bratalor.com.model.UserLogofModel;
import app.bratalor.com.model.VersionInfoModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 网络服务
 */
public interface HttpService {

    /**
     * 检查版本更新
     *
     * @param param
     * @return Observable<HttpResult<VersionInfoModel>>
     */
    @POST("version/check")
    Observable<HttpResult<VersionInfoModel>> checkVersion(@Body ReqParam param);

    @POST("version/check")
    Call<HttpResult<VersionInfoModel>> checkUpdate(@Body ReqParam param);

    /**
     * 登录
     *
     * @param param
     * @return Observable<HttpResult<LoginResult>>
     */
    @POST("user/logOn/Login")
    Observable<HttpResult<LoginResult>> requestLogin(@Body ReqParam param);

    /**
     * 登出
     *
     * @param param
     * @return Observable<HttpResult<BaseModel>>
     */
    @POST("user/logOn/logout")
    Observable<HttpResult<BaseModel>> logout(@Body ReqParam param);

    /**
     * 微信登录
     *
     * @param param
     * @return Observable<HttpResult<WechatLoginModel>>
     */
    @POST("/app/wechat/login")
    Observable<HttpResult<WechatLoginModel>> weChatLogin(@Body ReqParam param);

    /**
     * 注册
     *
     * @param param
     * @return Observable<HttpResult<LoginResult>>
     */
    @POST("user/logOn/register")
    Observable<HttpResult<LoginResult>> register(@Body ReqParam param);

    /**
     * 发送 登录/注册 验证码
     *
     * @param param
     * @return Observable<HttpResult<BaseModel>>
     */
    @POST("user/logOn/mobile/verifyCode/send")
    Observable<HttpResult<BaseModel>> sendRegisterCode(@Body ReqParam param);

    /**
     * 验证 登录/注册 验证码
     *
     * @param param
     * @return Observable<HttpResult<BaseModel>>
     */
    @POST("user/logOn/mobile/verifyCode/inspect")
    Observable<HttpResult<BaseModel>> verifyRegisterCode(@Body ReqParam param);

    /**
     * 登录或者注册 输入手机号
     *
     * @param param
     * @return Observable<HttpResult<BaseModel>>
     */
    @POST("user/logOn/mobile/inspect")
    Observable<HttpResult<BaseModel>> loginOrRegister(@Body ReqParam param);

    /**
     * 登录/注册 说明文字
     *
     * @param param
     * @return Observable<HttpResult<LoginOrRegisterText>>
     */
    @POST("user/logOn/explain/list")
    Observable<HttpResult<LoginOrRegisterText>> getLoginOrRegisterText(@Body ReqParam param);

    /**
     * 发送 忘记密码 验证码
     *
     * @param param
     * @return Observable<HttpResult<BaseModel>>
     */
    @POST("user/logOn/login/verifyCode/send")
    Observable<HttpResult<BaseModel>> sendForgetPasswordCode(@Body ReqParam param);

    /**
     * 验证 忘记密码 验证码
     *
     * @param param
     * @return Observable<HttpResult<BaseModel>>
     */
    @POST("user/logOn/login/verifyCode/inspect")
    Observable<HttpResult<BaseModel>> verifyForgetPasswordCode(@Body ReqParam param);

    /**
     * 重置密码
     *
     * @param param
     * @return Observable<HttpResult<LoginResult>>
     */
    @POST("user/logOn/login/password/reset")
    Observable<HttpResult<LoginResult>> resetPassword(@Body ReqParam param);

    /**
     * 获取公钥
     *
     * @return Call<HttpResult<PublicKeyModel>>
     */
    @POST("secret/get")
    Call<HttpResult<PublicKeyModel>> getPublicKey(@Body ReqParam param);

    /**
     * 个人信息
     *
     * @param param
     * @return Observable<HttpResult<MinePageModel>>
     */
    @POST("user/personal/info")
    Observable<HttpResult<MinePageModel>> getMinePageData(@Body ReqParam param);

    /**
     * 更新用户信息页面信息
     *
     * @param param
     * @return Observable<HttpResult<UserInfo>>
     */
    @POST("user/info")
    Observable<HttpResult<UserInfo>> getUserPageInfo(@Body ReqParam param);

    /**
     * 获取个人日报
     *
     * @param param
     * @return Observable<HttpResult<UserHomeModel>>
     */
    @POST("user/daily/message")
    Observable<HttpResult<UserHomeModel>> getUserHomePageData(@Body ReqParam param);

    /**
     * 获取我的日程
     *
     * @param param
     * @return Observable<HttpResult<SchedulePageModel>>
     */
    @POST("user/calendar/list")
    Observable<HttpResult<SchedulePageModel>> getSchedulePageData(@Body ReqParam param);

    /**
     * 获取我的服务
     *
     * @param param
     * @return Observable<HttpResult<ServicePageModel>>
     */
    @POST("user/service/list")
    Observable<HttpResult<ServicePageModel>> getServicePageData(@Body ReqParam param);

    /**
     * 获取我的课程
     *
     * @param param
     * @return Observable<HttpResult<CoursePageModel>>
     */
    @POST("user/subscribe/course/list")
    Observable<HttpResult<CoursePageModel>> getCoursePageData(@Body ReqParam param);

    /**
     * 在线客服
     *
     * @param param
     * @return Observable<HttpResult<OnlineServiceModel>>
     */
    @POST("user/setting/onlineService")
    Observable<HttpResult<OnlineServiceModel>> getOnLineServicePageInfo(@Body ReqParam param);

    /**
     * 联系我们界面
     *
     * @param param
     * @return Observable<HttpResult<ContactUsModel>>
     */
    @POST("user/setting/contactUs")
    Observable<HttpResult<ContactUsModel>> getContactUsPageInfo(@Body ReqParam param);

    /**
     * 关于我们 | 用户协议 | 隐私协议
     *
     * @param param
     * @return Observable<HttpResult<AboutUsModel>>
     */
    @POST("user/setting/aboutUs")
    Observable<HttpResult<AboutUsModel>> getAboutUsPageInfo(@Body ReqParam param);

    /**
     * 更新用户信息
     *
     * @param param
     * @return Observable<HttpResult<BaseModel>>
     */
    @POST("user/addInfo")
    Observable<HttpResult<BaseModel>> updateUserInfo(@Body ReqParam param);

    /**
     * 我的作业界面中 作业列表
     *
     * @param param
     * @return Observable<HttpResult<MyTaskListModel>>
     */
    @POST("user/homework/list")
    Observable<HttpResult<MyTaskListModel>> homeWork(@Body ReqParam param);

    /**
     * 我的作业界面中 考试列表
     *
     * @param param
     * @return Observable<HttpResult<MyTaskListModel>>
     */
    @POST("user/examination/list")
    Observable<HttpResult<MyTaskListModel>> examinationList(@Body ReqParam param);

    /**
     * 课程章节内容页面
     *
     * @param param
     * @return Observable<HttpResult<ClassLessonDetailModel>>
     */
    @POST("user/class/section/detail")
    Observable<HttpResult<ClassLessonDetailModel>> classSectionDetail(@Body ReqParam param);

    /**
     * 课程消息
     *
     * @param param
     * @return Observable<HttpResult<CourseMessageModel>>
     */
    @POST("user/message/course/detail")
    Observable<HttpResult<CourseMessageModel>> courseDetail(@Body ReqParam param);

    /**
     * 消息列表
     *
     * @param param
     * @return Observable<HttpResult<MessageListModel>>
     */
    @POST("user/message/list")
    Observable<HttpResult<MessageListModel>> messageList(@Body ReqParam param);

    /**
     * 商城 商品列表
     *
     * @param param
     * @return Observable<HttpResult<MallGoodsModel>>
     */
    @POST("mall/list")
    Observable<HttpResult<MallGoodsModel>> mallList(@Body ReqParam param);

    /**
     * 消息页面中 通知类型的消息
     *
     * @param param
     * @return Observable<HttpResult<NoticeDetailModel>>
     */
    @POST("user/message/notice/detail")
    Observable<HttpResult<NoticeDetailModel>> noticeDetail(@Body ReqParam param);

    /**
     * 我的课程班级课程下面的 班级公告
     *
     * @param param
     * @return Observable<HttpResult<MyClassDetailModel>>
     */
    @POST("user/recommend/course/detail")
    Observable<HttpResult<MyClassDetailModel>> recommendCourseDetail(@Body ReqParam param);

    /**
     * 匹配订单消息 未操作
     *
     * @param param
     * @return Observable<HttpResult<OrderPromtModel>>
     */
    @POST("user/message/order/prompt")
    Observable<HttpResult<OrderPromtModel>> orderPrompt(@Body ReqParam param);

    /**
     * 匹配订单消息 已操作
     *
     * @param param
     * @return Observable<HttpResult<OrderPromtModel>>
     */
    @POST("user/message/order/prompt/operated")
    Observable<HttpResult<OrderPromtModel>> orderOperated(@Body ReqParam param);

    /**
     * 免费课程列表
     *
     * @param param
     * @return Observable<HttpResult<FreeClassModel>>
     */
    @POST("user/free/course/list")
    Observable<HttpResult<FreeClassModel>> freeCourseList(@Body ReqParam param);

    /**
     * 账号管理
     *
     * @param param
     * @return Observable<HttpResult<AccountManagerModel>>
     */
    @POST("user/account/info")
    Observable<HttpResult<AccountManagerModel>> accountInfo(@Body ReqParam param);

    /**
     * 账号注销
     *
     * @param param
     * @return Observable<HttpResult<UserLogofModel>>
     */
    @POST("user/logof")
    Observable<HttpResult<UserLogofModel>> userLogof(@Body ReqParam param);

    /**
     * 账号注销 发送 注销/登出 验证码
     *
     * @param param
     * @return Observable<HttpResult<BaseModel>>
     */
    @POST("user/logof/mobile/verifyCode/send")
    Observable<HttpResult<BaseModel>> logofMobileSend(@Body ReqParam param);

    /**
     * 账号注销 验证 注销/登出 验证码
     *
     * @param param
     * @return Observable<HttpResult<MobileVerifyCodeInspectModel>>
     */
    @POST("user/logof/mobile/verifyCode/inspect")
    Observable<HttpResult<MobileVerifyCodeInspectModel>> logofMobileInspect(@Body ReqParam param);

    @POST("pet/hotType")
    Observable<HttpResult<PetHotType>> queryHotType(@Body ReqParam param);

    /**
     * 宠物信息查询
     *
     * @param param
     * @return Observable<HttpResult<PetInfo>>
     */
    @POST("pet/info")
    Observable<HttpResult<PetInfo>> queryPetInfo(@Body ReqParam param);

    @POST("pet/addInfo")
    Observable<HttpResult<PetInfo>> updatePetInfo(@Body ReqParam param);

    @POST("pet/deleteInfo")
    Observable<HttpResult<BaseModel>> deletePetInfo(@Body ReqParam param);

    @POST("pet/deletePhoto")
    Observable<HttpResult<BaseModel>> deletePicture(@Body ReqParam param);
    /**
     * 发现详情
     *
     * @param param
     * @return Observable<HttpResult<FindDetailModel>>
     */
    @POST("homePage/find/model/detail")
    Observable<HttpResult<FindDetailModel>> findDetailModel(@Body ReqParam param);

    /**
     * 图标
     *
     * @param param
     * @return Observable<HttpResult<TabModel>>
     */
    @POST("homePage/tab/list")
    Observable<HttpResult<TabModel>> homeTab(@Body ReqParam param);

    /**
     * 为你推荐和发现列表
     *
     * @param param
     * @return Observable<HttpResult<HomePageRecommendModel>>
     */
    @POST("homePage/recommend/tab/list")
    Observable<HttpResult<HomePageRecommendModel>> homePageRecommendFind(@Body ReqParam param);


    @POST("logOn/token/refresh")
    Observable<HttpResult<MallGoodsModel>> refreshSdkToken(@Body ReqParam param);

    /**
     * 埋点数据
     *
     * @param data
     */
    @POST("appStatistics/clickAction")
    Call<HttpResult<BaseModel>> clickAction(@Body ReqParam data);
}
