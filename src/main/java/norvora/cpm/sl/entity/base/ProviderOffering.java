/*
 * Provides database access for ProviderOffering records: insert, read, modify and remove by key,
 * three multi-row searches and a count of roster rows for one offering. Each operation has its own
 * static DataAccess, built once through DataAccessFactory from a DatabaseMetaData that names the
 * result type, the argument types and the operation. Every public method only forwards its
 * arguments to that object's execute call. Most operations read an audit-trail flag from
 * Configuration, defaulting to false. Each search comes in two forms: one feeds rows to a caller's
 * ReadmultiOperation, and the other collects them into a new ProviderOfferingDtlsList.
 */
package norvora.cpm.sl.entity.base;

import norvora.core.sl.entity.struct.RecordStatusKey;
import norvora.core.sl.struct.RecordCount;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleIDAndSerivcesIDKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingDtls;
import norvora.cpm.sl.entity.struct.ProviderOfferingDtlsList;
import norvora.cpm.sl.entity.struct.ProviderOfferingKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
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
 * Base implementation of the {@link norvora.cpm.sl.entity.intf.ProviderOffering}
 * entity.
 */

public abstract class ProviderOffering
implements
norvora.cpm.sl.entity.intf.ProviderOffering {

  /**
   * The audit property is read only once, when the class initialises this static field, so
   * changing it later does not affect inserts made through this class. The same holds for every
   * other DataAccess field here.
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(DataAccess.kNoResultClass,
        ProviderOfferingDtls.class, DataAccess.kNoArg2Class, "insert",
        "ProviderOffering", "insert",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderOffering.insert", false),
        null, true, "providerOfferingID", "", true));

  @Override
  public void insert(ProviderOfferingDtls details) throws AppException,
    InformationalException {

    // The leading null fills the slot that the read methods use for a NotFoundIndicator.
    insert$da.execute(null, details);

  }

  /**
   * One DataAccess serves all four read overloads; they differ only in the indicator and lock flag
   * they pass.
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(ProviderOfferingDtls.class,
        ProviderOfferingKey.class, DataAccess.kNoArg2Class, "read",
        "ProviderOffering", "read",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderOffering.read", false),
        null, false));

  @Override
  public ProviderOfferingDtls read(ProviderOfferingKey key, boolean forUpdate)
    throws AppException, InformationalException {

    // The caller's forUpdate flag is passed straight through; the overloads without it pass false.
    ProviderOfferingDtls result = (ProviderOfferingDtls) read$da.execute(
      null, key, forUpdate);

    return (ProviderOfferingDtls) result;

  }

  @Override
  public ProviderOfferingDtls read(NotFoundIndicator nfIndicator,
    ProviderOfferingKey key, boolean forUpdate) throws AppException,
    InformationalException {

    // The caller's NotFoundIndicator is handed to execute, so the caller can inspect that object
    // after the read; the overloads without one pass null.
    ProviderOfferingDtls result = (ProviderOfferingDtls) read$da.execute(
      nfIndicator, key, forUpdate);

    return (ProviderOfferingDtls) result;

  }

  @Override
  public ProviderOfferingDtls read(ProviderOfferingKey key)
    throws AppException, InformationalException {

    // Same as the indicator-free overload above, with forUpdate fixed to false.
    ProviderOfferingDtls result = (ProviderOfferingDtls) read$da.execute(
      null, key, false);

    return (ProviderOfferingDtls) result;

  }

  @Override
  public ProviderOfferingDtls read(NotFoundIndicator nfIndicator,
    ProviderOfferingKey key) throws AppException, InformationalException {

    ProviderOfferingDtls result = (ProviderOfferingDtls) read$da.execute(
      nfIndicator, key, false);

    return (ProviderOfferingDtls) result;

  }

  /**
   * Unlike the other operations, modify is set up with two argument types, the key and the
   * details.
   */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ProviderOfferingDtls.class,
      ProviderOfferingKey.class, ProviderOfferingDtls.class, "modify",
      "ProviderOffering", "modify",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderOffering.modify", false),
      null, true, true));

  @Override
  public void modify(ProviderOfferingKey key, ProviderOfferingDtls details)
    throws AppException, InformationalException {

    // The key picks the row and details carries the values to write; no not-found indicator is
    // given.
    modify$da.execute(null, key, details);

  }

  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      ProviderOfferingKey.class, DataAccess.kNoArg2Class, "remove",
      "ProviderOffering", "remove",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderOffering.remove", false),
      null, false));

  @Override
  public void remove(ProviderOfferingKey key) throws AppException,
    InformationalException {

    remove$da.execute(null, key);

  }

  /**
   * Both searchBy overloads share this DataAccess, which selects ProviderOffering rows by
   * ProviderKey; it passes no order clause, so this code does not set the row order.
   */
  private static final DataAccess searchBy$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(ProviderOfferingDtls.class, ProviderKey.class,
        DataAccess.kNoArg2Class, "readmulti", "ProviderOffering",
        "searchBy",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderOffering.searchBy", false),
        DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  @Override
  public void searchBy(ProviderKey providerKey,
    ReadmultiOperation<ProviderOfferingDtls> rmop) throws AppException,
    InformationalException {

    // The caller's ReadmultiOperation receives each matching row, which lets the caller decide how
    // rows are kept.
    searchBy$da.execute(null, providerKey, rmop, false);

  }

  @Override
  public ProviderOfferingDtlsList searchBy(ProviderKey providerKey)
    throws AppException, InformationalException {

    ProviderOfferingDtlsList result = new ProviderOfferingDtlsList();

    // The operation is built with Configuration.getReadMultiMax() and writes into result.dtls, so
    // the list returned below holds whatever the operation collected.
    searchBy$da.execute(null, providerKey, new StandardReadmultiOperation(Configuration.getReadMultiMax(),
      result.dtls, false), false);

    return (ProviderOfferingDtlsList) result;

  }

  /**
   * Searches by the combined ProviderConcernRoleIDAndSerivcesIDKey; as with searchBy, it gives no
   * order clause and no extra where clause.
   */
  private static final DataAccess searchProviderOffering$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(ProviderOfferingDtls.class,
        ProviderConcernRoleIDAndSerivcesIDKey.class,
        DataAccess.kNoArg2Class, "readmulti", "ProviderOffering",
        "searchProviderOffering",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderOffering.searchProviderOffering", false),
        DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  @Override
  public void searchProviderOffering(
    ProviderConcernRoleIDAndSerivcesIDKey providerConcernRoleIDAndSerivcesIDStructKey,
    ReadmultiOperation<ProviderOfferingDtls> rmop) throws AppException,
    InformationalException {

    searchProviderOffering$da.execute(null,
      providerConcernRoleIDAndSerivcesIDStructKey, rmop, false);

  }

  @Override
  public ProviderOfferingDtlsList searchProviderOffering(
    ProviderConcernRoleIDAndSerivcesIDKey providerConcernRoleIDAndSerivcesIDStructKey)
    throws AppException, InformationalException {

    ProviderOfferingDtlsList result = new ProviderOfferingDtlsList();

    // Same collection pattern as the list form of searchBy, using a new list for each call.
    searchProviderOffering$da.execute(null,
      providerConcernRoleIDAndSerivcesIDStructKey, new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return (ProviderOfferingDtlsList) result;

  }

  /**
   * Selects ProviderOffering rows by ServiceOfferingKey, with no order clause.
   */
  private static final DataAccess searchByServiceOffering$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(ProviderOfferingDtls.class,
        ServiceOfferingKey.class, DataAccess.kNoArg2Class, "readmulti",
        "ProviderOffering", "searchByServiceOffering",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderOffering.searchByServiceOffering", false),
        DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  @Override
  public void searchByServiceOffering(
    ServiceOfferingKey serviceOfferingKeyStructKey,
    ReadmultiOperation<ProviderOfferingDtls> rmop) throws AppException,
    InformationalException {

    searchByServiceOffering$da.execute(null,
      serviceOfferingKeyStructKey, rmop, false);

  }

  @Override
  public ProviderOfferingDtlsList searchByServiceOffering(
    ServiceOfferingKey serviceOfferingKeyStructKey) throws AppException,
    InformationalException {

    ProviderOfferingDtlsList result = new ProviderOfferingDtlsList();

    // A new list is created per call and filled through a StandardReadmultiOperation sized by the
    // configured read-multi maximum.
    searchByServiceOffering$da.execute(null, serviceOfferingKeyStructKey,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false),
      false);

    return (ProviderOfferingDtlsList) result;

  }

  /**
   * Counts Roster rows whose serviceID equals the key's providerOfferingID and whose recordStatus
   * equals the second key's value. The join also requires a ProviderOffering row with that ID, so
   * rosters that point at a missing offering count as 0. For example, if offering 10 exists and
   * has three rosters, two with the requested status, the count is 2.
   */
  private final static String countRostersByProviderOffering$SQLString = " SELECT   "
    + "COUNT(Roster.rosterID) INTO   "
    + ":count "
    + " FROM   "
    + "Roster,  "
    + " ProviderOffering "
    + " WHERE "
    + "Roster.serviceID = :1.providerOfferingID   "
    + " AND ProviderOffering.providerOfferingID = Roster.serviceID "
    + " AND Roster.recordStatus = :2.recordStatus ";

  /**
   * The audit flag is the literal false, not a Configuration property, and the metadata carries
   * the SQL above, binding :1 to ProviderOfferingKey and :2 to RecordStatusKey.
   */
  private static final DataAccess countRostersByProviderOffering$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(RecordCount.class,
        ProviderOfferingKey.class, RecordStatusKey.class, "ns",
        "ProviderOffering", "countRostersByProviderOffering", false,
        countRostersByProviderOffering$SQLString));

  @Override
  public RecordCount countRostersByProviderOffering(
    ProviderOfferingKey providerOfferingKey, RecordStatusKey recordStatusKey)
    throws AppException, InformationalException {

    // The RecordCount returned receives the value the SQL selects INTO :count.
    RecordCount result = (RecordCount) countRostersByProviderOffering$da
      .execute(null, providerOfferingKey, recordStatusKey);

    return (RecordCount) result;

  }

}
