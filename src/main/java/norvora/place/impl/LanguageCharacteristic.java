/*
 * Entity contract for one language value attached to a placement characteristic. It adds setters
 * to the read-only accessor and plugs in insert, logical delete and version-checked modify and
 * remove. Four nested listener interfaces receive the entity as its read-only accessor before and
 * after each write.
 */
package norvora.place.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.LANGUAGEEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.OptimisticLockRemovable;
import norvora.util.persistence.helper.LogicallyDeleteable;

/**
 * A Characteristic mapped in and out as an Language characteristic type.
 */
@ImplementedBy(LanguageCharacteristicImpl.class)
public interface LanguageCharacteristic extends LanguageCharacteristicAccessor,
    Insertable, LogicallyDeleteable,
    OptimisticLockModifiable, OptimisticLockRemovable {

  /**
   * Narrows the accessor's return type from PlacementCharacteristicAccessor to
   * PlacementCharacteristic.
   */
  public PlacementCharacteristic getCharacteristic();

  public void setCharacteristic(PlacementCharacteristic characteristic);

  /**
   * The language accessor is inherited; only the setter is declared here.
   */
  public void setLanguage(LANGUAGEEntry language);

  /**
   * Insert listeners get no version number, since a new record has none to check.
   */
  public static interface LanguageCharacteristicInsertEvents {

    public void preInsert(LanguageCharacteristicAccessor languageCharacteristic)
      throws InformationalException;

    public void postInsert(LanguageCharacteristicAccessor languageCharacteristic)
      throws InformationalException;
  }

  public static interface LanguageCharacteristicCancelEvents {

    /**
     * Cancel listeners take an int, while modify and remove take Integer; each matches the entity
     * method that calls it.
     */
    public void preCancel(LanguageCharacteristicAccessor languageCharacteristic,
      int versionNo)
      throws InformationalException;

    public void postCancel(LanguageCharacteristicAccessor languageCharacteristic,
      int versionNo)
      throws InformationalException;
  }

  public static interface LanguageCharacteristicModifyEvents {

    public void preModify(LanguageCharacteristicAccessor languageCharacteristic,
      Integer versionNo)
      throws InformationalException;

    public void postModify(LanguageCharacteristicAccessor languageCharacteristic,
      Integer versionNo)
      throws InformationalException;
  }

  public static interface LanguageCharacteristicRemoveEvents {

    /**
     * Remove listeners see the same version number that is checked against the stored record.
     */
    public void preRemove(LanguageCharacteristicAccessor languageCharacteristic,
      Integer versionNo)
      throws InformationalException;

    public void postRemove(LanguageCharacteristicAccessor languageCharacteristic,
      Integer versionNo)
      throws InformationalException;
  }
  
}
