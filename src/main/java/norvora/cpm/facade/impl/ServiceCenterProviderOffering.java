package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.cpm.facade.struct.ServiceCenterProviderOfferingDtls;
import norvora.cpm.facade.struct.ServiceCenterProviderOfferingKey;
import norvora.cpm.facade.struct.ServiceCenterProviderOfferingVersionedKey;
import norvora.provider.impl.ProviderServiceCenterDAO;
import norvora.provider.impl.ServiceCenterProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.DateRange;

/**
 * The facade of the provider offerings delivered at a provider's service centers: linking an
 * offering to a service center, viewing and changing the link, and cancelling it.
 */
public abstract class ServiceCenterProviderOffering extends
  norvora.cpm.facade.base.ServiceCenterProviderOffering {

  /**
   * Reads and creates the links of service centers and provider offerings.
   */
  @Inject
  protected ServiceCenterProviderOfferingDAO serviceCenterProviderOfferingDAO;

  /**
   * Reads the provider service centers.
   */
  @Inject
  protected ProviderServiceCenterDAO providerServiceCenterDAO;

  /**
   * Reads the provider offerings.
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Fills the injected fields.
   */
  public ServiceCenterProviderOffering() {

    // The injected fields are filled as each instance is built, so every method below can use the
    // DAOs on an instance made with this constructor.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Links a provider offering to a service center of its provider for a period.
   *
   * @param serviceCenterProviderOfferingDtls the details of the link.
   * @return the key of the link created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceCenterProviderOfferingKey createServiceCenterProviderOffering(
    final ServiceCenterProviderOfferingDtls serviceCenterProviderOfferingDtls)
    throws AppException, InformationalException {

    // Only the IDs, the dates and the comments of the details are read; any ID, status or version
    // number they carry is ignored on create.
    final norvora.cpm.sl.entity.struct.ServiceCenterProviderOfferingDtls dtls =
      serviceCenterProviderOfferingDtls.dtls;
    // All the link's fields are set on this new instance before insert stores it, so the order of
    // the setters does not matter but insert must come last.
    final norvora.provider.impl.ServiceCenterProviderOffering link = serviceCenterProviderOfferingDAO.newInstance();

    link.setProviderServiceCenter(providerServiceCenterDAO.get(dtls.providerServiceCenterID));
    link.setProviderOffering(providerOfferingDAO.get(dtls.providerOfferingID));
    link.setDateRange(new DateRange(dtls.startDate, dtls.endDate));
    link.setComments(dtls.comments);
    link.insert();

    final ServiceCenterProviderOfferingKey key = new ServiceCenterProviderOfferingKey();

    // The ID is read after insert, so the key returned is that of the link just stored.
    key.key.servCenterProviderOfferingID = link.getID();
    return key;
  }

  /**
   * Reads a link with the name of the service offered.
   *
   * @param serviceCenterProviderOfferingKey the key of the link.
   * @return the details of the link.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ServiceCenterProviderOfferingDtls viewServiceCenterProviderOffering(
    final ServiceCenterProviderOfferingKey serviceCenterProviderOfferingKey)
    throws AppException, InformationalException {

    final norvora.provider.impl.ServiceCenterProviderOffering link = serviceCenterProviderOfferingDAO.get(
      serviceCenterProviderOfferingKey.key.servCenterProviderOfferingID);
    final ServiceCenterProviderOfferingDtls details = new ServiceCenterProviderOfferingDtls();

    details.dtls.servCenterProviderOfferingID = link.getID();
    details.dtls.providerServiceCenterID = link.getProviderServiceCenter().getID();
    details.dtls.providerOfferingID = link.getProviderOffering().getID();
    details.dtls.startDate = link.getDateRange().start();
    details.dtls.endDate = link.getDateRange().end();
    details.dtls.recordStatus = link.getLifecycleState().getCode();
    details.dtls.comments = link.getComments();
    details.dtls.versionNo = link.getVersionNo();
    // The service name is not kept on the link; it is read through the link's provider offering
    // and that offering's service offering.
    details.serviceName = link.getProviderOffering().getServiceOffering().getName();
    return details;
  }

  /**
   * Changes the period and the comments of a link; the service center and the offering stay.
   *
   * @param serviceCenterProviderOfferingDtls the new details, with the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void updateServiceCenterProviderOffering(
    final ServiceCenterProviderOfferingDtls serviceCenterProviderOfferingDtls)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.struct.ServiceCenterProviderOfferingDtls dtls =
      serviceCenterProviderOfferingDtls.dtls;
    final norvora.provider.impl.ServiceCenterProviderOffering link = serviceCenterProviderOfferingDAO.get(
      dtls.servCenterProviderOfferingID);

    // Only the period and the comments change; the service center and the offering stay as read.
    link.setDateRange(new DateRange(dtls.startDate, dtls.endDate));
    link.setComments(dtls.comments);
    // The version number passed is the one the page read, not the one just read here.
    link.modify(dtls.versionNo);
  }

  /**
   * Cancels a link.
   *
   * @param modifySCPOKey the key of the link and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void cancelServiceCenterProviderOffering(
    final ServiceCenterProviderOfferingVersionedKey modifySCPOKey)
    throws AppException, InformationalException {

    // The version number comes from the caller's key, not from the link read, so the cancel is
    // made against the version the page saw.
    serviceCenterProviderOfferingDAO.get(modifySCPOKey.key.servCenterProviderOfferingID)
      .cancel(modifySCPOKey.versionNo);
  }
}
