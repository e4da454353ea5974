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

import rx.c_2;

/**
 * 网络服务
 */
public interface HttpService {

    /**
     * 检查版本更新
     *
     * @param param
     * @return c_2<HttpResult<VersionInfoModel>>
     */
    @POST("version/check")
    c_2<HttpResult<VersionInfoModel>> checkVersion(@Body ReqParam param);

    @POST("version/check")
    Call<HttpResult<VersionInfoModel>> checkUpdate(@Body ReqParam param);

    /**
     * 登录
     *
     * @param param
     * @return c_2<HttpResult<LoginResult>>
     */
    @POST("user/logOn/Login")
    c_2<HttpResult<LoginResult>> requestLogin(@Body ReqParam param);

    /**
     * 登出
     *
     * @param param
     * @return c_2<HttpResult<BaseModel>>
     */
    @POST("user/logOn/logout")
    c_2<HttpResult<BaseModel>> logout(@Body ReqParam param);

    /**
     * 微信登录
     *
     * @param param
     * @return c_2<HttpResult<WechatLoginModel>>
     */
    @POST("/app/wechat/login")
    c_2<HttpResult<WechatLoginModel>> weChatLogin(@Body ReqParam param);

    /**
     * 注册
     *
     * @param param
     * @return c_2<HttpResult<LoginResult>>
     */
    @POST("user/logOn/register")
    c_2<HttpResult<LoginResult>> register(@Body ReqParam param);

    /**
     * 发送 登录/注册 验证码
     *
     * @param param
     * @return c_2<HttpResult<BaseModel>>
     */
    @POST("user/logOn/mobile/verifyCode/send")
    c_2<HttpResult<BaseModel>> sendRegisterCode(@Body ReqParam param);

    /**
     * 验证 登录/注册 验证码
     *
     * @param param
     * @return c_2<HttpResult<BaseModel>>
     */
    @POST("user/logOn/mobile/verifyCode/inspect")
    c_2<HttpResult<BaseModel>> verifyRegisterCode(@Body ReqParam param);

    /**
     * 登录或者注册 输入手机号
     *
     * @param param
     * @return c_2<HttpResult<BaseModel>>
     */
    @POST("user/logOn/mobile/inspect")
    c_2<HttpResult<BaseModel>> loginOrRegister(@Body ReqParam param);

    /**
     * 登录/注册 说明文字
     *
     * @param param
     * @return c_2<HttpResult<LoginOrRegisterText>>
     */
    @POST("user/logOn/explain/list")
    c_2<HttpResult<LoginOrRegisterText>> getLoginOrRegisterText(@Body ReqParam param);

    /**
     * 发送 忘记密码 验证码
     *
     * @param param
     * @return c_2<HttpResult<BaseModel>>
     */
    @POST("user/logOn/login/verifyCode/send")
    c_2<HttpResult<BaseModel>> sendForgetPasswordCode(@Body ReqParam param);

    /**
     * 验证 忘记密码 验证码
     *
     * @param param
     * @return c_2<HttpResult<BaseModel>>
     */
    @POST("user/logOn/login/verifyCode/inspect")
    c_2<HttpResult<BaseModel>> verifyForgetPasswordCode(@Body ReqParam param);

    /**
     * 重置密码
     *
     * @param param
     * @return c_2<HttpResult<LoginResult>>
     */
    @POST("user/logOn/login/password/reset")
    c_2<HttpResult<LoginResult>> resetPassword(@Body ReqParam param);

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
     * @return c_2<HttpResult<MinePageModel>>
     */
    @POST("user/personal/info")
    c_2<HttpResult<MinePageModel>> getMinePageData(@Body ReqParam param);

    /**
     * 更新用户信息页面信息
     *
     * @param param
     * @return c_2<HttpResult<UserInfo>>
     */
    @POST("user/info")
    c_2<HttpResult<UserInfo>> getUserPageInfo(@Body ReqParam param);

