package norvora.serviceoffering.impl;

import com.google.inject.Inject;

import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.struct.ServiceOfferingPageDtls;
import norvora.message.impl.SERVICEOFFERINGPAGEExceptionCreator;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.StringHelper;

/**
 * This class represents the service offering page entity implementation. This
 * entity is used to record the details of the user interface pages associated
 * with each service offering.
 */
public class ServiceOfferingPageImpl extends
  SingleTableLogicallyDeleteableEntityImpl<ServiceOfferingPageDtls> implements
  ServiceOfferingPage {

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  @Inject
  protected ServiceOfferingPageDAO serviceOfferingPageDAO;

  public void crossEntityValidation() {

    // We don't need any specific cross entity validations
  }

  public void crossFieldValidation() {

    // We don't need any specific cross field validations
  }

  public void mandatoryFieldValidation() {

    // If the service offering for this entity is not set raise a validation
    // error
    if (getDtls().serviceOfferingID == 0) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEOFFERINGPAGEExceptionCreator.ERR_FV_SERVICE_OFFERING_MANDATORY(),
          "b", 0);
    }

    // If the page reference URI of this entity is not set raise a validation
    // error
    if (StringHelper.isEmpty(getDtls().soPageRef)) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEOFFERINGPAGEExceptionCreator.ERR_FV_PAGE_REFERENCE_MANDATORY(),
          "b", 0);
    }

    // If the page type of this entity is not set raise a validation error
    if (StringHelper.isEmpty(getDtls().soPageType)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEOFFERINGPAGEExceptionCreator.ERR_FV_PAGE_TYPE_MANDATORY(),
          "b", 0);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getPageRefURI() {

    return getDtls().soPageRef;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SOPAGETYPEEntry getPageType() {

    return SOPAGETYPEEntry.get(getDtls().soPageType);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceOffering getServiceOffering() {

    // No check for a zero ID is made here, unlike other getters that treat zero as unset.
    return serviceOfferingDAO.get(getDtls().serviceOfferingID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert() throws InformationalException {

    // Check if we already have a service offering page of the same type for
    // this service offering. If we do then raise an informational alerting the
    // user there can only be one page of the same type attached to each service
    // offering
    ServiceOfferingPage serviceOfferingPage = serviceOfferingPageDAO
      .readByServiceOfferingAndPageType(getServiceOffering(), getPageType());

    // The duplicate is queued as a validation error, and super.insert() still runs after it.
    if (serviceOfferingPage != null) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEOFFERINGPAGEExceptionCreator.ERR_XRV_DUPLICATE_PAGE_TYPE_FOR_SERVICE_OFFERING(),
          "b", 0);
    }

    // The duplicate check must come before this insert, while the new row is not yet stored.
    super.insert();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPageRefURI(String pageRefURI) {

    // If the page reference is greater than the max allowed we will raise a
    // validation error.
    if (pageRefURI.length() > 200) {
      // The error is queued but the long value is still stored; a null value fails on length().
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEOFFERINGPAGEExceptionCreator.ERR_SO_FV_PAGE_REFERENCE_TOO_LONG(200),
          "b", 0);
    }

    getDtls().soPageRef = pageRefURI;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPageType(SOPAGETYPEEntry pageType) {

    getDtls().soPageType = pageType.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setServiceOffering(ServiceOffering serviceOffering) {

    // A null service offering leaves the current ID unchanged, so mandatory validation still
    // reports it if the ID is zero.
    if (serviceOffering != null) {
      getDtls().serviceOfferingID = (Long) serviceOffering.getID();
    }
  }

}
