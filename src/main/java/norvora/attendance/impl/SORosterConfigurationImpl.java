/*
 * Holds a service offering's roster settings, a manual-approval flag and a roster grace period, in
 * a single-table record with optimistic locking. Getters and setters read and write the details
 * struct directly and validate no field. insert and modify wrap the base class's write between pre
 * and post events for subscribers.
 */
package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.SORosterConfigurationDtls;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * Implementation of the SORosterConfiguration entity.
 */
public class SORosterConfigurationImpl
  extends
    SingleTableEntityImpl<SORosterConfigurationDtls>
  implements SORosterConfiguration {

  /**
   * Dispatchers fetched by interface class on each insert and modify call to reach event
   * subscribers.
   */
  @Inject
  protected EventDispatcherFactory<SORosterConfigurationInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<SORosterConfigurationModifyEvents> modifyEventDispatcherFactory;

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Protected constructor to ensure object is created with DAO
   */
  protected SORosterConfigurationImpl() {

    // nothing to do...
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceOffering getServiceOffering() {

    final long id = this.getDtls().serviceOfferingID;

    // A stored ID of zero means no offering, so null is returned without a DAO call.
    return id == 0 ? null : serviceOfferingDAO.get(id);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isManualApprovalRequired() {

    return this.getDtls().manualApprovalRequiredInd;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public short getRosterGracePeriod() {

    return this.getDtls().rosterGracePeriod;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setManualApprovalRequired(final boolean manualApprovalRequired) {

    this.getDtls().manualApprovalRequiredInd = manualApprovalRequired;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRosterGracePeriod(final short rosterGracePeriod) {

    this.getDtls().rosterGracePeriod = rosterGracePeriod;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setServiceOffering(final ServiceOffering serviceOffering) {

    // The offering must be non-null, as its ID is read directly.
    this.getDtls().serviceOfferingID = serviceOffering.getID();

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getVersionNo() {

    // Returns the version number held in the details; callers pass it back to modify.
    return this.getDtls().versionNo;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void crossEntityValidation() {

    // nothing to do...
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void crossFieldValidation() {

    // nothing to do...
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void mandatoryFieldValidation() {

    // nothing to do...
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setNewInstanceDefaults() {

    // nothing to do...

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert() throws InformationalException {

    // preInsert runs before the row is written, so a subscriber that throws stops the insert;
    // postInsert runs only after super.insert succeeds.
    insertEventDispatcherFactory.get(SORosterConfigurationInsertEvents.class)
      .preInsert(this);

    super.insert();

    insertEventDispatcherFactory.get(SORosterConfigurationInsertEvents.class)
      .postInsert(this);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(final Integer versionNo) throws InformationalException {

    // modify uses the same order: subscribers see the entity before and after super.modify applies
    // the given version number.
    modifyEventDispatcherFactory.get(SORosterConfigurationModifyEvents.class)
      .preModify(this, versionNo);

    super.modify(versionNo);

    modifyEventDispatcherFactory.get(SORosterConfigurationModifyEvents.class)
      .postModify(this, versionNo);

  }

}
