/*
 * Declares the writable view of a characteristic data record. It adds setters to the read-only
 * accessor and takes on insert, logical delete, and optimistic-lock modify and remove from the
 * persistence interfaces. Guice binds it to CharacteristicDataImpl by default.
 */
package norvora.characteristic.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.OptimisticLockRemovable;
import norvora.util.persistence.helper.LogicallyDeleteable;

@ImplementedBy(CharacteristicDataImpl.class)
public interface CharacteristicData extends CharacteristicDataAccessor ,  Insertable , LogicallyDeleteable , OptimisticLockModifiable, OptimisticLockRemovable {

	public void setCharacteristic(Characteristic characteristic);
	/**
	 * These three deprecated setters, with their other spellings, sit beside the setters declared
	 * at the end, which new callers should use instead.
	 */
	@Deprecated
	public void setCharactesticDataValue(String value);
	@Deprecated
	public void setCharactersticDataMaximumValue(Double value);
	@Deprecated
	public void setCharactersticDataMinumumValue(Double value);
	public void setCharacteristicDataValue(String value);
	public void setCharacteristicDataMaximumValue(Double value);
	public void setCharacteristicDataMinumumValue(Double value);
	
}
