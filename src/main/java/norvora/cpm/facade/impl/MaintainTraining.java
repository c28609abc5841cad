package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.SearchTrainingKey;
import norvora.cpm.facade.struct.SearchTrainingRequirementKey;
import norvora.cpm.facade.struct.SearchTrainingServiceOfferingDetailsList;
import norvora.cpm.facade.struct.SearchTrainingServiceOfferingKey;
import norvora.cpm.facade.struct.TrainingDetails;
import norvora.cpm.facade.struct.TrainingDetailsList;
import norvora.cpm.facade.struct.TrainingIDTabList;
import norvora.cpm.facade.struct.TrainingRequirementSummaryDetails;
import norvora.cpm.facade.struct.TrainingRequirementSummaryDetailsList;
import norvora.cpm.sl.entity.struct.TrainingDtls;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.cpm.sl.entity.struct.TrainingRequirementSearchDetails;
import norvora.cpm.sl.entity.struct.TrainingRequirementSearchDetailsList;
import norvora.message.impl.TRAININGExceptionCreator;
import norvora.provider.impl.License;
import norvora.provider.impl.LicenseDAO;
import norvora.provider.impl.LicenseStatusEntry;
import norvora.provider.impl.LicenseTrainingRequirement;
import norvora.provider.impl.LicenseTrainingRequirementDAO;
import norvora.provider.impl.LicenseTypeEntry;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderParty;
import norvora.provider.impl.ProviderPartyDAO;
import norvora.provider.impl.TrainingRequirementStatusEntry;
import norvora.provider.impl.TrainingTypeEntry;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.serviceoffering.impl.SOTrainingRequirementDAO;
import norvora.serviceoffering.impl.TrainingServiceOfferingDAO;
import norvora.training.impl.Training;
import norvora.training.impl.TrainingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.type.DateRange;
import norvora.util.type.StringHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The facade of the trainings that the agency registers: creating, changing, cancelling,
 * viewing, listing and searching them, searching the training service offerings, and the
 * trainings that providers, provider groups and their members are required to complete (by the
 * service offerings they provide and the licenses they hold).
 */
public abstract class MaintainTraining extends norvora.cpm.facade.base.MaintainTraining {

  /**
   * Reads and creates the trainings.
   */
  @Inject
  protected TrainingDAO trainingDAO;

  /**
   * Searches the training service offerings.
   */
  @Inject
  protected TrainingServiceOfferingDAO trainingServiceOfferingDAO;

  /**
   * Searches the trainings that service offerings require.
   */
  @Inject
  protected SOTrainingRequirementDAO soTrainingRequirementDAO;

  /**
   * Reads the trainings that license types require.
   */
  @Inject
  protected LicenseTrainingRequirementDAO licenseTrainingRequirementDAO;

  /**
   * Reads the licenses of the providers.
   */
  @Inject
  protected LicenseDAO licenseDAO;

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Reads the members of the providers.
   */
  @Inject
  protected ProviderPartyDAO providerPartyDAO;

