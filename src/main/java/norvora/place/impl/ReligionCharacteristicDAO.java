package norvora.place.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.sl.entity.struct.PlacementCharacteristicKey;
import norvora.util.persistence.StandardDAO;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.util.Set;

/**
 * A DAO manages the persistence of {@link ReligionCharacteristic} entities.
 */
@ImplementedBy(ReligionCharacteristicDAOImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ReligionCharacteristicDAO extends StandardDAO<ReligionCharacteristic> {

    /**
     * Returns a set of {@link ReligionCharacteristic} that are assigned for a
     * {@link PlacementCharacteristic}.
     *
     * @param characteristicKey
     * Used to map the record from DB.
     * @return Set of religion characteristics.
     */
    @AccessLevel(AccessLevelType.EXTERNAL)
    public Set<ReligionCharacteristic> searchReligionByCharacteristic(
        PlacementCharacteristicKey characteristicKey);

}
