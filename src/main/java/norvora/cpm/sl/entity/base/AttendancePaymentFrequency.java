/*
 * Maps insert, primary-key read, modify, a read of every row and a second insert form on the
 * AttendancePaymentFrequency table onto five static DataAccess objects. Each is built once at
 * class load from a DatabaseMetaData with the result and argument structs, an operation kind, the
 * table, the operation name and an audit flag read from Configuration (default false). All four
 * read overloads share read$da; overloads without a NotFoundIndicator pass null, and those without
 * forUpdate pass false. readAll takes no key, and its metadata puts effectiveDate in the
 * order-clause slot that the search methods of the other entity classes fill with kNoOrderClause.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.AttendancePaymentFrequencyDtls;
import norvora.cpm.sl.entity.struct.AttendancePaymentFrequencyDtlsList;
import norvora.cpm.sl.entity.struct.AttendancePaymentFrequencyKey;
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
 * The entity layer object which implements database access methods for the
 * AttendancePaymentFrequency table.
 */
public abstract class AttendancePaymentFrequency implements
  norvora.cpm.sl.entity.intf.AttendancePaymentFrequency {

  // ___________________________________________________________________________
  /**
   * The entity type dependent variables.
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(DataAccess.kNoResultClass,
        AttendancePaymentFrequencyDtls.class, DataAccess.kNoArg2Class,
        "insert", "AttendancePaymentFrequency", "insert", Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.AttendancePaymentFrequency.insert",
            false),
        null, true, "attendancePaymentFrequencyID", "", false));

  /**
   * insert$da names attendancePaymentFrequencyID as the key field and passes true in the slot
   * where the AttendancePaymentEvidence insert passes false; compare
   * insertAttendancePaymentFrequency below, which uses different metadata.
   */
  @Override
  public void insert(final AttendancePaymentFrequencyDtls details)
    throws AppException, InformationalException {

    insert$da.execute(null, details);

  }

  // ___________________________________________________________________________
  /**
   * The entity type dependent variables.
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(AttendancePaymentFrequencyDtls.class,
        AttendancePaymentFrequencyKey.class, DataAccess.kNoArg2Class, "read",
        "AttendancePaymentFrequency", "read", Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.AttendancePaymentFrequency.read",
            false),
        null, false));

  /**
   * forUpdate is passed through unchanged and the indicator slot is null, so read$da alone decides
   * how a missing key is reported.
   */
  @Override
  public AttendancePaymentFrequencyDtls read(final AttendancePaymentFrequencyKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The cast holds only while read$da keeps AttendancePaymentFrequencyDtls as its result class.
    final AttendancePaymentFrequencyDtls result = (AttendancePaymentFrequencyDtls) read$da
      .execute(null, key, forUpdate);

    return result;
  }

  /**
   * Hands the caller's NotFoundIndicator and forUpdate flag to read$da unchanged.
   */
  @Override
  public AttendancePaymentFrequencyDtls read(final NotFoundIndicator nfIndicator,
    final AttendancePaymentFrequencyKey key, final boolean forUpdate)
    throws AppException, InformationalException {
    final AttendancePaymentFrequencyDtls result = (AttendancePaymentFrequencyDtls) read$da
      .execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Equivalent to read(key, false).
   */
  @Override
  public AttendancePaymentFrequencyDtls read(final AttendancePaymentFrequencyKey key)
    throws AppException, InformationalException {
    final AttendancePaymentFrequencyDtls result = (AttendancePaymentFrequencyDtls) read$da
      .execute(null, key, false);

    return result;
  }

  /**
   * Equivalent to read(nfIndicator, key, false).
   */
  @Override
  public AttendancePaymentFrequencyDtls read(final NotFoundIndicator nfIndicator,
    final AttendancePaymentFrequencyKey key)
    throws AppException, InformationalException {
    final AttendancePaymentFrequencyDtls result = (AttendancePaymentFrequencyDtls) read$da
      .execute(nfIndicator, key, false);

    return result;
  }

  // ___________________________________________________________________________
  /**
   * The entity type dependent variables.
   */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AttendancePaymentFrequencyDtls.class,
      AttendancePaymentFrequencyKey.class, AttendancePaymentFrequencyDtls.class, "modify",
      "AttendancePaymentFrequency", "modify", Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.AttendancePaymentFrequency.modify",
          false),
      null, true, false));

  /**
   * Unlike the AttendancePaymentEvidence modify, modify$da here is built with
   * AttendancePaymentFrequencyDtls as its result class and true in the following flag slot, but
   * this method still discards whatever execute returns.
   */
  @Override
  public void modify(final AttendancePaymentFrequencyKey key,
    final AttendancePaymentFrequencyDtls details) throws AppException,
    InformationalException {

    modify$da.execute(null, key, details);

  }

  // ___________________________________________________________________________
  private static final DataAccess readAll$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(AttendancePaymentFrequencyDtls.class,
        DataAccess.kNoArg1Class, DataAccess.kNoArg2Class, "nkreadmulti",
        "AttendancePaymentFrequency", "readAll", Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.AttendancePaymentFrequency.readAll",
            false),
        "effectiveDate", DataAccess.kNoWhereClause));

  /**
   * Reads all instances of the AttendancePaymentFrequency entity type, ordered
   * by effective date.
   *
   * @param rmop
   *          the ReadmultiOperation implementor
   *
   */
  @Override
  public void readAll(
    final ReadmultiOperation<AttendancePaymentFrequencyDtls> rmop)
    throws AppException, InformationalException {

    // The key argument is null because readAll$da was built with kNoArg1Class and kNoWhereClause,
    // so no row is filtered out; each row reaches rmop in effectiveDate order as set in the
    // metadata.
    readAll$da.execute(null, null, rmop, false);

  }

  /**
   * Reads all instances of the AttendancePaymentFrequency entity type, ordered
   * by effective date.
   *
   * @return the result object
   */
  @Override
  public AttendancePaymentFrequencyDtlsList readAll()
    throws AppException, InformationalException {

    // result.dtls must exist before execute, because it is the target list handed to the
    // StandardReadmultiOperation.
    final AttendancePaymentFrequencyDtlsList result = new AttendancePaymentFrequencyDtlsList();

    // The null key is the same as in the streaming overload; the raw StandardReadmultiOperation is
    // cast to the generic type and given the configured read-multi maximum, result.dtls and false.
    readAll$da.execute(null, null,
      (ReadmultiOperation<AttendancePaymentFrequencyDtls>) new StandardReadmultiOperation(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // The list keeps the effectiveDate order in which readAll$da supplied the rows.
    return result;
  }

  // ___________________________________________________________________________
  private static final DataAccess insertAttendancePaymentFrequency$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      AttendancePaymentFrequencyDtls.class, DataAccess.kNoArg2Class,
      "nsinsert", "AttendancePaymentFrequency", "insertAttendancePaymentFrequency",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.AttendancePaymentFrequency.insertAttendancePaymentFrequency",
          false),
      null, true, false));

  /**
   * Inserts a new instance of AttendancePaymentFrequency.
   *
   * @param dtls
   *          The details of the instance to be created.
   */
  @Override
  public void insertAttendancePaymentFrequency(
    final AttendancePaymentFrequencyDtls dtls) throws AppException,
    InformationalException {

    // Uses insertAttendancePaymentFrequency$da, whose metadata has operation kind "nsinsert" and,
    // unlike insert$da, names no key field and drops the empty-string argument. Any change meant
    // for both insert paths has to be made in both DataAccess definitions.
    insertAttendancePaymentFrequency$da.execute(null, dtls);

  }

}
