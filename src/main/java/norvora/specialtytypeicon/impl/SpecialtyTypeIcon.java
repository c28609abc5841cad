package norvora.specialtytypeicon.impl;

import com.google.inject.ImplementedBy;

import norvora.provider.impl.ProviderSpecialtyTypeEntry;
import norvora.provider.impl.SPECIALTYTYPEEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.Removable;
import norvora.util.type.Blob;

/**
 * "Entity Interface. Maps the Specialty Type to its associated Icon"
 */
@ImplementedBy(SpecialtyTypeIconImpl.class)
public interface SpecialtyTypeIcon extends SpecialtyTypeIconAccessor, Insertable,
  Removable, OptimisticLockModifiable {

 
  /**
   * The icon is kept on the instance and stored as an application resource, not in the entity row.
   */
  void setSpecialtyTypeIcon(Blob icon);

  
  /**
   * The name is kept on the instance and becomes the resource name on insert or modify.
   */
  void setIconName(String iconName);

  
  /**
   * Stored as the code of the given entry.
   */
  void setSpecialtyType(SPECIALTYTYPEEntry specialtyType);

  
  /**
   * Stored as the code of the given entry; the DAO looks icons up by this value.
   */
  void setSpecialty(ProviderSpecialtyTypeEntry specialty);
  /**
   * Plug in point prior to and after modification.
   */
  public interface SpecialtyTypeIconModifyEvents {

    /**
     * Plug in point prior to modification.
     *
     * @param specialtyTypeIcon
     * @param versionNo
     *
     * @throws InformationalException informational messages
     */
    public void preModify(SpecialtyTypeIcon specialtyTypeIcon,
      Integer versionNo) throws InformationalException;

    /**
     * Plug in point post modification.
     *
     * @param specialtyTypeIcon
     * @param versionNo
     *
     * @throws InformationalException informational messages
     */
    public void postModify(SpecialtyTypeIcon specialtyTypeIcon,
      Integer versionNo) throws InformationalException;
  }

  /**
   * Plug in point prior to and after removal.
   */
  public interface SpecialtyTypeIconRemoveEvents {

    /**
     * Plug in point prior to removal.
     *
     * @param specialtyTypeIcon
     *
     * @throws InformationalException informational messages
     */
    public void preRemove(SpecialtyTypeIcon specialtyTypeIcon)
      throws InformationalException;

    /**
     * Plug in point post removal.
     *
     * @param specialtyTypeIcon
     *
     * @throws InformationalException informational messages
     */
    public void postRemove(SpecialtyTypeIcon specialtyTypeIcon)
      throws InformationalException;
  }

  /**
   * Plug in point prior to and after insert.
   */
  public interface SpecialtyTypeIconInsertEvents {

    /**
     * Plug in point prior to insert.
     *
     * @param specialtyTypeIcon
     *
     * @throws InformationalException informational messages
     */
    public void preInsert(SpecialtyTypeIcon specialtyTypeIcon)
      throws InformationalException;

    /**
     * Plug in point post insert.
     *
     * @param specialtyTypeIcon
     *
     * @throws InformationalException informational messages
     */
    public void postInsert(SpecialtyTypeIcon specialtyTypeIcon)
      throws InformationalException;
  }

}
