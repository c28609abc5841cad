/*
 * Manages service offerings and the records that hang off them: service rates, payment options,
 * approval criteria, training requirements, training links, service groups and service offering
 * pages. Public operations look up or create domain entities through the injected DAOs. They copy
 * fields between transport structs and entities with the protected set and get helpers, then
 * persist with insert, with modify or cancel against a caller-supplied version number, or with
 * remove. Field problems are recorded with the validation manager, and some operations raise them
 * at the end through ValidationHelper.failIfErrorsExist. End-dating an offering or updating a rate
 * sends notifications to users or providers found through provider offerings. The menu methods
 * serialise small JDOM navigation trees to strings.
 */
package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.TASKASSIGNTOTYPE;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SPECIALCONDITIONTYPEEntry;
import norvora.core.facade.struct.CaseMenuData;
import norvora.core.facade.struct.StandardManualTaskDtls;
import norvora.core.fact.NotificationFactory;
import norvora.core.intf.Notification;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.sl.infrastructure.impl.XmlMetaDataConst;
import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.facade.fact.MaintainTrainingCreditFactory;
import norvora.cpm.facade.struct.ApprovalCriterionList;
import norvora.cpm.facade.struct.CreateServiceOfferingDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.PaymentOptionsDetails;
import norvora.cpm.facade.struct.PaymentOptionsDetailsList;
import norvora.cpm.facade.struct.RemoveServiceOfferingGroupLinkKey;
import norvora.cpm.facade.struct.SearchServiceGroupKey;
import norvora.cpm.facade.struct.SearchServiceGroupResults;
import norvora.cpm.facade.struct.SearchServiceOfferingKey;
import norvora.cpm.facade.struct.ServiceGroupAssociationKey;
import norvora.cpm.facade.struct.ServiceGroupDetails;
import norvora.cpm.facade.struct.ServiceGroupDetailsList;
import norvora.cpm.facade.struct.ServiceGroupKey;
import norvora.cpm.facade.struct.ServiceOfferingApprovalCriterionDetails;
import norvora.cpm.facade.struct.ServiceOfferingApprovalCriterionKey;
import norvora.cpm.facade.struct.ServiceOfferingApprovalCriterionKeyList;
import norvora.cpm.facade.struct.ServiceOfferingDetails;
import norvora.cpm.facade.struct.ServiceOfferingDetailsList;
import norvora.cpm.facade.struct.ServiceOfferingKey;
import norvora.cpm.facade.struct.ServiceOfferingPageCancelKey;
import norvora.cpm.facade.struct.ServiceOfferingPageList;
import norvora.cpm.facade.struct.ServiceOfferingSummaryDetailsList;
import norvora.cpm.facade.struct.ServiceOfferingTrainingIndDetails;
import norvora.cpm.facade.struct.ServiceOfferingTrainingRequirementDetails;
import norvora.cpm.facade.struct.ServiceOfferingTrainingRequirementDetailsList;
import norvora.cpm.facade.struct.ServiceRateDetails;
import norvora.cpm.facade.struct.ServiceRateKey;
import norvora.cpm.facade.struct.TrainingRemovalDetails;
import norvora.cpm.facade.struct.TrainingServiceOfferingKey;
import norvora.cpm.facade.struct.TrainingServiceOfferingSummaryDetails;
import norvora.cpm.facade.struct.TrainingServiceOfferingViewDetails;
import norvora.cpm.facade.struct.UserNameDetails;
import norvora.cpm.facade.struct.ViewServiceGroupDetails;
import norvora.cpm.facade.struct.ViewServiceOfferingDetails;
import norvora.cpm.sl.entity.struct.ListServiceGroupDetails;
import norvora.cpm.sl.entity.struct.SOApprovalCriterionDtls;
import norvora.cpm.sl.entity.struct.SOApprovalCriterionDtlsList;
import norvora.cpm.sl.entity.struct.SOApprovalCriterionKey;
import norvora.cpm.sl.entity.struct.SOTrainingRequirementKey;
import norvora.cpm.sl.entity.struct.ServiceGroupDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingSummaryDetails;
import norvora.cpm.sl.entity.struct.ServiceRateDtls;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.cpm.sl.entity.struct.TrainingServiceOfferingDtls;
import norvora.cpm.sl.fact.ProviderNotificationFactory;
import norvora.cpm.sl.fact.ServiceGroupSearchRouterFactory;
import norvora.cpm.sl.intf.ProviderNotification;
import norvora.cpm.sl.intf.ServiceGroupSearchRouter;
import norvora.cpm.sl.struct.OfferingKey;
import norvora.cpm.sl.struct.PaymentOptionsDtls;
import norvora.cpm.sl.struct.PaymentOptionsKey;
import norvora.cpm.sl.struct.ProviderNotificationKey;
import norvora.cpm.sl.struct.ServiceOfferingPageDtls;
import norvora.cpm.sl.struct.ServiceOfferingPageKey;
import norvora.message.PROVIDERNOTIFICATIONS;
import norvora.message.impl.SERVICEOFFERINGAPPROVALCRITERIONExceptionCreator;
import norvora.message.impl.SERVICEOFFERINGExceptionCreator;
import norvora.message.impl.SERVICERATEExceptionCreator;
import norvora.provider.ProviderNotificationEvent;
import norvora.provider.impl.PaymentOptions;
import norvora.provider.impl.PaymentOptionsDAO;
import norvora.provider.impl.ProviderStatusEntry;
import norvora.provider.impl.TrainingCompletionEntry;
import norvora.provider.impl.TrainingRemovalReasonEntry;
import norvora.provider.impl.TrainingRequirementStatusEntry;
import norvora.provider.impl.TrainingTypeEntry;
import norvora.providerservice.impl.ProviderOfferingAPI;
import norvora.providerservice.impl.ProviderOfferingAPIImpl;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.serviceoffering.ApprovalCriterion;
import norvora.serviceoffering.impl.ApprovalCriterionEntry;
import norvora.serviceoffering.impl.FixedAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.MaximumAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.MinimumAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.RateReader;
import norvora.serviceoffering.impl.SOPAGETYPEEntry;
import norvora.serviceoffering.impl.SOTrainingRequirement;
import norvora.serviceoffering.impl.SOTrainingRequirementDAO;
import norvora.serviceoffering.impl.ServiceGroup;
import norvora.serviceoffering.impl.ServiceGroupDAO;
import norvora.serviceoffering.impl.ServiceOfferingApprovalCriterion;
import norvora.serviceoffering.impl.ServiceOfferingApprovalCriterionDAO;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.serviceoffering.impl.ServiceOfferingPage;
import norvora.serviceoffering.impl.ServiceOfferingPageDAO;
import norvora.serviceoffering.impl.ServiceRate;
import norvora.serviceoffering.impl.ServiceRateDAO;
import norvora.serviceoffering.impl.TrainingServiceOffering;
import norvora.serviceoffering.impl.TrainingServiceOfferingDAO;
import norvora.serviceoffering.impl.UnitFrequencyEntry;
import norvora.serviceoffering.impl.UnitOfMeasureEntry;
import norvora.training.impl.Training;
import norvora.training.impl.TrainingDAO;
import norvora.useradmin.impl.MaintainAdminConcernRole;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.LocalisableString;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.LifecycleHelper;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;
import norvora.util.type.StringHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import org.jdom.output.XMLOutputter;

/**
 * Abstract facade implementation whose data-access fields are filled by member injection in the
 * constructor. Most operations follow the same pattern: fetch by ID, copy fields, then call
 * insert, modify, cancel or remove. Subclasses can override the protected helpers to change how
 * fields are mapped, validated or sorted.
 */
public abstract class ServiceOffering extends norvora.cpm.facade.base.ServiceOffering {

  /**
   * Service offering data access, used by nearly every method both to load an offering by ID and
   * to create new ones. Helpers such as setPaymentOptionsField and
   * setServiceOfferingTrainingRequirementFields also use it to resolve the offering a child record
   * points at.
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Provider offering data access, searched by service offering to find the providers linked to
   * it. updateServiceOffering uses it to reach resource managers and updateServiceRate uses it to
   * reach providers.
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Service group data access, used for group CRUD and for resolving a parent group from its ID;
   * an ID of 0 is treated as no parent and is never looked up.
   */
  @Inject
  protected ServiceGroupDAO serviceGroupDAO;

  @Inject
  protected ServiceRateDAO serviceRateDAO;

  /**
   * Approval criterion data access; each criterion record belongs to one service offering set
   * through setServiceOffering before insert.
   */
  @Inject
  protected ServiceOfferingApprovalCriterionDAO serviceOfferingApprovalCriterionDAO;

  /**
   * Payment options data access, used both standalone and during offering creation, where a
   * payment options record is inserted alongside the first service rate.
   */
  @Inject
  protected PaymentOptionsDAO paymentOptionsDAO;

  /**
   * Training requirement data access for service offerings, typed as SOTrainingRequirementDAO;
   * requirements link a training to an offering and are removed with a reason rather than
   * cancelled.
   */
  @Inject
  protected SOTrainingRequirementDAO serviceOfferingTrainingRequirementDAO;

  @Inject
  protected TrainingDAO trainingDAO;

  /**
   * Training-to-offering link data access. Its readByServiceOffering and readByTraining lookups
   * return detail structs that callers in this class check for null before use.
   */
  @Inject
  protected TrainingServiceOfferingDAO trainingServiceOfferingDAO;

  /**
   * Service offering page data access, covering create, edit, cancel, view and the per-offering
   * page listing.
   */
  @Inject
  protected ServiceOfferingPageDAO serviceOfferingPageDAO;

