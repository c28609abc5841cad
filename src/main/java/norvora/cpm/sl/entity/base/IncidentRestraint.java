/*
 * Gives base database access to the IncidentRestraint table: insert, read, modify and remove by
 * IncidentRestraintKey, plus two searches for an incident. Each operation is a static final
 * DataAccess, created from a DatabaseMetaData descriptor when the class is initialised and shared
 * by all instances. Each public method only forwards its arguments to that object's execute. Every
 * operation's audit flag comes from a Configuration property named after the entity and operation,
 * and defaults to false. Each search has a streaming form that takes the caller's
 * ReadmultiOperation and a list form that returns a new IncidentRestraintDtlsList.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.IncidentRestraintDtls;
import norvora.cpm.sl.entity.struct.IncidentRestraintDtlsList;
import norvora.cpm.sl.entity.struct.IncidentRestraintKey;
import norvora.cpm.sl.entity.struct.SearchActiveRestraintByIncidentKey;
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
 * Restraint entity to maintain details for an incident Restraint.
 */
public abstract class IncidentRestraint
  implements
  norvora.cpm.sl.entity.intf.IncidentRestraint {

  /**
   * No result class is set, so insert returns nothing. The descriptor is given incidentRestraintID
   * in the same position where HomeVisitInterview and IncidentStaffAction give their own ID field
   * names.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass,
    IncidentRestraintDtls.class,
    DataAccess.kNoArg2Class,
    "insert",
    "IncidentRestraint",
    "insert",
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.IncidentRestraint.insert", false),
    null,
    true,
    "incidentRestraintID",
    "",
    false  //isprepared
      ));

  public void insert(IncidentRestraintDtls details) throws AppException,
    InformationalException{
    insert$da.execute(null, details);
  }

  /**
   * Modify takes the key to locate the row and a full IncidentRestraintDtls for the new values.
   * The Dtls class appears as both the result type and the second argument type to match that
   * call.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    IncidentRestraintDtls.class,
    IncidentRestraintKey.class,
    IncidentRestraintDtls.class,
    "modify",
    "IncidentRestraint",
    "modify",
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.IncidentRestraint.modify", false),
    null,
    true,
    false  //isprepared
      ));

  public void modify (IncidentRestraintKey key, IncidentRestraintDtls details)
    throws AppException,
    InformationalException{

    modify$da.execute(null, key, details);
  }
 private static final DataAccess read$da = DataAccessFactory.newInstance(new DatabaseMetaData(
IncidentRestraintDtls.class,
IncidentRestraintKey.class,
DataAccess.kNoArg2Class,
"read",
"IncidentRestraint",
"read",
Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.IncidentRestraint.read", false),
null,
false   //isPrepared
));
  /**
   * All four read overloads share read$da. This one and the next let the caller choose forUpdate,
   * while the two after them fix it to false. Only the indicator forms pass a NotFoundIndicator
   * instead of null.
   */
  public IncidentRestraintDtls read(IncidentRestraintKey key, boolean forUpdate)
    throws AppException,
    InformationalException{
    final IncidentRestraintDtls result = (IncidentRestraintDtls) read$da.execute(null, key, forUpdate);
    return result;
  }

  public IncidentRestraintDtls read(NotFoundIndicator nfIndicator,
                                    IncidentRestraintKey key, boolean forUpdate)
    throws AppException,
    InformationalException{
    final IncidentRestraintDtls result = (IncidentRestraintDtls) read$da.execute(nfIndicator, key, forUpdate);
    return result;
  }
  public IncidentRestraintDtls read
    (IncidentRestraintKey key) throws AppException,
      InformationalException {

    final IncidentRestraintDtls result = (IncidentRestraintDtls) read$da.execute(null, key, false);
    return result;
  }

  public IncidentRestraintDtls read
    (NotFoundIndicator nfIndicator, IncidentRestraintKey key)
    throws AppException, InformationalException {

    final IncidentRestraintDtls result = (IncidentRestraintDtls) read$da.execute(nfIndicator, key, false);
    return result;
  }
  /**
   * Removal takes only the key and has no result class, so remove returns nothing.
   */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass,
    IncidentRestraintKey.class,
    DataAccess.kNoArg2Class,
    "remove",
    "IncidentRestraint",
    "remove",
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.IncidentRestraint.remove", false),
    null,
    false  //isprepared
      ));

  public void remove (IncidentRestraintKey key) throws AppException,
    InformationalException{
    remove$da.execute(null, key);
  }
  /**
   * The key type comes from norvora.incident.entity.struct rather than this package. Results are
   * ordered by recordStatus.
   */
  private static final DataAccess searchByIncident$da = DataAccessFactory.newInstance(new DatabaseMetaData(
IncidentRestraintDtls.class,
norvora.incident.entity.struct.SearchByIncidentKey.class,
DataAccess.kNoArg2Class,
"readmulti",
"IncidentRestraint",
"searchByIncident",
Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.IncidentRestraint.searchByIncident", false),
"recordStatus",
DataAccess.kNoWhereClause));
  /**
   * Streaming form: rows go to the caller's ReadmultiOperation under the recordStatus ordering set
   * on the descriptor.
   */
  public void searchByIncident
    (final norvora.incident.entity.struct.SearchByIncidentKey key,
    final ReadmultiOperation<IncidentRestraintDtls> rmop)
   throws AppException,
    InformationalException {

    searchByIncident$da.execute(null, key, rmop, false);
  }

  /**
   * Builds on the same descriptor: result.dtls is handed to a StandardReadmultiOperation built
   * with Configuration.getReadMultiMax(). The returned list therefore follows the recordStatus
   * ordering.
   */
  public IncidentRestraintDtlsList searchByIncident
    (norvora.incident.entity.struct.SearchByIncidentKey key) throws AppException,
     InformationalException {

    final IncidentRestraintDtlsList result =
       new
       IncidentRestraintDtlsList();
    searchByIncident$da.execute(null, key, new StandardReadmultiOperation(
                                  Configuration.getReadMultiMax(),
                                  result.dtls,
                                  false), false);

    return result;
  }

  /**
   * Unlike searchByIncident, this takes its own SearchActiveRestraintByIncidentKey from this
   * package. It passes kNoOrderClause, so no recordStatus ordering is set.
   */
  private static final DataAccess searchActiveRestraintByIncident$da = DataAccessFactory.newInstance(new DatabaseMetaData(
IncidentRestraintDtls.class,
SearchActiveRestraintByIncidentKey.class,
DataAccess.kNoArg2Class,
"readmulti",
"IncidentRestraint",
"searchActiveRestraintByIncident",
Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.IncidentRestraint.searchActiveRestraintByIncident", false),
DataAccess.kNoOrderClause,
DataAccess.kNoWhereClause));
  public void searchActiveRestraintByIncident
    (final SearchActiveRestraintByIncidentKey key,
    final ReadmultiOperation<IncidentRestraintDtls> rmop)
   throws AppException,
    InformationalException {

    searchActiveRestraintByIncident$da.execute(null, key, rmop, false);
  }

  /**
   * Uses the same list-building steps as searchByIncident, but runs the active-restraint search.
   */
  public IncidentRestraintDtlsList searchActiveRestraintByIncident
    (SearchActiveRestraintByIncidentKey key) throws AppException,
     InformationalException {

    final IncidentRestraintDtlsList result =
       new
       IncidentRestraintDtlsList();
    searchActiveRestraintByIncident$da.execute(null, key, new
      StandardReadmultiOperation(
              Configuration.getReadMultiMax(),
              result.dtls,
              false), false);

    return result;
  }

}
