package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;
import norvora.util.persistence.Modifiable;
import norvora.util.type.Date;

/**
 * Entity for storing details of individual taxonomy import activities.
 */
@ImplementedBy(TaxonomyImportLogImpl.class)
public interface TaxonomyImportLog extends TaxonomyImportLogAccessor, Insertable, Modifiable {

  /**
   * Sets the createdDate field.
   *
   * @param creationDate
   */
  public void setCreationDate(Date creationDate);

  /**
   * Sets the description field.
   *
   * @param description
   */
  public void setDescription(String description);

  /**
   * Sets the importType field.
   *
   * @param importType - ENUM value representing type of import.
   */
  public void setImportType(
    norvora.taxonomy.impl.TAXONOMY_TERM_IMPORT_TYPEEntry importType);

  /**
   * Sets the modifiedDate field.
   *
   * @param modifiedDate
   */
  public void setModifiedDate(Date modifiedDate);

  /**
   * Sets the newCode field.
   *
   * @param newCode
   */
  public void setNewCode(String newCode);

  /**
   * Sets the newDefinition field.
   *
   * @param newDefinition
   */
  public void setNewDefinition(String newDefinition);

  /**
   * Sets the newName field.
   *
   * @param newName
   */
  public void setNewName(String newName);

  /**
   * Sets the oldCode field.
   *
   * @param oldCode
   */
  public void setOldCode(String oldCode);

  /**
   * Sets the oldDefinition field.
   *
   * @param oldDefinition
   */
  public void setOldDefinition(String oldDefinition);

  /**
   * Sets the oldName field.
   *
   * @param oldName
   */
  public void setOldName(String oldName);

}
