package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.INCIDENTCLOSUREREASONEntry;
import norvora.codetable.impl.INCIDENTSTATUSEntry;
import norvora.incident.impl.Incident;
import norvora.place.impl.Compartment;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.Lifecycle;

/**
 * Facade interface for incident and provider operations.
 * 
 */
@ImplementedBy(ProviderIncidentImpl.class)
public interface ProviderIncident
  extends
    ProviderIncidentAccessor,
    OptimisticLockModifiable,
    Lifecycle<INCIDENTSTATUSEntry> {

  /**
   * Gets the incident owner.
   * 
   * @return The owner compartment.
   */
  Compartment getCompartment();

  /**
   * Sets whether a provder is associated with the incident.
   * 
   * @param providerFacility <code>true</code> if a provider is associated.
   */
  void setProviderFacility(boolean providerFacility);

  /**
   * Sets the owner compartment associated with the incident.
   * 
   * @param compartmentID Owner compartment.
   */
  void setCompartmentID(long compartmentID);

  /**
   * Returns the incident.
   * 
   * @return Incident.
   */
  Incident getIncident();

  /**
   * Sets the incident.
   * 
   * @param incident Incident.
   */
  void setIncident(Incident incident);
  
  /**
   * Inserts a provider incident.
   * 
   * @param incidentDtls The incident details.
   * 
   * @throws InformationalException
   *           Generic exception encapsulating not fatal information.
   */
  public void insert(Incident incidentDtls)
    throws InformationalException;

  /**
   * Modify a provider incident.
   * 
   * @param modifyDtls The incident details.
   * @throws AppException
   *           Generic exception encapsulating fatal information.
   * @throws InformationalException
   *           Generic exception encapsulating not fatal information.
   */
  public void modify(Incident modifyDtls) 
    throws AppException,
           InformationalException;

  /**
   * Closes a provider incident.
   * 
   * @param reasonDetails The closure reason details.
   * @param reasonCode The closure reason code.
   * @param modifiedDate The last modified date.
   * 
   * @throws AppException
   *           Generic exception encapsulating fatal information.
   * @throws InformationalException
   *           Generic exception encapsulating not fatal information.
   */
  public void close(String reasonDetails,
    INCIDENTCLOSUREREASONEntry reasonCode, int modifiedDate)
    throws AppException, InformationalException;

  /**
   * Cancels a provider incident.
   * 
   * @param modifiedDate The last modified date.
   * 
   * @throws InformationalException
   *           Generic exception encapsulating not fatal information.
   */
  public void cancel(int modifiedDate)
    throws InformationalException;

  /**
   * Events that occur during provider incident insert.
   * 
   */
  interface ProviderIncidentInsertEvents {

    /**
     * Pre-insert event.
     * 
     * @param providerIncident The provider incident.
     * 
     * @param incidentDtls The incident details.
     * 
     * @throws InformationalException
     *           Generic exception encapsulating not fatal information.
     */
    void preInsert(ProviderIncidentAccessor providerIncident,
      Incident incidentDtls)
      throws InformationalException;

    /**
     * Post-insert event.
     * 
     * @param providerIncident The provider incident.
     * 
     * @param incidentDtls The incident details.
     * 
     * @throws InformationalException
     *           Generic exception encapsulating not fatal information.
     */
    void postInsert(ProviderIncidentAccessor providerIncident,
      Incident incidentDtls)
      throws InformationalException;
  }

  /**
   * Events that occur during provider incident modify.
   * 
   */
  interface ProviderIncidentModifyEvents {

    /**
     * Pre-modify event.
     * 
     * @param providerIncident The provider incident.
     * 
     * @param modifyDtls The incident details.
     * 
     * @throws InformationalException
     *           Generic exception encapsulating not fatal information.
     */
    void preModify(ProviderIncidentAccessor providerIncident,
      Incident modifyDtls)
      throws InformationalException;

    /**
     * Post-modify event.
     * 
     * @param providerIncident The provider incident.
     * 
     * @param modifyDtls The incident details.
     * 
     * @throws InformationalException
     *           Generic exception encapsulating not fatal information.
     */
    void postModify(ProviderIncidentAccessor providerIncident,
      Incident modifyDtls)
      throws InformationalException;
  }

  /**
   * Events that occur during provider incident close.
   * 
   */
  interface ProviderIncidentCloseEvents {

    /**
     * Pre-close event.
     * 
     * @param providerIncident The provider incident.
     * 
     * @param reasonDetails The closure reason details.
     * @param reasonCode The closure reason code.
     * @param modifiedDate The last modified date.
     * 
     * @throws AppException
     *           Generic exception encapsulating fatal information.
     * @throws InformationalException
     *           Generic exception encapsulating not fatal information.
     */
    void preClose(ProviderIncidentAccessor providerIncident,
      String reasonDetails, INCIDENTCLOSUREREASONEntry reasonCode,
      int modifiedDate)
      throws AppException, InformationalException;

    /**
     * Post-close event.
     * 
     * @param providerIncident The provider incident.
     * 
     * @param reasonDetails The closure reason details.
     * @param reasonCode The closure reason code.
     * @param modifiedDate The last modified date.
     * 
     * @throws AppException
     *           Generic exception encapsulating fatal information.
     * @throws InformationalException
     *           Generic exception encapsulating not fatal information.
     */
    void postClose(ProviderIncidentAccessor providerIncident,
      String reasonDetails, INCIDENTCLOSUREREASONEntry reasonCode,
      int modifiedDate)
      throws AppException, InformationalException;
  }

  /**
   * Events that occur during provider incident cancel.
   * 
   */
  interface ProviderIncidentCancelEvents {

    /**
     * Pre-cancel event.
     * 
     * @param providerIncident The provider incident.
     * 
     * @param modifiedDate The last modified date.
     * 
     * @throws InformationalException
     *           Generic exception encapsulating not fatal information.
     */
    void preCancel(ProviderIncidentAccessor providerIncident, int modifiedDate)
      throws InformationalException;

    /**
     * Post-cancel event.
     * 
     * @param providerIncident The provider incident.
     * 
     * @param modifiedDate The last modified date.
     * 
     * @throws InformationalException
     *           Generic exception encapsulating not fatal information.
     */
    void postCancel(ProviderIncidentAccessor providerIncident, int modifiedDate)
      throws InformationalException;
  }
}
