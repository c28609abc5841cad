/*
 * Provides database access for ProviderOfferingPlaceLimit records: insert, read, modify and remove
 * by key, plus two multi-row searches. Each operation uses its own static DataAccess, built once
 * from DatabaseMetaData, and each public method forwards its arguments to that object's execute
 * call. Audit-trail flags come from Configuration properties named per operation and default to
 * false. One search selects by ProviderOfferingKey; the other uses
 * ProviderOfferingPlaceLimitReadmultiKey1 and is the only operation here that sets a result order.
 * Each search has a callback form and a list-returning form.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ProviderOfferingKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingPlaceLimitDtls;
import norvora.cpm.sl.entity.struct.ProviderOfferingPlaceLimitDtlsList;
import norvora.cpm.sl.entity.struct.ProviderOfferingPlaceLimitKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingPlaceLimitReadmultiKey1;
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
 * Base implementation of the
 * {@link norvora.cpm.sl.entity.intf.ProviderOfferingPlaceLimit} entity.
 */

public abstract class ProviderOfferingPlaceLimit
implements
norvora.cpm.sl.entity.intf.ProviderOfferingPlaceLimit {

  /**
   * Built once at class initialisation, so the audit property value in force at that moment
   * applies to every insert.
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(DataAccess.kNoResultClass,
        ProviderOfferingPlaceLimitDtls.class, DataAccess.kNoArg2Class,
        "insert", "ProviderOfferingPlaceLimit", "insert",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderOfferingPlaceLimit.insert", false),
        null, true, "providerOfferingPlaceLimitID", "", false));

  @Override
  public void insert(ProviderOfferingPlaceLimitDtls details)
    throws AppException, InformationalException {

    // The null takes the place the read methods use for a NotFoundIndicator.
    insert$da.execute(null, details);

  }

  /**
   * Shared by all four read overloads below, which differ only in the indicator and lock flag they
   * supply.
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(ProviderOfferingPlaceLimitDtls.class,
        ProviderOfferingPlaceLimitKey.class, DataAccess.kNoArg2Class,
        "read", "ProviderOfferingPlaceLimit", "read",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderOfferingPlaceLimit.read", false),
        null, false));

  @Override
  public ProviderOfferingPlaceLimitDtls read(
    ProviderOfferingPlaceLimitKey key, boolean forUpdate)
    throws AppException, InformationalException {

    // The caller's forUpdate flag is passed unchanged to execute.
    ProviderOfferingPlaceLimitDtls result = (ProviderOfferingPlaceLimitDtls) read$da
      .execute(null, key, forUpdate);

    return (ProviderOfferingPlaceLimitDtls) result;

  }

  @Override
  public ProviderOfferingPlaceLimitDtls read(
    NotFoundIndicator nfIndicator, ProviderOfferingPlaceLimitKey key,
    boolean forUpdate) throws AppException, InformationalException {

    // Passing the caller's NotFoundIndicator lets it observe the outcome of the lookup; the
    // overloads without one pass null.
    ProviderOfferingPlaceLimitDtls result = (ProviderOfferingPlaceLimitDtls) read$da
      .execute(nfIndicator, key, forUpdate);

    return (ProviderOfferingPlaceLimitDtls) result;

  }

  @Override
  public ProviderOfferingPlaceLimitDtls read(
    ProviderOfferingPlaceLimitKey key) throws AppException,
    InformationalException {

    // Equivalent to the two-argument overload with forUpdate set to false.
    ProviderOfferingPlaceLimitDtls result = (ProviderOfferingPlaceLimitDtls) read$da
      .execute(null, key, false);

    return (ProviderOfferingPlaceLimitDtls) result;

  }

  @Override
  public ProviderOfferingPlaceLimitDtls read(
    NotFoundIndicator nfIndicator, ProviderOfferingPlaceLimitKey key)
    throws AppException, InformationalException {

    ProviderOfferingPlaceLimitDtls result = (ProviderOfferingPlaceLimitDtls) read$da
      .execute(nfIndicator, key, false);

    return (ProviderOfferingPlaceLimitDtls) result;

  }

  /**
   * Configured with the key and the details as its two argument types, matching the modify
   * signature.
   */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(ProviderOfferingPlaceLimitDtls.class,
        ProviderOfferingPlaceLimitKey.class,
        ProviderOfferingPlaceLimitDtls.class, "modify",
        "ProviderOfferingPlaceLimit", "modify",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderOfferingPlaceLimit.modify", false),
        null, true, false));

  @Override
  public void modify(ProviderOfferingPlaceLimitKey key,
    ProviderOfferingPlaceLimitDtls details) throws AppException,
    InformationalException {

    // The key selects the row to change and details supplies its new values.
    modify$da.execute(null, key, details);

  }

  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      ProviderOfferingPlaceLimitKey.class, DataAccess.kNoArg2Class,
      "remove", "ProviderOfferingPlaceLimit", "remove",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderOfferingPlaceLimit.remove", false),
      null, false));

  @Override
  public void remove(ProviderOfferingPlaceLimitKey key)
    throws AppException, InformationalException {

    remove$da.execute(null, key);

  }

  /**
   * Selects place-limit rows by ProviderOfferingKey with no order clause, so this code leaves the
   * row order unspecified.
   */
  private static final DataAccess searchBy$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(ProviderOfferingPlaceLimitDtls.class,
        ProviderOfferingKey.class, DataAccess.kNoArg2Class, "readmulti",
        "ProviderOfferingPlaceLimit", "searchBy",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderOfferingPlaceLimit.searchBy", false),
        DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  @Override
  public void searchBy(ProviderOfferingKey providerOfferingKey,
    ReadmultiOperation<ProviderOfferingPlaceLimitDtls> rmop)
    throws AppException, InformationalException {

    // Rows go to the caller's ReadmultiOperation rather than into a list built here.
    searchBy$da.execute(null, providerOfferingKey, rmop, false);

  }

  @Override
  public ProviderOfferingPlaceLimitDtlsList searchBy(
    ProviderOfferingKey providerOfferingKey) throws AppException,
    InformationalException {

    ProviderOfferingPlaceLimitDtlsList result = new ProviderOfferingPlaceLimitDtlsList();

    // A StandardReadmultiOperation built with Configuration.getReadMultiMax() fills result.dtls,
    // and that list is returned.
    searchBy$da.execute(null, providerOfferingKey, new StandardReadmultiOperation(Configuration.getReadMultiMax(),
      result.dtls, false), false);

    return (ProviderOfferingPlaceLimitDtlsList) result;

  }

  /**
   * Results are ordered by startDate, then providerOfferingID, then providerOfferingPlaceLimitID.
   * For two limits with the same start date and offering, the one with the lower
   * providerOfferingPlaceLimitID comes first.
   */
  private static final DataAccess searchByProviderOfferingAndContract$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(ProviderOfferingPlaceLimitDtls.class,
        ProviderOfferingPlaceLimitReadmultiKey1.class,
        DataAccess.kNoArg2Class, "readmulti",
        "ProviderOfferingPlaceLimit",
        "searchByProviderOfferingAndContract",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderOfferingPlaceLimit.searchByProviderOfferingAndContract", false),
        "startDate, providerOfferingID, providerOfferingPlaceLimitID",
        DataAccess.kNoWhereClause));

  @Override
  public void searchByProviderOfferingAndContract(
    ProviderOfferingPlaceLimitReadmultiKey1 providerOfferingPlaceLimitReadmultiKey1Key,
    ReadmultiOperation<ProviderOfferingPlaceLimitDtls> rmop)
    throws AppException, InformationalException {

    // The caller's operation receives rows in the order given by the metadata above.
    searchByProviderOfferingAndContract$da.execute(null,
      providerOfferingPlaceLimitReadmultiKey1Key, rmop, false);

  }

  @Override
  public ProviderOfferingPlaceLimitDtlsList searchByProviderOfferingAndContract(
    ProviderOfferingPlaceLimitReadmultiKey1 providerOfferingPlaceLimitReadmultiKey1Key)
    throws AppException, InformationalException {

    ProviderOfferingPlaceLimitDtlsList result = new ProviderOfferingPlaceLimitDtlsList();

    // Rows are collected in that same order into a list created for this call.
    searchByProviderOfferingAndContract$da.execute(null,
      providerOfferingPlaceLimitReadmultiKey1Key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return (ProviderOfferingPlaceLimitDtlsList) result;

  }

}
