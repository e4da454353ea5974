/*
 * Retrofit endpoints for photo, ID image and log uploads. Their paths resolve against
 * HttpManager's base URL. Every call returns a Call of HttpResult for asynchronous enqueue.
 */
package app.bratalor.com.net.retrofit;

import app.bratalor.com.model.BaseModel;
import app.bratalor.com.model.PhotoResultModel;
import app.bratalor.com.net.request.HttpResult;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadPictureService {

    /**
     * The only annotated multipart endpoint; Retrofit builds it from a description part and a file
     * part. The other methods take a whole body, such as the MultipartBody built in
     * UploadPictureUtil.
     */
    @Multipart
    @POST("upload/photoUpload")
    Call<HttpResult<BaseModel>> upload(@Part("description") RequestBody description,
                                                  @Part MultipartBody.Part file);

    @POST("pet/uploadPhoto")
    Call<HttpResult<BaseModel>> upLoadPetPicture(@Body RequestBody body);

    @POST("pet/headImage")
    Call<HttpResult<BaseModel>> upLoadPetHeadImage(@Body RequestBody body);

    @POST("user/headImage")
    Call<HttpResult<BaseModel>> upLoadUserHeadImage(@Body RequestBody body);

    @POST("upload/uploadIdImg")
    Call<HttpResult<PhotoResultModel>> upLoadIdCertification(@Body RequestBody body);

    @POST("appSupport/upload/logFile")
    Call<HttpResult<PhotoResultModel>> upLoadLog(@Body RequestBody body);
}
