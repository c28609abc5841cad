package norvora.characteristic.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;

import java.util.Set;

/**
 * A characteristic of a record: a category and type of characteristic that applies to the
 * record for a period, with its values held in its characteristic data.
 */
@ImplementedBy(CharacteristicImpl.class)
public interface Characteristic extends CharacteristicAccessor, Insertable,
  OptimisticLockModifiable, LogicallyDeleteable, DateRanged {

  /**
   * Returns the values of the characteristic.
   *
   * @return the characteristic data, in every state.
   */
  Set<CharacteristicData> getCharacteristicData();

  /**
   * Sets the record the characteristic is of.
   *
   * @param relatedID the ID of the record.
   * @param relatedType the type code of the record.
   */
  void setRelatedRecord(long relatedID, String relatedType);

  /**
   * Sets the category of the characteristic.
   *
   * @param categoryCode the category code.
   */
  void setCategoryCode(String categoryCode);

  /**
   * Sets the type of the characteristic.
   *
   * @param typeCode the type code.
   */
  void setTypeCode(String typeCode);

  /**
   * Sets how the characteristic applies.
   *
   * @param applyType the apply type code.
   */
  void setApplyType(String applyType);

  /**
   * Sets the period during which the characteristic applies.
   *
   * @param dateRange the date range.
   */
  void setDateRange(DateRange dateRange);
}
