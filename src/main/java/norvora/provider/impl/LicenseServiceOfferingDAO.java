package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Interface for LicenseServiceOffering link DAO.
 */
@ImplementedBy(LicenseServiceOfferingDAOImpl.class)
public interface LicenseServiceOfferingDAO
  extends StandardDAO<LicenseServiceOffering> {

  /**
   * Gets service offerings attached to a license.
   *
   * @param license license
   * @return list of service offerings attached to the license
   */
  public Set<LicenseServiceOffering> searchByLicense(License license);

  /**
   * Looks for attempt to add duplicate Service Offering attached to a licence.
   *
   * @param license license
   * @param serviceOffering service offering
   *
   * @return list of service offerings attached to the license
   */
  public Set<LicenseServiceOffering> searchDuplicateServiceOfferingForLicense(
    License license, ServiceOffering serviceOffering);

}
