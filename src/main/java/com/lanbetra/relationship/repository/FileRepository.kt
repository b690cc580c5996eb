/*
 * Uploads one file as a multipart form part and reports either the returned string or a fixed
 * failure text to an optional LiveData.
 */
package com.lanbetra.relationship.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.BaseResult
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.net.BaseObserver
import com.lanbetra.relationship.net.RelationshipApi
import com.lanbetra.relationship.net.RetrofitClient
import com.lanbetra.relationship.net.RxSchedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class FileRepository {

    // region ==================== 公共方法 ====================
    fun uploadFile(file: File, data: MutableLiveData<Resource<String>>?) {
        // The whole file becomes the body of a form field named "file", using the file's own name.
        // The media type is multipart/form-data whatever the file contains.
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val fileToUpload: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, requestBody)
        RetrofitClient.getInstance().create(RelationshipApi::class.java).putImage(fileToUpload)
            .compose(
                RxSchedulers.ioToMain()
            ).subscribe(FileUploadObserver(data))
    }
    // endregion

    class FileUploadObserver(private val liveData: MutableLiveData<Resource<String>>?) :
        BaseObserver<BaseResult<String>>() {

        override fun showMessage(message: String?) {
            // Base handling runs first; then the failure text is set as the data with the flag
            // false.
            super.showMessage(message)
            liveData?.setValue(Resource(false, "文件上传失败"))
        }

        /**
         * A null response or a null result is handled like a failure with the same text, so a
         * success always carries a non-null string.
         */
        override fun onSuccess(response: BaseResult<String>?) {
            with(response?.result) {
                if (this == null) {
                    // The label is needed because inside with(), this refers to the result string
                    // rather than the observer.
                    this@FileUploadObserver.liveData?.setValue(Resource(false, "文件上传失败"))
                } else {
                    this@FileUploadObserver.liveData?.setValue(Resource(true, this))
                }
            }
        }
    }
}
