package norvora.taxonomy.impl;

import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;

/**
 * Read-only view of an import log row; the setters are declared on TaxonomyImportLog.
 */
public interface TaxonomyImportLogAccessor extends StandardEntity {

  // Standard getters

  /**
   * Returns the createdDate field.
   */
  public Date getCreationDate();

  /**
   * Returns the description field.
   */
  public String getDescription();

  /**
   * Returns the importType field.
   */
  public norvora.taxonomy.impl.TAXONOMY_TERM_IMPORT_TYPEEntry getImportType();

  /**
   * Returns the modifiedDate field.
   */
  public Date getModifiedDate();

  /**
   * Returns the newCode field.
   */
  public String getNewCode();

  /**
   * Returns the newDefinition field.
   */
  public String getNewDefinition();

  /**
   * Returns the newName field.
   */
  public String getNewName();

  /**
   * Returns the oldCode field.
   */
  public String getOldCode();

  /**
   * Returns the oldDefinition field.
   */
  public String getOldDefinition();

  /**
   * Returns the oldName field.
   */
  public String getOldName();

}
