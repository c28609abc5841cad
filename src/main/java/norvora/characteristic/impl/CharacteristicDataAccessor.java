/*
 * Declares the read-only view of a characteristic data record: its characteristic, a string value,
 * and minimum and maximum numeric bounds.
 */
package norvora.characteristic.impl;

import norvora.util.persistence.StandardEntity;

public interface CharacteristicDataAccessor extends StandardEntity {

	public CharacteristicAccessor getCharacteristic();
	/**
	 * Deprecated getters keep other spellings beside the getters at the end.
	 */
	@Deprecated
	public String getCharactesticDataValue();
	@Deprecated
	public Double getCharactersticDataMinumumValue();
	@Deprecated
	public Double getCharactersticDataMaximumValue();
	public String getCharacteristicDataValue();
	public Double getCharacteristicDataMinumumValue();
	public Double getCharacteristicDataMaximumValue();
	
}
