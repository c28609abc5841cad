package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.SearchTrainingKey;
import norvora.cpm.sl.entity.struct.TrainingDtls;
import norvora.cpm.sl.entity.struct.TrainingDtlsList;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.cpm.sl.entity.struct.TrainingName;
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
 * Base data access for Training records. Every DataAccess handle is static and built once when the
 * class loads. Its audit setting is read from configuration at that moment, so changing the
 * property later does not affect handles that already exist.
 */
public abstract class Training implements norvora.cpm.sl.entity.intf.Training{

  // _______________________________________________________________________
  /**
   * <p>
   * Creates an entity record based on the entity details passed in. The training ID is
   * generated with the prefix "TRAIN".
   * </p>
   */
  public void insert(final TrainingDtls dtls) throws AppException,
    InformationalException {

    // The handle is set up with the prefix "TRAIN" for the trainingID key that the data access
    // layer fills in.
    insert$da.execute(null,dtls);
  }

  /** cached class data access variable */
  private final static DataAccess insert$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass,TrainingDtls.class,DataAccess.kNoArg2Class,
    "insert","Training","insert",Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.Training.insert",
          false),null,true,"trainingID","TRAIN",false));

  // _______________________________________________________________________
  /**
   * <p>
   * Reads the entity record that matches the key passed in, locking it if <code>forUpdate</code> is
   * set.
   * </p>
   */
  public TrainingDtls read(final TrainingKey key, boolean forUpdate)
    throws AppException, InformationalException {

    // A null indicator means a missing record is not reported through a flag. forUpdate true locks
    // the row.
    final TrainingDtls result = (TrainingDtls) read$da.execute(null,key,forUpdate);
    return result;
  }

  /** cached class data access variable */
  private final static DataAccess read$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    TrainingDtls.class,TrainingKey.class,DataAccess.kNoArg2Class,"read",
    "Training","read",Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.Training.read",false),
    null,false));

  // _______________________________________________________________________
  /**
   * <p>
   * Reads the entity record that matches the key passed in. If an appropriate record
   * isn't found, the method sets <code>nfIndicator</code>, which is a
   * {@link NotFoundIndicator}.
   * </p>
   */
  public TrainingDtls read(final NotFoundIndicator nfIndicator,
    final TrainingKey key, boolean forUpdate) throws AppException,
    InformationalException {

    // The caller must check nfIndicator before using the result.
    final TrainingDtls result = (TrainingDtls) read$da.execute(nfIndicator,key,
      forUpdate);
    return result;
  }

  // _______________________________________________________________________
  /**
   * <p>
   * Reads the entity record that matches the key passed in. The entity is <b>not</b> locked.
   * </p>
   */
  public TrainingDtls read(final TrainingKey key) throws AppException,
    InformationalException {

    // Always passes forUpdate as false, so no lock is taken.
    final TrainingDtls result = (TrainingDtls) read$da.execute(null,key,false);
    return result;
  }

  /**
   * <p>
   * Reads the entity record that matches the key passed in. If an appropriate record
   * isn't found, the method sets <code>nfIndicator</code>, which is a
   * {@link NotFoundIndicator}.
   * </p>
   */
  public TrainingDtls read(final NotFoundIndicator nfIndicator,
    final TrainingKey key) throws AppException, InformationalException {

    // Not-found is signalled through nfIndicator, and no lock is taken.
    final TrainingDtls result = (TrainingDtls) read$da.execute(nfIndicator,key,
      false);
    return result;
  }

  // _______________________________________________________________________
  /**
   * <p>
   * Modifies the entity record that matches the key passed in to match the entity details passed in.
   * </p>
   */
  public void modify(final TrainingKey key, final TrainingDtls dtls)
    throws AppException, InformationalException {

    // Unlike the TaxonomyVersionData modify, this handle declares TrainingDtls as its result
    // class, but the value execute returns is discarded.
    modify$da.execute(null,key,dtls);
  }

  /** cached class data access variable */
  private final static DataAccess modify$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    TrainingDtls.class,TrainingKey.class,TrainingDtls.class,"modify",
    "Training","modify",Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.Training.modify",
          false),null,true,false));

  /**
   * SQL fragment for "searchBy" query.
   */
  private static final String searchBy$SQLString = "("
    + "       :searchByName = '0' " + "       OR "
    + "Training.trainingNameUpper like  :trainingName "
    + "    )      AND      ("
    + "       :searchByType = '0'" + "        OR Training.trainingType = :trainingType "
    + "    )     AND     Training.recordStatus = :recordStatus ";

  // _____________________________________________________________________________
  /**
   * <p>
   * Searches training records by name and type, where the matching search flag is set, and by
   * record status, ordered by training name.
   * </p>
   */
  public void searchBy(final SearchTrainingKey key,
    final ReadmultiOperation<TrainingDtls> rmop) throws AppException,
    InformationalException {

    // The order clause "trainingName" and searchBy$SQLString are both attached to the handle, so
    // results come back sorted by name.
    searchBy$da.execute(null,key,rmop,false);
  }

  /** cached class data access variable */
  private final static DataAccess searchBy$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    TrainingDtls.class,SearchTrainingKey.class,
   DataAccess.kNoArg2Class,
    "readmulti","Training","searchBy",Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.Training.searchBy",false),
    "trainingName",searchBy$SQLString));

  // _____________________________________________________________________________
  /**
   * <p>
   * Searches training records by name and type, where the matching search flag is set, and by
   * record status, ordered by training name.
   * </p>
   */
  public TrainingDtlsList searchBy(final SearchTrainingKey key)
    throws AppException, InformationalException {

    // Returns an empty list when nothing matches.
    final TrainingDtlsList result = new TrainingDtlsList();

    // Rows beyond Configuration.getReadMultiMax() are subject to the StandardReadmultiOperation
    // limit.
    searchBy$da.execute(null,key,new StandardReadmultiOperation(Configuration
      .getReadMultiMax(),result.dtls,false),false);

    return result;
  }

  // ___________________________________________________________________________
  /**
   * Reads all training records, ordered by training name.
   */
  public void readAll(final ReadmultiOperation<TrainingDtls> rmop)
    throws AppException, InformationalException {

    // Unlike the TaxonomyVersionData readAll, this handle sorts by trainingName.
    readAll$da.execute(null,null,rmop,false);
  }

  /** cached class data access variable */
  private final static DataAccess readAll$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    TrainingDtls.class,DataAccess.kNoArg1Class,
    DataAccess.kNoArg2Class,"nkreadmulti","Training","readAll",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.Training.readAll",
          false),"trainingName",DataAccess.kNoWhereClause));

  // ___________________________________________________________________________
  /**
   * Reads all training records, ordered by training name.
   */
  public TrainingDtlsList readAll() throws AppException,
    InformationalException {

    // The list is empty, never null, when the table has no rows.
    final TrainingDtlsList result = new TrainingDtlsList();

    // Capped at the configured read-multi maximum.
    readAll$da.execute(null,null,new StandardReadmultiOperation(Configuration
      .getReadMultiMax(),result.dtls,false),false);

    return result;
  }

  // ___________________________________________________________________________
  /**
   * Returns the training records that match the training name passed in.
   */
  public void searchByName(final TrainingName key,
    final ReadmultiOperation<TrainingDtls> rmop) throws AppException,
    InformationalException {

    // This uses the generated readmulti filter on TrainingName with no extra where clause, unlike
    // the LIKE search in searchBy.
    searchByName$da.execute(null,key,rmop,false);
  }

  /** cached class data access variable */
  private final static DataAccess searchByName$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(TrainingDtls.class,TrainingName.class,
      DataAccess.kNoArg2Class,"readmulti","Training","searchByName",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.Training.searchByName",
            false),DataAccess.kNoOrderClause,DataAccess.kNoWhereClause));

  // ___________________________________________________________________________
  /**
   * Returns the training records that match the training name passed in.
   */
  public TrainingDtlsList searchByName(final TrainingName key)
    throws AppException, InformationalException {

    // Returns an empty list when no training has the name.
    final TrainingDtlsList result = new TrainingDtlsList();

    // Capped at Configuration.getReadMultiMax().
    searchByName$da.execute(null,key,new StandardReadmultiOperation(Configuration
      .getReadMultiMax(),result.dtls,false),false);

    return result;
  }

  // ___________________________________________________________________________
  /**
   * Inserts a training record.
   */
  public void insertTraining(final TrainingDtls dtls) throws AppException,
    InformationalException {

    // This uses the "nsinsert" operation, which differs from insert. Its handle passes no key
    // field name or prefix, so trainingID is taken from dtls as the caller supplied it.
    insertTraining$da.execute(null,dtls);
  }

  /** cached class data access variable */
  private final static DataAccess insertTraining$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      TrainingDtls.class,DataAccess.kNoArg2Class,"nsinsert","Training",
      "insertTraining",Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.Training.insertTraining",
            false),null,true,false));

}
