/*
 * Reads and writes security-rights rows for service offerings through static DataAccess
 * descriptors, each built once when the class loads and shared by all callers. Rows can be read by
 * their own key or by a security identifier, and each lookup has four overloads over one shared
 * descriptor that differ only in the not-found indicator and lock flag they pass. The service
 * offering search has a callback form and a list form. Every method simply forwards to execute,
 * passing null or false wherever the caller supplies nothing.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ReadSecurityIdentifier;
import norvora.cpm.sl.entity.struct.SOSecurityRightsDtls;
import norvora.cpm.sl.entity.struct.SOSecurityRightsDtlsList;
import norvora.cpm.sl.entity.struct.SOSecurityRightsKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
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
 * This entity has the details about security rules pertaining to published
 * service offering.
 */
public abstract class SOSecurityRights implements
    norvora.cpm.sl.entity.intf.SOSecurityRights {

  /**
   * Plain insert descriptor: the details struct is the only argument, the audit property defaults
   * to false, and the descriptor names securityRightsID together with an extra code string.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
    SOSecurityRightsDtls.class, DataAccess.kNoArg2Class, "insert",
    "SOSecurityRights", "insert", Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.SOSecurityRights.insert",
    false), null, true, "securityRightsID", "SEROFF", false));

  /**
   * Inserts through insert$da and returns nothing to the caller.
   */
  @Override
  public void insert(SOSecurityRightsDtls details) throws AppException,
      InformationalException {
    // Null is passed as the not-found indicator.
    insert$da.execute(null, details);
  }

  /**
   * Keyed read descriptor shared by the four read overloads below.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(SOSecurityRightsDtls.class,
    SOSecurityRightsKey.class, DataAccess.kNoArg2Class, "read",
    "SOSecurityRights", "read", Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.SOSecurityRights.read",
    false), null, false));

  /**
   * Reads by primary key, with the lock flag taken from the caller.
   */
  @Override
  public SOSecurityRightsDtls read(SOSecurityRightsKey key, boolean forUpdate)
    throws AppException, InformationalException {
    SOSecurityRightsDtls result = (SOSecurityRightsDtls) read$da.execute(null,
      key, forUpdate);
    return result;
  }

  /**
   * Passes the caller's indicator through so the caller can see whether the key matched a row.
   */
  @Override
  public SOSecurityRightsDtls read(NotFoundIndicator nfIndicator,
    SOSecurityRightsKey key, boolean forUpdate) throws AppException,
      InformationalException {
    SOSecurityRightsDtls result = (SOSecurityRightsDtls) read$da.execute(
      nfIndicator, key, forUpdate);
    return result;
  }

  
  /**
   * Same as read(key, false).
   */
  @Override
  public SOSecurityRightsDtls read(SOSecurityRightsKey key)
    throws AppException, InformationalException {
    SOSecurityRightsDtls result = (SOSecurityRightsDtls) read$da.execute(null,
      key, false);
    return result;
  }

  /**
   * Same as read(nfIndicator, key, false).
   */
  @Override
  public SOSecurityRightsDtls read(NotFoundIndicator nfIndicator,
    SOSecurityRightsKey key) throws AppException, InformationalException {
    SOSecurityRightsDtls result = (SOSecurityRightsDtls) read$da.execute(
      nfIndicator, key, false);
    return result;
  }

  /**
   * Modify descriptor: the key selects the row, and the second argument carries the new details.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(SOSecurityRightsDtls.class,
    SOSecurityRightsKey.class, SOSecurityRightsDtls.class, "modify",
    "SOSecurityRights", "modify", Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.SOSecurityRights.modify",
    false), null, true, false));

  /**
   * Writes details to the row selected by key.
   */
  @Override
  public void modify(SOSecurityRightsKey key, SOSecurityRightsDtls details)
    throws AppException, InformationalException {
    modify$da.execute(null, key, details);
  }

  /**
   * Generated readmulti keyed by ServiceOfferingKey with no explicit order or where clause, so row
   * order is not set here.
   */
  private static final DataAccess searchByServiceOffering$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(SOSecurityRightsDtls.class,
    ServiceOfferingKey.class, DataAccess.kNoArg2Class, "readmulti",
    "SOSecurityRights", "searchByServiceOffering",
    Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.SOSecurityRights.searchByServiceOffering",
    false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Returns relevant security details associated with the service offering.
   */
  @Override
  public void searchByServiceOffering(ServiceOfferingKey serviceOffering,
    ReadmultiOperation<SOSecurityRightsDtls> rmop) throws AppException,
      InformationalException {
    // Each matching row goes to rmop; nothing is gathered here.
    searchByServiceOffering$da.execute(null, serviceOffering, rmop, false);
  }

 
  /**
   * List form of the service offering search: the returned list is new, so it is never null and is
   * empty when nothing matches.
   */
  @Override
  public SOSecurityRightsDtlsList searchByServiceOffering(
    ServiceOfferingKey serviceOffering) throws AppException,
      InformationalException {
    SOSecurityRightsDtlsList result = new SOSecurityRightsDtlsList();
    // The raw cast passes the untyped StandardReadmultiOperation, which fills result.dtls up to
    // Configuration.getReadMultiMax() rows.
    searchByServiceOffering$da.execute(
      null, serviceOffering, (ReadmultiOperation) new StandardReadmultiOperation(
          Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /**
   * nsread descriptor keyed by ReadSecurityIdentifier instead of the primary key. It returns the
   * same details class as read$da and is shared by the four readSecurityIdentifier overloads.
   */
  private static final DataAccess readSecurityIdentifier$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(SOSecurityRightsDtls.class,
    ReadSecurityIdentifier.class, DataAccess.kNoArg2Class, "nsread",
    "SOSecurityRights", "readSecurityIdentifier",
    Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.SOSecurityRights.readSecurityIdentifier",
    false), null, false));

  /**
   * Reads the security rights details by security identifier.
   */
  @Override
  public SOSecurityRightsDtls readSecurityIdentifier(
    ReadSecurityIdentifier securityIdentifier, boolean forUpdate)
    throws AppException, InformationalException {
    // Both the identifier and the lock flag come from the caller, and no not-found indicator is
    // passed.
    SOSecurityRightsDtls result = (SOSecurityRightsDtls) readSecurityIdentifier$da.execute(
      null, securityIdentifier, forUpdate);
    return result;
  }

  /**
   * Reads the security rights details by security identifier.
   */
  @Override
  public SOSecurityRightsDtls readSecurityIdentifier(
    NotFoundIndicator nfIndicator, ReadSecurityIdentifier securityIdentifier,
    boolean forUpdate) throws AppException, InformationalException {
    // The caller's indicator replaces null so the caller can tell whether any row matched the
    // identifier.
    SOSecurityRightsDtls result = (SOSecurityRightsDtls) readSecurityIdentifier$da.execute(
      nfIndicator, securityIdentifier, forUpdate);
    return result;
  }

  /**
   * Reads the security rights details by security identifier.
   */
  @Override
  public SOSecurityRightsDtls readSecurityIdentifier(
    ReadSecurityIdentifier securityIdentifier) throws AppException,
      InformationalException {
    // Same as readSecurityIdentifier(securityIdentifier, false).
    SOSecurityRightsDtls result = (SOSecurityRightsDtls) readSecurityIdentifier$da.execute(
      null, securityIdentifier, false);
    return result;
  }

  /**
   * Reads the security rights details by security identifier.
   */
  @Override
  public SOSecurityRightsDtls readSecurityIdentifier(
    NotFoundIndicator nfIndicator, ReadSecurityIdentifier securityIdentifier)
    throws AppException, InformationalException {
    // Same as readSecurityIdentifier(nfIndicator, securityIdentifier, false).
    SOSecurityRightsDtls result = (SOSecurityRightsDtls) readSecurityIdentifier$da.execute(
      nfIndicator, securityIdentifier, false);
    return result;
  }

  /**
   * nsinsert descriptor that, unlike insert$da, names no ID field and no code string.
   */
  private static final DataAccess insertSOSecurityRights$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
    SOSecurityRightsDtls.class, DataAccess.kNoArg2Class, "nsinsert",
    "SOSecurityRights", "insertSOSecurityRights",
    Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.SOSecurityRights.insertSOSecurityRights",
    false), null, true, false));

  /**
   * Insert SOSecurityRights
   */
  @Override
  public void insertSOSecurityRights(SOSecurityRightsDtls dtls)
    throws AppException, InformationalException {
    // Same call shape as insert, but routed through the nsinsert descriptor.
    insertSOSecurityRights$da.execute(null, dtls);
  }

}
