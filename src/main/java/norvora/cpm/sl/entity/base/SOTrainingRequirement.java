/*
 * Maps the SOTrainingRequirement table to Java calls, each one routed through a static DataAccess
 * handle built once at class load from a DatabaseMetaData description. Single-row reads, insert
 * and modify work on SOTrainingRequirementDtls by key, while the readmulti searches list
 * requirements by service offering or by training. The four provider-style searches run fixed SQL
 * that joins Training, ServiceOffering and ProviderOffering and differ only in how the concern
 * role is reached. Each multi-row search comes in two forms: the caller either supplies a
 * ReadmultiOperation or gets back a list filled through a StandardReadmultiOperation.
 */
package norvora.cpm.sl.entity.base;

import norvora.core.sl.struct.RecordCount;
import norvora.cpm.sl.entity.struct.SOTrainingRequirementDtls;
import norvora.cpm.sl.entity.struct.SOTrainingRequirementDtlsList;
import norvora.cpm.sl.entity.struct.SOTrainingRequirementKey;
import norvora.cpm.sl.entity.struct.SearchTrainingRequirementKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.cpm.sl.entity.struct.TrainingRequirementSearchDetails;
import norvora.cpm.sl.entity.struct.TrainingRequirementSearchDetailsList;
import norvora.cpm.sl.entity.struct.TrainingServiceKey;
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
 * Abstract base that holds no instance state; every member delegates to a shared static handle, so
 * subclasses inherit these calls unchanged.
 */
public abstract class SOTrainingRequirement implements norvora.cpm.sl.entity.intf.SOTrainingRequirement {

  /**
   * The SQL string for the count of training requirements by training and service.
   */
  private static final String countTrainingRequirementByTrainingService$SQLString = " SELECT   COUNT(SOTrainingRequirement.soTrainingRequirementID) INTO   :count  FROM   SOTrainingRequirement  WHERE SOTrainingRequirement.trainingID = :trainingID    AND SOTrainingRequirement.serviceOfferingID = :serviceOfferingID    AND SOTrainingRequirement.status = :status ";

  /**
   * The SQL string for the SearchBy provider implementation.
   */
  private static final String searchByProvider$SQLString = " SELECT   Training.trainingID,   ServiceOffering.serviceOfferingID,   Training.trainingName,   SOTrainingRequirement.completion,   SOTrainingRequirement.soTrainingRequirementID,   ServiceOffering.name INTO   :trainingID,   :serviceOfferingID,   :trainingName,   :trainingRequirementCompletion,   :trainingRequirementID,   :serviceName  FROM   Training,   SOTrainingRequirement,   ProviderOffering,   ServiceOffering  WHERE Training.trainingID = SOTrainingRequirement.trainingID    AND SOTrainingRequirement.serviceOfferingID = ProviderOffering.serviceOfferingID    AND ProviderOffering.recordStatus <> :recordStatus    AND ProviderOffering.providerConcernRoleID = :concernRoleID    AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID ";

  /**
   * The SQL string for the SearchBy provider group implementation.
   */
  private static final String searchByProviderGroup$SQLString = " SELECT   Training.trainingID,   ServiceOffering.serviceOfferingID,   Training.trainingName,   SOTrainingRequirement.completion,   SOTrainingRequirement.soTrainingRequirementID,   ServiceOffering.name INTO   :trainingID,   :serviceOfferingID,   :trainingName,   :trainingRequirementCompletion,   :trainingRequirementID,   :serviceName  FROM   Training,   SOTrainingRequirement,   ProviderOffering,   ServiceOffering,   ProviderGroupAssociate  WHERE Training.trainingID = SOTrainingRequirement.trainingID    AND SOTrainingRequirement.serviceOfferingID = ProviderOffering.serviceOfferingID    AND ProviderOffering.recordStatus <> :recordStatus    AND ProviderOffering.providerConcernRoleID = ProviderGroupAssociate.providerConcernRoleID    AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID    AND ProviderGroupAssociate.providerGroupConcernRoleID = :concernRoleID ";

