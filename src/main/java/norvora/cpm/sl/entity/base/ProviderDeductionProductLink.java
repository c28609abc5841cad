package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ProviderDeductionKey;
import norvora.cpm.sl.entity.struct.ProviderDeductionProductLinkDtls;
import norvora.cpm.sl.entity.struct.ProviderDeductionProductLinkDtlsList;
import norvora.cpm.sl.entity.struct.ProviderDeductionProductLinkKey;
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
 * An entity for managing the links between Provider Deductions and Products.
 */
public abstract class ProviderDeductionProductLink implements norvora.cpm.sl.entity.intf.ProviderDeductionProductLink{

  // Insert method for Entity
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
    ProviderDeductionProductLinkDtls.class,
    DataAccess.kNoArg2Class,
    "insert",
    "ProviderDeductionProductLink",
    "insert",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderDeductionProductLink.insert",
      false),
      null,
      false,
      "providerDeductionProductLinkID",
      "",
      false));

  /**
   *
   * Inserts a Provider Deduction Product Link record.
   *
   * @param details Details of the Provider Deduction Product Link.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  // Insert method for Entity
  @Override
public void insert(
    ProviderDeductionProductLinkDtls details)
    throws AppException, InformationalException {

    // The whole details struct is written as one new row. The metadata above names
    // providerDeductionProductLinkID as its key field.
    insert$da.execute(null, details);
  }
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
    ProviderDeductionProductLinkDtls.class,
    ProviderDeductionProductLinkKey.class,
    DataAccess.kNoArg2Class,
    "read",
    "ProviderDeductionProductLink",
    "read",
    Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderDeductionProductLink.read",
    false),
      null,
      false));

  /**
   *
   * Reads an Provider Deduction Product Link record
   *
   * @param key Primary key
   * @param forUpdate Read for update
   *
   * @return Details of the Provider Deduction Product Link.
   *
   * @throws AppException  Generic Exception Signature
   * @throws InformationalException  Generic Exception Signature.
   */
  @Override
public ProviderDeductionProductLinkDtls read(
    ProviderDeductionProductLinkKey key, boolean forUpdate)
    throws AppException, InformationalException {
    // No not-found indicator is supplied here, so a missing key is handled by the data access
    // layer itself. The caller gets no flag back.
    ProviderDeductionProductLinkDtls result = (ProviderDeductionProductLinkDtls)
      read$da.execute(null, key, forUpdate);

    return result;
  }

  /**
   *
   * Reads an Provider Deduction Product Link record and indicates whether or
   * not the requested record was found.
   *
   * @param nfIndicator Flag to indicate if the entity was not found.
   * @param key Primary key
   * @param forUpdate Read for update
   *
   * @return Details of the Provider Deduction Product Link.
   *
   * @throws AppException  Generic Exception Signature
   * @throws InformationalException  Generic Exception Signature.
   */
  @Override