  public ServiceOffering() {

    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Creates a non-training offering together with its first service rate and a payment options
   * record. The offering is inserted first because its generated ID feeds both the rate link and
   * the payment options' providerSOID. The rate and payment options take their amounts, option
   * codes and dates from details.serviceRateDetails. Validation problems from the field helpers
   * are only recorded here; nothing in this method raises them.
   */
  @Override
  @Deprecated
  public ServiceOfferingKey createServiceOffering(
    CreateServiceOfferingDetails details)
    throws AppException, InformationalException {

    norvora.serviceoffering.impl.ServiceOffering serviceOffering = serviceOfferingDAO
      .newInstance();

    // isModify is false, so the create-only fields (placement payment indicator, special condition
    // type and pay-based-on-attendance indicator) are copied from the details as well.
    setServiceOfferingFields(serviceOffering, details.serviceOfferingDtls,
      details.maximumUnits, false);
    serviceOffering.setTrainingInd(false);
    serviceOffering.insert();

    ServiceOfferingKey serviceOfferingKey = new ServiceOfferingKey();

    // The new ID is written both into the returned key and back into the caller's details struct,
    // together with the record status, so a caller holding details can redisplay the created
    // record.
    serviceOfferingKey.key.key.serviceOfferingID = (Long) serviceOffering
      .getID();
    details.serviceOfferingDtls.serviceOfferingID = (Long) serviceOffering
      .getID();
    details.serviceOfferingDtls.recordStatus = ((RECORDSTATUSEntry) serviceOffering
      .getLifecycleState()).getCode();
    // The caller's rate start date is overwritten with the offering's start date, so the first
    // rate always begins on the day the offering does. The payment options below read this same
    // overwritten date.
    details.serviceRateDetails.startDate = serviceOffering.getDateRange()
      .start();

    ServiceRate serviceRate = serviceRateDAO.newInstance();

    // setServiceRateFields validates and copies the amounts; the offering link is set afterwards,
    // just before insert.
    setServiceRateFields(serviceRate, details.serviceRateDetails);
    serviceRate.setServiceOffering(serviceOffering);
    serviceRate.insert();

    // The payment options struct is assembled by hand from the rate details' option codes and
    // dates rather than taken from the caller. setPaymentOptionsField then reloads the offering
    // through the DAO using providerSOID, which is why the new ID must be set first.
    PaymentOptions paymentOptions = paymentOptionsDAO.newInstance();
    PaymentOptionsDetails paymentOptionsDetails = new PaymentOptionsDetails();

    paymentOptionsDetails.paymentOptionDtls.fixedAmtPayOption = details.serviceRateDetails.fixedAmtPmtOption;
    paymentOptionsDetails.paymentOptionDtls.minAmtPayOption = details.serviceRateDetails.minAmtPmtOption;
    paymentOptionsDetails.paymentOptionDtls.maxAmtPayOption = details.serviceRateDetails.maxAmtPmtOption;
    paymentOptionsDetails.paymentOptionDtls.startDate = details.serviceRateDetails.startDate;
    paymentOptionsDetails.paymentOptionDtls.endDate = details.serviceRateDetails.endDate;
    paymentOptionsDetails.paymentOptionDtls.providerSOID = (Long) serviceOffering
      .getID();
    setPaymentOptionsField(paymentOptions, paymentOptionsDetails);

    paymentOptions.insert();

    return serviceOfferingKey;
  }

  /**
   * Lists every offering returned by readAll, with no record-status filter, ordered by name
   * through sortServiceOfferings and mapped through getServiceOfferingFields.
   */
  @Override
  @Deprecated
  public ServiceOfferingDetailsList listServiceOfferings()
    throws AppException, InformationalException {

    ServiceOfferingDetailsList serviceOfferingDetailsList = new ServiceOfferingDetailsList();

    for (final norvora.serviceoffering.impl.ServiceOffering serviceOffering : sortServiceOfferings(
      serviceOfferingDAO.readAll())) {
      // Fill in the variables for this Service Offering:
      serviceOfferingDetailsList.serviceOfferingDtlsList.dtls
        .addRef(getServiceOfferingFields(serviceOffering));
    }

    return serviceOfferingDetailsList;
  }

  @Override
  @Deprecated
  public ViewServiceOfferingDetails viewServiceOffering(
    ServiceOfferingKey serviceOfferingKey)
    throws AppException, InformationalException {

    // Builds the full view of one offering: its own fields, the service groups it belongs to and
    // its service rates.
    ViewServiceOfferingDetails viewServiceOfferingDetails = new ViewServiceOfferingDetails();

    norvora.serviceoffering.impl.ServiceOffering serviceOffering = serviceOfferingDAO
      .get(serviceOfferingKey.key.key.serviceOfferingID);

    // Fill in the service offering fields:
    viewServiceOfferingDetails.serviceOfferingDtls.comments = serviceOffering
      .getComments();
    viewServiceOfferingDetails.serviceOfferingDtls.description = serviceOffering
      .getDescription();
    viewServiceOfferingDetails.serviceOfferingDtls.name = serviceOffering
      .getName();
    viewServiceOfferingDetails.serviceOfferingDtls.recordStatus = ((RECORDSTATUSEntry) serviceOffering
      .getLifecycleState()).getCode();
    viewServiceOfferingDetails.serviceOfferingDtls.serviceOfferingID = (Long) serviceOffering
      .getID();
    viewServiceOfferingDetails.serviceOfferingDtls.unitFrequency = serviceOffering
      .getUnitFrequency().getCode();
    viewServiceOfferingDetails.serviceOfferingDtls.unitOfMeasure = serviceOffering
      .getUnitOfMeasure().getCode();
    viewServiceOfferingDetails.serviceOfferingDtls.versionNo = serviceOffering
      .getVersionNo();
    viewServiceOfferingDetails.serviceOfferingDtls.trainingInd = serviceOffering
      .getTrainingInd();

    final DateRange dateRange = serviceOffering.getDateRange();

    viewServiceOfferingDetails.serviceOfferingDtls.startDate = dateRange
      .start();
    viewServiceOfferingDetails.serviceOfferingDtls.endDate = dateRange.end();
    viewServiceOfferingDetails.serviceOfferingDtls.placementPmtInd = serviceOffering
      .getPlacementPaymentInd();
    viewServiceOfferingDetails.serviceOfferingDtls.saPlmtInhibitInd = serviceOffering
      .getSAPlmtInhibitInd();
    viewServiceOfferingDetails.serviceOfferingDtls.payBasedOnAttendanceInd = serviceOffering
      .isPayBasedOnAttendance();
    // A stored maximum of 0 is shown as an empty string. This mirrors setServiceOfferingFields,
    // where an empty string is saved as 0, so a blank field survives a view-and-save round trip.
    viewServiceOfferingDetails.maximumUnits = StringHelper
      .zero2EmptyString(serviceOffering.getMaximumUnits());

    // Set S.G. LIST with service groups.
    final Set<ServiceGroup> unModifiableServiceGroups = serviceOffering
      .getServiceGroups();
    // The group set is copied into a new HashSet before it is iterated, so groups appear in hash
    // order with no sorting. The rates below, by contrast, are ordered by start date.
    final Set<ServiceGroup> serviceGroups = new HashSet<>();

    serviceGroups.addAll(unModifiableServiceGroups);

    for (final ServiceGroup serviceGroup : serviceGroups) {
      viewServiceOfferingDetails.serviceGroupDtlsList.dtls
        .addRef(getServiceGroupFields(serviceGroup));
    }

    // Fill in S.R. LIST with rates.
    final Set<ServiceRate> unModifiableServiceRates = serviceOffering
      .getServiceRates();
    final Set<ServiceRate> serviceRates = new HashSet<>();

    serviceRates.addAll(unModifiableServiceRates);

    // sortServiceRate orders rates by ascending start date. For example, rates starting in March
    // and January come out January first.
    for (final ServiceRate serviceRate : sortServiceRate(serviceRates)) {
      viewServiceOfferingDetails.serviceRateDetailsList
        .addRef(getServiceRateFields(serviceRate));
    }
    viewServiceOfferingDetails.isTrainingServiceOffering = serviceOffering
      .getTrainingInd();

    return viewServiceOfferingDetails;
  }

  /**
   * Saves changes to an existing offering, then notifies resource managers if the offering now has
   * an end date. The isModify flag passed as true keeps the create-only fields unchanged. The
   * version number from the caller goes to modify, so the save is tied to the version the caller
   * read.
   */
  @Override
  @Deprecated
  public void updateServiceOffering(ServiceOfferingDetails modifyDetails)
    throws AppException, InformationalException {

    ConcernRoleKey key;
    norvora.serviceoffering.impl.ServiceOffering serviceOffering;
    serviceOffering = serviceOfferingDAO.get(
      modifyDetails.serviceOfferingDetails.serviceOfferingDtls.serviceOfferingID);
    // Set ServiceOffering fields to new values
    setServiceOfferingFields(serviceOffering,
      modifyDetails.serviceOfferingDetails.serviceOfferingDtls,
      modifyDetails.serviceOfferingDetails.maximumUnits, true);
    // The modify call comes before the end-date check, so the check sees the date range just
    // applied from the details.
    serviceOffering.modify(new Integer(
      modifyDetails.serviceOfferingDetails.serviceOfferingDtls.versionNo));

    /*
     * If the modified service offering has been end dated, then the resource
     * manager must be informed
     */

    if (!serviceOffering.getDateRange().end().isZero()) {

      // This block runs only when the end date is non-zero; an offering with a zero end date is
      // open-ended and sends nothing. Providers are grouped by the user name returned as their
      // organisation owner, so each owner gets one task listing all of their providers. For
      // example, if P1 and P2 belong to u1 and P3 belongs to u2, the map becomes {u1:[P1,P2],
      // u2:[P3]} and two tasks are created.
      final MaintainAdminConcernRole admin = new MaintainAdminConcernRole();
      final HashMap<String, ArrayList> resourceManager = new HashMap<>();

      // One key object is reused across the loop; its concernRoleID is overwritten with each
      // provider's ID before the owner lookup.
      key = new ConcernRoleKey();

      // get the providers that offer the service offering

      final Set<norvora.providerservice.impl.ProviderOffering> providerOfferings = providerOfferingDAO
        .searchBy(serviceOffering);

      for (final norvora.providerservice.impl.ProviderOffering po : providerOfferings) {

        final norvora.provider.impl.Provider provider = po.getProvider();

        // get resource manager
        key.concernRoleID = (Long) provider.getID();

        final UserNameDetails rm = admin
          .getProviderOrganisationOwner(key);

        // A null lookup means this is the first provider seen for that owner, so a new list is
        // started. Otherwise the provider is appended to the existing list.
        if (resourceManager.get(rm.userName) == null) {
          final ArrayList<norvora.provider.impl.Provider> rmProvides = new ArrayList<>();

          rmProvides.add(provider);

          resourceManager.put(rm.userName, rmProvides);

        } else {

          final ArrayList<norvora.provider.impl.Provider> rmProvides = resourceManager
            .get(rm.userName);

          rmProvides.add(provider);
        }
      }

      // One notification service and one task struct are shared by every owner. Each field the
      // task uses is reassigned inside the loop before createWorkAllocationNotification is called,
      // so no values carry over from the previous owner.
      final Notification notification = NotificationFactory.newInstance();
      final StandardManualTaskDtls dtls = new StandardManualTaskDtls();
      LocalisableString communicationSubject, communicationText;
      final Set<String> rms = resourceManager.keySet();

      // create work allocation notification

      for (final String rmName : rms) {

        // The task is assigned to a user, identified by the owner's user name that keys the map.
        dtls.dtls.assignDtls.assignmentID = rmName;
        dtls.dtls.assignDtls.assignType = TASKASSIGNTOTYPE.USER;
        communicationSubject = new LocalisableString(
          PROVIDERNOTIFICATIONS.PROVIDER_SERVICE_OFFERING_END_DATED_NOTIFICATION_SUBJECT);
        communicationSubject.arg(serviceOffering.getName());

        communicationText = new LocalisableString(
          PROVIDERNOTIFICATIONS.PROVIDER_SERVICE_OFFERING_END_DATED_NOTIFICATION_COMMENTS);

        final ArrayList<norvora.provider.impl.Provider> providers = resourceManager.get(rmName);

        // Provider names are joined with a bare comma between them and none at the end. For
        // example, providers named A, B and C give "A,B,C".
        final ListIterator<norvora.provider.impl.Provider> listIt = providers.listIterator();
        final StringBuffer buff = new StringBuffer();

        while (listIt.hasNext()) {
          final norvora.provider.impl.Provider provider = listIt.next();

          buff.append(provider.getName());

          if (listIt.hasNext()) {
            buff.append(",");
          }
        }

        // The message arguments are the offering name first and then the joined provider names, in
        // that order.
        communicationText.arg(serviceOffering.getName());
        communicationText.arg(buff.toString());

        dtls.dtls.taskDtls.subject = communicationSubject.getMessage();
        dtls.dtls.taskDtls.comments = communicationText.getMessage();
        notification.createWorkAllocationNotification(dtls);
      }
    }
  }

  /**
   * Cancels the offering, passing the version number from the key to cancel; the record is not
   * deleted here.
   */
  @Override
  public void deleteServiceOffering(ServiceOfferingKey serviceOfferingKey)
    throws AppException, InformationalException {

    final norvora.serviceoffering.impl.ServiceOffering serviceOffering = serviceOfferingDAO
      .get(serviceOfferingKey.key.key.serviceOfferingID);

    serviceOffering.cancel(serviceOfferingKey.versionNo);

  }

  /**
   * Searches offerings by service name and unit of measure; at least one of the two must be
   * non-empty. When both are empty, an error is recorded and no search runs. failIfErrorsExist is
   * called after either branch, so the recorded error is handed on there instead of an empty list
   * being returned silently.
   */
  @Override
  @Deprecated
  public ServiceOfferingDetailsList searchServiceOfferings(
    SearchServiceOfferingKey searchServiceOfferingKey)
    throws AppException, InformationalException {
    final ServiceOfferingDetailsList serviceOfferingDetailsList = new ServiceOfferingDetailsList();

    if (StringHelper.isEmpty(searchServiceOfferingKey.key.serviceName)
      && StringHelper.isEmpty(searchServiceOfferingKey.key.unitOfMeasure)) {
      // One or the other should be specified
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEOFFERINGExceptionCreator.ERR_SERVICEROFFERING_XRV_MUST_SPECIFY_SEARCH_CRITERIA(),
          "b", 1);
    } else {
      final Set<norvora.serviceoffering.impl.ServiceOffering> serviceOfferings = serviceOfferingDAO
        .searchBy(searchServiceOfferingKey.key.serviceName,
          searchServiceOfferingKey.key.unitOfMeasure);

      for (final norvora.serviceoffering.impl.ServiceOffering serviceOffering : serviceOfferings) {
        // Fill in the variables for this Service Offering:
        serviceOfferingDetailsList.serviceOfferingDtlsList.dtls
          .addRef(getServiceOfferingFields(serviceOffering));
      }

      // The display flag is set only when at least one offering matched; otherwise it keeps its
      // default.
      if (!serviceOfferingDetailsList.serviceOfferingDtlsList.dtls.isEmpty()) {
        serviceOfferingDetailsList.displaySearchResultsInd = true;
      }
    }

    ValidationHelper.failIfErrorsExist();

    return serviceOfferingDetailsList;
  }

  /**
   * Creates a rate for an existing offering. Amount validation happens first, then the offering is
   * linked. The new rate ID is written back into rateDetails because the method returns nothing.
   */
  @Override
  public void createServiceRate(ServiceRateDetails rateDetails)
    throws AppException, InformationalException {

    ServiceRate serviceRate = serviceRateDAO.newInstance();

    setServiceRateFields(serviceRate, rateDetails);

    // Set SO reference for the Service Rate Entity:
    final norvora.serviceoffering.impl.ServiceOffering serviceOffering = serviceOfferingDAO
      .get(rateDetails.serviceOfferingID);

    serviceRate.setServiceOffering(serviceOffering);

    // Insert the new existence info and return service rate id:
    serviceRate.insert();
    rateDetails.serviceRateID = (Long) serviceRate.getID();
  }

  @Override
  public ServiceRateDetails viewServiceRate(ServiceRateKey serviceRateKey)
    throws AppException, InformationalException {

    // Maps one rate for display. Each amount passes through money2String, so a negative amount
    // shows as an empty string.
    ServiceRateDetails serviceRateDetails = new ServiceRateDetails();
    ServiceRate serviceRate = serviceRateDAO
      .get(serviceRateKey.serviceRateKey.serviceRateID);

    serviceRateDetails.serviceRateID = (Long) serviceRate.getID();
    serviceRateDetails.comments = serviceRate.getComments();
    serviceRateDetails.serviceOfferingID = (Long) serviceRate.getServiceOffering()
      .getID();

    final DateRange dateRange = serviceRate.getDateRange();

    serviceRateDetails.startDate = dateRange.start();
    serviceRateDetails.endDate = dateRange.end();
    serviceRateDetails.fixedAmountString = money2String(
      serviceRate.getFixedAmount());
    serviceRateDetails.minAmountString = money2String(
      serviceRate.getMinAmount());
    serviceRateDetails.maxAmountString = money2String(
      serviceRate.getMaxAmount());
    serviceRateDetails.versionNo = serviceRate.getVersionNo();

    return serviceRateDetails;
  }

  /**
   * Updates a rate, then notifies approved or suspended providers whose rates for the offering
   * include any that are not provider rates. Because setServiceRateFields starts with
   * setDefaultRates, amounts the caller leaves blank are not copied from the details, and whatever
   * setDefaultRates assigned stands for them.
   */
  @Override
  public void updateServiceRate(ServiceRateDetails serviceRateDetails)
    throws AppException, InformationalException {

    ServiceRate serviceRate = serviceRateDAO.get(serviceRateDetails.serviceRateID);

    /*
     * Retrieves the associated service offering object and creates a new
     * instance of ProviderOfferingAPI and ProviderNotification service layer
     * and service offering service layer interfaces respectively.
     */
    final ServiceRateDtls oldServiceRate = new ServiceRateDtls();

    oldServiceRate.fixedAmount = serviceRate.getFixedAmount();
    oldServiceRate.maxAmount = serviceRate.getMaxAmount();
    oldServiceRate.minAmount = serviceRate.getMinAmount();
    oldServiceRate.startDate = serviceRate.getDateRange().start();
    oldServiceRate.endDate = serviceRate.getDateRange().end();
    setServiceRateFields(serviceRate, serviceRateDetails);
    // The version number from the caller is passed to modify. Notifications are sent only after
    // this save returns.
    serviceRate.modify(new Integer(serviceRateDetails.versionNo));

    final norvora.serviceoffering.impl.ServiceOffering serviceOffering = serviceRate
      .getServiceOffering();
    final ProviderOfferingAPI providerOfferingAPI = ProviderOfferingAPIImpl
      .newInstance();
    final ProviderNotification notification = ProviderNotificationFactory
      .newInstance();
    final ProviderNotificationKey notificationKey = new ProviderNotificationKey();

    /*
     * Retrieves the collection of providers which are linked to the service
     * offering. Calls getRatesForPeriod this returns the specified
     * serviceOffering collection of rates. Check the provider associated with
     * the rates if the source is of type Provider, i.e. created specifically
     * ProviderOffering. If they are not provider rates bind the
     * providerNotificationKey for each Provider ID.
     */

    final Set<norvora.providerservice.impl.ProviderOffering> providerOfferings = providerOfferingDAO
      .searchBy(serviceOffering);

    // Providers in any lifecycle state other than APPROVED or SUSPENDED are skipped, and they get
    // no notification.
    for (final norvora.providerservice.impl.ProviderOffering po : providerOfferings) {

      Set<RateReader> rates;
      final norvora.provider.impl.Provider provider = po.getProvider();
      final ProviderStatusEntry providerStatus = (ProviderStatusEntry) provider
        .getLifecycleState();

      // Only need to send notifications to approved/suspended providers.
      if (providerStatus.equals(ProviderStatusEntry.APPROVED)
        || providerStatus.equals(ProviderStatusEntry.SUSPENDED)) {
        // Get the rates for the period
        rates = providerOfferingAPI.getRatesForPeriod(serviceOffering, provider,
          serviceOffering.getDateRange());

        // Cycle through the rates, any that are not provider rates need to be
        // notified.
        for (final RateReader rateReader : rates) {
          // One notification is sent for each non-provider rate, so a provider with two such rates
          // receives two notifications carrying the same key values. The shared key object is
          // refilled before each send.
          if (!rateReader.isProviderRate()) {
            notificationKey.serviceOfferingID = (Long) serviceOffering.getID();
            notificationKey.concernRoleID = (Long) provider.getID();
            // The rate ID in the notification is the one just updated, taken from the details, not
            // an ID from the rate being iterated.
            notificationKey.serviceRateID = serviceRateDetails.serviceRateID;
            notificationKey.event = ProviderNotificationEvent.SERVICE_RATE_UPDATE;
            notification.sendNotification(notificationKey);
          }
        }
      }
    }
  }

