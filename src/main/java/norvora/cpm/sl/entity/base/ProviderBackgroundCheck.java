package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckDtls;
import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckDtlsList;
import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderPartyKey;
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
 * Background checks for a provider and for the parties that are members of
 * the provider.
 *
 */

public abstract class ProviderBackgroundCheck implements

  norvora.cpm.sl.entity.intf.ProviderBackgroundCheck {

  /**
   * DataAccess for the insert operation.
   */

  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      ProviderBackgroundCheckDtls.class, DataAccess.kNoArg2Class, "insert",
      "ProviderBackgroundCheck", "insert", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderBackgroundCheck.insert",
        false), null, true, "providerBackgroundCheckID", "", false));

  /**
   * Inserts a ProviderBackgroundCheck.
   *
   * @param details
   * Details used to create the ProviderBackgroundCheck
   *
   */

  @Override
  public void insert(ProviderBackgroundCheckDtls details)
    throws AppException, InformationalException {

    // The metadata names providerBackgroundCheckID as the key field; whether this insert is
    // audited is read from configuration only once, at class load.
    insert$da.execute(null, details);

  }

  /**
   * DataAccess for the read operation.
   */

  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ProviderBackgroundCheckDtls.class,
      ProviderBackgroundCheckKey.class, DataAccess.kNoArg2Class, "read",
      "ProviderBackgroundCheck", "read", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderBackgroundCheck.read",
        false), null, false));

  /**
   * Implicit read
   *
   * @param key
   * Key to ProviderBackgroundCheck
   * @param forUpdate
   * Is the read for an update
   *
   * @return The ProviderBackgroundCheck details
   */

  @Override
  public ProviderBackgroundCheckDtls read(
    ProviderBackgroundCheckKey key, boolean forUpdate)
    throws AppException, InformationalException {

    // The cast relies on read$da declaring ProviderBackgroundCheckDtls as its result class.
    final ProviderBackgroundCheckDtls result = (ProviderBackgroundCheckDtls) read$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * Implicit read
   *
   * @param nfIndicator
   * nfIndicator
   * @param key
   * Key to ProviderBackgroundCheck
   * @param forUpdate
   * Is the read for an update
   *
   * @return The ProviderBackgroundCheck details
   */

  @Override
  public ProviderBackgroundCheckDtls read(
    final NotFoundIndicator nfIndicator, ProviderBackgroundCheckKey key,
    boolean forUpdate) throws AppException, InformationalException {

    // A missing row is reported through nfIndicator, so the caller must check it.
    final ProviderBackgroundCheckDtls result = (ProviderBackgroundCheckDtls) read$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Implicit read
   *
   * @param key
   * Key to ProviderBackgroundCheck
   *
   * @return The ProviderBackgroundCheck details
   */

  @Override
  public ProviderBackgroundCheckDtls read(
    ProviderBackgroundCheckKey key) throws AppException,
    InformationalException {

    // This overload always reads with forUpdate false and passes no indicator.
    final ProviderBackgroundCheckDtls result = (ProviderBackgroundCheckDtls) read$da
      .execute(null, key, false);
    return result;
  }

  /**
   * Implicit read
   *
   * @param nfIndicator
   * nfIndicator
   * @param key
   * Key to ProviderBackgroundCheck
   *
   * @return The ProviderBackgroundCheck details
   */

  @Override
  public ProviderBackgroundCheckDtls read(
    final NotFoundIndicator nfIndicator, ProviderBackgroundCheckKey key)
    throws AppException, InformationalException {

    // This overload never reads for update and reports a missing row through nfIndicator.
    final ProviderBackgroundCheckDtls result = (ProviderBackgroundCheckDtls) read$da
      .execute(nfIndicator, key, false);
    return result;
  }

  /**
   * DataAccess for the modify operation.
   */

  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ProviderBackgroundCheckDtls.class,
      ProviderBackgroundCheckKey.class, ProviderBackgroundCheckDtls.class,
      "modify", "ProviderBackgroundCheck", "modify",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderBackgroundCheck.modify",
        false), null, true, false));

  /**
   * Modifies a ProviderBackgroundCheck.
   *
   * @param key
   * Represents the key to a ProviderBackgroundCheck
   *
   * @param details
   * Details to be updated in the ProviderBackgroundCheck
   *
   */

  @Override
  public void modify(ProviderBackgroundCheckKey key,
    ProviderBackgroundCheckDtls details) throws AppException,
    InformationalException {

    // The key selects the row and details supplies the new values.
    modify$da.execute(null, key, details);

  }

  /**
   * DataAccess for the remove operation.
   */

  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      ProviderBackgroundCheckKey.class, DataAccess.kNoArg2Class, "remove",
      "ProviderBackgroundCheck", "remove", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderBackgroundCheck.remove",
        false), null, false));

  /**
   * Removes a ProviderBackgroundCheck.
   *
   * @param key
   * Represents the key to a ProviderBackgroundCheck
   *
   */

  @Override
  public void remove(ProviderBackgroundCheckKey key) throws AppException,
    InformationalException {

    // A null first argument passes no not-found indicator, so a missing key is left to the data
    // access layer's default handling.
    remove$da.execute(null, key);

  }

  /**
   * DataAccess for the searchBy operation.
   */

  private static final DataAccess searchBy$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ProviderBackgroundCheckDtls.class,
      ProviderKey.class, DataAccess.kNoArg2Class, "readmulti",
      "ProviderBackgroundCheck", "searchBy",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderBackgroundCheck.searchBy",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Get the list of background checks for the provider
   *
   * @param providerKey
   * Provider Key
   *
   * @param rmop
   * Pass in a readmulti operation to perform the read
   *
   */

  @Override
  public void searchBy(final ProviderKey providerKey,
    ReadmultiOperation<ProviderBackgroundCheckDtls> rmop)
    throws AppException, InformationalException {

    // This searches by ProviderKey, while searchByProviderMember searches by ProviderPartyKey;
    // these are two separate DataAccess objects with separate audit properties, and no order
    // clause is given.
    searchBy$da.execute(null, providerKey, rmop, false);
  }

  /**
   * Implements a readmulti method with a return value.
   *
   * @param providerKey
   * Provider Key
   *
   * @return list of dtls structs
   */
  @Override
  public ProviderBackgroundCheckDtlsList searchBy(
    final ProviderKey providerKey) throws AppException,
    InformationalException {

    // The list stays empty when nothing matches the provider.
    final ProviderBackgroundCheckDtlsList result = new ProviderBackgroundCheckDtlsList();
    // Results are capped at Configuration.getReadMultiMax() rows, so a larger set is truncated.
    searchBy$da.execute(null, providerKey,
      new StandardReadmultiOperation<ProviderBackgroundCheckDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  /**
   * DataAccess for the searchByProviderMember operation.
   */

  private static final DataAccess searchByProviderMember$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ProviderBackgroundCheckDtls.class,
      ProviderPartyKey.class, DataAccess.kNoArg2Class, "readmulti",
      "ProviderBackgroundCheck", "searchByProviderMember",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderBackgroundCheck.searchByProviderMember",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Get the list of background checks for the provider member
   *
   * @param providerParty
   * Provider Party Key
   *
   * @param rmop
   * Pass in a readmulti operation to perform the read
   *
   */

  @Override
  public void searchByProviderMember(final ProviderPartyKey providerParty,
    ReadmultiOperation<ProviderBackgroundCheckDtls> rmop)
    throws AppException, InformationalException {

    // Rows are matched on the provider party key and reach rmop in no defined order.
    searchByProviderMember$da.execute(null, providerParty, rmop, false);
  }

  /**
   * Implements a readmulti method with a return value.
   *
   * @param providerParty
   * Provider Party Key
   *
   * @return list of dtls structs
   */
  @Override
  public ProviderBackgroundCheckDtlsList searchByProviderMember(
    final ProviderPartyKey providerParty) throws AppException,
    InformationalException {

    // The list stays empty when the member has no background checks.
    final ProviderBackgroundCheckDtlsList result = new ProviderBackgroundCheckDtlsList();
    // Results are capped at Configuration.getReadMultiMax() rows, as in searchBy.
    searchByProviderMember$da.execute(null, providerParty,
      new StandardReadmultiOperation<ProviderBackgroundCheckDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

}
