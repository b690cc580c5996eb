/*
 * Lets the user take or pick a photo, crops it to a square, compresses it and uploads it, then
 * writes the returned URL to the user's avatar or group banner. Once the root layout has been laid
 * out, a bottom menu offers the camera or the album. Each path clears its permission check first
 * and then starts an external activity for a result. onActivityResult sends the gallery and camera
 * results into UCrop, and sends the crop result into Luban compression, whose output file goes to
 * viewModel.uploadAvatar. The avatarResult observer then calls updateUserInfo, and the curUser
 * observer closes the screen; cancelling, denying a permission or failing at any step also
 * finishes the activity.
 */
package com.lanbetra.relationship.activity.user

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.databinding.LinearRootBinding
import com.lanbetra.relationship.enums.UploadFileType
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.player.StoragePermissionHelper
import com.lanbetra.relationship.util.DialogUtil
import com.lanbetra.relationship.util.PermissionUtil
import com.lanbetra.relationship.util.ToastUtil
import com.lanbetra.relationship.viewmodel.UserViewModel
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.MessageDialog
import com.yalantis.ucrop.UCrop
import java.io.File

open class UImageActivity : BaseVMActivity<UserViewModel>() {
    private lateinit var mBinding: LinearRootBinding

    /**
     * Output target for the camera, set in openCamera and read back when request 1002 returns; the
     * code reads this field and not the result intent.
     */
    private var imageUri: Uri? = null