  /**
   * The service offerings, for the names of those that keep them as localizable text.
   */
  @Inject
  protected norvora.serviceoffering.impl.ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Fills the injected fields.
   */
  public MaintainTraining() {

    // Fills the @Inject fields of this object; without it every DAO field stays null when the
    // facade is made with new rather than by the injector.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Registers a training with its name, type and the period it is given in.
   *
   * @param key the details of the training.
   * @return the key of the training created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingKey createTraining(final TrainingDetails key) throws AppException,
    InformationalException {

    final Training training = trainingDAO.newInstance();

    // setDetails must run before insert. The key returned is built from the ID read after insert.
    setDetails(training, key.dtls);
    training.insert();
    return trainingKey(training.getID());
  }

  /**
   * Changes the name, type and period of a training.
   *
   * @param key the new details of the training, with the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void modifyTraining(final TrainingDetails key) throws AppException,
    InformationalException {

    final Training training = trainingDAO.get(key.dtls.trainingID);

    setDetails(training, key.dtls);
    // The version number is the one the caller read with the training, passed to modify with the
    // new values.
    training.modify(key.dtls.versionNo);
  }

  /**
   * Cancels a training, so that it is no longer available.
   *
   * @param keyVersion the ID of the training and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void cancelTraining(final KeyVersionDetails keyVersion) throws AppException,
    InformationalException {

    // Cancelling uses the version number the caller read. A cancelled training is left out of
    // listTraining and fails validateTrainingDetails.
    trainingDAO.get(keyVersion.id).cancel(keyVersion.version);
  }

  /**
   * Lists the trainings that are not cancelled, by name.
   *
   * @return the trainings.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingDetailsList listTraining() throws AppException, InformationalException {

    final List<Training> trainings = new ArrayList<Training>();

    for (final Training training : trainingDAO.readAll()) {
      // Only trainings in the NORMAL state are kept, so cancelled ones are left out.
      if (RECORDSTATUSEntry.NORMAL.equals(training.getLifecycleState())) {
        trainings.add(training);
      }
    }
    return toList(trainings);
  }

  /**
   * Searches the trainings that are not cancelled and have not ended by a part of their name
   * and by their type; with neither given, lists all the trainings.
   *
   * @param key the search criteria.
   * @return the trainings found, by name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingDetailsList searchTraining(final SearchTrainingKey key) throws AppException,
    InformationalException {

    // Both criteria are trimmed first, so criteria made only of blanks count as empty.
    final String name = StringHelper.trim(key.key.trainingName);
    final String type = StringHelper.trim(key.key.trainingType);

    // With no criterion, the search returns the same as listTraining: every training that is not
    // cancelled, by name.
    if (StringHelper.isEmpty(name) && StringHelper.isEmpty(type)) {
      return listTraining();
    }

    // The criteria travel in a training that is never stored.
    final Training criteria = trainingDAO.newInstance();

    criteria.setName(name);
    criteria.setTrainingType(TrainingTypeEntry.get(type));
    return toList(trainingDAO.searchBy(criteria));
  }

  /**
   * Reads a training.
   *
   * @param key the key of the training.
   * @return the details of the training.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingDetails viewTraining(final TrainingKey key) throws AppException,
    InformationalException {

    return toDetails(trainingDAO.get(key.trainingID));
  }

  /**
   * Searches the training service offerings by the type of their training.
   *
   * @param key the search criteria.
   * @return the training service offerings found.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SearchTrainingServiceOfferingDetailsList searchByTrainingType(
    final SearchTrainingServiceOfferingKey key) throws AppException, InformationalException {

    // Completes key.searchKey in place (flags, name pattern and record status) before the search
    // reads it, so the caller's key is changed too.
    getSearchCriterion(key);

    final SearchTrainingServiceOfferingDetailsList result = new SearchTrainingServiceOfferingDetailsList();

    result.SearchDetailsList = trainingServiceOfferingDAO.searchByTrainingType(key.searchKey);
    return result;
  }

  /**
   * Searches the training service offerings by a part of the name of their training and by
   * their unit of measure.
   *
   * @param key the search criteria.
   * @return the training service offerings found.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public SearchTrainingServiceOfferingDetailsList searchByTrainingNameAndUnitOfMeasure(
    final SearchTrainingServiceOfferingKey key) throws AppException, InformationalException {

    getSearchCriterion(key);

    final SearchTrainingServiceOfferingDetailsList result = new SearchTrainingServiceOfferingDetailsList();

    result.SearchDetailsList = trainingServiceOfferingDAO.searchByTrainingNameAndUnitOfMeasure(
      key.searchKey);
    return result;
  }

  /**
   * Lists the trainings that a provider is required to complete: those of the service
   * offerings it provides, and those of the types of its approved licenses.
   *
   * @param key the provider (its concern role ID).
   * @return the training requirements.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingRequirementSummaryDetailsList retrieveTrainingRequirementsForProvider(
    final SearchTrainingRequirementKey key) throws AppException, InformationalException {

    // Must run before the search, because it fills the status that the search is given.
    prepare(key);

    final TrainingRequirementSummaryDetailsList result = toSummaryList(
      soTrainingRequirementDAO.retrieveForProvider(key.searchRequirementKey));

    // License requirements are appended after those of the service offerings. A training required
    // by both sources appears once for each.
    addLicenseRequirements(result, providerDAO.get(key.searchRequirementKey.concernRoleID));
    return result;
  }

  /**
   * Makes the criteria of a training service offering search: each criterion is searched by
   * when it is given, among the trainings that are not cancelled.
   *
   * @param key the search criteria, which are completed.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void getSearchCriterion(final SearchTrainingServiceOfferingKey key)
    throws AppException, InformationalException {

    key.searchKey.trainingName = StringHelper.trim(key.searchKey.trainingName);
    // The flags follow the values: a criterion is searched by only when its value is not empty.
    // trainingName is trimmed before its flag is set, so a blank name is not searched by.
    key.searchKey.searchByTrainingType = !StringHelper.isEmpty(key.searchKey.trainingType);
    key.searchKey.searchByTrainingName = !StringHelper.isEmpty(key.searchKey.trainingName);
    // The searches match the upper-case name column with like: any part of the name matches.
    if (key.searchKey.searchByTrainingName
      && !key.searchKey.trainingName.startsWith("%")) {
      // For example, "first aid" becomes "%FIRST AID%". A name that already starts with % is left
      // as it is, case included, so calling this twice on the same key does not wrap the name
      // twice.
      key.searchKey.trainingName = "%" + key.searchKey.trainingName.toUpperCase() + "%";
    }
    key.searchKey.searchByUnitOfMeasure = !StringHelper.isEmpty(key.searchKey.unitOfMeasure);
    if (StringHelper.isEmpty(key.searchKey.recordStatus)) {
      // With no record status given, only trainings in the NORMAL state are searched.
      key.searchKey.recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
    }
  }

  /**
   * Lists the trainings that a provider group is required to complete: those of the service
   * offerings that the providers associated with it provide.
   *
   * @param key the provider group (its concern role ID).
   * @return the training requirements.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingRequirementSummaryDetailsList retrieveTrainingRequirementsForProviderGroup(
    final SearchTrainingRequirementKey key) throws AppException, InformationalException {

    prepare(key);
    // Groups have no license step, so only the requirements of service offerings are listed.
    return toSummaryList(soTrainingRequirementDAO.retrieveForProviderGroup(
      key.searchRequirementKey));
  }

  /**
   * Lists the trainings that a member of a provider is required to complete: those of the
   * service offerings its provider provides, and those of the types of its provider's approved
   * licenses.
   *
   * @param key the provider member (its provider party ID).
   * @return the training requirements.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingRequirementSummaryDetailsList retrieveTrainingRequirementsForProviderMember(
    final SearchTrainingRequirementKey key) throws AppException, InformationalException {

    prepare(key);

    final TrainingRequirementSummaryDetailsList result = toSummaryList(
      soTrainingRequirementDAO.retrieveForProviderMember(key.searchRequirementKey));
    // For a member, concernRoleID holds the provider party ID. The license requirements come from
    // the member's provider.
    final ProviderParty member = providerPartyDAO.get(key.searchRequirementKey.concernRoleID);

    addLicenseRequirements(result, member.getProvider());
    return result;
  }

  /**
   * Lists the trainings that a member of a provider group is required to complete: those of the
   * service offerings that the providers associated with its group provide.
   *
   * @param key the provider group member (its provider party ID).
   * @return the training requirements.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public TrainingRequirementSummaryDetailsList retrieveTrainingRequirementsForProviderGroupMember(
    final SearchTrainingRequirementKey key) throws AppException, InformationalException {

    prepare(key);
    // As for groups, only the requirements of service offerings are listed; there is no license
    // step.
    return toSummaryList(soTrainingRequirementDAO.retrieveForProviderGroupMember(
      key.searchRequirementKey));
  }

  /**
   * Checks the trainings chosen (their IDs separated by tabs, commas or bars): at least one must
   * be chosen, and none may be cancelled.
   *
   * @param creationDetails the IDs of the trainings chosen.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when a check fails.
   */
  @Override
  public void validateTrainingDetails(final TrainingIDTabList creationDetails)
    throws AppException, InformationalException {

    final List<Long> trainingIDs = new ArrayList<Long>();

    if (!StringHelper.isEmpty(creationDetails.trainingIDTabList)) {
      // IDs are split on runs of whitespace, commas and bars; for example, "101\t102,|103" gives
      // 101, 102 and 103. A leading separator yields an empty first part, which is skipped. A part
      // that is not a number makes Long.valueOf throw NumberFormatException.
      for (final String id : creationDetails.trainingIDTabList.trim().split("[\\s,|]+")) {
        if (!id.isEmpty()) {
          trainingIDs.add(Long.valueOf(id));
        }
      }
    }
    // Errors are collected here, not thrown. With none chosen the loop below does nothing, and
    // failIfErrorsExist reports all the errors at once.
    if (trainingIDs.isEmpty()) {
      ValidationHelper.addValidationError(
        TRAININGExceptionCreator.ERR_TRAINING_FV_NO_TRAINING_SELECTED());
    }
    // An ID given twice is checked twice, so a cancelled training listed twice gives its error
    // twice.
    for (final Long trainingID : trainingIDs) {
      final Training training = trainingDAO.get(trainingID);

      if (RECORDSTATUSEntry.CANCELLED.equals(training.getLifecycleState())) {
        ValidationHelper.addValidationError(
          TRAININGExceptionCreator.ERR_TRAINING_XRV_TRAINING_CANCELLED(training.getName()));
      }
    }
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * Sets the values of a training that the user enters.
   *
   * @param training the training.
   * @param dtls the details entered.
   */
  protected void setDetails(final Training training, final TrainingDtls dtls) {

    // A null name is stored as an empty string. toDetails upper-cases the name and toList compares
    // names, and both would fail on null.
    training.setName(dtls.trainingName == null ? "" : dtls.trainingName);
    training.setTrainingType(TrainingTypeEntry.get(dtls.trainingType));
    training.setDateRange(new DateRange(dtls.startDate, dtls.endDate));
  }

  /**
   * The details of a training.
   *
   * @param training the training.
   * @return its details.
   */
  protected TrainingDetails toDetails(final Training training) {

    final TrainingDetails details = new TrainingDetails();

    details.dtls.trainingID = training.getID();
    details.dtls.trainingName = training.getName();
    // The upper-case copy of the name is the one the name searches match against.
    details.dtls.trainingNameUpper = training.getName().toUpperCase();
    details.dtls.trainingType = training.getTrainingType().getCode();
    details.dtls.startDate = training.getDateRange().start();
    details.dtls.endDate = training.getDateRange().end();
    details.dtls.recordStatus = training.getLifecycleState().getCode();
    details.dtls.versionNo = training.getVersionNo();
    return details;
  }

  /**
   * The details of trainings, by name.
   *
   * @param trainings the trainings.
   * @return their details.
   */
  protected TrainingDetailsList toList(final Collection<Training> trainings) {

    // Sorting a copy leaves the collection passed in as it is.
    final List<Training> sorted = new ArrayList<Training>(trainings);

    Collections.sort(sorted, new Comparator<Training>() {
      @Override
      public int compare(final Training first, final Training second) {

        // Case is ignored, so "cpr" and "CPR Basics" sort together. Collections.sort is stable, so
        // names equal but for case keep the order they came in.
        return first.getName().compareToIgnoreCase(second.getName());
      }
    });

    final TrainingDetailsList result = new TrainingDetailsList();

    for (final Training training : sorted) {
      result.details.addRef(toDetails(training));
    }
    return result;
  }

  /**
   * Completes the criteria of a training requirement search: the provider offerings that are
   * cancelled are left out unless another status is named.
   *
   * @param key the search criteria.
   */
  protected void prepare(final SearchTrainingRequirementKey key) {

    if (StringHelper.isEmpty(key.searchRequirementKey.recordStatus)) {
      // The status set here is the one the search leaves out. An empty status therefore means that
      // cancelled provider offerings are excluded.
      key.searchRequirementKey.recordStatus = ProviderOfferingStatusEntry.CANCELED.getCode();
    }
  }

  /**
   * The summaries of the trainings that service offerings require.
   *
   * @param found the requirements found.
   * @return their summaries.
   */
  protected TrainingRequirementSummaryDetailsList toSummaryList(
    final TrainingRequirementSearchDetailsList found) {

    final TrainingRequirementSummaryDetailsList result = new TrainingRequirementSummaryDetailsList();

    for (final TrainingRequirementSearchDetails requirement : found.dtls) {
      final TrainingRequirementSummaryDetails details = new TrainingRequirementSummaryDetails();

      details.serviceOfferingTrainingRequirementID = requirement.trainingRequirementID;
      details.serviceOfferingID = requirement.serviceOfferingID;
      details.trainingID = requirement.trainingID;
      details.trainingName = requirement.trainingName;
      details.trainingRequirementCompletion = requirement.trainingRequirementCompletion;
      // A service offering's name is kept as localizable text, which the search cannot read.
      details.serviceName = StringHelper.isEmpty(requirement.serviceName)
        ? serviceOfferingDAO.get(requirement.serviceOfferingID).getName()
        : requirement.serviceName;
      result.details.addRef(details);
    }
    return result;
  }

  /**
   * Adds the active training requirements of the types of a provider's approved licenses.
   *
   * @param result the requirements found so far.
   * @param provider the provider.
   */
  protected void addLicenseRequirements(final TrainingRequirementSummaryDetailsList result,
    final Provider provider) {

    // A set, so a type held by several approved licenses is searched only once. LinkedHashSet
    // keeps the order in which the types were first met, and the requirements are added in that
    // order.
    final Set<LicenseTypeEntry> licenseTypes = new LinkedHashSet<LicenseTypeEntry>();

    for (final License license : licenseDAO.searchLicensesByProvider(provider)) {
      // Licenses in any state other than APPROVED add no requirements.
      if (LicenseStatusEntry.APPROVED.equals(license.getLifecycleState())) {
        licenseTypes.add(license.getLicenseType());
      }
    }
    for (final LicenseTypeEntry licenseType : licenseTypes) {
      for (final LicenseTrainingRequirement requirement : licenseTrainingRequirementDAO.searchByLicenseType(
        licenseType)) {
        // Requirements that are not ACTIVE are skipped.
        if (!TrainingRequirementStatusEntry.ACTIVE.equals(requirement.getLifecycleState())) {
          continue;
        }

        final TrainingRequirementSummaryDetails details = new TrainingRequirementSummaryDetails();

        // These entries carry the license requirement ID and the license type; the service
        // offering fields are not set here.
        details.licenseTrainingRequirementID = requirement.getID();
        details.licenseType = licenseType.getCode();
        details.trainingID = requirement.getTraining().getID();
        details.trainingName = requirement.getTraining().getName();
        details.trainingRequirementCompletion = requirement.getCompletion().getCode();
        result.details.addRef(details);
      }
    }
  }

  /**
   * The key of a training.
   *
   * @param trainingID the training.
   * @return its key.
   */
  protected TrainingKey trainingKey(final long trainingID) {

    final TrainingKey key = new TrainingKey();

    key.trainingID = trainingID;
    return key;
  }
}
