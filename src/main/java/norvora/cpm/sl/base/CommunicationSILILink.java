package norvora.cpm.sl.base;

import norvora.cpm.sl.struct.CommunicationSILILinkDtls;
import norvora.cpm.sl.struct.CommunicationSILILinkKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Abstract base holding the insert and read data access for this entity. The read overloads share
 * one accessor and differ only in the not-found indicator and lock flag passed through.
 */
abstract public class CommunicationSILILink implements
  norvora.cpm.sl.intf.CommunicationSILILink{

  /**
   * Inserts an instance of the CommunicationSILILink entity.
   * 
   * @param details
   */
  @Override
  public void insert(final CommunicationSILILinkDtls details)
    throws AppException, InformationalException {

    // A null indicator is passed because insert takes no not-found handling. The audit flag is
    // read once when the class loads.
    insert.execute(null, details);
  }

  // ___________________________________________________________________________
  private static final DataAccess insert = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass,
      CommunicationSILILinkDtls.class,
      DataAccess.kNoArg2Class,
      "insert",
      "CommunicationSILILink",
      "insert",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.CommunicationSILILink.insert", false),
      null,
      false,
      false
    ));

  /**
   * Reads an instance of the CommunicationSILILink entity.
   * 
   * @param key
   * @param forUpdate
   * @return Details of the instance of the CommunicationSILILink entity.
   */
  @Override
  public CommunicationSILILinkDtls read(
    final CommunicationSILILinkKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // A null indicator leaves any not-found outcome to the data access layer's default handling.
    // The cast depends on the accessor's return type being this Dtls class.
    CommunicationSILILinkDtls result = (CommunicationSILILinkDtls) read
      .execute(null, key, forUpdate);

    return result;
  }
  
  //_____________________________________________________________________________
  private static final DataAccess read = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      CommunicationSILILinkDtls.class, // Return type
      CommunicationSILILinkKey.class,
      DataAccess.kNoArg2Class,
      "read",
      "CommunicationSILILink",
      "read",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.CommunicationSILILink.read", false),
      null,
      false));


  /**
   * Reads an instance of the CommunicationSILILink entity.
   * 
   * @param nfIndicator not found indicator.
   * @param key
   * @param forUpdate
   * @return Details of the instance of the CommunicationSILILink entity.
   */
  @Override
  public CommunicationSILILinkDtls read(
    final NotFoundIndicator nfIndicator, 
    final CommunicationSILILinkKey key, 
    final boolean forUpdate)
    throws AppException, InformationalException {

    // The caller's indicator is handed straight through so the caller can inspect it after the
    // read.
    CommunicationSILILinkDtls result = (CommunicationSILILinkDtls) read
      .execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Reads an instance of the CommunicationSILILink entity.
   * 
   * @param key
   * @return Details of the instance of the CommunicationSILILink entity.
   */
  @Override
  public CommunicationSILILinkDtls read(final CommunicationSILILinkKey key)
    throws AppException, InformationalException {

    // Passes false for forUpdate, so this overload never takes an update lock.
    CommunicationSILILinkDtls result = (CommunicationSILILinkDtls) read.execute(
      null, key, false);

    return result;
  }

  //_____________________________________________________________________________

  /**
   * Reads an instance of the CommunicationSILILink entity.
   * 
   * @param nfIndicator not found indicator.
   * @param key
   * @return Details of the instance of the CommunicationSILILink entity.
   */
  @Override
  public CommunicationSILILinkDtls read(
    final NotFoundIndicator nfIndicator, 
    final CommunicationSILILinkKey key)
    throws AppException, InformationalException {

    // Combines the caller's not-found indicator with no update lock.
    CommunicationSILILinkDtls result = (CommunicationSILILinkDtls) read.execute(
      nfIndicator, key, false);

    return result;
  }

}
