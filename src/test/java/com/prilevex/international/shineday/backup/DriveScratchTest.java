package com.prilevex.international.shineday.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.api.client.http.HttpResponseException;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import driveserver.DriveServer;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DriveScratchTest {

    @Test
    @Config(shadows = DriveDevice.class, instrumentedPackages = "com.google.android.gms.auth")
    public void roundTrip() throws Exception {
        run();
    }

    @Test
    @Config(shadows = DriveDevice.class)
    public void roundTripWithoutInstrumentedPackages() throws Exception {
        run();
    }

    @Test
    @Config(shadows = DriveDevice.class, instrumentedPackages = "com.google.android.gms.auth")
    public void onWorkerThread() throws Exception {
        Throwable[] err = new Throwable[1];
        Thread t = new Thread(() -> { try { run(); System.err.println("BGOK"); } catch (Throwable e) { err[0] = e; } });
        t.start(); t.join();
        if (err[0] != null) throw new AssertionError(err[0]);
    }

    @Test
    public void noShadowOnWorkerThread() throws Exception {
        Throwable[] err = new Throwable[1];
        Thread t = new Thread(() -> { try { run(); } catch (Throwable e) { err[0] = e; } });
        t.start(); t.join(30000);
        System.err.println("NOSHADOWBG alive=" + t.isAlive() + " " + err[0]);
    }

    @Test(timeout = 60000)
    public void withoutShadow() throws Exception {
        try { run(); fail("no shadow yet it worked"); } catch (Throwable t) { System.err.println("NOSHADOW " + t); }
    }

    @Test
    @Config(shadows = DriveDevice.class)
    public void noAuthorization() throws Exception {
        DriveServer server = DriveDevice.start();
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.rootUrl() + "drive/v3/files").openConnection();
        System.err.println("NOAUTH " + c.getResponseCode());
        assertEquals(401, c.getResponseCode());
        server.stop();
    }

    private void run() throws Exception {
        DriveServer server = DriveDevice.start();
        try {
            Context ctx = ApplicationProvider.getApplicationContext();
            DriveDevice.signIn(ctx, "ada@example.com");
            Drive d = drive.DriveServiceFactory.createDriveService(ctx);
            String json = "{\"habits\":[{\"name\":\"Read \u00e9\"}]}";
            drive.DriveServiceFactory.saveFile(d, json, "backup-1.json");
            drive.DriveServiceFactory.saveFile(d, "{}", "backup-2.json");
            FileList list = d.files().list().setSpaces("appDataFolder").setFields("nextPageToken, files(id, name, createdTime)")
                    .setPageSize(50).execute();
            System.err.println("LIST " + list);
            assertEquals(2, list.getFiles().size());
            File f = list.getFiles().get(0);
            assertEquals("backup-1.json", f.getName());
            assertTrue(f.getCreatedTime().getValue() > 0);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            d.files().get(f.getId()).executeMediaAndDownloadTo(out);
            assertEquals(json, out.toString(StandardCharsets.UTF_8.name()));
            assertEquals(json, server.contents().get("backup-1.json"));
            assertEquals(1, d.files().list().setSpaces("appDataFolder").setPageSize(1).execute().getFiles().size());
            assertEquals(0, d.files().list().setSpaces("drive").execute().getFiles().size());
            try {
                d.files().get("nope").executeMediaAndDownloadTo(new ByteArrayOutputStream());
                fail();
            } catch (HttpResponseException e) {
                System.err.println("ERR " + e.getClass() + " " + e.getStatusCode() + " " + e.getContent());
                assertEquals(404, e.getStatusCode());
            }
        } finally {
            server.stop();
        }
    }
}
