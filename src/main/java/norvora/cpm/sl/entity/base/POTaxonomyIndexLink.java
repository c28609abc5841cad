package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.POStatusKey;
import norvora.cpm.sl.entity.struct.POTaxonomy;
import norvora.cpm.sl.entity.struct.POTaxonomyDetail;
import norvora.cpm.sl.entity.struct.POTaxonomyIndexLinkDtls;
import norvora.cpm.sl.entity.struct.POTaxonomyIndexLinkDtlsList;
import norvora.cpm.sl.entity.struct.POTaxonomyIndexLinkKey;
import norvora.cpm.sl.entity.struct.POTaxonomyList;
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
 * Entity object for POTaxonomyIndexLinkDtls
 */

public abstract class POTaxonomyIndexLink implements
  norvora.cpm.sl.entity.intf.POTaxonomyIndexLink {

  // ___________________________________________________________________________
  /**
   * Retrieves all PO taxonomy index links for a provider offering.
   *
   * @param poID
   * The provider offering id.
   */
  @Override
  public void searchByProviderOffering(
    final POTaxonomy poID,
    final ReadmultiOperation<POTaxonomyIndexLinkDtls> rmop)
    throws AppException, InformationalException {

    // Rows go to the caller's rmop one at a time, so the caller decides how many to keep; only the
    // list overload below applies the configured read-multi maximum.
    searchByProviderOffering$da.execute(null, poID, rmop, false);
  }

  // ___________________________________________________________________________
  /**
   * Retrieves all PO taxonomy index links for a provider offering.
   *
   * @param poID
   * The provider offering id.
   *
   * @return A list of the retrieved objects.
   */
  @Override
  public POTaxonomyIndexLinkDtlsList searchByProviderOffering(
    final POTaxonomy poID) throws AppException, InformationalException {

    // A fresh list is created per call, so results never pile up across calls.
    final POTaxonomyIndexLinkDtlsList result =
      new POTaxonomyIndexLinkDtlsList();

    // The configured read-multi maximum caps this list, so a provider offering with more links
    // than that returns a truncated list rather than all rows.
    searchByProviderOffering$da.execute(
      null,
      poID,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    // An offering with no links gives an empty list, not null.
    return result;
  }

  // this is the da object to run the searchByProviderOffering SQL.
  private static final DataAccess searchByProviderOffering$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(POTaxonomyIndexLinkDtls.class,
        POTaxonomy.class, DataAccess.kNoArg2Class, "readmulti",
        "POTaxonomyIndexLink", "searchByProviderOffering", Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.POTaxonomyIndexLink.searchByProviderOffering",//$NON-NLS-1$
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  // ___________________________________________________________________________
  /**
   * retrieves all provider offering ids with a particular status.
   *
   * @param key
   * The provider offering status.
   */
  @Override
  public void searchByPOStatus(final POStatusKey key,
    final ReadmultiOperation<POTaxonomy> rmop) throws AppException,
    InformationalException {
    // Only provider offering IDs come back, not link rows, so rmop is typed on POTaxonomy.
    searchByPOStatus$da.execute(null, key, rmop, false);
  }

  // ___________________________________________________________________________
  /**
   * retrieves all provider offering ids with a particular status.
   *
   * @param key
   * The provider offering status.
   *
   * @return A list of the retrieved objects.
   */
  @Override
  public POTaxonomyList searchByPOStatus(final POStatusKey key)
    throws AppException, InformationalException {
    // Each entry holds only a provider offering ID.
    final POTaxonomyList result = new POTaxonomyList();

    // The query is DISTINCT, so an offering with several taxonomy links appears once. It joins the
    // offering and link tables on the offering ID, so offerings with no links are left out. The
    // list is capped at the configured read-multi maximum.
    searchByPOStatus$da.execute(
      null,
      key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    // An empty list means no linked offering has the given record status.
    return result;
  }

  /**
   * SQL for searchByPOStatus
   */
  private static final String searchByPOStatus$SQLString =
    "SELECT DISTINCT(PROVIDEROFFERING.PROVIDEROFFERINGID)  INTO  :providerOfferingID   FROM  PROVIDEROFFERING,POTAXONOMYINDEXLINK  WHERE PROVIDEROFFERING.PROVIDEROFFERINGID = POTAXONOMYINDEXLINK.PROVIDEROFFERINGID  AND PROVIDEROFFERING.RECORDSTATUS = :poStatus";

  // this is the da object to run the searchByPOStatus SQL.
  private static final DataAccess searchByPOStatus$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(POTaxonomy.class,
      POStatusKey.class, DataAccess.kNoArg2Class, "nsmulti",
      "POTaxonomyIndexLink", "searchByPOStatus", false, searchByPOStatus$SQLString));

  // ___________________________________________________________________________
  /**
   * Inserts an instance of POTaxonomyIndexLink.
   *
   * @param details
   * The values to set a newly inserted POTaxonomyIndexLink.
   */
  @Override
  public void insert(final POTaxonomyIndexLinkDtls details)
    throws AppException, InformationalException {
    // The insert handler is built with the key field poLinkID. Its audit flag is read once, when
    // the class loads.
    insert$da.execute(null, details);

  }

  // the da object for the insert method
  private static final DataAccess insert$da = DataAccessFactory.newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
    POTaxonomyIndexLinkDtls.class, DataAccess.kNoArg2Class, "insert",
      "POTaxonomyIndexLink", "insert", Configuration
      .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.POTaxonomyIndexLink.insert",
        false), null, true, "poLinkID",
        "", false));

  // ___________________________________________________________________________
  /**
   * Updates an instance of POTaxonomyIndexLink.
   *
   * @param key
   * Identifies the POTaxonomyIndexLink to modify.
   *
   * @param details
   * Information required to modify an existing POTaxonomyIndexLink.
   */
  @Override
  public void modify(final POTaxonomyIndexLinkKey key,
    final POTaxonomyIndexLinkDtls details) throws AppException,
    InformationalException {
    // The key picks the row and details supplies the new values. The audit property for this
    // handler is read only when the class loads, so changing it later has no effect on a running
    // class.
    modify$da.execute(null, key, details);
  }

  // the da object for the modify method
  private static final DataAccess modify$da = DataAccessFactory.newInstance(new DatabaseMetaData(POTaxonomyIndexLinkDtls.class,
    POTaxonomyIndexLinkKey.class, POTaxonomyIndexLinkDtls.class, "modify",
      "POTaxonomyIndexLink", "modify", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.POTaxonomyIndexLink.modify",
        false), null, true, false));

  // ___________________________________________________________________________
  /**
   * Reads an instance of POTaxonomyIndexLink.
   *
   * @return The POTaxonomyIndexLinkDtls read.
   */
  @Override
  public POTaxonomyIndexLinkDtls read(final POTaxonomyIndexLinkKey key,
    final boolean forUpdate) throws AppException, InformationalException {
    // A null indicator is passed, so no not-found flag is set here for the caller to check.
    final POTaxonomyIndexLinkDtls result =
      (POTaxonomyIndexLinkDtls) read$da.execute(null, key, forUpdate);

    return result;

  }

  // the da object for the read method
  private static final DataAccess read$da = DataAccessFactory.newInstance(new DatabaseMetaData(POTaxonomyIndexLinkDtls.class,
    POTaxonomyIndexLinkKey.class, DataAccess.kNoArg2Class, "read",
      "POTaxonomyIndexLink", "read", Configuration
      .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.POTaxonomyIndexLink.read",
        false), null, false));

  // ___________________________________________________________________________
  /**
   * Reads an instance of POTaxonomyIndexLink.
   *
   * @param nfIndicator
   * Indicates whether an object was found or not.
   *
   * @return The POTaxonomyIndexLinkDtls read if found.
   */
  @Override
  public POTaxonomyIndexLinkDtls read(
    final NotFoundIndicator nfIndicator, final POTaxonomyIndexLinkKey key,
    final boolean forUpdate) throws AppException, InformationalException {
    // The not-found state goes into nfIndicator, so callers must check it before using the result.
    final POTaxonomyIndexLinkDtls result =
      (POTaxonomyIndexLinkDtls) read$da.execute(nfIndicator, key, forUpdate);

    return result;

  }

  // ___________________________________________________________________________
  /**
   * Reads an instance of POTaxonomyIndexLink, not for update.
   */
  @Override
  public POTaxonomyIndexLinkDtls read(final POTaxonomyIndexLinkKey key)
    throws AppException, InformationalException {
    // Passes forUpdate as false, so the row is read without asking for an update lock.
    final POTaxonomyIndexLinkDtls result =
      (POTaxonomyIndexLinkDtls) read$da.execute(null, key, false);

    return result;

  }

  // ___________________________________________________________________________
  /**
   * Reads an instance of POTaxonomyIndexLink, not for update.
   */
  @Override
  public POTaxonomyIndexLinkDtls read(
    final NotFoundIndicator nfIndicator, final POTaxonomyIndexLinkKey key)
    throws AppException, InformationalException {
    // Same as the read above, but the not-found state is reported through nfIndicator.
    final POTaxonomyIndexLinkDtls result =
      (POTaxonomyIndexLinkDtls) read$da.execute(nfIndicator, key, false);

    return result;

  }

  // ___________________________________________________________________________
  /**
   * Removes an instance of POTaxonomyIndexLink with the given key
   */
  @Override
  public void remove(final POTaxonomyIndexLinkKey key) throws AppException,
    InformationalException {
    // Deletes only the single row the key identifies.
    remove$da.execute(null, key);

  }

  // the da object for the remove method
  private static final DataAccess remove$da = DataAccessFactory.newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
    POTaxonomyIndexLinkKey.class, DataAccess.kNoArg2Class, "remove",
      "POTaxonomyIndexLink", "remove", Configuration
      .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.POTaxonomyIndexLink.remove",
        false), null, false));

  // ___________________________________________________________________________
  /**
   * Reads an instance of POTaxonomyIndexLink.
   *
   * @param key
   * The provider offering and taxonomy to read by.
   *
   * @return The POTaxonomyIndexLinkDtls read.
   */
  @Override
  public POTaxonomyIndexLinkDtls readByPOIDandTaxonomyID(
    final POTaxonomyDetail key, final boolean forUpdate) throws AppException,
    InformationalException {
    // Looks up by the provider offering and taxonomy pair rather than by the link's own key. The
    // null indicator means no not-found flag is available to the caller.
    final POTaxonomyIndexLinkDtls result =
      (POTaxonomyIndexLinkDtls) readByPOIDandTaxonomyID$da.execute(null, key,
        forUpdate);

    return result;
  }

  // ___________________________________________________________________________
  /**
   * Reads an instance of POTaxonomyIndexLink.
   *
   * @param nfIndicator
   * Indicates whether an object was found or not.
   *
   * @param key
   * The provider offering and taxonomy to read by.
   *
   * @return The POTaxonomyIndexLinkDtls read if found.
   */
  @Override
  public POTaxonomyIndexLinkDtls readByPOIDandTaxonomyID(
    final NotFoundIndicator nfIndicator, final POTaxonomyDetail key,
    final boolean forUpdate) throws AppException, InformationalException {
    // Not-found is reported through nfIndicator, so the caller must check it.
    final POTaxonomyIndexLinkDtls result =
      (POTaxonomyIndexLinkDtls) readByPOIDandTaxonomyID$da.execute(nfIndicator,
        key, forUpdate);

    return result;
  }

  // ___________________________________________________________________________
  /**
   * Reads an instance of POTaxonomyIndexLink, not for update.
   *
   * @param key
   * The provider offering and taxonomy to read by.
   *
   * @return The POTaxonomyIndexLinkDtls read.
   */
  @Override
  public POTaxonomyIndexLinkDtls readByPOIDandTaxonomyID(
    final POTaxonomyDetail key) throws AppException, InformationalException {
    // Reads by the offering and taxonomy pair with no update lock.
    final POTaxonomyIndexLinkDtls result =
      (POTaxonomyIndexLinkDtls) readByPOIDandTaxonomyID$da.execute(null, key,
        false);

    return result;
  }

  // ___________________________________________________________________________
  /**
   * Reads an instance of POTaxonomyIndexLink, not for update.
   *
   * @param nfIndicator
   * Indicates whether an object was found or not.
   *
   * @param key
   * The provider offering and taxonomy to read by.
   *
   * @return The POTaxonomyIndexLinkDtls read if found.
   */
  @Override
  public POTaxonomyIndexLinkDtls readByPOIDandTaxonomyID(
    final NotFoundIndicator nfIndicator, final POTaxonomyDetail key)
    throws AppException, InformationalException {
    // Reads by the pair with no update lock and reports not-found through nfIndicator.
    final POTaxonomyIndexLinkDtls result =
      (POTaxonomyIndexLinkDtls) readByPOIDandTaxonomyID$da.execute(
        nfIndicator, key, false);

    return result;
  }

  // DA for readByPOIDandTaxonomyID.
  private static final DataAccess readByPOIDandTaxonomyID$da = DataAccessFactory.newInstance(new DatabaseMetaData(POTaxonomyIndexLinkDtls.class,
    POTaxonomyDetail.class, DataAccess.kNoArg2Class, "nsread",
      "POTaxonomyIndexLink", "readByPOIDandTaxonomyID", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.POTaxonomyIndexLink.readByPOIDandTaxonomyID",
        false), null, false));

  // ___________________________________________________________________________
  /**
   * reads all the POTaxonomyIndexLink in the system.
   */
  @Override
  public void readAll(final ReadmultiOperation<POTaxonomyIndexLinkDtls> rmop)
    throws AppException, InformationalException {
    // Neither a key nor a where clause is used, so every link row is passed to rmop.
    readAll$da.execute(null, null, rmop, false);
  }

  // ___________________________________________________________________________
  /**
   * Returns all the POTaxonomyIndexLinks in the system.
   *
   * @return A list of the retrieved objects
   */
  @Override
  public POTaxonomyIndexLinkDtlsList readAll() throws AppException,
    InformationalException {
    // Unlike the rmop overload, this list is limited.
    final POTaxonomyIndexLinkDtlsList result =
      new POTaxonomyIndexLinkDtlsList();

    // The read-multi maximum caps the whole table read, so a large table returns a partial list.
    readAll$da.execute(
      null,
      null,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    // An empty table gives an empty list.
    return result;
  }

  // this is the da object to run the readAll SQL.
  private static final DataAccess readAll$da = DataAccessFactory.newInstance(new DatabaseMetaData(POTaxonomyIndexLinkDtls.class,
    DataAccess.kNoArg1Class, DataAccess.kNoArg2Class, "nkreadmulti",
      "POTaxonomyIndexLink", "readAll", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.POTaxonomyIndexLink.readAll",
        false), DataAccess.kNoOrderClause,
        DataAccess.kNoWhereClause));

}