  /**
   * The SQL string for the SearchBy provider member implementation.
   */
  private static final String searchByProviderMember$SQLString = " SELECT   Training.trainingID,   ServiceOffering.serviceOfferingID,   Training.trainingName,   SOTrainingRequirement.completion,   SOTrainingRequirement.soTrainingRequirementID,   ServiceOffering.name INTO   :trainingID,   :serviceOfferingID,   :trainingName,   :trainingRequirementCompletion,   :trainingRequirementID,   :serviceName  FROM   Training,   SOTrainingRequirement,   ProviderOffering,   ServiceOffering,   ProviderParty  WHERE Training.trainingID = SOTrainingRequirement.trainingID    AND SOTrainingRequirement.serviceOfferingID = ProviderOffering.serviceOfferingID    AND ProviderOffering.recordStatus <> :recordStatus    AND ProviderOffering.providerConcernRoleID = ProviderParty.providerConcernRoleID    AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID    AND ProviderParty.providerPartyID = :concernRoleID ";

  /**
   * The SQL string for the SearchBy provider group member implementation.
   */
  private static final String searchByProviderGroupMember$SQLString = " SELECT   Training.trainingID,   ServiceOffering.serviceOfferingID,   Training.trainingName,   SOTrainingRequirement.completion,   SOTrainingRequirement.soTrainingRequirementID,   ServiceOffering.name INTO   :trainingID,   :serviceOfferingID,   :trainingName,   :trainingRequirementCompletion,   :trainingRequirementID,   :serviceName  FROM   Training,   SOTrainingRequirement,   ProviderOffering,   ServiceOffering,   ProviderGroupAssociate,   ProviderParty  WHERE Training.trainingID = SOTrainingRequirement.trainingID    AND SOTrainingRequirement.serviceOfferingID = ProviderOffering.serviceOfferingID    AND ProviderOffering.recordStatus <> :recordStatus    AND ProviderOffering.providerConcernRoleID = ProviderGroupAssociate.providerConcernRoleID    AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID    AND ProviderGroupAssociate.providerGroupConcernRoleID = ProviderParty.providerConcernRoleID    AND ProviderParty.providerPartyID = :concernRoleID ";

  /**
   * The audit flag is read once from configuration with a default of false, so a changed property
   * has no effect until the class is loaded again; unlike the nsinsert handle it is also given the
   * soTrainingRequirementID field name and one more string argument.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass, SOTrainingRequirementDtls.class, DataAccess.kNoArg2Class, "insert",
    "SOTrainingRequirement", "insert",
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.SOTrainingRequirement.insert",
      false),
    null, true, "soTrainingRequirementID", "SEROFF", false));

  /**
   * Sends details to the insert handle with a null first argument; nothing is returned, so any
   * value the handle fills in has to be read back from details.
   */
  @Override
  public void insert(SOTrainingRequirementDtls details)
    throws AppException, InformationalException {

    insert$da.execute(null, details);
  }

  /**
   * One handle serves all four read overloads; they differ only in the indicator and lock flag
   * they pass.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    SOTrainingRequirementDtls.class, SOTrainingRequirementKey.class, DataAccess.kNoArg2Class, "read",
    "SOTrainingRequirement", "read",
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.SOTrainingRequirement.read",
      false),
    null, false));

  /**
   * Passes the caller's forUpdate flag through but null as the indicator, unlike the overload that
   * takes a NotFoundIndicator.
   */
  @Override
  public SOTrainingRequirementDtls read(SOTrainingRequirementKey key, boolean forUpdate)
    throws AppException, InformationalException {

    SOTrainingRequirementDtls result = (SOTrainingRequirementDtls) read$da.execute(null, key, forUpdate);
    return result;
  }

