package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.LinkTable;

/**
 * The many to many link class cpLicenseServiceOfferingLink for DAOs based on
 * the {@link LicenseBaseData} entity.
 */
@ImplementedBy(LicenseServiceOfferingImpl.class)
public interface LicenseServiceOffering
  extends
    LinkTable<License, ServiceOffering>,
    OptimisticLockModifiable,
    LicenseServiceOfferingAccessor {

  /**
   * Gets the LHS service offering entity LicenseBaseData for the LinkTable.
   * LicenseBaseData is a sub type of License entity. Once again licenseID is
   * not called as such since it could be from a different table.
   *
   * @return The License entity for this link.
   */

  public License getLicense();

  /**
   * Gets the RHS service offering entity ServiceOfferingBaseData for the
   * LinkTable. ServiceOfferingBaseData is a sub type of ServiceOffering entity.
   *
   * @return The ServiceOffering entity for this link.
   */

  public ServiceOffering getServiceOffering();

  /**
   * Sets the LHS service offering entity LicenseBaseData for the link between
   * License and ServiceOffering. LicenseBaseData is a subtype of the License
   * entity. Once again licenseID is not called as such since it could be from
   * a different table.
   *
   * @param license
   * The License entity for this link.
   */

  public void setLicense(License license);

  /**
   * Sets the RHS service offering entity ServiceOfferingBaseData for the link
   * between License and ServiceOffering. ServiceOfferingBaseData is a subtype
   * of the ServiceOffering entity. Once again licenseID is not called as such
   * since it could be from a different table.
   *
   * @param serviceOffering
   * The ServiceOffering entity for this link.
   */

  public void setServiceOffering(ServiceOffering serviceOffering);

  /**
   * Method to be invoked on the LinkTable by some consumer logic.
   *
   * This will remove the link between a license and a service offering record.
   *
   * @param versionNo
   * The version number of the link record.
   *
   * @throws InformationalException
   * If business logic failed.
   */
  void deleteServiceOfferingLink(int versionNo) throws InformationalException;

}
