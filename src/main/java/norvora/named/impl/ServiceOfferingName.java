package norvora.named.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.LOCALEEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.ProgramLocale;

/**
 * Resolves a service offering's name in a chosen locale, defaulting to the server locale.
 */
public class ServiceOfferingName implements LocalizedName {

  /*
   * LocaleObj member attrib, used to determine localize name for current
   * locale.
   */
  String localeObj;

  /*
   * ServiceOffering id
   */
  Long serviceOfferingID;

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  public ServiceOfferingName() {

    /*
     * Default Values
     */
    localeObj = ProgramLocale.getDefaultServerLocale();
    // A zero ID is only a placeholder; setID must be called before getLocalizedName or the lookup
    // uses ID 0.
    serviceOfferingID = 0L;

    // Injection must run after the defaults are set and before getLocalizedName, which needs
    // serviceOfferingDAO populated.
    GuiceWrapper.getInjector().injectMembers(this);

  }

  @Override
  public String getLocalizedName() throws AppException, InformationalException {

    String serviceOfferingName;
    final ServiceOffering serviceOffering = serviceOfferingDAO
      .get(serviceOfferingID);

    /*
     * update the locale for the membertext, print value for specified locale.
     */
    serviceOffering.setLocale(localeObj);
    serviceOfferingName = serviceOffering.getNameText().getValue();

    return serviceOfferingName;

  }

  /**
   * Set serviceoffering Id.
   *
   * @param serviceOfferingID
   */
  @Override
  public void setID(final Long serviceOfferingID) {
    this.serviceOfferingID = serviceOfferingID;
  }

  /**
   * Set LocaleObj.
   *
   * @param locale
   */
  @Override
  public void setLocale(final LOCALEEntry locale) {
    // Stores only the code string; a null entry fails here rather than at lookup.
    this.localeObj = locale.getCode();
  }

}
