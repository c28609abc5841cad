/*
 * Wraps stored member certification change-history records in three operations: insert, a keyed
 * read, and a multi-row search by member certification. Each operation has its own static
 * DataAccess, built once when the class initializes from a DatabaseMetaData that names the result
 * class, argument classes, operation kind and operation name. Every public method only hands its
 * arguments to that object's execute. The audit-trail flag for each operation is read from
 * Configuration with a default of false at class initialization, so a property changed later has
 * no effect on the loaded class. All four read overloads share read$da, and both search overloads
 * share searchByMemberCertificationID$da.
 */
package norvora.cpm.sl.base;

import norvora.cpm.sl.struct.MemberCertChangeHistoryDtls;
import norvora.cpm.sl.struct.MemberCertChangeHistoryDtlsList;
import norvora.cpm.sl.struct.MemberCertChangeHistoryKey;
import norvora.cpm.sl.struct.MemberCertificationKey;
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
 * This entity holds Member Certification change history.
 * 
 */
@SuppressWarnings("unused")
public abstract class MemberCertChangeHistory implements
  norvora.cpm.sl.intf.MemberCertChangeHistory {

  // Insert Variables
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      MemberCertChangeHistoryDtls.class, DataAccess.kNoArg2Class, "insert",
      "MemberCertChangeHistory", "insert", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.MemberCertChangeHistory.insert",
        false), null, true, "memberCertChangeHistoryID", "", false));

  // Insert Method
  public void insert(final MemberCertChangeHistoryDtls details)
    throws AppException, InformationalException {

    // An insert has no NotFoundIndicator to pass, so null goes first and details is the only row
    // argument. Whether this call is audited was fixed when insert$da was built.
    insert$da.execute(null, details);
  }

  // Read Variables
  private static final DataAccess
    read$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(MemberCertChangeHistoryDtls.class,
        MemberCertChangeHistoryKey.class, DataAccess.kNoArg2Class, "read",
        "MemberCertChangeHistory", "read", Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.MemberCertChangeHistory.read",
            false), null, false));

  // Read Method
  public MemberCertChangeHistoryDtls read(
    final MemberCertChangeHistoryKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // forUpdate is passed through unchanged. The null first argument means this overload supplies
    // no indicator, unlike the nfIndicator variants below.
    final MemberCertChangeHistoryDtls result = (MemberCertChangeHistoryDtls) read$da
      .execute(null, key, forUpdate);

    // The result is the cast value from execute, with no further checks here.
    return result;
  }

  // Read Method
  public MemberCertChangeHistoryDtls read(
    final NotFoundIndicator nfIndicator, final MemberCertChangeHistoryKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Uses the same read$da as the other overloads. The only difference is that the caller's
    // indicator goes to execute instead of null.
    final MemberCertChangeHistoryDtls result = (MemberCertChangeHistoryDtls) read$da
      .execute(nfIndicator, key, forUpdate);

    return result;
  }

  // Read Method
  public MemberCertChangeHistoryDtls read(final MemberCertChangeHistoryKey key)
    throws AppException, InformationalException {

    // Same as read(key, false): this overload never asks for an update read.
    final MemberCertChangeHistoryDtls result = (MemberCertChangeHistoryDtls) read$da
      .execute(null, key, false);

    return result;
  }

  // Read Method
  public MemberCertChangeHistoryDtls read(
    final NotFoundIndicator nfIndicator, final MemberCertChangeHistoryKey key)
    throws AppException, InformationalException {

    // Same as read(nfIndicator, key, false), the indicator overload with forUpdate fixed at false.
    final MemberCertChangeHistoryDtls result = (MemberCertChangeHistoryDtls) read$da
      .execute(nfIndicator, key, false);

    return result;
  }

  // Search By Member Certification ID Variables
  private static final DataAccess searchByMemberCertificationID$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(MemberCertChangeHistoryDtls.class,
        MemberCertificationKey.class, DataAccess.kNoArg2Class, "readmulti",
        "MemberCertChangeHistory", "searchByMemberCertificationID",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.MemberCertChangeHistory.searchByMemberCertificationID",
            false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  // Search By Member Certification ID Method
  public void searchByMemberCertificationID(final MemberCertificationKey key,
    final ReadmultiOperation<MemberCertChangeHistoryDtls> rmop)
    throws AppException, InformationalException {

    // Rows go to the caller's rmop rather than being gathered here, so the caller chooses the
    // ReadmultiOperation and where the rows end up.
    searchByMemberCertificationID$da.execute(null, key, rmop, false);
  }

  // Search By Member Certification ID Method
  public MemberCertChangeHistoryDtlsList searchByMemberCertificationID(
    final MemberCertificationKey key) throws AppException,
    InformationalException {

    // Each call creates a new list. Its dtls field is the collection handed to the read-multi
    // operation below.
    final MemberCertChangeHistoryDtlsList result = new MemberCertChangeHistoryDtlsList();

    // StandardReadmultiOperation receives Configuration.getReadMultiMax() and result.dtls. The
    // maximum is looked up on every call, unlike the audit flags, which are fixed at class load.
    searchByMemberCertificationID$da.execute(null, key,
      new StandardReadmultiOperation<MemberCertChangeHistoryDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // The caller gets back the same object whose dtls the execute call above was given.
    return result;
  }

}
