/*
 * Puts a version-0 Realm file where the SDK's store lives, runs init again so the SDK opens and
 * migrates it, and checks a migrated notification date, an old community with its new columns, and
 * the absent languages.
 */
package com.lantevo.in_telligent.openapi.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lantevo.in_telligent.openapi.SdkTest;
import com.lantevo.in_telligent.openapi.data.db.realmobjects.CommunityRealmObject;

import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** A store written at schema version 0, opened by the SDK's start. */
public class RealmDbMigrationTest extends SdkTest {

    @Test
    public void versionZeroStoreOpensAtVersionFourWithMillisDateAndNewCommunityColumns() throws Exception {
        // default.realm is Realm's default file name in the app's files directory.
        File store = new File(context.getFilesDir(), "default.realm");
        try (InputStream v0 = getClass().getResourceAsStream("/realm/default-v0.realm")) {
            Files.copy(v0, store.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        init(PARTNER_TOKEN);

        assertEquals(1577934245000L, RealmDatabaseManager.getNotificationById(7).getDate());
        CommunityRealmObject community = RealmDatabaseManager.getCommunityById(9);
        assertEquals("Old Town", community.getName());
        assertTrue(community.isPreviouslySubscribed());
        // Columns added by the migration read back as their defaults: stamp 0 and no partner
        // community id.
        assertEquals(0, community.getUpdated());
        assertNull(community.getPartnerCommunityId());
        assertNull(RealmDatabaseManager.getLanguages());
    }
}
