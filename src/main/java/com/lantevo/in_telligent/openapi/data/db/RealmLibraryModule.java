/*
 * Declares a Realm library module that takes in every model class of this library.
 */
package com.lantevo.in_telligent.openapi.data.db;

import io.realm.annotations.RealmModule;

@RealmModule(library = true, allClasses = true)
public class RealmLibraryModule {
}
