package norvora.provider.impl;

import norvora.serviceoffering.impl.ServiceOfferingAccessor;

/**
 * The many to many cross reference accessor class
 * cpLicenseServiceOfferingLink for DAOs based on the {@link LicenseBaseData}
 * entity.
 */
public interface LicenseServiceOfferingAccessor
  extends norvora.util.persistence.StandardEntity {

  /**
   * Gets the LHS service offering entity LicenseBaseData for the LinkTable.
   * LicenseBaseData is a sub type of License entity. Once again licenseID is
   * not called as such since it could be from a different table.
   *
   * @return The License entity for this link.
   */

  public LicenseAccessor getLicense();

  /**
   * Gets the RHS service offering entity ServiceOfferingBaseData for the
   * LinkTable. ServiceOfferingBaseData is a sub type of ServiceOffering entity.
   *
   * @return The ServiceOffering entity for this link.
   */

  public ServiceOfferingAccessor getServiceOffering();

}
