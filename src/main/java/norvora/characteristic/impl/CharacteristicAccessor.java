package norvora.characteristic.impl;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.DateRange;

/**
 * Readable view of a characteristic of a record (a place, a compartment, a provider offering
 * ...): a category and type of characteristic that applies to the record for a period, with
 * the values held in its characteristic data.
 */
public interface CharacteristicAccessor extends StandardEntity {

  /**
   * Returns the ID of the record the characteristic is of.
   *
   * @return the related ID.
   */
  long getRelatedID();

  /**
   * Returns the type of the record the characteristic is of.
   *
   * @return the related type code.
   */
  String getRelatedType();

  /**
   * Returns the category of the characteristic.
   *
   * @return the category code.
   */
  String getCategoryCode();

  /**
   * Returns the type of the characteristic.
   *
   * @return the type code.
   */
  String getTypeCode();

  /**
   * Returns how the characteristic applies: to its values, or to a range.
   *
   * @return the apply type code.
   */
  String getApplyType();

  /**
   * Returns the period during which the characteristic applies.
   *
   * @return the date range.
   */
  DateRange getDateRange();

  /**
   * Returns the record status of the characteristic.
   *
   * @return the record status.
   */
  RECORDSTATUSEntry getLifecycleState();
}
