// Stand-in for the platform, written for this project: the data store schema entity.
package norvora.datastore.entity.impl;

import norvora.datastore.entity.intf.DatastoreSchema;
import norvora.datastore.entity.struct.DatastoreSchemaDtls;
import norvora.datastore.entity.struct.DatastoreSchemaDtlsList;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;

/**
 * The data store schemas, kept in the store's DatastoreSchema table.
 */
public class DatastoreSchemaImpl implements DatastoreSchema {

  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, DatastoreSchemaDtls.class,
      DataAccess.kNoArg2Class, "insert", "DatastoreSchema", "insert", false, null, false,
      "schemaID", "", false));

  private static final DataAccess readAll$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DatastoreSchemaDtls.class, DataAccess.kNoArg1Class,
      DataAccess.kNoArg2Class, "nkreadmulti", "DatastoreSchema", "readAll", false,
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  @Override
  public void insert(final DatastoreSchemaDtls details)
    throws AppException, InformationalException {

    insert$da.execute(null, details);
  }

  @Override
  public DatastoreSchemaDtlsList readAll() throws AppException, InformationalException {

    final DatastoreSchemaDtlsList result = new DatastoreSchemaDtlsList();
    readAll$da.execute(null, null, new StandardReadmultiOperation<DatastoreSchemaDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }
}
