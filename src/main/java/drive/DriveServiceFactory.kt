/*
 * Builds Drive clients bound to the last signed-in Google account and writes JSON files into the
 * app-data folder. A caller first gets a Drive instance from createDriveService, then passes it to
 * saveFile for each upload.
 */
package drive

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.ByteArrayContent
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.api.services.drive.model.File

/** Google Drive client of the backups: the signed-in Google account's app-data folder. */
object DriveServiceFactory {

    @JvmStatic
    fun createDriveService(context: Context): Drive {
        // DRIVE_APPDATA is the only scope requested, so the client reaches the app-data folder and
        // none of the user's other files.
        val credential = GoogleAccountCredential.usingOAuth2(context, listOf(DriveScopes.DRIVE_APPDATA))
        // With no signed-in account, the credential is left with a null account.
        credential.selectedAccount = GoogleSignIn.getLastSignedInAccount(context)?.account
        // The root URL comes from the system property when it is set, and from the library default
        // otherwise.
        return Drive.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
            .setRootUrl(System.getProperty("shineday.driveRootUrl", Drive.DEFAULT_ROOT_URL))
            .setApplicationName("Shineday")
            .build()
    }

    /** Creates the file [name] with [json] as its content in the app-data folder. */
    @JvmStatic
    fun saveFile(drive: Drive, json: String, name: String) {
        // Each call creates a new file; an existing file with the same name is not replaced.
        val metadata = File().setName(name).setParents(listOf("appDataFolder"))
        // execute runs the upload synchronously and throws IOException on failure, so callers have
        // to stay off the main thread.
        drive.files().create(metadata, ByteArrayContent.fromString("application/json", json)).execute()
    }
}
