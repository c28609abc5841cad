/*
 * Entity for one communication–license link that keeps both IDs in its details row and resolves
 * the license through an injected DAO when read.
 */
package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.struct.CommunicationLicenseLinkDtls;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.SingleTableEntityImpl;

public class CommunicationLicenseLinkImpl extends
  SingleTableEntityImpl<CommunicationLicenseLinkDtls> implements
  CommunicationLicenseLink {

  @Inject
  protected LicenseDAO licenseDAO;

  protected CommunicationLicenseLinkImpl() {
    // Fills licenseDAO when the object is created, because getLicense needs it; without this call
    // the field stays null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * This link sets no defaults and adds no validation of its own.
   */
  @Override
  public void setNewInstanceDefaults() {
    // nothing to do
  }

  @Override
  public void mandatoryFieldValidation() {
    // nothing to do
  }

  @Override
  public void crossFieldValidation() {
    // nothing to do
  }

  @Override
  public void crossEntityValidation() {
    // nothing to do
  }

  @Override
  public License getLicense() {
    // look up the license by its ID, if one is set.
    if (0 != getDtls().licenseID) {
      return licenseDAO.get(getDtls().licenseID);
    }
    // A licenseID of 0 means none is set, so a new link gets null here until setLicense is called.
    return null;
  }

  @Override
  public void setLicense(License license) {
    getDtls().licenseID = (Long)license.getID();
  }

  @Override
  public void setCommunicationID(long communictionID) {
    getDtls().communicationID = communictionID;
  }
}
