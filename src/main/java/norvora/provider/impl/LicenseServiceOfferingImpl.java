package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.struct.LicenseServiceOfferingLinkDtls;
import norvora.message.impl.PROVIDERExceptionCreator;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.LinkTableImpl;

/**
 * Implements the functionality for a LicenseServiceOffering link class.
 *
 */

public class LicenseServiceOfferingImpl extends
  LinkTableImpl<LicenseServiceOfferingLinkDtls, License, ServiceOffering>
  implements LicenseServiceOffering {

  /** The LicenseDAO instance */
  @Inject
  protected LicenseDAO licenseDAO;

  /** The ServiceOfferingDAO instance */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /** The ProviderSecurity instance */
  @Inject
  protected ProviderSecurity providerSecurity;

  /**
   * The constructor.
   *
   */
  protected LicenseServiceOfferingImpl() {

  }

  // ___________________________________________________________________________
  /**
   * Gets the LHS service offering entity LicenseBaseData for the LinkTable.
   * LicenseBaseData is a sub type of License entity. Once again licenseID is
   * not called as such since it could be from a different table.
   *
   * @return The License entity for this link.
   */

  @Override
  public License getLicense() {

    // An ID of zero means no license has been set, so null is returned instead of looking up a
    // record.
    final long id = getDtls().licenseID;
    return id == 0 ? null : licenseDAO.get(id);
  }

  // ___________________________________________________________________________
  /**
   * Gets the RHS service offering entity ServiceOfferingBaseData for the
   * LinkTable. ServiceOfferingBaseData is a sub type of ServiceOffering entity.
   *
   * @return The ServiceOffering entity for this link.
   */

  @Override
  public ServiceOffering getServiceOffering() {

    // An ID of zero means no service offering has been set, so null is returned and no lookup is
    // made.
    final long id = getDtls().serviceOfferingID;
    return id == 0 ? null : serviceOfferingDAO.get(id);
  }

  // ___________________________________________________________________________
  /**
   * Sets the LHS service offering entity LicenseBaseData for the link between
   * License and ServiceOffering. LicenseBaseData is a subtype of the License
   * entity. Once again licenseID is not called as such since it could be from
   * a different table.
   *
   * @param license
   * The License entity for this link.
   */

  @Override
  public void setLicense(final License license) {

    // Stores only the ID; a license whose ID is null fails on unboxing here.
    getDtls().licenseID = (Long) license.getID();
  }

  // ___________________________________________________________________________
  /**
   * Sets the RHS service offering entity ServiceOfferingBaseData for the link
   * between License and ServiceOffering. ServiceOfferingBaseData is a subtype
   * of the ServiceOffering entity. Once again licenseID is not called as such
   * since it could be from a different table.
   *
   * @param serviceOffering
   * The ServiceOffering entity for this link.
   */

  @Override
  public void setServiceOffering(final ServiceOffering serviceOffering) {

    // Stores only the ID; a service offering whose ID is null fails on unboxing here.
    getDtls().serviceOfferingID = (Long) serviceOffering.getID();
  }

  // ___________________________________________________________________________
  /**
   * Removes the entity.
   *
   * @param versionNo
   * Version Number
   *
   * @throws InformationalException
   * If not immediately deletable but still sound.
   */
  @Override
  public void deleteServiceOfferingLink(final int versionNo)
    throws InformationalException {

    // The provider is reached through the linked license, so this fails if no license is set,
    // because getLicense returns null for a zero ID.
    final Provider provider = getLicense().getProvider();

    // Check user has the right to delete
    providerSecurity.checkProviderSecurity(provider);

    // Deleting a link from a closed provider's license is refused, and the security check above
    // always runs first.
    if (provider.getLifecycleState()
      .equals(ProviderStatusEntry.CLOSED)) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDERExceptionCreator.ERR_PROVIDER_XRV_PROVIDER_CLOSED_CANNOT_UPDATE_DETAILS(),
          "b",
          36);

      // Raises the queued error right away, so the link is never removed for a closed provider.
      ValidationHelper.failIfErrorsExist();

    }

    // Remove entity in super class (if any errors are found then an
    // error will be thrown in this method)
    super.remove(Integer.valueOf(versionNo));
  }

  // ___________________________________________________________________________
  @Override
  public License getLHS() {

    // The link table's left-hand side is the license, resolved from the stored ID on every call.
    return getLicense();
  }

  // ___________________________________________________________________________
  @Override
  public ServiceOffering getRHS() {

    // The link table's right-hand side is the service offering, resolved from the stored ID on
    // every call.
    return getServiceOffering();
  }

  /**
   * Insert mirrors delete: the security check first, then the closed-provider rule, then the base
   * insert.
   */
  @Override
  public void insert() throws InformationalException {

    // Check user has the right to create
    final Provider provider = getLicense().getProvider();

    providerSecurity.checkProviderSecurity(provider);

    if (provider.getLifecycleState()
      .equals(ProviderStatusEntry.CLOSED)) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDERExceptionCreator.ERR_PROVIDER_XRV_PROVIDER_CLOSED_CANNOT_UPDATE_DETAILS(),
          "b",
          37);

      // Raises the queued error so that no link is stored for a closed provider.
      ValidationHelper.failIfErrorsExist();

    }
    super.insert();
  }

  /**
   * Intentionally empty: the link only holds two IDs, and its rules are enforced in insert and
   * deleteServiceOfferingLink.
   */
  public void crossEntityValidation() {
    // no validation
  }

  public void crossFieldValidation() {
    // no validation
  }

  public void mandatoryFieldValidation() {
    // no validation
  }

  public void setNewInstanceDefaults() {
    // no defaulting
  }

}
