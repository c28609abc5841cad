// Stand-in for the platform, written for this project: the CREOLE rule set entity on the store.
package norvora.creole.database.impl;

import norvora.creole.database.intf.CREOLERuleSet;
import norvora.creole.database.struct.CREOLERuleSetDtls;
import norvora.creole.database.struct.CREOLERuleSetDtlsList;
import norvora.creole.database.struct.CREOLERuleSetKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The CREOLE rule sets, kept in the store's CREOLERuleSet table.
 */
public class CREOLERuleSetImpl implements CREOLERuleSet {

  private static final String kTable = "CREOLERuleSet";

  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, CREOLERuleSetDtls.class,
      DataAccess.kNoArg2Class, "insert", kTable, "insert", false, null, false,
      "creoleRuleSetID", "", false));

  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(CREOLERuleSetDtls.class, CREOLERuleSetKey.class,
      DataAccess.kNoArg2Class, "read", kTable, "read", false, null, false));

  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(CREOLERuleSetDtls.class, CREOLERuleSetKey.class,
      CREOLERuleSetDtls.class, "modify", kTable, "modify", false, null, true, false));

  private static final DataAccess readAll$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(CREOLERuleSetDtls.class, DataAccess.kNoArg1Class,
      DataAccess.kNoArg2Class, "nkreadmulti", kTable, "readAll", false,
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  @Override
  public void insert(final CREOLERuleSetDtls details)
    throws AppException, InformationalException {

    insert$da.execute(null, details);
  }

  @Override
  public CREOLERuleSetDtls read(final CREOLERuleSetKey key)
    throws AppException, InformationalException {

    return (CREOLERuleSetDtls) read$da.execute(null, key, false);
  }

  @Override
  public CREOLERuleSetDtls read(final NotFoundIndicator notFound, final CREOLERuleSetKey key)
    throws AppException, InformationalException {

    return (CREOLERuleSetDtls) read$da.execute(notFound, key, false);
  }

  @Override
  public void modify(final CREOLERuleSetKey key, final CREOLERuleSetDtls details)
    throws AppException, InformationalException {

    modify$da.execute(null, key, details);
  }

  @Override
  public CREOLERuleSetDtlsList readAll() throws AppException, InformationalException {

    final CREOLERuleSetDtlsList result = new CREOLERuleSetDtlsList();
    readAll$da.execute(null, null, new StandardReadmultiOperation<CREOLERuleSetDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }
}
