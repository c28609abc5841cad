package norvora.characteristic.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;
import norvora.util.persistence.helper.LogicallyDeleteable;

/**
 * A characteristic of a compartment derived from one of its components (a place or a
 * placement): the component's characteristic category, code and value, kept with the
 * compartment so that its characteristics can be searched together.
 */
@ImplementedBy(DerivedComponentCharacteristicImpl.class)
public interface DerivedComponentCharacteristic extends StandardEntity, Insertable,
  OptimisticLockModifiable, LogicallyDeleteable {

  /**
   * Returns the ID of the compartment.
   *
   * @return the compartment ID.
   */
  long getCompartmentID();

  /**
   * Returns the ID of the component the characteristic is derived from.
   *
   * @return the related ID.
   */
  long getRelatedID();

  /**
   * Returns the type of the component the characteristic is derived from.
   *
   * @return the related type code.
   */
  String getRelatedType();

  /**
   * Returns the type of the characteristic.
   *
   * @return the type code.
   */
  String getTypeCode();

  /**
   * Returns the category of the characteristic.
   *
   * @return the characteristic category code.
   */
  String getCharacteristicCategory();

  /**
   * Returns the code of the characteristic.
   *
   * @return the characteristic code.
   */
  String getCharacteristicCode();

  /**
   * Returns the value of the characteristic.
   *
   * @return the value.
   */
  double getValue();

  /**
   * Returns the record status of the characteristic.
   *
   * @return the record status.
   */
  @Override
  RECORDSTATUSEntry getLifecycleState();

  /**
   * Sets the compartment.
   *
   * @param compartmentID the compartment ID.
   */
  void setCompartmentID(long compartmentID);

  /**
   * Sets the component the characteristic is derived from.
   *
   * @param relatedID the ID of the component.
   * @param relatedType the type code of the component.
   */
  void setRelatedRecord(long relatedID, String relatedType);

  /**
   * Sets the type of the characteristic.
   *
   * @param typeCode the type code.
   */
  void setTypeCode(String typeCode);

  /**
   * Sets the category of the characteristic.
   *
   * @param characteristicCategory the category code.
   */
  void setCharacteristicCategory(String characteristicCategory);

  /**
   * Sets the code of the characteristic.
   *
   * @param characteristicCode the characteristic code.
   */
  void setCharacteristicCode(String characteristicCode);

  /**
   * Sets the value of the characteristic.
   *
   * @param value the value.
   */
  void setValue(double value);
}
