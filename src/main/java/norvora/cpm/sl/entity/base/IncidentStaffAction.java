/*
 * Gives base database access to the IncidentStaffAction table in the same shape as
 * IncidentRestraint: insert, read, modify and remove by IncidentStaffActionKey, plus a search by
 * incident. Every operation is a static final DataAccess, built once from a DatabaseMetaData
 * descriptor at class initialisation and shared by all instances. Each public method only forwards
 * to that object's execute. Audit flags come from Configuration properties named after the entity
 * and operation; they default to false and are read only at initialisation. The search can stream
 * rows to the caller's ReadmultiOperation or return them in a new IncidentStaffActionDtlsList.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.IncidentStaffActionDtls;
import norvora.cpm.sl.entity.struct.IncidentStaffActionDtlsList;
import norvora.cpm.sl.entity.struct.IncidentStaffActionKey;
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
 * Staff Action entity to maintain details for an incident Staff Action.
 */
public abstract class IncidentStaffAction
  implements
  norvora.cpm.sl.entity.intf.IncidentStaffAction {

  /**
   * Insert has no result class, so the method returns nothing. The descriptor is given
   * incidentStaffActionID as its ID field name.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass,
    IncidentStaffActionDtls.class,
    DataAccess.kNoArg2Class,
    "insert",
    "IncidentStaffAction",
    "insert",
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.IncidentStaffAction.insert", false),
    null,
    true,
    "incidentStaffActionID",
    "",
    false  //isprepared
      ));

  public void insert(IncidentStaffActionDtls details) throws AppException,
    InformationalException{
    insert$da.execute(null, details);
  }

  private static final DataAccess modify$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    IncidentStaffActionDtls.class,
    IncidentStaffActionKey.class,
    IncidentStaffActionDtls.class,
    "modify",
    "IncidentStaffAction",
    "modify",
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.IncidentStaffAction.modify", false),
    null,
    true,
    false  //isprepared
      ));

  /**
   * The key locates the row and details carries the values to write. Both reach execute after a
   * null NotFoundIndicator.
   */
  public void modify (IncidentStaffActionKey key,
    IncidentStaffActionDtls details)throws AppException,
    InformationalException{
    modify$da.execute(null, key, details);
  }
 private static final DataAccess read$da = DataAccessFactory.newInstance(new DatabaseMetaData(
IncidentStaffActionDtls.class,
IncidentStaffActionKey.class,
DataAccess.kNoArg2Class,
"read",
"IncidentStaffAction",
"read",
Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.IncidentStaffAction.read", false),
null,
false   //isPrepared
));
  /**
   * This overload and the next pass the caller's forUpdate, while the pair after them fix
   * forUpdate to false. Only the indicator forms hand over a NotFoundIndicator instead of null.
   */
  public IncidentStaffActionDtls read(IncidentStaffActionKey key,
    boolean forUpdate) throws AppException,
    InformationalException{
    final IncidentStaffActionDtls result = (IncidentStaffActionDtls) read$da.execute(null, key, forUpdate);
    return result;
  }

  public IncidentStaffActionDtls read(NotFoundIndicator nfIndicator, IncidentStaffActionKey key,
    boolean forUpdate) throws AppException,
    InformationalException{
    final IncidentStaffActionDtls result = (IncidentStaffActionDtls) read$da.execute(nfIndicator, key, forUpdate);
    return result;
  }

  public IncidentStaffActionDtls read
    (IncidentStaffActionKey key) throws AppException,
      InformationalException {

    final IncidentStaffActionDtls result = (IncidentStaffActionDtls) read$da.execute(null, key, false);
    return result;
  }

  public IncidentStaffActionDtls read
    (NotFoundIndicator nfIndicator, IncidentStaffActionKey key)
    throws AppException, InformationalException {

    final IncidentStaffActionDtls result = (IncidentStaffActionDtls) read$da.execute(nfIndicator, key, false);
    return result;
  }
  private static final DataAccess remove$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass,
    IncidentStaffActionKey.class,
    DataAccess.kNoArg2Class,
    "remove",
    "IncidentStaffAction",
    "remove",
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.IncidentStaffAction.remove", false),
    null,
    false  //isprepared
      ));

  /**
   * Takes only the key and returns nothing, matching the descriptor's kNoResultClass.
   */
  public void remove (IncidentStaffActionKey key) throws AppException,
    InformationalException{
    remove$da.execute(null, key);
  }
  /**
   * Uses the same key type from norvora.incident.entity.struct as IncidentRestraint, and orders
   * results by recordStatus.
   */
  private static final DataAccess searchByIncident$da = DataAccessFactory.newInstance(new DatabaseMetaData(
IncidentStaffActionDtls.class,
norvora.incident.entity.struct.SearchByIncidentKey.class,
DataAccess.kNoArg2Class,
"readmulti",
"IncidentStaffAction",
"searchByIncident",
Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.IncidentStaffAction.searchByIncident", false),
"recordStatus",
DataAccess.kNoWhereClause));
  /**
   * Rows go to the caller's ReadmultiOperation under the recordStatus ordering set on the
   * descriptor. The trailing false matches the list form's call.
   */
  public void searchByIncident
    (final norvora.incident.entity.struct.SearchByIncidentKey key,
    final ReadmultiOperation<IncidentStaffActionDtls> rmop)
   throws AppException,
    InformationalException {

    searchByIncident$da.execute(null, key, rmop, false);
  }

  /**
   * Creates an empty list and hands its dtls to a StandardReadmultiOperation built with
   * Configuration.getReadMultiMax(). It returns that list, which holds the search's rows in
   * recordStatus order.
   */
  public IncidentStaffActionDtlsList searchByIncident
    (norvora.incident.entity.struct.SearchByIncidentKey key) throws AppException,
     InformationalException {

    final IncidentStaffActionDtlsList result =
       new
       IncidentStaffActionDtlsList();
    searchByIncident$da.execute(null, key, new StandardReadmultiOperation(
                                  Configuration.getReadMultiMax(),
                                  result.dtls,
                                  false), false);

    return result;
  }

}
