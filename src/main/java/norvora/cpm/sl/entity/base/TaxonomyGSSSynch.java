package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.TaxonomyGSSSynchDtls;
import norvora.cpm.sl.entity.struct.TaxonomyGSSSynchKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Class implementing base for the main functionality of the operations of
 * TaxonomyGSSSynch
 */
public abstract class TaxonomyGSSSynch implements
    norvora.cpm.sl.entity.intf.TaxonomyGSSSynch {

  /**
   * Data access method for create
   */
  private final static DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      TaxonomyGSSSynchDtls.class, DataAccess.kNoArg2Class, "insert",
      "TaxonomyGSSSynch", "insert", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyGSSSynch.insert", false),
      null, false, "txyGSSSynchID", "", false));

  /**
   * Create; no return value
   */
  @Override
  public void insert(TaxonomyGSSSynchDtls details) throws AppException,
      InformationalException {

    // This insert passes false and names txyGSSSynchID, where SpecialtyTypeIcon passes true. Keep
    // this difference in mind before copying either descriptor. The audit flag is fixed when the
    // class loads.
    insert$da.execute(null, details);
  }

  /**
   * Data access method for modify
   */
  private final static DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      TaxonomyGSSSynchKey.class, TaxonomyGSSSynchDtls.class, "modify",
      "TaxonomyGSSSynch", "modify", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyGSSSynch.modify", false),
      null, false, false));

  /**
   * Modify; @return nothing
   */
  @Override
  public void modify(TaxonomyGSSSynchKey key, TaxonomyGSSSynchDtls details)
    throws AppException, InformationalException {

    // modify$da here has no result class, unlike SpecialtyTypeIcon's modify descriptor. It takes
    // the key first and the details second.
    modify$da.execute(null, key, details);
  }

  /**
   * Data access method for read
   */
  private final static DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(TaxonomyGSSSynchDtls.class,
      TaxonomyGSSSynchKey.class, DataAccess.kNoArg2Class, "read",
      "TaxonomyGSSSynch", "read", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyGSSSynch.read", false),
      null, false));

  /**
   * Read by key (forUpdate true means the record is read for update)
   */
  @Override
  public TaxonomyGSSSynchDtls read(TaxonomyGSSSynchKey key, boolean forUpdate)
    throws AppException, InformationalException {

    // declare return struct
    TaxonomyGSSSynchDtls result = (TaxonomyGSSSynchDtls) read$da
      .execute(null, key, forUpdate);

    // forUpdate is forwarded unchanged. All four read overloads share read$da.
    return result;
  }

  /**
   * Read by key (forUpdate true means the record is read for update)
   */
  @Override
  public TaxonomyGSSSynchDtls read(NotFoundIndicator nfIndicator,
    TaxonomyGSSSynchKey key, boolean forUpdate) throws AppException,
      InformationalException {

    // declare return struct
    TaxonomyGSSSynchDtls result = (TaxonomyGSSSynchDtls) read$da
      .execute(nfIndicator, key, forUpdate);

    // The caller's indicator replaces the null that the plain overload passes.
    return result;
  }

  /**
   * Read by key, not for update
   */
  @Override
  public TaxonomyGSSSynchDtls read(TaxonomyGSSSynchKey key)
    throws AppException, InformationalException {

    // declare return struct
    TaxonomyGSSSynchDtls result = (TaxonomyGSSSynchDtls) read$da
      .execute(null, key, false);

    // forUpdate is always false in this overload.
    return result;
  }

  /**
   * Read by key, not for update
   */
  @Override
  public TaxonomyGSSSynchDtls read(NotFoundIndicator nfIndicator,
    TaxonomyGSSSynchKey key) throws AppException, InformationalException {

    // declare return struct
    TaxonomyGSSSynchDtls result = (TaxonomyGSSSynchDtls) read$da
      .execute(nfIndicator, key, false);

    // This is the indicator variant with forUpdate fixed at false.
    return result;
  }

  /**
   * Data access method for remove
   */
  private final static DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      TaxonomyGSSSynchKey.class, DataAccess.kNoArg2Class, "remove",
      "TaxonomyGSSSynch", "remove", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyGSSSynch.remove", false),
      null, false));

  /**
   * Delete; @return nothing
   */
  @Override
  public void remove(TaxonomyGSSSynchKey key) throws AppException,
      InformationalException {

    // The record is deleted by key only, with a null indicator. There is no readAll or readBy in
    // this entity's base.
    remove$da.execute(null, key);
  }

}
