/*
 * Keeps one service delivery configuration record for a service offering. Its indicator and
 * code-table fields are read and written through the details struct from getDtls(). Code-table
 * values are stored as codes and turned back into entries with get(code). Insert, cancel and
 * modify each run the superclass operation between pre and post event dispatches. Modify first
 * rejects a changed product or nominee type while service deliveries exist. crossEntityValidation
 * locks the owning offering and adds validation errors for clashing combinations of provision
 * method, client mode, attendance reporting, delivery type, product, nominee type and placement
 * payment.
 */
package norvora.serviceoffering.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.SOAttendanceConfiguration;
import norvora.attendance.impl.SOAttendanceConfigurationDAO;
import norvora.codetable.impl.ATTENDANCEREPORTINGTYPEEntry;
import norvora.codetable.impl.SOSINGLEORMULTIPLECLIENTSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.cpm.sl.fact.ServiceDeliveryFactory;
import norvora.message.impl.SERVICEDELIVERYCONFIGURATIONExceptionCreator;
import norvora.message.impl.SERVICEOFFERINGExceptionCreator;
import norvora.piwrapper.caseconfiguration.impl.Product;
import norvora.piwrapper.caseconfiguration.impl.ProductDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.resources.StringUtil;
import norvora.util.type.CodeTableItemIdentifier;
import norvora.util.type.Date;

/**
 * This class implements the interface ServiceDeliveryConfiguration.
 *
 */
