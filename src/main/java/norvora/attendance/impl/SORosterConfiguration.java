package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;

/**
 * Interface for the Standard Entity framework to manipulate the data
 * associated with a SORosterConfiguration entity in the datastore.
 * <p>
 * Note that depending on the state of the object this interface
 * represents all/some of or none of the accessor and mutator methods
 * may be allowed.
 */
@ImplementedBy(SORosterConfigurationImpl.class)
public interface SORosterConfiguration
  extends
    Insertable,
    OptimisticLockModifiable,
    SORosterConfigurationAccessor {

  /**
   * Interface that EVENT SUBSCRIBERS must implement in order to receive
   * preModify or postModify events for this entity.
   */
  interface SORosterConfigurationModifyEvents {

    /**
     * Pre-Modify event notification
     *
     * @param entity Entity to receive the event
     * @param versionNo Current version number of the entity
     * @throws norvora.util.exception.InformationalException Exception thrown if event should not proceed
     */
    void preModify(SORosterConfigurationAccessor entity, Integer versionNo)
      throws InformationalException;

    /**
     * Post-Modify event notification
     *
     * @param entity Entity to receive the event
     * @param versionNo Current version number of the entity
     * @throws norvora.util.exception.InformationalException Exception thrown if something goes wrong
     */
    void postModify(SORosterConfigurationAccessor entity, Integer versionNo)
      throws InformationalException;

  }

  /**
   * Interface that EVENT SUBSCRIBERS must implement in order to receive
   * preInsert or postInsert events for this entity.
   */
  interface SORosterConfigurationInsertEvents {

    /**
     * Pre-Insert event notification
     *
     * @param entity Entity to receive the event
     * @throws norvora.util.exception.InformationalException Exception thrown if event should not proceed
     */
    void preInsert(SORosterConfigurationAccessor entity)
      throws InformationalException;

    /**
     * Post-Insert event notification
     *
     * @param entity Entity to receive the event
     * @throws norvora.util.exception.InformationalException Exception thrown if something goes wrong
     */
    void postInsert(SORosterConfigurationAccessor entity)
      throws InformationalException;

  }

  /**
   * Sets the related Service Offering.
   *
   * @param serviceOffering the value to be set
   *
   * @see norvora.cpm.sl.entity.struct.SORosterConfigurationDtls#serviceOfferingID
   */
  void setServiceOffering(ServiceOffering serviceOffering);

  /**
   * Sets the manual approval required value.
   *
   * @param manualApprovalRequired the value to be set
   *
   * @see norvora.cpm.sl.entity.struct.SORosterConfigurationDtls#manualApprovalRequiredInd
   */
  void setManualApprovalRequired(boolean manualApprovalRequired);

  /**
   * Sets the roster grace period.
   *
   * @param rosterGracePeriod the value to be set
   *
   * @see norvora.cpm.sl.entity.struct.SORosterConfigurationDtls#rosterGracePeriod
   */
  void setRosterGracePeriod(short rosterGracePeriod);

  /**
   * Returns the related Service Offering.
   *
   * @return the value of serviceOffering
   *
   * @see norvora.cpm.sl.entity.struct.SORosterConfigurationDtls#serviceOfferingID
   */
  ServiceOffering getServiceOffering();

}