    /**
     * Set from the "upload_file_type" extra and defaults to 0. It is compared with UploadFileType
     * values to choose avatar or groupBanner.
     */
    private var uploadFileType = 0

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(true).fitsSystemWindows(true).init()
    }

    override fun initView() {
        mBinding = binding as LinearRootBinding
        // Posting defers the menu until the root view is attached and laid out, so the dialog has
        // a window to show in.
        mBinding.rootLayout.post { showPickDialog() }
    }

    override fun initData() {}

    override fun observeViewModel() {
        viewModel.avatarResult.observe(this) { resource: Resource<*> ->
            handleUploadResult(resource)
        }
        // Every emission from curUser, success or failure, dismisses the wait dialog and closes
        // the screen.
        viewModel.curUser.observe(this) { resource: Resource<*> ->
            onUserInfoUpdated(resource)
        }
    }

    override fun handleIntent(intent: Intent?) {
        // The intent must not be null here; start always puts the extra.
        uploadFileType = intent!!.getIntExtra("upload_file_type", 0)
    }

    /**
     * ACTION_GET_CONTENT with CATEGORY_OPENABLE asks the system picker for any image that can be
     * opened as a stream; the result returns under request 1001.
     */
    private fun openGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(intent, 1001)
    }

    private fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        imageUri = createCropFileUri()
        imageUri = if (Build.VERSION.SDK_INT >= 24) {
            FileProvider.getUriForFile(this, packageName + ".fileProvider", File(imageUri!!.path))
        } else {
            // 从文件中创建uri
            createCropFileUri()
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(intent, 1002)
    }

    /**
     * The request codes form a chain: 1001 and 1002 lead into cropImage, and its
     * UCrop.REQUEST_CROP result leads into compressAndUpload. Any result that is not OK finishes
     * the activity, so backing out of the picker, the camera or the cropper closes the screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var uri: Uri? = null

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // picked from gallery
                1001 -> {
                    // data.data is the content URI chosen in the picker; if it is null, cropImage
                    // finishes the activity.
                    uri = data?.data
                    cropImage(uri)
                }

                // taken with camera
                1002 -> cropImage(imageUri)
                UCrop.REQUEST_CROP -> {
                    // getOutput returns the destination URI that was given to UCrop.of; its path
                    // is a plain file path because that URI came from Uri.fromFile.
                    val resultUri = UCrop.getOutput(data!!)
                    compressAndUpload(resultUri?.path)
                }

                UCrop.RESULT_ERROR -> {
                    ToastUtil.showShort("图片裁剪出错了")
                    finish()
                }

                else -> finish()
            }
        } else {
            // UCrop reports a failed crop with RESULT_ERROR as the result code, so that case
            // arrives in this branch and not in the OK branch.
            if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) {
                ToastUtil.showShort("图片裁剪出错了")
            }
            finish()
        }
    }

    override fun createViewModel(): UserViewModel {
        return ViewModelProvider(this).get(UserViewModel::class.java)
    }

    /**
     * On success the payload is the uploaded file's URL, and it is saved as avatar or groupBanner
     * depending on uploadFileType; the curUser emission that follows closes the screen. On failure
     * the payload, not resource.message, becomes the toast text.
     */
    private fun handleUploadResult(resource: Resource<*>) {
        DialogUtil.dismissWait()
        if (resource.isSuccess) {
            val url = resource.data as String?
            if (url == null) {
                finish()
            } else {
                if (uploadFileType == UploadFileType.USER_HEADER.value) {
                    viewModel.updateUserInfo(avatar = url)
                } else if (uploadFileType == UploadFileType.GROUP_HEADER.value) {
                    viewModel.updateUserInfo(groupBanner = url)
                }
            }
        } else {
            val errorMessage = resource.data as String?
            ToastUtil.showShort(errorMessage)
            finish()
        }
    }

    private fun onUserInfoUpdated(resource: Resource<*>) {
        DialogUtil.dismissWait()
        finish()
    }

    /**
     * StoragePermissionHelper runs the request and reports the outcome through the callback; a
     * refusal closes the screen.
     */
    private fun pickFromAlbum() {
        StoragePermissionHelper.requestStoragePermission { isGranted -> this.onAlbumPermissionResult(isGranted) }
    }

    private fun onAlbumPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            openGallery()
        } else {
            finish()
        }
    }

    /**
     * If CAMERA is already granted, the camera opens directly; otherwise an explanatory dialog
     * comes first, and only its OK button starts the system request.
     */
    private fun checkCameraPermission() {
        if (PermissionUtil.isPermissionDenied(this, Manifest.permission.CAMERA)) {
            MessageDialog.build().setTitle(getString(R.string.string_camera_permission_tip))
                .setMessage(getString(R.string.string_permissions_camera))
                .setCancelButton(getString(R.string.string_cancel_text))
                .setOkButton(getString(R.string.string_right_text))
                .setOkButtonClickListener { dialog: MessageDialog, v: View? ->
                    this.onCameraPermissionConfirm(
                        dialog,
                        v
                    )
                }
                .setCancelButtonClickListener { dialog: MessageDialog, v: View? ->
                    this.onCameraPermissionCancel(
                        dialog,
                        v
                    )
                }
                .show()
        } else {
            openCamera()
        }
    }

    /**
     * If the user denies CAMERA, a second dialog offers the app settings page. Both of its buttons
     * finish this activity, so after a visit to settings the flow starts again from a new launch.
     */
    private fun onCameraPermissionConfirm(
        dialog: MessageDialog,
        v: View?
    ): Boolean {
        com.qw.soul.permission.SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.CAMERA, object : com.qw.soul.permission.callbcak.CheckRequestPermissionListener {
            override fun onPermissionDenied(permission: com.qw.soul.permission.bean.Permission?) {
                val act = this@UImageActivity
                DialogUtil.showMessage(
                    act,
                    act.getString(R.string.string_alter_tip_title),
                    act.getString(R.string.string_alter_camera_setting_message_tip),
                    act.getString(R.string.string_go_setting_txt),
                    { _: MessageDialog?, _: View? ->
                        com.qw.soul.permission.SoulPermission.getInstance().goApplicationSettings()
                        finish()
                        false
                    },
                    act.getString(R.string.string_cancel_text),
                    { _: MessageDialog?, _: View? ->
                        finish()
                        false
                    })
            }

            override fun onPermissionOk(permission: com.qw.soul.permission.bean.Permission?) {
                openCamera()
            }
        })
        return false
    }

    private fun onCameraPermissionCancel(
        dialog: MessageDialog,
        v: View?
    ): Boolean {
        dialog.dismiss()
        finish()
        return false
    }

    private fun compressAndUpload(imagePath: String?) {
        // The wait dialog is dismissed by handleUploadResult, onUserInfoUpdated or the compression
        // error callback.
        DialogUtil.showWait(getString(R.string.upload_ing))
        val builder = top.zibin.luban.Luban.with(this)
        builder.load(imagePath)
        // Luban's ignoreBy threshold is in kilobytes: files under 300 KB are passed through
        // without being compressed.
        builder.ignoreBy(300)
        builder.setCompressListener(object : top.zibin.luban.OnCompressListener {
            override fun onStart() {}
            override fun onSuccess(file: File) {
                // The compressed file, or the original one when it is under the threshold, is
                // uploaded, and the outcome arrives through avatarResult.
                viewModel.uploadAvatar(file)
            }

            override fun onError(e: Throwable) {
                DialogUtil.dismissWait()
                finish()
            }
        })
        // Compression starts asynchronously, so this method returns before any listener callback
        // runs.
        builder.launch()
    }

    /**
     * The source is copied into a fresh timestamped file as a square of at most 500 by 500 pixels.
     * Hiding UCrop's bottom control bar leaves the 1:1 crop frame without those controls.
     */
    private fun cropImage(sourceUri: Uri?) {
        if (sourceUri != null) {
            val options = UCrop.Options()
            options.setHideBottomControls(true)

            // 配置UCrop
            val ucrop = UCrop.of(sourceUri, createCropFileUri())
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(500, 500)
                .withOptions(options) // 应用配置
            // The cropper returns through onActivityResult with UCrop.REQUEST_CROP.
            ucrop.start(this)
        } else {
            finish()
        }
    }

    /**
     * Names the file by the current millisecond time, so a time of 12345 ms gives
     * fr_crop_12345.jpg. The file sits in the app-specific Pictures directory, which needs no
     * storage permission.
     */
    private fun createCropFileUri(): Uri {
        val timestamp = System.currentTimeMillis()
        val fileName = "fr_crop_%s.jpg".format(timestamp)
        return Uri.fromFile(
            File(
                getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                fileName
            )
        )
    }

    /**
     * setCancelable(false) keeps the menu open until the user presses back or picks an item, and
     * both of those routes either start a pick flow or finish the activity.
     */
    private fun showPickDialog() {
        BottomMenu.show(arrayOf("相机", "相册", "取消")).setTitle("选择图片")
            .setOnBackPressedListener { dialog: BottomDialog ->
                this.onPickDialogBack(
                    dialog
                )
            }
            .setOnMenuItemClickListener { dialog: BottomMenu, text: CharSequence?, index: Int ->
                this.onPickMenuClick(
                    dialog,
                    text,
                    index
                )
            }
            .setCancelable(false)
            .setBkgInterceptTouch(false)
            .setAllowInterceptTouch(false)
    }

    private fun onPickDialogBack(dialog: BottomDialog): Boolean {
        dialog.dismiss()
        finish()
        return false
    }

    /**
     * Items are matched by their label text, so these strings must equal the labels passed to
     * BottomMenu.show; the third item, or any other text, dismisses the menu and finishes.
     */
    private fun onPickMenuClick(dialog: BottomMenu, text: CharSequence?, index: Int): Boolean {
        if (text == "相机") {
            checkCameraPermission()
        } else if (text == "相册") {
            pickFromAlbum()
        } else {
            dialog.dismiss()
            finish()
        }
        return false
    }

    override fun getLayoutResId(): Int = R.layout.activity_uimage

    companion object {
        /**
         * Callers pass an UploadFileType value, which decides which profile field receives the
         * uploaded URL.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, UImageActivity::class.java)
            intent.putExtra("upload_file_type", type)
            context.startActivity(intent)
        }
    }
}
