/*
 * Gives data access to attendance configuration rows for service offerings. It offers a keyed
 * insert, a second insert kind, a primary-key read, a keyed modify, and two multi-row searches by
 * service offering. Each operation is one static DataAccess, built once when the class loads from
 * a DatabaseMetaData that names the result, argument and operation types. The public methods pass
 * their arguments to the matching execute call and cast any result. Every descriptor reads its own
 * audit-trail property, defaulting to false, so auditing is set per operation by configuration. No
 * instance state is kept, and the methods need no call order.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.SOAttendanceConfigurationDtls;
import norvora.cpm.sl.entity.struct.SOAttendanceConfigurationDtlsList;
import norvora.cpm.sl.entity.struct.SOAttendanceConfigurationKey;
import norvora.cpm.sl.entity.struct.SOAttendanceConfigurationSearchDetails;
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
 * Entity that represents the Service Offering Attendance Configuration
 * table in the system.
 */
public abstract class SOAttendanceConfiguration implements
  norvora.cpm.sl.entity.intf.SOAttendanceConfiguration {

  /**
   * The property is read while this static field initialises, so the audit setting is fixed into
   * this descriptor for as long as the class stays loaded. The descriptor also carries the field
   * name soAttendanceConfigurationID and the string SEROFF as they stand.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      SOAttendanceConfigurationDtls.class,
      DataAccess.kNoArg2Class, "insert", "SOAttendanceConfiguration",
      "insert", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.SOAttendanceConfiguration.insert",
          false), null, true,
      "soAttendanceConfigurationID", "SEROFF", false));

  /**
   * Inserts a SOAttendanceConfiguration entity.
   * <br>
   * This is a basic insert.
   */
  @Override
  public void insert(SOAttendanceConfigurationDtls details)
    throws AppException, InformationalException {

    // The details struct is the only input, which matches the kNoArg2Class slot above, and null
    // goes in place of a not-found indicator.
    insert$da.execute(null, details);
  }

  /**
   * One descriptor serves all four read overloads below, which differ only in whether they pass an
   * indicator and what they pass for forUpdate.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(SOAttendanceConfigurationDtls.class,
      SOAttendanceConfigurationKey.class, DataAccess.kNoArg2Class,
      "read", "SOAttendanceConfiguration", "read", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.SOAttendanceConfiguration.read",
          false), null, false));

  /**
   * Reads a SOAttendanceConfiguration entity based on its primary key.
   */
  @Override
  public SOAttendanceConfigurationDtls read(
    SOAttendanceConfigurationKey key, boolean forUpdate)
    throws AppException, InformationalException {

    // forUpdate goes straight through to execute, so the caller decides whether the row is read
    // for update.
    SOAttendanceConfigurationDtls result =
      (SOAttendanceConfigurationDtls) read$da.execute(null, key, forUpdate);

    return result;
  }

  /**
   * Reads a SOAttendanceConfiguration entity based on its primary key.
   */
  @Override
  public SOAttendanceConfigurationDtls read(
    norvora.util.type.NotFoundIndicator nfIndicator,
    SOAttendanceConfigurationKey key, boolean forUpdate)
    throws AppException, InformationalException {

    // The caller's indicator is handed to execute in place of the null that the other overloads
    // use, so the caller can inspect it after the call.
    SOAttendanceConfigurationDtls result =
      (SOAttendanceConfigurationDtls) read$da.execute(nfIndicator, key,
        forUpdate);

    return result;
  }

  /**
   * Reads a SOAttendanceConfiguration entity based on its primary key.
   */
  @Override
  public SOAttendanceConfigurationDtls read(
    SOAttendanceConfigurationKey key) throws AppException,
    InformationalException {

    // Behaves like the two-argument form with forUpdate fixed at false, so this overload never
    // asks for a read for update.
    SOAttendanceConfigurationDtls result =
      (SOAttendanceConfigurationDtls) read$da.execute(null, key,
        false);

    return result;
  }

  /**
   * Reads a SOAttendanceConfiguration entity based on its primary key.
   */
  @Override
  public SOAttendanceConfigurationDtls read(
    norvora.util.type.NotFoundIndicator nfIndicator,
    SOAttendanceConfigurationKey key) throws AppException,
    InformationalException {

    // Pairs the caller's indicator with forUpdate fixed at false.
    SOAttendanceConfigurationDtls result =
      (SOAttendanceConfigurationDtls) read$da.execute(nfIndicator, key,
        false);

    return result;
  }

  /**
   * Unlike read$da, this descriptor declares SOAttendanceConfigurationDtls as its second argument
   * type, which is why modify takes both a key and the new details.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(SOAttendanceConfigurationDtls.class,
      SOAttendanceConfigurationKey.class,
      SOAttendanceConfigurationDtls.class, "modify",
      "SOAttendanceConfiguration", "modify", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.SOAttendanceConfiguration.modify",
          false), null, true, false));

  /**
   * Modify SOAttendanceConfiguration entity.
   */
  @Override
  public void modify(SOAttendanceConfigurationKey key,
    SOAttendanceConfigurationDtls details) throws AppException,
    InformationalException {

    // The key selects the row and details carries the values to write. Nothing is returned to the
    // caller.
    modify$da.execute(null, key, details);
  }

  /**
   * effectiveDate sits in the slot where the status search passes kNoOrderClause, and
   * kNoWhereClause sits where that search passes its SQL text. This search therefore orders by
   * effectiveDate and adds no further condition.
   */
  private static final DataAccess searchByServiceOfferingID$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(SOAttendanceConfigurationDtls.class,
        ServiceOfferingKey.class, DataAccess.kNoArg2Class,
        "readmulti", "SOAttendanceConfiguration",
        "searchByServiceOfferingID", Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.SOAttendanceConfiguration.searchByServiceOfferingID",
          false), "effectiveDate", DataAccess.kNoWhereClause));

  /**
   * Reads multiple SOAttendanceConfiguration entities using the secondary
   * key searchByServiceOfferingID.
   */
  @Override
  public void searchByServiceOfferingID(ServiceOfferingKey key,
    ReadmultiOperation<SOAttendanceConfigurationDtls> rmop)
    throws AppException, InformationalException {

    // Rows go to the caller's rmop rather than being collected here, so the caller controls how
    // each row is handled.
    searchByServiceOfferingID$da.execute(null, key, rmop, false);
  }

  /**
   * Reads multiple SOAttendanceConfiguration entities using the secondary
   * key searchByServiceOfferingID.
   */
  @Override
  public SOAttendanceConfigurationDtlsList searchByServiceOfferingID(
    ServiceOfferingKey key) throws AppException, InformationalException {

    // A new list is made on every call, so the caller receives a list object even when no rows
    // match.
    SOAttendanceConfigurationDtlsList result = new SOAttendanceConfigurationDtlsList();

    // A standard operation gets result.dtls as its target and the configured read-multi maximum as
    // its limit. For example, if that maximum is set to 100, the operation is built with 100.
    searchByServiceOfferingID$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;
  }

  /**
   * This is registered as nsinsert rather than insert, and unlike insert$da it names no ID field
   * or SEROFF string. The two insert methods therefore run different operations.
   */
  private static final DataAccess insertSOAttendanceConfiguration$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      SOAttendanceConfigurationDtls.class, DataAccess.kNoArg2Class,
      "nsinsert", "SOAttendanceConfiguration",
      "insertSOAttendanceConfiguration", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.SOAttendanceConfiguration.insertSOAttendanceConfiguration",
        false), null, true, false));

  /**
   * Inserts a SOAttendanceConfiguration entity.
   * <br>
   * This is a non-standard insert.
   */
  @Override
  public void insertSOAttendanceConfiguration(
    SOAttendanceConfigurationDtls dtls) throws AppException,
    InformationalException {

    // Runs the nsinsert descriptor, kept separate from the plain insert above.
    insertSOAttendanceConfiguration$da.execute(null, dtls);
  }

  /**
   * Only the where text is given. A row matches when both serviceOfferingID and recordStatus equal
   * the named parameters. For example, a key with serviceOfferingID 101 returns only offering
   * 101's rows whose status equals the key's recordStatus.
   */
  private static final String searchByServiceOfferingIDAndStatus$SQLString = "SOAttendanceConfiguration.serviceOfferingID = :serviceOfferingID AND SOAttendanceConfiguration.recordStatus = :recordStatus";

  /**
   * Declared as nsreadmulti with kNoOrderClause, so unlike searchByServiceOfferingID no
   * effectiveDate ordering is requested.
   */
  private static final DataAccess searchByServiceOfferingIDAndStatus$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(SOAttendanceConfigurationDtls.class,
        SOAttendanceConfigurationSearchDetails.class,
        DataAccess.kNoArg2Class, "nsreadmulti",
        "SOAttendanceConfiguration", "searchByServiceOfferingIDAndStatus",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.SOAttendanceConfiguration.searchByServiceOfferingIDAndStatus",
          false), DataAccess.kNoOrderClause,
        searchByServiceOfferingIDAndStatus$SQLString));

  /**
   * Reads multiple SOAttendanceConfiguration entities by service offering
   * and record status.
   */
  @Override
  public void searchByServiceOfferingIDAndStatus(
    SOAttendanceConfigurationSearchDetails key,
    ReadmultiOperation<SOAttendanceConfigurationDtls> rmop)
    throws AppException, InformationalException {

    // The status filter comes from the where text in the descriptor, not from this method, which
    // only forwards the key and rmop.
    searchByServiceOfferingIDAndStatus$da.execute(null, key, rmop,
      false);
  }

  /**
   * Reads multiple SOAttendanceConfiguration entities by service offering
   * and record status.
   */
  @Override
  public SOAttendanceConfigurationDtlsList searchByServiceOfferingIDAndStatus(
    SOAttendanceConfigurationSearchDetails key)
    throws AppException, InformationalException {

    SOAttendanceConfigurationDtlsList result = new SOAttendanceConfigurationDtlsList();

    // Follows the same steps as the unfiltered list search: a fresh list, filled through a
    // standard operation limited by the configured read-multi maximum.
    searchByServiceOfferingIDAndStatus$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;
  }

}
