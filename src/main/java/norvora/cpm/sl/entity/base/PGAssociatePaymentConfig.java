/*
 * Stores and fetches payment configuration records for provider group associates by routing every
 * public method to one of five static DataAccess handles, each built once at class initialization
 * from a DatabaseMetaData descriptor. The four read overloads share read$da and differ only in
 * passing null for the not-found indicator or false for forUpdate when the caller omits them. Each
 * search has two forms: one streams rows into a caller-supplied ReadmultiOperation, the other
 * creates a fresh list and fills its dtls through a StandardReadmultiOperation sized by
 * Configuration.getReadMultiMax(). Each handle reads its audit trail flag from Configuration once,
 * defaulting to false.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.PGAPaymentConfigSearchCriteria;
import norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigDtls;
import norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigDtlsList;
import norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigKey;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateKey;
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
 * Represents a payment configuration for a provider group associate
 */
public abstract class PGAssociatePaymentConfig implements
  norvora.cpm.sl.entity.intf.PGAssociatePaymentConfig {

  // __________________________________________________________________________
  /**
   * To insert the details of payment configuration
   *
   * @param details
   *          Provider Group Associate payment configuration details
   *
   */
  public void insert(
    norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigDtls details)
    throws AppException, InformationalException {

    // Passes a null not-found indicator and the details as the only argument, matching
    // kNoArg2Class in the insert$da descriptor.
    insert$da.execute((NotFoundIndicator) null, details);

  }

  /**
   * The audit property is read only while this static field is initialized, so later changes to
   * that property are not picked up by this handle.
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass,
        PGAssociatePaymentConfigDtls.class,
        DataAccess.kNoArg2Class,
        "insert",
        "PGAssociatePaymentConfig",
        "insert",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.PGAssociatePaymentConfig.insert", false),
        null, true, "pgAssociatePaymentConfigID", "", false));

  // __________________________________________________________________________
  /**
   * Search by payment configuration identifier
   */
  public norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigDtls read(
    norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigKey key,
    boolean forUpdate) throws AppException, InformationalException {

    PGAssociatePaymentConfigDtls result;

    // The cast relies on read$da declaring PGAssociatePaymentConfigDtls as its result class;
    // changing one without the other would fail at runtime with a ClassCastException.
    result = (PGAssociatePaymentConfigDtls) read$da.execute(
      (NotFoundIndicator) null, key, forUpdate);
    return result;
  }

  /**
   * Shared by all four read overloads; the second argument slot is kNoArg2Class because the key is
   * the only lookup input, with forUpdate passed separately to execute.
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(PGAssociatePaymentConfigDtls.class,
        PGAssociatePaymentConfigKey.class,
        DataAccess.kNoArg2Class,
        "read",
        "PGAssociatePaymentConfig",
        "read",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.PGAssociatePaymentConfig.read", false),
        null, false));

  // __________________________________________________________________________
  /**
   * To retrieve the payment configuration details
   *
   * @param key
   *          key the provider group associate payment configuration identifier
   *
   */
  public norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigDtls read(
    NotFoundIndicator nfIndicator,
    norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigKey key,
    boolean forUpdate) throws AppException, InformationalException {

    PGAssociatePaymentConfigDtls result;

    // Same handle as the two-argument form, but the caller's not-found indicator is forwarded
    // instead of null.
    result = (PGAssociatePaymentConfigDtls) read$da.execute(nfIndicator,
      key, forUpdate);
    return result;
  }

  // __________________________________________________________________________
  /**
   * Search by payment configuration identifier
   */
  public norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigDtls read(
    norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigKey key)
    throws AppException, InformationalException {

    PGAssociatePaymentConfigDtls result;

    // Fixes forUpdate at false, so this overload never asks for a read for update; use the
    // three-argument forms when the record is about to be modified.
    result = (PGAssociatePaymentConfigDtls) read$da.execute(
      (NotFoundIndicator) null, key, false);
    return result;
  }

  // __________________________________________________________________________
  /**
   * Search by payment configuration identifier
   */
  public norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigDtls read(
    NotFoundIndicator nfIndicator,
    norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigKey key)
    throws AppException, InformationalException {

    PGAssociatePaymentConfigDtls result;

    // Combines the caller's indicator with forUpdate fixed at false, the fourth combination of the
    // two optional inputs.
    result = (PGAssociatePaymentConfigDtls) read$da.execute(nfIndicator,
      key, false);
    return result;
  }

  // __________________________________________________________________________
  /**
   * To modify the provider group associate payment configuration details
   *
   * @param key
   *          The provider group payment configuration identifier
   *
   * @param details
   *          Provider group associate payment configuration details
   *
   */
  public void modify(
    norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigKey key,
    norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigDtls details)
    throws AppException, InformationalException {

    // The key and details are passed in that order to match the descriptor's argument classes in
    // modify$da: the key class first, the details class second.
    modify$da.execute((NotFoundIndicator) null, key, details);

  }

  /**
   * Unlike the insert and read descriptors, this one names a class in all three slots: result, key
   * and replacement details.
   */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(
        PGAssociatePaymentConfigDtls.class,
        PGAssociatePaymentConfigKey.class,
        PGAssociatePaymentConfigDtls.class,
        "modify",
        "PGAssociatePaymentConfig",
        "modify",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.PGAssociatePaymentConfig.modify", false),
        null, true, false));

  // __________________________________________________________________________
  /**
   * This method searches the payment configurations for a provider group
   * associate
   *
   * @param key
   *          key details containing the provider group associate identifier
   *
   * @param rmop
   *          Pass in instance of ReadmultiOperation. Use methods exposed by
   *          that class to react to large result sets.
   *
   */
  public void searchByProviderGroupAssociate(
    norvora.cpm.sl.entity.struct.ProviderGroupAssociateKey key,
    ReadmultiOperation<PGAssociatePaymentConfigDtls> rmop)
    throws AppException, InformationalException {
    // Rows go to the caller's rmop, so how many are kept and what is done with each is up to the
    // caller; nothing is collected here.
    searchByProviderGroupAssociate$da.execute((NotFoundIndicator) null, key,
      rmop, false);

  }

  /**
   * This method searches the payment configurations for a provider group
   * associate
   *
   * @param key
   *          key details containing the provider group associate identifier
   *
   */
  public norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigDtlsList searchByProviderGroupAssociate(
    norvora.cpm.sl.entity.struct.ProviderGroupAssociateKey key)
    throws AppException, InformationalException {
    // A new list for each call; its dtls collection is handed to the operation below, which fills
    // it in place before the list is returned.
    PGAssociatePaymentConfigDtlsList list = new PGAssociatePaymentConfigDtlsList();
    // Configuration.getReadMultiMax() is called on every search, so the operation is sized by
    // whatever that returns at call time.
    searchByProviderGroupAssociate$da.execute((NotFoundIndicator) null, key,
      new StandardReadmultiOperation<PGAssociatePaymentConfigDtls>(
        Configuration.getReadMultiMax(), list.dtls, false), false);
    return (list);
  }

  /**
   * One where clause serves every database here, whereas OutOfUsePeriod picks among three strings
   * by DataAccessFactory.getIndexOfSQLString().
   */
  private static final String searchByProviderGroupAssociate$SQLString = "providerGroupAssociateID= :providerGroupAssociateID";

  /**
   * Pairs the fixed where clause above with kNoOrderClause, so this class sets no order for the
   * returned rows.
   */
  private static final DataAccess searchByProviderGroupAssociate$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(
        PGAssociatePaymentConfigDtls.class,
        ProviderGroupAssociateKey.class,
        DataAccess.kNoArg2Class,
        "readmulti",
        "PGAssociatePaymentConfig",
        "searchByProviderGroupAssociate",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.PGAssociatePaymentConfig.searchByProviderGroupAssociate", false),
        DataAccess.kNoOrderClause, searchByProviderGroupAssociate$SQLString));

  // __________________________________________________________________________
  /**
   * Search for payment configuration details
   *
   * @param pgaPaymentConfigSearchCriteria
   *          The search criteria
   *
   * @param rmop
   *          Pass in instance of ReadmultiOperation. Use methods exposed by
   *          that class to react to large result sets.
   *
   */
  public void searchByProviderGroupAssociateAndRecordStatus(
    norvora.cpm.sl.entity.struct.PGAPaymentConfigSearchCriteria pgaPaymentConfigSearchCriteria,
    ReadmultiOperation<PGAssociatePaymentConfigDtls> rmop)
    throws AppException, InformationalException {
    // Only the criteria struct is passed; the handle below carries kNoWhereClause, so no filter
    // text for associate or record status appears in this class.
    searchByProviderGroupAssociateAndRecordStatus$da.execute(
      (NotFoundIndicator) null, pgaPaymentConfigSearchCriteria, rmop, false);

  }

  /**
   * Search for payment configuration details
   *
   * @param pgaPaymentConfigSearchCriteria
   *          The search criteria
   *
   */
  public norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigDtlsList searchByProviderGroupAssociateAndRecordStatus(
    norvora.cpm.sl.entity.struct.PGAPaymentConfigSearchCriteria pgaPaymentConfigSearchCriteria)
    throws AppException, InformationalException {
    PGAssociatePaymentConfigDtlsList list = new PGAssociatePaymentConfigDtlsList();
    // Same list-filling pattern as the single-key search, differing only in the handle and the
    // criteria argument.
    searchByProviderGroupAssociateAndRecordStatus$da.execute(
      (NotFoundIndicator) null, pgaPaymentConfigSearchCriteria,
      new StandardReadmultiOperation<PGAssociatePaymentConfigDtls>(
        Configuration.getReadMultiMax(), list.dtls, false), false);
    return (list);
  }

  /**
   * Declared with kNoOrderClause and kNoWhereClause, the same shape as
   * searchByProviderGroupAssociate's handle except for the where clause, even though its input is
   * a criteria struct rather than a key.
   */
  private static final DataAccess searchByProviderGroupAssociateAndRecordStatus$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(
        PGAssociatePaymentConfigDtls.class,
        PGAPaymentConfigSearchCriteria.class,
        DataAccess.kNoArg2Class,
        "readmulti",
        "PGAssociatePaymentConfig",
        "searchByProviderGroupAssociateAndRecordStatus",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.PGAssociatePaymentConfig.searchByProviderGroupAssociateAndRecordStatus", false),
        DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

}
