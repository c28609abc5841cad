package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ProviderGroupFactory;
import norvora.cpm.sl.entity.struct.ListProviderUserNameKey;
import norvora.cpm.sl.entity.struct.ProviderGroupDtls;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The ProviderGroup table as the DAOs use it: rows inserted, read, modified and removed by their
 * providerGroupConcernRoleID, and the named reads of the DAOs.
 */
public class ProviderGroupAdapter extends EntityAdapter<ProviderGroupDtls> {

  /** The columns of a ProviderGroup row, and the fields they fill. */
  private static final String kSelectInto = "SELECT ProviderGroup.providerGroupConcernRoleID,"
    + " ProviderGroup.paymentFrequency, ProviderGroup.methodOfPayment,"
    + " ProviderGroup.currencyType, ProviderGroup.recordStatus, ProviderGroup.name,"
    + " ProviderGroup.nameUpper, ProviderGroup.versionNo"
    + " INTO :providerGroupConcernRoleID, :paymentFrequency, :methodOfPayment, :currencyType,"
    + " :recordStatus, :name, :nameUpper, :versionNo";

  /**
   * The adapter of the ProviderGroup table.
   */
  public ProviderGroupAdapter() {

    super("ProviderGroup", ProviderGroupDtls.class, "providerGroupConcernRoleID");
  }

  /**
   * The provider groups whose concern role name is like a pattern (upper case) and, when one is
   * given, whose reference number is the one given; by name.
   *
   * @param key the name pattern and reference number, in a key with those fields
   * @return the rows found
   */
  public ProviderGroupDtls[] searchByNameAndReference(final NameAndReference key) {

    // The INTO host variables pair with the selected columns by position. A column added to
    // kSelectInto needs its field at the same place in the INTO list.
    final StringBuilder sql = new StringBuilder(kSelectInto);
    sql.append(" FROM ProviderGroup, ConcernRole");
    sql.append(" WHERE ConcernRole.concernRoleID = ProviderGroup.providerGroupConcernRoleID");
    // An empty name or reference number drops that condition, so with both empty every provider
    // group joined to a concern role is returned. Neither field may be null, since length() is
    // called on both.
    if (key.name.length() > 0) {
      // The pattern is compared with the upper-cased concern role name, so it must be upper case
      // and carry its own wildcards, e.g. "SMI%".
      sql.append(" AND upper(ConcernRole.concernRoleName) LIKE :name");
    }
    if (key.referenceNumber.length() > 0) {
      // :referenceNumber and :name take their values from the key's fields of the same names;
      // renaming a field in NameAndReference breaks the binding.
      sql.append(" AND ConcernRole.primaryAlternateID = :referenceNumber");
    }
    // Rows are ordered by the concern role name as stored, not upper-cased.
    sql.append(" ORDER BY ConcernRole.concernRoleName");
    // A zero-length array argument gives a ProviderGroupDtls[] sized to the rows found.
    return DynamicDataAccess.executeNsMulti(ProviderGroupDtls.class, key, false, sql.toString())
      .toArray(new ProviderGroupDtls[0]);
  }

  /**
   * The rows of the entity's searchBy search (name, reference number, street and city).
   *
   * @param key the search key
   * @return the rows found, by name
   */
  public ProviderGroupDtls[] searchBy(
    final norvora.cpm.sl.entity.struct.SearchProviderGroupKey key) {

    try {
      // The checked InformationalException is rethrown unchecked.
      return entity().searchBy(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchProviderGroupByUser search: the groups a user administers.
   *
   * @param userName the user name
   * @param addressLine1Type the address element type of the first address line
   * @return the rows found
   */
  public ProviderGroupDtls[] searchProviderGroupByUser(final String userName,
    final String addressLine1Type) {

    final ListProviderUserNameKey key = new ListProviderUserNameKey();
    key.userName = userName;
    key.addressLine1Type = addressLine1Type;
    try {
      return entity().searchProviderGroupByUser(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ProviderGroup entity() {

    return ProviderGroupFactory.newInstance();
  }

  /**
   * The values of a search by name and reference number.
   */
  public static final class NameAndReference {

    /** The name pattern, upper case; empty for any name. */
    public String name = "";

    /** The reference number; empty for any. */
    public String referenceNumber = "";
  }
}
