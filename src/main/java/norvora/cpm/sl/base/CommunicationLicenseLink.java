/*
 * Inserts and reads links between a communication and a license through two static DataAccess
 * objects, both built once at class load. The insert method and the four read overloads each make
 * a single execute call, and the reads cast the result to CommunicationLicenseLinkDtls. No modify,
 * remove or search is offered, so a link can only be added and read back by its key.
 */
package norvora.cpm.sl.base;

import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.resources.Configuration;

/**
 * Represents the connection between the communication and License
 *
 */

public abstract class CommunicationLicenseLink implements
    norvora.cpm.sl.intf.CommunicationLicenseLink {
  /**
   * The audit flag is read from the CommunicationLicenseLink.insert property only when this field
   * is initialised. No ID field is named, unlike the Characteristic inserts.
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(DataAccess.kNoResultClass,
        norvora.cpm.sl.struct.CommunicationLicenseLinkDtls.class,
        DataAccess.kNoArg2Class, "insert", "CommunicationLicenseLink",
        "insert",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.CommunicationLicenseLink.insert",
            false), null, false, false));

  @Override
  public void insert(norvora.cpm.sl.struct.CommunicationLicenseLinkDtls details)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    insert$da.execute(null, details);
  }

  /**
   * Serves every read overload; each overload only chooses whether to pass an indicator and
   * forUpdate.
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(


        norvora.cpm.sl.struct.CommunicationLicenseLinkDtls.class,


        norvora.cpm.sl.struct.CommunicationLicenseLinkKey.class,
        DataAccess.kNoArg2Class, "read", "CommunicationLicenseLink",
        "read",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.CommunicationLicenseLink.read",
            false), null, false));

  /**
   * Returns the cast result of read$da, with null for the indicator.
   */
  @Override
  public norvora.cpm.sl.struct.CommunicationLicenseLinkDtls read(
    norvora.cpm.sl.struct.CommunicationLicenseLinkKey key, boolean forUpdate)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    final norvora.cpm.sl.struct.CommunicationLicenseLinkDtls result = (norvora.cpm.sl.struct.CommunicationLicenseLinkDtls) read$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * Passes the caller's nfIndicator through instead of null.
   */
  @Override
  public norvora.cpm.sl.struct.CommunicationLicenseLinkDtls read(
    norvora.util.type.NotFoundIndicator nfIndicator,
    norvora.cpm.sl.struct.CommunicationLicenseLinkKey key, boolean forUpdate)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    final norvora.cpm.sl.struct.CommunicationLicenseLinkDtls result = (norvora.cpm.sl.struct.CommunicationLicenseLinkDtls) read$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Equivalent to read(key, false).
   */
  @Override
  public norvora.cpm.sl.struct.CommunicationLicenseLinkDtls read(
    norvora.cpm.sl.struct.CommunicationLicenseLinkKey key)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    final norvora.cpm.sl.struct.CommunicationLicenseLinkDtls result = (norvora.cpm.sl.struct.CommunicationLicenseLinkDtls) read$da
      .execute(null, key, false);
    return result;
  }

  /**
   * Equivalent to read(nfIndicator, key, false).
   */
  @Override
  public norvora.cpm.sl.struct.CommunicationLicenseLinkDtls read(
    norvora.util.type.NotFoundIndicator nfIndicator,
    norvora.cpm.sl.struct.CommunicationLicenseLinkKey key)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    final norvora.cpm.sl.struct.CommunicationLicenseLinkDtls result = (norvora.cpm.sl.struct.CommunicationLicenseLinkDtls) read$da
      .execute(nfIndicator, key, false);
    return result;
  }
}
