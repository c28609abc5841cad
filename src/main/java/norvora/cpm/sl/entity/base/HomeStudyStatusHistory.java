/*
 * Gives base database access to the HomeStudyStatusHistory table: it inserts a history row, reads
 * one by its key, and lists the rows for a home study. Each operation is a static final
 * DataAccess, built once from a DatabaseMetaData descriptor when the class is initialised and
 * shared by every instance. Each public method only forwards its arguments to that object's
 * execute. The four read overloads all go through the same read$da. They differ only in whether a
 * NotFoundIndicator is supplied and whether forUpdate is fixed to false. The two
 * searchByHomeStudyID overloads share one query that puts the newest status first.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.HomeStudyKey;
import norvora.cpm.sl.entity.struct.HomeStudyStatusHistoryDtls;
import norvora.cpm.sl.entity.struct.HomeStudyStatusHistoryDtlsList;
import norvora.cpm.sl.entity.struct.HomeStudyStatusHistoryKey;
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
 * Home Study status history.
 */
public abstract class HomeStudyStatusHistory implements
  norvora.cpm.sl.entity.intf.HomeStudyStatusHistory {

  /**
   * The audit flag is read from Configuration only once, when the class is initialised, and
   * defaults to false when the property is absent. Changing the property later has no effect on
   * this already-built DataAccess.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass,
    HomeStudyStatusHistoryDtls.class,
    DataAccess.kNoArg2Class,
    "insert",
    "HomeStudyStatusHistory",
    "insert",
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.HomeStudyStatusHistory.insert", false),
    null,
    false,
    "homeStudyStatusHistoryID",
    "",
    false  //isprepared
      ));

  public void insert(HomeStudyStatusHistoryDtls details) throws AppException,
    InformationalException{
    insert$da.execute(null, details);
  }

    private static final DataAccess read$da = DataAccessFactory.newInstance(new DatabaseMetaData(
HomeStudyStatusHistoryDtls.class,
HomeStudyStatusHistoryKey.class,
DataAccess.kNoArg2Class,
"read",
"HomeStudyStatusHistory",
"read",
Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.HomeStudyStatusHistory.read", false),
null,
false   //isPrepared
));
  /**
   * Passes a null NotFoundIndicator and hands the caller's forUpdate straight to execute. The
   * other three overloads are variants of this same call on read$da.
   */
  public HomeStudyStatusHistoryDtls read(HomeStudyStatusHistoryKey key,
    boolean forUpdate) throws AppException,
    InformationalException{
    final HomeStudyStatusHistoryDtls result = (HomeStudyStatusHistoryDtls) read$da.execute(null, key, forUpdate);
    return result;
  }

  public HomeStudyStatusHistoryDtls read(NotFoundIndicator nfIndicator, HomeStudyStatusHistoryKey key,
    boolean forUpdate) throws AppException,
    InformationalException{
    final HomeStudyStatusHistoryDtls result = (HomeStudyStatusHistoryDtls) read$da.execute(nfIndicator, key, forUpdate);
    return result;
  }

  public HomeStudyStatusHistoryDtls read
    (HomeStudyStatusHistoryKey key) throws AppException,
      InformationalException {

    final HomeStudyStatusHistoryDtls result = (HomeStudyStatusHistoryDtls) read$da.execute(null, key, false);
    return result;
  }

  public HomeStudyStatusHistoryDtls read
    (NotFoundIndicator nfIndicator, HomeStudyStatusHistoryKey key)
    throws AppException, InformationalException {

    final HomeStudyStatusHistoryDtls result = (HomeStudyStatusHistoryDtls) read$da.execute(nfIndicator, key, false);
    return result;
  }

  /**
   * The query binds the key's homeStudyID and fills each row's fields through the INTO host
   * variables. It sorts by dateTime descending, so for a home study with entries at 09:00 and
   * 14:00 the 14:00 entry comes first.
   */
  private static final String searchByHomeStudyID$SQLString =
      " SELECT   homeStudyStatusHistoryID,   homeStudyID,   " +
"homeStudyStatus,   createdBy,   dateTime,   returnedReason INTO   :homeStudyStatusHistoryID,   " +
":homeStudyID,   :homeStudyStatus,   :createdBy,   :dateTime,   :returnedReason  FROM   HomeStudyStatusHistory  WHERE HomeStudyStatusHistory.homeStudyID = :homeStudyID  ORDER BY HomeStudyStatusHistory.dateTime DESC "
          ;
  /**
   * Unlike the other operations here, this audit flag is fixed to false rather than read from
   * Configuration. The hand-written SQL above is supplied in place of separate order and where
   * clauses.
   */
  private static final DataAccess searchByHomeStudyID$da = DataAccessFactory.newInstance(new DatabaseMetaData(
HomeStudyStatusHistoryDtls.class,
HomeStudyKey.class,
DataAccess.kNoArg2Class,
"nsmulti",
"HomeStudyStatusHistory",
"searchByHomeStudyID",
false,
searchByHomeStudyID$SQLString   //SQLString
));
  public void searchByHomeStudyID
    (final HomeStudyKey key,
    final ReadmultiOperation<HomeStudyStatusHistoryDtls> rmop)
   throws AppException,
    InformationalException {

    searchByHomeStudyID$da.execute(null, key, rmop, false);
  }

  /**
   * Creates an empty list and passes its dtls to a StandardReadmultiOperation built with
   * Configuration.getReadMultiMax(). It then runs the same search and returns that list, which
   * holds the rows in the query's newest-first order.
   */
  public HomeStudyStatusHistoryDtlsList searchByHomeStudyID
    (HomeStudyKey key) throws AppException,
     InformationalException {

    final HomeStudyStatusHistoryDtlsList result =
       new
       HomeStudyStatusHistoryDtlsList();
    searchByHomeStudyID$da.execute(null, key, new
      StandardReadmultiOperation(
              Configuration.getReadMultiMax(),
              result.dtls,
              false), false);

    return result;
  }

}
