package norvora.cpm.sl.base;

import norvora.cpm.sl.struct.CommunicationPRLILinkDtls;
import norvora.cpm.sl.struct.CommunicationPRLILinkKey;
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
abstract public class CommunicationPRLILink implements
  norvora.cpm.sl.intf.CommunicationPRLILink{

  /**
   * Inserts an instance of the CommunicationPRLILink entity.
   * 
   * @param details
   */
  @Override
  public void insert(final CommunicationPRLILinkDtls details)
    throws AppException, InformationalException {

    // A null indicator is passed because insert takes no not-found handling. The audit flag is
    // fixed when the class loads, so a later configuration change has no effect until restart.
    insert.execute(null, details);
  }

  // ___________________________________________________________________________
  private static final DataAccess insert = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass,
      CommunicationPRLILinkDtls.class,
      DataAccess.kNoArg2Class,
      "insert",
      "CommunicationPRLILink",
      "insert",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.CommunicationPRLILink.insert", false),
      null,
      false,
      false
    ));

  /**
   * Reads an instance of the CommunicationPRLILink entity.
   * 
   * @param key
   * @param forUpdate
   * @return Details of the instance of the CommunicationPRLILink entity.
   */
  @Override
  public CommunicationPRLILinkDtls read(
    final CommunicationPRLILinkKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // A null indicator leaves any not-found outcome to the data access layer's default handling.
    // The cast is safe only while the accessor's return type stays this Dtls class.
    CommunicationPRLILinkDtls result = (CommunicationPRLILinkDtls) read
      .execute(null, key, forUpdate);

    return result;
  }
  
  //_____________________________________________________________________________
  private static final DataAccess read = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      CommunicationPRLILinkDtls.class, // Return type
      CommunicationPRLILinkKey.class,
      DataAccess.kNoArg2Class,
      "read",
      "CommunicationPRLILink",
      "read",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.CommunicationPRLILink.read", false),
      null,
      false));


  /**
   * Reads an instance of the CommunicationPRLILink entity.
   * 
   * @param nfIndicator not found indicator.
   * @param key
   * @param forUpdate
   * @return Details of the instance of the CommunicationPRLILink entity.
   */
  @Override
  public CommunicationPRLILinkDtls read(
    final NotFoundIndicator nfIndicator, 
    final CommunicationPRLILinkKey key, 
    final boolean forUpdate)
    throws AppException, InformationalException {

    // The supplied indicator is handed straight through so the caller can test it instead of
    // relying on the default not-found outcome.
    CommunicationPRLILinkDtls result = (CommunicationPRLILinkDtls) read
      .execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Reads an instance of the CommunicationPRLILink entity.
   * 
   * @param key
   * @return Details of the instance of the CommunicationPRLILink entity.
   */
  @Override
  public CommunicationPRLILinkDtls read(final CommunicationPRLILinkKey key)
    throws AppException, InformationalException {

    // Passes false for forUpdate, so this overload never takes an update lock.
    CommunicationPRLILinkDtls result = (CommunicationPRLILinkDtls) read.execute(
      null, key, false);

    return result;
  }

  //_____________________________________________________________________________

  /**
   * Reads an instance of the CommunicationPRLILink entity.
   * 
   * @param nfIndicator not found indicator.
   * @param key
   * @return Details of the instance of the CommunicationPRLILink entity.
   */
  @Override
  public CommunicationPRLILinkDtls read(
    final NotFoundIndicator nfIndicator, 
    final CommunicationPRLILinkKey key)
    throws AppException, InformationalException {

    // Combines the caller's not-found indicator with no update lock.
    CommunicationPRLILinkDtls result = (CommunicationPRLILinkDtls) read.execute(
      nfIndicator, key, false);

    return result;
  }

}