    /**
     * 获取个人日报
     *
     * @param param
     * @return c_2<HttpResult<UserHomeModel>>
     */
    @POST("user/daily/message")
    c_2<HttpResult<UserHomeModel>> getUserHomePageData(@Body ReqParam param);

    /**
     * 获取我的日程
     *
     * @param param
     * @return c_2<HttpResult<SchedulePageModel>>
     */
    @POST("user/calendar/list")
    c_2<HttpResult<SchedulePageModel>> getSchedulePageData(@Body ReqParam param);

    /**
     * 获取我的服务
     *
     * @param param
     * @return c_2<HttpResult<ServicePageModel>>
     */
    @POST("user/service/list")
    c_2<HttpResult<ServicePageModel>> getServicePageData(@Body ReqParam param);

    /**
     * 获取我的课程
     *
     * @param param
     * @return c_2<HttpResult<CoursePageModel>>
     */
    @POST("user/subscribe/course/list")
    c_2<HttpResult<CoursePageModel>> getCoursePageData(@Body ReqParam param);

    /**
     * 在线客服
     *
     * @param param
     * @return c_2<HttpResult<OnlineServiceModel>>
     */
    @POST("user/setting/onlineService")
    c_2<HttpResult<OnlineServiceModel>> getOnLineServicePageInfo(@Body ReqParam param);

    /**
     * 联系我们界面
     *
     * @param param
     * @return c_2<HttpResult<ContactUsModel>>
     */
    @POST("user/setting/contactUs")
    c_2<HttpResult<ContactUsModel>> getContactUsPageInfo(@Body ReqParam param);

    /**
     * 关于我们 | 用户协议 | 隐私协议
     *
     * @param param
     * @return c_2<HttpResult<AboutUsModel>>
     */
    @POST("user/setting/aboutUs")
    c_2<HttpResult<AboutUsModel>> getAboutUsPageInfo(@Body ReqParam param);

    /**
     * 更新用户信息
     *
     * @param param
     * @return c_2<HttpResult<BaseModel>>
     */
    @POST("user/addInfo")
    c_2<HttpResult<BaseModel>> updateUserInfo(@Body ReqParam param);

    /**
     * 我的作业界面中 作业列表
     *
     * @param param
     * @return c_2<HttpResult<MyTaskListModel>>
     */
    @POST("user/homework/list")
    c_2<HttpResult<MyTaskListModel>> homeWork(@Body ReqParam param);

    /**
     * 我的作业界面中 考试列表
     *
     * @param param
     * @return c_2<HttpResult<MyTaskListModel>>
     */
    @POST("user/examination/list")
    c_2<HttpResult<MyTaskListModel>> examinationList(@Body ReqParam param);

    /**
     * 课程章节内容页面
     *
     * @param param
     * @return c_2<HttpResult<ClassLessonDetailModel>>
     */
    @POST("user/class/section/detail")
    c_2<HttpResult<ClassLessonDetailModel>> classSectionDetail(@Body ReqParam param);

    /**
     * 课程消息
     *
     * @param param
     * @return c_2<HttpResult<CourseMessageModel>>
     */
    @POST("user/message/course/detail")
    c_2<HttpResult<CourseMessageModel>> courseDetail(@Body ReqParam param);

    /**
     * 消息列表
     *
     * @param param
     * @return c_2<HttpResult<MessageListModel>>
     */
    @POST("user/message/list")
    c_2<HttpResult<MessageListModel>> messageList(@Body ReqParam param);

    /**
     * 商城 商品列表
     *
     * @param param
     * @return c_2<HttpResult<MallGoodsModel>>
     */
    @POST("mall/list")
    c_2<HttpResult<MallGoodsModel>> mallList(@Body ReqParam param);

    /**
     * 消息页面中 通知类型的消息
     *
     * @param param
     * @return c_2<HttpResult<NoticeDetailModel>>
     */
    @POST("user/message/notice/detail")
    c_2<HttpResult<NoticeDetailModel>> noticeDetail(@Body ReqParam param);