public class ServiceDeliveryConfigurationImpl extends
  SingleTableLogicallyDeleteableEntityImpl<ServiceDeliveryConfigurationDtls>
  implements ServiceDeliveryConfiguration {

  /**
   * Gives the dispatcher whose preInsert and postInsert listeners run on either side of
   * super.insert() in insert().
   */
  @Inject
  protected EventDispatcherFactory<ServiceDeliveryConfigurationInsertEvents> insertEventDispatcherFactory;

  /**
   * Gives the dispatcher whose preCancel and postCancel listeners run on either side of
   * super.cancel() in cancel().
   */
  @Inject
  protected EventDispatcherFactory<ServiceDeliveryConfigurationCancelEvents> cancelEventDispatcherFactory;

  /**
   * Gives the dispatcher whose preModify and postModify listeners run on either side of
   * super.modify() in modify().
   */
  @Inject
  protected EventDispatcherFactory<ServiceDeliveryConfigurationModifyEvents> modifyEventDispatcherFactory;

  /**
   * Turns the stored serviceOfferingID into a service offering, both in getServiceOffering() and
   * in the attendance lookup in crossEntityValidation.
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  @Inject
  protected ServiceDeliveryConfigurationDAO serviceDeliveryConfigurationDAO;

  /**
   * Finds the attendance configuration in force for the offering on the current date, for the
   * utilization rule in crossEntityValidation.
   */
  @Inject
  protected SOAttendanceConfigurationDAO soAttendanceConfigurationDAO;
  
  /**
   * Loads the product in getProduct(), and only when productID is nonzero.
   */
  @Inject
  protected ProductDAO productDAO;
  /**
   * Default constructor
   */
  protected ServiceDeliveryConfigurationImpl() {

    super();

    // Fills the @Inject fields of this instance from the shared injector. When an instance is
    // built by direct construction, the DAOs and dispatcher factories used below would otherwise
    // be null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /* ************************************************************************** 
   * Attributes
   **************************************************************************** */

  /**
   * @see norvora.serviceoffering.impl.ServiceDeliveryConfigurationAccessor#isAuthorizedRateToBeSpecified()
   */
  @Override
  public boolean isAuthorizedRateToBeSpecified() {

    return getDtls().authorizedRateInd;
  }

  /**
   * @see norvora.serviceoffering.impl.ServiceDeliveryConfigurationAccessor#setAuthorizedRateToBeSpecified(boolean)
   */
  @Override
  public void
    setAuthorizedRateToBeSpecified(boolean authorizedRateToBeSpecifiedInd) {

    getDtls().authorizedRateInd = authorizedRateToBeSpecifiedInd;
  }

  /**
   * @see norvora.serviceoffering.impl.ServiceDeliveryConfigurationAccessor#isFrequencyModificationAllowed()
   */
  @Override
  public boolean isFrequencyModificationAllowed() {

    return getDtls().freqModificationInd;
  }

  /**
   * @see norvora.serviceoffering.impl.ServiceDeliveryConfigurationAccessor#setFrequencyModificationAllowed(boolean)
   */
  @Override
  public void
    setFrequencyModificationAllowed(boolean frequencyModificationAllowedInd) {

    getDtls().freqModificationInd = frequencyModificationAllowedInd;
  }

  /**
   * @see norvora.serviceoffering.impl.ServiceDeliveryConfigurationAccessor#isMultipleServiceDeliveryAllowed()
   */
  @Override
  public boolean isMultipleServiceDeliveryAllowed() {

    return getDtls().multipleServDelInd;
  }

  /**
   * @see norvora.serviceoffering.impl.ServiceDeliveryConfigurationAccessor#setMultipleServiceDeliveryAllowed(boolean)
   */
  @Override
  public void setMultipleServiceDeliveryAllowed(
    boolean multipleServiceDeliveryAllowedInd) {

    getDtls().multipleServDelInd = multipleServiceDeliveryAllowedInd;
  }

  /**
   * @see norvora.serviceoffering.impl.ServiceDeliveryConfigurationAccessor#isNumberOfUnitsToBeSpecified()
   */
  @Override
  public boolean isNumberOfUnitsToBeSpecified() {

    return getDtls().numberOfUnitsInd;
  }

  /**
   * @see norvora.serviceoffering.impl.ServiceDeliveryConfigurationAccessor#setNumberOfUnitsToBeSpecified(boolean)
   */
  @Override
  public void
    setNumberOfUnitsToBeSpecified(boolean numberOfUnitsToBeSpecifiedInd) {

    getDtls().numberOfUnitsInd = numberOfUnitsToBeSpecifiedInd;
  }

  /**
   * @see norvora.serviceoffering.impl.ServiceDeliveryConfigurationAccessor#getOwnerToBeSpecified()
   */
  @Override
  public SERVICEDELIVERYOWNEREntry getOwnerToBeSpecified() {

    // Turns the stored code back into its code-table entry. The setter stores only getCode(), so
    // both sides depend on the same code table.
    return SERVICEDELIVERYOWNEREntry.get(getDtls().ownerToBeSpecified);
  }

  /**
   * @see norvora.serviceoffering.impl.ServiceDeliveryConfigurationAccessor#setOwnerToBeSpecified(SERVICEDELIVERYOWNEREntry)
   */
  @Override
  public void
    setOwnerToBeSpecified(SERVICEDELIVERYOWNEREntry ownerToBeSpecified) {

    // Only the code is stored, so passing a null entry fails here with a NullPointerException when
    // getCode() is called.
    getDtls().ownerToBeSpecified = ownerToBeSpecified.getCode();
  }

  /**
   * @see norvora.serviceoffering.impl.ServiceDeliveryConfigurationAccessor#getProviderAndProviderTypeSelection()
   */
  @Override
  public PROVIDERANDTYPESELECTIONEntry getProviderAndProviderTypeSelection() {

    return PROVIDERANDTYPESELECTIONEntry.get(getDtls().providerAndTypeSel);
  }

  /**
   * @see norvora.serviceoffering.impl.ServiceDeliveryConfigurationAccessor#setProviderAndProviderTypeSelection(PROVIDERANDTYPESELECTIONEntry)
   */
  @Override
  public void
    setProviderAndProviderTypeSelection(PROVIDERANDTYPESELECTIONEntry providerAndProviderTypeSelection) {

    getDtls().providerAndTypeSel = providerAndProviderTypeSelection.getCode();
  }

  /**
   * @see norvora.serviceoffering.impl.ServiceDeliveryConfigurationAccessor#isServiceDeliveryParticipationEnabled()
   */
  @Override
  public boolean isServiceDeliveryParticipationEnabled() {

    return getDtls().servDelParticipationInd;
  }

  /**
   * @see norvora.serviceoffering.impl.ServiceDeliveryConfigurationAccessor#setServiceDeliveryParticipationEnabled(boolean)
   */
  @Override
  public void setServiceDeliveryParticipationEnabled(
    boolean serviceDeliveryParticipationEnabledInd) {

    getDtls().servDelParticipationInd = serviceDeliveryParticipationEnabledInd;
  }

  /**
   * @see norvora.serviceoffering.impl.ServiceDeliveryConfigurationAccessor#getServiceOffering()
   */
  @Override
  public ServiceOfferingAccessor getServiceOffering() {

    // Looks up the offering by its stored ID on each call. crossEntityValidation calls this many
    // times, and each call goes through the DAO.
    return serviceOfferingDAO.get(getDtls().serviceOfferingID);
  }

  /**
   * @see norvora.serviceoffering.impl.ServiceDeliveryConfigurationAccessor#setServiceOffering(norvora.serviceoffering.impl.ServiceOffering)
   */
  @Override
  public void setServiceOffering(ServiceOffering serviceOffering) {

    // Keeps only the identifier, not the object. The value from getID() is cast to Long to fit
    // serviceOfferingID.
    getDtls().serviceOfferingID = (Long) serviceOffering.getID();
  }

  /**
   * @see norvora.serviceoffering.impl.ServiceDeliveryConfiguration#getNomineeType()
   */
  @Override
  public PDNOMINEETYPEEntry getNomineeType() {

    return PDNOMINEETYPEEntry.get(getDtls().nomineeType);
  }

  /**
   * @see norvora.serviceoffering.impl.ServiceDeliveryConfiguration#setNomineeType(PDNOMINEETYPEEntry)
   */
  @Override
  public void setNomineeType(PDNOMINEETYPEEntry nomineeType) {

    getDtls().nomineeType = nomineeType.getCode();
  }

  /* ************************************************************************** 
   * Operation: insert (ServiceDeliveryConfiguration)
   **************************************************************************** */

  /**
   * @see norvora.serviceoffering.impl.ServiceDeliveryConfiguration#insert()
   */
  @Override
  public void insert() throws InformationalException {

    // Pre-insert listeners see the entity before the row is written. Post-insert listeners are
    // reached only if super.insert() returns without throwing.
    insertEventDispatcherFactory.get(ServiceDeliveryConfigurationInsertEvents.class)
      .preInsert(this);

    super.insert();

    insertEventDispatcherFactory.get(ServiceDeliveryConfigurationInsertEvents.class)
      .postInsert(this);
  }

  /* ************************************************************************** 
   * Operation: cancel (ServiceDeliveryConfiguration)
   **************************************************************************** */

  /**
   * @see norvora.serviceoffering.impl.ServiceDeliveryConfiguration#cancel(int)
   */
  @Override
  public void cancel(int versionNo) throws InformationalException {

    cancelEventDispatcherFactory.get(ServiceDeliveryConfigurationCancelEvents.class).preCancel(
      this, versionNo);

    // The same versionNo goes to both listeners and to the superclass cancel. Post-cancel
    // listeners run only after super.cancel returns normally.
    super.cancel(versionNo);

    cancelEventDispatcherFactory.get(ServiceDeliveryConfigurationCancelEvents.class).postCancel(
      this, versionNo);
  }

  /**
   * @see norvora.serviceoffering.impl.ServiceDeliveryConfiguration#modify(java.lang.Integer)
   */
  @Override
  public void modify(Integer versionNo) throws InformationalException {

    modifyEventDispatcherFactory.get(ServiceDeliveryConfigurationModifyEvents.class).preModify(
      this, versionNo);

    try {
      // Compares the pending values with the row as first read. This must happen before
      // super.modify, which writes the change.
      isSOAssociatedToAnyProductOrServiceDeliveries();
    } catch (AppException appException) {
      // An AppException from the check becomes a validation error, and failIfErrorsExist is then
      // called, so the accumulated errors can stop the modify before the row is updated.
      ValidationHelper.addValidationError(appException);
      ValidationHelper.failIfErrorsExist();
    }
    
    // Post-modify listeners run only after this update returns normally.
    super.modify(
        versionNo);

      modifyEventDispatcherFactory.get(ServiceDeliveryConfigurationModifyEvents.class).postModify(
    this, versionNo);

  }

  /* ************************************************************************** 
   * ServiceDeliveryConfiguration Behavior
   **************************************************************************** */
  /**
   * @see norvora.serviceoffering.impl.ServiceDeliveryConfiguration#crossEntityValidation
   */
  public void crossEntityValidation() {

    ServiceOfferingAccessor serviceOffering = getServiceOffering();

    // Locks the owning offering in the current transaction so the provision method, client mode
    // and delivery type read below stay consistent during the checks.
    getTransactionHelper().lock(serviceOffering);

    // XFV < Either Referral Selection or Service Delivery selection option can be selected
    if (!"".equals(serviceOffering.getProvisionMethod().getCode())
      && !"".equals(getProviderAndProviderTypeSelection().getCode())) {
      // A non-empty provision method code on the offering together with a non-empty provider
      // selection code here is rejected. Only one of the two may be set.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator.ERR_SERVICEOFFERING_XFV_EITHER_REFERRAL_OR_SERVICE_DELIVERY_SELECTION_CAN_BE_SELECTED(),
        "b", 0);
    }

    // XFV < If multiple service delivery is allowed, multiple clients must be selected
    if ((isMultipleServiceDeliveryAllowed())
      && (SOSINGLEORMULTIPLECLIENTSEntry.DEFAULT().getCode().equals(
        serviceOffering.getSingleOrMultipleClients().getCode()))) {

      // Allowing multiple service deliveries is rejected when the offering's client setting equals
      // the code-table default entry of SOSINGLEORMULTIPLECLIENTS.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEDELIVERYCONFIGURATIONExceptionCreator.ERR_SERVICEDELIVERYCONFIGURATION_XFV_MULTIPLE_SERVICE_DEL_SELECTED_MUTIPLE_CLIENT_NOT_SELECTED(),
        "b", 0);
    }

    // Fetches the offering again as a full ServiceOffering, not as the accessor that
    // getServiceOffering() returns, for the attendance configuration search.
    final ServiceOffering soForAttendanceConfiguration = serviceOfferingDAO
      .get(getDtls().serviceOfferingID);

    SOAttendanceConfiguration soAttendanceConfiguration;
    // Uses the attendance configuration in force today. A null result skips the utilization rule
    // below.
    soAttendanceConfiguration = soAttendanceConfigurationDAO.searchByServiceOfferingAndDate(
      soForAttendanceConfiguration, Date.getCurrentDate());

    // XRV: Utilization reporting method and Multiple client allowed acheieved
    // only if Multiple service delivery is allowed
    if ((null != soAttendanceConfiguration)
      && (ATTENDANCEREPORTINGTYPEEntry.UTILIZATION.equals(soAttendanceConfiguration.getReportingMethod()))
      && (!isMultipleServiceDeliveryAllowed())
      && (SOSINGLEORMULTIPLECLIENTSEntry.MULTIPLE.getCode().equals(
        serviceOffering.getSingleOrMultipleClients().getCode()))) {

      // Example: reporting method UTILIZATION, offering clients MULTIPLE and multiple delivery off
      // gives this error. Turning multiple delivery on, or using another reporting method, avoids
      // it.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEDELIVERYCONFIGURATIONExceptionCreator.ERR_SERVICEDELIVERYCONFIGURATION_XRV_REPORTING_METHOD_UTILIZATION_MULTIPLE_SERVICE_DELIVERY_SELECTED_WITH_MULTIPLE_CLIENT(),
        "b", 0);
    }

    // XRV: Product ID must be populated for certain Service Offering Delivery Types and should not be populated for certain other types
    if (getDtls().productID == 0) {
      // A productID of 0 means no product, the same test getProduct() uses. Product delivery, PD
      // with invoicing and SD with eligibility each require a product, so 0 with any of them adds
      // the must-be-specified error.
      if (SODELIVERYTYPEEntry.PRODUCTDELIVERY.getCode().equals(getServiceOffering().getDeliveryType().getCode()) ||
    		  SODELIVERYTYPEEntry.PDWITHINVOICING.getCode().equals(getServiceOffering().getDeliveryType().getCode()) ||
    		  SODELIVERYTYPEEntry.SDWITHELIGIBILITY.getCode().equals(getServiceOffering().getDeliveryType().getCode())) {

    	    ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
    	      SERVICEDELIVERYCONFIGURATIONExceptionCreator.ERR_SERVICEDELIVERYCONFIGURATION_PRODUCT_MUST_BE_SPECIFIED(
    	        getCodeTableItemIdentifier(SODELIVERYTYPEEntry.PRODUCTDELIVERY),
    	        getCodeTableItemIdentifier(SODELIVERYTYPEEntry.SDWITHELIGIBILITY),
    	        getCodeTableItemIdentifier(SODELIVERYTYPEEntry.PDWITHINVOICING)),
    	      "b", 0);
    	  }
    }
    else { 
      // A product is set, so the delivery type must be one of the three product-bearing types. Any
      // other type adds the must-not error, and the message gets the same three type identifiers.
      if (!SODELIVERYTYPEEntry.PRODUCTDELIVERY.getCode().equals( getServiceOffering().getDeliveryType().getCode()) &&
        !SODELIVERYTYPEEntry.PDWITHINVOICING.getCode().equals( getServiceOffering().getDeliveryType().getCode()) &&
        !SODELIVERYTYPEEntry.SDWITHELIGIBILITY.getCode().equals( getServiceOffering().getDeliveryType().getCode()) ) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEDELIVERYCONFIGURATIONExceptionCreator.ERR_SERVICEDELIVERYCONFIGURATION_PRODUCT_MUST_NOT_BE_SPECIFIED(
          getCodeTableItemIdentifier(SODELIVERYTYPEEntry.PRODUCTDELIVERY),
          getCodeTableItemIdentifier(SODELIVERYTYPEEntry.SDWITHELIGIBILITY),
          getCodeTableItemIdentifier(SODELIVERYTYPEEntry.PDWITHINVOICING)),
        "b", 0);
    }
    }

    // XRV: Nominee type must be populated when the associated Service
    // offering's Service Delivery Type is PD with Invoicing and should not be
    // populated for other Service offering types
    if (StringUtil.isNullOrEmpty(getDtls().nomineeType)) {
      // A null or empty nominee type is an error only when the offering's delivery type is PD with
      // invoicing.
      if (SODELIVERYTYPEEntry.PDWITHINVOICING.getCode().equals(
        getServiceOffering().getDeliveryType().getCode())) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYCONFIGURATIONExceptionCreator.ERR_SERVICEDELIVERYCONFIGURATION_NOMINEE_TYPE_MUST_BE_SPECIFIED(getCodeTableItemIdentifier(SODELIVERYTYPEEntry.PDWITHINVOICING)),
          "b", 0);
      }
    } else {
      // A non-empty nominee type is allowed only with PD with invoicing. For example, a product
      // delivery offering with a nominee type set adds the must-not error.
      if (!SODELIVERYTYPEEntry.PDWITHINVOICING.getCode().equals(
        getServiceOffering().getDeliveryType().getCode())) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEDELIVERYCONFIGURATIONExceptionCreator.ERR_SERVICEDELIVERYCONFIGURATION_NOMINEE_TYPE_MUST_NOT_BE_SPECIFIED(getCodeTableItemIdentifier(SODELIVERYTYPEEntry.PDWITHINVOICING)),
          "b", 0);
      }
    }

    // XRV: Placement / Payment indicator not can be set on in Service offering 
    // instead use PD with Financial  
    if ((getServiceOffering().getPlacementPaymentInd())
      && ((SODELIVERYTYPEEntry.PRODUCTDELIVERY.getCode().equals(
        getServiceOffering().getDeliveryType().getCode())) || 
        (SODELIVERYTYPEEntry.PDWITHINVOICING.getCode().equals(
          getServiceOffering().getDeliveryType().getCode()))) ) {

      // Adds the error when the offering's placement/payment indicator is on and its delivery type
      // is product delivery or PD with invoicing. Other delivery types pass with the indicator on.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEDELIVERYCONFIGURATIONExceptionCreator.ERR_SERVICEDELIVERYCONFIGURATION_PD_USING_PD_FINANCIAL_OR_PD_MUST_NOT_BE_SPECIFIED(
          getCodeTableItemIdentifier(SODELIVERYTYPEEntry.PRODUCTDELIVERY),
          getCodeTableItemIdentifier(SODELIVERYTYPEEntry.PDWITHINVOICING)),
        "b", 0);
    }
  }

  public void crossFieldValidation() {
//  Nothing to do here
  }

  /**
   * No mandatory-field rules are applied at this level. The entity's checks are in
   * crossEntityValidation and in the modify-time change check.
   */
  public void mandatoryFieldValidation() {
  }

  /** {@inheritDoc} */
  @Override
  public boolean getManualSDCompletionEnabledInd() {
    return getDtls().manualSDCEbdInd;
  }

  /** {@inheritDoc} */
  @Override
  public boolean getNomineeToBeSpecifiedInd() {
    return getDtls().nomineeToBeSpdInd;
  }

  /** {@inheritDoc} */
  @Override
  public void setManualSDCompletionEnabledInd(boolean value) {
    getDtls().manualSDCEbdInd = value;
  }

  /** {@inheritDoc} */
  @Override
  public void setNomineeToBeSpecifiedInd(boolean value) {
    getDtls().nomineeToBeSpdInd = value;
  }
  
  /** {@inheritDoc} */
  @Override
  public void setProduct(norvora.piwrapper.caseconfiguration.impl.Product product) {
    // A null product leaves the stored productID as it is, so this setter cannot clear an existing
    // product.
    if (product != null){
      getDtls().productID = (Long) product.getID();
    }
  }
  
  /** {@inheritDoc} */
  @Override
  public norvora.piwrapper.caseconfiguration.impl.Product getProduct() {
    // Returns null for a productID of 0 and does no DAO lookup, which matches the
    // zero-means-absent rule in crossEntityValidation.
    if (getDtls().productID != 0){
      return productDAO.get(getDtls().productID);
    }
    return null;
  }
  
  /** {@inheritDoc} */
  @Override
  public void setProgressIndicator (boolean progressInd) {
    getDtls().progressApplicableInd = progressInd;
  }
  
  /** {@inheritDoc} */
  @Override
  public boolean isProgressApplicable () {
    return getDtls().progressApplicableInd;
  }

  /**
   * Obtains the code table item identifier for the given service delivery type
   * code table item.
   * 
   * @param sodeliverytypeEntry The service delivery type code table item
   * @return The identifier for the given code table item
   */
  protected CodeTableItemIdentifier getCodeTableItemIdentifier(SODELIVERYTYPEEntry sodeliverytypeEntry) {
    // Pairs the SODELIVERYTYPE table name with the entry's code, so the error messages above can
    // refer to specific delivery types.
    return new CodeTableItemIdentifier(SODELIVERYTYPEEntry.TABLENAME, sodeliverytypeEntry.getCode());
  }

  /**
   * Adds a validation error if the product or the nominee type has been
   * changed while service deliveries exist for the associated Service Offering.
   * 
   */
  protected void isSOAssociatedToAnyProductOrServiceDeliveries() throws AppException,
    InformationalException {

    // Compares with the originally read details, so the rule fires only on a real change. Example:
    // original productID 0, new 42, and 3 deliveries for the offering gives an error; with 0
    // deliveries the change is allowed.
    if (getRowManager().getOriginalDtls().productID != getDtls().productID) {

      ServiceOfferingKey serviceOfferingKey = new ServiceOfferingKey();

      serviceOfferingKey.serviceOfferingID = getDtls().serviceOfferingID;

      // Counts the service deliveries of this configuration's offering. Any count above zero
      // blocks the product change.
      if (ServiceDeliveryFactory.newInstance().countByServiceOffering(
        serviceOfferingKey).count > 0) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(SERVICEDELIVERYCONFIGURATIONExceptionCreator.ERR_SERVICEDELIVERYCONFIGURATION_PRODUCT_MUST_NOT_BE_CHANGED(),
          "b", 0);
      }
    }
    // Nominee type is compared as a string with equals. A change is checked against the same
    // delivery count and blocked when deliveries exist.
    if (!getRowManager().getOriginalDtls().nomineeType.equals(
      getDtls().nomineeType)) {

      ServiceOfferingKey serviceOfferingKey = new ServiceOfferingKey();

      serviceOfferingKey.serviceOfferingID = getDtls().serviceOfferingID;

      if (ServiceDeliveryFactory.newInstance().countByServiceOffering(
        serviceOfferingKey).count > 0) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(SERVICEDELIVERYCONFIGURATIONExceptionCreator.ERR_SERVICEDELIVERYCONFIGURATION_NOMINEE_TYPE_MUST_NOT_BE_CHANGED(),
          "b", 0);
      }
    }

  }
}
