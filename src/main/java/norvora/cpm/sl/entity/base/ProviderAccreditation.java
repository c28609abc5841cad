package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ProviderAccreditationDtls;
import norvora.cpm.sl.entity.struct.ProviderAccreditationDtlsList;
import norvora.cpm.sl.entity.struct.ProviderAccreditationKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Provider Accreditation enables a provider to specify his/her association or
 * group membership.
 *
 */
public abstract class ProviderAccreditation implements
  norvora.cpm.sl.entity.intf.ProviderAccreditation {

  /**
   * DataAccess for the insert operation.
   */

  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      ProviderAccreditationDtls.class, DataAccess.kNoArg2Class, "insert",
      "ProviderAccreditation", "insert", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderAccreditation.insert",
        false), null, true, "providerAccreditationID", "", false));

  /**
   * Inserts a ProviderAccreditation.
   *
   * @param details
   * The ProviderAccreditation details.
   *
   */

  @Override
  public void insert(ProviderAccreditationDtls details) throws AppException,
    InformationalException {

    // The metadata names providerAccreditationID as the key field with an empty second name,
    // unlike PlacementPaymentFrequency, which gives one; keep that pairing as it is when editing
    // the metadata.
    insert$da.execute(null, details);

  }

  /**
   * DataAccess for the read operation.
   */

  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ProviderAccreditationDtls.class,
      ProviderAccreditationKey.class, DataAccess.kNoArg2Class, "read",
      "ProviderAccreditation", "read", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderAccreditation.read",
        false), null, false));

  /**
   * Implicit read
   *
   * @param key
   * Key to ProviderAccreditation
   * @param forUpdate
   * Is the read for an update
   *
   * @return The Details
   */

  @Override
  public ProviderAccreditationDtls read(ProviderAccreditationKey key,
    boolean forUpdate) throws AppException, InformationalException {

    // The cast relies on read$da declaring ProviderAccreditationDtls as its result class.
    final ProviderAccreditationDtls result = (ProviderAccreditationDtls) read$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * Implicit read
   *
   * @param nfIndicator
   * Whether or not to throw an exception if entity not found
   * @param key
   * Key to ProviderAccreditation
   * @param forUpdate
   * Is the read for an update
   *
   * @return The Details
   */

  @Override
  public ProviderAccreditationDtls read(final NotFoundIndicator nfIndicator,
    ProviderAccreditationKey key, boolean forUpdate) throws AppException,
    InformationalException {

    // The caller's nfIndicator is passed through, so a missing row shows up on the indicator and
    // must be checked by the caller.
    final ProviderAccreditationDtls result = (ProviderAccreditationDtls) read$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Implicit read
   *
   * @param key
   * Key to ProviderAccreditation
   *
   * @return The Details
   */

  @Override
  public ProviderAccreditationDtls read(ProviderAccreditationKey key)
    throws AppException, InformationalException {

    // This overload always reads with forUpdate false.
    final ProviderAccreditationDtls result = (ProviderAccreditationDtls) read$da
      .execute(null, key, false);
    return result;
  }

  /**
   * Implicit read
   *
   * @param nfIndicator
   * Whether or not to throw an exception if entity not found
   * @param key
   * Key to ProviderAccreditation
   *
   * @return The Details
   */

  @Override
  public ProviderAccreditationDtls read(final NotFoundIndicator nfIndicator,
    ProviderAccreditationKey key) throws AppException,
    InformationalException {

    // Same as the indicator read above, but never for update.
    final ProviderAccreditationDtls result = (ProviderAccreditationDtls) read$da
      .execute(nfIndicator, key, false);
    return result;
  }

  /**
   * DataAccess for the modify operation.
   */

  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ProviderAccreditationDtls.class,
      ProviderAccreditationKey.class, ProviderAccreditationDtls.class,
      "modify", "ProviderAccreditation", "modify", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderAccreditation.modify",
          false), null, true, false));

  /**
   * Modifies a ProviderAccreditation.
   *
   * @param key
   * The ProviderAccreditation ID.
   *
   * @param details
   * The ProviderAccreditation details.
   *
   */

  @Override
  public void modify(ProviderAccreditationKey key,
    ProviderAccreditationDtls details) throws AppException,
    InformationalException {

    // Both the key and the full details are passed; the key selects the row that details
    // overwrites.
    modify$da.execute(null, key, details);

  }

  /**
   * DataAccess for the remove operation.
   */

  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      ProviderAccreditationKey.class, DataAccess.kNoArg2Class, "remove",
      "ProviderAccreditation", "remove", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderAccreditation.remove",
        false), null, false));

  /**
   * Removes a ProviderAccreditation.
   *
   * @param key
   * The ProviderAccreditation ID.
   *
   */

  @Override
  public void remove(ProviderAccreditationKey key) throws AppException,
    InformationalException {

    // A null first argument passes no not-found indicator, so a missing key is left to the data
    // access layer's default handling.
    remove$da.execute(null, key);

  }

  /**
   * DataAccess for the searchBy operation.
   */

  private static final DataAccess searchBy$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ProviderAccreditationDtls.class,
      ProviderKey.class, DataAccess.kNoArg2Class, "readmulti",
      "ProviderAccreditation", "searchBy", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderAccreditation.searchBy",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Get all provider accreditations for a provider
   *
   * @param providerKey
   * providerKey
   *
   * @param rmop
   * Readmulti operation used to perform the read
   *
   */

  @Override
  public void searchBy(final ProviderKey providerKey,
    ReadmultiOperation<ProviderAccreditationDtls> rmop) throws AppException,
    InformationalException {

    // No order clause is given, so callers must not rely on the order in which rows reach rmop.
    searchBy$da.execute(null, providerKey, rmop, false);
  }

  /**
   * Implements a readmulti method with a return value.
   *
   * @param providerKey
   * providerKey
   *
   * @return a list of matching records.
   */
  @Override
  public ProviderAccreditationDtlsList searchBy(final ProviderKey providerKey)
    throws AppException, InformationalException {

    // The list stays empty when the provider has no accreditations.
    final ProviderAccreditationDtlsList result = new ProviderAccreditationDtlsList();
    // Results are capped at Configuration.getReadMultiMax() rows, so a provider with more records
    // gets a truncated list.
    searchBy$da.execute(null, providerKey,
      new StandardReadmultiOperation<ProviderAccreditationDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

}