    /**
     * 我的课程班级课程下面的 班级公告
     *
     * @param param
     * @return c_2<HttpResult<MyClassDetailModel>>
     */
    @POST("user/recommend/course/detail")
    c_2<HttpResult<MyClassDetailModel>> recommendCourseDetail(@Body ReqParam param);

    /**
     * 匹配订单消息 未操作
     *
     * @param param
     * @return c_2<HttpResult<OrderPromtModel>>
     */
    @POST("user/message/order/prompt")
    c_2<HttpResult<OrderPromtModel>> orderPrompt(@Body ReqParam param);

    /**
     * 匹配订单消息 已操作
     *
     * @param param
     * @return c_2<HttpResult<OrderPromtModel>>
     */
    @POST("user/message/order/prompt/operated")
    c_2<HttpResult<OrderPromtModel>> orderOperated(@Body ReqParam param);

    /**
     * 免费课程列表
     *
     * @param param
     * @return c_2<HttpResult<FreeClassModel>>
     */
    @POST("user/free/course/list")
    c_2<HttpResult<FreeClassModel>> freeCourseList(@Body ReqParam param);

    /**
     * 账号管理
     *
     * @param param
     * @return c_2<HttpResult<AccountManagerModel>>
     */
    @POST("user/account/info")
    c_2<HttpResult<AccountManagerModel>> accountInfo(@Body ReqParam param);

    /**
     * 账号注销
     *
     * @param param
     * @return c_2<HttpResult<UserLogofModel>>
     */
    @POST("user/logof")
    c_2<HttpResult<UserLogofModel>> userLogof(@Body ReqParam param);

    /**
     * 账号注销 发送 注销/登出 验证码
     *
     * @param param
     * @return c_2<HttpResult<BaseModel>>
     */
    @POST("user/logof/mobile/verifyCode/send")
    c_2<HttpResult<BaseModel>> logofMobileSend(@Body ReqParam param);

    /**
     * 账号注销 验证 注销/登出 验证码
     *
     * @param param
     * @return c_2<HttpResult<MobileVerifyCodeInspectModel>>
     */
    @POST("user/logof/mobile/verifyCode/inspect")
    c_2<HttpResult<MobileVerifyCodeInspectModel>> logofMobileInspect(@Body ReqParam param);

    @POST("pet/hotType")
    c_2<HttpResult<PetHotType>> queryHotType(@Body ReqParam param);

    /**
     * 宠物信息查询
     *
     * @param param
     * @return c_2<HttpResult<PetInfo>>
     */
    @POST("pet/info")
    c_2<HttpResult<PetInfo>> queryPetInfo(@Body ReqParam param);

    @POST("pet/addInfo")
    c_2<HttpResult<PetInfo>> updatePetInfo(@Body ReqParam param);

    @POST("pet/deleteInfo")
    c_2<HttpResult<BaseModel>> deletePetInfo(@Body ReqParam param);

    @POST("pet/deletePhoto")
    c_2<HttpResult<BaseModel>> deletePicture(@Body ReqParam param);
    /**
     * 发现详情
     *
     * @param param
     * @return c_2<HttpResult<FindDetailModel>>
     */
    @POST("homePage/find/model/detail")
    c_2<HttpResult<FindDetailModel>> findDetailModel(@Body ReqParam param);

    /**
     * 图标
     *
     * @param param
     * @return c_2<HttpResult<TabModel>>
     */
    @POST("homePage/tab/list")
    c_2<HttpResult<TabModel>> homeTab(@Body ReqParam param);

    /**
     * 为你推荐和发现列表
     *
     * @param param
     * @return c_2<HttpResult<HomePageRecommendModel>>
     */
    @POST("homePage/recommend/tab/list")
    c_2<HttpResult<HomePageRecommendModel>> homePageRecommendFind(@Body ReqParam param);


    @POST("logOn/token/refresh")
    c_2<HttpResult<MallGoodsModel>> refreshSdkToken(@Body ReqParam param);

    /**
     * 埋点数据
     *
     * @param data
     */
    @POST("appStatistics/clickAction")
    Call<HttpResult<BaseModel>> clickAction(@Body ReqParam data);
}
