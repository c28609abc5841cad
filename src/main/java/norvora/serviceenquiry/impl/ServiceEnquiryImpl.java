/*
 * Wraps one ServiceEnquiryDtls row, which records an enquiry made to a provider about a service
 * delivery, and exposes its fields through typed getters and setters. The provider, service
 * delivery, note and creating user are stored as IDs and looked up again through the injected DAOs
 * on each get. Validation hooks add errors to the validation manager for missing fields, bad date
 * ranges and, on modify, changes to fields that are fixed once the enquiry exists. insert defaults
 * the provider response to pending, and modify stamps the last-update time before handing off to
 * the superclass.
 */
package norvora.serviceenquiry.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.NOTEPRIORITYEntry;
import norvora.codetable.impl.PROVIDERENQUIRYRESPONSEEntry;
import norvora.codetable.impl.SENSITIVITYEntry;
import norvora.codetable.impl.SERVICEDELENQUIRYMETHODEntry;
import norvora.codetable.impl.TIMEOFDAYEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.struct.ServiceEnquiryDtls;
import norvora.message.impl.SERVICEENQUIRYExceptionCreator;
import norvora.piwrapper.impl.Note;
import norvora.piwrapper.impl.NoteDAO;
import norvora.piwrapper.user.impl.User;
import norvora.piwrapper.user.impl.UserDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.servicedelivery.impl.CEFAbstraction;
import norvora.servicedelivery.impl.ServiceDelivery;
import norvora.servicedelivery.impl.ServiceDeliveryDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.StringHelper;

/**
 * Face class for entities based on the ServiceEnquiry table.
 *
 */

