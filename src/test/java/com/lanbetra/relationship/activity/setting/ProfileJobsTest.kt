/*
 * Drives the profile, settings, picture upload and account deletion pages under Robolectric for a
 * user signed in by mobile number. Results are read from UserManager, MMKV, the started activities
 * and the events list. Most pages open with open(). UImageActivity opens through a controller it
 * keeps, so the page can be destroyed after each upload. find() searches a view tree for the
 * dialog menu, and uploadFromAlbum() plays the album and crop screens' results back into the
 * picture page.
 */
package com.lanbetra.relationship.activity.setting

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.AccountTestBase
import com.lanbetra.relationship.R
import com.lanbetra.relationship.Screens
import com.lanbetra.relationship.activity.main.MainActivity
import com.lanbetra.relationship.activity.user.PhoneLoginActivity
import com.lanbetra.relationship.activity.user.UImageActivity
import com.lanbetra.relationship.enums.UploadFileType
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.MmkvHelper
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Profile, avatar and background, settings and logout, and account deletion, from the We tab's settings and avatar
 * entries.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : AccountTestBase() {

    /**
     * Searches depth-first, parent before children, and returns the first match. The cast is
     * unchecked, so a match of the wrong type fails only where the result is used as T.
     */
    private fun <T : View> find(root: View, match: (View) -> Boolean): T? {
        @Suppress("UNCHECKED_CAST")
        if (match(root)) return root as T
        if (root is ViewGroup) for (i in 0 until root.childCount) find<T>(root.getChildAt(i), match)?.let { return it }
        return null
    }

    @Test
    fun aNewNicknameIsSavedToTheProfile() {
        signIn("13900000321")
        val info = open<UserInfoActivity>(Intent(app, UserInfoActivity::class.java))
        // Waits for the please-select text, which shows the profile has loaded before the dialog
        // is used.
        await { texts(info.window.decorView).takeIf { app.getString(R.string.string_please_select_txt) in it } }
        info.findViewById<View>(R.id.user_nickname_layout).performClick()
        val edit = await { info.window.decorView.findViewById<EditText>(R.id.name_what_edit) }
        edit.setText("小明")
        Screens.snap(info, "${test.methodName}-nickname")
        info.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        // The save is asynchronous, so this waits for the new nickname to reach the user held by
        // UserManager.
        await { UserManager.getInstance().user.takeIf { it.nickname == "小明" } }
        assertTrue("小明" in texts(info.window.decorView))
        assertTrue(4 in events)
    }

    @Test
    fun genderAndBirthdayPickedAreSavedAndShown() {
        signIn("13900000322")
        val info = open<UserInfoActivity>(Intent(app, UserInfoActivity::class.java))
        val sex = info.findViewById<TextView>(R.id.user_sex_txt)
        // Before any choice, the sex reads 其他.
        await { sex.takeIf { it.text.toString() == "其他" } }
        info.findViewById<View>(R.id.user_sex_layout).performClick()
        await { info.window.decorView.findViewById<View>(R.id.user_sex_man_txt) }.performClick()
        await { sex.takeIf { it.text.toString() == "男" } }
        info.findViewById<View>(R.id.user_birthday_layout).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2000, 2, 5) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val birthday = info.findViewById<TextView>(R.id.user_birthday_txt)
        // updateDate takes a 0-based month, so 2 is March and the text reads 03.
        await { birthday.takeIf { it.text.toString() == "2000年03月05日" } }
        // The gender is stored as "male" while the page shows 男.
        assertEquals("male", UserManager.getInstance().user.gender)
    }

    @Test
    fun settingsOpensNoSystemPageUntilTheSwitchIsTappedAndTheReportWaitsForACouple() {
        signIn("13900000342")
        // Notifications off: the page shows the switch off and still opens nothing by itself.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val settings = open<SettingsActivity>(Intent(app, SettingsActivity::class.java))
        // Each call drains started intents until it finds the notification settings one or runs
        // out, and any() stops at the match. The first call therefore empties the queue, and the
        // second sees only what the tap started.
        val notifications = { generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS } }
        assertFalse(notifications())
        settings.findViewById<View>(R.id.setting_notify_checkbox).performClick()
        assertTrue(notifications())
        // For a user signed in alone, the row only shows the invite toast.
        settings.findViewById<View>(R.id.setting_about_cp_layout).performClick()
        assertEquals(app.getString(R.string.string_invite_them_to_use_it_together_txt), ShadowToast.getTextOfLatestToast())
    }

    /** The picture page as UImageActivity.start opens it for [type], alone (DialogX shows its menu on the top resumed
     *  screen): picks [picture] from the album, crops and uploads it, and is destroyed once it closes. */
    private fun uploadFromAlbum(type: Int, picture: File) {
        // Built by hand rather than with open(), so the controller can destroy the page at the
        // end.
        val controller = Robolectric.buildActivity(UImageActivity::class.java, Intent(app, UImageActivity::class.java).putExtra("upload_file_type", type))
        val page = controller.setup().get()
        // Waits for a ListView with exactly three entries anywhere in the page's window.
        val menu = await { find<ListView>(page.window.decorView) { it is ListView && it.count == 3 } }
        settle()
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // Item 1 is the album entry, which starts the ACTION_GET_CONTENT request checked below.
        menu.performItemClick(menu.getChildAt(1), 1, 1)
        val album = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.action)
        // The picture file is handed back as the album's result, which starts the crop request.
        shadowOf(page).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val crop = shadowOf(page).nextStartedActivityForResult
        val cropper = open<UCropActivity>(crop.intent)
        // The crop screen's own result code and intent are passed back to the page, which then
        // uploads.
        shadowOf(page).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        await { page.takeIf { it.isFinishing } }
        // Takes the closed page through to destroy, so the next call's page is the only resumed
        // screen for DialogX.
        controller.pause().stop().destroy()
    }

    @Test
    fun anAlbumPictureIsCroppedUploadedAndBecomesTheAvatarOrTheCouplesBanner() {
        // signIn returns the user as first loaded, kept here for comparison.
        val before = signIn("13900000331")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // An 800×600 JPEG at quality 90 in the cache dir serves as the album picture.
        val picture = File(app.cacheDir, "album.jpg").apply {
            outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // Each type changes only its own field: first the avatar changes and the banner stays,
        // then the banner changes and the avatar stays. Both end up as URLs containing /files/.
        uploadFromAlbum(UploadFileType.USER_HEADER.value, picture)
        val avatar = UserManager.getInstance().user.avatar
        assertNotEquals(before.avatar, avatar)
        assertTrue(avatar, avatar.contains("/files/"))
        assertEquals(before.group_info.group_banner, UserManager.getInstance().user.group_info.group_banner)
        uploadFromAlbum(UploadFileType.GROUP_HEADER.value, picture)
        val banner = UserManager.getInstance().user.group_info.group_banner
        assertNotEquals(before.group_info.group_banner, banner)
        assertTrue(banner, banner.contains("/files/"))
        assertEquals(avatar, UserManager.getInstance().user.avatar)
    }

    @Test
    fun loggingOutClearsTheSessionAndGoesHome() {
        signIn("13900000341")
        val settings = open<SettingsActivity>(Intent(app, SettingsActivity::class.java))
        settings.findViewById<View>(R.id.setting_login_out_layout).performClick()
        assertFalse(UserManager.getInstance().isLoggedIn)
        assertEquals("", MmkvHelper.getInstance().getString("token", ""))
        assertTrue(2 in events)
        assertNotNull(started(MainActivity::class.java))
        // Even after settle no login page has started, so logging out leads only to Main.
        settle()
        assertNull(started(PhoneLoginActivity::class.java))
    }

    @Test
    fun deletingTheAccountRemovesItAndSignsOut() {
        val before = signIn("13900000351")
        val info = open<UserInfoActivity>(Intent(app, UserInfoActivity::class.java))
        // The page's own profile refresh lands first: a reply after the deletion would sign the user in again.
        await { texts(info.window.decorView).takeIf { app.getString(R.string.string_please_select_txt) in it } }
        info.findViewById<View>(R.id.user_login_out_layout).performClick()
        // The deletion page is built from the intent that was started and is opened for real.
        val cancel = open<CancellationActivity>(started(CancellationActivity::class.java)!!)
        // A failed request, as the repository reports it, signs no one out.
        (cancel.viewModel.accVerifyResult as MutableLiveData).value = Resource(false, false)
        assertTrue(UserManager.getInstance().isLoggedIn)
        // The confirm tap deletes the account, after which Main starts and the session ends.
        cancel.findViewById<View>(R.id.cancellation_txt).performClick()
        await { started(MainActivity::class.java) }
        assertFalse(UserManager.getInstance().isLoggedIn)
        // Signing in the same number again creates a new account with another id.
        assertNotEquals(before.id, signIn("13900000351").id)
    }
}
