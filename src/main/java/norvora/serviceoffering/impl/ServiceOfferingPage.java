package norvora.serviceoffering.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;
import norvora.util.persistence.helper.Lifecycle;

/**
 * This class represents the service offering page entity. This entity is used
 * to record the details of the user interface pages associated with each
 * service offering.
 */
@ImplementedBy(ServiceOfferingPageImpl.class)
public interface ServiceOfferingPage extends StandardEntity, Insertable,
  OptimisticLockModifiable, Lifecycle<RECORDSTATUSEntry> {

  /**
   * Method to set the {@link ServiceOffering} reference
   * on the {@link ServiceOfferingPage} entity.
   * 
   * @param serviceOffering
   *          The {@link ServiceOffering} reference to be
   *          set to the {@link ServiceOfferingPage}
   *          entity.
   */
  public void setServiceOffering(final ServiceOffering serviceOffering);

  /**
   * Method to set the page reference URI on the
   * {@link ServiceOfferingPage} entity.
   * 
   * @param pageRefURI
   *          The page reference URI to be inserted to the
   *          {@link ServiceOfferingPage} entity
   */
  public void setPageRefURI(final String pageRefURI);

  /**
   * Method to set the page type on the
   * {@link ServiceOfferingPage} entity.
   * 
   * @param pageType
   *          The page type to be inserted to the
   *          {@link ServiceOfferingPage} entity
   */
  public void setPageType(final SOPAGETYPEEntry pageType);

  /**
   * Method to get the {@link ServiceOffering} associated
   * with this {@link ServiceOfferingPage} record.
   * 
   * @return The {@link ServiceOffering} associated with
   *         this {@link ServiceOfferingPage} record.
   */
  public ServiceOffering getServiceOffering();

  /**
   * Method to get the page reference URI on the
   * {@link ServiceOfferingPage} entity.
   * 
   * @return The page reference URI of the
   *         {@link ServiceOfferingPage} entity.
   */
  public String getPageRefURI();

  /**
   * Method to get the page type on the
   * {@link ServiceOfferingPage} entity.
   * 
   * @return The page type of the
   *         {@link ServiceOfferingPage} entity.
   */
  public SOPAGETYPEEntry getPageType();

  /**
   * Cancels this {@link ServiceOfferingPage} record.
   * 
   * @param versionNo
   *          The version number of the entity.
   * 
   * @throws InformationalException
   *           If the record cannot be cancelled.
   */
  public void cancel(int versionNo) throws InformationalException;

}
