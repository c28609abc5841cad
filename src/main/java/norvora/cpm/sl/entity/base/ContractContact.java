/*
 * Inserts, reads and modifies ContractContact rows and lists them by contract version. Each method
 * delegates to a static DataAccess handle whose DatabaseMetaData, including an audit flag read
 * from configuration, is fixed when the class loads. The read overloads share one handle and
 * differ only in whether they pass a NotFoundIndicator and forUpdate. searchByContractID either
 * streams rows to the caller's ReadmultiOperation or collects them into a new list.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ContractContactDtls;
import norvora.cpm.sl.entity.struct.ContractContactDtlsList;
import norvora.cpm.sl.entity.struct.ContractContactKey;
import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

public abstract class ContractContact implements
  norvora.cpm.sl.entity.intf.ContractContact {

  /**
   * The metadata names contractContactID next to the details class, and insert passes only the
   * details, so the key value is carried inside ContractContactDtls.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
    ContractContactDtls.class, DataAccess.kNoArg2Class, "insert",
    "ContractContact", "insert", Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ContractContact.insert",
        false), null, true, "contractContactID", "", false));

  public void insert(ContractContactDtls details) throws AppException,
    InformationalException {

    insert$da.execute(null, details);
  }

  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ContractContactDtls.class,
    ContractContactKey.class, DataAccess.kNoArg2Class, "read",
    "ContractContact", "read", Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ContractContact.read",
        false), null, false));

  /**
   * forUpdate goes straight to execute; the overloads without it pass false, and those without an
   * indicator pass null.
   */
  public ContractContactDtls read(ContractContactKey key, boolean forUpdate)
    throws AppException, InformationalException {

    ContractContactDtls result;

    result = (ContractContactDtls) read$da.execute(null, key, forUpdate);

    return result;
  }

  public ContractContactDtls read(NotFoundIndicator nfIndicator,
      ContractContactKey key, boolean forUpdate) throws AppException,
    InformationalException {

    ContractContactDtls result;

    result = (ContractContactDtls) read$da.execute(nfIndicator, key, forUpdate);

    return result;
  }

  public ContractContactDtls read(ContractContactKey key) throws AppException,
    InformationalException {

    ContractContactDtls result;

    result = (ContractContactDtls) read$da.execute(null, key, false);

    return result;
  }

  public ContractContactDtls read(NotFoundIndicator nfIndicator,
      ContractContactKey key) throws AppException, InformationalException {

    ContractContactDtls result;

    result = (ContractContactDtls) read$da.execute(nfIndicator, key, false);

    return result;
  }

  /**
   * ContractContactDtls is both the result class and the second argument class, matching
   * modify(key, details), which gives execute the key and the new values together.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ContractContactDtls.class,
    ContractContactKey.class, ContractContactDtls.class, "modify",
    "ContractContact", "modify", Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ContractContact.modify",
        false), null, true, false));

  public void modify(ContractContactKey key, ContractContactDtls details)
    throws AppException, InformationalException {

    modify$da.execute(null, key, details);
  }

  /**
   * Takes a ContractVersionKey and sets neither an order clause nor a where clause, so this search
   * adds no custom SQL text.
   */
  private static final DataAccess searchByContractID$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ContractContactDtls.class,
    ContractVersionKey.class, DataAccess.kNoArg2Class, "readmulti",
    "ContractContact", "searchByContractID", Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ContractContact.searchByContractID",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  public void searchByContractID(ContractVersionKey key,
      ReadmultiOperation<ContractContactDtls> rmop) throws AppException,
    InformationalException {

    searchByContractID$da.execute(null, key, rmop, false);
  }

  /**
   * Builds a fresh list, lets a StandardReadmultiOperation fill its dtls with
   * Configuration.getReadMultiMax() as the first argument, and returns that list after execute.
   */
  public ContractContactDtlsList searchByContractID(
    final ContractVersionKey key) throws AppException,
    InformationalException {

    ContractContactDtlsList result = new ContractContactDtlsList();

    searchByContractID$da.execute(null, key,
      (ReadmultiOperation) new StandardReadmultiOperation(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

}
