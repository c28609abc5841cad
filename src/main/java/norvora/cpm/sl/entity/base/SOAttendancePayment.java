/*
 * Gives data access to attendance payment rows for service offerings, in the same pattern as the
 * configuration entity. It offers a keyed insert, a second nsinsert kind, a primary-key read in
 * four overloads, a keyed modify, and a search by service offering that either feeds a caller's
 * operation or returns a list. Each operation is a static DataAccess built once at class load,
 * with its own audit-trail property defaulting to false. The methods keep no state and forward
 * their arguments to execute.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.SOAttendancePaymentDtls;
import norvora.cpm.sl.entity.struct.SOAttendancePaymentDtlsList;
import norvora.cpm.sl.entity.struct.SOAttendancePaymentKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;

/**
 * Entity that represents the Service Offering Attendance Payment table in
 * the system.
 */
public abstract class SOAttendancePayment implements
  norvora.cpm.sl.entity.intf.SOAttendancePayment {

  /**
   * The audit flag is fixed when this field initialises. The descriptor also names the field
   * soAttendancePaymentID and the string SEROFF as they stand.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      SOAttendancePaymentDtls.class,
      DataAccess.kNoArg2Class, "insert", "SOAttendancePayment",
      "insert", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.SOAttendancePayment.insert",
        false), null, true, "soAttendancePaymentID", "SEROFF", false));

  /**
   * Inserts a SOAttendancePayment entity.
   * <br>
   * This is a basic insert.
   */
  @Override
  public void insert(SOAttendancePaymentDtls details)
    throws AppException, InformationalException {

    // Passes details as the only argument, with null in place of a not-found indicator.
    insert$da.execute(null, details);
  }

  /**
   * All four read overloads below share this descriptor.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(SOAttendancePaymentDtls.class,
      SOAttendancePaymentKey.class, DataAccess.kNoArg2Class, "read",
      "SOAttendancePayment", "read", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.SOAttendancePayment.read",
        false), null, false));

  /**
   * Reads a SOAttendancePayment entity based on its primary key.
   */
  @Override
  public SOAttendancePaymentDtls read(SOAttendancePaymentKey key,
    boolean forUpdate) throws AppException, InformationalException {

    // forUpdate passes straight through to execute.
    SOAttendancePaymentDtls result =
      (SOAttendancePaymentDtls) read$da.execute(null, key, forUpdate);

    return result;
  }

  /**
   * Reads a SOAttendancePayment entity based on its primary key.
   */
  @Override
  public SOAttendancePaymentDtls read(
    norvora.util.type.NotFoundIndicator nfIndicator,
    SOAttendancePaymentKey key, boolean forUpdate) throws AppException,
    InformationalException {

    // The caller's indicator replaces null, so the caller can inspect it after the call.
    SOAttendancePaymentDtls result =
      (SOAttendancePaymentDtls) read$da.execute(nfIndicator, key,
        forUpdate);

    return result;
  }

  /**
   * Reads a SOAttendancePayment entity based on its primary key.
   */
  @Override
  public SOAttendancePaymentDtls read(SOAttendancePaymentKey key)
    throws AppException, InformationalException {

    // forUpdate is fixed at false here and in the next overload, so neither asks for a read for
    // update.
    SOAttendancePaymentDtls result =
      (SOAttendancePaymentDtls) read$da.execute(null, key,
        false);

    return result;
  }

  /**
   * Reads a SOAttendancePayment entity based on its primary key.
   */
  @Override
  public SOAttendancePaymentDtls read(
    norvora.util.type.NotFoundIndicator nfIndicator,
    SOAttendancePaymentKey key) throws AppException,
    InformationalException {

    SOAttendancePaymentDtls result =
      (SOAttendancePaymentDtls) read$da.execute(nfIndicator, key,
        false);

    return result;
  }

  /**
   * The second argument type is the Dtls struct, so modify takes the key plus the new values.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(SOAttendancePaymentDtls.class,
      SOAttendancePaymentKey.class, SOAttendancePaymentDtls.class,
      "modify", "SOAttendancePayment", "modify",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.SOAttendancePayment.modify",
        false), null, true, false));

  /**
   * Modify SOAttendancePayment entity.
   */
  @Override
  public void modify(SOAttendancePaymentKey key,
    SOAttendancePaymentDtls details) throws AppException,
    InformationalException {

    // The key selects the row and details supplies the values. Nothing is returned.
    modify$da.execute(null, key, details);
  }

  /**
   * effectiveDate fills the order slot and kNoWhereClause fills the where slot, so an offering's
   * rows come ordered by effectiveDate with no further condition.
   */
  private static final DataAccess searchByServiceOfferingID$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(SOAttendancePaymentDtls.class,
        ServiceOfferingKey.class, DataAccess.kNoArg2Class, "readmulti",
        "SOAttendancePayment", "searchByServiceOfferingID",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.SOAttendancePayment.searchByServiceOfferingID",
          false), "effectiveDate", DataAccess.kNoWhereClause));

  /**
   * Reads multiple SOAttendancePayment entities using the secondary key
   * searchByServiceOfferingID.
   */
  @Override
  public void searchByServiceOfferingID(ServiceOfferingKey key,
    ReadmultiOperation<SOAttendancePaymentDtls> rmop) throws AppException,
    InformationalException {

    // Rows are delivered to the caller's rmop rather than collected here.
    searchByServiceOfferingID$da.execute(null, key, rmop, false);
  }

  /**
   * Reads multiple SOAttendancePayment entities using the secondary key
   * searchByServiceOfferingID.
   */
  @Override
  public SOAttendancePaymentDtlsList searchByServiceOfferingID(
    ServiceOfferingKey key) throws AppException,
    InformationalException {

    // A new list is made per call, so the caller gets a list object even when nothing matches.
    SOAttendancePaymentDtlsList result = new SOAttendancePaymentDtlsList();

    // The standard operation writes into result.dtls and takes the configured read-multi maximum
    // as its limit.
    searchByServiceOfferingID$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;
  }

  /**
   * This nsinsert names no ID field or SEROFF string, so it is a separate operation from
   * insert$da.
   */
  private static final DataAccess insertSOAttendancePayment$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      SOAttendancePaymentDtls.class, DataAccess.kNoArg2Class,
      "nsinsert", "SOAttendancePayment", "insertSOAttendancePayment",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.SOAttendancePayment.insertSOAttendancePayment",
        false), null, true, false));

  /**
   * Inserts a SOAttendancePayment entity.
   * <br>
   * This is a non-standard insert.
   */
  @Override
  public void insertSOAttendancePayment(SOAttendancePaymentDtls dtls)
    throws AppException, InformationalException {

    // Runs the nsinsert descriptor rather than the plain insert.
    insertSOAttendancePayment$da.execute(null, dtls);
  }

}