  @Override
  @Deprecated
  public ServiceGroupDetailsList listServiceGroups()
    throws AppException, InformationalException {

    // Lists all service groups returned by readAll, with no status filter, sorted by ascending
    // name. Only the ID, name and record status are copied for each group.
    ServiceGroupDetailsList serviceGroupDetailsList = new ServiceGroupDetailsList();

    final List<ServiceGroup> serviceGroups = new ArrayList<>(
      serviceGroupDAO.readAll());

    Collections.sort(serviceGroups, new Comparator<ServiceGroup>() {

      @Override
      public int compare(ServiceGroup lhs, ServiceGroup rhs) {
        return lhs.getName().compareTo(rhs.getName());
      }
    });

    for (final ServiceGroup serviceGroup : serviceGroups) {
      final ListServiceGroupDetails listServiceGroupDetails = new ListServiceGroupDetails();

      listServiceGroupDetails.serviceGroupID = (Long) serviceGroup.getID();
      listServiceGroupDetails.name = serviceGroup.getName();
      listServiceGroupDetails.recordStatus = ((RECORDSTATUSEntry) serviceGroup
        .getLifecycleState()).getCode();

      serviceGroupDetailsList.listServiceGroupDetails.dtls
        .addRef(listServiceGroupDetails);
    }
    return serviceGroupDetailsList;
  }

  /**
   * Inserts the group before anything else so it has an ID. The stored fields are then copied back
   * into the caller's struct, so the caller sees the ID, version and status. The offerings named
   * in the tab-separated ID list are added last.
   */
  @Override
  public ServiceGroupKey createServiceGroup(
    ServiceGroupDetails serviceGroupDetails)
    throws AppException, InformationalException {

    ServiceGroupKey serviceGroupKey = new ServiceGroupKey();
    ServiceGroup serviceGroup = serviceGroupDAO.newInstance();

    setServiceGroupFields(serviceGroup,
      serviceGroupDetails.serviceGroupDetails.serviceGroupDtls);
    serviceGroup.insert();

    serviceGroupKey.serviceGroupKey.serviceGroupKey.serviceGroupID = (Long) serviceGroup
      .getID();

    serviceGroupDetails.serviceGroupDetails.serviceGroupDtls = getServiceGroupFields(
      serviceGroup);

    // Adds service offerings to the group
    addServiceOfferingsToGroup(serviceGroup,
      serviceGroupDetails.serviceGroupDetails.serviceOfferingIDS);

    return serviceGroupKey;
  }

  /**
   * Splits a tab-separated list of offering IDs, trims each one, parses it to a Long and adds that
   * offering to the group. For example, "101\t205" adds offerings 101 and 205. An ID that is not
   * numeric makes new Long throw NumberFormatException, which propagates out of this method.
   */
  protected void addServiceOfferingsToGroup(ServiceGroup serviceGroup,
    String serviceOfferingIDTabList)
    throws AppException, InformationalException {

    String[] serviceOfferingIDs = StringUtil
      .tabText2StringListWithTrim(serviceOfferingIDTabList).items();

    for (final String serviceOfferingID : serviceOfferingIDs) {
      norvora.serviceoffering.impl.ServiceOffering serviceOffering = serviceOfferingDAO
        .get(new Long(serviceOfferingID.trim()));

      serviceGroup.addServiceOffering(serviceOffering);
    }
  }

  /**
   * Updates the name, comments, description and reference; the parent group is not changed here,
   * unlike in setServiceGroupFields. After modify, the offering list is applied. Offerings in the
   * tab-separated list are added, and any current member not in the list is detached.
   */
  @Override
  public void updateServiceGroup(ServiceGroupDetails serviceGroupDetails)
    throws AppException, InformationalException {

    ServiceGroup serviceGroup = serviceGroupDAO
      .get(serviceGroupDetails.serviceGroupDetails.serviceGroupDtls.serviceGroupID);

    serviceGroup.setName(
      serviceGroupDetails.serviceGroupDetails.serviceGroupDtls.name);
    serviceGroup.setComments(
      serviceGroupDetails.serviceGroupDetails.serviceGroupDtls.comments);
    serviceGroup.setDescription(
      serviceGroupDetails.serviceGroupDetails.serviceGroupDtls.description);
    serviceGroup.setReference(
      serviceGroupDetails.serviceGroupDetails.serviceGroupDtls.reference);
    serviceGroup
      .modify(new Integer(
        serviceGroupDetails.serviceGroupDetails.serviceGroupDtls.versionNo));

    // Add service offerings to the service group
    addServiceOfferingsToGroup(serviceGroup,
      serviceGroupDetails.serviceGroupDetails.serviceOfferingIDS);

    // Removes the service offerings from the group
    this.removeServiceOfferingsFromGroup(serviceGroup,
      serviceGroupDetails.serviceGroupDetails.serviceOfferingIDS);
  }

  /**
   * Applies the tab-separated selection to the group's membership. Current members whose ID is not
   * in the selection are removed, and then every selected ID is added. For example, with members
   * {1,2,3} and a selection of "2\t4", offerings 1 and 3 are removed and 2 and 4 are passed to
   * addServiceOffering.
   */
  protected void removeServiceOfferingsFromGroup(ServiceGroup serviceGroup,
    String serviceOfferingIDTabList)
    throws AppException, InformationalException {

    // Selected IDs, compared whole so that one ID never matches part of another
    final Set<String> serviceOfferingsList = new HashSet<>();

    for (final String selectedID : StringUtil
      .tabText2StringListWithTrim(serviceOfferingIDTabList).items()) {
      serviceOfferingsList.add(selectedID.trim());
    }

    final Set<norvora.serviceoffering.impl.ServiceOffering> unModifiableServiceOffering = serviceGroup
      .getServiceOfferings();
    // The loop iterates a copy of the membership, so removeServiceOffering can change the group's
    // own set without disturbing this iteration.
    final Set<norvora.serviceoffering.impl.ServiceOffering> serviceOfferingSet = new HashSet<>();

    serviceOfferingSet.addAll(unModifiableServiceOffering);

    for (final norvora.serviceoffering.impl.ServiceOffering serviceOffering : serviceOfferingSet) {
      // Each member's Long ID is turned into its decimal string and compared with the trimmed
      // selection entries as whole strings.
      if (!serviceOfferingsList
        .contains(((Long) serviceOffering.getID()).toString())) {
        serviceGroup.removeServiceOffering(serviceOffering);
      }
    }

    // The selection is split again here and each ID is parsed, so a non-numeric entry throws from
    // new Long after the removals above have already been applied.
    String[] serviceOfferingIDs = StringUtil
      .tabText2StringListWithTrim(serviceOfferingIDTabList).items();

    for (final String serviceOfferingID : serviceOfferingIDs) {
      norvora.serviceoffering.impl.ServiceOffering serviceOffering = serviceOfferingDAO
        .get(new Long(serviceOfferingID.trim()));

      serviceGroup.addServiceOffering(serviceOffering);
    }
  }

  @Override
  @Deprecated
  public ViewServiceGroupDetails viewServiceGroup(
    ServiceGroupKey serviceGroupKey)
    throws AppException, InformationalException {

    // Builds a read view of a group: its own fields, an optional parent ID, its member offerings
    // as ID-and-name summaries, and its child groups with their statuses.
    ViewServiceGroupDetails viewServiceGroupDetails = new ViewServiceGroupDetails();

    ServiceGroup serviceGroup = serviceGroupDAO
      .get(serviceGroupKey.serviceGroupKey.serviceGroupKey.serviceGroupID);

    viewServiceGroupDetails.serviceGroupDtls.comments = serviceGroup
      .getComments();
    viewServiceGroupDetails.serviceGroupDtls.description = serviceGroup
      .getDescription();
    viewServiceGroupDetails.serviceGroupDtls.name = serviceGroup.getName();
    viewServiceGroupDetails.serviceGroupDtls.recordStatus = ((RECORDSTATUSEntry) serviceGroup
      .getLifecycleState()).getCode();
    viewServiceGroupDetails.serviceGroupDtls.serviceGroupID = (Long) serviceGroup
      .getID();
    viewServiceGroupDetails.serviceGroupDtls.versionNo = serviceGroup
      .getVersionNo();
    viewServiceGroupDetails.serviceGroupDtls.reference = serviceGroup
      .getReference();

    final ServiceGroup parentServiceGroup = serviceGroup
      .getParentServiceGroup();

    // When there is no parent, parentServiceGroupID keeps its struct default instead of being set.
    if (parentServiceGroup != null) {
      viewServiceGroupDetails.serviceGroupDtls.parentServiceGroupID = (Long) parentServiceGroup
        .getID();
    }

    final Set<norvora.serviceoffering.impl.ServiceOffering> unModifiableServiceOfferings = serviceGroup
      .getServiceOfferings();
    final Set<norvora.serviceoffering.impl.ServiceOffering> serviceOfferings = new HashSet<>();

    serviceOfferings.addAll(unModifiableServiceOfferings);

    for (final norvora.serviceoffering.impl.ServiceOffering serviceOffering : serviceOfferings) {
      ServiceOfferingSummaryDetails serviceOfferingSummaryDetails = new ServiceOfferingSummaryDetails();

      serviceOfferingSummaryDetails.name = serviceOffering.getName();
      serviceOfferingSummaryDetails.serviceOfferingID = (Long) serviceOffering
        .getID();
      viewServiceGroupDetails.serviceOfferingSummaryDetailsList.dtls
        .addRef(serviceOfferingSummaryDetails);
    }

    // Child groups are copied in the order getChildren returns them; no sort is applied.
    final List<ServiceGroup> childServiceGroups = serviceGroup.getChildren();

    for (final ServiceGroup associatedServiceGroup : childServiceGroups) {
      ListServiceGroupDetails serviceGroupDetails = new ListServiceGroupDetails();

      serviceGroupDetails.serviceGroupID = (Long) associatedServiceGroup
        .getID();
      serviceGroupDetails.name = associatedServiceGroup.getName();
      serviceGroupDetails.recordStatus = ((RECORDSTATUSEntry) associatedServiceGroup
        .getLifecycleState()).getCode();

      viewServiceGroupDetails.serviceGroupDetailsList.dtls
        .addRef(serviceGroupDetails);
    }

    return viewServiceGroupDetails;
  }

  @Override
  public ServiceOfferingSummaryDetailsList listActiveServiceOfferings()
    throws AppException, InformationalException {

    // Returns ID-and-name summaries of the offerings whose unit of measure is PLACE, sorted by
    // name. No separate record-status filter is applied in this method.
    ServiceOfferingSummaryDetailsList serviceOfferingSummaryDetailsList = new ServiceOfferingSummaryDetailsList();

    final Set<norvora.serviceoffering.impl.ServiceOffering> activeServiceOfferings = serviceOfferingDAO
      .searchByUnitOfMeasure(UnitOfMeasureEntry.PLACE);

    for (final norvora.serviceoffering.impl.ServiceOffering serviceOffering : sortServiceOfferings(
      activeServiceOfferings)) {
      final ServiceOfferingSummaryDetails serviceOfferingSummaryDetails = new ServiceOfferingSummaryDetails();

      serviceOfferingSummaryDetails.serviceOfferingID = (Long) serviceOffering
        .getID();
      serviceOfferingSummaryDetails.name = serviceOffering.getName();
      serviceOfferingSummaryDetailsList.serviceOfferingSummaryDetailsList.dtls
        .addRef(serviceOfferingSummaryDetails);
    }

    return serviceOfferingSummaryDetailsList;
  }

  @Override
  public ViewServiceGroupDetails readServiceGroupForUpdate(
    ServiceGroupKey serviceGroupKey)
    throws AppException, InformationalException {

    // Prepares the group edit screen. It fills a tab-separated string of the IDs currently in the
    // group and a name-sorted list of every offering whose record status is NORMAL, to select
    // from.
    ViewServiceGroupDetails viewServiceGroupDetailsUpdate = new ViewServiceGroupDetails();

    ServiceGroup serviceGroup = serviceGroupDAO
      .get(serviceGroupKey.serviceGroupKey.serviceGroupKey.serviceGroupID);

    final Set<norvora.serviceoffering.impl.ServiceOffering> unModifiableServiceOffering = serviceGroup
      .getServiceOfferings();
    final Set<norvora.serviceoffering.impl.ServiceOffering> serviceOfferings = new HashSet<>();

    serviceOfferings.addAll(unModifiableServiceOffering);

    for (final norvora.serviceoffering.impl.ServiceOffering serviceOffering : serviceOfferings) {
      // IDs are appended in hash-set order, each followed by a tab, onto whatever the field
      // already held. For example, members 7 and 12 add "7\t12\t" (or "12\t7\t"). The trailing tab
      // is the form that tabText2StringListWithTrim later splits.
      viewServiceGroupDetailsUpdate.serviceOfferingIDS = viewServiceGroupDetailsUpdate.serviceOfferingIDS
        + Long.toString(((Long) serviceOffering.getID()).longValue()) + "\t";
    }

    viewServiceGroupDetailsUpdate.serviceGroupDtls = getServiceGroupFields(
      serviceGroup);

    // LifecycleHelper.filter keeps only offerings in the NORMAL state, so cancelled offerings
    // cannot be chosen for the group.
    final Set<norvora.serviceoffering.impl.ServiceOffering> providerOfferings = LifecycleHelper
      .filter(serviceOfferingDAO.readAll(), RECORDSTATUSEntry.NORMAL);

    for (norvora.serviceoffering.impl.ServiceOffering serviceOffering : sortServiceOfferings(
      providerOfferings)) {
      ServiceOfferingSummaryDetails serviceOfferingSummaryDetails = new ServiceOfferingSummaryDetails();

      serviceOfferingSummaryDetails.serviceOfferingID = (Long) serviceOffering
        .getID();
      serviceOfferingSummaryDetails.name = serviceOffering.getName();
      viewServiceGroupDetailsUpdate.serviceOfferingSummaryDetailsList.dtls
        .addRef(serviceOfferingSummaryDetails);
    }

    viewServiceGroupDetailsUpdate.serviceGroupDtls.versionNo = serviceGroup
      .getVersionNo();

    return viewServiceGroupDetailsUpdate;
  }

