package norvora.core.base;

import norvora.core.struct.SearchServiceRowDtls;
import norvora.core.struct.SearchServiceRowKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the SearchServiceRow entity: each operation is bound to the platform data
 * access, on the table SearchServiceRow.
 */
public abstract class SearchServiceRow implements norvora.core.intf.SearchServiceRow {

  /** Inserts a record. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, SearchServiceRowDtls.class,
      DataAccess.kNoArg2Class, "insert", "SearchServiceRow", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.SearchServiceRow.insert",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void insert(final SearchServiceRowDtls details) throws AppException, InformationalException {

    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(SearchServiceRowDtls.class, SearchServiceRowKey.class, SearchServiceRowDtls.class,
      "modify", "SearchServiceRow", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.SearchServiceRow.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final SearchServiceRowKey key, final SearchServiceRowDtls details)
    throws AppException, InformationalException {

    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, SearchServiceRowKey.class,
      DataAccess.kNoArg2Class, "remove", "SearchServiceRow", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.SearchServiceRow.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final SearchServiceRowKey key) throws AppException, InformationalException {

    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(SearchServiceRowDtls.class, SearchServiceRowKey.class,
      DataAccess.kNoArg2Class, "read", "SearchServiceRow", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.SearchServiceRow.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public SearchServiceRowDtls read(final SearchServiceRowKey key) throws AppException, InformationalException {

    return (SearchServiceRowDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public SearchServiceRowDtls read(final SearchServiceRowKey key, final boolean forUpdate) throws AppException,
    InformationalException {

    return (SearchServiceRowDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public SearchServiceRowDtls read(final NotFoundIndicator nfIndicator, final SearchServiceRowKey key)
    throws AppException, InformationalException {

    return (SearchServiceRowDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public SearchServiceRowDtls read(final NotFoundIndicator nfIndicator, final SearchServiceRowKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    return (SearchServiceRowDtls) read$da.execute(nfIndicator, key, forUpdate);
  }
}
