package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.PRLICorrectionDtls;
import norvora.cpm.sl.entity.struct.PRLICorrectionDtlsList;
import norvora.cpm.sl.entity.struct.PRLICorrectionKey;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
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
 * Entity Base class for PRLICorrection
 */
public abstract class PRLICorrection
  implements norvora.cpm.sl.entity.intf.PRLICorrection {

  /**
   * Method to insert a PRLICorrection object.
   *
   * @param details
   * The PRLICorrection instance to be created.
   *
   * @throws AppException
   * If there is an application error.
   * @throws InformationalException
   * If there is an informational error.
   */
  @Override
  public void
    insert(norvora.cpm.sl.entity.struct.PRLICorrectionDtls details)
      throws AppException, InformationalException {

    // The DataAccess object is built once, when the class is first loaded, and is shared by every
    // instance. So the audit flag it carries comes from
    // "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLICorrection.insert" as read at that moment,
    // and is false when the property is absent. Changing the property later does not affect this
    // class until it is loaded again.
    insert$da.execute(null, details);
  }

  /**
   * Dataaccess object for insert method
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      PRLICorrectionDtls.class, DataAccess.kNoArg2Class, "insert", //$NON-NLS-1$
      "PRLICorrection", "insert", //$NON-NLS-1$ //$NON-NLS-2$
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLICorrection.insert", false), //$NON-NLS-1$
      null, true, "prliCorrectionID", "", false)); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * Return an unmodifiable instance of the details by key
   *
   * @param key
   * Primary key.
   *
   * @return
   * Unmodifiable instance of the details.
   *
   * @throws AppException
   * If there is an application error.
   * @throws InformationalException
   * If there is an informational error.
   */
  @Override
  public PRLICorrectionDtls
    read(norvora.cpm.sl.entity.struct.PRLICorrectionKey key, boolean forUpdate)
      throws AppException, InformationalException {

    // The null not-found indicator leaves a missing row to the data access layer's default
    // handling. Callers that must tell "not found" apart from a failure should use the overload
    // that takes a NotFoundIndicator.
    PRLICorrectionDtls result = (PRLICorrectionDtls) read$da
      .execute(null, key, forUpdate);

    return result;
  }

  /**
   * Method to read a PRLICorrection object
   *
   * @param nfIndicator
   * Flag that indicates when a record does not exist
   * @param key
   * The primary key for this entity
   * @param forUpdate
   * <code>true</code> if public void modify(...) is going to be called
   *
   * @return PRLICorrection
   *
   * @throws AppException
   * If there is an application error.
   * @throws InformationalException
   * If there is an informational error.
   */
  @Override
  public PRLICorrectionDtls
    read(NotFoundIndicator nfIndicator,
      norvora.cpm.sl.entity.struct.PRLICorrectionKey key, boolean forUpdate)
        throws AppException, InformationalException {

    // When a row is missing, the outcome is reported through nfIndicator rather than decided here.
    // The result should be checked only after consulting the indicator.
    PRLICorrectionDtls result = (PRLICorrectionDtls) read$da
      .execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * DataAccess object for read method
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PRLICorrectionDtls.class,
      PRLICorrectionKey.class, DataAccess.kNoArg2Class, "read", //$NON-NLS-1$
      "PRLICorrection", "read", //$NON-NLS-1$ //$NON-NLS-2$
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLICorrection.read", false), //$NON-NLS-1$
      null, false));

  /**
   * Return an unmodifiable instance of the details by key
   *
   * @param key
   * Primary key.
   *
   * @return
   * Unmodifiable instance of the details.
   *
   * @throws AppException
   * If there is an application error.
   * @throws InformationalException
   * If there is an informational error.
   */
  @Override
  public PRLICorrectionDtls
    read(norvora.cpm.sl.entity.struct.PRLICorrectionKey key)
      throws AppException, InformationalException {

    // Unlike the overload above, this read always passes forUpdate as false and a null not-found
    // indicator. It is a plain keyed read.
    PRLICorrectionDtls result = (PRLICorrectionDtls) read$da
      .execute(null, key, false);

    return result;
  }

  /**
   * Method to read a PRLICorrection object
   *
   * @param nfIndicator
   * Flag that indicates when a record does not exist
   * @param key
   * The primary key for this entity
   *
   * @return PRLICorrection
   *
   * @throws AppException
   * If there is an application error.
   * @throws InformationalException
   * If there is an informational error.
   */
  @Override
  public PRLICorrectionDtls
    read(NotFoundIndicator nfIndicator,
      norvora.cpm.sl.entity.struct.PRLICorrectionKey key)
        throws AppException, InformationalException {

    // forUpdate is fixed at false here, so only the not-found reporting differs from the
    // single-argument read.
    PRLICorrectionDtls result = (PRLICorrectionDtls) read$da
      .execute(nfIndicator, key, false);

    return result;
  }

  /**
   * Method to modify a PRLICorrection object
   *
   * @param key
   * Primary key of the instance to be replaced.
   *
   * @param details
   * The details that replace those already on the object.
   *
   * @throws AppException
   * If there is an application error.
   * @throws InformationalException
   * If there is an informational error.
   */
  @Override
  public void
    modify(norvora.cpm.sl.entity.struct.PRLICorrectionKey key,
      norvora.cpm.sl.entity.struct.PRLICorrectionDtls details)
        throws AppException, InformationalException {

    // The key selects the row and details supplies the replacement values. modify$da is declared
    // with PRLICorrectionKey as its second class and PRLICorrectionDtls as its third, so the two
    // arguments must stay in this order.
    modify$da.execute(null, key, details);
  }

  /**
   * DataAccess object for modify method
   */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PRLICorrectionDtls.class,
      PRLICorrectionKey.class, PRLICorrectionDtls.class, "modify", //$NON-NLS-1$
      "PRLICorrection", "modify", //$NON-NLS-1$ //$NON-NLS-2$
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLICorrection.modify", false), //$NON-NLS-1$
      null, true, false));

  /**
   * Remove the object from data storage.
   *
   * @param key
   * Primary key.
   *
   * @throws AppException
   * If there is an application error.
   * @throws InformationalException
   * If there is an informational error.
   */
  @Override
  public void
    remove(norvora.cpm.sl.entity.struct.PRLICorrectionKey key)
      throws AppException, InformationalException {

    // A null not-found indicator is passed, so a missing row is left to the data access layer's
    // default handling and is not reported to the caller.
    remove$da.execute(null, key);
  }

  /**
   * DataAccess object for remove method
   */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      PRLICorrectionKey.class, DataAccess.kNoArg2Class, "remove", //$NON-NLS-1$
      "PRLICorrection", "remove", //$NON-NLS-1$ //$NON-NLS-2$
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLICorrection.remove", false), //$NON-NLS-1$
      null, false));

  /**
   * Implements the searchByProviderRosterLineItem method.
   *
   * @param rmkey
   * The read multi key.
   * @param rmop
   * The read multi operation that controls the rows returned and
   * where the results are returned into.
   *
   * @throws AppException
   * If there is an application error.
   * @throws InformationalException
   * If there is an informational error.
   */
  @Override
  public void
    searchByProviderRosterLineItem(
      norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey rmkey,
      ReadmultiOperation<PRLICorrectionDtls> rmop)
        throws AppException, InformationalException {

    // The caller's rmop controls both how many rows are kept and where they go. This overload
    // applies no maximum of its own.
    searchByProviderRosterLineItem$da.execute(null, rmkey, rmop, false);
  }

  /**
   * Implements the searchByProviderRosterLineItem method.
   *
   * @param rmkey
   * The read multi key.
   *
   * @return
   * listing the rows returned
   *
   * @throws AppException
   * If there is an application error.
   * @throws InformationalException
   * If there is an informational error.
   */
  @Override
  public PRLICorrectionDtlsList
    searchByProviderRosterLineItem(
      norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey rmkey)
        throws AppException, InformationalException {

    // The list's dtls collection is the target the read-multi operation fills. An empty list is
    // returned when no rows match.
    PRLICorrectionDtlsList result = new PRLICorrectionDtlsList();

    // The number of rows collected is capped at Configuration.getReadMultiMax(). Rows past that
    // limit are not added to result.dtls, so callers that need every row should use the overload
    // that takes a ReadmultiOperation.
    searchByProviderRosterLineItem$da.execute(null, rmkey,
      new StandardReadmultiOperation<PRLICorrectionDtls>(
        Configuration.getReadMultiMax(), result.dtls, false),
      false);

    return result;
  }

  /**
   * DataAccess object for searchByProviderRosterLineItem method.
   */
  private static final DataAccess searchByProviderRosterLineItem$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PRLICorrectionDtls.class,
      ProviderRosterLineItemKey.class, DataAccess.kNoArg2Class,
      "readmulti", "PRLICorrection", //$NON-NLS-1$ //$NON-NLS-2$
      "searchByProviderRosterLineItem", //$NON-NLS-1$
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLICorrection.searchByProviderRosterLineItem", false), //$NON-NLS-1$
      DataAccess.kNoOrderClause,
      DataAccess.kNoWhereClause));
}