  @Override
  public void deleteServiceGroup(ServiceGroupKey serviceGroupKey)
    throws AppException, InformationalException {

    // Cancels the group, passing the version number from the key.
    ServiceGroup serviceGroup = serviceGroupDAO
      .get(serviceGroupKey.serviceGroupKey.serviceGroupKey.serviceGroupID);

    serviceGroup.cancel(serviceGroupKey.versionNo);
  }

  @Override
  public void removeServiceOfferingFromServiceGroup(
    RemoveServiceOfferingGroupLinkKey removeServiceOfferingGroupLinkKey)
    throws AppException, InformationalException {

    // Detaches a single offering from a group; both are loaded by ID first.
    ServiceGroup serviceGroup = serviceGroupDAO
      .get(removeServiceOfferingGroupLinkKey.key.serviceGroupID);
    norvora.serviceoffering.impl.ServiceOffering serviceOffering = serviceOfferingDAO
      .get(removeServiceOfferingGroupLinkKey.key.serviceOfferingID);

    serviceGroup.removeServiceOffering(serviceOffering);
  }

  @Override
  public ServiceOfferingApprovalCriterionKeyList createServiceOfferingApprovalCriterion(
    ServiceOfferingApprovalCriterionDetails serviceOfferingApprovalCriterionDtls)
    throws AppException, InformationalException {

    // Creates one approval criterion record for each tab-separated criterion code, all sharing the
    // dates, comments and offering from the details. For example, a list of "A\tB" inserts two
    // records and returns their keys in that order. An empty list records an error, and
    // failIfErrorsExist runs after the loop.
    final ServiceOfferingApprovalCriterionKeyList keyList = new ServiceOfferingApprovalCriterionKeyList();
    String[] criteria;
    ServiceOfferingApprovalCriterion serviceOfferingApprovalCriterion;
    SOApprovalCriterionKey key;

    criteria = StringUtil
      .tabText2StringList(
        serviceOfferingApprovalCriterionDtls.approvalCriteriaList)
      .items();

    if ((criteria != null) && (criteria.length == 0)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGAPPROVALCRITERIONExceptionCreator.ERR_SERVICEROFFERINGAPPROVALCRITERION_FV_CRITERION_EMPTY(),
        "b", 0);
    }

    for (final String criterion : criteria) {

      key = new SOApprovalCriterionKey();
      // The caller's dtls struct is reused for each criterion. After the method returns, its
      // criterion field holds the last code in the list.
      serviceOfferingApprovalCriterionDtls.dtls.criterion = criterion;

      serviceOfferingApprovalCriterion = serviceOfferingApprovalCriterionDAO
        .newInstance();

      setServiceOfferingApprovalCriterionFields(
        serviceOfferingApprovalCriterion,
        serviceOfferingApprovalCriterionDtls.dtls);

      // Set SO reference for the Service Offering Approval Criterion Entity:
      final norvora.serviceoffering.impl.ServiceOffering serviceOffering = serviceOfferingDAO
        .get(serviceOfferingApprovalCriterionDtls.dtls.serviceOfferingID);

      serviceOfferingApprovalCriterion.setServiceOffering(serviceOffering);

      // Insert the new approval criterion info
      serviceOfferingApprovalCriterion.insert();
      key.approvalCriterionID = (Long) serviceOfferingApprovalCriterion
        .getID();
      keyList.key.addRef(key);
    }
    ValidationHelper.failIfErrorsExist();

