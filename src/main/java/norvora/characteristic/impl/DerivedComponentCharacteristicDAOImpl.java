/*
 * Supplies DerivedComponentCharacteristic persistence with no queries of its own; everything comes
 * from StandardDAOImpl, given the entity class and an adapter.
 */
package norvora.characteristic.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.impl.DerivedCompCharacteristicAdapter;
import norvora.cpm.sl.struct.DerivedCompCharacteristicDtls;
import norvora.util.persistence.StandardDAOImpl;

@Singleton
public class DerivedComponentCharacteristicDAOImpl extends StandardDAOImpl<DerivedComponentCharacteristic , DerivedCompCharacteristicDtls> implements DerivedComponentCharacteristicDAO {

	protected DerivedComponentCharacteristicDAOImpl() {
		super(adapter,DerivedComponentCharacteristic.class);
	
	}

	/**
	 * Set up when the class is initialised, before any constructor runs, so the super call above
	 * can use it.
	 */
	protected static final DerivedCompCharacteristicAdapter adapter = new DerivedCompCharacteristicAdapter();
	
}
