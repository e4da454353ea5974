package app.bratalor.com.net.retrofit;

import android.content.Context;

import app.bratalor.com.LogUtil;
import app.bratalor.com.prefs.UserSession;
import app.bratalor.com.model.BaseModel;
import app.bratalor.com.model.PhotoResultModel;
import app.bratalor.com.net.request.HttpResult;
import app.bratalor.com.net.request.ReqParam;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class UploadPictureUtil {

    public static void upload(File file) {
        // Uses the older annotated endpoint: the file part is named "image" and goes with a fixed
        // description part.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(),
                requestFile);
        String descriptionString = "这是文件描述";
        RequestBody description = RequestBody.create(
                MediaType.parse("multipart/form-data"), descriptionString);
        // Getting the upload service builds the HttpManager singleton on first use.
        Call<HttpResult<BaseModel>> call = HttpManager.getUploadService().upload(description,
                body);
        call.enqueue(new HttpCallBack<BaseModel>() {
            @Override
            public void onFailure(final Call<HttpResult<BaseModel>> call, final Throwable t) {
                LogUtil.warn("未知错误");
            }

            @Override
            public void onResponse(final Call<HttpResult<BaseModel>> call,
                                   final Response<HttpResult<BaseModel>> response) {
                // The base callback runs first, and then the success warning is logged.
                super.onResponse(call, response);
                LogUtil.warn("上传成功");
            }
        });
    }

    /**
     * Unlike the pet and user methods, userId comes from the argument rather than UserSession.
     */
    public static void uploadIdCard(Context context, HttpCallBack<PhotoResultModel> callback, long userId, int type, File file){
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The JSON part holds the ReqParam built from the context, with userId and type added.
        ReqParam param = new ReqParam(context);
        param.put("userId", userId);
        param.put("type", type);
        String reqParam = JSON.toJSONString(param);
        builder.addFormDataPart("json", reqParam);
        // The file part comes after the json part, so the form parts are json first and then file.
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        MultipartBody requestBody = builder.build();
        UploadPictureService uploadService = HttpManager.getUploadService();
        Call<HttpResult<PhotoResultModel>> call = uploadService.upLoadIdCertification(requestBody);
        // enqueue returns at once and the result arrives through the callback.
        call.enqueue(callback);
    }

    public static void uploadPetHeadImage(Context context, long petId,  File file, HttpCallBack<BaseModel> callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        ReqParam param = new ReqParam(context);
        // The user id is read from UserSession, and only the pet id comes from the caller.
        param.put("userId", UserSession.getUserId());
        param.put("petId", petId);
        String reqParam = JSON.toJSONString(param);
        builder.addFormDataPart("json", reqParam);
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        MultipartBody requestBody = builder.build();
        UploadPictureService uploadService = HttpManager.getUploadService();
        Call<HttpResult<BaseModel>> call = uploadService.upLoadPetHeadImage(requestBody);
        call.enqueue(callback);
    }


    /**
     * Sends the same form shape as uploadPetPictures with a single file, to the same endpoint.
     */
    public static void uploadPetPicture(Context context, long petId, File file, HttpCallBack<BaseModel> callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        ReqParam param = new ReqParam(context);
        param.put("userId", UserSession.getUserId());
        param.put("petId", petId);
        String reqParam = JSON.toJSONString(param);
        builder.addFormDataPart("json", reqParam);
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        MultipartBody requestBody = builder.build();
        UploadPictureService uploadService = HttpManager.getUploadService();
        Call<HttpResult<BaseModel>> call = uploadService.upLoadPetPicture(requestBody);
        call.enqueue(callback);
    }

    public static void uploadPetPictures(Context context, long petId, List<File> files, HttpCallBack<BaseModel> callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        ReqParam param = new ReqParam(context);
        param.put("userId", UserSession.getUserId());
        param.put("petId", petId);
        String reqParam = JSON.toJSONString(param);
        builder.addFormDataPart("json", reqParam);

        // A null or empty list sends only the json part. With several files, every file part uses
        // the same name "file".
        if (files != null) {
            for (File file : files) {
                builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            }
        }
        MultipartBody requestBody = builder.build();
        UploadPictureService uploadService = HttpManager.getUploadService();
        Call<HttpResult<BaseModel>> call = uploadService.upLoadPetPicture(requestBody);
        call.enqueue(callback);
    }


    /**
     * Only userId is added to the json part. No target id is needed for the user's own head image.
     */
    public static void uploadUserHeadImage(Context context, File file, HttpCallBack<BaseModel> callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        ReqParam param = new ReqParam(context);
        param.put("userId", UserSession.getUserId());
        String reqParam = JSON.toJSONString(param);
        builder.addFormDataPart("json", reqParam);
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        MultipartBody requestBody = builder.build();
        UploadPictureService uploadService = HttpManager.getUploadService();
        Call<HttpResult<BaseModel>> call = uploadService.upLoadUserHeadImage(requestBody);
        call.enqueue(callback);
    }
}
