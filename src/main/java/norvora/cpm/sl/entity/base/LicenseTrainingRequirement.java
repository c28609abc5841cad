package norvora.cpm.sl.entity.base;

import norvora.core.sl.struct.RecordCount;
import norvora.cpm.sl.entity.struct.LicenseTrainingRequirementDtls;
import norvora.cpm.sl.entity.struct.LicenseTrainingRequirementDtlsList;
import norvora.cpm.sl.entity.struct.LicenseTrainingRequirementKey;
import norvora.cpm.sl.entity.struct.LicenseTrainingRequirementReadmultiKey;
import norvora.cpm.sl.entity.struct.LicenseTrainingRequirementSearchDetails;
import norvora.cpm.sl.entity.struct.LicenseTrainingRequirementSearchDetailsList;
import norvora.cpm.sl.entity.struct.LicenseTrainingRequirementSearchKey;
import norvora.cpm.sl.entity.struct.SearchByTrainingLicenseTypeKey;
import norvora.cpm.sl.entity.struct.TrainingKey;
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
 * Provides data access operations to insert, read, modify and search license
 * training requirements.
 */
public abstract class LicenseTrainingRequirement implements 
norvora.cpm.sl.entity.intf.LicenseTrainingRequirement {

  /**
   * Inserts are audited only when the matching audit-trail configuration property is true; it
   * defaults to false. The key field named here is the one the insert operation handles as the
   * record's identifier.
   */
  private static final DataAccess insert$da
    = DataAccessFactory.newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, LicenseTrainingRequirementDtls.class,
      DataAccess.kNoArg2Class, "insert", "LicenseTrainingRequirement", "insert", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.LicenseTrainingRequirement.insert", false)
      , null, true, "licenseTrainingRequirementID", "", false));

  /**
   * Inserts a new license training requirement from the details provided.
   * 
   * @param details
   *          The license training requirement details.
   * 
   */
  @Override
  public void insert(final LicenseTrainingRequirementDtls details)
    throws AppException, InformationalException
  {
    insert$da.execute(null, details
    );
  }

  /**
   * Reads are audited only when the read audit-trail property is set; it defaults to false. This
   * single operation serves all four read overloads.
   */
  private static final DataAccess read$da
    = DataAccessFactory.newInstance(new DatabaseMetaData(LicenseTrainingRequirementDtls.class, LicenseTrainingRequirementKey.class,
      DataAccess.kNoArg2Class, "read", "LicenseTrainingRequirement", "read", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.LicenseTrainingRequirement.read", false)
      , null, false));

  /**
   * Fetches details of a license training requirement.
   * 
   * @param key
   *          License training requirement identifier.
   * @param forUpdate
   *          Pessimistically lock the record to ensure the data doesn't change
   *          during the request transaction.
   * 
   * @return Details of the license training requirement.
   * 
   */
  @Override
  public LicenseTrainingRequirementDtls read(final LicenseTrainingRequirementKey key, final boolean forUpdate)
    throws AppException, InformationalException
  {
    // No indicator is passed here, so a missing record is reported as an exception. The forUpdate
    // flag locks the row for the rest of the transaction.
    final LicenseTrainingRequirementDtls result = 
    (LicenseTrainingRequirementDtls) read$da.execute(null, key, forUpdate
    );
    return result;
  }

  /**
   * Fetches details of a license training requirement.
   * 
   * @param nfIndicator
   *          Indicates the operation is to handle 'record not found errors' by
   *          itself.
   * @param key
   *          License training requirement identifier.
   * @param forUpdate
   *          Pessimistically lock the record to ensure the data doesn't change
   *          during the request transaction.
   * 
   * @return Details of the license training requirement.
   * 
   */
  @Override
  public LicenseTrainingRequirementDtls read(final NotFoundIndicator nfIndicator, final LicenseTrainingRequirementKey key, final boolean forUpdate)
    throws AppException, InformationalException
  {
    // With a not-found indicator supplied, a missing record is reported through the indicator
    // instead of an exception, so the result must not be used unless the indicator shows it was
    // found.
    final LicenseTrainingRequirementDtls result = 
    (LicenseTrainingRequirementDtls) read$da.execute(nfIndicator, key, forUpdate
    );
    return result;
  }

  /**
   * Fetches details of a license training requirement.
   * 
   * @param key
   *          License training requirement identifier.
   * 
   * @return Details of the license training requirement.
   * 
   */
  @Override
  public LicenseTrainingRequirementDtls read(final LicenseTrainingRequirementKey key)
    throws AppException, InformationalException
  {
    // Same as the locking overload with forUpdate fixed to false, so no row lock is taken.
    final LicenseTrainingRequirementDtls result = 
    (LicenseTrainingRequirementDtls) read$da.execute(null, key, false
    );
    return result;
  }

  /**
   * Fetches details of a license training requirement.
   * 
   * @param nfIndicator
   *          Indicates the operation is to handle 'record not found errors' by
   *          itself.
   * @param key
   *          License training requirement identifier.
   * 
   * @return Details of the license training requirement.
   * 
   */
  @Override
  public LicenseTrainingRequirementDtls read(final NotFoundIndicator nfIndicator, final LicenseTrainingRequirementKey key)
    throws AppException, InformationalException
  {
    // Unlocked read that reports a missing record through the indicator instead of throwing.
    final LicenseTrainingRequirementDtls result = 
    (LicenseTrainingRequirementDtls) read$da.execute(nfIndicator, key, false
    );
    return result;
  }

  /**
   * The second argument is the key and the third is the new details. They must identify the same
   * record, because the key selects the row to update.
   */
  private static final DataAccess modify$da
    = DataAccessFactory.newInstance(new DatabaseMetaData(LicenseTrainingRequirementDtls.class, LicenseTrainingRequirementKey.class,
      LicenseTrainingRequirementDtls.class, "modify", "LicenseTrainingRequirement", "modify", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.LicenseTrainingRequirement.modify", false)
      , null, true, false));

  /**
   * Modifies a license training requirement.
   * 
   * @param key
   *          Identifier of the Training Requirement.
   * @param details
   *          Details of the Training Requirement.
   * 
   */
  @Override
  public void modify(final LicenseTrainingRequirementKey key, final LicenseTrainingRequirementDtls details)
    throws AppException, InformationalException
  {
    modify$da.execute(null, key, details
    );
  }

  /**
   * Generic readmulti with no extra order or where clause, so the selection comes from the key
   * struct's fields and rows arrive in database order.
   */
  private static final DataAccess searchByLicenceType$da
    = DataAccessFactory.newInstance(new DatabaseMetaData(LicenseTrainingRequirementDtls.class, LicenseTrainingRequirementReadmultiKey.class,
    DataAccess.kNoArg2Class, "readmulti", "LicenseTrainingRequirement", "searchByLicenceType", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.LicenseTrainingRequirement.searchByLicenceType", false)
      , DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Counts only rows matching all three of training, license type and status. Callers can test the
   * count for zero to find whether a requirement already exists for that combination.
   */
  private static final String countTrainingRequirementByTrainingLicenseType$SQLString =
" SELECT" +
"   COUNT(LicenseTrainingRequirement.licenseTrainingRequirementID)" +
" INTO" +
"   :count" +
" " +
" FROM" +
"   LicenseTrainingRequirement" +
" " +
" WHERE LicenseTrainingRequirement.trainingID = :trainingID" +
"    AND LicenseTrainingRequirement.licenseType = :licenseType" +
"    AND LicenseTrainingRequirement.status = :status" +
" ";

  /**
   * Searches for license training requirements by license type. Returns
   * results in batches.
   * 
   * @param key
   *          Input Parameters.
   * @param rmop
   *          The operation which will be called to process each batch of
   *          records.
   * 
   */
  @Override
  public void searchByLicenceType(final LicenseTrainingRequirementReadmultiKey key, final ReadmultiOperation<LicenseTrainingRequirementDtls> rmop)
    throws AppException, InformationalException
  {
    // The caller's operation decides how each record is handled and whether to stop early. Nothing
    // is collected here.
    searchByLicenceType$da.execute(null, key, rmop, false
    );
  }

  /**
   * Searches for license training requirements by license type.
   * 
   * @param key
   *          Input Parameters.
   * 
   * @return LicenseTrainingRequirementDtlsList
   * 
   */
  @Override
  public LicenseTrainingRequirementDtlsList searchByLicenceType(final LicenseTrainingRequirementReadmultiKey key)
    throws AppException, InformationalException
  {
    final LicenseTrainingRequirementDtlsList result = new LicenseTrainingRequirementDtlsList();
    // The list is filled up to the configured read-multi maximum. Callers needing every row beyond
    // that limit must use the batched overload.
    searchByLicenceType$da.execute(null, key, new StandardReadmultiOperation<LicenseTrainingRequirementDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false
    );
    return result;
  }

  /**
   * Runs the hand-written SQL above as a single-row non-standard query. It has no audit-trail
   * configuration property, unlike the generated operations.
   */
  private static final DataAccess countTrainingRequirementByTrainingLicenseType$da
    = DataAccessFactory.newInstance(new DatabaseMetaData(RecordCount.class, SearchByTrainingLicenseTypeKey.class, DataAccess.kNoArg2Class,
      "ns", "LicenseTrainingRequirement", "countTrainingRequirementByTrainingLicenseType", false
      , countTrainingRequirementByTrainingLicenseType$SQLString));

  /**
   * Counts the training requirements for a given training, license type and
   * status.
   * 
   * @param searchByTrainingLicenseTypeKey
   *          The training, license type and status to search by.
   * 
   * @return The number of matching training requirements.
   * 
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Override
  public RecordCount countTrainingRequirementByTrainingLicenseType(final SearchByTrainingLicenseTypeKey searchByTrainingLicenseTypeKey)
    throws AppException, InformationalException
  {
    // Returns a single count row. When nothing matches, the count holds zero rather than raising
    // not-found.
    final RecordCount result = 
    (RecordCount) countTrainingRequirementByTrainingLicenseType$da.execute(null, searchByTrainingLicenseTypeKey
    );
    return result;
  }

  /**
   * Generic readmulti keyed on the training ID. Audit is off unless its configuration property is
   * set.
   */
  private static final DataAccess searchByTraining$da
    = DataAccessFactory.newInstance(new DatabaseMetaData(LicenseTrainingRequirementDtls.class, TrainingKey.class, DataAccess.kNoArg2Class,
      "readmulti", "LicenseTrainingRequirement", "searchByTraining", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.LicenseTrainingRequirement.searchByTraining", false)
      , DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * The join to License is on license type alone, so one requirement yields a row for every
   * license of that type held by the provider, and a provider with no license of a required type
   * gets no rows for that requirement.
   */
  private static final String searchByProvider$SQLString =
" SELECT" +
"   Training.trainingID," +
"   License.licenseID," +
"   LicenseTrainingRequirement.licenseTrainingRequirementID," +
"   Training.trainingName," +
"   LicenseTrainingRequirement.completion," +
"   LicenseTrainingRequirement.licenseType" +
" INTO" +
"   :trainingID," +
"   :licenseID," +
"   :trainingRequirementID," +
"   :trainingName," +
"   :trainingRequirementCompletion," +
"   :licenseType" +
" " +
" FROM" +
"   Training," +
"   License," +
"   LicenseTrainingRequirement" +
" " +
" WHERE Training.trainingID = LicenseTrainingRequirement.trainingID" +
"    AND LicenseTrainingRequirement.licenseType = License.licenseType" +
"    AND License.providerConcernRoleID = :concernRoleID" +
" ";

  /**
   * Searches for all license training requirements for a training. Returns
   * results in batches.
   * 
   * @param trainingKey
   *          Training ID.
   * @param rmop
   *          The operation which will be called to process each batch of
   *          records.
   * 
   */
  @Override
  public void searchByTraining(final TrainingKey trainingKey, final ReadmultiOperation<LicenseTrainingRequirementDtls> rmop)
    throws AppException, InformationalException
  {
    searchByTraining$da.execute(null, trainingKey, rmop, false
    );
  }

  /**
   * Searches for all license training requirements for a training.
   * 
   * @param trainingKey
   *          Training ID.
   * 
   * @return LicenseTrainingRequirementDtlsList
   * 
   */
  @Override
  public LicenseTrainingRequirementDtlsList searchByTraining(final TrainingKey trainingKey)
    throws AppException, InformationalException
  {
    final LicenseTrainingRequirementDtlsList result = new LicenseTrainingRequirementDtlsList();
    // Results stop at the configured read-multi maximum, so an empty list means no match only if
    // that maximum is positive.
    searchByTraining$da.execute(null, trainingKey, new StandardReadmultiOperation<LicenseTrainingRequirementDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false
    );
    return result;
  }

  /**
   * Binds the hand-written provider query. The search key's concernRoleID must be a provider's
   * concern role ID.
   */
  private static final DataAccess searchByProvider$da
    = DataAccessFactory.newInstance(new DatabaseMetaData(LicenseTrainingRequirementSearchDetails.class, LicenseTrainingRequirementSearchKey.class,
      DataAccess.kNoArg2Class, "nsmulti", "LicenseTrainingRequirement", "searchByProvider", false
      , searchByProvider$SQLString));

  /**
   * The bound concernRoleID is matched against the provider group, not a provider. A provider who
   * appears in the group more than once returns duplicate rows, because nothing in the query
   * removes repeats.
   */
  private static final String searchByProviderGroup$SQLString =
" SELECT" +
"   Training.trainingID," +
"   License.licenseID," +
"   LicenseTrainingRequirement.licenseTrainingRequirementID," +
"   Training.trainingName," +
"   LicenseTrainingRequirement.completion," +
"   LicenseTrainingRequirement.licenseType" +
" INTO" +
"   :trainingID," +
"   :licenseID," +
"   :trainingRequirementID," +
"   :trainingName," +
"   :trainingRequirementCompletion," +
"   :licenseType" +
" " +
" FROM" +
"   Training," +
"   License," +
"   LicenseTrainingRequirement," +
"   ProviderGroupAssociate" +
" " +
" WHERE Training.trainingID = LicenseTrainingRequirement.trainingID" +
"    AND LicenseTrainingRequirement.licenseType = License.licenseType" +
"    AND License.providerConcernRoleID = ProviderGroupAssociate.providerConcernRoleID" +
"    AND ProviderGroupAssociate.providerGroupConcernRoleID = :concernRoleID" +
" ";

  /**
   * Searches for all license training requirements for a provider.
   * Returns results in batches.
   * 
   * @param key
   *          Input Parameters.
   * @param rmop
   *          The operation which will be called to process each batch of
   *          records.
   * 
   */
  @Override
  public void searchByProvider(final LicenseTrainingRequirementSearchKey key, final ReadmultiOperation<LicenseTrainingRequirementSearchDetails> rmop)
    throws AppException, InformationalException
  {
    searchByProvider$da.execute(null, key, rmop, false
    );
  }

  /**
   * Searches for all license training requirements for a provider.
   * 
   * @param key
   *          Input Parameters.
   * 
   * @return LicenseTrainingRequirementSearchDetailsList
   * 
   */
  @Override
  public LicenseTrainingRequirementSearchDetailsList searchByProvider(final LicenseTrainingRequirementSearchKey key)
    throws AppException, InformationalException
  {
    final LicenseTrainingRequirementSearchDetailsList result = new LicenseTrainingRequirementSearchDetailsList();
    // The list is capped at the configured read-multi maximum.
    searchByProvider$da.execute(null, key, new StandardReadmultiOperation<LicenseTrainingRequirementSearchDetails>(
      Configuration.getReadMultiMax(), result.dtls, false), false
    );
    return result;
  }

  /**
   * Binds the provider-group query, which expects the group's concern role ID in the key.
   */
  private static final DataAccess searchByProviderGroup$da
    = DataAccessFactory.newInstance(new DatabaseMetaData(LicenseTrainingRequirementSearchDetails.class, LicenseTrainingRequirementSearchKey.class,
      DataAccess.kNoArg2Class, "nsmulti", "LicenseTrainingRequirement", "searchByProviderGroup", false
      , searchByProviderGroup$SQLString));

  /**
   * The bound concernRoleID holds a provider party ID, not a provider concern role. It is resolved
   * through ProviderParty to the provider whose licenses are joined.
   */
  private static final String searchByProviderMember$SQLString =
" SELECT" +
"   Training.trainingID," +
"   License.licenseID," +
"   LicenseTrainingRequirement.licenseTrainingRequirementID," +
"   Training.trainingName," +
"   LicenseTrainingRequirement.completion," +
"   LicenseTrainingRequirement.licenseType" +
" INTO" +
"   :trainingID," +
"   :licenseID," +
"   :trainingRequirementID," +
"   :trainingName," +
"   :trainingRequirementCompletion," +
"   :licenseType" +
" " +
" FROM" +
"   Training," +
"   License," +
"   LicenseTrainingRequirement," +
"   ProviderParty" +
" " +
" WHERE Training.trainingID = LicenseTrainingRequirement.trainingID" +
"    AND LicenseTrainingRequirement.licenseType = License.licenseType" +
"    AND License.providerConcernRoleID = ProviderParty.providerConcernRoleID" +
"    AND ProviderParty.providerPartyID = :concernRoleID" +
" ";

  /**
   * Searches for all license training requirements of the providers within
   * a provider group. Returns results in batches.
   * 
   * @param key
   *          Provider Group to search for.
   * @param rmop
   *          The operation which will be called to process each batch of
   *          records.
   * 
   */
  @Override
  public void searchByProviderGroup(final LicenseTrainingRequirementSearchKey key, final ReadmultiOperation<LicenseTrainingRequirementSearchDetails> rmop)
    throws AppException, InformationalException
  {
    searchByProviderGroup$da.execute(null, key, rmop, false
    );
  }

  /**
   * Searches for all license training requirements of the providers within
   * a provider group.
   * 
   * @param key
   *          Provider Group to search for.
   * 
   * @return LicenseTrainingRequirementSearchDetailsList
   * 
   */
  @Override
  public LicenseTrainingRequirementSearchDetailsList searchByProviderGroup(final LicenseTrainingRequirementSearchKey key)
    throws AppException, InformationalException
  {
    final LicenseTrainingRequirementSearchDetailsList result = new LicenseTrainingRequirementSearchDetailsList();
    // Capped at the configured read-multi maximum, so large groups may be truncated in the
    // returned list.
    searchByProviderGroup$da.execute(null, key, new StandardReadmultiOperation<LicenseTrainingRequirementSearchDetails>(
      Configuration.getReadMultiMax(), result.dtls, false), false
    );
    return result;
  }

  /**
   * Binds the query that expects a provider party ID in the key's concernRoleID field.
   */
  private static final DataAccess searchByProviderMember$da
    = DataAccessFactory.newInstance(new DatabaseMetaData(LicenseTrainingRequirementSearchDetails.class, LicenseTrainingRequirementSearchKey.class,
      DataAccess.kNoArg2Class, "nsmulti", "LicenseTrainingRequirement", "searchByProviderMember", false
      , searchByProviderMember$SQLString));

  /**
   * Resolves the member's party record to a provider group, then every provider in that group,
   * then each provider's licenses. A member linked to no group, or a group with no licensed
   * providers, gives an empty result rather than an error.
   */
  private static final String searchByProviderGroupMember$SQLString =
" SELECT" +
"   Training.trainingID," +
"   License.licenseID," +
"   LicenseTrainingRequirement.licenseTrainingRequirementID," +
"   Training.trainingName," +
"   LicenseTrainingRequirement.completion," +
"   LicenseTrainingRequirement.licenseType" +
" INTO" +
"   :trainingID," +
"   :licenseID," +
"   :trainingRequirementID," +
"   :trainingName," +
"   :trainingRequirementCompletion," +
"   :licenseType" +
" " +
" FROM" +
"   Training," +
"   License," +
"   LicenseTrainingRequirement," +
"   ProviderGroupAssociate," +
"   ProviderParty" +
" " +
" WHERE Training.trainingID = LicenseTrainingRequirement.trainingID" +
"    AND LicenseTrainingRequirement.licenseType = License.licenseType" +
"    AND License.providerConcernRoleID = ProviderGroupAssociate.providerConcernRoleID" +
"    AND ProviderGroupAssociate.providerGroupConcernRoleID = ProviderParty.providerConcernRoleID" +
"    AND ProviderParty.providerPartyID = :concernRoleID" +
" ";

  /**
   * Searches for all license training requirements of the provider that the
   * given provider member belongs to. Returns results in batches.
   * 
   * @param key
   *          Provider member to search by.
   * @param rmop
   *          The operation which will be called to process each batch of
   *          records.
   * 
   */
  @Override
  public void searchByProviderMember(final LicenseTrainingRequirementSearchKey key, final ReadmultiOperation<LicenseTrainingRequirementSearchDetails> rmop)
    throws AppException, InformationalException
  {
    searchByProviderMember$da.execute(null, key, rmop, false
    );
  }

  /**
   * Searches for all license training requirements of the provider that the
   * given provider member belongs to.
   * 
   * @param key
   *          Provider member to search by.
   * 
   * @return LicenseTrainingRequirementSearchDetailsList
   * 
   */
  @Override
  public LicenseTrainingRequirementSearchDetailsList searchByProviderMember(final LicenseTrainingRequirementSearchKey key)
    throws AppException, InformationalException
  {
    final LicenseTrainingRequirementSearchDetailsList result = new LicenseTrainingRequirementSearchDetailsList();
    // Capped at the configured read-multi maximum.
    searchByProviderMember$da.execute(null, key, new StandardReadmultiOperation<LicenseTrainingRequirementSearchDetails>(
      Configuration.getReadMultiMax(), result.dtls, false), false
    );
    return result;
  }

  /**
   * Binds the group-member query, which expects a provider party ID in the key.
   */
  private static final DataAccess searchByProviderGroupMember$da
    = DataAccessFactory.newInstance(new DatabaseMetaData(LicenseTrainingRequirementSearchDetails.class, LicenseTrainingRequirementSearchKey.class,
      DataAccess.kNoArg2Class, "nsmulti", "LicenseTrainingRequirement", "searchByProviderGroupMember", false
      , searchByProviderGroupMember$SQLString));

  /**
   * Searches for all license training requirements of the providers within
   * the provider group that the given member belongs to. Returns results in
   * batches.
   * 
   * @param key
   *          Provider group member to search by.
   * @param rmop
   *          The operation which will be called to process each batch of
   *          records.
   * 
   */
  @Override
  public void searchByProviderGroupMember(final LicenseTrainingRequirementSearchKey key, final ReadmultiOperation<LicenseTrainingRequirementSearchDetails> rmop)
    throws AppException, InformationalException
  {
    searchByProviderGroupMember$da.execute(null, key, rmop, false
    );
  }

  /**
   * Searches for all license training requirements of the providers within
   * the provider group that the given member belongs to.
   * 
   * @param key
   *          Provider group member to search by.
   * 
   * @return LicenseTrainingRequirementSearchDetailsList
   * 
   */
  @Override
  public LicenseTrainingRequirementSearchDetailsList searchByProviderGroupMember(final LicenseTrainingRequirementSearchKey key)
    throws AppException, InformationalException
  {
    final LicenseTrainingRequirementSearchDetailsList result = new LicenseTrainingRequirementSearchDetailsList();
    // Capped at the configured read-multi maximum. Duplicate rows count toward that cap.
    searchByProviderGroupMember$da.execute(null, key, new StandardReadmultiOperation<LicenseTrainingRequirementSearchDetails>(
      Configuration.getReadMultiMax(), result.dtls, false), false
    );
    return result;
  }

}
