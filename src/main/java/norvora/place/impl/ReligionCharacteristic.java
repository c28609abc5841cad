/*
 * Defines the religion characteristic entity contract, attached to a placement characteristic and
 * holding a placement religion entry. It can be inserted, modified, logically canceled and
 * removed, with modify and remove taking an optimistic-lock version number. Four nested listener
 * interfaces give pre and post hooks around each of those four operations. The hooks receive the
 * read-only accessor view, so a listener can read the record but not call its setters.
 */
package norvora.place.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.OptimisticLockRemovable;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

@ImplementedBy(ReligionCharacteristicImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ReligionCharacteristic extends Insertable,
  LogicallyDeleteable,
  OptimisticLockModifiable, OptimisticLockRemovable,
  ReligionCharacteristicAccessor {

  /**
   * Hooks called before and after insert; both may throw an InformationalException.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public interface ReligionCharacteristicInsertEvents {

    @AccessLevel(AccessLevelType.EXTERNAL)
    public void preInsert(ReligionCharacteristicAccessor religionCharacteristic)
      throws InformationalException;

    @AccessLevel(AccessLevelType.EXTERNAL)
    public void postInsert(ReligionCharacteristicAccessor religionCharacteristic)
      throws InformationalException;

  }

  @AccessLevel(AccessLevelType.EXTERNAL)
  public interface ReligionCharacteristicModifyEvents {

    @AccessLevel(AccessLevelType.EXTERNAL)
    public void preModify(ReligionCharacteristicAccessor religionCharacteristic,
      Integer versionNo) throws InformationalException;

    @AccessLevel(AccessLevelType.EXTERNAL)
    public void postModify(ReligionCharacteristicAccessor religionCharacteristic,
      Integer versionNo) throws InformationalException;

  }

  /**
   * Both hooks take a primitive int version, which matches cancel below and differs from the
   * Integer used by the modify and remove hooks.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public interface ReligionCharacteristicCancelEvents {

    @AccessLevel(AccessLevelType.EXTERNAL)
    public void preCancel(ReligionCharacteristicAccessor religionCharacteristic,
      int versionNo) throws InformationalException;

    @AccessLevel(AccessLevelType.EXTERNAL)
    public void postCancel(ReligionCharacteristicAccessor religionCharacteristic,
      int versionNo) throws InformationalException;

  }

  @AccessLevel(AccessLevelType.EXTERNAL)
  public interface ReligionCharacteristicRemoveEvents {

    @AccessLevel(AccessLevelType.EXTERNAL)
    public void preRemove(ReligionCharacteristicAccessor religionCharacteristic,
      Integer versionNo) throws InformationalException;

    @AccessLevel(AccessLevelType.EXTERNAL)
    public void postRemove(ReligionCharacteristicAccessor religionCharacteristic,
      Integer versionNo) throws InformationalException;

  }

  /**
   * Narrows the accessor's return type to the full PlacementCharacteristic, so callers of this
   * interface get the writable entity.
   */
  public PlacementCharacteristic getCharacteristic();

  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setCharacteristic(PlacementCharacteristic characteristic);

  /**
   * The accessor declares only getters, so religion and characteristic can be written only through
   * this interface.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setReligion(PlacementReligionEntry religion);

  @AccessLevel(AccessLevelType.EXTERNAL)
  @Override
  public void insert() throws InformationalException;

  @AccessLevel(AccessLevelType.EXTERNAL)
  @Override
  public void modify(Integer versionNo) throws InformationalException;

  /**
   * Takes a primitive int, unlike modify and remove, so a null version number cannot be passed
   * here.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Override
  public void cancel(int versionNo) throws InformationalException;

  @AccessLevel(AccessLevelType.EXTERNAL)
  @Override
  public void remove(Integer versionNo) throws InformationalException;

}