public ProviderDeductionProductLinkDtls read(
   NotFoundIndicator nfIndicator,ProviderDeductionProductLinkKey key, 
      boolean forUpdate)
    throws AppException, InformationalException {
    // The caller's nfIndicator is passed to the data access call so a missing link can be reported
    // through it rather than as an ordinary result. The forUpdate flag is passed on unchanged.
    ProviderDeductionProductLinkDtls result = (ProviderDeductionProductLinkDtls)
      read$da.execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   *
   * Reads an Provider Deduction Product Link record
   *
   * @param key Primary key
   *
   * @return Details of the Provider Deduction Product Link.
   *
   * @throws AppException  Generic Exception Signature
   * @throws InformationalException  Generic Exception Signature.
   */
  @Override
public ProviderDeductionProductLinkDtls read(
    ProviderDeductionProductLinkKey key)
    throws AppException, InformationalException {
    // Plain read with no not-found indicator and forUpdate fixed at false.
    ProviderDeductionProductLinkDtls result = (ProviderDeductionProductLinkDtls)
      read$da.execute(null, key, false);

    return result;
  }

  /**
   *
   * Reads an Provider Deduction Product Link record and indicates whether or
   * not the requested record was found.
   *
   * @param nfIndicator Flag to indicate if the entity was not found.
   * @param key Primary key
   *
   * @return Details of the Provider Deduction Product Link.
   *
   * @throws AppException  Generic Exception Signature
   * @throws InformationalException  Generic Exception Signature.
   */
  @Override
public ProviderDeductionProductLinkDtls read(
   NotFoundIndicator nfIndicator,ProviderDeductionProductLinkKey key)
    throws AppException, InformationalException {
    // This is the same lookup with forUpdate fixed at false, with a missing link reported through
    // nfIndicator.
    ProviderDeductionProductLinkDtls result = (ProviderDeductionProductLinkDtls)
      read$da.execute(nfIndicator, key, false);

    return result;
  }

  // Modify method for Entity
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
    ProviderDeductionProductLinkKey.class,
    ProviderDeductionProductLinkDtls.class,
    "modify",
    "ProviderDeductionProductLink",
    "modify",
    Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderDeductionProductLink.modify",
    false),
      null,
      false,
      false));

  /**
   *
   * Modifies an Provider Deduction Product Link record
   *
   * @param key Primary key
   * @param details Details of the Provider Deduction Product Link.
   *
   * @throws AppException  Generic Exception Signature
   * @throws InformationalException  Generic Exception Signature.
   */
  // Modify method for Entity
  @Override
public void modify(ProviderDeductionProductLinkKey key,
    ProviderDeductionProductLinkDtls details)
    throws AppException, InformationalException {

    // The full details are written for the row named by key, so every field in details ends up in
    // the stored record.
    modify$da.execute(null, key, details);
  }

  // Remove method for Entity
  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
    ProviderDeductionProductLinkKey.class,
    DataAccess.kNoArg2Class,
    "remove",
    "ProviderDeductionProductLink",
    "remove",
    Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderDeductionProductLink.remove",
    false),
      null,
      false));

  /**
   *
   * Removes an Provider Deduction Product Link record
   *
   * @param key Primary key
   *
   * @throws AppException  Generic Exception Signature
   * @throws InformationalException  Generic Exception Signature.
   */
  // Remove method for Entity
  @Override
public void remove(ProviderDeductionProductLinkKey key)
    throws AppException, InformationalException {

    // The link to delete is chosen by key alone.
    remove$da.execute(null, key);
  }

  // Register custom queries
  private static final DataAccess searchByProviderDeduction$da;

  static {
    // Initialise DA for searchByProviderDeduction
    searchByProviderDeduction$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(
        ProviderDeductionProductLinkDtls.class,
        ProviderDeductionKey.class,
        DataAccess.kNoArg2Class,
        "readmulti",
        "ProviderDeductionProductLink",
        "searchByProviderDeduction",
        Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderDeductionProductLink.searchByProviderDeduction",
        false),
          DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  }

  /**
   *
   * Searches provider deduction product links by provider deduction.
   *
   * @param key Provider deduction key.
   * @param rmop Operation to process each provider deduction product link.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature
   */
  @Override
public void searchByProviderDeduction(ProviderDeductionKey key,
    ReadmultiOperation<ProviderDeductionProductLinkDtls> rmop)
    throws AppException, InformationalException {
    // Each link for the given provider deduction goes to rmop as it is read. Nothing is collected
    // here, so the caller's operation decides what is kept.
    searchByProviderDeduction$da.execute(null, key, rmop, false);
  }

  /**
   *
   * Searches provider deduction product links by provider deduction.
   *
   * @param key Provider deduction key.
   *
   * @return provider deduction product links.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature
   */
  @Override
public ProviderDeductionProductLinkDtlsList searchByProviderDeduction(
    ProviderDeductionKey key)
    throws AppException, InformationalException {
    final ProviderDeductionProductLinkDtlsList result =
      new ProviderDeductionProductLinkDtlsList();
    // Rows are gathered into result.dtls up to Configuration.getReadMultiMax(), so a provider
    // deduction with more links than that limit returns only part of them. When no link matches,
    // the list is returned empty.
    searchByProviderDeduction$da.execute(null, key,
      new StandardReadmultiOperation<ProviderDeductionProductLinkDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }
}
