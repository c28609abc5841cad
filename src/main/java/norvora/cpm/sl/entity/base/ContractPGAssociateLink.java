/*
 * Inserts, reads and removes ContractPGAssociateLink rows and lists them either by contract
 * version or by provider group associate. Each method forwards to a static DataAccess handle built
 * at class load. The handle's DatabaseMetaData records the struct types, the operation kind, the
 * entity and operation names, and an audit flag from configuration. The read overloads share one
 * handle. Both searches come in two forms: one streams rows to a caller's ReadmultiOperation, and
 * the other fills a new list using Configuration.getReadMultiMax().
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ContractPGAssociateLinkDtls;
import norvora.cpm.sl.entity.struct.ContractPGAssociateLinkDtlsList;
import norvora.cpm.sl.entity.struct.ContractPGAssociateLinkKey;
import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

public abstract class ContractPGAssociateLink implements
  norvora.cpm.sl.entity.intf.ContractPGAssociateLink {

  /**
   * This metadata passes false right after the null, where the ContractContact and Compartment
   * inserts pass true. The key field is named contractPGAssociateLinkID, and insert passes only
   * the details, so that id travels inside the details struct.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
    ContractPGAssociateLinkDtls.class, DataAccess.kNoArg2Class, "insert",
    "ContractPGAssociateLink", "insert", Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ContractPGAssociateLink.insert",
        false), null, false, "contractPGAssociateLinkID", "", false));

  public void insert(ContractPGAssociateLinkDtls details) throws AppException,
    InformationalException {

    insert$da.execute(null, details);
  }

  /**
   * The audit property is read once at class load with false as its default, so changing the
   * property while running does not alter this handle's flag.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ContractPGAssociateLinkDtls.class,
    ContractPGAssociateLinkKey.class, DataAccess.kNoArg2Class, "read",
    "ContractPGAssociateLink", "read", Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ContractPGAssociateLink.read",
        false), null, false));

  /**
   * Passes forUpdate and a null indicator; the overloads below pass the caller's indicator or a
   * fixed false instead.
   */
  public ContractPGAssociateLinkDtls read(ContractPGAssociateLinkKey key,
      boolean forUpdate) throws AppException, InformationalException {

    ContractPGAssociateLinkDtls result;

    result = (ContractPGAssociateLinkDtls) read$da.execute(null, key,
      forUpdate);

    return result;
  }

  public ContractPGAssociateLinkDtls read(NotFoundIndicator nfIndicator,
      ContractPGAssociateLinkKey key, boolean forUpdate) throws AppException,
    InformationalException {

    ContractPGAssociateLinkDtls result;

    result = (ContractPGAssociateLinkDtls) read$da.execute(nfIndicator, key,
      forUpdate);

    return result;
  }

  public ContractPGAssociateLinkDtls read(ContractPGAssociateLinkKey key)
    throws AppException, InformationalException {

    ContractPGAssociateLinkDtls result;

    result = (ContractPGAssociateLinkDtls) read$da.execute(null, key, false);

    return result;
  }

  public ContractPGAssociateLinkDtls read(NotFoundIndicator nfIndicator,
      ContractPGAssociateLinkKey key) throws AppException,
    InformationalException {

    ContractPGAssociateLinkDtls result;

    result = (ContractPGAssociateLinkDtls) read$da.execute(nfIndicator, key,
      false);

    return result;
  }

  /**
   * Searches by ContractVersionKey with no order or where clause, so the metadata adds no custom
   * SQL.
   */
  private static final DataAccess searchByContract$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ContractPGAssociateLinkDtls.class,
    ContractVersionKey.class, DataAccess.kNoArg2Class, "readmulti",
    "ContractPGAssociateLink", "searchByContract", Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ContractPGAssociateLink.searchByContract",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  public void searchByContract(ContractVersionKey key,
      ReadmultiOperation<ContractPGAssociateLinkDtls> rmop)
    throws AppException, InformationalException {

    searchByContract$da.execute(null, key, rmop, false);
  }

  /**
   * Each call creates a new list, gives its dtls and Configuration.getReadMultiMax() to a
   * StandardReadmultiOperation, and returns that list once execute finishes.
   */
  public ContractPGAssociateLinkDtlsList searchByContract(
    final ContractVersionKey key) throws AppException,
    InformationalException {

    ContractPGAssociateLinkDtlsList result = new ContractPGAssociateLinkDtlsList();

    searchByContract$da.execute(null, key,
      (ReadmultiOperation) new StandardReadmultiOperation(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  /**
   * Uses kNoResultClass and takes only the key; remove does not use execute's return value and
   * returns nothing.
   */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
    ContractPGAssociateLinkKey.class, DataAccess.kNoArg2Class, "remove",
    "ContractPGAssociateLink", "remove", Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ContractPGAssociateLink.remove",
        false), null, false));

  public void remove(ContractPGAssociateLinkKey key) throws AppException,
    InformationalException {

    remove$da.execute(null, key);
  }

  /**
   * Same shape as searchByContract but keyed by ProviderGroupAssociateKey, so the same link rows
   * can be found from the associate side.
   */
  private static final DataAccess searchByProviderGroupAssociate$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ContractPGAssociateLinkDtls.class,
    ProviderGroupAssociateKey.class, DataAccess.kNoArg2Class, "readmulti",
    "ContractPGAssociateLink", "searchByProviderGroupAssociate",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ContractPGAssociateLink.searchByProviderGroupAssociate",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  public void searchByProviderGroupAssociate(ProviderGroupAssociateKey key,
      ReadmultiOperation<ContractPGAssociateLinkDtls> rmop)
    throws AppException, InformationalException {

    searchByProviderGroupAssociate$da.execute(null, key, rmop, false);
  }

  /**
   * The raw cast lets the untyped StandardReadmultiOperation be passed as the ReadmultiOperation
   * that execute expects; matching rows end up in result.dtls.
   */
  public ContractPGAssociateLinkDtlsList searchByProviderGroupAssociate(
    final ProviderGroupAssociateKey key) throws AppException,
    InformationalException {

    ContractPGAssociateLinkDtlsList result = new ContractPGAssociateLinkDtlsList();

    searchByProviderGroupAssociate$da.execute(null, key,
      (ReadmultiOperation) new StandardReadmultiOperation(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

}
