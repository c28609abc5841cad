package norvora.serviceauthorization.impl;

import norvora.util.persistence.StandardEntity;
import norvora.util.type.DateTime;
import norvora.util.type.Money;

/**
 * A service authorization line item history record represents all the
 * significant attribute changes of the associated service authorization
 * line item. It is not intended to track the service authorization line item
 * through its entire life cycle; its principal purpose is to store the
 * significant changes that have been made to the attributes of the
 * associated service authorization line item over time.
 */
public interface ServiceAuthorizationLineItemHistoryAccessor extends StandardEntity {

  /**
   * Returns the date/time of when this SALI history record was created.
   * @return The date/time of when this SALI history record was created.
   */
  public DateTime getDateTimeChanged();

  /**
   * Returns the reason for the modification as text, input by the user.
   * @return The reason for the modification as text.
   */
  public String getModificationReason();

  /**
   * Returns the number of units authorized for this SALI on this history record.
   * @return The number of units authorized.
   */
  public int getUnitsAuthorized();

  /**
   * Returns the cost per unit for this service authorization line item,
   * as recorded at the point of time that this history record was created.
   * @return The cost per unit.
   */
  public Money getUnitAmount();

  /**
   * Returns the status of this SALI on this derived history record.
   * Note that the history record must be derived for the status to be
   * set, and that the status is the status of the associated SALI when
   * the history record was created.
   * @return The status of this SALI on this derived history record.
   */
  public String getStatus();

  /**
   * Returns the associated service authorization line item for this SALI
   * history record.
   * @return The associated service authorization line item.
   */
  public ServiceAuthorizationLineItemAccessor getServiceAuthorizationLineItem();
}
