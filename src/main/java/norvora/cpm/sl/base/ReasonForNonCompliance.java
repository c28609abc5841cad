/*
 * Wraps stored reason-for-non-compliance records in three operations: insert, keyed read, and a
 * multi-row search by license. Each operation has its own static DataAccess built once at class
 * initialization from a DatabaseMetaData, and every public method forwards its arguments straight
 * to that object's execute. Audit-trail flags come from per-operation Configuration properties
 * that default to false and are read only when the class loads. The four read overloads share
 * read$da, and both search overloads share searchByLicenseID$da.
 */
package norvora.cpm.sl.base;

import norvora.cpm.sl.entity.struct.LicenseKey;
import norvora.cpm.sl.struct.ReasonForNonComplianceDtls;
import norvora.cpm.sl.struct.ReasonForNonComplianceDtlsList;
import norvora.cpm.sl.struct.ReasonForNonComplianceKey;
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
 * Entity implementation for Reason For Non Compliance
 *
 */

@SuppressWarnings("unused")
public abstract class ReasonForNonCompliance implements
  norvora.cpm.sl.intf.ReasonForNonCompliance {

  // Insert Variables
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(DataAccess.kNoResultClass,
        ReasonForNonComplianceDtls.class, DataAccess.kNoArg2Class, "insert",
        "ReasonForNonCompliance", "insert", Configuration
          .getBooleanProperty(
              "norvora.audit.audittrail.norvora.cpm.sl.ReasonForNonCompliance.insert",
              false), null, false, "reasonForNonComplianceID", "", false));

  // Insert Method
  public void insert(final ReasonForNonComplianceDtls details)
    throws AppException, InformationalException {

    // null is passed because inserts take no NotFoundIndicator. insert$da's metadata names
    // reasonForNonComplianceID and passes false where the other entities' insert metadata passes
    // true.
    insert$da.execute(null, details);
  }

  // Read Variables
  private static final
      DataAccess
      read$da = DataAccessFactory
        .newInstance(new DatabaseMetaData(ReasonForNonComplianceDtls.class,
            ReasonForNonComplianceKey.class, DataAccess.kNoArg2Class, "read",
            "ReasonForNonCompliance", "read", Configuration
              .getBooleanProperty(
                "norvora.audit.audittrail.norvora.cpm.sl.ReasonForNonCompliance.read",
                false), null, false));

  // Read Method
  public ReasonForNonComplianceDtls read(final ReasonForNonComplianceKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // forUpdate goes to read$da as given, with no indicator.
    final ReasonForNonComplianceDtls result = (ReasonForNonComplianceDtls) read$da
      .execute(null, key, forUpdate);

    return result;
  }

  // Read Method
  public ReasonForNonComplianceDtls read(
    final NotFoundIndicator nfIndicator, final ReasonForNonComplianceKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The caller's nfIndicator goes to execute in place of null. Otherwise this is identical to
    // the overload above.
    final ReasonForNonComplianceDtls result = (ReasonForNonComplianceDtls) read$da
      .execute(nfIndicator, key, forUpdate);

    return result;
  }

  // Read Method
  public ReasonForNonComplianceDtls read(final ReasonForNonComplianceKey key)
    throws AppException, InformationalException {

    // Same as read(key, false).
    final ReasonForNonComplianceDtls result = (ReasonForNonComplianceDtls) read$da
      .execute(null, key, false);

    return result;
  }

  // Read Method
  public ReasonForNonComplianceDtls read(
    final NotFoundIndicator nfIndicator, final ReasonForNonComplianceKey key)
    throws AppException, InformationalException {

    // Same as read(nfIndicator, key, false).
    final ReasonForNonComplianceDtls result = (ReasonForNonComplianceDtls) read$da
      .execute(nfIndicator, key, false);

    return result;
  }

  // Search By License ID Variables
  private static final DataAccess searchByLicenseID$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ReasonForNonComplianceDtls.class, LicenseKey.class,
      DataAccess.kNoArg2Class, "readmulti", "ReasonForNonCompliance",
      "searchByLicenseID",
      Configuration.getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.ReasonForNonCompliance.searchByLicenseID",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  // Search By License ID Method
  public void searchByLicenseID(final LicenseKey key,
    final ReadmultiOperation<ReasonForNonComplianceDtls> rmop)
    throws AppException, InformationalException {

    // The search key is a LicenseKey from the entity.struct package, and the caller's rmop
    // receives the matching rows.
    searchByLicenseID$da.execute(null, key, rmop, false);
  }

  // Search By License ID Method
  public ReasonForNonComplianceDtlsList searchByLicenseID(final LicenseKey key)
    throws AppException, InformationalException {

    // A new list on each call. result.dtls is the collection handed to the standard operation.
    final ReasonForNonComplianceDtlsList result = new ReasonForNonComplianceDtlsList();

    // Passes the read-multi maximum from Configuration, looked up on every call, with result.dtls.
    searchByLicenseID$da.execute(null, key,
      new StandardReadmultiOperation<ReasonForNonComplianceDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // Returns the object whose dtls was given to the search above.
    return result;
  }

}
