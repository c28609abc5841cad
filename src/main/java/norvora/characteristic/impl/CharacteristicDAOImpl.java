/*
 * Implements the Characteristic lookup: the key's ID and type go to one shared adapter, and the
 * adapter's result is wrapped into a Set by the inherited newSet.
 */
package norvora.characteristic.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.impl.CharacteristicAdapter;
import norvora.cpm.sl.struct.CharacteristicDtls;
import norvora.cpm.sl.struct.RelatedIDAndType;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
public class CharacteristicDAOImpl extends StandardDAOImpl<Characteristic , CharacteristicDtls> implements CharacteristicDAO {

	protected CharacteristicDAOImpl() {
		super(adapter, Characteristic.class);
	}

	/**
	 * Static, so it exists before any constructor runs and can be handed to the super call above;
	 * all instances share this one adapter.
	 */
	protected static final CharacteristicAdapter adapter = new CharacteristicAdapter();
	
	@Override
	public Set<Characteristic> searchByRelatedIDAndType(RelatedIDAndType key) {
		return this.<Characteristic>newSet(adapter.searchByRelatedIDAndType(key.relatedID,key.relatedType));
	}
	
}
