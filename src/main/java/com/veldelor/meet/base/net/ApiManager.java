/*
 * Declares the app's HTTP calls as a Retrofit service interface, one abstract method per call,
 * covering login and account, files, meetings and voting, debts and merged debts, chat, and
 * objections. Retrofit builds the implementation at runtime from the annotations. @POST and @GET
 * give the method and path, @Body sends an entity through the request converter, @Query appends
 * key=value pairs and @Path fills a {placeholder}. Each method returns an RxJava Observable, so
 * nothing is sent until it is subscribed. BaseObserver and CallBackImp only accept BaseResponse
 * types, so the Observables of okhttp ResponseBody have to be consumed some other way.
 */
package com.veldelor.meet.base.net;

import com.veldelor.meet.entity.req.ReqChatMsgEntity;
import com.veldelor.meet.entity.req.ReqCheckDebtEntity;
import com.veldelor.meet.entity.req.ReqCloseReject;
import com.veldelor.meet.entity.req.ReqDebtInfoEntity;
import com.veldelor.meet.entity.req.ReqLoginInfoEntity;
import com.veldelor.meet.entity.req.ReqMeetingEntity;
import com.veldelor.meet.entity.req.ReqMergeDebtInfoEntity;
import com.veldelor.meet.entity.req.ReqObjectionEntity;
import com.veldelor.meet.entity.req.ReqRegisterInfoEntity;
import com.veldelor.meet.entity.req.ReqReplenishEntity;
import com.veldelor.meet.entity.req.ReqUpdateAgentEntity;
import com.veldelor.meet.entity.req.ReqUpdateInfoEntity;
import com.veldelor.meet.entity.req.ReqUploadByUrlEntity;
import com.veldelor.meet.entity.req.ReqUserInfoEntity;
import com.veldelor.meet.entity.resp.RespTelUpdateEntity;
import com.veldelor.meet.entity.resp.debt.RespChatMsgEntity;
import com.veldelor.meet.entity.resp.debt.RespChatRoomEntity;
import com.veldelor.meet.entity.resp.debt.RespCheckDebtEntity;
import com.veldelor.meet.entity.resp.debt.RespDealaredDebtEntity;
import com.veldelor.meet.entity.resp.debt.RespDebtEditEntity;
import com.veldelor.meet.entity.resp.debt.RespDebtEntity;
import com.veldelor.meet.entity.resp.debt.RespDebtListEntity;
import com.veldelor.meet.entity.resp.debt.RespDebtSignCheckEntity;
import com.veldelor.meet.entity.resp.debt.RespDebtSignEntity;
import com.veldelor.meet.entity.resp.debt.RespMergeDebtEditEntity;
import com.veldelor.meet.entity.resp.debt.RespMergeDebtEntity;
import com.veldelor.meet.entity.resp.debt.RespMyDebtDetailEntity;
import com.veldelor.meet.entity.resp.debt.RespMyDebtInfoEntity;
import com.veldelor.meet.entity.resp.debt.RespOssConfigEntity;
import com.veldelor.meet.entity.resp.debt.RespUndeclaredDebtEntity;
import com.veldelor.meet.entity.resp.file.RespFileEntity;
import com.veldelor.meet.entity.resp.file.RespFileUploadEntity;
import com.veldelor.meet.entity.resp.login.RespAuthEntity;
import com.veldelor.meet.entity.resp.login.RespLoginInfoEntity;
import com.veldelor.meet.entity.resp.login.RespRegisterInfoEntity;
import com.veldelor.meet.entity.resp.login.RespUserLogoOffEntity;
import com.veldelor.meet.entity.resp.meet.RespEnterMeetingInfoEntity;
import com.veldelor.meet.entity.resp.meet.RespListSchemeEntity;
import com.veldelor.meet.entity.resp.meet.RespMeetingDataEntity;
import com.veldelor.meet.entity.resp.meet.RespMeetingFilesEntity;
import com.veldelor.meet.entity.resp.meet.RespMeetingInfoEntity;
import com.veldelor.meet.entity.resp.meet.RespMeetingListEntity;
import com.veldelor.meet.entity.resp.meet.RespSchemeEntity;
import com.veldelor.meet.entity.resp.meet.RespSignInfoEntity;
import com.veldelor.meet.entity.resp.meet.RespVideoListEntity;
import com.veldelor.meet.entity.resp.meet.RespVoteResultEntity;
import com.veldelor.meet.entity.resp.msg.RespListMsgEntity;
import com.veldelor.meet.entity.resp.msg.RespUnReadEntity;
import com.veldelor.meet.entity.resp.objection.RespCaseListEntity;
import com.veldelor.meet.entity.resp.objection.RespObjectionDebtListEntity;
import com.veldelor.meet.entity.resp.objection.RespObjectionDetailEntity;
import com.veldelor.meet.entity.resp.objection.RespObjectionLsitEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface ApiManager {


    /*
     * 获取用户信息
     */
    @POST("bms-api/app/user/getUserInfo")
    Observable<RespLoginInfoEntity> getUserInfo();
/************************登录接口**********************************************/

    //退出登录
    @POST("citisSafeCenter/app/login/appLogout.do")
    Observable<BaseResponse> loginOut();

    //注销
    @POST("bms-api/app/user/meetingStat")
    Observable<RespUserLogoOffEntity> meetingStat();
    /**
     * Neither this method nor meetingStat above takes an argument, so both send a POST with an
     * empty body and no query, and nothing in the request itself names a user. Both, like
     * updateRealName, are parsed into RespUserLogoOffEntity.
     */
    @POST("bms-api/app/user/logoff")
    Observable<RespUserLogoOffEntity> logoff();//注销


    //认证登陆
    @POST("bms-api/app/user/auth")
    Observable<RespAuthEntity> auth(@Body ReqUserInfoEntity req);

    //更换手机号
    @POST("bms-api/app/user/updatePhone")
    Observable<RespTelUpdateEntity> updatePhone(@Body ReqUserInfoEntity req);

    //更换用户名
    @POST("bms-api/app/user/updateUserName")
    Observable<RespUserLogoOffEntity> updateRealName(@Body ReqUserInfoEntity req);

    /**
     * Unlike most paths here, this one starts with '/'. Retrofit resolves such a path from the
     * host root and drops any path segments of the base URL. With a base URL that ends at the
     * host, such as ApiService.BASE_API, it reaches the same place as a relative path would.
     * uploadByUrl uses the same form.
     */
    @GET("/bms-api/app/bms/ossConfig/get")
    Observable<RespOssConfigEntity> getConfigOss();

    /*
     * 注册
     */
    @POST("bms-api/app/user/register")
    Observable<RespRegisterInfoEntity> register(
            @Body ReqRegisterInfoEntity registerInfo
    );

    /*
     * 根据账号密码登录
     */
    @POST("bms-api/app/login/loginByPassword")
    Observable<RespLoginInfoEntity> loginByPassword(@Body ReqLoginInfoEntity loginInfo);

    /*
     * 根据手机号和验证码登录
     */
    @POST("bms-api/app/login/loginByCode")
    Observable<RespLoginInfoEntity> loginByCode(@Body ReqLoginInfoEntity loginInfo);

    /*
     * 验证码发送
     */
    @POST("bms-api/app/login/sendSms")
    Observable<BaseResponse> sendSms(@Body ReqLoginInfoEntity loginInfo);

    /*
     * 验证码验证
     */
    @POST("bms-api/app/login/verifyCode")
    Observable<BaseResponse> verifyCode(@Body ReqLoginInfoEntity loginInfo);

    /*
     * 重置密码
     */
    @POST("bms-api/app/login/resetPassword")
    Observable<BaseResponse> resetPassword(@Body ReqLoginInfoEntity loginInfo);

/************************登录接口**********************************************/


    /*
     * 获取文件信息
     */
    @GET("bms-api/app/meeting/getFiles")
    Observable<RespMeetingFilesEntity> getFiles(@Query("meetingId") String meetingId);

    /*
     * 获取文件预览信息
     */
    @GET("bms-api/app/file/transPreview")
    Observable<RespFileEntity> getFilesPreview(@Query("fileId") String fileId);

    @Streaming
    @GET("bms-api/app/file/preview/{fileId}")
    Observable<ResponseBody> downloadFile(@Path("fileId") String fileId);


    /**
     * Streams the download for one chat message, chosen by the messageId query value. As with
     * downloadFile, the body arrives unbuffered and has to be consumed or closed by whoever
     * subscribes.
     */
    @Streaming
    @GET("bms-api/app/chat/messages/download/allFile")
    Observable<ResponseBody> downloadAllFile(@Query("messageId") String messageId);
    /*
     * 文件上传
     */
    @POST("/bms-api/app/file/uploadByUrl")
    Observable<RespFileUploadEntity> uploadByUrl(@Body ReqUploadByUrlEntity req);


    /*
     * 文件上传
     */
    @Multipart
    @POST("bms-api/app/file/upload")
    Observable<RespFileUploadEntity> fileUpload(@Part MultipartBody.Part partList,
                                                @Query("path") String path);

    /*
     * 会议列表
     */
    @GET("bms-api/app/meeting/list")
    Observable<RespMeetingListEntity> meetingList(@Query("status") String status,
                                                  @Query("pageNo") String pageNo,
                                                  @Query("pageSize") String pageSize);


    /*
     * 获取会议信息
     */
    @GET("bms-api/app/meeting/getMeetingInfo")
    Observable<RespMeetingInfoEntity> getMeetingInfo(@Query("meetingId") String meetingId);

    /*
     * 挂起
     */
    @GET("bms-api/app/meeting/hangUp")
    Observable<BaseResponse> hangUp(@Query("meetingId") String meetingId);

    /*
     * 结束会议
     */
    @POST("bms-api/app/meeting/endMeeting")
    Observable<BaseResponse> endMeeting(@Body ReqMeetingEntity req);

    /*
     * 进入会议
     */
    @GET("bms-api/app/meeting/getEnterMeetingInfo")
    Observable<RespEnterMeetingInfoEntity> getEnterMeetingInfo(@Query("meetingId") String meetingId);

    /*
     * 提交签到
     */
    @POST("bms-api/app/meeting/doSign")
    Observable<BaseResponse> doSign(@Body ReqMeetingEntity req);

    /*
     * 获取签到人信息
     */
    @GET("bms-api/app/meeting/getSignInfo")
    Observable<RespSignInfoEntity> getSignInfo(@Query("meetingId") String meetingId);

    /*
     * 获取方案
     */
    @GET("bms-api/app/meeting/getScheme")
    Observable<RespSchemeEntity> getScheme(@Query("schemeId") String schemeId);

    /*
     * 提交投票
     */
    @POST("bms-api/app/meeting/doVote")
    Observable<BaseResponse> doVote(@Body ReqMeetingEntity req);

    /*
     * 根据会议ID查询方案
     */
    @GET("bms-api/app/meeting/listScheme")
    Observable<RespListSchemeEntity> listScheme(@Query("meetingId") String meetingId);

    /*
     * 获取会议的视频列表
     */
    @GET("bms-api/app/meeting/listByDebt")
    Observable<RespVideoListEntity> videoListResult(@Query("meetingId") String meetingId, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /*
     * 投票结果
     */
    @GET("bms-api/app/meeting/voteResult")
    Observable<RespVoteResultEntity> voteResult(@Query("schemeId") String schemeId);

    /**
     * Reads meeting data for one meeting, keyed by the same meetingId query that getFiles,
     * getMeetingInfo, hangUp, getSignInfo and listScheme use. The id is a plain String, so the
     * client does no range or format check on it.
     */
    @GET("bms-api/app/meeting/meetingData")
    Observable<RespMeetingDataEntity> meetingData(@Query("meetingId") String meetingId);



    /*
     * 保存我的债权
     */
    @POST("bms-api/app/debt/saveDebt")
    Observable<RespDebtEntity> saveDebt(@Body ReqDebtInfoEntity req);


    /*
     * 发布我的债权
     */
    @POST("bms-api/app/debt/addDebt")
    Observable<RespDebtEntity> addDebt(@Body ReqDebtInfoEntity req);



    /**
     * Sends the same ReqDebtInfoEntity body as saveDebt and addDebt, but the reply type is plain
     * BaseResponse. A caller therefore gets only the code, success flag and message, and no debt
     * record comes back.
     */
    @POST("bms-api/app/debt/addDebtDetail")
    Observable<BaseResponse> addDebtDetail(@Body ReqDebtInfoEntity req);


    /*
     * 债权查询列表
     */
    @GET("bms-api/app/debt/undeclaredDebtList")
    Observable<RespUndeclaredDebtEntity> undeclaredDebtList(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /*
     * 案件债权列表
     */
    @GET("bms-api/app/homefrontend/info/bmsHome/deptCaseList")
    Observable<RespDebtListEntity> debtList(@Query("applyStatus") String applyStatus,
                                            @Query("caseName") String caseName,
                                            @Query("caseType") String caseType,
                                            @Query("pageNo") String pageNo,
                                            @Query("pageSize") String pageSize);

    /*
     * 编辑或者编辑保存回显
     */
    @GET("bms-api/app/debt/queryDebtInfoById")
    Observable<RespMyDebtInfoEntity> queryDebtInfo(@Query("id") String id);
     /*
     * 查询债权检测是否可生成
     */
    @POST("bms-api/app/debt/checkDebt")
    Observable<RespCheckDebtEntity> checkDebt(@Body ReqCheckDebtEntity req);
    
     /*
     * 查询债权详情
     */
    @GET("bms-api/app/debt/queryDebtDetailInfoById")
    Observable<RespMyDebtDetailEntity> queryDebtDetail(@Query("id") String id,@Query("type") String type);


    /*
     * 已申报债权列表
     */
    @GET("bms-api/app/debt/declaredDebtList")
    Observable<RespDealaredDebtEntity> declaredDebtList(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * Deletion is sent as a GET with the id in the query string, for example
     * bms-api/app/debt/delete?id=12. Only a BaseResponse status comes back.
     */
    @GET("bms-api/app/debt/delete")
    Observable<BaseResponse> deleteUndeclared(@Query("id") String id);

    //替代申报
    @POST("bms-api/app/debt/updateAgent")
    Observable<BaseResponse> updateAgent(@Body ReqUpdateAgentEntity req);

    //编辑回显
    @GET("bms-api/app/debt/queryDebtById")
    Observable<RespDebtEditEntity> queryDebtForEdit(@Query("id") String id);

    //编辑保存
    @POST("bms-api/app/debt/updateDebt")
    Observable<BaseResponse> updateInfo(@Body ReqUpdateInfoEntity req);


    /***********************************关于合并债权**************************************************/

    /*
     * 保存合并债权
     */
    @POST("bms-api/app/mergeDebt/saveMergeDebt")
    Observable<RespMergeDebtEntity> saveMergeDebt(@Body ReqMergeDebtInfoEntity req);


    /*
     * 发布合并债权
     */
    @POST("bms-api/app/mergeDebt/addMergeDebt")
    Observable<RespMergeDebtEntity> addMergeDebt(@Body ReqMergeDebtInfoEntity req);

    //合并债权编辑回显
    @GET("bms-api/app/mergeDebt/queryMergeDebtById")
    Observable<RespMergeDebtEditEntity> queryMergeDebtForEdit(@Query("id") String id);


    /*
     * 生成电子签名
     */
    @POST("bms-api/app/debt/createSign")
    Observable<RespDebtSignEntity> debtCreateSign(@Body ReqMergeDebtInfoEntity req);

    /*
     * 查询电子签名是否生成
     */
    @POST("bms-api/app/debt/querySign")
    Observable<RespDebtSignCheckEntity> debtSignCheck(@Body ReqMergeDebtInfoEntity req);

    /*
     * 消息列表
     */
    @GET("bms-api/app/chat/rooms/listForPage")
    Observable<RespListMsgEntity> getMsgList(@Query("pageSize") String pageSize);

    /*
     * 消息各类型 未读消息
     */
    @GET("bms-api/app/chat/messages/allNotifyCount")
    Observable<RespUnReadEntity> getUnReadNum(@Query("caseId") String caseId);

    /*
     * 发送聊天消息
     */
    @POST("bms-api/app/chat/messages/sendMessages")
    Observable<BaseResponse> postChatMsg(@Body ReqChatMsgEntity req);

    /*
     * 获取聊天消息
     */
    @GET("bms-api/app/chat/messages/list")
    Observable<RespChatMsgEntity> getChatMsgList(@Query("roomId") String roomId,
                                                 @Query("senderType") String senderType,
                                                 @Query("num") String num);


    /*
     *查询债权案件列表
     */
    @GET("bms-api/app/debt/caseList")
    Observable<RespCaseListEntity> getDebtCaseList();

    /**
     * Three endpoints share RespCaseListEntity: this objection one, getDebtCaseList and
     * getChatCaseList. A change to that class changes how all three case lists are parsed. None of
     * the three takes parameters.
     */
    @GET("bms-api/app/bms/objection/caseList")
    Observable<RespCaseListEntity> getCaseList();

    /*
     *查询聊天案件列表
     */
    @GET("bms-api/app/chat/rooms/caseList")
    Observable<RespCaseListEntity> getChatCaseList();

    /*
     * 关闭驳回消息
     */
    @POST("bms-api/app/debt/closeRejectMsg")
    Observable<BaseResponse> closeRejectMsg(@Body ReqCloseReject req);

    /*
     *聊天消息查询案件绑定的债权人列表
     */
    @GET("bms-api/app/chat/rooms/debtdetailList")
    Observable<RespObjectionDebtListEntity> getChatDebterList(@Query("caseId") String caseId);

    /*
     *查询相关债权人
     */
    @GET("bms-api/app/debt/relatedDebtList")
    Observable<RespObjectionDebtListEntity> getRelatedDebtList(@Query("caseId") String caseId);

    /*
     *查询案件中的债权人
     */
    @GET("bms-api/app/debt/debtInCase")
    Observable<RespObjectionDebtListEntity> getDebtCaseDebterList(@Query("id") String id);


    /*
     * 创建异议
     */
    @POST("bms-api/app/bms/objection/add")
    Observable<BaseResponse> addObjection(@Body ReqObjectionEntity req);

    /*
     *查询异议列表
     */
    @GET("bms-api/app/bms/objection/selfList")
    Observable<RespObjectionLsitEntity> getObjectionList(@Query("pageNo") String pageNo,
                                                         @Query("pageSize") String pageSize,
                                                         @Query("objectionType") String objectionType);

    /*
     *查询异议详情
     */
    @GET("bms-api/app/bms/objection/queryById")
    Observable<RespObjectionDetailEntity> getObjectionDetail(@Query("id") String id);


    /*
     *激活聊天室
     */
    @POST("bms-api/app/chat/rooms/activate/{detailId}")
    Observable<RespChatRoomEntity> chatActivateRoom(@Path("detailId") String detailId);

    /**
     * Flushes the chat room for a case, with the caseId placed in the path and an empty POST body.
     * chatActivateRoom above keys its path by detailId instead, and it is the only room call here
     * that returns a room entity.
     */
    @POST("bms-api/app/chat/rooms/flushRoom/{caseId}")
    Observable<BaseResponse> chatFlushRoom(@Path("caseId") String caseId);

    /*
     * 文件下载（模板）
     */
    @GET("bms-api/app/template/ossDownload/{fileId}")
    Observable<RespFileEntity> tempDownload(@Path("fileId") String fileId);

    /*
     * 补填
     */
    @POST("bms-api/app/mergeDebt/replenish")
    Observable<BaseResponse> replenish(@Body ReqReplenishEntity req);
}
