package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.core.sl.infrastructure.impl.EvidenceInterface;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Money;

/**
 * Stores the payment amount worked out for one provider roster line item, as evidence that is
 * inserted and changed under an optimistic lock.
 */
@ImplementedBy(AttendancePaymentEvidenceImpl.class)
public interface AttendancePaymentEvidence
  extends
  StandardEntity,
  EvidenceInterface,
  Insertable,
  OptimisticLockModifiable{

  /**
   * Returns the value of the <code>ProviderRosterLineItem</code>
   * relationship field for this entity.
   * <p>
   * Gets the provider roster line item for the payment line item
   *
   * @return The value of the <code>ProviderRosterLineItem</code> relationship
   * field for this entity.
   */
  public ProviderRosterLineItem getProviderRosterLineItem();

  /**
   * Sets the value of the <code>ProviderRosterLineItem</code> relationship
   * field for this entity.
   * <p>
   * Sets the provider roster line item for the payment line item
   *
   * @param providerRosterLineItem Value to set the relationship field for this
   * entity.
   */
  public void setProviderRosterLineItem(
    ProviderRosterLineItem providerRosterLineItem);


  /**
   * Gets the payment amount from the attendance payment evidence.
   *
   * @return The value of the <code>PaymentAmount</code> attribute field for
   * this entity.
   */
  public Money getPaymentAmount();

  /**
   * Sets the value of the <code>PaymentAmount</code> attribute field for
   * this entity.
   *
   * @param paymentAmount Value to set the attribute field for this entity.
   */
  public void setPaymentAmount(Money paymentAmount);

}
