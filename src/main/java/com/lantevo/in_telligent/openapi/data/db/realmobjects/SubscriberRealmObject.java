/*
 * A Realm entity with no primary key, so storing it twice makes two rows. user and
 * subscriberOptOuts link to other stored Realm objects rather than copying their values.
 */
package com.lantevo.in_telligent.openapi.data.db.realmobjects;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A subscriber profile with its alert settings, user and opt-outs.
 */
public class SubscriberRealmObject extends RealmObject {

    int id;
    String email;
    String name;
    String language;
    String languageName;
    boolean weatherAlertEnabled;
    boolean lightningAlertEnabled;
    boolean lightningAlertConfirmed;
    boolean betaEnabled;
    UserRealmObject user;
    RealmList<SubscriberOptOutRealmObject> subscriberOptOuts;
}
