/*
 * Entity contract for one gang affiliation value attached to a placement characteristic. It adds
 * setters to the read-only accessor and plugs in insert, logical delete and version-checked modify
 * and remove. Four nested listener interfaces receive the entity as its read-only accessor before
 * and after each write.
 */
package norvora.place.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.OptimisticLockRemovable;
import norvora.util.persistence.helper.LogicallyDeleteable;

/**
 * A Characteristic mapped in and out as an Gang Affiliation characteristic type.
 */
@ImplementedBy(GangAffiliationCharacteristicImpl.class)
public interface GangAffiliationCharacteristic extends GangAffiliationCharacteristicAccessor,
    Insertable, LogicallyDeleteable,
    OptimisticLockModifiable, OptimisticLockRemovable {

  /**
   * Narrows the accessor's return type to the full PlacementCharacteristic.
   */
  public PlacementCharacteristic getCharacteristic();

  public void setCharacteristic(PlacementCharacteristic characteristic);

  public void setGangAffiliation(GangAffiliationEntry gangAffiliation);

  /**
   * Insert listeners get no version number, since a new record has none to check.
   */
  public static interface GangAffiliationCharacteristicInsertEvents {

    public void preInsert(GangAffiliationCharacteristicAccessor gangAffiliationCharacteristic)
      throws InformationalException;

    public void postInsert(GangAffiliationCharacteristicAccessor gangAffiliationCharacteristic)
      throws InformationalException;
  }

  public static interface GangAffiliationCharacteristicCancelEvents {

    /**
     * Cancel listeners take a primitive int, while modify and remove listeners take Integer; each
     * matches its entity method.
     */
    public void preCancel(GangAffiliationCharacteristicAccessor gangAffiliationCharacteristic,
      int versionNo)
      throws InformationalException;

    public void postCancel(GangAffiliationCharacteristicAccessor gangAffiliationCharacteristic,
      int versionNo)
      throws InformationalException;
  }

  public static interface GangAffiliationCharacteristicModifyEvents {

    /**
     * Modify listeners receive the same version number that the modify call checks against the
     * stored record.
     */
    public void preModify(GangAffiliationCharacteristicAccessor gangAffiliationCharacteristic,
      Integer versionNo)
      throws InformationalException;

    public void postModify(GangAffiliationCharacteristicAccessor gangAffiliationCharacteristic,
      Integer versionNo)
      throws InformationalException;
  }

  public static interface GangAffiliationCharacteristicRemoveEvents {

    public void preRemove(GangAffiliationCharacteristicAccessor gangAffiliationCharacteristic,
      Integer versionNo)
      throws InformationalException;

    public void postRemove(GangAffiliationCharacteristicAccessor gangAffiliationCharacteristic,
      Integer versionNo)
      throws InformationalException;
  }
  
}
