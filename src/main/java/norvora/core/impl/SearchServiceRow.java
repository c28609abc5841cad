package norvora.core.impl;

import norvora.core.struct.SearchServiceRowKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The staging rows of the search service: each indexed object has its rows, keyed by its row
 * ID, that the search index is built from.
 */
public abstract class SearchServiceRow extends norvora.core.base.SearchServiceRow {

  /** Removes the rows of an object; no row is no failure. */
  private static final DataAccess delete$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, SearchServiceRowKey.class,
      DataAccess.kNoArg2Class, "nsremove", "SearchServiceRow", "delete", false, null, false));

  /**
   * Made by the factory only.
   */
  protected SearchServiceRow() {
  }

  /**
   * {@inheritDoc}
   */
  public void delete(final SearchServiceRowKey key) throws AppException,
    InformationalException {

    // The operation has no result class, so null goes in the result's place; every row under the
    // key's row ID is removed in one call.
    delete$da.execute(null, key);
  }
}
