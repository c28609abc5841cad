/*
 * Gives base database access to the HomeVisitInterview table: insert, read by key, modify by key,
 * and a search by home study and home visit. Each operation is a static final DataAccess, created
 * once from a DatabaseMetaData descriptor at class initialisation and shared across instances.
 * Every public method just forwards to execute, passing null where no NotFoundIndicator is taken.
 * Each operation's audit flag comes from a Configuration property named after the entity and
 * operation, and defaults to false. The search has two forms: one streams rows to a
 * ReadmultiOperation the caller supplies, the other returns a new HomeVisitInterviewDtlsList.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.HomeVisitInterviewDtls;
import norvora.cpm.sl.entity.struct.HomeVisitInterviewDtlsList;
import norvora.cpm.sl.entity.struct.HomeVisitInterviewKey;
import norvora.cpm.sl.entity.struct.HomeVisitInterviewSearchByHomeStudyHomeVisitKey;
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
 * Home Visit Interview.
 */
public abstract class HomeVisitInterview implements
  norvora.cpm.sl.entity.intf.HomeVisitInterview {

  private static final DataAccess insert$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass,
    HomeVisitInterviewDtls.class,
    DataAccess.kNoArg2Class,
    "insert",
    "HomeVisitInterview",
    "insert",
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.HomeVisitInterview.insert", false),
    null,
    true,
    "homeVisitInterviewID",
    "",
    false  //isprepared
      ));

  public void insert(HomeVisitInterviewDtls details) throws AppException,
    InformationalException{
    insert$da.execute(null, details);
  }

    private static final DataAccess read$da = DataAccessFactory.newInstance(new DatabaseMetaData(
HomeVisitInterviewDtls.class,
HomeVisitInterviewKey.class,
DataAccess.kNoArg2Class,
"read",
"HomeVisitInterview",
"read",
Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.HomeVisitInterview.read", false),
null,
false   //isPrepared
));
  public HomeVisitInterviewDtls read(HomeVisitInterviewKey key,
    boolean forUpdate) throws AppException,
    InformationalException{
    final HomeVisitInterviewDtls result = (HomeVisitInterviewDtls) read$da.execute(null, key, forUpdate);
    return result;
  }

  public HomeVisitInterviewDtls read(NotFoundIndicator nfIndicator, HomeVisitInterviewKey key,
    boolean forUpdate) throws AppException,
    InformationalException{
    final HomeVisitInterviewDtls result = (HomeVisitInterviewDtls) read$da.execute(nfIndicator, key, forUpdate);
    return result;
  }

  public HomeVisitInterviewDtls read
    (HomeVisitInterviewKey key) throws AppException,
      InformationalException {

    final HomeVisitInterviewDtls result = (HomeVisitInterviewDtls) read$da.execute(null, key, false);
    return result;
  }

  public HomeVisitInterviewDtls read
    (NotFoundIndicator nfIndicator, HomeVisitInterviewKey key)
    throws AppException, InformationalException {

    final HomeVisitInterviewDtls result = (HomeVisitInterviewDtls) read$da.execute(nfIndicator, key, false);
    return result;
  }

  /**
   * The descriptor names HomeVisitInterviewDtls as both the result type and the second argument
   * type, matching modify's key-plus-details call. As with every static field here, its audit
   * property is read only once.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    HomeVisitInterviewDtls.class,
    HomeVisitInterviewKey.class,
    HomeVisitInterviewDtls.class,
    "modify",
    "HomeVisitInterview",
    "modify",
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.HomeVisitInterview.modify", false),
    null,
    true,
    false
  ));

  /**
   * The key selects the row and details carries the new values. Both go to execute in that order,
   * after a null NotFoundIndicator.
   */
  public void modify (HomeVisitInterviewKey key,
    HomeVisitInterviewDtls details)throws AppException,
    InformationalException{
    modify$da.execute(null, key, details);
  }

  /**
   * Passes kNoOrderClause and kNoWhereClause, unlike the searchByIncident descriptors in
   * IncidentRestraint and IncidentStaffAction, which order by recordStatus.
   */
  private static final DataAccess searchByHomeStudyHomeVisit$da = DataAccessFactory.newInstance(new DatabaseMetaData(
HomeVisitInterviewDtls.class,
HomeVisitInterviewSearchByHomeStudyHomeVisitKey.class,
DataAccess.kNoArg2Class,
"readmulti",
"HomeVisitInterview",
"searchByHomeStudyHomeVisit",
Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.HomeVisitInterview.searchByHomeStudyHomeVisit", false),
DataAccess.kNoOrderClause,
DataAccess.kNoWhereClause));
  /**
   * Lets the caller decide how each row is handled by supplying its own ReadmultiOperation. The
   * trailing false is the same value the list-returning overload passes.
   */
  public void searchByHomeStudyHomeVisit
    (final HomeVisitInterviewSearchByHomeStudyHomeVisitKey key,
    final ReadmultiOperation<HomeVisitInterviewDtls> rmop)
   throws AppException,
    InformationalException {

    searchByHomeStudyHomeVisit$da.execute(null, key, rmop, false);
  }

  /**
   * Creates an empty list and passes its dtls to a StandardReadmultiOperation built with
   * Configuration.getReadMultiMax(). It runs the same search and returns that list.
   */
  public HomeVisitInterviewDtlsList searchByHomeStudyHomeVisit
    (HomeVisitInterviewSearchByHomeStudyHomeVisitKey key) throws AppException,
     InformationalException {

    final HomeVisitInterviewDtlsList result =
       new
       HomeVisitInterviewDtlsList();
    searchByHomeStudyHomeVisit$da.execute(null, key, new
      StandardReadmultiOperation(
              Configuration.getReadMultiMax(),
              result.dtls,
              false), false);

    return result;
  }

}
