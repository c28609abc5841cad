/*
 * Stores a security rights record for a service offering as a logically deletable entity whose
 * details hold the offering ID, a right type code and an SID name. Setters copy those values into
 * the details, and getters read them back, turning the code into a SOSECURITYRIGHTSTYPEEntry and
 * the ID into a fresh offering lookup. Insert, modify and cancel add no checks and pass straight
 * to the inherited operations.
 */
package norvora.serviceoffering.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.SOSecurityRightsDtls;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;

public class SOSecurityRightsImpl
  extends SingleTableLogicallyDeleteableEntityImpl<SOSecurityRightsDtls>
  implements SOSecurityRights {

  /** Dependency injection for ServiceOffering*/
    @Inject
    protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Default constructor for the entity.
   */
  protected SOSecurityRightsImpl() {
    super();
  }

  @Override
  public void cancel(final int versionNo) throws InformationalException {

    super.cancel(versionNo);
  }

  @Override
  public void crossEntityValidation() {

  }

  @Override
  public void crossFieldValidation() {

  }

  @Override
  public SOSECURITYRIGHTSTYPEEntry getRightType() {
    // The stored code is converted back to its code-table entry on each read.
    return SOSECURITYRIGHTSTYPEEntry.get(getDtls().rightType);
  }

  @Override
  public ServiceOfferingAccessor getServiceOffering() {
    // Each call returns a fresh lookup rather than a cached object.
    return serviceOfferingDAO.get(getDtls().serviceOfferingID);
  }

  @Override
  public String getSIDname() {
    return getDtls().sidName;
  }

  @Override
  public void insert() throws InformationalException {
    super.insert();
  }

  @Override
  public void mandatoryFieldValidation() {

  }

  @Override
  public void modify(final Integer versionNo)
    throws InformationalException {
    super.modify(versionNo);
  }

  @Override
  public void setRightType(final SOSECURITYRIGHTSTYPEEntry rightType) {
    // Only the code is stored; a null entry throws NullPointerException here.
    getDtls().rightType = rightType.getCode();
  }

  @Override
  public void setServiceOffering(final ServiceOffering serviceOffering) {
    getDtls().serviceOfferingID = serviceOffering.getID();
  }

  @Override
  public void setSIDName(final String sidName) {
    getDtls().sidName = sidName;
  }

}
