package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.SpecialtyKey;
import norvora.cpm.sl.entity.struct.SpecialtyTypeIconDtls;
import norvora.cpm.sl.entity.struct.SpecialtyTypeIconDtlsList;
import norvora.cpm.sl.entity.struct.SpecialtyTypeIconKey;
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
 * Class implementing base for the main functionality of the operations of
 * SpecialtyTypeIcon
 */
public abstract class SpecialtyTypeIcon implements
    norvora.cpm.sl.entity.intf.SpecialtyTypeIcon {

  /**
   * Data access method for create
   */
  private final static DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      SpecialtyTypeIconDtls.class, DataAccess.kNoArg2Class, "insert",
      "SpecialtyTypeIcon", "insert", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.SpecialtyTypeIcon.insert", false),
      null, true, "specialtyTypeIconID", "", false));

  /**
   * Create; no return value
   */
  @Override
  public void insert(SpecialtyTypeIconDtls details)
    throws AppException, InformationalException {

    // The audit flag passed to insert$da is read from Configuration once, when this class is
    // loaded, because the field is static final. Changing the norvora.audit.audittrail property
    // later has no effect until the class is loaded again. This insert descriptor names
    // specialtyTypeIconID and passes true where the TaxonomyGSSSynch insert passes false, so the
    // two entities are set up differently for that column.
    insert$da.execute(null, details);
  }

  /**
   * Data access method for read
   */
  private final static DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(SpecialtyTypeIconDtls.class,
      SpecialtyTypeIconKey.class, DataAccess.kNoArg2Class, "read",
      "SpecialtyTypeIcon", "read", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.SpecialtyTypeIcon.read", false),
      null, false));

  /**
   * Read by key (forUpdate true means the record is read for update)
   */
  @Override
  public SpecialtyTypeIconDtls read(SpecialtyTypeIconKey key,
    boolean forUpdate) throws AppException, InformationalException {

    // declare return struct
    SpecialtyTypeIconDtls result = (SpecialtyTypeIconDtls) read$da
      .execute(null, key, forUpdate);

    // The forUpdate argument is passed through unchanged to read$da. Every read overload shares
    // this one descriptor, so a change to read$da affects all four of them.
    return result;
  }

  /**
   * Read by key (forUpdate true means the record is read for update)
   */
  @Override
  public SpecialtyTypeIconDtls read(NotFoundIndicator nfIndicator,
    SpecialtyTypeIconKey key, boolean forUpdate) throws AppException,
    InformationalException {

    // declare return struct
    SpecialtyTypeIconDtls result = (SpecialtyTypeIconDtls) read$da
      .execute(nfIndicator, key, forUpdate);

    // The caller's nfIndicator goes to read$da instead of null. This is the only difference from
    // the overload without an indicator, so the two may report a missing record in different ways.
    return result;
  }

  /**
   * Read by key, not for update
   */
  @Override
  public SpecialtyTypeIconDtls read(SpecialtyTypeIconKey key)
    throws AppException, InformationalException {

    // declare return struct
    SpecialtyTypeIconDtls result = (SpecialtyTypeIconDtls) read$da
      .execute(null, key, false);

    // This overload always passes false for forUpdate. A caller that needs the row read for update
    // must use an overload that takes forUpdate.
    return result;
  }

  /**
   * Read by key, not for update
   */
  @Override
  public SpecialtyTypeIconDtls read(NotFoundIndicator nfIndicator,
    SpecialtyTypeIconKey key) throws AppException, InformationalException {

    // declare return struct
    SpecialtyTypeIconDtls result = (SpecialtyTypeIconDtls) read$da
      .execute(nfIndicator, key, false);

    // This is the same as the indicator overload above, with forUpdate fixed at false.
    return result;
  }

  /**
   * Data access method for modify
   */
  private final static DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(SpecialtyTypeIconDtls.class,
      SpecialtyTypeIconKey.class, SpecialtyTypeIconDtls.class, "modify",
      "SpecialtyTypeIcon", "modify", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.SpecialtyTypeIcon.modify", false),
      null, true, false));

  /**
   * Modify; no return value
   */
  @Override
  public void modify(SpecialtyTypeIconKey key,
    SpecialtyTypeIconDtls details) throws AppException, InformationalException {

    // modify$da is built with SpecialtyTypeIconDtls as its result class, unlike the
    // TaxonomyGSSSynch modify descriptor. This method still discards whatever execute returns.
    modify$da.execute(null, key, details);
  }

  /**
   * Data access method for readMulti
   */
  private final static DataAccess readAll$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(SpecialtyTypeIconDtls.class,
      DataAccess.kNoArg1Class, DataAccess.kNoArg2Class, "nkreadmulti",
      "SpecialtyTypeIcon", "readAll", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.SpecialtyTypeIcon.readAll", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Multi read, order not defined.
   */
  @Override
  public void readAll(ReadmultiOperation<SpecialtyTypeIconDtls> rmop)
    throws AppException, InformationalException {

    // execute query, return results to the callback
    readAll$da.execute(null, null, rmop, false);
  }

  /**
   * Multi read, order not defined.
   */
  @Override
  public SpecialtyTypeIconDtlsList readAll()
    throws AppException, InformationalException {

    // declare return struct
    SpecialtyTypeIconDtlsList result = new SpecialtyTypeIconDtlsList();

    // create a ReadmultiOperation object that collects the records into
    // the result list.
    ReadmultiOperation<SpecialtyTypeIconDtls> rmop = new StandardReadmultiOperation<SpecialtyTypeIconDtls>(
      Configuration.getReadMultiMax(), result.dtls, false);

    // execute the query, passing it the ReadmultiOperation object.
    // Return results.
    readAll$da.execute(null, null, rmop, false);

    // The list holds at most Configuration.getReadMultiMax() records, because that limit is given
    // to the StandardReadmultiOperation that fills result.dtls. No order clause is supplied, so
    // callers must not rely on the order of the records.
    return result;
  }

  /**
   * Data access method for delete
   */
  private final static DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      SpecialtyTypeIconKey.class, DataAccess.kNoArg2Class, "remove",
      "SpecialtyTypeIcon", "remove", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.SpecialtyTypeIcon.remove", false),
      null, false));

  /**
   * Delete; @return nothing
   */
  @Override
  public void remove(SpecialtyTypeIconKey key) throws AppException,
    InformationalException {

    // The key is passed straight to remove$da with a null indicator. This method adds no check of
    // its own.
    remove$da.execute(null, key);
  }

  /**
   * Data access method for readUnique
   */
  private final static DataAccess readBy$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(SpecialtyTypeIconDtls.class, SpecialtyKey.class,
      DataAccess.kNoArg2Class, "nsread", "SpecialtyTypeIcon", "readBy",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.SpecialtyTypeIcon.readBy", false), null, false));

  /**
   * Read by specialty (forUpdate true means the record is read for update)
   */
  @Override
  public SpecialtyTypeIconDtls readBy(SpecialtyKey specialtyKey, boolean forUpdate)
    throws AppException, InformationalException {

    // declare return struct
    SpecialtyTypeIconDtls result = (SpecialtyTypeIconDtls) readBy$da
      .execute(null, specialtyKey, forUpdate);

    // readBy looks the record up by SpecialtyKey, not by the primary key, through the separate
    // readBy$da descriptor. Its audit flag is read once from its own readBy property.
    return result;
  }

  /**
   * Read by specialty (forUpdate true means the record is read for update)
   */
  @Override
  public SpecialtyTypeIconDtls readBy(NotFoundIndicator nfIndicator,
      SpecialtyKey specialtyKey, boolean forUpdate) throws AppException,
      InformationalException {

    // declare return struct
    SpecialtyTypeIconDtls result = (SpecialtyTypeIconDtls) readBy$da
      .execute(nfIndicator, specialtyKey, forUpdate);

    // The indicator is passed through to readBy$da. forUpdate is honoured just as in the key-based
    // read.
    return result;
  }

  /**
   * Read by specialty, not for update
   */
  @Override
  public SpecialtyTypeIconDtls readBy(SpecialtyKey specialtyKey)
    throws AppException, InformationalException {

    // declare return struct
    SpecialtyTypeIconDtls result = (SpecialtyTypeIconDtls) readBy$da
      .execute(null, specialtyKey, false);

    // forUpdate is fixed at false here.
    return result;
  }

  /**
   * Read by specialty, not for update
   */
  @Override
  public SpecialtyTypeIconDtls readBy(NotFoundIndicator nfIndicator,
      SpecialtyKey specialtyKey) throws AppException, InformationalException {

    // declare return struct
    SpecialtyTypeIconDtls result = (SpecialtyTypeIconDtls) readBy$da
      .execute(nfIndicator, specialtyKey, false);

    // This combines the caller's indicator with forUpdate fixed at false.
    return result;
  }

}
