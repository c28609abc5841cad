/*
 * Reads and writes Compartment rows by sending every call through a static DataAccess handle, one
 * per operation. Each handle is built from a DatabaseMetaData that records the result struct, the
 * key struct, the operation kind and the entity and operation names. It also holds an audit flag
 * read from configuration and, for searches, an order clause and a where clause. Each search comes
 * as a pair of overloads: one streams rows to a caller-supplied ReadmultiOperation, and the other
 * collects them into a new list. Every handle is built during class initialization, so
 * configuration changes made later never reach it.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.CompartmentDtls;
import norvora.cpm.sl.entity.struct.CompartmentDtlsList;
import norvora.cpm.sl.entity.struct.CompartmentKey;
import norvora.cpm.sl.entity.struct.CompartmentKeyAndConcernRole;
import norvora.cpm.sl.entity.struct.CompartmentKeyList;
import norvora.cpm.sl.entity.struct.CompartmentSearchKey;
import norvora.cpm.sl.entity.struct.ParentCompartmentIDKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

public abstract class Compartment implements norvora.cpm.sl.entity.intf.Compartment {

  /**
   * Auditing of reads is on only when the named property is true, with false as the default when
   * it is unset; the value is captured once at class load because the field is static final.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(CompartmentDtls.class, CompartmentKey.class,
    DataAccess.kNoArg2Class, "read", "Compartment", "read",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.Compartment.read",
        false), null, false));

  /**
   * The four read overloads share read$da and differ only in what they pass to execute: the
   * caller's NotFoundIndicator or null, and the caller's forUpdate or a fixed false; read(key) is
   * the same call as this one with forUpdate false.
   */
  public CompartmentDtls read(CompartmentKey key, boolean forUpdate)
    throws AppException, InformationalException {

    CompartmentDtls result;

    result = (CompartmentDtls) read$da.execute(null, key, forUpdate);

    return result;
  }

  /**
   * Same as the overload above, except that the caller's indicator rather than null goes to
   * execute as its first argument.
   */
  public CompartmentDtls read(NotFoundIndicator nfIndicator,
      CompartmentKey key, boolean forUpdate) throws AppException,
    InformationalException {

    CompartmentDtls result;

    result = (CompartmentDtls) read$da.execute(nfIndicator, key, forUpdate);

    return result;
  }

  public CompartmentDtls read(CompartmentKey key) throws AppException,
    InformationalException {

    CompartmentDtls result;

    result = (CompartmentDtls) read$da.execute(null, key, false);

    return result;
  }

  public CompartmentDtls read(NotFoundIndicator nfIndicator,
      CompartmentKey key) throws AppException, InformationalException {

    CompartmentDtls result;

    result = (CompartmentDtls) read$da.execute(nfIndicator, key, false);

    return result;
  }

  /**
   * CompartmentDtls is named both as the result class and as the second argument class, matching
   * modify(key, details), which hands the key and the new values to execute together.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(CompartmentDtls.class, CompartmentKey.class,
    CompartmentDtls.class, "modify", "Compartment", "modify",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.Compartment.modify", false),
      null, true, false));

  public void modify(CompartmentKey key, CompartmentDtls details)
    throws AppException, InformationalException {

    modify$da.execute(null, key, details);
  }

  /**
   * The metadata names compartmentID next to the details class, and insert passes only the
   * details, so the key value travels inside CompartmentDtls.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
    CompartmentDtls.class, DataAccess.kNoArg2Class, "insert", "Compartment",
    "insert", Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.Compartment.insert", false),
      null, true, "compartmentID", "", false));

  public void insert(CompartmentDtls details) throws AppException,
    InformationalException {

    insert$da.execute(null, details);
  }

  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
    CompartmentKey.class, DataAccess.kNoArg2Class, "remove", "Compartment",
    "remove", Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.Compartment.remove", false),
      null, false));

  public void remove(CompartmentKey key) throws AppException,
    InformationalException {

    remove$da.execute(null, key);
  }

  /**
   * Neither an order clause nor a where clause is supplied, unlike the provider searches further
   * down that pass their own SQL text.
   */
  private static final DataAccess searchChildren$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(CompartmentDtls.class,
    ParentCompartmentIDKey.class, DataAccess.kNoArg2Class, "readmulti",
    "Compartment", "searchChildren", Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.Compartment.searchChildren",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  public void searchChildren(ParentCompartmentIDKey key,
      ReadmultiOperation<CompartmentDtls> rmop) throws AppException,
    InformationalException {

    searchChildren$da.execute(null, key, rmop, false);
  }

  /**
   * Builds a fresh list and gives its dtls to a StandardReadmultiOperation with 0 as the first
   * argument; rows land in result.dtls, and that same list object is returned, so each call gets
   * its own list.
   */
  public CompartmentDtlsList searchChildren(final ParentCompartmentIDKey key)
    throws AppException, InformationalException {

    CompartmentDtlsList result = new CompartmentDtlsList();

    searchChildren$da.execute(null, key, (ReadmultiOperation) new StandardReadmultiOperation(
        0, result.dtls, false), false);

    return result;
  }

  /**
   * Passes "name" as the order clause, the only Compartment search here that sets one; every other
   * search passes kNoOrderClause.
   */
  private static final DataAccess searchAllCompartmentsForProvider$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(CompartmentDtls.class,
    ProviderKey.class, DataAccess.kNoArg2Class, "readmulti", "Compartment",
    "searchAllCompartmentsForProvider", Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.Compartment.searchAllCompartmentsForProvider",
        false), "name", DataAccess.kNoWhereClause));

  private static final String searchOtherCompartmentsForProvider$SQLString = "Compartment.providerConcernRoleID = :providerConcernRoleID AND Compartment.compartmentID <> :compartmentID "; 

  public void searchAllCompartmentsForProvider(ProviderKey key,
      ReadmultiOperation<CompartmentDtls> rmop) throws AppException,
    InformationalException {

    searchAllCompartmentsForProvider$da.execute(null, key, rmop, false);
  }

  public CompartmentDtlsList searchAllCompartmentsForProvider(
    final ProviderKey key) throws AppException, InformationalException {

    CompartmentDtlsList result = new CompartmentDtlsList();

    searchAllCompartmentsForProvider$da.execute(null, key,
      (ReadmultiOperation) new StandardReadmultiOperation(
        0, result.dtls, false), false);

    return result;
  }

  /**
   * The where clause keeps one provider's rows and drops the row whose compartmentID matches the
   * key; with compartmentID 5, every other compartment of that provider is returned, but
   * compartment 5 is not.
   */
  private static final DataAccess searchOtherCompartmentsForProvider$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(CompartmentDtls.class,
    CompartmentKeyAndConcernRole.class, DataAccess.kNoArg2Class, "readmulti",
    "Compartment", "searchOtherCompartmentsForProvider",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.Compartment.searchOtherCompartmentsForProvider",
        false), DataAccess.kNoOrderClause, "Compartment.providerConcernRoleID = :providerConcernRoleID AND Compartment.compartmentID <> :compartmentID "));

  public void searchOtherCompartmentsForProvider(CompartmentKeyAndConcernRole compartmentKeyAndConcernRole,
     ReadmultiOperation<CompartmentDtls> rmop) throws AppException,
    InformationalException {

    searchOtherCompartmentsForProvider$da.execute(null,
      compartmentKeyAndConcernRole, rmop, false);
  }

  public CompartmentDtlsList searchOtherCompartmentsForProvider(
    final CompartmentKeyAndConcernRole compartmentKeyAndConcernRole)
    throws AppException, InformationalException {

    CompartmentDtlsList result = new CompartmentDtlsList();

    searchOtherCompartmentsForProvider$da.execute(null,
      compartmentKeyAndConcernRole,
      (ReadmultiOperation) new StandardReadmultiOperation(
        0, result.dtls, false), false);

    return result;
  }

  /**
   * Three variants of one filter that differ only in spacing, one of which is picked at class
   * load. The filter keeps top-level compartments (parentCompartmentID IS NULL) of one provider
   * with the given recordStatus whose dateClosed is NULL or differs from :currentDate. The
   * explicit IS NULL branch is needed because in SQL a NULL compared with <> is not true, so
   * compartments without a closing date would otherwise drop out.
   */
  private static final String[] searchActiveParentCompartmentForProvider$SQLStringArray = new String[] {
		  "Compartment.parentCompartmentID is NULL "
				  		+ "AND  (Compartment.dateClosed IS NULL "
				  		+ "OR   Compartment.dateClosed <> :currentDate ) "
				  		+ "AND  Compartment.recordStatus = :recordStatus "
				  		+ "AND  Compartment.providerConcernRoleID = :providerConcernRoleID"
		  ,"Compartment.parentCompartmentID is NULL "
				  		+ "AND (Compartment.dateClosed IS NULL "
				  		+ "OR Compartment.dateClosed <> :currentDate ) "
				  		+ "AND Compartment.recordStatus = :recordStatus "
				  		+ "AND Compartment.providerConcernRoleID = :providerConcernRoleID "
				  ,"Compartment.parentCompartmentID is NULL "
				  		+ "AND (Compartment.dateClosed IS NULL "
				  		+ "OR Compartment.dateClosed <> :currentDate ) "
				  		+ "AND Compartment.recordStatus = :recordStatus "
				  		+ "AND Compartment.providerConcernRoleID = :providerConcernRoleID "		  
  };
  /**
   * DataAccessFactory.getIndexOfSQLString() must return 0, 1 or 2, or class initialization fails.
   * This field must stay after the array and before the handle that uses it, because Java rejects
   * a forward reference by simple name in a static initializer.
   */
  private static final String searchActiveParentCompartmentForProvider$SQLString = searchActiveParentCompartmentForProvider$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];
  private static final DataAccess searchActiveParentCompartmentForProvider$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(CompartmentDtls.class,
    CompartmentSearchKey.class, DataAccess.kNoArg2Class, "readmulti",
    "Compartment", "searchActiveParentCompartmentForProvider",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.Compartment.searchActiveParentCompartmentForProvider",
        false), DataAccess.kNoOrderClause, searchActiveParentCompartmentForProvider$SQLString));

  private static final String searchChildCompartmentIDs$SQLString = "parentCompartmentID = :compartmentID"; 

  public void searchActiveParentCompartmentForProvider(
    CompartmentSearchKey key, ReadmultiOperation<CompartmentDtls> rmop)
    throws AppException, InformationalException {

    searchActiveParentCompartmentForProvider$da.execute(null, key, rmop, false);
  }

  public CompartmentDtlsList searchActiveParentCompartmentForProvider(
    final CompartmentSearchKey key) throws AppException,
    InformationalException {

    CompartmentDtlsList result = new CompartmentDtlsList();

    searchActiveParentCompartmentForProvider$da.execute(null, key,
      (ReadmultiOperation) new StandardReadmultiOperation(
        0, result.dtls, false), false);


    return result;
  }

  /**
   * Uses nsreadmulti with CompartmentKey as the result class, so matches come back as keys, not
   * full details. The where clause compares parentCompartmentID with the key's compartmentID,
   * treating the given compartment as the parent; key 7 yields the keys of the compartments whose
   * parent is 7.
   */
  private static final DataAccess searchChildCompartmentIDs$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(CompartmentKey.class,
    CompartmentKey.class, DataAccess.kNoArg2Class, "nsreadmulti", "Compartment",
    "searchChildCompartmentIDs", Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.Compartment.searchChildCompartmentIDs",
        false), DataAccess.kNoOrderClause, "parentCompartmentID = :compartmentID"));

  public void searchChildCompartmentIDs(CompartmentKey key,
     ReadmultiOperation<CompartmentKey> rmop) throws AppException,
    InformationalException {

    searchChildCompartmentIDs$da.execute(null, key, rmop, false);
  }

  /**
   * Unlike the other Compartment list searches, passes Configuration.getReadMultiMax() rather than
   * 0 as the first StandardReadmultiOperation argument.
   */
  public CompartmentKeyList searchChildCompartmentIDs(final CompartmentKey key)
    throws AppException, InformationalException {

    CompartmentKeyList result = new CompartmentKeyList();

    searchChildCompartmentIDs$da.execute(null, key,
      (ReadmultiOperation) new StandardReadmultiOperation(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

}
