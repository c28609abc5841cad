/*
 * Stores a service authorization voucher as one details record, and the getters and setters read
 * and write it through getDtls(). The constructor asks the global Guice injector to fill the
 * @Inject fields, so an instance created with new still gets its DAO and event dispatcher
 * factories. insert, modify and remove each fire the matching pre event, run the base class step,
 * then fire the post event; if a pre call throws, the base step is not reached. The parent
 * authorization is held only as its ID and is loaded through the DAO when read.
 */
package norvora.serviceauthorization.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.ServiceAuthorizationVoucherDtls;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * Implementation class of ServiceAuthorizationVoucher
 *
 */
public class ServiceAuthorizationVoucherImpl extends
  SingleTableEntityImpl<ServiceAuthorizationVoucherDtls> implements
  ServiceAuthorizationVoucher {

  /**
   * Default constructor for the entity.
   */
  public ServiceAuthorizationVoucherImpl() {

    // Inject member variables
    GuiceWrapper.getInjector().injectMembers(this);
  }


  @Inject
  protected ServiceAuthorizationDAO serviceAuthorizationDAO;

  @Override
  public ServiceAuthorization getServiceAuthorization() {
    long serviceAuthorizationID =
      this.getDtls().serviceAuthorizationID;

    // An ID of 0 means no parent is set, and null is returned without a DAO call.
    return serviceAuthorizationID == 0L ? null
      : serviceAuthorizationDAO.get(serviceAuthorizationID);
  }

  @Override
  public String getVoucherNumber() {
    return getDtls().voucherNumber;
  }

  @Override
  public void
    setServiceAuthorization(ServiceAuthorization value)
      throws InformationalException {
    // Only the authorization's ID is stored, so a null value throws NullPointerException.
    getDtls().serviceAuthorizationID = value.getID();

  }

  @Override
  public void setVoucherNumber(final String value) {
    getDtls().voucherNumber = value;

  }

  /**
   * {@inheritDoc}
   */

  @Override
  public void crossEntityValidation() {

  }

  /**
   * {@inheritDoc}
   */

  @Override
  public void crossFieldValidation() {

  }

  /**
   * {@inheritDoc}
   */

  @Override
  public void mandatoryFieldValidation() {

  }

  /**
   * {@inheritDoc}
   */

  @Override
  public void setNewInstanceDefaults() {

  }

  @Override
  public int getVersionNo() {
    return getDtls().versionNo;
  }

  @Override
  public String getVoucherNumberUpper() {
    return getDtls().voucherNumberUpper;
  }

  @Override
  public void setVoucherNumberUpper(String voucherNumber) {
    // This column is separate from voucherNumber, and setVoucherNumber does not fill it; it keeps
    // its last value unless the caller sets it too.
    getDtls().voucherNumberUpper = voucherNumber;

  }


  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationVoucherInsertEvents> insertEventDispatcherFactory;

  @Override
  public void insert() throws InformationalException {
    // preInsert runs before the record exists, and postInsert runs only after super.insert
    // returns.
    this.insertEventDispatcherFactory.get(
      ServiceAuthorizationVoucherInsertEvents.class).preInsert(this);
    super.insert();
    this.insertEventDispatcherFactory.get(
      ServiceAuthorizationVoucherInsertEvents.class).postInsert(this);
  }

  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationVoucherModifyEvents> modifyEventDispatcherFactory;

  @Override
  public void modify(Integer versionNo) throws InformationalException {
    this.modifyEventDispatcherFactory.get(
      ServiceAuthorizationVoucherModifyEvents.class).preModify(this, versionNo);
    // versionNo is passed unchanged to preModify, to the base modify and to postModify.
    super.modify(versionNo);
    this.modifyEventDispatcherFactory.get(
      ServiceAuthorizationVoucherModifyEvents.class).postModify(this, versionNo);
  }

  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationVoucherRemoveEvents> removeEventDispatcherFactory;

  @Override
  public void remove() throws InformationalException {
    this.removeEventDispatcherFactory.get(
      ServiceAuthorizationVoucherRemoveEvents.class).preRemove(this);
    // postRemove receives the entity after its record has been removed, so its details are still
    // in memory but no longer stored.
    super.remove();
    this.removeEventDispatcherFactory.get(
      ServiceAuthorizationVoucherRemoveEvents.class).postRemove(this);
  }
}
