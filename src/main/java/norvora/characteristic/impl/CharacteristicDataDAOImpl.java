/*
 * Implements the CharacteristicData lookup through one static adapter, shared by all instances and
 * passed to the superclass along with the entity class.
 */
package norvora.characteristic.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.impl.CharacteristicDataAdapter;
import norvora.cpm.sl.struct.CharacteristicDataDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
public class CharacteristicDataDAOImpl extends StandardDAOImpl<CharacteristicData , CharacteristicDataDtls> implements CharacteristicDataDAO {

	protected CharacteristicDataDAOImpl() {
		super(adapter,CharacteristicData.class);
	
	}

	protected static final CharacteristicDataAdapter adapter = new CharacteristicDataAdapter();
	
	@Override
	public Set<CharacteristicData> searchByCharacteristic(Characteristic key) {
		// The key's ID is cast to Long, so a null key throws NullPointerException and a non-Long
		// ID throws ClassCastException.
		return this.<CharacteristicData>newSet(adapter.searchByCharacteristic((Long) key.getID()));
	}

}
