/*
 * Stores and reads links between a communication and a contract version through static DataAccess
 * objects created at class load, offering insert, four read overloads and a search by contract
 * version. Insert and the reads use generated descriptions with audit flags taken from
 * configuration properties. The search is driven by a hand-written SQL statement that joins the
 * link table to ConcernRoleCommunication. Every public method is a single delegation to execute,
 * with casts only on the read results; there is no modify or remove here.
 */
package norvora.cpm.sl.base;

import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.resources.Configuration;

/**
 * Represents the connection between the communication and Contract Version
 * module
 *
 */

public abstract class CommunicationCVLink implements
    norvora.cpm.sl.intf.CommunicationCVLink {
  /**
   * The audit flag comes from the CommunicationCVLink.insert property and is read only once, at
   * class load. The trailing flags differ from the Characteristic descriptions, and no ID field
   * name is given.
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(DataAccess.kNoResultClass,
        norvora.cpm.sl.struct.CommunicationCVLinkDtls.class,
        DataAccess.kNoArg2Class, "insert", "CommunicationCVLink",
        "insert",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.CommunicationCVLink.insert",
            false), null, false, false));

  @Override
  public void insert(norvora.cpm.sl.struct.CommunicationCVLinkDtls details)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    insert$da.execute(null, details);
  }

  /**
   * All four read overloads share this description, supplying or omitting the NotFoundIndicator
   * and forUpdate.
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(


        norvora.cpm.sl.struct.CommunicationCVLinkDtls.class,


        norvora.cpm.sl.struct.CommunicationCVLinkKey.class,
        DataAccess.kNoArg2Class, "read", "CommunicationCVLink",
        "read",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.CommunicationCVLink.read",
            false), null, false));

  /**
   * Returns the read$da result, cast to CommunicationCVLinkDtls, with no indicator.
   */
  @Override
  public norvora.cpm.sl.struct.CommunicationCVLinkDtls read(
    norvora.cpm.sl.struct.CommunicationCVLinkKey key, boolean forUpdate)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    final norvora.cpm.sl.struct.CommunicationCVLinkDtls result = (norvora.cpm.sl.struct.CommunicationCVLinkDtls) read$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * Hands the caller's nfIndicator to execute instead of null.
   */
  @Override
  public norvora.cpm.sl.struct.CommunicationCVLinkDtls read(
    norvora.util.type.NotFoundIndicator nfIndicator,
    norvora.cpm.sl.struct.CommunicationCVLinkKey key, boolean forUpdate)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    final norvora.cpm.sl.struct.CommunicationCVLinkDtls result = (norvora.cpm.sl.struct.CommunicationCVLinkDtls) read$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Same as read(key, false).
   */
  @Override
  public norvora.cpm.sl.struct.CommunicationCVLinkDtls read(
    norvora.cpm.sl.struct.CommunicationCVLinkKey key)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    final norvora.cpm.sl.struct.CommunicationCVLinkDtls result = (norvora.cpm.sl.struct.CommunicationCVLinkDtls) read$da
      .execute(null, key, false);
    return result;
  }

  /**
   * Same as read(nfIndicator, key, false).
   */
  @Override
  public norvora.cpm.sl.struct.CommunicationCVLinkDtls read(
    norvora.util.type.NotFoundIndicator nfIndicator,
    norvora.cpm.sl.struct.CommunicationCVLinkKey key)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    final norvora.cpm.sl.struct.CommunicationCVLinkDtls result = (norvora.cpm.sl.struct.CommunicationCVLinkDtls) read$da
      .execute(nfIndicator, key, false);
    return result;
  }

  /**
   * Returns only links whose communication row in ConcernRoleCommunication has the requested
   * document template. For example, a link with the matching contractVersionID is still left out
   * if its communication's documentTemplateID differs from :contractDocumentType. The
   * :contractVersionID and :contractDocumentType placeholders are inputs, while the INTO list
   * fills communicationID and contractVersionID for each row.
   */
  private final static String searchByContractVersion$SQLString = "SELECT   CommunicationCVLink.communicationID, " +
    " CommunicationCVLink.contractVersionID  INTO   :communicationID, " +
    " :contractVersionID  FROM CommunicationCVLink, ConcernRoleCommunication " +
    " WHERE CommunicationCVLink.contractVersionID = :contractVersionID " +
    " AND CommunicationCVLink.communicationID = " +
    "ConcernRoleCommunication.communicationID "
    + " AND ConcernRoleCommunication.documentTemplateID = " +
      ":contractDocumentType";
  /**
   * Uses the nsmulti kind with the SQL text above, and passes a literal false where the other
   * descriptions pass a configured audit flag. This search's audit behaviour therefore cannot be
   * changed through a property.
   */
  private static final DataAccess searchByContractVersion$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(norvora.cpm.sl.struct.CommunicationCVLinkDtls.class,


        norvora.cpm.sl.struct.SearchCommunicationCVLinkKey.class,
        DataAccess.kNoArg2Class, "nsmulti", "CommunicationCVLink",
        "searchByContractVersion", false,
        CommunicationCVLink.searchByContractVersion$SQLString));

  @Override
  public void searchByContractVersion(
    norvora.cpm.sl.struct.SearchCommunicationCVLinkKey searchCommunicationCVLinkKey,
    ReadmultiOperation<norvora.cpm.sl.struct.CommunicationCVLinkDtls> rmop)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    // Rows are handed to the caller's ReadmultiOperation rather than gathered here.
    searchByContractVersion$da.execute(null, searchCommunicationCVLinkKey, rmop,
      false);
  }

  @Override
  public norvora.cpm.sl.struct.CommunicationCVLinkDtlsList searchByContractVersion(
    norvora.cpm.sl.struct.SearchCommunicationCVLinkKey searchCommunicationCVLinkKey)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    // The list starts empty, and its dtls field is the target of a StandardReadmultiOperation
    // capped by Configuration.getReadMultiMax(). The same list object is returned, empty if the
    // join finds no row.
    final norvora.cpm.sl.struct.CommunicationCVLinkDtlsList result = new norvora.cpm.sl.struct.CommunicationCVLinkDtlsList();
    searchByContractVersion$da.execute(
      null,
      searchCommunicationCVLinkKey,
      new StandardReadmultiOperation<norvora.cpm.sl.struct.CommunicationCVLinkDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }
}