public class ServiceEnquiryImpl extends
  SingleTableLogicallyDeleteableEntityImpl<ServiceEnquiryDtls> implements
  ServiceEnquiry {
  /**
   * Used only by setNote to create a note record or rewrite the one already linked through noteID.
   */
  @Inject
  protected CEFAbstraction cefAbstraction;

  @Inject
  protected ProviderDAO providerDAO;

  @Inject
  protected ServiceDeliveryDAO serviceDeliveryDAO;

  /**
   * Resolves the stored noteID back into a Note in getNote.
   */
  @Inject
  protected NoteDAO noteDAO;

  /**
   * Resolves the stored createdBy user name into a User in getCreatedBy.
   */
  @Inject
  protected UserDAO userDAO;

  public void crossEntityValidation() {
    // No custom cross-entity validation is defined.
  }

  public void crossFieldValidation() {

    // A zero from date skips the past-date check; mandatoryFieldValidation reports that case
    // instead.
    if (!getFromDate().equals(Date.kZeroDate)
      && getFromDate().before(Date.getCurrentDate())) {
      ValidationHelper.addValidationError(
        SERVICEENQUIRYExceptionCreator.ERR_FV_SERVICE_FROM_DATE_IN_PAST());

    }

    // Runs only when a to date is set, so an open-ended enquiry passes. For example, a from date
    // on day 10 and a to date on day 5 of the same month adds this error.
    if (!getToDate().equals(Date.kZeroDate)
      && getFromDate().after(getToDate())) {

      ValidationHelper.addValidationError(
        SERVICEENQUIRYExceptionCreator
          .ERR_XFV_SERVICE_FROM_DATE_AFTER_SERVICE_TO_DATE(getFromDate(),
            getToDate()));
    }
  }

  public void mandatoryFieldValidation() {

    // Each check adds its own error instead of returning early, so one validation pass reports
    // every missing field together.
    if (getDtls().fromDate.isZero()) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEENQUIRYExceptionCreator
            .ERR_SERVICE_FROM_DATE_MUST_BE_ENTERED(),
          "b", 0);
    }

    if (getDtls().creationDateTime.isZero()) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEENQUIRYExceptionCreator
            .ERR_CREATION_TIME_MUST_BE_ENTERED(),
          "b", 0);
    }

    // Zero is the unset value for the ID fields, so an enquiry with no linked provider or service
    // delivery fails here.
    if (0 == getDtls().providerConcernRoleID) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEENQUIRYExceptionCreator.ERR_PROVIDER_MUST_BE_ENTERED(),
          "b", 0);
    }

    if (0 == getDtls().serviceDeliveryID) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEENQUIRYExceptionCreator.ERR_SERVICE_MUST_BE_ENTERED(),
          "b", 0);
    }

    if (StringHelper.isEmpty(getDtls().enquiryMethod)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEENQUIRYExceptionCreator
            .ERR_SERVICE_ENQUIRY_METHOD_MUST_BE_ENTERED(),
          "b", 0);
    }

  }

  @Override
  public void setNewInstanceDefaults() {
    // Records the program user of the current transaction as the creator; getCreatedBy later looks
    // this name up through userDAO.
    getDtls().createdBy = TransactionInfo.getProgramUser();
    super.setNewInstanceDefaults();
  }

  @Override
  public DateTime getLastUpdateDateTime() {
    return getDtls().lastUpdateDateTime;
  }

  @Override
  public void insert() throws InformationalException {

    // The default is applied just before the superclass insert, so the stored row has a response
    // even if setProviderResponse was never called.
    if (StringHelper.isEmpty(getDtls().providerResponse)) {
      getDtls().providerResponse =
        PROVIDERENQUIRYRESPONSEEntry.PENDING.getCode();
    }

    super.insert();
  }

  @Override
  public DateTime getCreationDateTime() {
    return getDtls().creationDateTime;
  }

  @Override
  public SERVICEDELENQUIRYMETHODEntry getEnquiryMethod() {
    // The stored code string is turned back into the code-table entry here; setEnquiryMethod
    // stores only the code.
    return SERVICEDELENQUIRYMETHODEntry.get(getDtls().enquiryMethod);
  }

  @Override
  public String getFrequency() {
    return getDtls().frequency;
  }

  @Override
  public Date getFromDate() {
    return getDtls().fromDate;
  }

  @Override
  public Note getNote() {
    // A noteID of zero means no note is attached, so null is returned without a DAO lookup.
    if (0 != getDtls().noteID) {
      return noteDAO.get(getDtls().noteID);
    } else {
      return null;
    }

  }

  @Override
  public Provider getProvider() {
    return providerDAO.get(getDtls().providerConcernRoleID);
  }

  @Override
  public PROVIDERENQUIRYRESPONSEEntry getProviderResponse() {
    return PROVIDERENQUIRYRESPONSEEntry.get(getDtls().providerResponse);
  }

  @Override
  public ServiceOffering getServiceOffering() {
    // Takes two lookups, the service delivery by its stored ID and then that delivery's offering.
    return getServiceDelivery().getServiceOffering();
  }

  @Override
  public ServiceDelivery getServiceDelivery() {
    return serviceDeliveryDAO.get(getDtls().serviceDeliveryID);
  }

  @Override
  public TIMEOFDAYEntry getTimeOfDay() {
    return TIMEOFDAYEntry.get(getDtls().timeOfDay);
  }

  @Override
  public Date getToDate() {
    return getDtls().toDate;
  }

  @Override
  public boolean isUrgent() {
    return getDtls().urgencyInd;
  }

  /**
   * Setter overload that shares the getter's name and differs only by its boolean parameter.
   */
  @Override
  public void isUrgent(final boolean urgencyInd) {
    getDtls().urgencyInd = urgencyInd;
  }

  @Override
  public void setCreationDateTime(DateTime creationDateTime) {
    getDtls().creationDateTime = creationDateTime;
  }

  @Override
  public void setEnquiryMethod(SERVICEDELENQUIRYMETHODEntry enquiryMethod) {
    getDtls().enquiryMethod = enquiryMethod.getCode();
  }

  @Override
  public void setFrequency(String frequency) {
    getDtls().frequency = frequency;
  }

  @Override
  public void setFromDate(Date fromDate) {
    getDtls().fromDate = fromDate;
  }

  @Override
  public void setNote(String notes) throws AppException,
    InformationalException {
    // Empty text is ignored, so it neither creates a note nor clears the text of one already
    // attached.
    if (!StringHelper.isEmpty(notes)) {
      if (0 == getDtls().noteID) {
        // The first non-empty call creates the note and keeps its ID; later calls go to the modify
        // branch and rewrite that same note. Both branches use default priority and sensitivity.
        getDtls().noteID = cefAbstraction.createNote(notes,
          NOTEPRIORITYEntry.DEFAULT(), SENSITIVITYEntry.DEFAULT());
      } else {
        cefAbstraction.modifyNote(getDtls().noteID, notes,
          NOTEPRIORITYEntry.DEFAULT(), SENSITIVITYEntry.DEFAULT());
      }
    }

  }

  @Override
  public User getCreatedBy() {
    return userDAO.get(getDtls().createdBy);

  }

  @Override
  public void setProvider(Provider provider) {

    // A null provider leaves the stored ID unchanged rather than clearing it, and
    // setServiceDelivery below does the same.
    if (null != provider) {
      // The entity ID comes back as an Object and is cast to Long to fill the numeric column.
      getDtls().providerConcernRoleID = (Long) provider.getID();
    }
  }

  @Override
  public void setProviderResponse(
    PROVIDERENQUIRYRESPONSEEntry providerResponse) {
    getDtls().providerResponse = providerResponse.getCode();
  }

  @Override
  public void setServiceDelivery(ServiceDelivery serviceDelivery) {

    if (null != serviceDelivery) {
      getDtls().serviceDeliveryID = (Long) serviceDelivery.getID();
    }

  }

  @Override
  public void setTimeOfDay(TIMEOFDAYEntry timeOfDay) {
    getDtls().timeOfDay = timeOfDay.getCode();
  }

  @Override
  public void setToDate(Date toDate) {
    getDtls().toDate = toDate;
  }

  @Override
  public void modify(Integer versionNo) throws InformationalException {

    // The immutability checks compare against the row as first read, so they run before any field
    // in the details is changed here.
    validateOnModify();
    // Every modify refreshes this timestamp, which getLastUpdateDateTime then returns.
    getDtls().lastUpdateDateTime = DateTime.getCurrentDateTime();

    // The version number is passed through to the superclass modify unchanged.
    super.modify(versionNo);
  }

  /**
   * Validates that some field values (from the original db copy of the entity)
   * cannot be updated.
   */
  protected void validateOnModify() {

    // getOriginalDtls holds the row as it was read from the database, so any field that differs
    // there was edited in memory since the entity was loaded.
    if (!getDtls().enquiryMethod.equals(
      getRowManager().getOriginalDtls().enquiryMethod)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEENQUIRYExceptionCreator
            .ERR_SERVICE_ENQUIRY_ENQUIRY_METHOD_CANNOT_BE_UPDATED_ONCE_CREATED(),
          "b", 0);
    }

    if (!getDtls().creationDateTime.equals(
      getRowManager().getOriginalDtls().creationDateTime)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEENQUIRYExceptionCreator
            .ERR_SERVICE_ENQUIRY_CREATION_DATE_CANNOT_BE_UPDATED_ONCE_CREATED(),
          "b", 0);
    }

    // urgencyInd is a primitive boolean, so it is compared with != rather than equals.
    if (getDtls().urgencyInd != getRowManager().getOriginalDtls().urgencyInd) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEENQUIRYExceptionCreator
            .ERR_SERVICE_ENQUIRY_URGENCY_CANNOT_BE_UPDATED_ONCE_CREATED(),
          "b", 0);
    }

    // Each frozen field gets its own check, so one modify that changes several of them reports
    // every violation together.
    if (!getDtls().frequency
      .equals(getRowManager().getOriginalDtls().frequency)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEENQUIRYExceptionCreator
            .ERR_SERVICE_ENQUIRY_FREQUENCY_CANNOT_BE_UPDATED_ONCE_CREATED(),
          "b", 0);
    }

    // The from date is compared as a whole value, so moving it even one day later still counts as
    // a change.
    if (!getDtls().fromDate.equals(getRowManager().getOriginalDtls().fromDate)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEENQUIRYExceptionCreator
            .ERR_SERVICE_ENQUIRY_FROM_DATE_CANNOT_BE_UPDATED_ONCE_CREATED(),
          "b", 0);
    }

    if (!getDtls().toDate.equals(getRowManager().getOriginalDtls().toDate)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEENQUIRYExceptionCreator
            .ERR_SERVICE_ENQUIRY_TO_DATE_CANNOT_BE_UPDATED_ONCE_CREATED(),
          "b", 0);
    }

    if (!getDtls().timeOfDay
      .equals(getRowManager().getOriginalDtls().timeOfDay)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEENQUIRYExceptionCreator
            .ERR_SERVICE_ENQUIRY_TIME_OF_DAY_CANNOT_BE_UPDATED_ONCE_CREATED(),
          "b", 0);
    }

  }

}
