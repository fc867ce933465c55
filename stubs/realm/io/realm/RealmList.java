// Stands in for Realm Java, whose native engine cannot load on this JVM.
package io.realm;

import java.util.ArrayList;

/**
 * A list field of a model class; its objects are stored as rows of their own class.
 */
public class RealmList<E> extends ArrayList<E> {
}