  /**
   * Fullest read form; the other three overloads fill in null for the indicator, false for
   * forUpdate, or both.
   */
  @Override
  public SOTrainingRequirementDtls read(NotFoundIndicator nfIndicator, SOTrainingRequirementKey key,
    boolean forUpdate) throws AppException, InformationalException {

    SOTrainingRequirementDtls result = (SOTrainingRequirementDtls) read$da.execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Same as the two-argument form with forUpdate fixed to false.
   */
  @Override
  public SOTrainingRequirementDtls read(SOTrainingRequirementKey key)
    throws AppException, InformationalException {

    SOTrainingRequirementDtls result = (SOTrainingRequirementDtls) read$da.execute(null, key, false);
    return result;
  }

  /**
   * Same as the three-argument form with forUpdate fixed to false.
   */
  @Override
  public SOTrainingRequirementDtls read(NotFoundIndicator nfIndicator, SOTrainingRequirementKey key)
    throws AppException, InformationalException {

    SOTrainingRequirementDtls result = (SOTrainingRequirementDtls) read$da.execute(nfIndicator, key, false);
    return result;
  }

  /**
   * SOTrainingRequirementDtls appears both as the result type and as the second argument type,
   * matching modify's key-plus-details call.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    SOTrainingRequirementDtls.class, SOTrainingRequirementKey.class, SOTrainingRequirementDtls.class, "modify",
    "SOTrainingRequirement", "modify",
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.SOTrainingRequirement.modify",
      false),
    null, true, false));

  /**
   * The key picks the row and details carries the new values; both are passed as given, after a
   * null first argument.
   */
  @Override
  public void modify(SOTrainingRequirementKey key, SOTrainingRequirementDtls details)
    throws AppException, InformationalException {

    modify$da.execute(null, key, details);
  }

  /**
   * Readmulti handle keyed by ServiceOfferingKey, built with neither an order clause nor a where
   * clause, so the order of rows is not fixed here.
   */
  private static final DataAccess searchBy$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    SOTrainingRequirementDtls.class, ServiceOfferingKey.class, DataAccess.kNoArg2Class, "readmulti",
    "SOTrainingRequirement", "searchBy",
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.SOTrainingRequirement.searchBy",
      false),
    DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Streams rows into the caller's operation; the trailing false is the same value the list form
   * passes.
   */
  @Override
  public void searchBy(ServiceOfferingKey key, ReadmultiOperation<SOTrainingRequirementDtls> rmop)
    throws AppException, InformationalException {

    searchBy$da.execute(null, key, rmop, false);
  }

