/*
 * Gives the SearchServiceRow table only two operations, an insert and a search by search service.
 * Each is a single execute call on a static DataAccess built once at class load.
 */
package norvora.core.base;

import norvora.core.struct.SearchServiceKey;
import norvora.core.struct.SearchServiceRowDtls;
import norvora.core.struct.SearchServiceRowDtlsList;
import norvora.core.struct.SearchServiceRowKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;

/**
 * The data access of the SearchServiceRow entity: each operation is bound to the platform data
 * access, on the table SearchServiceRow.
 */
public abstract class SearchServiceRow implements norvora.core.intf.SearchServiceRow {

  /** Inserts a record; a zero {@code searchServiceRowID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, SearchServiceRowDtls.class,
      DataAccess.kNoArg2Class, "insert", "SearchServiceRow", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.SearchServiceRow.insert",
          false),
      null, true, "searchServiceRowID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final SearchServiceRowDtls details)
    throws AppException, InformationalException {

    // This class offers no modify, remove or read for these rows.
    insert$da.execute(null, details);
  }

  /** Lists the rows of a search service, object by object. */
  private static final DataAccess searchBySearchServiceID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(SearchServiceRowDtls.class, SearchServiceKey.class,
      DataAccess.kNoArg2Class, "readmulti", "SearchServiceRow", "searchBySearchServiceID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.SearchServiceRow.searchBySearchServiceID",
          false),
      "objRowId, searchServiceRowID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public SearchServiceRowDtlsList searchBySearchServiceID(final SearchServiceKey key)
    throws AppException, InformationalException {

    // Empty until the search runs, and stays empty when the search service has no rows.
    final SearchServiceRowDtlsList result = new SearchServiceRowDtlsList();
    // Rows come ordered by objRowId, with searchServiceRowID breaking ties; for example, two rows
    // with objRowId 3 appear in ID order. The count is limited by Configuration.getReadMultiMax().
    searchBySearchServiceID$da.execute(null, key,
      new StandardReadmultiOperation<SearchServiceRowDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // The list filled by the operation is itself what is returned.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchBySearchServiceID(final SearchServiceKey key,
    final ReadmultiOperation<SearchServiceRowDtls> readOp)
    throws AppException, InformationalException {

    // The caller's ReadmultiOperation gets the same ordered rows and applies its own limit.
    searchBySearchServiceID$da.execute(null, key, readOp, false);
  }
}
