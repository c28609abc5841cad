package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.CreoleRuleSetLinkDtls;
import norvora.cpm.sl.entity.struct.CreoleRuleSetLinkDtlsList;
import norvora.cpm.sl.entity.struct.CreoleRuleSetLinkKey;
import norvora.cpm.sl.entity.struct.SearchByCreoleRuleSetKey;
import norvora.cpm.sl.entity.struct.SearchByRelatedIDAndRuleSetType;
import norvora.cpm.sl.entity.struct.SearchCreoleRuleSetLinkKey;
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
 * This entity represents an association between a service offering and a rule
 * set.
 */
public abstract class CreoleRuleSetLink
  implements norvora.cpm.sl.entity.intf.CreoleRuleSetLink {

  // Note !!!
  // The following operation invocations should be changed depending on how the audit trail option for any of them is specified.
  // The audit trail option may be specified in one of these ways
  // 1. One or more attributes are marked as audit trail by server interface developer. In this case, following invocations should be changed to this one: XXX$da.execute(null, dtls, auditTrailOption, attributesSpecification).
  // 2. The operation itself is marked as audit trail by server interface developer. In this case, following invocations should be changed to this one: XXX$da.execute(null, dtls, auditTrailOption).

  /**
   * Creates Entity in database
   *
   * @param details Data used to create the entry
   *
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CreoleRuleSetLinkDtls.class, DataAccess.kNoArg2Class, "insert", "CreoleRuleSetLink", "insert", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.CreoleRuleSetLink.insert", false), null, true, "creoleRuleSetLinkID", "SEROFF", false));

  /**
   * Inserts one row through insert$da. Whether the audit trail is written is fixed by the "insert"
   * audit property, which is read only once, when the class is loaded. A later change to that
   * setting has no effect until the class is loaded again.
   */
  public void insert(final CreoleRuleSetLinkDtls details)
    throws AppException, InformationalException {
    insert$da.execute(null, details);
  }


  /**
   * Reads the given entity instance.
   *
   * @param key Key for CreoleRuleSetLink
   *
   * @return Data for the existing CreoleRuleSetLink
   *
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(new DatabaseMetaData(CreoleRuleSetLinkDtls.class, CreoleRuleSetLinkKey.class, DataAccess.kNoArg2Class, "read", "CreoleRuleSetLink", "read", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.CreoleRuleSetLink.read", false), null, false));

  /**
   * Reads one row by primary key. Passing null as the not-found indicator means the data access
   * layer decides how a missing row is reported. When forUpdate is true, the read is asked for
   * with update intent.
   */
  public CreoleRuleSetLinkDtls read(final CreoleRuleSetLinkKey key,
    final boolean forUpdate)
    throws AppException, InformationalException {
    final CreoleRuleSetLinkDtls result = (CreoleRuleSetLinkDtls)read$da.execute(null, key, forUpdate);
    return result;
  }

  /**
   * Same as the keyed read, but the caller's NotFoundIndicator is passed on. A caller can then
   * check it for a missing row instead of depending on the default handling of the null indicator.
   */
  public CreoleRuleSetLinkDtls read(final NotFoundIndicator nfIndicator,
    final CreoleRuleSetLinkKey key,
    final boolean forUpdate)
    throws AppException, InformationalException {
    final CreoleRuleSetLinkDtls result = (CreoleRuleSetLinkDtls)read$da.execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Convenience overload: forUpdate is always false here.
   */
  public CreoleRuleSetLinkDtls read(final CreoleRuleSetLinkKey key)
    throws AppException, InformationalException {
    final CreoleRuleSetLinkDtls result = (CreoleRuleSetLinkDtls)read$da.execute(null, key, false);
    return result;
  }

  /**
   * Uses the caller's not-found indicator and always passes forUpdate as false.
   */
  public CreoleRuleSetLinkDtls read(final NotFoundIndicator nfIndicator,
    final CreoleRuleSetLinkKey key)
    throws AppException, InformationalException {
    final CreoleRuleSetLinkDtls result = (CreoleRuleSetLinkDtls)read$da.execute(nfIndicator, key, false);
    return result;
  }


  /**
   * Modifies the entity
   *
   * @param key Key of the CreoleRuleSetLink you want to change
   * @param details New attribute values
   *
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(new DatabaseMetaData(CreoleRuleSetLinkDtls.class, CreoleRuleSetLinkKey.class, CreoleRuleSetLinkDtls.class, "modify", "CreoleRuleSetLink", "modify", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.CreoleRuleSetLink.modify", false), null, true, false));

  /**
   * Updates the row named by key with the values in details. The key and the new values go in as
   * separate arguments, so details does not have to carry the key.
   */
  public void modify(final CreoleRuleSetLinkKey key,
    final CreoleRuleSetLinkDtls details)
    throws AppException, InformationalException {
    modify$da.execute(null, key, details);
  }


  /**
   * This custom key is used to search for CreoleRuleSetLink by Related ID,
   * Related Type, Type, Start Date, End Date, Record Status.
   */
  /**
   * Reads multiple instances of this entity using the provided key.
   *
   * @param key The key to use when searching
   * @param rmop ReadMulti operation object used to control how many instances
   * are read
   *
   */
  private static final String searchBy$SQLString = "relatedID=:relatedID AND " +
  
    "relatedType=:relatedType AND " +
  
    "type=:type AND " +
  
    "startDate<=:startDate AND (endDate is NULL or endDate>=:endDate) AND " +
  
    "recordStatus=:recordStatus ";

  /**
   * The where clause here is written out again rather than taken from searchBy$SQLString, so
   * changing that constant has no effect on this query. The two must be edited together. A row
   * matches when startDate <= :startDate and endDate is null or endDate >= :endDate. A null
   * endDate is treated as open-ended, so such a row matches any date on or after its start. The
   * key's startDate and endDate are bound separately; to ask "in effect on date D", pass D in
   * both. For example, with D = 10, a row with start 5 and no end matches, and a row with start 5
   * and end 9 does not.
   */
  private static final DataAccess searchBy$da = DataAccessFactory.newInstance(new DatabaseMetaData(CreoleRuleSetLinkDtls.class, SearchCreoleRuleSetLinkKey.class, DataAccess.kNoArg2Class, "readmulti", "CreoleRuleSetLink", "searchBy", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.CreoleRuleSetLink.searchBy", false), DataAccess.kNoOrderClause, "relatedID=:relatedID AND " +
  
    "relatedType=:relatedType AND " +
  
    "type=:type AND " +
  
    "startDate<=:startDate AND (endDate is NULL or endDate>=:endDate) AND " +
  
    "recordStatus=:recordStatus "));

  /**
   * Streams the rows that match into the caller's ReadmultiOperation. The caller's object controls
   * how many rows are taken.
   */
  public void searchBy(final SearchCreoleRuleSetLinkKey key,
    final ReadmultiOperation<CreoleRuleSetLinkDtls> rmop)
    throws AppException, InformationalException {
    searchBy$da.execute(null, key, rmop, false);
  }

  /**
   * Collects the rows that match into a new list. The list is limited by
   * Configuration.getReadMultiMax(), so a large result can be cut short at that maximum. With no
   * match, the list comes back empty.
   */
  public CreoleRuleSetLinkDtlsList searchBy(final SearchCreoleRuleSetLinkKey key)
    throws AppException, InformationalException {
    final CreoleRuleSetLinkDtlsList result = new CreoleRuleSetLinkDtlsList();
    searchBy$da.execute(null, key, (ReadmultiOperation<CreoleRuleSetLinkDtls>)new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }


  /**
   * Reads the related rule set by given key.
   *
   * @param creoleRuleSetKey Key of the related rule set
   *
   * @return Data for the Related CreoleRuleSet
   *
   */
  private static final DataAccess readDataStoreByRuleID$da = DataAccessFactory.newInstance(new DatabaseMetaData(CreoleRuleSetLinkDtls.class, SearchByCreoleRuleSetKey.class, DataAccess.kNoArg2Class, "nsread", "CreoleRuleSetLink", "readDataStoreByRuleID", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.CreoleRuleSetLink.readDataStoreByRuleID", false), null, false));

  /**
   * Uses an "nsread" operation keyed by SearchByCreoleRuleSetKey rather than the primary key.
   * Passing null as the not-found indicator leaves the handling of a missing row to the data
   * access layer.
   */
  public CreoleRuleSetLinkDtls readDataStoreByRuleID(
    final SearchByCreoleRuleSetKey creoleRuleSetKey,
    final boolean forUpdate)
    throws AppException, InformationalException {
    final CreoleRuleSetLinkDtls result = (CreoleRuleSetLinkDtls)readDataStoreByRuleID$da.execute(null, creoleRuleSetKey, forUpdate);
    return result;
  }

  /**
   * Passes the caller's not-found indicator on, so a missing row can be checked through it.
   */
  public CreoleRuleSetLinkDtls readDataStoreByRuleID(
    final NotFoundIndicator nfIndicator,
    final SearchByCreoleRuleSetKey creoleRuleSetKey,
    final boolean forUpdate)
    throws AppException, InformationalException {
    final CreoleRuleSetLinkDtls result = (CreoleRuleSetLinkDtls)readDataStoreByRuleID$da.execute(nfIndicator, creoleRuleSetKey, forUpdate);
    return result;
  }

  /**
   * forUpdate is always false in this overload.
   */
  public CreoleRuleSetLinkDtls readDataStoreByRuleID(
    final SearchByCreoleRuleSetKey creoleRuleSetKey)
    throws AppException, InformationalException {
    final CreoleRuleSetLinkDtls result = (CreoleRuleSetLinkDtls)readDataStoreByRuleID$da.execute(null, creoleRuleSetKey, false);
    return result;
  }

  /**
   * Uses the caller's not-found indicator; forUpdate is always false.
   */
  public CreoleRuleSetLinkDtls readDataStoreByRuleID(
    final NotFoundIndicator nfIndicator,
    final SearchByCreoleRuleSetKey creoleRuleSetKey)
    throws AppException, InformationalException {
    final CreoleRuleSetLinkDtls result = (CreoleRuleSetLinkDtls)readDataStoreByRuleID$da.execute(nfIndicator, creoleRuleSetKey, false);
    return result;
  }


  /**
   * Reads the CreoleRuleSetLink for a related ID and rule set type.
   *
   * @param searchByRelatedIDAndRuleSetType Related ID and rule set type
   *
   * @return CreoleRuleSetLinkDtls object
   *
   */
  private static final DataAccess readByServiceOfferingAndRuleSetType$da = DataAccessFactory.newInstance(new DatabaseMetaData(CreoleRuleSetLinkDtls.class, SearchByRelatedIDAndRuleSetType.class, DataAccess.kNoArg2Class, "nsread", "CreoleRuleSetLink", "readByServiceOfferingAndRuleSetType", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.CreoleRuleSetLink.readByServiceOfferingAndRuleSetType", false), null, false));

  /**
   * Uses an "nsread" on related ID and rule set type. A null not-found indicator is passed, so a
   * missing row is handled by the data access layer.
   */
  public CreoleRuleSetLinkDtls readByServiceOfferingAndRuleSetType(
    final SearchByRelatedIDAndRuleSetType searchByRelatedIDAndRuleSetType,
    final boolean forUpdate)
    throws AppException, InformationalException {
    final CreoleRuleSetLinkDtls result = (CreoleRuleSetLinkDtls)readByServiceOfferingAndRuleSetType$da.execute(null, searchByRelatedIDAndRuleSetType, forUpdate);
    return result;
  }

  /**
   * Passes the caller's not-found indicator on, so the caller can test for a missing row.
   */
  public CreoleRuleSetLinkDtls readByServiceOfferingAndRuleSetType(
    final NotFoundIndicator nfIndicator,
    final SearchByRelatedIDAndRuleSetType searchByRelatedIDAndRuleSetType,
    final boolean forUpdate)
    throws AppException, InformationalException {
    final CreoleRuleSetLinkDtls result = (CreoleRuleSetLinkDtls)readByServiceOfferingAndRuleSetType$da.execute(nfIndicator, searchByRelatedIDAndRuleSetType, forUpdate);
    return result;
  }

  /**
   * forUpdate is always false in this overload.
   */
  public CreoleRuleSetLinkDtls readByServiceOfferingAndRuleSetType(
    final SearchByRelatedIDAndRuleSetType searchByRelatedIDAndRuleSetType)
    throws AppException, InformationalException {
    final CreoleRuleSetLinkDtls result = (CreoleRuleSetLinkDtls)readByServiceOfferingAndRuleSetType$da.execute(null, searchByRelatedIDAndRuleSetType, false);
    return result;
  }

  /**
   * Uses the caller's not-found indicator; forUpdate is always false.
   */
  public CreoleRuleSetLinkDtls readByServiceOfferingAndRuleSetType(
    final NotFoundIndicator nfIndicator,
    final SearchByRelatedIDAndRuleSetType searchByRelatedIDAndRuleSetType)
    throws AppException, InformationalException {
    final CreoleRuleSetLinkDtls result = (CreoleRuleSetLinkDtls)readByServiceOfferingAndRuleSetType$da.execute(nfIndicator, searchByRelatedIDAndRuleSetType, false);
    return result;
  }


  /**
   * Removes the given entity instance.
   *
   * @param key Key for CreoleRuleSetLink
   *
   */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CreoleRuleSetLinkKey.class, DataAccess.kNoArg2Class, "remove", "CreoleRuleSetLink", "remove", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.CreoleRuleSetLink.remove", false), null, false));

  /**
   * Deletes the row for key. The null indicator means a missing row is handled by the data access
   * layer.
   */
  public void remove(final CreoleRuleSetLinkKey key)
    throws AppException, InformationalException {
    remove$da.execute(null, key);
  }


  /**
   * Creates Entity in database
   *
   * @param dtls Data used to create the new CreoleRuleSetLink
   *
   */
  private static final DataAccess insertCreoleRuleSetLink$da = DataAccessFactory.newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CreoleRuleSetLinkDtls.class, DataAccess.kNoArg2Class, "nsinsert", "CreoleRuleSetLink", "insertCreoleRuleSetLink", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.CreoleRuleSetLink.insertCreoleRuleSetLink", false), null, true, false));

  /**
   * Uses the "nsinsert" operation. Unlike insert, its metadata names no key field to be filled in,
   * so details must already carry the key.
   */
  public void insertCreoleRuleSetLink(final CreoleRuleSetLinkDtls dtls)
    throws AppException, InformationalException {
    insertCreoleRuleSetLink$da.execute(null, dtls);
  }


}