  /**
   * Builds a fresh list and hands result.dtls to a StandardReadmultiOperation sized by
   * Configuration.getReadMultiMax(), so the list can hold fewer rows than the table has; with no
   * match the list comes back empty, never null.
   */
  @Override
  public SOTrainingRequirementDtlsList searchBy(ServiceOfferingKey key)
    throws AppException, InformationalException {

    SOTrainingRequirementDtlsList result = new SOTrainingRequirementDtlsList();
    searchBy$da.execute(null, key,
      (ReadmultiOperation) new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false),
      false);
    return result;
  }

  /**
   * Uses the fixed count SQL rather than a generated read, and is built with a plain false for
   * auditing instead of a configuration lookup.
   */
  private static final DataAccess countTrainingRequirementByTrainingService$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    RecordCount.class, TrainingServiceKey.class, DataAccess.kNoArg2Class, "ns", "SOTrainingRequirement",
    "countTrainingRequirementByTrainingService", false, countTrainingRequirementByTrainingService$SQLString));

  /**
   * All three placeholders, trainingID, serviceOfferingID and status, must be set in key; for
   * example two rows for one training and offering with only one in the given status yield a count
   * of 1, and no match yields 0 as SQL COUNT does.
   */
  @Override
  public RecordCount countTrainingRequirementByTrainingService(TrainingServiceKey key)
    throws AppException, InformationalException {

    RecordCount result = (RecordCount) countTrainingRequirementByTrainingService$da.execute(null, key);
    return result;
  }

  /**
   * Direct-provider search: ProviderOffering.providerConcernRoleID is compared to :concernRoleID
   * with no extra join table.
   */
  private static final DataAccess searchByProvider$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    TrainingRequirementSearchDetails.class, SearchTrainingRequirementKey.class, DataAccess.kNoArg2Class,
    "nsmulti", "SOTrainingRequirement", "searchByProvider", false, searchByProvider$SQLString));

  /**
   * Caller-driven form of the provider search; key must carry both concernRoleID and recordStatus,
   * and offerings whose recordStatus equals that value are left out.
   */
  @Override
  public void searchByProvider(SearchTrainingRequirementKey key,
    ReadmultiOperation<TrainingRequirementSearchDetails> rmop)
    throws AppException, InformationalException {

    searchByProvider$da.execute(null, key, rmop, false);
  }

  /**
   * List form of the provider search; the SQL filters on ProviderOffering.recordStatus only, so
   * rows are returned whatever the SOTrainingRequirement status is.
   */
  @Override
  public TrainingRequirementSearchDetailsList searchByProvider(SearchTrainingRequirementKey key)
    throws AppException, InformationalException {

    TrainingRequirementSearchDetailsList result = new TrainingRequirementSearchDetailsList();
    searchByProvider$da.execute(null, key,
      (ReadmultiOperation) new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false),
      false);
    return result;
  }

  /**
   * Group search: ProviderGroupAssociate links each provider to the group, and :concernRoleID is
   * matched against providerGroupConcernRoleID, so one call gathers requirements across every
   * provider in the group.
   */
  private static final DataAccess searchByProviderGroup$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    TrainingRequirementSearchDetails.class, SearchTrainingRequirementKey.class, DataAccess.kNoArg2Class,
    "nsmulti", "SOTrainingRequirement", "searchByProviderGroup", false, searchByProviderGroup$SQLString));

  /**
   * Caller-driven form of the group search, with the same concernRoleID and recordStatus fields as
   * the provider search but a different meaning for concernRoleID.
   */
  @Override
  public void searchByProviderGroup(SearchTrainingRequirementKey key,
    ReadmultiOperation<TrainingRequirementSearchDetails> rmop)
    throws AppException, InformationalException {

    searchByProviderGroup$da.execute(null, key, rmop, false);
  }

  /**
   * List form of the group search, bounded by the same read-multi maximum as the other list forms.
   */
  @Override
  public TrainingRequirementSearchDetailsList searchByProviderGroup(SearchTrainingRequirementKey key)
    throws AppException, InformationalException {

    TrainingRequirementSearchDetailsList result = new TrainingRequirementSearchDetailsList();
    searchByProviderGroup$da.execute(null, key,
      (ReadmultiOperation) new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false),
      false);
    return result;
  }

  /**
   * Member search: ProviderParty joins on providerConcernRoleID and :concernRoleID is compared to
   * ProviderParty.providerPartyID, so here the key holds a party ID rather than a provider's
   * concern role.
   */
  private static final DataAccess searchByProviderMember$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    TrainingRequirementSearchDetails.class, SearchTrainingRequirementKey.class, DataAccess.kNoArg2Class,
    "nsmulti", "SOTrainingRequirement", "searchByProviderMember", false, searchByProviderMember$SQLString));

  /**
   * Caller-driven form of the member search; the rows share one shape with the other provider
   * searches, so one ReadmultiOperation type serves all four.
   */
  @Override
  public void searchByProviderMember(SearchTrainingRequirementKey key,
    ReadmultiOperation<TrainingRequirementSearchDetails> rmop)
    throws AppException, InformationalException {

    searchByProviderMember$da.execute(null, key, rmop, false);
  }

  /**
   * List form of the member search; an empty list means no non-excluded provider offering was
   * found for that party.
   */
  @Override
  public TrainingRequirementSearchDetailsList searchByProviderMember(SearchTrainingRequirementKey key)
    throws AppException, InformationalException {

    TrainingRequirementSearchDetailsList result = new TrainingRequirementSearchDetailsList();
    searchByProviderMember$da.execute(null, key,
      (ReadmultiOperation) new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false),
      false);
    return result;
  }

  /**
   * Group-member search chains both joins: offering to provider, provider to group through
   * ProviderGroupAssociate, group to ProviderParty, with :concernRoleID compared to
   * providerPartyID.
   */
  private static final DataAccess searchByProviderGroupMember$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    TrainingRequirementSearchDetails.class, SearchTrainingRequirementKey.class, DataAccess.kNoArg2Class,
    "nsmulti", "SOTrainingRequirement", "searchByProviderGroupMember", false,
    searchByProviderGroupMember$SQLString));

  /**
   * Caller-driven form of the group-member search; key.concernRoleID is a party ID, as in the
   * member search.
   */
  @Override
  public void searchByProviderGroupMember(SearchTrainingRequirementKey key,
    ReadmultiOperation<TrainingRequirementSearchDetails> rmop)
    throws AppException, InformationalException {

    searchByProviderGroupMember$da.execute(null, key, rmop, false);
  }

  /**
   * List form of the group-member search, filled in the order the database returns rows, since the
   * SQL has no ORDER BY.
   */
  @Override
  public TrainingRequirementSearchDetailsList searchByProviderGroupMember(SearchTrainingRequirementKey key)
    throws AppException, InformationalException {

    TrainingRequirementSearchDetailsList result = new TrainingRequirementSearchDetailsList();
    searchByProviderGroupMember$da.execute(null, key,
      (ReadmultiOperation) new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false),
      false);
    return result;
  }

  /**
   * Readmulti handle keyed by TrainingKey, the training-side counterpart of searchBy, likewise
   * with no order or where clause.
   */
  private static final DataAccess searchByTraining$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    SOTrainingRequirementDtls.class, TrainingKey.class, DataAccess.kNoArg2Class, "readmulti",
    "SOTrainingRequirement", "searchByTraining",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.SOTrainingRequirement.searchByTraining", false),
    DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Streams every requirement row for the training into the caller's operation.
   */
  @Override
  public void searchByTraining(TrainingKey trainingKey, ReadmultiOperation<SOTrainingRequirementDtls> rmop)
    throws AppException, InformationalException {

    searchByTraining$da.execute(null, trainingKey, rmop, false);
  }

  /**
   * List form of the training search; rows past the read-multi maximum are not taken by the
   * StandardReadmultiOperation setup the other list forms share.
   */
  @Override
  public SOTrainingRequirementDtlsList searchByTraining(TrainingKey trainingKey)
    throws AppException, InformationalException {

    SOTrainingRequirementDtlsList result = new SOTrainingRequirementDtlsList();
    searchByTraining$da.execute(null, trainingKey,
      (ReadmultiOperation) new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false),
      false);
    return result;
  }

  /**
   * Built as an nsinsert without the field-name and extra string arguments the insert handle gets,
   * so the two insert paths are configured differently.
   */
  private static final DataAccess insertSOTrainingRequirement$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass, SOTrainingRequirementDtls.class, DataAccess.kNoArg2Class, "nsinsert",
    "SOTrainingRequirement", "insertSOTrainingRequirement",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.SOTrainingRequirement.insertSOTrainingRequirement", false),
    null, true, false));

  /**
   * Second insert path on the same details type, passing dtls unchanged after a null first
   * argument just as insert does.
   */
  @Override
  public void insertSOTrainingRequirement(SOTrainingRequirementDtls dtls)
    throws AppException, InformationalException {

    insertSOTrainingRequirement$da.execute(null, dtls);
  }
}
