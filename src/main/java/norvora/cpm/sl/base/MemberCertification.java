/*
 * Wraps stored member certification records in five operations: insert, keyed read, modify, and
 * two multi-row searches, one by party concern role and one by certification. Each operation is a
 * static DataAccess built once at class initialization from a DatabaseMetaData, and each public
 * method only forwards its arguments to that object's execute with null or a caller's
 * NotFoundIndicator first. Audit-trail flags come from Configuration properties that default to
 * false and are read only when the class loads. The four read overloads share read$da. Each search
 * pairs a variant that fills a caller-supplied ReadmultiOperation with one that returns a list.
 */
package norvora.cpm.sl.base;

import norvora.cpm.sl.entity.struct.CertificationKey;
import norvora.cpm.sl.struct.MemberCertificationDtls;
import norvora.cpm.sl.struct.MemberCertificationDtlsList;
import norvora.cpm.sl.struct.MemberCertificationKey;
import norvora.cpm.sl.struct.PartyConcernRoleIDKey;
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
 * Data access definition for entity - MemberCertification
 * 
 */
@SuppressWarnings("unused")
public abstract class MemberCertification implements
  norvora.cpm.sl.intf.MemberCertification {

  // Insert Variables
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      MemberCertificationDtls.class, DataAccess.kNoArg2Class, "insert",
      "MemberCertification", "insert", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.MemberCertification.insert",
        false), null, true, "memberCertificationID", "", false));

  // Insert Method
  public void insert(final MemberCertificationDtls details)
    throws AppException, InformationalException {

    // Null stands in for the NotFoundIndicator because inserts take none. details is the only row
    // argument, and its metadata names memberCertificationID.
    insert$da.execute(null, details);
  }

  // Read Variables
  private static final DataAccess
    read$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(MemberCertificationDtls.class,
        MemberCertificationKey.class, DataAccess.kNoArg2Class, "read",
        "MemberCertification", "read", Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.MemberCertification.read",
            false), null, false));

  // Read Method
  public MemberCertificationDtls read(final MemberCertificationKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The caller's forUpdate goes to read$da as given, with no indicator.
    final MemberCertificationDtls result = (MemberCertificationDtls) read$da
      .execute(null, key, forUpdate);

    return result;
  }

  // Read Method
  public MemberCertificationDtls read(final NotFoundIndicator nfIndicator,
    final MemberCertificationKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // Same lookup as the overload above, but the caller's nfIndicator is handed to execute in
    // place of null.
    final MemberCertificationDtls result = (MemberCertificationDtls) read$da
      .execute(nfIndicator, key, forUpdate);

    return result;
  }

  // Read Method
  public MemberCertificationDtls read(final MemberCertificationKey key)
    throws AppException, InformationalException {

    // Same as read(key, false).
    final MemberCertificationDtls result = (MemberCertificationDtls) read$da
      .execute(null, key, false);

    return result;
  }

  // Read Method
  public MemberCertificationDtls read(final NotFoundIndicator nfIndicator,
    final MemberCertificationKey key) throws AppException,
    InformationalException {

    // Same as read(nfIndicator, key, false): the indicator is kept and forUpdate is fixed at
    // false.
    final MemberCertificationDtls result = (MemberCertificationDtls) read$da
      .execute(nfIndicator, key, false);

    return result;
  }

  // Modify Variables
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(MemberCertificationDtls.class,
      MemberCertificationKey.class, MemberCertificationDtls.class, "modify",
      "MemberCertification", "modify", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.MemberCertification.modify",
        false), null, true, false));

  // Modify Method
  public void modify(final MemberCertificationKey key,
    final MemberCertificationDtls details) throws AppException,
    InformationalException {

    // modify$da was built with MemberCertificationDtls as both its result class and its
    // second-argument class, so key selects the row and details carries the new values. No
    // indicator is passed.
    modify$da.execute(null, key, details);
  }

  /**
   * Search By PartyConcernRoleID variables
   */
  private static final DataAccess searchByPartyConcernRoleID$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(MemberCertificationDtls.class,
        PartyConcernRoleIDKey.class, DataAccess.kNoArg2Class, "readmulti",
        "MemberCertification", "searchByPartyConcernRoleID",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.MemberCertification.searchByPartyConcernRoleID",
            false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Invocation method for searchByPartyConcernRoleID(PartyConcernRoleID)
   */
  public void searchByPartyConcernRoleID(final PartyConcernRoleIDKey key,
    final ReadmultiOperation<MemberCertificationDtls> rmop)
    throws AppException, InformationalException {

    // The caller's rmop decides what happens to each MemberCertificationDtls row. Nothing is
    // collected in this class.
    searchByPartyConcernRoleID$da.execute(null, key, rmop, false);
  }

  /**
   * Convenience form of the search above that builds and returns its own list instead of taking a
   * ReadmultiOperation.
   */
  public MemberCertificationDtlsList searchByPartyConcernRoleID(
    final PartyConcernRoleIDKey key) throws AppException,
    InformationalException {

    // A new list per call. result.dtls is what the standard operation below is given.
    final MemberCertificationDtlsList result = new MemberCertificationDtlsList();

    // Passes Configuration.getReadMultiMax() as looked up on this call, along with result.dtls, to
    // a StandardReadmultiOperation.
    searchByPartyConcernRoleID$da.execute(null, key,
      new StandardReadmultiOperation<MemberCertificationDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // Returns the list whose dtls was handed to the search.
    return result;
  }

  // Read All Member Certifications For a Certification
  private static final DataAccess searchByCertificationID$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(MemberCertificationDtls.class,
        CertificationKey.class, DataAccess.kNoArg2Class, "readmulti",
        "MemberCertification", "searchByCertificationID",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.MemberCertification.searchByCertificationID",
            false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  // Read All Member Certifications For a Certification Method
  public void searchByCertificationID(final CertificationKey key,
    final ReadmultiOperation<MemberCertificationDtls> rmop)
    throws AppException, InformationalException {

    // Uses searchByCertificationID$da, whose argument class is CertificationKey, so the key here
    // comes from the entity.struct package rather than sl.struct.
    searchByCertificationID$da.execute(null, key, rmop, false);
  }

  // Read All Member Certifications For a Certification Method
  public MemberCertificationDtlsList searchByCertificationID(
    final CertificationKey key) throws AppException,
    InformationalException {

    // Fresh result list for this search, separate from any earlier call's list.
    final MemberCertificationDtlsList result = new MemberCertificationDtlsList();

    // Built like the party concern role search: the configured read-multi maximum and result.dtls
    // go to the standard operation.
    searchByCertificationID$da.execute(null, key,
      new StandardReadmultiOperation<MemberCertificationDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // The returned object is the one whose dtls was passed to execute above.
    return result;
  }
}