    return keyList;
  }

  @Override
  public void deleteServiceOfferingApprovalCriterion(
    ServiceOfferingApprovalCriterionKey serviceOfferingApprovalCriterionKey)
    throws AppException, InformationalException {

    // Cancels the approval criterion, passing the version number from the key.
    ServiceOfferingApprovalCriterion serviceOfferingApprovalCriterion = serviceOfferingApprovalCriterionDAO
      .get(serviceOfferingApprovalCriterionKey.key.approvalCriterionID);

    serviceOfferingApprovalCriterion
      .cancel(serviceOfferingApprovalCriterionKey.versionNo);
  }

  @Override
  public SOApprovalCriterionDtlsList listServiceOfferingApprovalCriterion(
    norvora.cpm.sl.entity.struct.ServiceOfferingKey serviceOfferingKey)
    throws AppException, InformationalException {

    // Lists an offering's approval criteria, copied out of the entity's set and sorted in reverse
    // of DateRange's own ordering.
    SOApprovalCriterionDtlsList serviceOfferingApprovalCriterionDtlsList = new SOApprovalCriterionDtlsList();

    norvora.serviceoffering.impl.ServiceOffering serviceOffering = serviceOfferingDAO
      .get(serviceOfferingKey.serviceOfferingID);

    final Set<ServiceOfferingApprovalCriterion> unModifiableSOApprovalCriterion = serviceOffering
      .getApprovalCriteria();
    final Set<ServiceOfferingApprovalCriterion> sOApprovalCriterion = new HashSet<>();

    sOApprovalCriterion.addAll(unModifiableSOApprovalCriterion);

    final List<ServiceOfferingApprovalCriterion> approvalCriteria = new ArrayList<>(
      sOApprovalCriterion);

    Collections.sort(approvalCriteria, new Comparator<ServiceOfferingApprovalCriterion>() {

      @Override
      public int compare(ServiceOfferingApprovalCriterion lhs,
        ServiceOfferingApprovalCriterion rhs) {
        // Subtracting the comparison result from 0 reverses the natural DateRange order, so the
        // item that compares highest comes first.
        return 0 - lhs.getDateRange().compareTo(rhs.getDateRange());
      }
    });

    for (final ServiceOfferingApprovalCriterion serviceOfferingApprovalCriterion : approvalCriteria) {
      final SOApprovalCriterionDtls serviceApprovalCriterionDtls = getServiceOfferingApprovalCriterionFields(
        serviceOfferingApprovalCriterion);

      serviceOfferingApprovalCriterionDtlsList.dtls
        .addRef(serviceApprovalCriterionDtls);
    }
    return serviceOfferingApprovalCriterionDtlsList;
  }

  @Override
  public void updateServiceOfferingApprovalCriterion(
    SOApprovalCriterionDtls serviceApprovalCriterionDtls)
    throws AppException, InformationalException {

    // Copies the criterion type, dates and comments, saves with the caller's version, and writes
    // the new version number back into the caller's struct.
    ServiceOfferingApprovalCriterion serviceOfferingApprovalCriterion = serviceOfferingApprovalCriterionDAO
      .get(serviceApprovalCriterionDtls.approvalCriterionID);

    setServiceOfferingApprovalCriterionFields(serviceOfferingApprovalCriterion,
      serviceApprovalCriterionDtls);
    serviceOfferingApprovalCriterion
      .modify(new Integer(serviceApprovalCriterionDtls.versionNo));
    serviceApprovalCriterionDtls.versionNo = serviceOfferingApprovalCriterion
      .getVersionNo();
  }

  @Override
  public SOApprovalCriterionDtls viewServiceOfferingApprovalCriterion(
    SOApprovalCriterionKey serviceApprovalCriterionKey)
    throws AppException, InformationalException {

    // Loads a single approval criterion and maps it through
    // getServiceOfferingApprovalCriterionFields.
    ServiceOfferingApprovalCriterion serviceOfferingApprovalCriterion = serviceOfferingApprovalCriterionDAO
      .get(serviceApprovalCriterionKey.approvalCriterionID);

    SOApprovalCriterionDtls serviceOfferingApprovalCriterionDtls = getServiceOfferingApprovalCriterionFields(
      serviceOfferingApprovalCriterion);

    return serviceOfferingApprovalCriterionDtls;
  }

  @Override
  public ApprovalCriterionList listApprovalCriterion()
    throws AppException, InformationalException {

    // Lists every code in the approval criterion code table for the program locale. Each code is
    // paired with its description from CodeTable.getOneItem, which is called without a locale
    // argument.
    final ApprovalCriterionList approvalCriterionList = new ApprovalCriterionList();
    final String[] criteria = CodeTable.getAllCodesStringList(
      ApprovalCriterion.TABLENAME, TransactionInfo.getProgramLocale()).items();

    for (final String criterion : criteria) {

      final norvora.cpm.facade.struct.ApprovalCriterion approvalCriterion = new norvora.cpm.facade.struct.ApprovalCriterion();

      approvalCriterion.code = criterion;
      approvalCriterion.description = CodeTable
        .getOneItem(ApprovalCriterion.TABLENAME, approvalCriterion.code);

      approvalCriterionList.dtls.addRef(approvalCriterion);
    }
    return approvalCriterionList;
  }

  @Override
  public PaymentOptionsKey createPaymentOptions(
    PaymentOptionsDetails paymentOptionsDetails)
    throws AppException, InformationalException {

    // Creates a standalone payment options record; the offering is resolved from providerSOID
    // inside setPaymentOptionsField.
    PaymentOptions paymentOptions = paymentOptionsDAO.newInstance();

    setPaymentOptionsField(paymentOptions, paymentOptionsDetails);
    paymentOptions.insert();

    final PaymentOptionsKey paymentOptionsKey = new PaymentOptionsKey();

    paymentOptionsKey.paymentOptionID = (Long) paymentOptions.getID();

    return paymentOptionsKey;
  }

  protected void setPaymentOptionsField(PaymentOptions paymentOptions,
    PaymentOptionsDetails paymentOptionsDetails) {

    // Each stored code is turned into its entry type with the matching Entry.get before it is set.
    paymentOptions.setFixedAmountPaymentOption(
      FixedAmountPaymentOptionEntry
        .get(paymentOptionsDetails.paymentOptionDtls.fixedAmtPayOption));
    paymentOptions.setMinimumAmountPaymentOption(
      MinimumAmountPaymentOptionEntry
        .get(paymentOptionsDetails.paymentOptionDtls.minAmtPayOption));
    paymentOptions.setMaximumAmountPaymentOption(
      MaximumAmountPaymentOptionEntry
        .get(paymentOptionsDetails.paymentOptionDtls.maxAmtPayOption));

    // The end date comes from the details. A zero end date leaves the option open-ended.
    Date endDate = paymentOptionsDetails.paymentOptionDtls.endDate;

    // The start date and end date from the details form the range as given; no check here compares
    // them with the offering's own dates.
    final DateRange dateRange = new DateRange(
      paymentOptionsDetails.paymentOptionDtls.startDate, endDate);

    paymentOptions.setDateRange(dateRange);

    // Set SO reference for the Payment Options details Entity:
    final norvora.serviceoffering.impl.ServiceOffering serviceOffering = serviceOfferingDAO
      .get(paymentOptionsDetails.paymentOptionDtls.providerSOID);

    paymentOptions.setServiceOffering(serviceOffering);

  }

  @Override
  public PaymentOptionsDetailsList listPaymentOptions(
    ServiceOfferingKey serviceOfferingKey)
    throws AppException, InformationalException {

    // Lists an offering's payment options. The offering ID is passed as the providerSOID of the
    // search key, and results are sorted by ascending start date.
    PaymentOptionsDetailsList paymentOptionsDetailsList = new PaymentOptionsDetailsList();
    final OfferingKey offeringKey = new OfferingKey();

    offeringKey.providerSOID = serviceOfferingKey.key.key.serviceOfferingID;

    for (final PaymentOptions paymentOptions : sortPaymentOptions(
      paymentOptionsDAO.searchBy(offeringKey))) {
      final PaymentOptionsDtls paymentOptionsDtls = new PaymentOptionsDtls();

      setPaymentOptionsDtls(paymentOptionsDtls, paymentOptions);
      paymentOptionsDetailsList.paymentOptionDtls.addRef(paymentOptionsDtls);
    }
    return paymentOptionsDetailsList;
  }

  @Override
  public void updatePaymentOption(PaymentOptionsDetails paymentOptionsDetails)
    throws AppException, InformationalException {

    // Loads the record, overwrites every field from the details through setPaymentOptionsField
    // (including the offering link), then saves with the caller's version number.
    final PaymentOptions paymentOptions = paymentOptionsDAO
      .get(paymentOptionsDetails.paymentOptionDtls.paymentOptionID);
    final PaymentOptionsDtls paymentOptionsDtls = new PaymentOptionsDtls();

    paymentOptionsDtls.startDate = paymentOptions.getDateRange().start();
    paymentOptionsDtls.endDate = paymentOptions.getDateRange().end();
    paymentOptionsDtls.fixedAmtPayOption = paymentOptions
      .getFixedAmountPaymentOption().getCode();
    paymentOptionsDtls.maxAmtPayOption = paymentOptions
      .getMaxAmountPaymentOption().getCode();
    paymentOptionsDtls.minAmtPayOption = paymentOptions
      .getMinAmountPaymentOption().getCode();

    setPaymentOptionsField(paymentOptions, paymentOptionsDetails);
    paymentOptions
      .modify(new Integer(paymentOptionsDetails.paymentOptionDtls.versionNo));
  }

  @Override
  public PaymentOptionsDetails viewPaymentOptions(
    PaymentOptionsKey paymentOptionsKey)
    throws AppException, InformationalException {

    PaymentOptionsDetails paymentOptionsDetails = new PaymentOptionsDetails();
    // Maps a payment options record for display, including its ID, its owning offering ID and its
    // version number.
    PaymentOptions paymentOptions = paymentOptionsDAO
      .get(paymentOptionsKey.paymentOptionID);

    paymentOptionsDetails.paymentOptionDtls.fixedAmtPayOption = paymentOptions
      .getFixedAmountPaymentOption().getCode();
    paymentOptionsDetails.paymentOptionDtls.minAmtPayOption = paymentOptions
      .getMinAmountPaymentOption().getCode();
    paymentOptionsDetails.paymentOptionDtls.maxAmtPayOption = paymentOptions
      .getMaxAmountPaymentOption().getCode();
    paymentOptionsDetails.paymentOptionDtls.startDate = paymentOptions
      .getDateRange().start();
    paymentOptionsDetails.paymentOptionDtls.endDate = paymentOptions
      .getDateRange().end();
    paymentOptionsDetails.paymentOptionDtls.paymentOptionID = (Long) paymentOptions
      .getID();
    paymentOptionsDetails.paymentOptionDtls.providerSOID = (Long) paymentOptions
      .getServiceOffering().getID();
    paymentOptionsDetails.paymentOptionDtls.versionNo = paymentOptions
      .getVersionNo();

    return paymentOptionsDetails;
  }

  @Override
  public SOTrainingRequirementKey createTrainingRequirementForServiceOffering(
    ServiceOfferingTrainingRequirementDetails serviceOfferingTrainingRequirementDetails)
    throws AppException, InformationalException {

    // Creates a training requirement linking the training and offering named by ID in the details.
    // The completion code is set here, and the new ID is returned in the key.
    SOTrainingRequirementKey serviceOfferingTrainingRequirementKey = new SOTrainingRequirementKey();
    SOTrainingRequirement serviceOfferingTrainingRequirement = serviceOfferingTrainingRequirementDAO
      .newInstance();

    setServiceOfferingTrainingRequirementFields(
      serviceOfferingTrainingRequirement,
      serviceOfferingTrainingRequirementDetails);
    serviceOfferingTrainingRequirement.insert();

    serviceOfferingTrainingRequirementKey.soTrainingRequirementID = (Long) serviceOfferingTrainingRequirement
      .getID();

    return serviceOfferingTrainingRequirementKey;
  }

  @Override
  public ServiceOfferingTrainingRequirementDetailsList listTrainingRequirementForServiceOffering(
    norvora.cpm.sl.entity.struct.ServiceOfferingKey serviceOfferingKey)
    throws AppException, InformationalException {

    // Lists an offering's training requirements, sorted by training name and each mapped through
    // getServiceOfferingTrainingRequirementFields.
    ServiceOfferingTrainingRequirementDetailsList trainingRequirementList = new ServiceOfferingTrainingRequirementDetailsList();
    norvora.serviceoffering.impl.ServiceOffering serviceOffering = serviceOfferingDAO
      .get(serviceOfferingKey.serviceOfferingID);

    final Set<SOTrainingRequirement> unModifiableSOTrainingRequirement = serviceOffering
      .getTrainingRequirements();
    final Set<SOTrainingRequirement> sOTrainingRequirement = new HashSet<>();

    sOTrainingRequirement.addAll(unModifiableSOTrainingRequirement);

    final List<SOTrainingRequirement> soTrainingRequirements = sortServiceOfferingTrainingRequirements(
      sOTrainingRequirement);

    for (final SOTrainingRequirement serviceOfferingTrainingRequirement : soTrainingRequirements) {
      final ServiceOfferingTrainingRequirementDetails serviceTrainingDetails = getServiceOfferingTrainingRequirementFields(
        serviceOfferingTrainingRequirement);

      trainingRequirementList.details.addRef(serviceTrainingDetails);
    }
    return trainingRequirementList;
  }

  @Override
  public void modifyTrainingRequirementForServiceOffering(
    ServiceOfferingTrainingRequirementDetails trainingDetails)
    throws AppException, InformationalException {

    // Reapplies completion, offering and training from the details, so a modify can repoint the
    // requirement. It then saves with the caller's version number.
    SOTrainingRequirement serviceOfferingTrainingRequirement = serviceOfferingTrainingRequirementDAO
      .get(trainingDetails.dtls.soTrainingRequirementID);

    setServiceOfferingTrainingRequirementFields(
      serviceOfferingTrainingRequirement, trainingDetails);

    serviceOfferingTrainingRequirement
      .modify(new Integer(trainingDetails.dtls.versionNo));
  }

  @Override
  public void removeTrainingRequirementFromServiceOffering(
    TrainingRemovalDetails trainingRemovalDetails)
    throws AppException, InformationalException {

    // The removal reason is set before remove so that it is stored as part of the same versioned
    // change.
    SOTrainingRequirement serviceOfferingTrainingRequirement = serviceOfferingTrainingRequirementDAO
      .get(trainingRemovalDetails.keyVesrion.id);

    serviceOfferingTrainingRequirement
      .setRemovalReason(TrainingRemovalReasonEntry
        .get(trainingRemovalDetails.removalReason));
    serviceOfferingTrainingRequirement
      .remove(new Integer(trainingRemovalDetails.keyVesrion.version));
  }

  @Override
  public ServiceOfferingTrainingRequirementDetails viewTrainingRequirementForServiceOffering(
    SOTrainingRequirementKey trainingRequirementForServiceOfferingKey)
    throws AppException, InformationalException {

    // Loads a single training requirement by ID and maps it for display.
    SOTrainingRequirement serviceOfferingTrainingRequirement = serviceOfferingTrainingRequirementDAO
      .get(trainingRequirementForServiceOfferingKey.soTrainingRequirementID);

    return getServiceOfferingTrainingRequirementFields(
      serviceOfferingTrainingRequirement);
  }

  /** Get the fields for service offering entity.
   * @param serviceOffering Service offering entity.
   * @return Service offering details.
   * @throws AppException
   * @throws InformationalException
   */
  protected ServiceOfferingDtls getServiceOfferingFields(
    norvora.serviceoffering.impl.ServiceOffering serviceOffering)
    throws AppException, InformationalException {

    // Set the fields
    ServiceOfferingDtls serviceOfferingDtls = new ServiceOfferingDtls();

    // Unlike viewServiceOffering, maximumUnits is copied as the raw int here, so 0 stays 0 rather
    // than becoming an empty string.
    serviceOfferingDtls.trainingInd = serviceOffering.getTrainingInd();
    serviceOfferingDtls.comments = serviceOffering.getComments();
    serviceOfferingDtls.description = serviceOffering.getDescription();
    serviceOfferingDtls.maximumUnits = serviceOffering.getMaximumUnits();
    serviceOfferingDtls.name = serviceOffering.getName();
    serviceOfferingDtls.recordStatus = ((RECORDSTATUSEntry) serviceOffering
      .getLifecycleState()).getCode();
    serviceOfferingDtls.serviceOfferingID = (Long) serviceOffering.getID();
    serviceOfferingDtls.unitFrequency = serviceOffering.getUnitFrequency()
      .getCode();
    serviceOfferingDtls.unitOfMeasure = serviceOffering.getUnitOfMeasure()
      .getCode();
    serviceOfferingDtls.versionNo = serviceOffering.getVersionNo();

    final DateRange dateRange = serviceOffering.getDateRange();

    serviceOfferingDtls.startDate = dateRange.start();
    serviceOfferingDtls.endDate = dateRange.end();

    // Return the view variables
    return serviceOfferingDtls;
  }

  /**
   * Get the fields for Service offering approval criterion entity.
   * @param serviceOfferingApprovalCriterion Service offering approval criterion entity.
   * @return Service approval criterion details.
   */
  protected SOApprovalCriterionDtls getServiceOfferingApprovalCriterionFields(
    ServiceOfferingApprovalCriterion serviceOfferingApprovalCriterion) {

    final SOApprovalCriterionDtls serviceOfferingApprovalCriterionDtls = new SOApprovalCriterionDtls();

    // The criterion is returned as its code string, and the owning offering is returned as its ID.
    serviceOfferingApprovalCriterionDtls.approvalCriterionID = (Long) serviceOfferingApprovalCriterion
      .getID();
    serviceOfferingApprovalCriterionDtls.comments = serviceOfferingApprovalCriterion
      .getComments();
    serviceOfferingApprovalCriterionDtls.criterion = serviceOfferingApprovalCriterion
      .getCriterionType().getCode();
    serviceOfferingApprovalCriterionDtls.recordStatus = ((RECORDSTATUSEntry) serviceOfferingApprovalCriterion
      .getLifecycleState()).getCode();
    serviceOfferingApprovalCriterionDtls.serviceOfferingID = (Long) serviceOfferingApprovalCriterion
      .getServiceOffering().getID();
    serviceOfferingApprovalCriterionDtls.versionNo = serviceOfferingApprovalCriterion
      .getVersionNo();

    final DateRange dateRange = serviceOfferingApprovalCriterion.getDateRange();

    serviceOfferingApprovalCriterionDtls.startDate = dateRange.start();
    serviceOfferingApprovalCriterionDtls.endDate = dateRange.end();
    // Return the details
    return serviceOfferingApprovalCriterionDtls;
  }

  /**
   * Gets the fields for service training requirement entity.
   * @param serviceOfferingTrainingRequirement Service offering training requirement entity.
   * @return Service training details.
   */
  protected ServiceOfferingTrainingRequirementDetails getServiceOfferingTrainingRequirementFields(
    SOTrainingRequirement serviceOfferingTrainingRequirement) {

    // Set the selected fields:
    final ServiceOfferingTrainingRequirementDetails serviceOfferingTrainingRequirementDetails = new ServiceOfferingTrainingRequirementDetails();

    // Training ID and name both come from the linked training entity, so the training must be
    // present.
    serviceOfferingTrainingRequirementDetails.dtls.soTrainingRequirementID = (Long) serviceOfferingTrainingRequirement
      .getID();
    serviceOfferingTrainingRequirementDetails.dtls.trainingID = (Long) serviceOfferingTrainingRequirement
      .getTraining().getID();
    serviceOfferingTrainingRequirementDetails.trainingName = serviceOfferingTrainingRequirement
      .getTraining().getName();
    serviceOfferingTrainingRequirementDetails.dtls.serviceOfferingID = (Long) serviceOfferingTrainingRequirement
      .getServiceOffering().getID();
    serviceOfferingTrainingRequirementDetails.dtls.completion = serviceOfferingTrainingRequirement
      .getCompletion().getCode();
    // The removal reason code is read for every requirement, whether or not it has been removed.
    serviceOfferingTrainingRequirementDetails.dtls.removalReason = serviceOfferingTrainingRequirement
      .getRemovalReason().getCode();
    serviceOfferingTrainingRequirementDetails.dtls.status = ((TrainingRequirementStatusEntry) serviceOfferingTrainingRequirement
      .getLifecycleState()).getCode();
    serviceOfferingTrainingRequirementDetails.dtls.versionNo = serviceOfferingTrainingRequirement
      .getVersionNo();

    return serviceOfferingTrainingRequirementDetails;
  }

  /**
   * Gets the fields for service group entity.
   * @param serviceGroup Service group entity.
   * @return Service group details.
   */
  protected ServiceGroupDtls getServiceGroupFields(ServiceGroup serviceGroup) {

    // Set the selected fields:
    final ServiceGroupDtls serviceGroupDtls = new ServiceGroupDtls();

    // Used by the offering view and by group create and edit. The parent ID is filled only when a
    // parent exists.
    serviceGroupDtls.serviceGroupID = (Long) serviceGroup.getID();
    serviceGroupDtls.name = serviceGroup.getName();
    serviceGroupDtls.comments = serviceGroup.getComments();
    serviceGroupDtls.description = serviceGroup.getDescription();
    serviceGroupDtls.recordStatus = ((RECORDSTATUSEntry) serviceGroup
      .getLifecycleState()).getCode();
    serviceGroupDtls.versionNo = serviceGroup.getVersionNo();

    final ServiceGroup parentServiceGroup = serviceGroup
      .getParentServiceGroup();

    if (parentServiceGroup != null) {
      serviceGroupDtls.parentServiceGroupID = (Long) parentServiceGroup.getID();
    }

    serviceGroupDtls.reference = serviceGroup.getReference();

    return serviceGroupDtls;
  }

  /**
   * Gets the fields for service rate entity.
   * @param serviceRate Service rate entity.
   * @return Service rate details.
   */
  protected ServiceRateDetails getServiceRateFields(ServiceRate serviceRate) {

    // Unlike viewServiceRate, this mapping leaves versionNo unset. It is used for the rate list in
    // viewServiceOffering.
    ServiceRateDetails serviceRateDetails = new ServiceRateDetails();

    serviceRateDetails.comments = serviceRate.getComments();
    serviceRateDetails.fixedAmountString = money2String(
      serviceRate.getFixedAmount());
    serviceRateDetails.minAmountString = money2String(
      serviceRate.getMinAmount());
    serviceRateDetails.maxAmountString = money2String(
      serviceRate.getMaxAmount());
    serviceRateDetails.serviceOfferingID = (Long) serviceRate
      .getServiceOffering().getID();
    serviceRateDetails.serviceRateID = (Long) serviceRate.getID();

    final DateRange dateRange = serviceRate.getDateRange();

    serviceRateDetails.startDate = dateRange.start();
    serviceRateDetails.endDate = dateRange.end();

    return serviceRateDetails;
  }

  /**
   * Sets the fields for service offering entity.
   * @param serviceOffering Service offering entity.
   * @param serviceOfferingDtls Service offering details.
   * @param maximumUnitsString Maximum units information.
   * @param isModify If true operation is modify
   * @throws AppException
   * @throws InformationalException
   */
  protected void setServiceOfferingFields(
    norvora.serviceoffering.impl.ServiceOffering serviceOffering,
    ServiceOfferingDtls serviceOfferingDtls, String maximumUnitsString,
    boolean isModify)
    throws AppException, InformationalException {

    // Copies the editable fields, builds the date range from start and end, and parses the maximum
    // units. The units parse works like this: "" stores 0 with no error; "abc" records the invalid
    // error and returns before setMaximumUnits, so the entity keeps its previous value; "0"
    // records an error but still stores 0; "-5" stores -5 without an error from this method.
    int maximumUnits;

    // Set values from input details
    serviceOffering.setName(serviceOfferingDtls.name);
    serviceOffering.setComments(serviceOfferingDtls.comments);
    serviceOffering.setLocalizedDescription(serviceOfferingDtls.description);
    serviceOffering
      .setUnitFrequency(UnitFrequencyEntry.get(serviceOfferingDtls.unitFrequency));
    serviceOffering
      .setUnitOfMeasure(UnitOfMeasureEntry.get(serviceOfferingDtls.unitOfMeasure));

    final DateRange dateRange = new DateRange(serviceOfferingDtls.startDate,
      serviceOfferingDtls.endDate);

    serviceOffering.setDateRange(dateRange);

    // The placement payment indicator, special condition type and pay-based-on-attendance
    // indicator are copied only on create. On modify they keep their stored values. The inhibit
    // indicator below is copied in both cases.
    if (!isModify) {
      serviceOffering.setPlacementPaymentInd(
        serviceOfferingDtls.placementPmtInd);
      serviceOffering.setSpecialConditionType(
        SPECIALCONDITIONTYPEEntry.get(serviceOfferingDtls.specialConditionType));
      serviceOffering.setPayBasedOnAttendanceInd(
        serviceOfferingDtls.payBasedOnAttendanceInd);

    }
    serviceOffering.setSAPlmtInhibitInd(serviceOfferingDtls.saPlmtInhibitInd);
    // Set maximum units - error if invalid or zero
    if (StringHelper.isEmpty(maximumUnitsString)) {
      maximumUnits = 0;
    } else {
      try {
        maximumUnits = Integer.parseInt(maximumUnitsString);
      } catch (final NumberFormatException e) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEOFFERINGExceptionCreator.ERR_SERVICEOFFERING_FV_MAX_UNITS_INVALID(),
          "b", 3);
        // Returning here skips setMaximumUnits, so an unparseable value never reaches the entity.
        return;
      }

      if (maximumUnits == 0) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEOFFERINGExceptionCreator.ERR_SERVICEROFFERING_FV_MAXIMUM_UNITS_NEGATIVE(),
          "b", 2);
      }
    }
    serviceOffering.setMaximumUnits(maximumUnits);
  }

  /**
   * Sets the fields for service group entity
   * @param serviceGroup Service group entity.
   * @param serviceGroupDtls Service group details.
   * @throws AppException
   * @throws InformationalException
   */
  protected void setServiceGroupFields(ServiceGroup serviceGroup,
    ServiceGroupDtls serviceGroupDtls)
    throws AppException, InformationalException {

    serviceGroup.setName(serviceGroupDtls.name);
    serviceGroup.setComments(serviceGroupDtls.comments);
    serviceGroup.setDescription(serviceGroupDtls.description);

    // A parent ID of 0 means no parent, so null is set instead of looking up ID 0.
    ServiceGroup parentServiceGroup = serviceGroupDtls.parentServiceGroupID == 0
      ? null
      : serviceGroupDAO.get(Long.valueOf(serviceGroupDtls.parentServiceGroupID));

    serviceGroup.setParentServiceGroup(parentServiceGroup);
    serviceGroup.setReference(serviceGroupDtls.reference);

  }

  /**
   * Sets the fields for service offering approval criterion entity
   * @param serviceOfferingApprovalCriterion Service offering approval criterion entity.
   * @param serviceApprovalCriterionDtls Service approval criterion details.
   * @throws AppException
   * @throws InformationalException
   */
  protected void setServiceOfferingApprovalCriterionFields(
    ServiceOfferingApprovalCriterion serviceOfferingApprovalCriterion,
    SOApprovalCriterionDtls serviceApprovalCriterionDtls)
    throws AppException, InformationalException {

    // The criterion code is turned into its entry type, and then the date range and comments are
    // copied.
    serviceOfferingApprovalCriterion.setCriterionType(
      ApprovalCriterionEntry.get(serviceApprovalCriterionDtls.criterion));

    final DateRange dateRange = new DateRange(
      serviceApprovalCriterionDtls.startDate,
      serviceApprovalCriterionDtls.endDate);

    serviceOfferingApprovalCriterion.setDateRange(dateRange);
    serviceOfferingApprovalCriterion
      .setComments(serviceApprovalCriterionDtls.comments);
  }

  /**
   * Sets the fields for service training requirement entity
   * @param serviceOfferingTrainingRequirement Service training requirement for service offering entity.
   * @param serviceOfferingTrainingRequirementDetails Service training requirement details.
   * @throws AppException
   * @throws InformationalException
   */
  protected void setServiceOfferingTrainingRequirementFields(
    SOTrainingRequirement serviceOfferingTrainingRequirement,
    ServiceOfferingTrainingRequirementDetails serviceOfferingTrainingRequirementDetails)
    throws AppException, InformationalException {

    // Completion is set from its code. The offering and training are both loaded by ID, so an
    // unknown ID fails in the DAO lookup.
    serviceOfferingTrainingRequirement
      .setCompletion(TrainingCompletionEntry.get(
        serviceOfferingTrainingRequirementDetails.dtls.completion));
    serviceOfferingTrainingRequirement
      .setServiceOffering(
        serviceOfferingDAO.get(
            serviceOfferingTrainingRequirementDetails.dtls.serviceOfferingID));
    serviceOfferingTrainingRequirement
      .setTraining(
        trainingDAO.get(serviceOfferingTrainingRequirementDetails.dtls.trainingID));

  }

  /**
   * Sets the fields for service rate entity
   * @param serviceRate Service rate entity.
   * @param serviceRateDetails Service rate details.
   * @throws AppException
   * @throws InformationalException
   */
  protected void setServiceRateFields(ServiceRate serviceRate,
    ServiceRateDetails serviceRateDetails)
    throws AppException, InformationalException {

    // Resets the amounts with setDefaultRates, then validates the three amount strings. If all
    // three are blank, one error is recorded; otherwise each non-blank amount is parsed on its
    // own, and a failure records that amount's error and moves on to the next. A fixed amount plus
    // any min or max records a further error. For example, fixed "10" and max "50" sets both and
    // records that error.
    serviceRate.setDefaultRates();

    // The three strings are joined and trimmed, so input that is only whitespace counts as empty.
    // For example, " ", "" and " " give "  ", which trims to "".
    if (((serviceRateDetails.fixedAmountString
      + serviceRateDetails.maxAmountString + serviceRateDetails.minAmountString)
      .trim()).length() == 0) {
      // At least one amount value should be specified
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICERATEExceptionCreator.ERR_SERVICERATE_FV_FIXED_AMOUNT_MIN_AMOUNT_MAX_AMOUNT_EMPTY(),
        "b", 1);
    } else {
      // Any exception from parsing or setting the amount is caught and recorded as the invalid
      // error for that amount, so one bad amount does not stop the others.
      try {
        if (!serviceRateDetails.fixedAmountString.trim().equals("")) {
          serviceRate
            .setFixedAmount(string2Money(serviceRateDetails.fixedAmountString));
        }
      } catch (final Exception e) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICERATEExceptionCreator.ERR_SERVICERATE_FV_FIXED_AMOUNT_INVALID(),
          "b", 1);
      }

      try {
        if (!serviceRateDetails.maxAmountString.trim().equals("")) {
          serviceRate
            .setMaxAmount(string2Money(serviceRateDetails.maxAmountString));
        }
      } catch (final Exception e) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICERATEExceptionCreator.ERR_SERVICERATE_FV_MAX_AMOUNT_INVALID(),
          "b", 1);
      }

      try {
        if (!serviceRateDetails.minAmountString.trim().equals("")) {
          serviceRate
            .setMinAmount(string2Money(serviceRateDetails.minAmountString));
        }
      } catch (final Exception e) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICERATEExceptionCreator.ERR_SERVICERATE_FV_MIN_AMOUNT_INVALID(),
          "b", 1);
      }
    }

    // This check runs whether or not the empty-amounts error was recorded; fixed amounts and min
    // or max amounts are mutually exclusive.
    if ((serviceRateDetails.fixedAmountString.trim().length() > 0) && (((serviceRateDetails.maxAmountString
      + serviceRateDetails.minAmountString).trim()).length() > 0)) {
      // Either the fixed amount or the min/max amounts should be entered
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICERATEExceptionCreator.ERR_SERVICERATE_XFV_MIN_AMOUNT_MAX_AMOUNT_NOT_REQUIRED_IF_FIXED_AMOUNT(),
        "b", 1);
    }

    serviceRate.setComments(serviceRateDetails.comments);
    // Only the start date comes from the details; the rate's end date is not set in this method.
    serviceRate.setStartDate(serviceRateDetails.startDate);
  }

  protected Money string2Money(String string) {

    // An empty string becomes null instead of a Money value. The callers above call this only
    // after checking that the trimmed string is not blank.
    return StringHelper.isEmpty(string) ? null : new Money(string);
  }

  protected String money2String(Money money) {

    // A negative amount is shown as an empty string; zero and positive amounts use Money.toString.
    return money.isNegative() ? "" : money.toString();
  }

  /**
   * Sorts service offerings based on ascending name order.
   * @param unsortedServiceOfferings Unsorted service offerings set.
   * @return Sorted service offerings.
   */
  protected List<norvora.serviceoffering.impl.ServiceOffering> sortServiceOfferings(
    Set<norvora.serviceoffering.impl.ServiceOffering> unsortedServiceOfferings) {

    // Copies the set into a list and sorts it ascending by name. Collections.sort is stable, so
    // offerings with equal names keep the order in which the set yielded them.
    List<norvora.serviceoffering.impl.ServiceOffering> serviceOfferings = new ArrayList<>(
      unsortedServiceOfferings);

    Collections.sort(serviceOfferings, new Comparator<norvora.serviceoffering.impl.ServiceOffering>() {

      @Override
      public int compare(norvora.serviceoffering.impl.ServiceOffering lhs,
        norvora.serviceoffering.impl.ServiceOffering rhs) {
        return lhs.getName().compareTo(rhs.getName());

      }
    });

    return serviceOfferings;
  }

  /**
   * Sorts the service rates based on date.
   * @param unsortedServiceRates Unsorted service rates.
   * @return Sorted service rates based on date.
   */
  protected List<ServiceRate> sortServiceRate(
    Set<ServiceRate> unsortedServiceRates) {

    // Sorts rates by ascending start date; rates with equal start dates keep their set iteration
    // order.
    List<ServiceRate> serviceRates = new ArrayList<>(unsortedServiceRates);

    Collections.sort(serviceRates, new Comparator<ServiceRate>() {

      @Override
      public int compare(ServiceRate lhs, ServiceRate rhs) {
        return lhs.getDateRange().start()
          .compareTo(rhs.getDateRange().start());

      }
    });

    return serviceRates;
  }

  /**
   * Sets the payment option fields.
   * @param paymentOptionsDtls Payment options details.
   * @param paymentOptions Payment options entity.
   */
  protected void setPaymentOptionsDtls(
    PaymentOptionsDtls paymentOptionsDtls,
    PaymentOptions paymentOptions) {

    // Copies codes, dates, IDs and the version number from the payment options entity into the
    // list row.
    paymentOptionsDtls.fixedAmtPayOption = paymentOptions
      .getFixedAmountPaymentOption().getCode();
    paymentOptionsDtls.minAmtPayOption = paymentOptions
      .getMinAmountPaymentOption().getCode();
    paymentOptionsDtls.maxAmtPayOption = paymentOptions
      .getMaxAmountPaymentOption().getCode();
    paymentOptionsDtls.startDate = paymentOptions.getDateRange().start();
    paymentOptionsDtls.endDate = paymentOptions.getDateRange().end();
    paymentOptionsDtls.paymentOptionID = (Long) paymentOptions.getID();
    paymentOptionsDtls.providerSOID = (Long) paymentOptions
      .getServiceOffering().getID();
    paymentOptionsDtls.versionNo = paymentOptions.getVersionNo();
  }

  /**
   * Sorts the payment options by date.
   * @param unsortedPaymentOptions Unsorted payment options.
   * @return Sorted payment options.
   */
  protected List<PaymentOptions> sortPaymentOptions(
    Set<PaymentOptions> unsortedPaymentOptions) {

    // Sorts payment options by ascending start date, on the same pattern as sortServiceRate.
    List<PaymentOptions> paymentOptions = new ArrayList<>(
      unsortedPaymentOptions);

    Collections.sort(paymentOptions, new Comparator<PaymentOptions>() {

      @Override
      public int compare(PaymentOptions lhs, PaymentOptions rhs) {
        return lhs.getDateRange().start()
          .compareTo(rhs.getDateRange().start());

      }
    });

    return paymentOptions;
  }

  /**
   * Sort training requirements for service offerings by name.
   * @param unsortedTrainingRequirements Unsorted training requirements.
   * @return Sorted training requirements.
   */
  protected List<SOTrainingRequirement> sortServiceOfferingTrainingRequirements(
    Set<SOTrainingRequirement> unsortedTrainingRequirements) {

    // Sorts training requirements ascending by the name of each one's linked training.
    List<SOTrainingRequirement> trainingRequirements = new ArrayList<>(
      unsortedTrainingRequirements);

    Collections.sort(trainingRequirements, new Comparator<SOTrainingRequirement>() {

      @Override
      public int compare(SOTrainingRequirement lhs,
        SOTrainingRequirement rhs) {
        return lhs.getTraining().getName()
          .compareTo(rhs.getTraining().getName());
      }
    });

    return trainingRequirements;
  }

  @Override
  @Deprecated
  public TrainingServiceOfferingViewDetails viewTrainingServiceOffering(
    ServiceOfferingKey serviceOfferingKey)
    throws AppException, InformationalException {

    // Returns training details for an offering. If readByServiceOffering finds no link, the
    // returned struct has only its defaults. Otherwise it fills units required (0 shown as empty),
    // the linked training's name, type and version, and that training's credits.
    TrainingServiceOfferingViewDetails details = new TrainingServiceOfferingViewDetails();

    // get training service offering.
    final norvora.cpm.sl.entity.struct.ServiceOfferingKey entityServiceOfferingKey = new norvora.cpm.sl.entity.struct.ServiceOfferingKey();

    entityServiceOfferingKey.serviceOfferingID = serviceOfferingKey.key.key.serviceOfferingID;

    final TrainingServiceOfferingDtls trainingServiceOfferingDtls = trainingServiceOfferingDAO
      .readByServiceOffering(entityServiceOfferingKey);

    // check its exists
    if (trainingServiceOfferingDtls != null) {
      details.unitsRequired = StringHelper
        .zero2EmptyString(trainingServiceOfferingDtls.unitsRequired);

      final Training training = trainingDAO
        .get(trainingServiceOfferingDtls.trainingID);

      details.trainingServiceOffering = trainingServiceOfferingDtls;
      // set training details
      details.training.trainingID = trainingServiceOfferingDtls.trainingID;
      details.training.trainingName = training.getName();
      details.training.trainingType = training.getTrainingType().getCode();
      details.training.versionNo = training.getVersionNo();
      // read all training credits
      final TrainingKey trainingKey = new TrainingKey();

      trainingKey.trainingID = trainingServiceOfferingDtls.trainingID;
      // Training credits come from the separate training-credit facade, keyed by the linked
      // training ID.
      details.trainingCredits = MaintainTrainingCreditFactory.newInstance()
        .listTrainingCreditsForTraining(trainingKey);
    }

    return details;
  }

  /**
   * Creates a training offering in the same way as createServiceOffering, but with trainingInd set
   * to true and the version returned in the key. It then links a training through
   * addTrainingToServiceOffering. The training details are validated before any insert.
   */
  @Override
  @Deprecated
  public ServiceOfferingKey createTrainingServiceOffering(
    TrainingServiceOfferingSummaryDetails details)
    throws AppException, InformationalException {

    // validate details for duplicates
    vaidateTrainingDetails(details);

    norvora.serviceoffering.impl.ServiceOffering serviceOffering = serviceOfferingDAO
      .newInstance();

    setServiceOfferingFields(serviceOffering, details.serviceOfferingDtls,
      details.maximumUnits, false);
    serviceOffering.setTrainingInd(true);
    serviceOffering.insert();

    ServiceOfferingKey serviceOfferingKey = new ServiceOfferingKey();

    serviceOfferingKey.key.key.serviceOfferingID = serviceOffering.getID();
    serviceOfferingKey.versionNo = serviceOffering.getVersionNo();
    // The ID is written back into details because addTrainingToServiceOffering reloads the
    // offering using this field.
    details.serviceOfferingDtls.serviceOfferingID = serviceOffering.getID();
    details.serviceOfferingDtls.recordStatus = ((RECORDSTATUSEntry) serviceOffering
      .getLifecycleState()).getCode();
    // As in createServiceOffering, the first rate's start date is forced to the offering's start
    // date.
    details.serviceOfferingRateDetails.startDate = serviceOffering
      .getDateRange().start();

    ServiceRate serviceRate = serviceRateDAO.newInstance();

    setServiceRateFields(serviceRate, details.serviceOfferingRateDetails);
    serviceRate.setServiceOffering(serviceOffering);
    serviceRate.insert();

    PaymentOptions paymentOptions = paymentOptionsDAO.newInstance();
    PaymentOptionsDetails paymentOptionsDetails = new PaymentOptionsDetails();

    paymentOptionsDetails.paymentOptionDtls.fixedAmtPayOption = details.serviceOfferingRateDetails.fixedAmtPmtOption;
    paymentOptionsDetails.paymentOptionDtls.minAmtPayOption = details.serviceOfferingRateDetails.minAmtPmtOption;
    paymentOptionsDetails.paymentOptionDtls.maxAmtPayOption = details.serviceOfferingRateDetails.maxAmtPmtOption;
    paymentOptionsDetails.paymentOptionDtls.startDate = details.serviceOfferingRateDetails.startDate;
    paymentOptionsDetails.paymentOptionDtls.endDate = details.serviceOfferingRateDetails.endDate;
    paymentOptionsDetails.paymentOptionDtls.providerSOID = (Long) serviceOffering
      .getID();
    setPaymentOptionsField(paymentOptions, paymentOptionsDetails);
    paymentOptions.insert();

    // The version must be refreshed after the inserts and before addTrainingToServiceOffering,
    // because that method calls modify on the offering with this version number.
    details.serviceOfferingDtls.versionNo = serviceOffering.getVersionNo();

    // add the training details to the service offering.

    addTrainingToServiceOffering(details);

    return serviceOfferingKey;
  }

  @Override
  public TrainingServiceOfferingKey addTrainingToServiceOffering(
    TrainingServiceOfferingSummaryDetails trainingDetails)
    throws AppException, InformationalException {

    // get the service offering and set the training indicator

    norvora.serviceoffering.impl.ServiceOffering serviceOffering = serviceOfferingDAO
      .get(trainingDetails.serviceOfferingDtls.serviceOfferingID);

    // Marks the offering as a training offering and saves it with the caller's version. Then, if
    // the training ID is 0, it creates a Training from the given name and type, using the
    // offering's date range; otherwise it validates and links the existing training. In both paths
    // a new training-offering link is inserted and its ID is returned.
    serviceOffering.setTrainingInd(true);

    // Set the localized name when the name has a text ID
    if (0 != serviceOffering.getNameTextID()) {
      serviceOffering.setLocalizedName(serviceOffering.getName());
    }
    serviceOffering
      .modify(new Integer(trainingDetails.serviceOfferingDtls.versionNo));

    TrainingServiceOfferingKey key = new TrainingServiceOfferingKey();
    // create training
    if (trainingDetails.trainingSODetails.trainingDtls.trainingID == 0) {
      Training training = trainingDAO.newInstance();

      training
        .setName(trainingDetails.trainingSODetails.trainingDtls.trainingName);
      training.setTrainingType(TrainingTypeEntry
        .get(trainingDetails.trainingSODetails.trainingDtls.trainingType));
      // The new training takes its date range from the offering.
      training.setDateRange(serviceOffering.getDateRange());
      training.insert();

      // create training service offering
      TrainingServiceOffering trainingServiceOffering = trainingServiceOfferingDAO
        .newInstance();

      trainingServiceOffering.setApprovalRequired(
        trainingDetails.trainingSODetails.trainingServiceOfferingDtls.approvalRequired);
      // getUnitsRequired records validation errors but still returns a value, so the link is
      // inserted with 0 when the input is bad.
      trainingServiceOffering.setUnitsRequired(
        getUnitsRequired(trainingDetails.trainingSODetails.unitsRequired));
      trainingServiceOffering.setServiceOffering(serviceOffering.getID());
      trainingServiceOffering.setTraining(training.getID());
      trainingServiceOffering.insert();
      key.trainingServiceOfferingKey.trainingServiceOfferingID = trainingServiceOffering
        .getID();
    }
    // use existing training
    else {
      // set the service offering name
      trainingDetails.serviceOfferingDtls.name = serviceOffering.getName();
      // validate the details
      vaidateTrainingDetails(trainingDetails);

      Training training = trainingDAO
        .get(trainingDetails.trainingSODetails.trainingDtls.trainingID);

      // create training service offering
      TrainingServiceOffering trainingServiceOffering = trainingServiceOfferingDAO
        .newInstance();

      trainingServiceOffering.setApprovalRequired(
        trainingDetails.trainingSODetails.trainingServiceOfferingDtls.approvalRequired);
      trainingServiceOffering.setUnitsRequired(
        getUnitsRequired(trainingDetails.trainingSODetails.unitsRequired));
      trainingServiceOffering.setServiceOffering(serviceOffering.getID());
      trainingServiceOffering.setTraining(training.getID());
      trainingServiceOffering.insert();
      key.trainingServiceOfferingKey.trainingServiceOfferingID = trainingServiceOffering
        .getID();
    }

    return key;
  }

  @Override
  @Deprecated
  public void modifyTrainingServiceOffering(
    TrainingServiceOfferingSummaryDetails details)
    throws AppException, InformationalException {

    // separate the service offering details
    final ServiceOfferingDetails serviceOfferingDetails = new ServiceOfferingDetails();

    serviceOfferingDetails.serviceOfferingDetails.serviceOfferingDtls = details.serviceOfferingDtls;
    serviceOfferingDetails.serviceOfferingDetails.maximumUnits = details.maximumUnits;

    // get the service offering
    norvora.serviceoffering.impl.ServiceOffering serviceOffering = serviceOfferingDAO
      .get(details.serviceOfferingDtls.serviceOfferingID);

    // set the service offering details

    updateServiceOffering(serviceOfferingDetails);
    // validate to see if the training already exists.

    vaidateTrainingDetails(details);

    // get the training service offering
    TrainingServiceOffering trainingServiceOffering = trainingServiceOfferingDAO
      .get(details.trainingSODetails.trainingServiceOfferingDtls.trainingServiceOfferingID);

    // A non-zero training ID links the existing training; 0 means a new training is created from
    // the name and type in the details.
    if (details.trainingSODetails.trainingDtls.trainingID != 0) {
      // just link to the existing training.
      trainingServiceOffering
        .setTraining(details.trainingSODetails.trainingDtls.trainingID);
    } else {
      // add a training
      // create a training and then link
      Training training = trainingDAO.newInstance();

      training
        .setName(details.trainingSODetails.trainingDtls.trainingName);
      training.setTrainingType(TrainingTypeEntry
        .get(details.trainingSODetails.trainingDtls.trainingType));
      // The new training's date range comes from the offering object loaded before
      // updateServiceOffering ran.
      training.setDateRange(serviceOffering.getDateRange());
      training.insert();
      trainingServiceOffering.setTraining(training.getID());
    }
    // update the unit requirements
    trainingServiceOffering.setApprovalRequired(
      details.trainingSODetails.trainingServiceOfferingDtls.approvalRequired);
    // Approval flag and units are updated on both paths, after the training link has been chosen.
    trainingServiceOffering.setUnitsRequired(
      getUnitsRequired(details.trainingSODetails.unitsRequired));
    trainingServiceOffering.modify(
      new Integer(details.trainingSODetails.trainingServiceOfferingDtls.versionNo));

  }

  // helper to validate the details
  protected void vaidateTrainingDetails(
    TrainingServiceOfferingSummaryDetails details)
    throws AppException, InformationalException {

    // check registered training has not been entered with a training name or
    // type.
    if (details.trainingSODetails.trainingDtls.trainingID != 0
      && (!details.trainingSODetails.trainingDtls.trainingName.equals("")
        || !details.trainingSODetails.trainingDtls.trainingType.equals(""))) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator.ERR_SERVICEOFFERING_XRV_REGISTERED_TRAINING_OR_TRAINING_NAME_AND_TYPE_CAN_BE_ENTERED(),
        "b", 1);
    }
    // read the training service offering for this training

    final TrainingKey trainingKey = new TrainingKey();

    trainingKey.trainingID = details.trainingSODetails.trainingDtls.trainingID;

    TrainingServiceOfferingDtls trainingServiceOffering = trainingServiceOfferingDAO
      .readByTraining(trainingKey);

    // A link to the same offering is accepted, which lets a modify keep its current training.
    if (trainingServiceOffering != null
      && trainingServiceOffering.serviceOfferingID != details.serviceOfferingDtls.serviceOfferingID) {
      Training training = trainingDAO
        .get(details.trainingSODetails.trainingDtls.trainingID);
      // get the service offering linked to the training
      norvora.serviceoffering.impl.ServiceOffering serviceOfferingTraining = serviceOfferingDAO
        .get(trainingServiceOffering.serviceOfferingID);

      // Links to cancelled offerings, or to offerings whose range has already ended, do not block
      // reuse of the training.
      if (((RECORDSTATUSEntry) serviceOfferingTraining.getLifecycleState())
        .equals(RECORDSTATUSEntry.NORMAL)
        && !serviceOfferingTraining.getDateRange().endsInPast()) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEOFFERINGExceptionCreator.ERR_SERVICEOFFERING_XRV_TRAINING_ALREADY_EXISTS_AS_TRAINING_SERVICE_CANNOT_CREATE_TRAINING_SERVICE_AGAIN(
            training.getName(),
            details.serviceOfferingDtls.name),
          "b", 0);

      }
    }
  }

  protected int getUnitsRequired(String units) {

    // Parses a units string. "" returns 0 with no error and "4" returns 4. "0" records the zero
    // error and returns 0. "abc" records the invalid error, then, since the value is still 0,
    // records the zero error as well and returns 0.
    int unitsRequired = 0;

    if (StringHelper.isEmpty(units)) {
      unitsRequired = 0;
    } else {
      try {
        unitsRequired = Integer.parseInt(units);
      } catch (final NumberFormatException e) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEOFFERINGExceptionCreator.ERR_SERVICEOFFERING_FV_MAX_UNITS_INVALID(),
          "b", 2);
      }

      if (unitsRequired == 0) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEOFFERINGExceptionCreator.ERR_SERVICEROFFERING_FV_MAXIMUM_UNITS_NEGATIVE(),
          "b", 3);
      }
    }
    return unitsRequired;
  }

  @Override
  public CaseMenuData listServiceOfferingsMenuContextDescription()
    throws AppException, InformationalException {

    // Builds a one-item navigation menu that points to the service offering list page. The item's
    // description is a localised message with the offerings label filled in, and the element tree
    // is serialised with XMLOutputter's default format.
    org.jdom.Element navigationMenuElement = new org.jdom.Element(
      XmlMetaDataConst.kNavigationMenu);
    org.jdom.Element linkElement = new org.jdom.Element(XmlMetaDataConst.kItem);

    // set menu description and parameters
    LocalisableString description = new LocalisableString(
      norvora.message.BPOINTEGRATEDCASE.INF_CR_MENU_DESCRIPTION);

    description.arg(new LocalisableString(
      norvora.message.SERVICEOFFERING.TEXT_SERVICE_OFFERINGS).getMessage());
    linkElement.setAttribute(XmlMetaDataConst.kPageID,
      "ProviderManagement_listServiceOffering");
    linkElement.setAttribute(XmlMetaDataConst.kDesc,
      description.toClientFormattedText());
    linkElement.setAttribute(XmlMetaDataConst.kType,
      XmlMetaDataConst.kTypeCase);
    navigationMenuElement.addContent(linkElement);

    XMLOutputter outputter = new XMLOutputter();

    CaseMenuData caseMenuData = new CaseMenuData();

    caseMenuData.menuData = outputter.outputString(navigationMenuElement);

    return caseMenuData;
  }

  @Override
  public CaseMenuData viewServiceOfferingMenuContextDescription(
    ServiceOfferingKey keys)
    throws AppException, InformationalException {

    // Builds a two-item navigation path: the offering list, then this offering. Only the second
    // item carries the serviceOfferingID parameter.
    norvora.serviceoffering.impl.ServiceOffering serviceOffering = serviceOfferingDAO
      .get(keys.key.key.serviceOfferingID);

    org.jdom.Element navigationMenuElement = new org.jdom.Element(
      XmlMetaDataConst.kNavigationMenu);
    org.jdom.Element linkElement = new org.jdom.Element(XmlMetaDataConst.kItem);
    org.jdom.Element paramElement = new org.jdom.Element(
      XmlMetaDataConst.kParam);

    // set menu description and parameters
    LocalisableString description = new LocalisableString(
      norvora.message.BPOINTEGRATEDCASE.INF_CR_MENU_DESCRIPTION);

    description.arg(new LocalisableString(
      norvora.message.SERVICEOFFERING.TEXT_SERVICE_OFFERINGS)
        .getMessage());

    linkElement.setAttribute(XmlMetaDataConst.kPageID,
      "ProviderManagement_listServiceOffering");
    linkElement.setAttribute(XmlMetaDataConst.kDesc,
      description.toClientFormattedText());
    linkElement.setAttribute(XmlMetaDataConst.kType,
      XmlMetaDataConst.kTypeCase);
    navigationMenuElement.addContent(linkElement);

    // set up the service offering in context path
    linkElement = new org.jdom.Element(XmlMetaDataConst.kItem);
    description = new LocalisableString(
      norvora.message.BPOINTEGRATEDCASE.INF_CR_MENU_DESCRIPTION);

    description.arg(serviceOffering.getName());
    linkElement.setAttribute(XmlMetaDataConst.kPageID,
      "ProviderManagement_resolveServiceOffering");
    linkElement.setAttribute(XmlMetaDataConst.kDesc,
      description.toClientFormattedText());
    linkElement.setAttribute(XmlMetaDataConst.kType,
      XmlMetaDataConst.kTypeCase);
    navigationMenuElement.addContent(linkElement);

    // set context parameter
    paramElement.setAttribute(XmlMetaDataConst.kName, "serviceOfferingID");
    paramElement.setAttribute(XmlMetaDataConst.kValue,
      String.valueOf(keys.key.key.serviceOfferingID));
    // The parameter is added to the second item because linkElement now refers to it.
    linkElement.addContent(paramElement);

    XMLOutputter outputter = new XMLOutputter();
    CaseMenuData caseMenuData = new CaseMenuData();

    caseMenuData.menuData = outputter.outputString(navigationMenuElement);

    return caseMenuData;
  }

  @Override
  public CaseMenuData listServiceGroupsMenuContextDescription()
    throws AppException, InformationalException {

    // Builds a one-item navigation menu that points to the service group list page, with a
    // localised groups label.
    org.jdom.Element navigationMenuElement = new org.jdom.Element(
      XmlMetaDataConst.kNavigationMenu);
    org.jdom.Element linkElement = new org.jdom.Element(XmlMetaDataConst.kItem);

    // set menu description and parameters
    LocalisableString description = new LocalisableString(
      norvora.message.BPOINTEGRATEDCASE.INF_CR_MENU_DESCRIPTION);

    description.arg(new LocalisableString(
      norvora.message.SERVICEGROUP.TEXT_SERVICE_GROUPS).getMessage());

    linkElement.setAttribute(XmlMetaDataConst.kPageID,
      "ProviderManagement_listServiceGroup");
    linkElement.setAttribute(XmlMetaDataConst.kDesc,
      description.toClientFormattedText());
    linkElement.setAttribute(XmlMetaDataConst.kType,
      XmlMetaDataConst.kTypeCase);
    navigationMenuElement.addContent(linkElement);

    XMLOutputter outputter = new XMLOutputter();
    CaseMenuData caseMenuData = new CaseMenuData();

    caseMenuData.menuData = outputter.outputString(navigationMenuElement);

    return caseMenuData;
  }

  @Override
  public CaseMenuData viewServiceGroupMenuContextDescription(
    ServiceGroupKey keys)
    throws AppException, InformationalException {
    // Builds a two-item navigation path: the group list, then this group, which carries the
    // serviceGroupID parameter.
    ServiceGroup serviceGroup = serviceGroupDAO
      .get(keys.serviceGroupKey.serviceGroupKey.serviceGroupID);

    org.jdom.Element navigationMenuElement = new org.jdom.Element(
      XmlMetaDataConst.kNavigationMenu);
    org.jdom.Element linkElement = new org.jdom.Element(XmlMetaDataConst.kItem);
    org.jdom.Element paramElement = new org.jdom.Element(
      XmlMetaDataConst.kParam);

    // set menu description and parameters
    LocalisableString description = new LocalisableString(
      norvora.message.BPOINTEGRATEDCASE.INF_CR_MENU_DESCRIPTION);

    description.arg(new LocalisableString(
      norvora.message.SERVICEGROUP.TEXT_SERVICE_GROUPS).getMessage());

    linkElement.setAttribute(XmlMetaDataConst.kPageID,
      "ProviderManagement_listServiceGroup");
    linkElement.setAttribute(XmlMetaDataConst.kDesc,
      description.toClientFormattedText());
    linkElement.setAttribute(XmlMetaDataConst.kType,
      XmlMetaDataConst.kTypeCase);
    navigationMenuElement.addContent(linkElement);

    // set up the service group in context path
    linkElement = new org.jdom.Element(XmlMetaDataConst.kItem);
    description = new LocalisableString(
      norvora.message.BPOINTEGRATEDCASE.INF_CR_MENU_DESCRIPTION);

    description.arg(serviceGroup.getName());
    // This link points to the service group page, and the parameter passed is serviceGroupID.
    linkElement.setAttribute(XmlMetaDataConst.kPageID,
      "ProviderManagement_viewServiceGroupFrmList");
    linkElement.setAttribute(XmlMetaDataConst.kDesc,
      description.toClientFormattedText());
    linkElement.setAttribute(XmlMetaDataConst.kType,
      XmlMetaDataConst.kTypeCase);
    navigationMenuElement.addContent(linkElement);

    // set context parameter
    paramElement.setAttribute(XmlMetaDataConst.kName, "serviceGroupID");
    paramElement.setAttribute(XmlMetaDataConst.kValue,
      String.valueOf(keys.serviceGroupKey.serviceGroupKey.serviceGroupID));
    linkElement.addContent(paramElement);

    XMLOutputter outputter = new XMLOutputter();
    CaseMenuData caseMenuData = new CaseMenuData();

    caseMenuData.menuData = outputter.outputString(navigationMenuElement);

    return caseMenuData;
  }

  @Override
  public CaseMenuData viewServiceOfferingFrmGroupMenuContextDescription(
    ServiceOfferingKey serviceOfferingKey,
    ServiceGroupKey serviceGroupKey)
    throws AppException, InformationalException {

    // Builds a three-item navigation path: the group list, the group with serviceGroupID, and the
    // offering with serviceOfferingID. Both the offering and the group are loaded by ID first.
    norvora.serviceoffering.impl.ServiceOffering serviceOffering = serviceOfferingDAO
      .get(serviceOfferingKey.key.key.serviceOfferingID);
    ServiceGroup serviceGroup = serviceGroupDAO
      .get(serviceGroupKey.serviceGroupKey.serviceGroupKey.serviceGroupID);

    org.jdom.Element navigationMenuElement = new org.jdom.Element(
      XmlMetaDataConst.kNavigationMenu);
    org.jdom.Element linkElement = new org.jdom.Element(XmlMetaDataConst.kItem);
    org.jdom.Element paramElement = new org.jdom.Element(
      XmlMetaDataConst.kParam);

    // set menu description and parameters
    LocalisableString description = new LocalisableString(
      norvora.message.BPOINTEGRATEDCASE.INF_CR_MENU_DESCRIPTION);

    description.arg(new LocalisableString(
      norvora.message.SERVICEGROUP.TEXT_SERVICE_GROUPS).getMessage());

    linkElement.setAttribute(XmlMetaDataConst.kPageID,
      "ProviderManagement_listServiceGroup");
    linkElement.setAttribute(XmlMetaDataConst.kDesc,
      description.toClientFormattedText());
    linkElement.setAttribute(XmlMetaDataConst.kType,
      XmlMetaDataConst.kTypeCase);
    navigationMenuElement.addContent(linkElement);

    linkElement = new org.jdom.Element(XmlMetaDataConst.kItem);
    description = new LocalisableString(
      norvora.message.BPOINTEGRATEDCASE.INF_CR_MENU_DESCRIPTION);

    description.arg(serviceGroup.getName());
    linkElement.setAttribute(XmlMetaDataConst.kPageID,
      "ProviderManagement_viewServiceGroupFrmList");
    linkElement.setAttribute(XmlMetaDataConst.kDesc,
      description.toClientFormattedText());
    linkElement.setAttribute(XmlMetaDataConst.kType,
      XmlMetaDataConst.kTypeCase);
    navigationMenuElement.addContent(linkElement);

    // set context parameter.
    paramElement.setAttribute(XmlMetaDataConst.kName, "serviceGroupID");
    paramElement.setAttribute(XmlMetaDataConst.kValue,
      String.valueOf(
        serviceGroupKey.serviceGroupKey.serviceGroupKey.serviceGroupID));
    linkElement.addContent(paramElement);

    linkElement = new org.jdom.Element(XmlMetaDataConst.kItem);
    description = new LocalisableString(
      norvora.message.BPOINTEGRATEDCASE.INF_CR_MENU_DESCRIPTION);

    description.arg(serviceOffering.getName());
    linkElement.setAttribute(XmlMetaDataConst.kPageID,
      "ProviderManagement_resolveServiceOffering");
    linkElement.setAttribute(XmlMetaDataConst.kDesc,
      description.toClientFormattedText());
    linkElement.setAttribute(XmlMetaDataConst.kType,
      XmlMetaDataConst.kTypeCase);
    navigationMenuElement.addContent(linkElement);

    // A fresh parameter element is needed because the first one is already attached to the group
    // item, and a JDOM element can have only one parent.
    paramElement = new org.jdom.Element(XmlMetaDataConst.kParam);
    paramElement.setAttribute(XmlMetaDataConst.kName, "serviceOfferingID");
    paramElement.setAttribute(XmlMetaDataConst.kValue,
      String.valueOf(serviceOfferingKey.key.key.serviceOfferingID));
    linkElement.addContent(paramElement);

    XMLOutputter outputter = new XMLOutputter();
    CaseMenuData caseMenuData = new CaseMenuData();

    caseMenuData.menuData = outputter.outputString(navigationMenuElement);

    return caseMenuData;
  }

  @Override
  public void removeServiceGroupFromParentServiceGroup(
    KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException {

    // Detaches the group from its parent through the entity, passing the caller's version number.
    ServiceGroup serviceGroup = serviceGroupDAO.get(keyVersionDetails.id);

    serviceGroup.removeServiceGroupFromParentServiceGroup(
      keyVersionDetails.version);

  }

  @Override
  public void addServiceGroupToParentServiceGroup(
    ServiceGroupAssociationKey serviceGroupKey)
    throws AppException, InformationalException {

    // Sets the parent (null when the ID is 0) and then calls the entity's add operation. It passes
    // the group's current version from the entity, not one supplied by the caller.
    ServiceGroup serviceGroup = serviceGroupDAO
      .get(serviceGroupKey.serviceGroupID);

    ServiceGroup parentServiceGroup = serviceGroupKey.parentServiceGroupID == 0
      ? null
      : serviceGroupDAO
        .get(Long.valueOf(serviceGroupKey.parentServiceGroupID));

    serviceGroup.setParentServiceGroup(parentServiceGroup);
    serviceGroup.addServiceGroupToParentServiceGroup(serviceGroup.getVersionNo());

  }

  @Override
  public SearchServiceGroupResults searchServiceGroups(
    SearchServiceGroupKey key)
    throws AppException, InformationalException {

    // Delegates the search criteria to the service group search router and returns its results
    // unchanged.
    final SearchServiceGroupResults searchServiceGroupResults = new SearchServiceGroupResults();
    final ServiceGroupSearchRouter serviceGroupSearchRouterObj = ServiceGroupSearchRouterFactory
      .newInstance();

    searchServiceGroupResults.details = serviceGroupSearchRouterObj
      .search(key.details);
    return searchServiceGroupResults;
  }

  @Override
  public void cancelServiceOfferingPage(
    ServiceOfferingPageCancelKey cancelKey)
    throws AppException, InformationalException {

    // Cancels a page record, passing the version number from the cancel key.
    final ServiceOfferingPage serviceOfferingPage = serviceOfferingPageDAO
      .get(cancelKey.serviceOfferingPageID);

    serviceOfferingPage.cancel(cancelKey.versionNo);
  }

  @Override
  public void createServicePage(ServiceOfferingPageDtls dtls)
    throws AppException, InformationalException {

    // Creates a page record from the URI, the page type code and the owning offering, which is
    // loaded by ID.
    final ServiceOfferingPage serviceOfferingPage = serviceOfferingPageDAO
      .newInstance();

    serviceOfferingPage.setPageRefURI(dtls.soPageRef);
    serviceOfferingPage.setPageType(SOPAGETYPEEntry.get(dtls.soPageType));
    serviceOfferingPage.setServiceOffering(
      serviceOfferingDAO.get(dtls.serviceOfferingID));
    serviceOfferingPage.insert();
  }

  @Override
  public void editServiceOfferingPage(ServiceOfferingPageDtls editDetails)
    throws AppException, InformationalException {

    // Only the URI and page type change on edit; the owning offering stays as it was.
    final ServiceOfferingPage serviceOfferingPage = serviceOfferingPageDAO
      .get(editDetails.serviceOfferingPageID);

    serviceOfferingPage.setPageRefURI(editDetails.soPageRef);
    serviceOfferingPage
      .setPageType(SOPAGETYPEEntry.get(editDetails.soPageType));
    serviceOfferingPage.modify(new Integer(editDetails.versionNo));
  }

  @Override
  public ServiceOfferingPageDtls viewServiceOfferingPage(
    ServiceOfferingPageKey key)
    throws AppException, InformationalException {

    // Loads a single page and maps it through assignServiceOfferingPageDtls.
    final ServiceOfferingPage serviceOfferingPage = serviceOfferingPageDAO
      .get(key.serviceOfferingPageID);

    final ServiceOfferingPageDtls serviceOfferingPageDtls = assignServiceOfferingPageDtls(
      serviceOfferingPage);

    return serviceOfferingPageDtls;
  }

  @Override
  public ServiceOfferingPageList listServicePages(ServiceOfferingKey key)
    throws AppException, InformationalException {

    // Lists the pages for one offering, in the order searchPagesForServiceOffering returns them.
    final ServiceOfferingPageList serviceOfferingPageList = new ServiceOfferingPageList();
    final norvora.serviceoffering.impl.ServiceOffering serviceOffering = serviceOfferingDAO
      .get(key.key.key.serviceOfferingID);

    final List<ServiceOfferingPage> serviceOfferingPages = serviceOfferingPageDAO
      .searchPagesForServiceOffering(serviceOffering);

    for (final ServiceOfferingPage serviceOfferingPage : serviceOfferingPages) {
      final ServiceOfferingPageDtls serviceOfferingPageDtls = assignServiceOfferingPageDtls(
        serviceOfferingPage);

      serviceOfferingPageList.pageDtls.addRef(serviceOfferingPageDtls);

    }
    return serviceOfferingPageList;
  }

  /**
   * Maps the entity fields to the details object
   *
   * @param serviceOfferingPage the service offering page entity to read
   * @return the mapped details object
   */
  protected ServiceOfferingPageDtls assignServiceOfferingPageDtls(
    ServiceOfferingPage serviceOfferingPage) {

    // Copies the URI, type code, version, both IDs and the record status from a page entity.
    final ServiceOfferingPageDtls serviceOfferingPageDtls = new ServiceOfferingPageDtls();

    serviceOfferingPageDtls.soPageRef = serviceOfferingPage.getPageRefURI();
    serviceOfferingPageDtls.soPageType = serviceOfferingPage.getPageType()
      .getCode();
    serviceOfferingPageDtls.versionNo = serviceOfferingPage.getVersionNo();
    serviceOfferingPageDtls.serviceOfferingPageID = (Long) serviceOfferingPage
      .getID();
    serviceOfferingPageDtls.serviceOfferingID = (Long) serviceOfferingPage
      .getServiceOffering().getID();
    serviceOfferingPageDtls.recordStatus = ((RECORDSTATUSEntry) serviceOfferingPage
      .getLifecycleState()).getCode();
    return serviceOfferingPageDtls;
  }

  /**
   * Read the training indicator details for a service Offering.
   *
   * @param key
   *          Key to service offering details.
   * @return Training ind details for service offering.
   */

  @Override
  public ServiceOfferingTrainingIndDetails getServiceOfferingTrainingIndDetails(
    ServiceOfferingKey key)
    throws AppException, InformationalException {

    // Returns only the training indicator of the offering loaded by ID.
    final ServiceOfferingTrainingIndDetails sOTrainingIndDetails = new ServiceOfferingTrainingIndDetails();

    final norvora.serviceoffering.impl.ServiceOffering serviceOffering = serviceOfferingDAO
      .get(key.key.key.serviceOfferingID);

    sOTrainingIndDetails.trainingInd = serviceOffering
      .getTrainingInd();

    return sOTrainingIndDetails;
  }
}
