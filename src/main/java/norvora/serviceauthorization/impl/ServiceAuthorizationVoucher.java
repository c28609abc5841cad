/*
 * Defines the voucher entity contract: the accessor getters, insert, optimistic-lock modify and
 * remove, and setters for the voucher number, its upper-case form and the parent service
 * authorization. Three nested listener interfaces give pre and post hooks around those operations.
 * ServiceAuthorizationVoucherImpl calls the pre hook, then the persistence step, then the post
 * hook. Guice binds to that class by default.
 */
package norvora.serviceauthorization.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.Removable;

/**
 * Entity interface
 *
 */
@ImplementedBy(ServiceAuthorizationVoucherImpl.class)
public interface ServiceAuthorizationVoucher extends
  ServiceAuthorizationVoucherAccessor, Insertable,
  OptimisticLockModifiable, Removable {

  public interface ServiceAuthorizationVoucherInsertEvents {

    public void preInsert(ServiceAuthorizationVoucherAccessor entity)
      throws InformationalException;

    public void postInsert(ServiceAuthorizationVoucherAccessor entity)
      throws InformationalException;
  }

  public interface ServiceAuthorizationVoucherModifyEvents {

    /**
     * versionNo is the same value that was passed to modify.
     */
    public void preModify(ServiceAuthorizationVoucherAccessor entity,
      Integer versionNo) throws InformationalException;

    public void postModify(ServiceAuthorizationVoucherAccessor entity,
      Integer versionNo) throws InformationalException;
  }

  public interface ServiceAuthorizationVoucherRemoveEvents {

    public void preRemove(ServiceAuthorizationVoucherAccessor entity)
      throws InformationalException;

    public void postRemove(ServiceAuthorizationVoucherAccessor entity)
      throws InformationalException;
  }

  /**
   * @return the service authorization, or null if none is set
   */
  public ServiceAuthorization getServiceAuthorization();

  public void setVoucherNumber(String value);

  public void setVoucherNumberUpper(String value);

  /**
   * The implementation stores only the authorization's ID, so value must not be null.
   */
  public void setServiceAuthorization(ServiceAuthorization value)
    throws InformationalException;
}
