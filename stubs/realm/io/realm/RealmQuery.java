// Stands in for Realm Java, whose native engine cannot load on this JVM.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Conditions on the rows of one class. Conditions joined by and() (or written one after another)
 * must all hold; or() starts another such group, so AND binds tighter than OR.
 */
public class RealmQuery<E extends RealmModel> {

    final Realm realm;
    private final Class<E> clazz;
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();
    private String sortField;
    private Sort sortOrder;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, fieldValue -> Objects.equals(fieldValue, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, fieldValue -> fieldValue == null || value == null
                ? fieldValue == value : compare(fieldValue, value) == 0);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, fieldValue -> Objects.equals(fieldValue, value));
    }

    public RealmQuery<E> lessThan(String fieldName, float value) {
        return add(fieldName, fieldValue -> fieldValue != null && compare(fieldValue, value) < 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, float value) {
        return add(fieldName, fieldValue -> fieldValue != null && compare(fieldValue, value) >= 0);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return add(fieldName, fieldValue -> fieldValue != null && (casing == Case.INSENSITIVE
                ? fieldValue.toString().toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))
                : fieldValue.toString().contains(value)));
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        RealmStore.field(clazz, fieldName);
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    /**
     * The largest value of the field among the matching rows, or null when none match.
     */
    public Number max(String fieldName) {
        return findAll().stream()
                .map(row -> (Number) RealmStore.get(RealmStore.field(clazz, fieldName), row))
                .filter(Objects::nonNull)
                .max(Comparator.comparingDouble(Number::doubleValue))
                .orElse(null);
    }

    /**
     * The list is a snapshot taken now and keeps its rows after later transactions, unlike Realm
     * Java's live results.
     */
    public RealmResults<E> findAll() {
        List<E> rows = realm.store.rows(clazz).stream()
                .filter(row -> groups.stream().anyMatch(group -> group.stream().allMatch(test -> test.test(row))))
                .collect(Collectors.toList());
        if (sortField != null) {
            Comparator<E> order = Comparator.comparing(
                    row -> (Comparable<Object>) RealmStore.get(RealmStore.field(clazz, sortField), row),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            rows.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        }
        return new RealmResults<>(this, rows);
    }

    /**
     * The first matching row in storage order (or sort order), or null.
     */
    public E findFirst() {
        List<E> rows = findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Only the field's existence is checked, so a value of another type fails to match or fails
     * when compared, where Realm Java rejects the condition at once.
     */
    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        Field field = RealmStore.field(clazz, fieldName);
        groups.get(groups.size() - 1).add(row -> test.test(RealmStore.get(field, row)));
        return this;
    }

    private static int compare(Object fieldValue, Number value) {
        return Double.compare(((Number) fieldValue).doubleValue(), value.doubleValue());
    }
}
