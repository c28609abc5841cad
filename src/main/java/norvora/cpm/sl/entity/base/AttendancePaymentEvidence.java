/*
 * Maps insert, primary-key read, modify and a provider-roster-line-item search on the
 * AttendancePaymentEvidence table onto four static DataAccess objects, one per operation. Each
 * object is built at class load from a DatabaseMetaData that names the result and argument
 * structs, an operation kind, the table, the operation name and an audit-trail flag read from
 * Configuration (default false). The four read overloads all share read$da and differ only in
 * whether a NotFoundIndicator is passed (null otherwise) and in the forUpdate flag (false
 * otherwise). The search either hands the caller's ReadmultiOperation to the DataAccess or builds
 * one that fills a new AttendancePaymentEvidenceDtlsList.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.AttendancePaymentEvidenceDtls;
import norvora.cpm.sl.entity.struct.AttendancePaymentEvidenceDtlsList;
import norvora.cpm.sl.entity.struct.AttendancePaymentEvidenceKey;
import norvora.cpm.sl.entity.struct.AttendancePaymentEvidenceReadmultiKey;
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
 * AttendancePaymentEvidence table.
 */
public abstract class AttendancePaymentEvidence implements
  norvora.cpm.sl.entity.intf.AttendancePaymentEvidence {

  // ___________________________________________________________________________
  /**
   * The entity type dependent variables.
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(DataAccess.kNoResultClass,
        AttendancePaymentEvidenceDtls.class, DataAccess.kNoArg2Class, "insert",
        "AttendancePaymentEvidence", "insert", Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.AttendancePaymentEvidence.insert",
            false),
        null, false, "attendancePaymentEvidenceID", "", false));

  /**
   * Because insert$da is static final, its audit property is read once when the class initializes,
   * so changing that property later has no effect on this loaded class; its metadata names
   * attendancePaymentEvidenceID as the key field of the inserted struct.
   */
  @Override
  public void insert(final AttendancePaymentEvidenceDtls details)
    throws AppException, InformationalException {

    insert$da.execute(null, details);

  }

  // ___________________________________________________________________________
  /**
   * The entity type dependent variables.
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(AttendancePaymentEvidenceDtls.class,
        AttendancePaymentEvidenceKey.class, DataAccess.kNoArg2Class, "read",
        "AttendancePaymentEvidence", "read", Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.AttendancePaymentEvidence.read",
            false),
        null, false));

  /**
   * Passes forUpdate through unchanged with a null NotFoundIndicator, so how a missing key is
   * reported is left entirely to read$da.
   */
  @Override
  public AttendancePaymentEvidenceDtls read(final AttendancePaymentEvidenceKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The cast depends on read$da having been built with AttendancePaymentEvidenceDtls as its
    // result class; changing that metadata would break every read overload here.
    final AttendancePaymentEvidenceDtls result = (AttendancePaymentEvidenceDtls) read$da
      .execute(null, key, forUpdate);

    return result;
  }

  /**
   * Only overload that gives the caller both the NotFoundIndicator and the forUpdate choice; the
   * indicator object is handed to read$da as is.
   */
  @Override
  public AttendancePaymentEvidenceDtls read(final NotFoundIndicator nfIndicator,
    final AttendancePaymentEvidenceKey key, final boolean forUpdate)
    throws AppException, InformationalException {
    final AttendancePaymentEvidenceDtls result = (AttendancePaymentEvidenceDtls) read$da
      .execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Equivalent to read(key, false): null indicator and forUpdate off.
   */
  @Override
  public AttendancePaymentEvidenceDtls read(final AttendancePaymentEvidenceKey key)
    throws AppException, InformationalException {
    final AttendancePaymentEvidenceDtls result = (AttendancePaymentEvidenceDtls) read$da
      .execute(null, key, false);

    return result;
  }

  /**
   * Equivalent to read(nfIndicator, key, false).
   */
  @Override
  public AttendancePaymentEvidenceDtls read(final NotFoundIndicator nfIndicator,
    final AttendancePaymentEvidenceKey key)
    throws AppException, InformationalException {
    final AttendancePaymentEvidenceDtls result = (AttendancePaymentEvidenceDtls) read$da
      .execute(nfIndicator, key, false);

    return result;
  }

  // ___________________________________________________________________________
  /**
   * The entity type dependent variables.
   */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      AttendancePaymentEvidenceKey.class, AttendancePaymentEvidenceDtls.class, "modify",
      "AttendancePaymentEvidence", "modify", Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.AttendancePaymentEvidence.modify",
          false),
      null, false, false));

  /**
   * modify$da takes the key as its first argument and the new details as its second, and this
   * method returns nothing from execute.
   */
  @Override
  public void modify(final AttendancePaymentEvidenceKey key,
    final AttendancePaymentEvidenceDtls details) throws AppException,
    InformationalException {

    modify$da.execute(null, key, details);

  }

  // ___________________________________________________________________________
  /**
   * The entity type dependent variables.
   */
  private static final DataAccess searchByProviderRosterLineItem$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AttendancePaymentEvidenceDtls.class,
      AttendancePaymentEvidenceReadmultiKey.class, DataAccess.kNoArg2Class,
      "readmulti", "AttendancePaymentEvidence", "searchByProviderRosterLineItem",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.AttendancePaymentEvidence.searchByProviderRosterLineItem",
          false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Reads the instances of the AttendancePaymentEvidence entity type matching
   * the given provider roster line item key.
   *
   * @param attendancePaymentEvidenceReadmultiKey
   *          the key to match
   * @param rmop
   *          the ReadmultiOperation implementor
   */
  @Override
  public void searchByProviderRosterLineItem(
    final AttendancePaymentEvidenceReadmultiKey attendancePaymentEvidenceReadmultiKey,
    final ReadmultiOperation<AttendancePaymentEvidenceDtls> rmop)
    throws AppException, InformationalException {

    // The caller's rmop goes straight through with a null indicator and a trailing false, so what
    // happens to each matching row is up to that ReadmultiOperation.
    searchByProviderRosterLineItem$da.execute(null,
      attendancePaymentEvidenceReadmultiKey, rmop, false);

  }

  /**
   * List form of the search: it builds its own ReadmultiOperation so the caller gets the collected
   * rows back in one struct.
   */
  @Override
  public AttendancePaymentEvidenceDtlsList searchByProviderRosterLineItem(
    final AttendancePaymentEvidenceReadmultiKey attendancePaymentEvidenceReadmultiKey)
    throws AppException, InformationalException {

    // result.dtls is the collection handed to the StandardReadmultiOperation below, so the list
    // has to exist before execute runs.
    final AttendancePaymentEvidenceDtlsList result = new AttendancePaymentEvidenceDtlsList();

    // The raw StandardReadmultiOperation is cast to the generic type and given the configured
    // read-multi maximum, result.dtls as its target and false; the final false matches the
    // streaming overload.
    searchByProviderRosterLineItem$da.execute(null,
      attendancePaymentEvidenceReadmultiKey,
      (ReadmultiOperation<AttendancePaymentEvidenceDtls>) new StandardReadmultiOperation(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

}
